/*
 * Constrain block that pins a composable's bottom edge to its parent's bottom edge.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

val ApplyBottomConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
