/*
 * Wraps one dismiss call as a reusable click lambda; each click passes the display mode fixed at
 * construction to the view model.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.lobby.singlelobby.LobbyConfiguration

/**
 * Click action that passes [lobbyDisplayMode] to the view model.
 */
internal class DismissLobbyScreenAction(
    private val viewModel: AdvancedLobbyViewModel,
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissLobbyScreen(lobbyDisplayMode)
    }
}
