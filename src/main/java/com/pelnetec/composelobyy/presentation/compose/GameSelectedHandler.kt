package com.pelnetec.composelobyy.presentation.compose

import android.content.Context

import androidx.compose.runtime.State

import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class GameSelectedHandler(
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
        // No alternate game is sent. The distance comes from the entry captured at construction,
        // while the category's playing game is read from state at call time.
        viewModel.onGameDefSelected(
            gameDef = selectedGameDef,
            altGameDefSelected = null,
            distanceAccToEntryValueFilter = displayGameDef.distanceFromLastPlayedAccToEntryValue,
            currCategoryPlayingGameDef = unwrapScreenState(stateDelegate).selectedCategory
                .playingGameDef,
            context = context,
            tooltipCoordinates = coordinates,
        )
    }
}
