/*
 * Bundles a URL with its page name and two origin strings, all empty by default.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

data class LobbyUrlInfoModel(
    val url: String = "",
    val pageName: String = "",
    val from: String = "",
    val fromFloatingFooter: String = ""
)
