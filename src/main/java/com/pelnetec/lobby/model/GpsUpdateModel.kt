/*
 * Carries a GPS reading and state as nullable strings for Gson.
 */
package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves an empty string.
 */
data class GpsUpdateModel (
    @SerializedName("gpsBlockedFlag")
    val gpsBlockedFlag : String? = "",

    @SerializedName("latitude")
    val latitude : String?= "",

    @SerializedName("longitude")
    val longitude : String?= "",

    @SerializedName("state")
    val state : String?= ""
)
