/*
 * Constraint block that places a composable marginEnd3sdp before tvOnlineCount and keeps it
 * vertically within that text's bounds.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnlineCountTextConstraints(
    private val tvOnlineCount: ConstrainedLayoutReference,
    private val marginEnd3sdp: Dp,
    private val ivOnlineCountMarginTop: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(tvOnlineCount.start, marginEnd3sdp)
            // Only the top link has a margin, so the centring space starts lower; for a shorter
            // item, a 4dp margin moves its centre down 2dp.
            top.linkTo(tvOnlineCount.top, ivOnlineCountMarginTop)
            bottom.linkTo(tvOnlineCount.bottom)
        }
    }
}
