/*
 * Handles a TourneyEnd line. The JSON after the first '#' is read as a TourneyEndModel and stored
 * in the player's tourneyEndHashMap under its tourney id, replacing an earlier end of the same
 * tourney. Its prize type is then matched, ignoring case, against the names of three prize kinds;
 * the first match builds the message, which is shown in a lobby alert on the main thread. Any
 * exception is logged, and the handler returns null on every path.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.lobby.model.TourneyEndModel
import com.pelnetec.lobby.utils.TourneyEndPrizeOfflineGift
import com.pelnetec.lobby.utils.TourneyEndPrizeTicket
import com.pelnetec.lobby.utils.TourneyEndPrizeTicketAndOfflineGift
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

/**
 * TourneyEnd#{json}: a tourney the player was in has ended. The end is kept on the player by
 * tourney id, and a ticket or offline-gift prize is told to the player in the lobby.
 */
class TourneyEndHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        val data = command?.data ?: return null
        try {
            val model = Gson().fromJson(data.substringAfter('#'), TourneyEndModel::class.java) ?: return null
            val container = ApplicationContext.getInstance().container as ApplicationContainer
            container.player.tourneyEndHashMap[model.tourneyId] = model
            // A prize type that matches none of the three stops here, after the end is already
            // stored, so no alert is shown.
            val prize = listOf(TourneyEndPrizeTicket(), TourneyEndPrizeOfflineGift(), TourneyEndPrizeTicketAndOfflineGift())
                .firstOrNull { it.prizeType.name.equals(model.prizeType, ignoreCase = true) } ?: return null
            val message = prize.getPrizeMessage(model.onHold, model.strikeAutoRegFlag, model, model.winningAmount)
            Handler(Looper.getMainLooper()).post {
                ConfigRummy.getInstance().activityContext?.let { LobbyAlertDialog(it, 0, message) }
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
