/*
 * Logs the raw GLD command data, then passes it to LobbyDecoder2.processGldData unless the command
 * is null or its data begins with "Tourney@". Exceptions are logged through RummyLogger and
 * swallowed, and the handler always returns null.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class GLDHandler: HandlerInt {

    override fun handle(command: Command?): UIModel? {
        try {
            DisplayUtils.getInstance().d(TAG, "command GLD : "+ command?.data.toString())
            if(command != null && !command.data.startsWith("Tourney@"))
                LobbyDecoder2.processGldData(command.data)
        } catch (ex: Exception) {
            RummyLogger.logError(ex)
        }

        return null
    }

    companion object {
        private const val TAG = "GLDHandler"
    }
}
