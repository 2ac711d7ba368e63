/*
 * Constraint lambda that places an element full width and sets its vertical span from lobby state,
 * either between header and footer or across the whole parent.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState

internal class ConstrainBetweenHeaderAndFooter(
    private val headerView: ConstrainedLayoutReference,
    private val footerView: ConstrainedLayoutReference,
    private val uiState: State<LobbyScreenState>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // When the header and footer are shown, the element runs from the header's bottom to the
        // footer's top; otherwise it runs from the parent's top to its bottom.
        if (LobbyComposeHelpers.readLobbyState(uiState).showHeaderAndFooter) {
            constrainScope.top.linkTo(headerView.bottom)
            constrainScope.bottom.linkTo(footerView.top)
        } else {
            constrainScope.top.linkTo(constrainScope.parent.top)
            constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        }
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the height equal the span between the linked top and bottom,
        // instead of the content's own height centered between them.
        constrainScope.height = Dimension.fillToConstraints
    }
}
