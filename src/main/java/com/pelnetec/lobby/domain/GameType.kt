package com.pelnetec.lobby.domain

import com.google.gson.annotations.SerializedName

/**
 * One game type tab of the games lobby (an L2 tab): its shown name, the key its stored preferences
 * use, the game-def type it lists ([gameDefKey], e.g. "RealStake") and the sub type and format that
 * narrow it. Whether the lobby offers variant and stake filters on it comes from the config.
 */
data class GameType(
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("prefName")
    val prefName: String = "",
    @SerializedName("gameDefKey")
    val gameDefKey: String = "",
    @SerializedName("typeName")
    val typeName: String = "",
    @SerializedName("gameSubType")
    val gameSubType: String = "",
    @SerializedName("gameFormat")
    val gameFormat: String = "",
    @SerializedName("variantFilter")
    private val variantFilter: Boolean = false,
    @SerializedName("stakeFilter")
    private val stakeFilter: Boolean = false,
) {
    fun hasVariantFilter(): Boolean = variantFilter

    fun hasStakeFilter(): Boolean = stakeFilter

    /** A deep link names a game tab by its pref name, shown name or type name, in any case. */
    fun matchesDeeplinkKey(key: String): Boolean =
        key.equals(prefName, true) || key.equals(displayName, true) || key.equals(typeName, true)
}
