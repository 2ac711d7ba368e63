/*
 * Turns a GLDV2 tourney payload into per-tourney status objects, stores them under a tourney
 * sub-tab, and refreshes the lobby on the main thread. With "GLDV2#" removed, the data is split on
 * "@": the second part is the sub-tab and the third is JSON that Gson parses into a
 * TourneyResponse. Each game def becomes a status through GLDV2Helper.buildStatus, keyed by
 * tourneyId. The map is saved through DataRepository before the refresh is posted, and the refresh
 * only acts while the container's isWaitingForGldCallback flag is set.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.a23.logger.AppLogger
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.text.Regex

class GLDV2Handler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        try {
            val container: ApplicationContainer =
                ApplicationContext.getInstance().getContainer() as ApplicationContainer
            var tourneySubTab = ""
            val data =
                command?.data?.replace("GLDV2#", "") ?: ""
            val spData = data.split(Regex(Pattern.quote("@"))).toTypedArray()
            // For data "X@tab@{...}" the split gives three parts, so the sub-tab is "tab" and the
            // JSON is the third part. With no "@" this index throws, and the catch logs the
            // exception.
            tourneySubTab = spData[1]

            if (tourneySubTab.isNotEmpty() && spData.size > 2) {
                val gldPayload = spData[2]
                val tourneyGLDModel: TourneyResponse = Gson().fromJson(gldPayload, TourneyResponse::class.java)

                val map: MutableMap<String?, TourneyGameDefStatus?> = HashMap()
                for (def in tourneyGLDModel.getGameDefs()) {
                    val status = GLDV2Helper.buildStatus(def, container)
                    // If two defs share a tourneyId, the later one overwrites the earlier, so the
                    // last def wins.
                    map[def.tourneyId] = status
                }
                DataRepository.saveTourneyGameDefs(tourneySubTab, map)
                Handler(Looper.getMainLooper())
                    .post(Runnable { refreshLobbyState(container) })
                AppLogger.log("TourneyGLDHandler tourneyGameDefs : tourneySubTab : $tourneySubTab , data : $map")
            }
        } catch (ex: Exception) {
            AppLogger.logException(ex, "TourneyGLDHandler Exception : ${ex.localizedMessage}")
            ex.printStackTrace()
        }
        return null
    }

    private fun refreshLobbyState(container: ApplicationContainer) {
        // The deep link is handled, the tourney fragment refreshed and the flag cleared only while
        // a GLD callback is awaited; otherwise the posted task does nothing.
        if (container.isWaitingForGldCallback) {
            ConfigRummy.getInstance().handleDeepLink(ConfigRummy.getInstance().getContext(), PlayerRepository.getDeepLinkMap())
            container.lobbyTourneysComposeFragment?.refresh()
            if (!container.isTourneyBannerClicked) {
                // Resetting cached deeplink data to null
                RedirectionUtils.resetCachedData()
            }
            container.isWaitingForGldCallback = false
        }
    }
}
