/*
 * Constraint block that stretches a composable across the span from ivOnlineCountIcon's start to
 * tvOnlineCount's end, at tvOnlineCount's height.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OnlineCountIconConstraints(
    private val ivOnlineCountIcon: ConstrainedLayoutReference,
    private val tvOnlineCount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Start and end link to two different references, so the horizontal span covers both
            // items together.
            start.linkTo(ivOnlineCountIcon.start)
            end.linkTo(tvOnlineCount.end)
            top.linkTo(tvOnlineCount.top)
            bottom.linkTo(tvOnlineCount.bottom)
            // fillToConstraints makes both dimensions equal the linked spans rather than the
            // content size, so resizing either reference resizes this item.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
