package com.pelnetec.pendoutils

import com.pelnetec.db.PlayerRepository

/** Builds the property maps of the Pendo (Plotline) events. */
object PendoEncoder {
    fun getLobbyLoadProperties(): HashMap<String, Any> = hashMapOf(
        "Player_type" to PlayerRepository.getPlayerType().name,
        "Ace_level" to PlayerRepository.getAceLevelModel().aceLevel.level
    )
}
