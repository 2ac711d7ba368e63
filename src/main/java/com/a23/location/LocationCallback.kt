package com.a23.location

/** Progress of one location fetch started by [DynamicLocationFetcher]. */
interface LocationCallback {
    fun onStart()
    fun onSuccess()
    fun onLocationFailed(locationException: DynamicLocationException)
}
