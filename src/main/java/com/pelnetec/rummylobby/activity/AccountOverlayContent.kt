/*
 * Composable overlay that hosts the account fragment inside the constraint layout. It builds an
 * AndroidView through AccountContainerFactory, stretches it across the whole parent and draws it
 * above lower-zIndex siblings.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState

internal class AccountOverlayContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val overlayContainer: ConstrainedLayoutReference,
    private val uiState: State<LobbyScreenState>,
    private val activity: RummyLobbyActivity,
    private val containerId: MutableIntState,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The key flips whenever showFullScreenFragment starts or stops being 2, for example from
        // 1 to 2. That throws away the old AndroidView, so the factory runs again and makes a
        // fresh replace transaction.
        key(LobbyComposeHelpers.readLobbyState(uiState).showFullScreenFragment == 2) {
            AndroidView(
                factory = AccountContainerFactory(activity, containerId),
                modifier = with(constraintLayoutScope) {
                    // ConstrainToParentEdges links all four sides to the parent, and fillMaxSize
                    // then makes the container cover that whole area.
                    Modifier.constrainAs(
                        overlayContainer,
                        ConstrainToParentEdges
                    )
                }
                    .fillMaxSize()
                    .zIndex(2f)
            )
        }
    }
}
