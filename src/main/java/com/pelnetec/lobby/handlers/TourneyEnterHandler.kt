/*
 * Handles both tourneyEnter and ttimings lines, telling them apart by their text prefix. The body
 * after the first '#' is read with Gson either as pool tourney timings or as stake tourney info.
 * Only a result with a non-empty tourney name is passed, on the main thread, to the tourney lobby
 * fragment held by the container; when there is no such fragment, nothing shows. Parse errors are
 * logged, and null is returned.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.model.TourneyInfoModel
import com.pelnetec.lobby.pojo.lobby.TTimingsData
import com.pelnetec.logging.RummyLogger

/**
 * The answers to a tourney card's tap: tourneyEnter#{details} opens (or refreshes) the stake
 * tourney dialog, ttimings#{rounds} the pool tourney dialog, on the tourney lobby in front.
 */
class TourneyEnterHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        val data = command?.data ?: return null
        try {
            val body = data.substringAfter('#')
            val container = ApplicationContext.getInstance().container as ApplicationContainer
            // The prefix test is case-sensitive: only a line beginning exactly with "ttimings#" is
            // read as timings, and every other line is read as stake info.
            if (data.startsWith("ttimings#")) {
                val timings = Gson().fromJson(body, TTimingsData::class.java)
                if (timings != null && timings.tourneyName.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).post { container.lobbyTourneysComposeFragment?.showPoolTourneyDialog(timings) }
                }
            } else {
                val info = Gson().fromJson(body, TourneyInfoModel::class.java)
                if (info != null && info.tourneyName.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).post { container.lobbyTourneysComposeFragment?.showStakeTourneyDialog(info) }
                }
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
