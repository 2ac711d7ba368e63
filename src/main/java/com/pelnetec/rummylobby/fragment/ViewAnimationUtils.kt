/*
 * A shared object holds targetHeight, set through setStaticTextHeight and read by callers.
 * expandView restarts the view from zero height under ExpandAnimation. collapseView shrinks the
 * view linearly from its measured height, then hides it.
 */
package com.pelnetec.rummylobby.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Expands and collapses the "no play pass" panel to the static text height. */
object ViewAnimationUtils {
    private const val DURATION_MS = 300L
    /**
     * Zero until setStaticTextHeight is called; every caller shares it.
     */
    private var targetHeight = 0

    fun setStaticTextHeight(height: Int) {
        targetHeight = height
    }

    fun getTargetHeight(): Int = targetHeight

    fun expandView(view: View) {
        view.layoutParams.height = 0
        view.startAnimation(ExpandAnimation(view).apply { duration = DURATION_MS })
    }

    fun collapseView(view: View) {
        // The height is captured once at the start. For example, 200 px gives 100 px halfway
        // through and GONE at the end.
        val startHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime >= 1f) {
                    // At the end the view is hidden rather than left at zero height.
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = DURATION_MS
        view.startAnimation(animation)
    }
}
