/*
 * Holds the top-level payload, pairing metadata, a template tree and tooltip extras.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * divkitTemplate keeps its JSON object as an untyped map, and Gson reads any numbers in it as
 * Double.
 */
data class TemplateResponse(
    @SerializedName("metadata") val metadata: TemplateMetaData,
    @SerializedName("template") val template: TemplateInfo,
    @SerializedName("divkitTemplate") val divkitTemplate: Map<String, Any?>?,
    @SerializedName("tooltipExtras") val tooltipExtras: TooltipExtras,
)
