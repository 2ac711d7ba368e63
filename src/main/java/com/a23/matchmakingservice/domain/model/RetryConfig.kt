package com.a23.matchmakingservice.domain.model

/** How often a matchmaking call is retried after a network error, and the pause between tries. */
data class RetryConfig(
    val retryCount: Int,
    val delayMillis: Long,
)
