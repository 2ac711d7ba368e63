/*
 * Down-selling experiment settings, nested in ABExpModel.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/**
 * Defaults mean a missing key yields flag false, multiplier 0 and no game ids.
 */
data class BetDownSellingModel (
    @SerializedName("flag") var betDownSellingFlag : Boolean = false,
    @SerializedName("multiplier") val scoreMultiplier : Int = 0,
    @SerializedName("gameDefIds") val availableGameIds : List<String> = listOf()
)
