/*
 * Holds the nullable isShowNewPlayerProfile switch, null when the JSON omits it.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class PlayerProfileModel(
    @SerializedName("isShowNewPlayerProfile")
    var isShowNewPlayerProfile: Boolean? = null
)
