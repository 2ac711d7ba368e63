/*
 * Wraps the lobby view model as a no-argument function; no filter is passed, so the view model
 * alone decides what onPlayPassFilterSelection changes.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class PlayPassFilterSelectionClick(
    private val viewModel: AdvancedLobbyViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPlayPassFilterSelection()
    }
}
