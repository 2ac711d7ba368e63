/*
 * Parses the command data into an Int list. When the list is non-empty, it launches an
 * IO-dispatcher coroutine that waits one second and then passes the list to the game-def DAO's
 * updateI20M40Games. The handler returns null at once, before the update runs.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class I20M40Handler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        command?.let {
            val i20m40GamesList: ArrayList<Int> = LobbyDecoder2.parseIntList(it.data)
            if (i20m40GamesList.size > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // A cancellation during the delay is caught and logged here, and the DAO
                        // update still runs after it.
                        delay(1000)
                    } catch (e: Exception) {
                        RummyLogger.logError(e)
                    }

                    RummyDBAccess.getGameDefDao().updateI20M40Games(i20m40GamesList)
                }
            }
        }
        return null
    }
}
