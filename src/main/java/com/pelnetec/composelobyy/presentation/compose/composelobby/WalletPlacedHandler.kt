/*
 * Placement callback for the wallet area that reports its window position through walletPosition
 * and refreshes tooltip coordinates. previousPositionState and previousSizeState persist between
 * placements, so a report goes out only when something changed.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates

internal class WalletPlacedHandler(
    private val walletBalance: String,
    private val walletPosition: (Offset, String) -> Unit,
    private val previousPositionState: MutableState<Offset>,
    private val previousSizeState: MutableState<IntSize>,
    private val walletToolTipCoordinatesState: MutableState<ToolTipCoordinates?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        val offset: Offset = coordinates.positionInWindow()

        // A blank balance skips the report and leaves the stored position and size untouched.
        if (!walletBalance.isBlank()) {
            val prevPosition = previousPositionState.value
            val prevSize = previousSizeState.value

            // Unspecified marks the first placement; after that, a move or resize re-reports, for
            // example the same offset with width going from 120 to 140.
            if (prevPosition == Offset.Unspecified ||
                prevPosition != offset ||
                prevSize != size
            ) {
                walletPosition(offset, walletBalance)
                previousPositionState.value = offset
                previousSizeState.value = size
            }
        }
        // Tooltip coordinates are written on every placement, even with a blank balance, pairing
        // the window and root positions with the size.
        walletToolTipCoordinatesState.value =
            ToolTipCoordinates(
                offset,
                coordinates.positionInRoot(),
                size
            )
    }
}
