/*
 * Constrain block with the same body as ApplyBottomConstraint: bottom edge linked to the parent's
 * bottom.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

val ApplyBottomConstraintFallback: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
