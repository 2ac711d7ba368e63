/*
 * Gson-mapped snapshot of last played games: per-tab lists keyed by string, one last-played entry,
 * and recommendations, each defaulted when absent.
 */
package com.pelnetec.composelobyy.model

import com.google.gson.annotations.SerializedName

data class LastPlayedGamesModel(
    @SerializedName("tabwise") val tabWise: HashMap<String, List<LastPlayedItemModel>> = hashMapOf(),
    @SerializedName("lastplayed") val lastPlayed: LastPlayedItemModel = LastPlayedItemModel(),
    @SerializedName("recommended") val recommended: List<LastPlayedItemModel> = emptyList()
)
