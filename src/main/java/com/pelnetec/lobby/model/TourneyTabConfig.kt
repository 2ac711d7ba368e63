package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/** How one tourney lobby tab is shown: its title, header colours (hex text) and, for custom tabs, the custom name. */
data class TourneyTabConfig(
    @SerializedName("displayName")
    var displayName: String = "",
    @SerializedName("headerBgColor")
    var headerBgColor: String = "",
    @SerializedName("headerTxtColor")
    var headerTxtColor: String = "",
    @SerializedName("iconColorFilter")
    var iconColorFilter: String = "",
    @SerializedName("customName")
    var customName: String? = null
)
