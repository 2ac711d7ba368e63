/*
 * Pins a sub-icon to the bottom-end corner of the image card, passed to constrainAs as a
 * ConstrainScope lambda.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SubIconConstraint(
    private val imageCard: ConstrainedLayoutReference,
    private val subIconTransX: Float,
    private val subIconTransY: Float,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The offsets become dp margins from the card's edges. For example, subIconTransX = 4f
            // puts the icon's end 4 dp before the card's end.
            end.linkTo(imageCard.end, subIconTransX.dp)
            bottom.linkTo(imageCard.bottom, subIconTransY.dp)
        }
    }
}
