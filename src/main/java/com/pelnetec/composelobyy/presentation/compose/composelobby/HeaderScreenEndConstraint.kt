package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// Pins the end to the vertical line's start and the top to the top-padding guideline.
internal fun HeaderScreenEndConstraint(
    vLine: ConstrainedLayoutReference,
    marginEnd13sdp: Float,
    guideLineTopPadding: ConstraintLayoutBaseScope.HorizontalAnchor,
): (ConstrainScope.() -> Unit) = {
    end.linkTo(vLine.start, margin = marginEnd13sdp.dp)
    top.linkTo(guideLineTopPadding)
}
