/*
 * Carries a tournament's details read from JSON by Gson; prize pool, rebuy count and status stay
 * strings as received, and entry types arrive as EntryTypesInfo entries.
 */
package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName
import com.pelnetec.lobby.handlers.EntryTypesInfo

data class GetTourneyV2Model (

    @SerializedName("prizePool")
    val prizePool: String,
    @SerializedName("availableRebuyCount")
    val availableRebuyCount: String,
    @SerializedName("offlineGiftURL")
    val offlineGiftURL: String,
    @SerializedName("tourneyStatus")
    val tourneyStatus: String,

    @SerializedName("entryTypes")
    val entryType: List<EntryTypesInfo>
)
