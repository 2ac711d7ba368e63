package com.pelnetec.rummylobby.activity

import com.pelnetec.db.PlayerRepository

/** Resets the player map. */
internal object ResetPlayerMap : () -> Unit {
    override fun invoke() {
        // The map is reset by handing null to setPlayerMap.
        PlayerRepository.setPlayerMap(null)
    }
}
