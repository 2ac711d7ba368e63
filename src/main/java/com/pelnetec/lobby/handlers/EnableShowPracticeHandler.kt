/*
 * Parses a '#'-separated command whose second field is a true/false switch and passes it to
 * setShowValidatorEnabled on the lobby decoder.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class EnableShowPracticeHandler: HandlerInt {

    override fun handle(command: Command?): UIModel? {

        try {
            if (command != null) {
                val data = command.data

                val items = data.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // For "EnableShow#TRUE" the comparison ignores case and gives true; a missing
                // second field throws, and the exception is logged.
                val status = items[1].equals("true", ignoreCase = true)
                LobbyDecoder2.setShowValidatorEnabled(status)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }

        return null
    }
}
