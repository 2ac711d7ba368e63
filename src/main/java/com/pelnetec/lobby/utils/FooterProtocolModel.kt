/*
 * Holds the footer tab list read from the JSON "tabs" key.
 */
package com.pelnetec.lobby.utils

import com.google.gson.annotations.SerializedName

data class FooterProtocolModel(
    @SerializedName("tabs")
    val tabs: MutableList<FooterModel>? = null
)
