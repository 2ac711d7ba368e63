/*
 * Records the laid-out element's pixel size into shared Compose state each time layout coordinates
 * are reported.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset

/** Stores the laid-out size in the patent offset state. */
internal class OffsetCapture(private val patentOffset: MutableState<IntOffset>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // Width goes into x and height into y, so a 320 by 48 layout stores IntOffset(320, 48).
        patentOffset.value = IntOffset(
            coords.size.width,
            coords.size.height
        )
    }
}
