package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/**
 * The end of a tourney the player played in (TourneyEnd#): its prize kind (TourneyEndPrizesTypes'
 * names) and what the prize message fills in; a qualifier names the tourney it leads to.
 */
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
    var offlineGiftText: String = "",
    @SerializedName("tourneyId")
    var tourneyId: String = "",
    @SerializedName("tourneyName")
    var tourneyName: String = "",
    @SerializedName("prizeType")
    var prizeType: String = "",
    @SerializedName("winningAmount")
    var winningAmount: String = "",
    @SerializedName("onHold")
    var onHold: Boolean = false,
    @SerializedName("strikeAutoRegFlag")
    var strikeAutoRegFlag: Boolean = false
)
