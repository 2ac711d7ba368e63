package com.a23.logger

import android.util.Log

/** Debug log lines and logged exceptions of the shared modules. */
object AppLogger {
    private const val TAG = "A23"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logException(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
        ExceptionLogger.logException(throwable)
    }
}
