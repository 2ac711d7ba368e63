/*
 * Turns each combined lobby-state tuple into view-model updates. On each emission it first copies
 * the GAMES location feature flag into LocationHelper. Then, if game definitions exist, it updates
 * player counts and marks the initial load as complete. The timer-resume and location parts of the
 * tuple are not read here. Exceptions are logged and not rethrown, so emit itself never fails.
 */
package com.pelnetec.composelobyy.presentation

import com.a23.location.LocationFeature
import com.a23.location.LocationHelper
import com.a23.location.LocationState
import com.pelnetec.db.GameDef
import com.pelnetec.logging.RummyLogger
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class LobbyStateCollector(
    private val model: AdvancedLobbyViewModel
) : FlowCollector<Pair<Pair<List<GameDef>?, Int?>, Pair<Pair<Boolean, Boolean>, LocationState?>>> {
    override suspend fun emit(value: Pair<Pair<List<GameDef>?, Int?>, Pair<Pair<Boolean, Boolean>, LocationState?>>) {
        collectLobbyState(value)
    }

    private suspend fun collectLobbyState(pair: Pair<Pair<List<GameDef>?, Int?>, Pair<Pair<Boolean, Boolean>, LocationState?>>) {
        try {
            val gameDefList = pair.first.first
            val connectionStatus = pair.first.second
            // A feature missing from featureStatus counts as disabled.
            val status = LocationHelper.featureStatus[LocationFeature.GAMES] ?: false
            LocationHelper.setGamesAllowed(status)
            // Nothing to update until game definitions are available
            if (gameDefList.isNullOrEmpty()) {
                return
            }
            // connectionStatus must be non-null once definitions exist. Otherwise the !! throws,
            // the catch logs it, and the initial load stays unmarked.
            model.onPlayerUpdateCount(connectionStatus!!, gameDefList)
            model.setInitialLoadCompleted(true)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }
}
