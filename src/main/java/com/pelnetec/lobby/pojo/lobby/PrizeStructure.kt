/*
 * Gson-mapped prize entry: display text, an offline gift URL and a position kept as a string, all
 * nullable.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class PrizeStructure(
	@SerializedName("prizeText")
	var prizeText: String? = null,
	@SerializedName("offlineGiftURL")
	var offlineGiftURL: String? = null,
	@SerializedName("position")
	var position: String? = null
)
