/*
 * Handles the server message that arrives after a reconnect. It hands the raw text to the lobby
 * decoder, tells the lobby IO client it has reconnected, queues a UI refresh, marks the network as
 * resumed and connected, notifies the host callbacks, resyncs leaderboard slots and reschedules
 * the user's saved bets. All steps run in this order inside one try, so an exception at any step
 * skips every later step and is only logged. The method returns null in every case.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.constants.StringConstants
import com.pelnetec.db.DataRepository
import com.pelnetec.db.Network
import com.pelnetec.game.utils.LeaderboardUtil
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.io.LobbyIOClient
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.scheduleBets
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

class LDHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            val container = ApplicationContext.getInstance().container
            (container as ApplicationContainer).run {
                DisplayUtils.getInstance().logDebug(TAG, "servermsg" + command?.data)
                // A null command or null data only logs the message and changes nothing else.
                command?.data?.let { serverMsg: String ->
                    LobbyDecoder2.handleLobbyCommand(serverMsg)
                    (ioMap["Lobby"] as LobbyIOClient?)?.run {
                        onReconnected()
                    }

                    // Posting runs refreshUi later on the main looper rather than inline, so it
                    // may run after the network state below has already been set.
                    android.os.Handler(android.os.Looper.getMainLooper()).post { refreshDisplay() }

                    notifyNetworkState(StringConstants.NETWORK_RESUME)
                    DataRepository.run {
                        setNetworkState(Network.Connected)
                        ConfigRummy.getInstance().rummyCallbacks.onConnectionRestored()
                        LeaderboardUtil.syncSlotIds(true)
                        player.userName?.let {
                            scheduleBets(getScheduledBetsPreferenceHelper().getBetsForUser(it))
                        }
                    }
                }

            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }

    companion object {
        private const val TAG = "LDHandler"
        private fun refreshDisplay() {
            DisplayUtils.getInstance().refreshUi()
        }
    }
}
