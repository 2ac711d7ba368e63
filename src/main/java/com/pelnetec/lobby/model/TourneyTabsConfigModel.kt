package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/** Server settings for the tourney lobby tabs, by tab type ("Cash", "Sit&Go", "Freeroll", ...). */
data class TourneyTabsConfigModel(
    @SerializedName("tabs")
    var tabs: HashMap<String, TourneyTabConfig>? = null
)
