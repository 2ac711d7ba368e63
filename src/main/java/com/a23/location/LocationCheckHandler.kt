package com.a23.location

/** A screen that can start a location check before an action. */
interface LocationCheckHandler {
    fun startLocationCheck(deepLink: HashMap<String, String>, trigger: String)
}
