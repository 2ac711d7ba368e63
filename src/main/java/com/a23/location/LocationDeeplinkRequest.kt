package com.a23.location

/** A deep link to open once the location is known, and where to deliver it. */
data class LocationDeeplinkRequest(
    val deepLink: HashMap<String, String>,
    val callbacks: LocationDeeplinkCallbacks,
)
