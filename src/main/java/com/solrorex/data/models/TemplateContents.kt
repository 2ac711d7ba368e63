/*
 * Holds one node of a template tree, built by Gson from JSON. The node can nest further nodes
 * through childList and itemView, so a whole tree is parsed in one pass. Its fields cover layout,
 * text, link, list, progress and paging data, and nothing in the class ties any of them to a given
 * type value. Only visible, text and url are var, so only these can be changed after parsing.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without running Kotlin's null checks, so background may still be null when its
 * key is missing. elevation becomes 0 when its key is missing.
 */
data class TemplateContents(
    @SerializedName("type") val type: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("width") val width: Double?,
    @SerializedName("height") val height: Double?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("arrangement") val arrangement: String?,
    @SerializedName("paddings") val paddings: TemplateMargin?,
    @SerializedName("key") val key : Int?,
    @SerializedName("childList") val childList: List<TemplateContents>?,
    @SerializedName("background") val background: TemplateBackground,
    @SerializedName("visible") var visible: Boolean?,

    @SerializedName("textAlignment") val textAlignment: String?,
    @SerializedName("font") val font: ContentFont?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("underLine") val underLine: Boolean?,
    @SerializedName("text") var text: String?,

    @SerializedName("url") var url: String?,

    @SerializedName("listItems") val listItems : List<TemplateListItem>?,
    @SerializedName("itemView") val itemView : TemplateContents?,

    @SerializedName("trackColor") val trackColor: String?,
    @SerializedName("progressColor") val progressColor: String?,
    @SerializedName("progressValue") val progressValue: Float?,

    @SerializedName("elevation") val elevation: Int,
    @SerializedName("pageSpacing") val pageSpacing: Int?,
    @SerializedName("startTime") val startTime: Int?,
    @SerializedName("autoScroll") val autoScroll: Boolean?,

    @SerializedName("action") val componentAction: ComponentAction?,
)
