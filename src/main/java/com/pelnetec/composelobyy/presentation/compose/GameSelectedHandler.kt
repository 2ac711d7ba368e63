package com.pelnetec.composelobyy.presentation.compose

import android.content.Context

import androidx.compose.runtime.State

import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

internal class GameSelectedHandler(
    private val viewModel: AdvancedLobbyViewModel,
    private val displayGameDef: DisplayGameDef,
    private val context: Context,
    private val stateDelegate: State<AdvancedLobbyScreenState>,
) : (GameDef, ToolTipCoordinates?) -> Unit {
    /**
     * The coordinates may be null and are passed through unchanged.
     */
    override fun invoke(
        selectedGameDef: GameDef,
        coordinates: ToolTipCoordinates?,
    ) {
        // No deep link is sent. The distance comes from the entry captured at construction,
        // while the selected player count is read from state at call time.
        viewModel.onGameDefSelected(
            selectedGameDef = selectedGameDef,
            deepLinkModel = null,
            distanceFromLastPlayed = displayGameDef.distanceFromLastPlayedAccToEntryValue,
            selectedPlayCount = unwrapScreenState(stateDelegate).selectedFilter.filterName,
            context = context,
            toolTipCoordinates = coordinates,
        )
    }
}
