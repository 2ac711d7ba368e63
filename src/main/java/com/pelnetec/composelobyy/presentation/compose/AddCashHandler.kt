/*
 * Adapts the lobby view model into a one-argument function that sends every game definition it
 * receives to addCashClicked.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class AddCashHandler(
    private val viewModel: AdvancedLobbyViewModel,
) : (GameDef) -> Unit {
    override fun invoke(it: GameDef) {
        viewModel.addCashClicked(it)
    }
}
