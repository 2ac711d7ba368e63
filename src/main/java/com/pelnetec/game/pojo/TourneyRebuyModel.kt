/*
 * Carries rebuy figures (chips, amount, prizePool, rebuyLeft) as strings read from JSON keys of
 * the same names.
 */
package com.pelnetec.game.pojo

import com.google.gson.annotations.SerializedName

/**
 * Each string defaults to empty, while isCurrentLevelRebuy defaults to null, so an unset flag
 * stays distinct from false.
 */
data class TourneyRebuyModel(
    @SerializedName("chips")
    var chips: String? = "",
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("prizePool")
    var prizePool: String? = "",
    @SerializedName("rebuyLeft")
    var rebuyLeft: String? = "",
    @SerializedName("isCurrentLevelRebuy")
    var isCurrentLevelRebuy: Boolean? = null,
)
