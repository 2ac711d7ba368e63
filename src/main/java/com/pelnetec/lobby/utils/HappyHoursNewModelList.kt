package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

/** Body of HHEVENT#: the running happy-hours events and the ids of the games they cover. */
data class HappyHoursNewModelList(
    @SerializedName("events")
    var events: List<HappyHoursNewModel>? = null,
    @SerializedName("gameIds")
    var gameIds: List<String> = emptyList()
)
