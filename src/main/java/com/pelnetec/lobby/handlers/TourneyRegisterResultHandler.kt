/*
 * Handles both RegisterResult and UnRegisterResult lines, taking the command name from before the
 * first '#' and a JSON object from after it. On success it removes the tourney id from the
 * player's three registration collections, then adds it back for a register. This means a register
 * for an id already held does not grow them. It also updates the cancel set by tourney name and
 * saves the registered ids before posting the result. The dialog steps run on the main thread
 * whatever the outcome.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.JsonParser
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.lobby.utils.RegTourneyDataModel
import com.pelnetec.lobby.utils.TourneyReminderUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

/**
 * The lobby's answer to a tourney register or unregister request:
 * RegisterResult#{"tourneyId","status":"success"|"failed","message","acePoints"} (UnRegisterResult alike).
 * A success changes the player's registered tourneys (player and repository) and posts the
 * result to the tourney lobby; a refusal shows the lobby's message.
 */
class TourneyRegisterResultHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        val data = command?.data ?: return null
        try {
            val protocol = data.substringBefore('#')
            val json = JsonParser.parseString(data.substringAfter('#')).asJsonObject
            // A body without a tourneyId is dropped before anything changes, so the progress
            // dialog is not hidden either.
            val tourneyId = json.get("tourneyId")?.asString ?: return null
            // Any status other than "success" in any case, including a missing one, counts as a
            // refusal.
            val success = json.get("status")?.asString.equals("success", ignoreCase = true)
            val message = json.get("message")?.asString ?: ""
            val acePoints = json.get("acePoints")?.takeUnless { it.isJsonNull }?.asString
            val container = ApplicationContext.getInstance().container as ApplicationContainer
            val player = container.player
            // The game-def status may be null; the cancel set is then left as it is and the
            // reminder receives null.
            val status = TourneyLobbyUtils.findGameDefStatus(tourneyId, "")
            if (success) {
                val register = protocol.equals("RegisterResult", ignoreCase = true)
                // Locking the player makes the removal, re-add and save one step for any other
                // code that locks the same player.
                synchronized(player) {
                    player.registeredTourneys.remove(tourneyId)
                    player.regsiteredTourneysWithSngChecks.remove(tourneyId)
                    player.registeredTourneyData.removeAll { it.tourneyId == tourneyId }
                    if (register) {
                        player.registeredTourneys.add(tourneyId)
                        player.regsiteredTourneysWithSngChecks.add(tourneyId)
                        player.registeredTourneyData.add(RegTourneyDataModel(tourneyId, "reg"))
                        status?.let { player.cancelListener.remove(it.tourneyName) }
                    } else {
                        status?.let { player.cancelListener.add(it.tourneyName) }
                    }
                    // A copy of the ids is saved, so later changes to the player's list do not
                    // reach the stored value.
                    PlayerRepository.setRegisteredTourneys(ArrayList(player.registeredTourneys))
                }
                DataRepository.postTourneyRegisterUnregister(protocol, tourneyId, acePoints)
            }
            Handler(Looper.getMainLooper()).post {
                container.lobbyTourneysComposeFragment?.hideProgressDialog()
                // With no activity context the progress dialog is still hidden, but no alert or
                // reminder follows.
                val context = ConfigRummy.getInstance().activityContext ?: return@post
                if (!success) {
                    LobbyAlertDialog(context, 0, message)
                } else if (protocol.equals("RegisterResult", ignoreCase = true) && TourneyLobbyUtils.isReminderChecked) {
                    TourneyReminderUtils.getInstance().scheduleReminder(context, status, protocol)
                }
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
