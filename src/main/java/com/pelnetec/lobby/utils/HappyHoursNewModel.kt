/*
 * Gson model reading the "code" and "gids" JSON fields, both nullable.
 */
package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

data class HappyHoursNewModel(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("gids")
    var gids: List<String>? = null
)
