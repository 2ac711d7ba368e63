package com.pelnetec.game.pojo

import com.google.gson.annotations.SerializedName

/**
 * Holds initialDrop and middleDrop floats; each is nullable but defaults to 0.
 */
data class TourneyDropValuesModel(
    @SerializedName("initialDrop")
    var initialDrop: Float? = 0.0f,
    @SerializedName("middleDrop")
    var middleDrop: Float? = 0.0f,
)
