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
    /** Points games with a printed joker ("PR"); own-joker games are Run Rummy ("RUN"). */
    @SerializedName("isJoker")
    val isJoker: Boolean = false,
    @SerializedName("isOwnJoker")
    val isOwnJoker: Boolean = false,
    @SerializedName("isHighlighted")
    private val highlighted: Boolean = false,
    @SerializedName("isNew")
    private val newTab: Boolean = false,
) {
    /** The game-def type of the tab under the names callers read it by. */
    val key: String
        get() = gameDefKey

    val typeCode: String
        get() = gameDefKey

    fun isHighlighted(): Boolean = highlighted

    fun isNew(): Boolean = newTab

    fun hasVariantFilter(): Boolean = variantFilter

    fun hasStakeFilter(): Boolean = stakeFilter

    /** A deep link names a game tab by its pref name, shown name or type name, in any case. */
    fun matchesDeeplinkKey(key: String): Boolean =
        key.equals(prefName, true) || key.equals(displayName, true) || key.equals(typeName, true)
}
