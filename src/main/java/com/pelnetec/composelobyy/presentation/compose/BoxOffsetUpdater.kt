package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset

/**
 * Stores the measured height of the laid out element as a vertical offset
 */
internal class BoxOffsetUpdater(private val boxOffset: MutableState<IntOffset>) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // x stays 0; a height of 120 px gives IntOffset(0, 120), a pure downward shift.
        boxOffset.value = IntOffset(0, it.size.height)
    }
}
