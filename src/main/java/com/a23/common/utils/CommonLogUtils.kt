package com.a23.common.utils

/** Platform protocol lines collected for the telemetry log. */
object CommonLogUtils {
    private val logs = StringBuilder()

    @Synchronized
    fun addLog(message: String?) {
        logs.append(message).append('\n')
    }

    @Synchronized
    fun getLogs(): String = logs.toString()
}
