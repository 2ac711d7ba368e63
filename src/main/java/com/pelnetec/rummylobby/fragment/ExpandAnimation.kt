/*
 * Grows a view's height from 0 to ViewAnimationUtils.getTargetHeight() as the animation runs.
 */
package com.pelnetec.rummylobby.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(private val view: View) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // A view that is GONE becomes visible only near the end, after 89% of the animation.
        if (interpolatedTime > 0.89f && view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        }
        // Example: with a target of 400 and interpolatedTime 0.5, the height is 200.
        view.layoutParams.height = (ViewAnimationUtils.getTargetHeight() * interpolatedTime).toInt()
        view.requestLayout()
    }
    
    override fun willChangeBounds(): Boolean {
        return true
    }
}
