package com.pelnetec.lobby.domain

import com.google.gson.annotations.SerializedName

/** The order of the games lobby's tabs: top-level groups (L1), each with its game types (L2). */
data class GamesOrderConfig(
    @SerializedName("tabGroups")
    val tabGroups: List<TabGroup> = emptyList(),
) {
    /** One L1 tab and the game types under it. */
    data class TabGroup(
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("prefName")
        val prefName: String = "",
        @SerializedName("isHighlighted")
        val isHighlighted: Boolean = false,
        @SerializedName("isNew")
        val isNew: Boolean = false,
        @SerializedName("gameTypes")
        val gameTypes: List<GameType> = emptyList(),
    )

    companion object {
        /** The pref name of the tab a game belongs to: its type, sub type and format run together. */
        @JvmStatic
        fun getTabPrefName(gameType: String?, gameSubType: String?, gameFormat: String?): String =
            (gameType ?: "") + (gameSubType ?: "") + (gameFormat ?: "")
    }
}
