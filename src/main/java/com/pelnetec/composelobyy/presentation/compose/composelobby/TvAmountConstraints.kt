/*
 * Constraint block that places a composable before tvAmount and centres it vertically on that
 * text.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TvAmountConstraints(
    private val tvAmount: ConstrainedLayoutReference,
    private val marginEnd6sdp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The gap to tvAmount's start is marginEnd6sdp, and the paired top and bottom links
            // centre the item on tvAmount.
            end.linkTo(tvAmount.start, marginEnd6sdp)
            top.linkTo(tvAmount.top)
            bottom.linkTo(tvAmount.bottom)
        }
    }
}
