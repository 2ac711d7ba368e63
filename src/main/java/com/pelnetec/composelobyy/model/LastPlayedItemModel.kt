/*
 * One game entry read by Gson; gameDefId also accepts the gameDefinitionID key, and playerCount
 * stays a string defaulting to "0".
 */
package com.pelnetec.composelobyy.model

import com.google.gson.annotations.SerializedName

data class LastPlayedItemModel(
    @SerializedName("gameType") val gameType: String = "",
    @SerializedName(value = "gameDefId", alternate = ["gameDefinitionID"]) val gameDefId: Int = 0,
    @SerializedName("runcnt") val runCount: Int = 0,
    @SerializedName("isDefault") val isDefault: Boolean = false,
    @SerializedName("playerCount") val playerCount: String = "0",
)
