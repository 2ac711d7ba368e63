package com.a23.time.sntp

/** Server time of one SNTP exchange and the elapsed realtime at which it was valid. */
class SntpResult(private val timeMillis: Long, private val elapsedRealtimeMillis: Long) {
    fun getTimeMillis(): Long = timeMillis

    fun getElapsedRealtimeMillis(): Long = elapsedRealtimeMillis
}
