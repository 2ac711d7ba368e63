package com.a23.location

/** A screen that can redirect the user into the location flow. */
interface LocationNavigator {
    fun navigate(deepLink: HashMap<String, String>, trigger: String)
}
