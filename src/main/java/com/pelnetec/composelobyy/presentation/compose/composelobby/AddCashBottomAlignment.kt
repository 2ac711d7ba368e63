/*
 * Constraint block for a ConstrainScope lambda; invoke forwards to a helper that pins this
 * element's bottom and start edges.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** CLASS: Align bottom to add cash and start to parent */
internal class AddCashBottomAlignment (
    private val btnAddCash: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintAs: ConstrainScope) {
        alignBottomToAddCash(constraintAs)
    }

    private fun alignBottomToAddCash(constraintAs: ConstrainScope) {
        with(constraintAs) {
            // Bottom edges line up, so the element's lower edge is level with the button's lower
            // edge; its top is not linked here.
            bottom.linkTo(btnAddCash.bottom)
            start.linkTo(parent.start)
        }
    }
}
