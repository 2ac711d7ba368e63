/*
 * Constraint lambda that anchors all four edges of an element to the parent.
 */
package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking opposite edges on their own only centers the element; it fills the parent when a
        // size modifier such as fillMaxSize is also applied.
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
