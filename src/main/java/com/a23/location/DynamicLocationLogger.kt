package com.a23.location

import kotlinx.serialization.json.JsonObject

/** Hands location log entries to the logger the host app sets; entries are dropped until then. */
object DynamicLocationLogger {
    private var sink: ((JsonObject) -> Unit)? = null

    fun setLogger(logger: (JsonObject) -> Unit) {
        sink = logger
    }

    fun log(event: JsonObject) {
        sink?.invoke(event)
    }
}
