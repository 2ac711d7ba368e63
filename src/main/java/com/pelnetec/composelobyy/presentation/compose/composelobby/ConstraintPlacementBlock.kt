/*
 * Wraps a constraint layout placement step as a function object: when invoked, the measurer
 * positions the given measurables inside the placement scope.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
