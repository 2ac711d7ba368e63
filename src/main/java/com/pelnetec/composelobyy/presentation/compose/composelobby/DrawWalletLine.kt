/*
 * Draw-behind callback that draws a horizontal line across the element's full width, just below
 * its bottom edge, using the given thickness and color.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class DrawWalletLine(
    private val lineHeight: Dp,
    private val lineColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            // The thickness is converted from dp to pixels with the scope's density, so it scales
            // with the screen.
            val stroke = lineHeight.toPx()
            // The line sits 2dp below the bottom edge of the drawn element
            val gapBelow = 2.dp.toPx()
            // Example: a height of 100px at density 2 gives y = 100 + 4 = 104px, which lies
            // outside the element's own bounds.
            val yPosition = size.height + gapBelow

            // The stroke is centred on y, so half of its width falls above the line and half
            // below.
            drawLine(
                color = lineColor,
                start = Offset(0f, yPosition),
                end = Offset(size.width, yPosition),
                strokeWidth = stroke
            )
        }
    }
}
