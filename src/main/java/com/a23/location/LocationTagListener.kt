package com.a23.location

/** A screen that runs the location flow for an action, tagged with its deep-link parameters. */
interface LocationTagListener {
    fun setLocationTag(parameters: HashMap<String, String>, trigger: String)
}
