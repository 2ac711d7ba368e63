/*
 * Handles a locked-bets command by decoding its data into a list and writing that list to the
 * local database; a null command is ignored.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class ABPHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            if (command != null) {
                val lockedlist = LobbyDecoder2.setLockedBets(command.data)
                // The false argument is passed through unchanged; any decoding or database
                // exception is logged and swallowed.
                RummyDBAccess.getDatabase().updateLockedBets(
                    lockedlist,
                    false
                )
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
