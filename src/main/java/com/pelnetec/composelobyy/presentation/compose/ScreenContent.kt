package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

/**
 * The lobby's header row under the controls: the play-pass filter (PlayPassFilterContent), shown
 * while play passes apply to the tab's games.
 */
@Composable
fun ScreenContent(screenState: State<AdvancedLobbyScreenState>, viewModel: AdvancedLobbyViewModel) {
    val content = remember(screenState, viewModel) { PlayPassFilterContent(screenState, viewModel) }
    AnimatedVisibility(visible = screenState.value.isPlayPassEnabled) {
        with(content) { invoke() }
    }
}
