/*
 * Bundles one matchmaking call: its transport settings, JSON body and retry policy.
 */
package com.a23.matchmakingservice.domain.model

data class MatchMakingRequest(
    val networkRequest: NetworkRequest,
    val requestBody: MatchMakingRequestBody,
    val retryConfig: RetryConfig,
)
