package com.a23.location

import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Shared state of the location flow: settings from the platform, per-feature access and update flags. */
object LocationHelper {
    /** The helper itself, for Java callers that write LocationHelper.instance. */
    @JvmField
    val instance: LocationHelper = this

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

    private var runningFetch: CancellationSignal? = null

    /** Records a location request in progress, so that stopping updates cancels it. */
    internal fun startUpdates(signal: CancellationSignal) {
        runningFetch?.cancel()
        runningFetch = signal
        updatesRunning = true
    }

    internal fun updatesFinished(signal: CancellationSignal) {
        if (runningFetch === signal) {
            runningFetch = null
            updatesRunning = false
        }
    }

    internal fun setFatalLocation(fatal: Boolean) {
        fatalLocationCallback.postValue(fatal)
    }

    internal fun setLocationServiceChanged(changed: Boolean) {
        locationServiceChangeCallback.postValue(changed)
    }

    fun setEnabled(enabled: Boolean) {
        locationEnabled = enabled
    }

    fun stopLocationUpdates() {
        runningFetch?.cancel()
        runningFetch = null
        updatesRunning = false
    }

    fun stopUpdates() = stopLocationUpdates()

    /** For a closing lobby: stops updates and clears the pending fatal / service-change signals. */
    fun clear() {
        stopLocationUpdates()
        fatalLocationCallback.postValue(false)
        locationServiceChangeCallback.postValue(false)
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
