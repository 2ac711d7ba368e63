/*
 * Answers the rummy module's private queries. It reports whether an upgrade is due, judged from
 * the stored version model against the configured version. On login it hands the user name to two
 * user-identity helpers.
 */
package com.a23.rummy.callbacks

import android.os.Build
import com.a23.games.common.AppDataContainer
import com.a23.rummy.plotline.PlotlineEventsHelper
import com.a23.rummy.lobby.utils.LobbyUtils
import com.cymetec.rummy.RummyApplication
import com.cymetec.rummy.UXCamHelper
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.PrivateCallbacks

class PrivateCallbacksImpl : PrivateCallbacks {
    /**
     * 0 without a version model or when the configured version is the server's one; otherwise 1
     * for a mandatory version and 2 for an optional one.
     */
    override fun getUpgradeStatus(): Int {
        val model = RummyApplication.getCurrentVersionModel() ?: return NO_UPGRADE
        val configVersion = AppDataContainer.getInstance().getCommunicationListener()?.configVersion
        // isVersionMatch compares dotted parts as numbers, so a configured "7.6" and a server
        // "7.6.0" count as equal and no upgrade is reported. A null configured version never
        // matches, so the model's mandatory flag then decides between 1 and 2.
        if (LobbyUtils.isVersionMatch(configVersion, model.version)) return NO_UPGRADE
        return if (model.isMandatory) MANDATORY_UPGRADE else OPTIONAL_UPGRADE
    }

    override fun onUserLoggedIn(username: String?) {
        DisplayUtils.getInstance().logDebug("PrivateCallbacks", "onUserLoggedIn $username")
        // A null or empty name is still logged but identifies nobody.
        if (username.isNullOrEmpty()) return
        PlotlineEventsHelper.getInstance().identifyUser(username)
        UXCamHelper.getInstance().setUserIdentity(username, Build.MODEL)
    }

    private companion object {
        const val NO_UPGRADE = 0
        const val MANDATORY_UPGRADE = 1
        const val OPTIONAL_UPGRADE = 2
    }
}
