/*
 * Gson-mapped record with a user ID, an amount, an expiry time as a Long and a list of offline
 * gift strings; every field has a default.
 */
package com.pelnetec.lobby.pojo.tourney

import com.google.gson.annotations.SerializedName

data class TourneyWinExpiryModel(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("expiryDate")
    val expiryDate: Long = 0L,
    @SerializedName("offlineGifts")
    val offlineGifts: List<String> = listOf()
)
