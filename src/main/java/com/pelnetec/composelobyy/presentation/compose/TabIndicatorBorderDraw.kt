/*
 * Draws a straight line in borderColor along the bottom edge of the drawing area, from its left
 * corner to its right corner.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class TabIndicatorBorderDraw(
	private val borderColor: Color
) : TabIndicatorBorderDrawScope
{
	override fun invoke(drawScope: DrawScope)
	{
		// The width is converted from 2 dp to pixels with the scope's density, so the line keeps
		// the same physical thickness on every screen.
		val strokeWidth = with(drawScope) { 2.dp.toPx() }
		// Line along the bottom edge
		drawScope.drawLine(
			color = borderColor,
			start = Offset(x = 0f, y = drawScope.size.height),
			end = Offset(x = drawScope.size.width, y = drawScope.size.height),
			strokeWidth = strokeWidth
		)
	}
}// TabIndicatorBorderDraw
