/*
 * Placement step of a custom layout: when the placement pass runs, the held Measurer places the
 * held measurables.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** CLASS: Constraint layout placement callback */
class ConstraintLayoutPlacement (
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer, so it can only be called inside
        // with(measurer).
        with(measurer) { scope.performLayout(measurables) }
    }
}
