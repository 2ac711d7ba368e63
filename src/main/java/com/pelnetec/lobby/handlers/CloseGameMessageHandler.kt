/*
 * Logs the raw data of a close-game command and hands the whole command to the lobby decoder;
 * errors are logged and null is returned.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class CloseGameMessageHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            if (command != null) {
                val data = command.data
                // This is an error-level log entry, even though it runs on every normal call.
                DisplayUtils.getInstance().logError("updateGameDef#$data")
                LobbyDecoder2.processCloseDef(command)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
