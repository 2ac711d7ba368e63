/*
 * Turns a weight code into a Conto typeface, caching what it loads. It loads through
 * ResourcesCompat and falls back to a system face when there is no context or the load fails.
 * applyFont and the span from getFontSpan both go through getTypeface, so all callers share the
 * one cache.
 */
package com.a23.fonts

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.a23.games.ActivityHolder
import com.a23.games.R

/**
 * The app's text faces by weight: 3 bold, 2 medium, anything else regular (the Conto family,
 * falling back to the system face when the font cannot be loaded).
 */
object FontManager {
    /**
     * Keys are the normalised weights 1, 2 and 3. Only successful loads are stored, so a failed or
     * context-less lookup is tried again on the next call.
     */
    private val cache = HashMap<Int, Typeface?>()

    private fun fontRes(weight: Int) = when (weight) {
        3 -> R.font.conto_bold
        2 -> R.font.conto_medium
        else -> R.font.conto_regular
    }

    private fun fallback(weight: Int): Typeface = when (weight) {
        3 -> Typeface.DEFAULT_BOLD
        2 -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        else -> Typeface.DEFAULT
    }

    fun getTypeface(context: Context?, weight: Int): Typeface {
        // Any weight other than 2 or 3 becomes 1, so weights 0 and 7 share the regular cache
        // entry.
        val key = if (weight == 2 || weight == 3) weight else 1
        val font = cache[key] ?: context?.let {
            try {
                ResourcesCompat.getFont(it, fontRes(key))
            } catch (e: Exception) {
                null
            }
        }?.also { cache[key] = it }
        return font ?: fallback(key)
    }

    fun getTypeface(weight: Int): Typeface = getTypeface(ActivityHolder.applicationContext, weight)

    fun applyFont(view: TextView?, weight: Int) {
        if (view == null) return
        view.typeface = getTypeface(view.context, weight)
    }

    fun setFont(view: TextView?, weight: Int) = applyFont(view, weight)

    /** A span with the face named by a server font value ("bold", "medium", "regular" or 1-3). */
    fun getFontSpan(font: String?): MetricAffectingSpan {
        // Words win over numbers: "SemiBold" gives 3, "2" gives 2, and null or "abc" gives 1. A
        // number such as "5" passes through, and getTypeface then treats it as regular.
        val name = font?.trim()?.lowercase() ?: ""
        val weight = when {
            name.contains("bold") -> 3
            name.contains("medium") -> 2
            else -> name.toIntOrNull() ?: 1
        }
        return FaceSpan(getTypeface(weight))
    }

    private class FaceSpan(private val face: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) = apply(paint)

        override fun updateMeasureState(paint: TextPaint) = apply(paint)

        private fun apply(paint: Paint) {
            paint.typeface = face
        }
    }
}
