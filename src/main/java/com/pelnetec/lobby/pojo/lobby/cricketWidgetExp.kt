package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/** The cricket-widget experiment; off unless the server enables it. */
data class cricketWidgetExp(
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false
)
