package com.hdw.models

/** Configuration handed to the rummy module by the host. */
data class RummyConfig(val lobbyConfig: LobbyConfig? = null)
