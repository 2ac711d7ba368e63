package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/** Reply to ttimings#: the start times of a pool tourney's rounds. */
data class TTimingsData(
    @SerializedName("tourneyName")
    var tourneyName: String = "",
    @SerializedName("timings")
    var timings: List<String> = emptyList()
)
