package com.pelnetec.rummylobby.activity

import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.common.MLTType
import kotlinx.serialization.json.w

/** Routes location data to [MLTLoggerUtils] under the location event type. */
internal object LocationLogger : (w) -> Unit {
    fun logLocationData(event: w) {
        MLTLoggerUtils.logJsonEvent(MLTType.LOCATION, event)
    }

    /**
     * Lets the object be passed wherever a (w) -> Unit logger is expected.
     */
    override fun invoke(event: w) = logLocationData(event)
}
