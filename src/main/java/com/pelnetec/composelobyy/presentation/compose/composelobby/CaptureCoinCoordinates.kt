/*
 * Layout callback that writes each LayoutCoordinates it receives into the shared coin state,
 * replacing the earlier value on every layout pass.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

private class CaptureCoinCoordinates(
    private val coinRef: MutableState<LayoutCoordinates?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        coinRef.value = coordinates
    }
}
