/*
 * Constraint block for a tab label: the text's bottom sits textBottomMargin above the parent's
 * bottom. Horizontally it is centered on the image card in normal layouts, and across the whole
 * parent in big-size layouts, where no card is composed.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TabTextConstraint(
    private val textBottomMargin: Dp,
    private val isBigSize: Boolean,
    private val imageCard: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, textBottomMargin)
        if (!isBigSize) {
            constrainScope.start.linkTo(imageCard.start)
            constrainScope.end.linkTo(imageCard.end)
            return
        }
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
