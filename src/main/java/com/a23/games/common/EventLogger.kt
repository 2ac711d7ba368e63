package com.a23.games.common

import com.a23.games.mlt_db.RequestFormatObject
import com.google.gson.Gson
import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.common.MLTType
import com.pelnetec.startup.ConfigRummy
import org.json.JSONObject

/**
 * Journey event log of the platform module: events are kept per journey, written to the debug log
 * and, as RequestFormatObject, to the MLT log.
 */
class EventLogger {
    private val journeys = LinkedHashMap<String, MutableList<JSONObject>>()

    fun logEvent(properties: JSONObject?, event: String?, journey: String?) {
        val entry = JSONObject(properties?.toString() ?: "{}")
        entry.put("event", event)
        entry.put("time", System.currentTimeMillis())
        synchronized(journeys) { journeys.getOrPut(journey ?: "") { ArrayList() }.add(entry) }
        AppLogger.getInstance().debug("EventLogger", "$journey: $entry")
        // while MLT logging is on, the journey event in the platform's log format goes to the MLT log
        if (ConfigRummy.getInstance().isMLTLoggingEnabled()) {
            val request = RequestFormatObject.fromJourney(JSONObject(entry.toString()), event, journey ?: "")
            MLTLoggerUtils.logTextEvent(MLTType.RUMMY_PLATFORM_PROTOCOL, Gson().toJson(request))
        }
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
