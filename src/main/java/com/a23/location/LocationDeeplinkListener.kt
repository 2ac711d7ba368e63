package com.a23.location

/** A screen that can fetch the location and then open a deep link. */
interface LocationDeeplinkListener {
    fun fetchLocationDeeplink(locationDeeplink: HashMap<String, String>, trigger: String)

    /** As [fetchLocationDeeplink], but asks for the permission again even after a refusal. */
    fun fetchLocationDeeplinkForced(locationDeeplink: HashMap<String, String>, trigger: String)
}
