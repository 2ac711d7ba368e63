/*
 * Opens Rummy School from a deep link. A null link does nothing, and a disabled setting shows a
 * block alert instead. Otherwise it loads VollyUtils and either sends an OpenRSModule event or
 * calls openRummySchool directly, depending on the link checks.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.constants.Constants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.lobby.utils.VollyUtils
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils

internal class RummySchoolLoadAction(
    private val deepLinkModel: DeepLinkModel?,
    private val viewModel: RummyLobbyViewModel
) {
    suspend fun run() {
        deepLinkModel?.run {
            val url = redirectionKey
            val gameCode = gameCode
            val source = source
            val rsSettings = viewModel.container.rummySchoolSettings
            if (!rsSettings.isRummySchoolAllowed) {
                // A missing block message falls back to an empty string rather than null.
                val rulesMsg = (StringManager.instance.strings[LobbyStrings.RUMMY_SCHOOL_BLOCK_MESSAGE] as String?) ?: ""
                viewModel.displayLobbyAlert(rulesMsg, Constants.RUMMY_SCHOOL_BLOCK)
                return@run
            }
            VollyUtils.instance.load()
            if (RedirectionUtils.isRummySchoolGameLink(url)) {
                if (RedirectionUtils.isRedirectionAllowed(url, gameCode)) {
                    // send suspends while the event channel has no room for the event.
                    viewModel._rummyLobbyEventChannel.send(RummyLobbyEvent.OpenRSModule(this))
                } else {
                    // Both direct-open paths require the link's key, game code and source to be
                    // non-null, and !! throws otherwise.
                    viewModel.openRummySchool(url!!, gameCode!!, source!!)
                }
            } else {
                viewModel.openRummySchool(url!!, gameCode!!, source!!)
            }
        }
    }
}
