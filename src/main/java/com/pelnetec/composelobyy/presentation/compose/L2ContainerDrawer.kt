package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the 1dp line along the bottom edge of the L2 tab container, in [lineColor]. */
fun L2ContainerDrawer(lineColor: Color): DrawScope.() -> Unit = {
    val stroke = density
    drawLine(
        color = lineColor,
        start = Offset(0f, size.height - stroke / 2),
        end = Offset(size.width, size.height - stroke / 2),
        strokeWidth = stroke,
    )
}
