/*
 * Measures a constraint layout's children by having the Measurer size every measurable against the
 * constraint set and incoming constraints. It then reports that size and hands placement to a
 * ConstraintLayoutPlacementBlock that shares the same Measurer and measurables. Reading
 * contentTracker and remeasureRequesterState inside measure means a write to either state
 * schedules another measure pass.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        contentTracker.value // create a measure dependency
        // The solver's result is reported unchanged as this layout's own width and height.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        val width = size.width
        val height = size.height
        remeasureRequesterState.value // create a measure dependency
        return layout(width, height, placementBlock = ConstraintLayoutPlacementBlock(measurer, measurables)
        )
    }
}
