package com.a23.location

/**
 * The location module's standing as the lobby sees it, from LocationHelper's two signals: a fatal
 * signal (no location at all) outranks a change of the location services.
 */
enum class LocationState {
    AVAILABLE,
    SERVICE_CHANGED,
    FATAL;

    companion object {
        fun of(serviceChanged: Boolean, fatal: Boolean): LocationState = when {
            fatal -> FATAL
            serviceChanged -> SERVICE_CHANGED
            else -> AVAILABLE
        }
    }
}
