package com.pelnetec.lobby.utils

import android.app.Activity
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.messages.MessageSendHandler

/**
 * Checks, when the lobby comes back, that the server's login acknowledgement round went through:
 * a logged-in player whose "Lack#" answer was not processed sends "Lack#" again.
 */
class LackUtil {

    fun check(activity: Activity, container: ApplicationContainer) {
        val player = container.player ?: return
        if (activity.isFinishing || player.isLoggedOut || player.isLackProcessed) return
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "Lack#")
    }
}
