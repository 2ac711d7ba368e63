/*
 * Serves as the placement block of a custom layout: invoke hands the stored measurables to the
 * measurer's performLayout inside the given placement scope.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measurables using the measurer's computed layout
 */
class MeasurerLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
