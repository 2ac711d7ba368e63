package com.a23.matchmakingservice.domain.model

/** The JSON body sent to the matchmaking service. */
data class MatchMakingRequestBody(
    val gameDefId: Int,
    val playPassId: String?,
    val deviceId: String?,
    val loginSessionId: String?,
    val latitude: String?,
    val longitude: String?,
    val isGpsBlocked: Boolean,
    val event: String?,
    val previousTableId: String?,
    val segmentOverride: Boolean,
)
