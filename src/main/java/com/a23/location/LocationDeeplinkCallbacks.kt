package com.a23.location

/** Receives the deep link that was waiting for a successful location check. */
interface LocationDeeplinkCallbacks {
    fun onDeepLinkReceived(deepLink: HashMap<String, String>)
}
