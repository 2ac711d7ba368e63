/*
 * Decides from the command text whether a game definition is closing or opening, then passes the
 * command and that status to the lobby decoder.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class CloseOpengameDefHandler: HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            if (command != null) {
                val data: String = command.data
                var status = ""
                // "CloseGameDef" is tested first, so text containing both markers counts as
                // "close"; text with neither still reaches the decoder with the status left empty.
                if (data.contains("CloseGameDef")) {
                    status = "close"
                } else if (data.contains("OpenGameDef")) {
                    status = "open"
                }
                LobbyDecoder2.updateGameDefStatus(command, status)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }

        return null
    }
}
