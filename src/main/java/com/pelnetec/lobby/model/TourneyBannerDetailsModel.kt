package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/** A banner over a tourney lobby tab: the tab page it belongs to and the deep link it opens. */
data class TourneyBannerDetailsModel(
    @SerializedName("tourneyPage")
    var tourneyPage: String = "",
    @SerializedName("deepLinkData")
    var deepLinkData: HashMap<String, String> = HashMap()
)
