/*
 * Gson model for tooltip options; composeView reads isComposeAnchor and persistent reads
 * showOverlay.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

data class TooltipExtras(
    @SerializedName("isComposeAnchor") val composeView: Boolean,
    @SerializedName("gravity") val gravity: String?,
    @SerializedName("showOverlay") val persistent: Boolean
)
