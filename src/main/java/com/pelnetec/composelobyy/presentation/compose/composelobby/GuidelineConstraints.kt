/*
 * Constraint block that pins a composable to two guidelines: below the horizontal top guideline
 * and against the vertical end guideline.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class GuidelineConstraints(
    private val guideLineTopPadding: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val tvOnlineCountMarginTop: Dp,
    private val guideLineEndPadding: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Top sits tvOnlineCountMarginTop below the horizontal guideline, while the end link
            // has no margin, so the item meets the end guideline directly.
            top.linkTo(guideLineTopPadding, tvOnlineCountMarginTop)
            end.linkTo(guideLineEndPadding)
        }
    }
}
