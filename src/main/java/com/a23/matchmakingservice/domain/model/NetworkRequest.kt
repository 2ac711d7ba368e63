package com.a23.matchmakingservice.domain.model

/** Transport settings of one matchmaking call. */
data class NetworkRequest(
    val headers: Map<String, String>,
    val url: String,
    /** The table the call is for; also the key under which it can be stopped. */
    val requestIdentifier: String,
    val timeoutMillis: Long,
    /** Whether network errors are retried (up to the [RetryConfig] count). */
    val shouldRetry: Boolean,
)
