package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/** The tourney a home-screen tourney card points at. */
data class TourneyInfo(
    @SerializedName("tourneyId")
    val tourneyId: String? = ""
)
