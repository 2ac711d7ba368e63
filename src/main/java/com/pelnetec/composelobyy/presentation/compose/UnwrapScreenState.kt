package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.State
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState

/** The games lobby's screen state as it stands when a row's handler runs. */
internal fun unwrapScreenState(state: State<AdvancedLobbyScreenState>): AdvancedLobbyScreenState = state.value
