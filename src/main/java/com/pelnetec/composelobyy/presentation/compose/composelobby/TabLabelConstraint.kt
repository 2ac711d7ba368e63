/*
 * Stretches an element across the parent's width and from the parent's top down to the label text,
 * or to the parent's bottom when the tab has no name.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TabLabelConstraint(
    private val tabName: String,
    private val text: ConstrainedLayoutReference,
    private val imageCardMargin: Float,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // With an empty tabName there is no label to stop above. Either way, imageCardMargin
            // is kept as a gap, so 8f leaves 8 dp.
            bottom.linkTo(if (tabName.isNotEmpty()) text.top else parent.bottom, margin = imageCardMargin.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The height becomes the space between the two vertical anchors, minus that margin.
            height = Dimension.fillToConstraints
        }
    }
}
