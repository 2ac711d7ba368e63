package com.pelnetec.composelobyy.model

/** The last-played games handed to the lobby web pages as JSON (PlayerRepository.getLastPlayedJson). */
data class WebViewGameDefData(
    var gameDefs: ArrayList<WebGameDef> = ArrayList(),
)
