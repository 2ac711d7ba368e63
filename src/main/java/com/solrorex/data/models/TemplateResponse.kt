package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave even the non-null fields here null after Gson parsing.
 */
data class TemplateResponse(
    @SerializedName("metadata") val templateMetaData: TemplateMetaData,
    @SerializedName("template") val templateInfo: TemplateInfo,
    @SerializedName("divkitTemplate") val divkitTemplate: Map<String, Any?>?,
    @SerializedName("tooltipExtras") val tooltipExtras: TooltipExtras,
)
