/*
 * Converts dp to pixels using the system display density; for example, 8 dp at density 2.0 gives
 * 16 px.
 */
package com.pelnetec.game.uiutils;

import android.content.res.Resources;

/** Unit helpers of the tooltips. */
public final class SimpleTooltipUtils {

    private SimpleTooltipUtils() {
    }

    public static float pxFromDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
