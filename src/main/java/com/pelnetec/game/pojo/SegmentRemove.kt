/*
 * Holds a segment removal record, with Gson reading the JSON key name into segmentName.
 */
package com.pelnetec.game.pojo

import com.google.gson.annotations.SerializedName

/**
 * exitAt, startTime and endTime default to 0 and can be changed after construction.
 */
data class SegmentRemove(
    @SerializedName("name")
    val segmentName: String? = null,
    @SerializedName("exitMessage")
    val exitMessage : String? = null,
    @SerializedName("exitAt")
    var exitAt : Long = 0L,
    var startTime : Long = 0L,
    var endTime : Long = 0L,
)
