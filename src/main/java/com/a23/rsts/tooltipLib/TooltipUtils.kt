/*
 * Measures views in screen coordinates, for placing tooltips beside their anchors.
 */
package com.a23.rsts.tooltipLib

import android.graphics.RectF
import android.view.View

object TooltipUtils {
    /**
     * The view's bounds in screen coordinates.
     */
    fun rectOnScreen(view: View): RectF {
        val location = IntArray(2)
        // This fills left and top; adding the size gives right and bottom, so a 100 by 40 view at
        // (20, 300) spans (20, 300, 120, 340).
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat()
        )
    }
}
