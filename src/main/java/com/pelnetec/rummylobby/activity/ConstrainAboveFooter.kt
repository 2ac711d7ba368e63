/*
 * Places a reference between the parent's start and end edges and vertically just above a footer
 * reference.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrains location box above footer. */
internal class ConstrainAboveFooter(
    private val footer: ConstrainedLayoutReference,
    private val bottomMarginDp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        // bottomMarginDp is the gap between this element's bottom and the footer's top; no top
        // link is set.
        ref.bottom.linkTo(footer.top, bottomMarginDp)
    }
}
