/*
 * Constraint block that places the time text to the start side of the notification icon and below
 * a top guideline, with both gaps supplied as Dp.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** CLASS: Place timeNow top/end to guideline and IvNotification */
internal class TimeNowPlacement (
    private val ivNotification: ConstrainedLayoutReference,
    private val marginEnd13sdp: Dp,
    private val guideLineTopPadding: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val timeNowMarginTop: Dp
) : (ConstrainScope) -> Unit
{
    override fun invoke(constraintAs: ConstrainScope){
        placeTimeNow(constraintAs)
    }

    /** Place top and end */
    private fun placeTimeNow(constraintAs: ConstrainScope){
        with(constraintAs) {
            // The text's end edge links to the icon's start edge, so with marginEnd13sdp = 10.dp a
            // 10dp gap separates them.
            end.linkTo(ivNotification.start, margin = marginEnd13sdp)
            // The top is offset from the guideline, not from the parent, so moving the guideline
            // moves the text too.
            top.linkTo(guideLineTopPadding, margin = timeNowMarginTop)
        }
    }
}
