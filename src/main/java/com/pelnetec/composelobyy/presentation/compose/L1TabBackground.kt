/*
 * Builds a composable modifier extension that paints a drawable chosen by tab count behind the
 * content, fetching it on each draw pass and stretching it over the whole drawn area.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

// Draws the background drawable that matches the number of L1 tabs.
internal fun L1TabBackground(
    l1tabs: List<TabState>,
    context: Context
): @Composable Modifier.() -> Modifier = {
    drawBehind {
        val drawable = ContextCompat.getDrawable(
            context, when (l1tabs.size) {
                // One- and two-tab lists share the two-tab artwork, while an empty list or any
                // count above three falls to the four-tab artwork.
                2,1 -> R.drawable.l1_bg_with_2tabs
                3 -> R.drawable.l1_bg_with_3tabs
                else -> R.drawable.l1_bg_with_4tabs
            }
        )
        // Bounds are set before drawing so the drawable fills the current draw size.
        drawable?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable?.draw(drawContext.canvas.nativeCanvas)
    }
}
