/*
 * Groups experiment settings read from one JSON object; each nested model is nullable, so an
 * absent section parses as null and callers must check it.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names, for example downskillExp fills betDownSellingModel.
 */
data class ABExpModel(
    @SerializedName("defaultLobbyExp") val defaultLobby: DefaultLobbyModel?,
    @SerializedName("upskillExp") val betUpsellingModel: BetUpSellingModel?,
    @SerializedName("downskillExp") val betDownSellingModel: BetDownSellingModel?,
    @SerializedName("playerProfileExp") val playerProfileModel: PlayerProfileModel?,
    @SerializedName("cricketWidgetExp") val cricketWidgetExp: cricketWidgetExp?,
    @SerializedName("gameDropExp") val gameDropExp : GameDropExp?
)
