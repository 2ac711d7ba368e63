package com.pelnetec.rummylobby.activity

import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.common.MLTType
import kotlinx.serialization.json.JsonObject

/** Routes location data to [MLTLoggerUtils] under the location event type. */
internal object LocationLogger : (JsonObject) -> Unit {
    fun logLocationData(event: JsonObject) {
        MLTLoggerUtils.logJsonEvent(MLTType.LOCATION, event)
    }

    /**
     * Lets the object be passed wherever a (JsonObject) -> Unit logger is expected.
     */
    override fun invoke(event: JsonObject) = logLocationData(event)
}
