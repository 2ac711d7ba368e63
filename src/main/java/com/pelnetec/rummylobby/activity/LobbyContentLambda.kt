/*
 * Renders the lobby screen as a composable. It collects the lobby view model's UI state in a
 * lifecycle-aware way and records where the root layout sits after each layout pass. It then
 * passes both, with a tablet flag, to LobbyBaseContent. The offset is kept in remembered Compose
 * state, so it survives recomposition and each new position is seen by the content that reads it.
 * The companion helpers only read or write these State values.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState

internal class LobbyContentLambda(private val activity: RummyLobbyActivity) {

    @Composable
    operator fun invoke() {
        val lobbyStateHolder = activity.getLobbyViewModel().getUiStateFlow().collectAsStateWithLifecycle()
        // Position of the lobby root, updated on every layout pass.
        val headerOffsetState = remember { mutableStateOf(IntOffset.Zero) }
        // Any resource text containing "tablet", in any letter case, marks the device as a tablet.
        val isTablet = stringResource(R.string.isTablet).contains("tablet", ignoreCase = true)

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    writeOffset(headerOffsetState, coordinates.positionInRoot().round())
                }
                .background(colorResource(R.color.header_upper_color))
        ) {
            // Both states are read inside the ConstraintLayout content, so a change to either one
            // recomposes this block.
            val lobbyState = readLobbyState(lobbyStateHolder)
            val headerOffset = readOffset(headerOffsetState)
            LobbyBaseContent(activity, lobbyState, isTablet, headerOffset)
        }
    }

    companion object {
        private fun readLobbyState(state: State<LobbyScreenState>): LobbyScreenState =
            state.value

        private fun readOffset(state: MutableState<IntOffset>): IntOffset =
            state.value

        /**
         * Runs from onGloballyPositioned after layout, not during composition, so writing here
         * schedules a later recomposition.
         */
        private fun writeOffset(state: MutableState<IntOffset>, value: IntOffset) { state.value = value }
    }
}
