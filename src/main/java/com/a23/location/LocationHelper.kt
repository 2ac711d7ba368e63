package com.a23.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Shared state of the location flow: settings from the platform, per-feature access and update flags. */
object LocationHelper {
    var dynamicLocationCallbacks: DynamicLocationCallbacks? = null
        private set
    /** (mandatory, radius in metres) from the last location config. */
    var locationSettings: Pair<Boolean, Int> = Pair(false, 0)
    var locationEnabled = false
    private var locationAlreadySent = false
    private var locationFetchFrequently = true
    var updatesRunning = false
        private set
    val featureStatus: MutableMap<LocationFeature, Boolean> = HashMap()
    private val fatalLocationCallback = MutableLiveData(false)
    private val locationServiceChangeCallback = MutableLiveData(false)

    @JvmStatic
    fun setCallbacks(callbacks: DynamicLocationCallbacks) {
        dynamicLocationCallbacks = callbacks
    }

    /** Marks that the current location has been sent to the lobby. */
    fun setLocationAlreadySent(sent: Boolean) {
        locationAlreadySent = sent
    }

    /** Whether location is refreshed on the short interval. */
    fun setLocationFetchFrequently(frequently: Boolean) {
        locationFetchFrequently = frequently
    }

    fun setGamesAllowed(allowed: Boolean) {
        featureStatus[LocationFeature.GAMES] = allowed
    }

    /** Becomes true when location cannot be obtained at all (permission denied for good, services off). */
    fun getFatalLocationCallback(): LiveData<Boolean> = fatalLocationCallback

    fun getLocationServiceChangeCallback(): LiveData<Boolean> = locationServiceChangeCallback

    fun stopLocationUpdates() {
        updatesRunning = false
    }

    /** Back to the state before login: no settings, no feature access, updates stopped. */
    fun reset() {
        locationSettings = Pair(false, 0)
        locationEnabled = false
        locationAlreadySent = false
        locationFetchFrequently = true
        featureStatus.clear()
        stopLocationUpdates()
    }
}
