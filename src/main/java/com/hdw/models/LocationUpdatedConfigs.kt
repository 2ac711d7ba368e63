package com.hdw.models

/** Location rules pushed by the platform: whether location is mandatory, the radius and the status. */
data class LocationUpdatedConfigs(
    val isLocationMandatory: Boolean = false,
    val radius: Int = 0,
    val locationStatus: String? = null,
)
