package com.a23.matchmakingservice.domain.model

/** The game server a successful matchmaking call assigns. */
data class MatchMakingResponse(
    val cookie: String? = null,
    val gameId: String? = null,
    val gameServerIp: String? = null,
    val gameServerPort: Int = 0,
    val tableId: String? = null,
    var responseLogDetails: ResponseLogDetails? = null,
)
