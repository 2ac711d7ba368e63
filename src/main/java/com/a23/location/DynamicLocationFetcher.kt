/*
 * Turns a location request into either a delivered fix or a failure reported to its
 * LocationCallback. register prepares the permission prompt. checkLocation never prompts, while
 * fetchLocation may prompt; both fall through to obtainLocation once permission exists.
 * obtainLocation first uses the newest recent last-known fix, and otherwise asks for one current
 * fix under a CancellationSignal that LocationHelper tracks. deliver stores the fix in
 * AppDataContainer, sends it to the communication bridge, logs it, then reports success and hands
 * on the waiting deep link. Between calls the class keeps the pending prompt and a refused flag,
 * and it reports fatal or service-change states through LocationHelper.
 */
package com.a23.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.a23.games.common.AppDataContainer
import com.a23.games.permissions.model.LocationData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Gets the device location for a screen: asks for the permission when needed, takes a recent
 * last-known fix or a fresh one, stores it in the session, sends it to the lobby and then hands
 * the waiting deep link to its callbacks.
 */
class DynamicLocationFetcher {
    /**
     * Bundles one request's arguments so the permission result, which arrives later, can resume
     * the same request.
     */
    private class Fetch(
        val activity: Activity,
        val callback: LocationCallback,
        val request: LocationDeeplinkRequest,
        val trigger: String,
    )

    /**
     * Null until register runs; fetchLocation then reports a denial instead of prompting.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Only one request can wait on the prompt; a newer one overwrites it, and the older request's
     * callback then never hears back.
     */
    private var pending: Fetch? = null
    /** Set once the user has refused the prompt in this session. */
    private var refused = false

    /** Registers the permission prompt; must run before the activity is started. */
    fun register(activity: ComponentActivity) {
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val fetch = pending ?: return@registerForActivityResult
            pending = null
            // Either permission is enough; for example, coarse granted with fine denied counts as
            // granted.
            val granted = result.values.any { it }
            LocationHelper.dynamicLocationCallbacks?.onGpsLocationPopupClick(PERMISSION_TYPE, POPUP_TYPE, granted)
            if (granted) obtainLocation(fetch) else onRefused(fetch)
        }
    }

    /** Uses the location only if the permission is already granted; never prompts. */
    fun checkLocation(activity: Activity, callback: LocationCallback, request: LocationDeeplinkRequest, trigger: String) {
        val fetch = Fetch(activity, callback, request, trigger)
        // onStart fires before any outcome, even when the failure that follows is immediate.
        callback.onStart()
        // This path checks neither the refused flag nor the launcher; without permission it fails
        // at once.
        if (hasPermission(activity)) obtainLocation(fetch)
        else callback.onLocationFailed(DynamicLocationException.LocationDeniedException())
    }

    /** Fetches the location, prompting for the permission; [forced] prompts again after a refusal. */
    fun fetchLocation(
        activity: Activity,
        callback: LocationCallback,
        request: LocationDeeplinkRequest,
        trigger: String,
        forced: Boolean,
    ) {
        val fetch = Fetch(activity, callback, request, trigger)
        callback.onStart()
        if (hasPermission(activity)) {
            obtainLocation(fetch)
            return
        }
        val launcher = permissionLauncher
        // After a refusal by this instance, later calls without forced fail without prompting;
        // forced asks again.
        if (launcher == null || (refused && !forced)) {
            callback.onLocationFailed(DynamicLocationException.LocationDeniedException())
            return
        }
        // The request must be stored before launch, because the result callback takes it from
        // pending.
        pending = fetch
        LocationHelper.dynamicLocationCallbacks?.onGpsLocationPopupView(PERMISSION_TYPE, POPUP_TYPE, trigger)
        launcher.launch(PERMISSIONS)
    }

    /**
     * Returns true when at least one of the two location permissions is granted.
     */
    private fun hasPermission(activity: Activity) = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun onRefused(fetch: Fetch) {
        // The flag is set for both kinds of refusal, so either kind stops later unforced prompts.
        refused = true
        // Once the system stops offering the rationale, the prompt is no longer shown at all.
        val blocked = PERMISSIONS.none { ActivityCompat.shouldShowRequestPermissionRationale(fetch.activity, it) }
        // A blocked prompt also posts true to the fatal-location LiveData, which observers of
        // LocationHelper receive.
        if (blocked) {
            LocationHelper.setFatalLocation(true)
            fetch.callback.onLocationFailed(DynamicLocationException.PermissionPromptLimitReachedException())
        } else {
            fetch.callback.onLocationFailed(DynamicLocationException.LocationDeniedException())
        }
    }

    @SuppressLint("MissingPermission")
    private fun obtainLocation(fetch: Fetch) {
        val manager = fetch.activity.getSystemService(LocationManager::class.java)
        // A missing manager or disabled location services posts a service-change signal and ends
        // the request with LocationUnavailableException.
        if (manager == null || !LocationManagerCompat.isLocationEnabled(manager)) {
            LocationHelper.setLocationServiceChanged(true)
            fetch.callback.onLocationFailed(DynamicLocationException.LocationUnavailableException("Location services are off"))
            return
        }
        try {
            // Takes the newest fix, by elapsedRealtimeNanos, among the enabled providers that have
            // one.
            val last = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.elapsedRealtimeNanos }
            val maxAgeMillis = LocationStore.locationRefreshInterval ?: DEFAULT_MAX_AGE_MILLIS
            // Age in milliseconds is the current elapsedRealtime minus the fix time, converted
            // from nanoseconds. For example, a fix at 100,000 ms read at 350,000 ms is 250,000 ms
            // old, which is within the default 300,000, so it is used.
            // LocationStore.locationRefreshInterval replaces the default when it is set.
            if (last != null && SystemClock.elapsedRealtime() - last.elapsedRealtimeNanos / 1_000_000 <= maxAgeMillis) {
                deliver(fetch, last)
                return
            }
            // Prefers the network provider, then GPS, and falls back to the passive provider when
            // neither is enabled.
            val provider = when {
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                else -> LocationManager.PASSIVE_PROVIDER
            }
            val signal = CancellationSignal()
            // startUpdates cancels any earlier request's signal, so only the newest
            // current-location request stays live.
            LocationHelper.startUpdates(signal)
            // The result is delivered on the activity's main thread executor, and the signal is
            // released in LocationHelper before the result is handled.
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(fetch.activity)) { location ->
                LocationHelper.updatesFinished(signal)
                when {
                    location != null -> deliver(fetch, location)
                    // A null result after cancellation (a newer request, stopLocationUpdates or
                    // clear) produces no callback at all. A null result without cancellation is
                    // reported as no fix from that provider.
                    !signal.isCanceled -> fetch.callback.onLocationFailed(
                        DynamicLocationException.LocationUnavailableException("No location fix from $provider")
                    )
                }
            }
        } catch (e: SecurityException) {
            // A permission revoked between the check and the location call surfaces here and is
            // reported as a denial.
            fetch.callback.onLocationFailed(DynamicLocationException.LocationDeniedException())
        }
    }

    private fun deliver(fetch: Fetch, location: Location) {
        // The coordinates and accuracy are kept as text, in Double and Float toString form.
        val data = LocationData(location.latitude.toString(), location.longitude.toString(), location.accuracy.toString())
        val container = AppDataContainer.getInstance()
        container.setLocationData(data)
        // When no bridge is present, the GPS update is skipped, but storing, logging and success
        // still happen. The last argument is the mandatory flag from the location settings.
        container.getCommunicationBridge()
            ?.sendGpsUpdate(data.latitude, data.longitude, data.accuracy, LocationHelper.locationSettings.first)
        DynamicLocationLogger.log(
            JsonObject(
                mapOf(
                    "trigger" to JsonPrimitive(fetch.trigger),
                    "provider" to JsonPrimitive(location.provider),
                    "latitude" to JsonPrimitive(location.latitude),
                    "longitude" to JsonPrimitive(location.longitude),
                    "accuracy" to JsonPrimitive(location.accuracy),
                )
            )
        )
        // Success is reported before the deep link is handed on, so the callback sees the finished
        // fetch first.
        fetch.callback.onSuccess()
        fetch.request.callbacks.onDeepLinkReceived(fetch.request.deepLink)
    }

    private companion object {
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        const val PERMISSION_TYPE = "location"
        const val POPUP_TYPE = "system"
        /**
         * Five minutes, that is 300,000 ms, used as the maximum fix age when no refresh interval
         * is stored.
         */
        const val DEFAULT_MAX_AGE_MILLIS = 5 * 60 * 1000L
    }
}
