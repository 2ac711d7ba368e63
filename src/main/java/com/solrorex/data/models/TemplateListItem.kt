/*
 * Holds a list row with optional left and right strings and a list of values.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * values may still be null when its key is missing, since Gson skips Kotlin null checks.
 */
data class TemplateListItem(
    @SerializedName("itemLeft") val itemLeft: String?,
    @SerializedName("itemRight") val itemRight: String?,
    @SerializedName("values") val values: List<String>
)
