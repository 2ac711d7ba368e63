package com.a23.fonts

import android.widget.TextView

/** Sets a text view's face by weight (see [FontManager]). */
object FontHelper {
    fun applyFont(view: TextView?, weight: Int) = FontManager.applyFont(view, weight)

    fun setFont(view: TextView?, weight: Int) = FontManager.applyFont(view, weight)
}
