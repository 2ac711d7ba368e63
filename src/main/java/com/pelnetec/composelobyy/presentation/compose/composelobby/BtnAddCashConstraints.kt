/*
 * Constraint block that places a composable just before btnAddCash on the end side and keeps it
 * level with that button.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BtnAddCashConstraints(
    private val btnAddCash: ConstrainedLayoutReference,
    private val marginEnd5sdp: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The end edge stops marginEnd5sdp short of the button's start, and the top and bottom
            // links centre the item on the button's height.
            end.linkTo(btnAddCash.start, marginEnd5sdp)
            top.linkTo(btnAddCash.top)
            bottom.linkTo(btnAddCash.bottom)
        }
    }
}
