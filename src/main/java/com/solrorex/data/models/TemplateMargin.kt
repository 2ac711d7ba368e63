/*
 * Holds four optional edge insets. Any edge missing from the JSON stays null.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

data class TemplateMargin(
    @SerializedName("top") val top: Int?,
    @SerializedName("left") val left: Int?,
    @SerializedName("right") val right: Int?,
    @SerializedName("bottom") val bottom: Int?
)
