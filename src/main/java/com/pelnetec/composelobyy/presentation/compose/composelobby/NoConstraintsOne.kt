/*
 * Constraint block that links nothing, so this callback adds no constraints to the element.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope

private object NoConstraintsOne : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = Unit
}
