package com.a23.matchmakingservice.domain.model

sealed class MatchMakingResult {
    data class Success<T>(val data: T) : MatchMakingResult()

    /** The service answered with an error, or the call failed for good without a fallback. */
    data class Failure(
        val message: String?,
        val code: Int?,
        val responseLogDetails: ResponseLogDetails?,
    ) : MatchMakingResult()

    /** Retries ended and a GameDef fallback server is available. */
    data class Terminated(val reason: String) : MatchMakingResult()
}
