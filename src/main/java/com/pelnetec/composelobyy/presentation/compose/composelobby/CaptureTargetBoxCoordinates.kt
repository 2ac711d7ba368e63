/*
 * Layout callback that stores each incoming LayoutCoordinates in the shared target box state, so
 * readers always get the most recent layout.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class CaptureTargetBoxCoordinates(
    private val targetBoxRef: MutableState<LayoutCoordinates?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        targetBoxRef.value = coordinates
    }
}
