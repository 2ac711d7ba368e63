package com.a23.matchmakingservice.domain.model

/** Whether the table may fall back to its GameDef server, and that server's address. */
data class FallbackConfig(
    val isFallbackAvailable: Boolean,
    val fallbackIp: String?,
)
