/*
 * Drawable that fills an isosceles triangle spanning its bounds, with the tip pointing in the
 * chosen ArrowDirection. updatePath builds the path from the bounds. onBoundsChange calls it on
 * every resize, and draw calls it when no path exists yet. The paint's color, alpha and filter can
 * be changed after creation, and getOpacity derives its answer from them.
 */
package com.a23.rsts.tooltipLib

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt

class TriangleDrawable(
    foregroundColor: Int,
    private var direction: ArrowDirection
) : ColorDrawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = foregroundColor
    }
    private var path: Path? = null
    /**
     * Never changed from 0, so drawing it in draw leaves the canvas unchanged.
     */
    private var backgroundColor = 0

    /**
     * Allocates a new Path each call, with coordinates relative to the bounds' own origin.
     * Example: width 20 and height 10 facing TOP gives points (0,10), (10,0) and (20,10).
     */
    @Synchronized
    private fun updatePath(bounds: Rect) {
        path = Path()

        val trianglePath = path

        when (direction) {
            // Tip at the middle of the left edge, base along the right edge. The halves use
            // integer division, so a height of 11 puts the tip at y 5.
            ArrowDirection.LEFT -> {
                trianglePath?.moveTo(bounds.width().toFloat(), bounds.height().toFloat())
                trianglePath?.lineTo(0F, (bounds.height() / 2).toFloat())
                trianglePath?.lineTo(bounds.width().toFloat(), 0F)
                trianglePath?.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
            }
            // Tip at the middle of the top edge, base along the bottom.
            ArrowDirection.TOP -> {
                trianglePath?.moveTo(0F, bounds.height().toFloat())
                trianglePath?.lineTo((bounds.width() / 2).toFloat(), 0F)
                trianglePath?.lineTo((bounds.width()).toFloat(), (bounds.height()).toFloat())
                trianglePath?.lineTo(0F, (bounds.height()).toFloat())
            }
            // Tip at the middle of the right edge, base along the left.
            ArrowDirection.RIGHT -> {
                trianglePath?.moveTo(0F, 0F)
                trianglePath?.lineTo((bounds.width()).toFloat(), (bounds.height() / 2).toFloat())
                trianglePath?.lineTo(0F, (bounds.height()).toFloat())
                trianglePath?.lineTo(0F, 0F)
            }
            // Tip at the middle of the bottom edge, base along the top.
            ArrowDirection.BOTTOM -> {
                trianglePath?.moveTo(0F, 0F)
                trianglePath?.lineTo((bounds.width() / 2).toFloat(), (bounds.height()).toFloat())
                trianglePath?.lineTo((bounds.width()).toFloat(), 0F)
                trianglePath?.lineTo(0F, 0F)
            }
            else -> {
                // AUTO is drawn the same as BOTTOM.
                trianglePath?.moveTo(0F, 0F)
                trianglePath?.lineTo((bounds.width() / 2).toFloat(), (bounds.height()).toFloat())
                trianglePath?.lineTo((bounds.width()).toFloat(), 0F)
                trianglePath?.lineTo(0F, 0F)
            }
        }
        trianglePath?.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        var triangle = path
        // The path is null only if bounds were never set through onBoundsChange.
        if (triangle == null) {
            val bounds = bounds
            updatePath(bounds)
            triangle = path
        }
        triangle?.let { canvas.drawPath(it, paint) }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Any color filter can change the output alpha, so the result is reported as translucent.
        if (paint.colorFilter != null) {
            return PixelFormat.TRANSLUCENT
        }

        // The top byte of the ARGB color is its alpha. Example: 0xFF000000 gives 255, which is
        // OPAQUE, and 0x80FFFFFF gives 128, which is TRANSLUCENT.
        return when (paint.color ushr 24) {
            255 -> PixelFormat.OPAQUE
            0 -> PixelFormat.TRANSPARENT
            else -> PixelFormat.TRANSLUCENT
        }
    }

    /**
     * Rebuilds the triangle for the new size, so the next draw uses the new bounds.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePath(bounds)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    /**
     * Replaces the whole color, including alpha, so an earlier setAlpha value is overwritten.
     */
    override fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    enum class ArrowDirection {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        /**
         * Has no branch of its own in updatePath and falls to the else case.
         */
        AUTO
    }

}
