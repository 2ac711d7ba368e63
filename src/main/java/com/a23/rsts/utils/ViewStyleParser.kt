/*
 * Converts style strings into Android color ints and Gravity constants. Color.parseColor throws
 * IllegalArgumentException for strings it cannot parse, and parseGravity accepts only five exact
 * lowercase names.
 */
package com.a23.rsts.utils

import android.graphics.Color
import android.view.Gravity

object ViewStyleParser {

    fun parseColor(color: String): Int {
        // todo: Needs to be extensive with strings being pased eg: #000000
        return Color.parseColor(color);
    }

    fun parseGravity(gravity: String): Int {
        return when (gravity) {
            "center" -> Gravity.CENTER
            "start" -> Gravity.START
            "end" -> Gravity.END
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM. Value received: $gravity")
        };
    }
}
