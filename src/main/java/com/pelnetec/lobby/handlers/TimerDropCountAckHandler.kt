/*
 * Handles the timer drop-count acknowledgment. It strips the TimerDropCountA# prefix, parses the
 * remaining JSON and stores its drop count as the player's badge count.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.ClientApplication
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.pojo.TimerDropCountModel
import com.pelnetec.lobby.uiutils.DisplayUtils

class TimerDropCountAckHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            // A null command turns into the text "null" through toString, and Gson reads that as a
            // null model.
            val json = command?.data.toString().replace("TimerDropCountA#", "")
            val dropCountModel = Gson().fromJson(
                json,
                TimerDropCountModel::class.java
            )
            // A null model, from empty or "null" input, leaves the badge count unset.
            dropCountModel?.let {
                PlayerRepository.setBadgeCount(it.dropCount)
            }
        } catch (e: Exception) {
            // Malformed JSON is reported here, and setBadgeCount is not reached.
            DisplayUtils.getInstance().reportException(ClientApplication.getAppContext(), e)
        }
        return null
    }
}
