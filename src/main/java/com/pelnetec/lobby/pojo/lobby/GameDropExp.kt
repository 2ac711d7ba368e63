/*
 * Gson-mapped on/off switch read from isEnabled, defaulting to false.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class GameDropExp(
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false
)
