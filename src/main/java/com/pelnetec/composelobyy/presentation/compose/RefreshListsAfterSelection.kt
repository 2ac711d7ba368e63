/*
 * Ignores the game definition it receives and acts on the entry captured at construction.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class RefreshListsAfterSelection(
    private val viewModel: AdvancedLobbyViewModel,
    private val displayGameDef: DisplayGameDef,
) : (GameDef) -> Unit {

    override fun invoke(it: GameDef) {
        // The captured game is first set as the playing game, and only then are the game lists
        // refreshed for that same game.
        viewModel.updatePlayingGameDef(displayGameDef.gameDef)
        viewModel.refreshGameDefLists(displayGameDef.gameDef)
    }
}
