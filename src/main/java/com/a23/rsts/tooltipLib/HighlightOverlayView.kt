/*
 * Draws a dimmed overlay over the whole view, with a transparent cut-out over an anchor rectangle
 * given in screen coordinates. The overlay is painted once into an offscreen bitmap and reused on
 * later draws. onLayout sets needsRebuild, and dispatchDraw rebuilds the bitmap when that flag is
 * set or the bitmap is missing or recycled. The cut-out is the anchor moved into this view's
 * coordinates and grown by offset on every side. It is drawn as a rectangle, a rounded rectangle
 * or an oval.
 */
package com.a23.rsts.tooltipLib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import com.a23.rsts.DurationIds

@SuppressLint("ViewConstructor")
internal class HighlightOverlayView(
    mContext: Context,
    private var anchorRect: RectF,
    private val highlightShape: HighlightShape,
    private val offset: Float,
    private val overlayColor: Int,
    private val cornerRadius: Float
) : View(mContext) {

    /**
     * Starts true so the first draw builds the bitmap.
     */
    private var needsRebuild: Boolean = true
    /**
     * Alpha from 0 to 255, read from an integer resource; it is applied after the color and
     * replaces the color's own alpha.
     */
    private val overlayAlpha: Int =
        mContext.resources.getInteger(DurationIds.default_overlay_alpha)

    /**
     * Owned by this view; each rebuild recycles the old bitmap before allocating the next one.
     */
    private var overlayBitmap: Bitmap? = null

    /**
     * Rebuilds the overlay bitmap. Called from `dispatchDraw()`.
     */
    private fun rebuildBitmap() {
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        // Before the first measure the size is zero. Nothing is built and needsRebuild stays true,
        // so the next draw tries again.
        if (measuredWidth <= 0 || measuredHeight <= 0) return

        // Release the current bitmap if it exists.
        if (overlayBitmap != null && !overlayBitmap!!.isRecycled) {
            overlayBitmap!!.recycle()
        }

        // ARGB_8888 keeps an alpha channel, which the transparent cut-out needs.
        overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

        val rootCanvas = Canvas(overlayBitmap!!)
        val rootRect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = overlayColor
        backgroundPaint.isAntiAlias = true
        // The opacity of the overlay. This does not include the part of the overlay that removes
        // the highlight area.
        backgroundPaint.alpha = overlayAlpha

        rootCanvas.drawRect(rootRect, backgroundPaint)

        // Fill in the highlight to make it transparent.
        backgroundPaint.color = Color.TRANSPARENT
        // SRC_OUT writes the source times (1 minus the destination alpha). With a fully
        // transparent source the result under the shape has alpha 0, so the overlay is erased
        // there.
        val porterDuffMode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        backgroundPaint.xfermode = porterDuffMode

        // Draw the shape and size of the highlight area.
        val screenRect = TooltipUtils.rectOnScreen(this)
        // verticalAnchorOffset holds the anchor's x distance and horizontalAnchorOffset its y
        // distance from this view's top-left. horizontalScale is the anchor's width and
        // verticalScale its height.
        val verticalAnchorOffset = (anchorRect.left - screenRect.left)
        val horizontalAnchorOffset = (anchorRect.top - screenRect.top)
        val horizontalScale = anchorRect.right - anchorRect.left
        val verticalScale = anchorRect.bottom - anchorRect.top
        val effectiveOffset = offset

        // Example: anchor (100,200)-(300,260) on screen, view at screen (0,50), offset 8 gives the
        // cut-out (92,142)-(308,218).
        val rectF = RectF(
            verticalAnchorOffset - effectiveOffset,
            horizontalAnchorOffset - effectiveOffset,
            verticalAnchorOffset + horizontalScale + effectiveOffset,
            horizontalAnchorOffset + verticalScale + effectiveOffset
        )


        // HIGHLIGHT_SHAPE_OVAL, and any value not matched above, takes the oval branch.
        when (highlightShape) {
            HighlightShape.HIGHLIGHT_SHAPE_RECTANGULAR -> {
                rootCanvas.drawRect(rectF,backgroundPaint)
            }

            HighlightShape.HIGHLIGHT_SHAPE_RECTANGULAR_ROUNDED -> {
                rootCanvas.drawRoundRect(rectF,cornerRadius,cornerRadius,backgroundPaint)
            }

            else -> {
                rootCanvas.drawOval(rectF, backgroundPaint)
            }
        }

        // Cleared only after a complete build, so the early return above leaves a retry pending.
        needsRebuild = false
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Rebuilds when layout flagged a change, when no bitmap exists yet, or when the bitmap was
        // recycled; otherwise the cached bitmap is reused.
        if (needsRebuild) {
            rebuildBitmap()
        } else {
            // Bitmap has not been created.
            if (overlayBitmap == null) {
                rebuildBitmap()
            } else {
                // Bitmap is recycled.
                if (overlayBitmap!!.isRecycled) {
                    rebuildBitmap()
                }
            }
        }

        // Draw the overlay bitmap.
        if (overlayBitmap != null && !overlayBitmap!!.isRecycled) {
            canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)
        }
    }

    /**
     * Always returns true, so code that checks isInEditMode on this view takes its edit-mode path.
     */
    override fun isInEditMode() = true

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Position or size may have changed, and the cut-out is computed from the view's screen
        // position, so the next draw must rebuild.
        needsRebuild = true
    }
}
