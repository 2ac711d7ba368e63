/*
 * Reads a true/false flag from a '#'-separated command and stores it through the lobby decoder; it
 * never returns a UI model.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class CleverTapFlagHandler: HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            if (command != null) {
                val data = command.data
                // Trailing empty pieces are dropped, so "X#true#" gives ["X","true"] and items[1]
                // is "true".
                val items = data.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                // Any value other than "true" in any letter case means false; with no '#' at all,
                // items[1] throws and the error is only logged.
                val cleverTapFlag = items[1].equals("true", ignoreCase = true)

                LobbyDecoder2.setCleverTapFlag(cleverTapFlag)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }

        return null
    }
}
