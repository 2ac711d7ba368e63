package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

/** A tourney the player has registered for, with the registration status ("reg", ...). */
data class RegTourneyDataModel(
    @SerializedName("tourneyId")
    var tourneyId: String = "",
    @SerializedName("status")
    var status: String = ""
)
