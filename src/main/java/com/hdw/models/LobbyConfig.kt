package com.hdw.models

/** Lobby server address used for the web-socket URL. */
data class LobbyConfig(val host: String? = null, val port: Int = 0)
