package com.a23.location

/** The last location the app learnt, with the time it was taken. */
class LocationTracker {
    var latitude: Double? = null
    var longitude: Double? = null
    var accuracy: Float? = null
    var timeMillis: Long = 0
}
