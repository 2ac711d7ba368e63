/*
 * Routes UXCam callbacks. A screen name for sendScreenName is debug-logged and passed to
 * CommunicationHandler. Events and screen tags go to UXCamHelper with the device model attached,
 * and logScreen and tagScreen make the identical call.
 */
package com.a23.rummy.callbacks

import android.os.Build
import com.a23.games.communication.CommunicationHandler
import com.cymetec.rummy.UXCamHelper
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.UXCamCallbacks

class UXCamCallbacksImpl : UXCamCallbacks {
    override fun sendScreenName(userName: String) {
        DisplayUtils.getInstance().logDebug("UXCamCallbacks sendScreenName", userName)
        CommunicationHandler.getInstance().sendUXCamScreenName(userName)
    }

    override fun logEvent(eventName: String) {
        // Events carry no properties, only an empty map.
        UXCamHelper.getInstance().logUserEvent(eventName, HashMap(), Build.MODEL)
    }

    override fun logScreen(screenName: String) {
        UXCamHelper.getInstance().tagScreenName(screenName, Build.MODEL)
    }

    override fun tagScreen(screenName: String) {
        UXCamHelper.getInstance().tagScreenName(screenName, Build.MODEL)
    }
}
