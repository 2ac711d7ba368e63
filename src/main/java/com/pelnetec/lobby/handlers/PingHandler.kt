/*
 * Handles the server's ping command. It decodes the data into a ping model, stores the model in
 * the application container and its current date in the data repository, and then queues a
 * leaderboard prune and slot-id sync on the main thread. The handler always returns null, so all
 * of its work is side effects.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.game.utils.LeaderboardUtil
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.model.PingModel
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class PingHandler : HandlerInt {

    /**
     * Stores the ping received from the server and refreshes the leaderboards on the main thread.
     */
    override fun handle(command: Command?): UIModel? {
        DisplayUtils.getInstance().logDebug(TAG, "GOT PING# FROM SERVER")
        command?.let {
            val content = command.data
            // The nullable cast passes a null decode result on to the check below, which then
            // skips all the updates.
            val pingModel = LobbyDecoder2.handlePing(content) as PingModel?
            if (null != pingModel) {
                val applicationContainer =
                    ApplicationContext.getInstance().container as ApplicationContainer
                applicationContainer.setPingDate(pingModel)
                val serverDate = pingModel.currentDate
                // The server date ends up in two places: inside the ping model in the container,
                // and on its own in the data repository.
                DataRepository.setServerDate(serverDate)
                postLeaderboardRefresh()
            }
        }
        return null
    }

    fun postLeaderboardRefresh() {
        try {
            // The block runs later on the main thread, outside this try, so the catch only covers
            // creating the Handler and posting.
            Handler(Looper.getMainLooper()).post {
                LeaderboardUtil.pruneExpiredLeaderboards()
                LeaderboardUtil.syncSlotIds(false)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    companion object {
        private const val TAG = "PingHandler"
    }
}
