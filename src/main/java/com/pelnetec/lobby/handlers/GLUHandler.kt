/*
 * Logs the raw GLU command data and decodes it with LobbyDecoder2.processGluUpdate, casting the
 * result to LobbyUpdateModel. A null command skips decoding. An exception from the decoder or the
 * cast is logged through RummyLogger and swallowed, and the handler returns null in every case.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.model.LobbyUpdateModel
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class GLUHandler: HandlerInt {
    override fun handle(command: Command?): UIModel? {
        var lobbyUpdateModel: LobbyUpdateModel? = null
            try {
                DisplayUtils.getInstance().d(TAG, "command GLU : "+ command?.data.toString())
                command?.let {
                    lobbyUpdateModel = LobbyDecoder2.processGluUpdate(it.data) as LobbyUpdateModel
                }

            } catch (ex: Exception) {
                RummyLogger.logError(ex)
            }

        return null
    }

    companion object {
        private const val TAG = "GLUHandler"
    }
}
