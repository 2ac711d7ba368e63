package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/** Details of one stake tourney, as the tourney details reply gives them. */
data class TourneyInfoModel(
    @SerializedName("tourneyName")
    var tourneyName: String = "",
    @SerializedName("entry")
    var entry: String = "",
    @SerializedName("prizePool")
    var prizePool: String = "",
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("tourneySubType")
    var tourneySubType: String = "",
    @SerializedName("status")
    var status: String = "",
    /** "registered/max" players. */
    @SerializedName("seats")
    var seats: String = ""
)
