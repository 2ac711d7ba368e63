package com.pelnetec.rummylobby.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState

/** State reads shared by the lobby's lifted Compose lambdas. */
internal object LobbyComposeHelpers {
    fun readLobbyState(state: State<LobbyScreenState>): LobbyScreenState = state.value

    fun readIntState(state: MutableIntState): Int = state.intValue
}
