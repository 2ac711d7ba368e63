/*
 * Ignores the game definition passed in and uses the display entry fixed at construction.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class RefreshListsOnDismiss(
    private val viewModel: AdvancedLobbyViewModel,
    private val displayGameDef: DisplayGameDef,
) : (GameDef) -> Unit {

    override fun invoke(it: GameDef) {
        // The playing game is updated before the lists are refreshed, and both calls receive the
        // captured entry's game.
        viewModel.updatePlayingGameDef(displayGameDef.gameDef)
        viewModel.refreshGameDefLists(displayGameDef.gameDef)
    }
}
