package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

/** Server setting of one coach tooltip: whether it is on and how many times it may show. */
data class MLToolTilModel(
    @SerializedName("isEnabled")
    var isEnabled: Boolean = true,
    @SerializedName("maxCount")
    var maxCount: Int = 0
)
