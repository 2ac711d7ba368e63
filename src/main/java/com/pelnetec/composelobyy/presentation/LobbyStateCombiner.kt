/*
 * Packs the four lobby inputs into the nested pair shape that LobbyStateCollector reads:
 * definitions with connection status first, then timer-resume flags with location.
 */
package com.pelnetec.composelobyy.presentation

import com.a23.location.LocationState
import com.pelnetec.db.GameDef
import kotlin.Pair

internal class LobbyStateCombiner {
    suspend operator fun invoke(
        gameDefList: List<GameDef>?,
        connectionStatus: Int?,
        timerResumeState: Pair<Boolean, Boolean>,
        location: LocationState?,
    ): Pair<Pair<List<GameDef>?, Int?>, Pair<Pair<Boolean, Boolean>, LocationState?>> {
        // Values pass through unchanged, nulls included.
        return Pair(
            Pair(gameDefList, connectionStatus),
            Pair(timerResumeState, location)
        )
    }
}
