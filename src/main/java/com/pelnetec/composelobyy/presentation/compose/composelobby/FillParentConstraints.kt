package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** CLASS: Fill parent constraints and fill to constraints dimension */
internal object FillParentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constraintAs: ConstrainScope) {
        fillParentConstraints(constraintAs)
    }
}

/** Link all edges to parent and flag height/width as fillToConstraints */
private fun fillParentConstraints(constraintAs: ConstrainScope) {
    with(constraintAs) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // fillToConstraints sizes the child to the span between its linked anchors, so all four
        // parent links are needed to cover the parent.
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
