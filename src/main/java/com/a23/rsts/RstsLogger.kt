package com.a23.rsts

import android.util.Log

/**
 * The module's log lines, under the LogTag labels: debug lines, journey lines (info, log) and errors.
 */
object RstsLogger {
    fun debug(tag: String, message: String) {
        Log.d(LogTag.Debug.tag, "$tag: $message")
    }

    fun info(tag: String, message: String) {
        Log.i(LogTag.Journey.tag, "$tag: $message")
    }

    fun log(message: String) {
        Log.i(LogTag.Journey.tag, message)
    }

    fun error(message: String) {
        Log.e(LogTag.Error.tag, message)
    }
}
