/*
 * Keeps one process-wide connected flag. startMonitoring registers a default-network callback once
 * and seeds the flag from the active network's capabilities; the callback updates the flag, and
 * stopMonitoring unregisters it and clears the flag. isConnected returns the cached flag when set.
 * With no manager yet it answers true. After a stop the manager is kept, so it asks the system
 * directly.
 */
package com.pelnetec.tracking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Process-wide network state, kept up to date by a default-network callback once monitoring starts.
 * Before that, isConnected asks the system directly.
 */
object Connectivity {
    @Volatile
    private var connectivityManager: ConnectivityManager? = null
    @Volatile
    private var connected: Boolean? = null
    /**
     * Not volatile: it is only read and written inside the synchronized start and stop.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null

    @JvmStatic
    @Synchronized
    fun startMonitoring(application: Application) {
        // A second start returns here, so only one callback is ever registered at a time.
        if (callback != null) return
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = manager
        connected = currentState(manager)
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected = true
            }

            // Losing one network does not mean being offline, so the state is recomputed from
            // whatever network is active now.
            override fun onLost(network: Network) {
                connected = currentState(manager)
            }
        }
        manager.registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }

    @JvmStatic
    @Synchronized
    fun stopMonitoring() {
        val networkCallback = callback ?: return
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        callback = null
        connected = null
    }

    @JvmStatic
    fun isConnected(): Boolean {
        // The flag is read without the lock; @Volatile makes updates from the callback thread
        // visible here.
        connected?.let { return it }
        val manager = connectivityManager ?: return true
        return currentState(manager)
    }

    private fun currentState(manager: ConnectivityManager): Boolean {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
