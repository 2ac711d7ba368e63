/*
 * Passes the whole non-null command, not only its data, to LobbyDecoder2.processGameDefCommand.
 * Exceptions are logged through RummyLogger, and the handler always returns null.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class GameUpdateHandler: HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            command?.run {
                LobbyDecoder2.processGameDefCommand(this)
            }
        } catch (ex: Exception) {
            RummyLogger.logError(ex)
        }

        return null
    }
}
