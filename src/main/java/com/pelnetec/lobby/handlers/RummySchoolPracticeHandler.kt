/*
 * Reads a true/false flag from the second '#'-separated field and enables or disables rummy school
 * through the lobby decoder.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.ClientApplication
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class RummySchoolPracticeHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        command?.let {
            try {
                val content = command.data
                // The flag is the second '#'-separated field
                val items = content.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val result = items[1]
                // The match ignores case, so "TRUE" enables; any other value, such as "1",
                // disables.
                val isEnable = result.equals("true", true)
                LobbyDecoder2.setRummySchoolEnabled(isEnable)

            } catch (e: Exception) {
                // Data with no second field makes items[1] throw. The error is both logged and
                // reported, and setRummySchoolEnabled is not called.
                RummyLogger.logException(e)
                DisplayUtils.getInstance().reportException(ClientApplication.getAppContext(), e)
            }
        }

        return null
    }
}
