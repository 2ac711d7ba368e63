package com.a23.location

/** A screen that can show the location prompt flow. */
interface LocationPromptHost {
    fun showLocationFlow(args: Map<String, Any>, trigger: String)
}
