/*
 * Forwards a non-null command's data to LobbyDecoder2.processPanData and logs and swallows any
 * exception. It always returns null, so the decoder's side effects are the only result.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class GameStartBannersHandler: HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            command?.let { LobbyDecoder2.processPanData(it.data) }
        } catch (ex: Exception) {
            RummyLogger.logError(ex)
        }

        return null
    }
}
