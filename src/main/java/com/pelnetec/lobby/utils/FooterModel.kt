/*
 * Holds one footer tab parsed by Gson, with JSON keys such as tileText and inActiveIcon mapped
 * onto differently named properties; every property has a default, so missing keys leave null or
 * false.
 */
package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class FooterModel(

    @SerializedName("tileText")
    var footerTitle: String? = null,
    @SerializedName("activeIcon")
    var activeIconURL: String? = null,

    @SerializedName("inActiveIcon")
    var inActiveIconURL: String? = null,

    @SerializedName("redirection")
    val redirection: String? = null,

    @SerializedName("type")
    var typeKey: String? = null,

    var redirectionMap: HashMap<String, String>? = null,

    private val isTabClicked: Boolean = false
)
