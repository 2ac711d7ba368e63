/*
 * Draws the l1_tab_background_line drawable stretched over the whole draw area, for use as a
 * drawBehind callback.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds

import com.pelnetec.R

internal class TabBackgroundDrawer(private val context: android.content.Context) :
    (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {

    override fun invoke(drawBehind: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // The drawable is fetched on every draw, and if the lookup returns null the safe calls
        // skip drawing. Its bounds are truncated to whole pixels.
        ContextCompat.getDrawable(context, R.drawable.l1_tab_background_line)
            ?.apply {
                updateBounds(
                    left = 0, top = 0, right = drawBehind.size.width.toInt(),
                    bottom = drawBehind.size.height.toInt()
                )
            }
            ?.draw(drawBehind.drawContext.canvas.nativeCanvas)
    }
}
