/*
 * Constraint block that places a composable before ivOnlineCountIcon and gives it the full
 * vertical extent of tvOnlineCount.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OnlineCountIconEndConstraints(
    private val ivOnlineCountIcon: ConstrainedLayoutReference,
    private val marginEnd13sdp: Dp,
    private val tvOnlineCount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The end stops marginEnd13sdp short of the icon's start; with no start link, the
            // width comes from the content.
            end.linkTo(ivOnlineCountIcon.start, marginEnd13sdp)
            top.linkTo(tvOnlineCount.top)
            bottom.linkTo(tvOnlineCount.bottom)
            // Height stretches between tvOnlineCount's top and bottom instead of wrapping the
            // content.
            height = Dimension.fillToConstraints
        }
    }
}
