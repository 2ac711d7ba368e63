package com.a23.location

/** Location rules received at login. */
object LocationStore {
    var locationCheck: Boolean? = null
    var blockedStates: List<String>? = null
    var locationRefreshInterval: Long? = null
    var locationProvider: String? = null
}
