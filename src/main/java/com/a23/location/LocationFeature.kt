package com.a23.location

/** Parts of the app whose access depends on the user's location. */
enum class LocationFeature {
    GAMES,
    ADD_CASH,
}
