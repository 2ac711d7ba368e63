package com.a23.games.common

import org.json.JSONObject

/** Journey event log of the platform module: events are kept per journey and written to the debug log. */
class EventLogger {
    private val journeys = LinkedHashMap<String, MutableList<JSONObject>>()

    fun logEvent(properties: JSONObject?, event: String?, journey: String?) {
        val entry = JSONObject(properties?.toString() ?: "{}")
        entry.put("event", event)
        entry.put("time", System.currentTimeMillis())
        synchronized(journeys) { journeys.getOrPut(journey ?: "") { ArrayList() }.add(entry) }
        AppLogger.getInstance().debug("EventLogger", "$journey: $entry")
    }

    fun logTourneyClick(clickName: String?, tourneyTimeStamp: Long?) {
        logEvent(JSONObject().put("timestamp", tourneyTimeStamp), clickName, "tourneyJourney")
    }

    fun getEvents(journey: String): List<JSONObject> = synchronized(journeys) { journeys[journey]?.toList() ?: emptyList() }

    companion object {
        @JvmField
        val instance = EventLogger()

        private val eventTimes = LinkedHashMap<String, Long>()

        fun logEventTime(eventName: String, timeInMillis: Long) {
            synchronized(eventTimes) { eventTimes[eventName] = timeInMillis }
            instance.logEvent(JSONObject().put("timeInMillis", timeInMillis), eventName, "eventTime")
        }

        fun logEvent(properties: JSONObject?, event: String?, journey: String?) {
            instance.logEvent(properties, event, journey)
        }

        /** A journey's payload (e.g. an RSTS error report) as one entry of that journey. */
        fun logJourney(payload: String, journey: String) {
            instance.logEvent(JSONObject().put("payload", payload), journey, journey)
        }
    }
}
