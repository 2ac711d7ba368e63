/*
 * Reads a YES/NO flag from the second '#'-separated field of a command and passes it to the lobby
 * decoder as the status flag.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class ProfileMaskHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        command?.let {
            try {
                val content = command.data
                // The flag is the second '#'-separated field
                val items = content.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val result = items[1]
                // The comparison ignores case: "yes" gives true, and any other text gives false.
                val isShow = result.equals("YES", true)
                LobbyDecoder2.setStatusFlag(isShow)
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }

        return null
    }
}
