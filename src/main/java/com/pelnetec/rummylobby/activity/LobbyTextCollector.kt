/*
 * Copies each non-blank emitted string into the lobby top text, so blank emissions leave the
 * previous text in place.
 */
package com.pelnetec.rummylobby.activity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LobbyTextCollector(private val viewModel: RummyLobbyViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) {
            viewModel._uiState.update { it.copy(lobbyTopText = value) }
        }
    }
}
