/*
 * Draw lambda that picks a level-one tab background drawable by tab count and stretches it over
 * the whole draw area of the modifier that holds it.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

internal class L1TabBackgroundDrawer(
    private val l1tabs: List<TabState>,
    private val context: Context,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // One and two tabs share the two-tab background; an empty list or four or more tabs fall
        // to the four-tab background.
        val drawable = when (l1tabs.size) {
            2 -> ContextCompat.getDrawable(context, R.drawable.l1_bg_with_2tabs)
            1 -> ContextCompat.getDrawable(context, R.drawable.l1_bg_with_2tabs)
            3 -> ContextCompat.getDrawable(context, R.drawable.l1_bg_with_3tabs)
            else -> ContextCompat.getDrawable(
                context,
                R.drawable.l1_bg_with_4tabs,
            )
        }
        // The float size is truncated to whole pixels; if the drawable is null, both sizing and
        // drawing are skipped.
        drawable?.updateBounds(
            0,
            0,
            drawScope.size.width.toInt(),
            drawScope.size.height.toInt(),
        )

        drawable?.draw(drawScope.drawContext.canvas.nativeCanvas)
    }
}
