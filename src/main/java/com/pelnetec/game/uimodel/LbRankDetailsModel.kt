/*
 * One rank row: rank, user name, points and an optional prize.
 */
package com.pelnetec.game.uimodel

data class LbRankDetailsModel(
    var rank: Int,
    var userName: String,
    var points: Double,
    var prize: String?
)
