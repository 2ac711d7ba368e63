package com.a23.games.common

import org.json.JSONObject

/** Tracks app-load, carnival and homepage events of the session through [EventLogger]. */
object EventTracker {
    var platformVersion: String? = null
        private set

    fun logEvent(event: String?, journey: String?) {
        EventLogger.instance.logEvent(JSONObject(), event, journey)
    }

    fun logData(data: JSONObject?, event: String?, journey: String?) {
        EventLogger.instance.logEvent(data, event, journey)
    }

    /** Re-reads the platform version details from the session, so later events carry the new value. */
    fun refreshPlatformVersion() {
        platformVersion = AppDataContainer.getInstance().getPlatformVersionDetailsJson()
    }
}
