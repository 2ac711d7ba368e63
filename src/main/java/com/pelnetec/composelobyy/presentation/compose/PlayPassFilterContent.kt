/*
 * Renders the play-pass filter list followed by a 4 dp vertical spacer. The filter list is taken
 * from the screen state on each call of the composable. Taps on the filters go to the view model
 * through a PlayPassFilterSelectionClick that is built anew on every call.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

internal class PlayPassFilterContent(
    private val stateDelegate: State<AdvancedLobbyScreenState>,
    private val viewModel: AdvancedLobbyViewModel,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        PlayPassFilter(
            unwrapScreenState(stateDelegate).playPassFilters,
            PlayPassFilterSelectionClick(viewModel)
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}
