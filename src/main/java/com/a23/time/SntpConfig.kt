package com.a23.time

/** Where and how often the SNTP fallback asks for the time. */
class SntpConfig(
    val host: String = "ntp.example",
    val port: Int = 123,
    val timeoutMillis: Int = 5_000,
    private val refreshIntervalMillis: Long = 15 * 60 * 1000L,
    private val retryIntervalMillis: Long = 30 * 1000L,
) {
    fun getRefreshIntervalMillis(): Long = refreshIntervalMillis

    fun getRetryIntervalMillis(): Long = retryIntervalMillis
}
