/*
 * Wraps the SegmentAddData list found under the JSON key data.
 */
package com.pelnetec.game.pojo

import com.google.gson.annotations.SerializedName

/**
 * The list starts empty, so callers never see null unless it is reassigned.
 */
data class SegmentsData(
    @SerializedName("data")
    var segmentsList: ArrayList<SegmentAddData> = ArrayList()
)
