/*
 * Gson-mapped bet upselling settings: an on/off flag, a score multiplier defaulting to 1, and a
 * list of game ids.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class BetUpSellingModel(
	@SerializedName("flag")
	var betUpsellingFlag: Boolean = false,
	@SerializedName("multiplier")
	val scoreMultiplier:Int = 1,
	@SerializedName("gameDefIds")
	val availableGameIds: List<String> = emptyList()
)
