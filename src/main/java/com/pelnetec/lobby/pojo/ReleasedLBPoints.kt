/*
 * Points released for one game event, read from JSON.
 */
package com.pelnetec.lobby.pojo

import com.google.gson.annotations.SerializedName

/**
 * Keys score and totalScore map to points and totalPoints; only points can be reassigned.
 */
data class ReleasedLBPoints(
    @SerializedName("score") var points: Double = 0.0,
    @SerializedName("gameId") val gameId: String = "",
    @SerializedName("eventType") val eventType: String = "",
    @SerializedName("totalScore") val totalPoints: Double = 0.0,
    @SerializedName("userID") val userId: String = ""
)
