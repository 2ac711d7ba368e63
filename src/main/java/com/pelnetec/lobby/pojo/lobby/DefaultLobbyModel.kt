/*
 * Carries a nullable tab name read from the JSON key tabName through Gson.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class DefaultLobbyModel(
    @SerializedName("tabName")
    val tabName:String?
)
