/*
 * Constraint block that links an element's top, start and end to the parent and leaves the bottom
 * unlinked, so vertical placement comes from the top.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
