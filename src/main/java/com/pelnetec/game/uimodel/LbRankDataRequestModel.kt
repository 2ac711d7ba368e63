/*
 * Request pairing one user id with the lb ids to query.
 */
package com.pelnetec.game.uimodel

data class LbRankDataRequestModel(
    val userId: String,
    val lbIds: List<String>
)
