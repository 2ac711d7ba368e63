/*
 * Adapts the lobby view model into a function that forwards each game definition it receives to
 * onGameDefIconClick.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class GameIconClickHandler(
    private val viewModel: AdvancedLobbyViewModel,
) : (GameDef) -> Unit {
    override fun invoke(it: GameDef) {
        viewModel.onGameDefIconClick(it)
    }
}
