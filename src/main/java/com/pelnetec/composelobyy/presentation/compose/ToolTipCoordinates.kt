package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Where a tooltip's anchor sits: its position in the window and in the root, and its size. */
data class ToolTipCoordinates(
    val windowPosition: Offset,
    val rootPosition: Offset,
    val size: IntSize,
)
