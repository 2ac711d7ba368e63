/*
 * Forces the constraint layout to measure again by flipping a Boolean that the measure pass reads
 * and setting the constraint set's knownDirty flag.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Toggling instead of assigning true makes every call a real state change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
