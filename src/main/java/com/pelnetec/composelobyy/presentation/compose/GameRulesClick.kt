/*
 * Wraps the lobby view model as a no-argument function that calls onGameRulesClick.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class GameRulesClick(
    private val viewModel: AdvancedLobbyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onGameRulesClick()
    }
}
