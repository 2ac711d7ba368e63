package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/** The end of a tourney the player played in; a qualifier names the tourney it leads to. */
data class TourneyEndModel(
    @SerializedName("parentTourneyName")
    var parentTourneyName: String = "",
    @SerializedName("isSplitPrize")
    var isSplitPrize: Boolean = false,
    @SerializedName("isRegularFreeRoll")
    var isRegularFreeRoll: Boolean = false,
    @SerializedName("expiryDate")
    var expiryDate: String = "",
    @SerializedName("offlineGiftText")
    var offlineGiftText: String = ""
)
