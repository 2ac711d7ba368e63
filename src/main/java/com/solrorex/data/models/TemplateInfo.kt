package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so contents and style may still be null if absent, and
 * elevation defaults to 0.
 */
data class TemplateInfo(
    @SerializedName("id") val templateId: String?,
    @SerializedName("name") val templateName: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("arrangement") val arrangement: String?,
    @SerializedName("paddings") val paddings: TemplateMargin?,
    @SerializedName("contents") val contents: List<TemplateContents>,
    @SerializedName("background") val style: TemplateBackground,
    @SerializedName("scrollable") val scrollable: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("elevation") val elevation: Int,
    @SerializedName("action") val componentAction: ComponentAction?,
)
