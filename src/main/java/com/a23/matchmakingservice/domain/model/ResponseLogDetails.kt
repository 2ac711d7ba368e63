package com.a23.matchmakingservice.domain.model

/** Timing and status of the call that produced a result, for the matchmaking log. */
data class ResponseLogDetails(
    val url: String,
    val httpCode: Int?,
    val attempt: Int,
    val durationMillis: Long,
)
