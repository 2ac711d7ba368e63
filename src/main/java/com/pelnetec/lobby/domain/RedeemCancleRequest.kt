/*
 * Immutable request value holding a channel and a list of transaction ids.
 */
package com.pelnetec.lobby.domain

data class RedeemCancleRequest(
    private var channel: String,
    private var tnxIds: List<String>,
)
