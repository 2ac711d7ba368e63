package com.a23.location

/** A screen that runs the location check before an action such as add cash. */
interface LocationActionHandler {
    fun handleLocationAction(data: HashMap<String, String>, action: String)
}
