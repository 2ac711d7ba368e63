/*
 * Decodes a locked-bets message into a list through the lobby decoder and saves that list with the
 * locked-bet DAO. Null data does nothing, exceptions are only logged, and null is always returned.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.logging.RummyLogger

class LockedBetHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            command?.data?.run {
                val lockedBetInfoList = LobbyDecoder2.appendLockedBets(this)
                RummyDBAccess.lockedBetDao().saveLockedBets(lockedBetInfoList)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }

}
