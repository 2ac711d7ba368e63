/*
 * Places an element below the glParentTop guideline, centred horizontally in the parent. When the
 * tab has a name, it also sits above the label text, with imageCardMargin dp as the gap to each
 * anchor.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class TopConstraint(
    private val glParentTop: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val imageCardMargin: Float,
    private val tabName: String,
    private val text: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(glParentTop, margin = imageCardMargin.dp)
            // With an empty tabName the bottom stays unlinked, so the element hangs from the
            // guideline instead of sitting between the guideline and the text.
            if (tabName.isNotEmpty()) bottom.linkTo(text.top, margin = imageCardMargin.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
