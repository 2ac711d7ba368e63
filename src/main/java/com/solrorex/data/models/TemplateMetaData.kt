package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * analytics is read from the "analytics" key. Gson sets fullPage to false when "fullpage" is
 * missing.
 */
data class TemplateMetaData(
    @SerializedName("priority") val priority: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("usage") val usage: String?,
    @SerializedName("excludes") val excludes: List<String>?,
    @SerializedName("view_id") val viewId : String?,
    @SerializedName("fullpage") val fullPage : Boolean,
    @SerializedName("analytics") val analytics: ComponentAction?,
    @SerializedName("tap_to_dismiss") val tapToDismiss: Boolean?,
)
