/*
 * Describes wallet display data: a DisplayText, any HighlightedText items, the realChips string,
 * and optional display name, screen name and user id.
 */
package com.pelnetec.game.pojo

import com.google.gson.annotations.SerializedName

/**
 * realChips is the only parameter without a default, so every constructor call must supply it.
 */
data class WalletInfo(
    @SerializedName("displayText")
    val displayText: DisplayText? = null,
    @SerializedName("highlightedTexts")
    val highlightedTexts: List<HighlightedText>? = null,
    @SerializedName("realChips")
    val realChips: String,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("screenName")
    val screenName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
)
