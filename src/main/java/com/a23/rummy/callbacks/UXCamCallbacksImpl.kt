package com.a23.rummy.callbacks

import com.a23.games.communication.CommunicationHandler
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.UXCamCallbacks

class UXCamCallbacksImpl : UXCamCallbacks {
    /**
     * The value is logged and then forwarded unchanged.
     */
    override fun sendScreenName(userName: String) {
        DisplayUtils.getInstance().logDebug("UXCamCallbacks sendScreenName", userName)
        CommunicationHandler.getInstance().sendUXCamScreenName(userName)
    }
}
