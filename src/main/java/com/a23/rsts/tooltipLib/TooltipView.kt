package com.a23.rsts.tooltipLib

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.solrorex.data.models.Anchor

/**
 * A bubble holding a content view, shown in a popup beside its anchor on the side that gravity names
 * (below by default, centred over it for CENTER), with an arrow pointing at the anchor. A tooltip that
 * can't be cancelled dims the screen around its anchor (HighlightOverlayView) and stays until it is
 * tapped or dismissed; a cancelable one also closes on a tap outside it when outside touches are on.
 */
class TooltipView private constructor(
    private val context: Context,
    private val anchorView: View,
    private val anchor: Anchor?,
    private val showArrow: Boolean,
    private val tooltipGravity: Int,
    private val outsideTouchable: Boolean,
    private val focusable: Boolean,
    private val cancelable: Boolean,
    private val backgroundColor: Int,
    private val dismissOnTap: Boolean,
    private val contentView: View
) {
    private var popup: PopupWindow? = null
    private var overlay: PopupWindow? = null

    val isShowing: Boolean
        get() = popup?.isShowing == true

    fun show() {
        // A compose anchor gives its region on screen; a view anchor is measured where it stands.
        val anchorRect = anchor?.let {
            RectF(
                it.location[0].toFloat(), it.location[1].toFloat(),
                (it.location[0] + it.dimensions[0]).toFloat(), (it.location[1] + it.dimensions[1]).toFloat()
            )
        } ?: TooltipUtils.rectOnScreen(anchorView)
        val direction = when (tooltipGravity) {
            Gravity.TOP -> TriangleDrawable.ArrowDirection.BOTTOM
            Gravity.START -> TriangleDrawable.ArrowDirection.RIGHT
            Gravity.END -> TriangleDrawable.ArrowDirection.LEFT
            else -> TriangleDrawable.ArrowDirection.TOP
        }
        val sideways = direction == TriangleDrawable.ArrowDirection.LEFT || direction == TriangleDrawable.ArrowDirection.RIGHT
        val body = LinearLayout(context).apply {
            orientation = if (sideways) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            setGravity(Gravity.CENTER)
            val arrowSize = dp(ARROW_DP)
            val arrow = View(context).apply { background = TriangleDrawable(backgroundColor, direction) }
            val arrowParams = if (sideways) LinearLayout.LayoutParams(arrowSize, 2 * arrowSize)
            else LinearLayout.LayoutParams(2 * arrowSize, arrowSize)
            val withArrow = showArrow && tooltipGravity != Gravity.CENTER
            val arrowFirst = direction == TriangleDrawable.ArrowDirection.TOP || direction == TriangleDrawable.ArrowDirection.LEFT
            if (withArrow && arrowFirst) addView(arrow, arrowParams)
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(FrameLayout(context).apply { setBackgroundColor(backgroundColor); addView(contentView) }, wrap)
            if (withArrow && !arrowFirst) addView(arrow, arrowParams)
            if (dismissOnTap) setOnClickListener { dismiss() }
        }
        // Where the bubble of a size stands: beside the anchor on the gravity's side, centred along it.
        fun place(width: Int, height: Int): Pair<Int, Int> {
            val x = when (tooltipGravity) {
                Gravity.START -> anchorRect.left - width
                Gravity.END -> anchorRect.right
                else -> anchorRect.centerX() - width / 2f
            }
            val y = when (tooltipGravity) {
                Gravity.TOP -> anchorRect.top - height
                Gravity.START, Gravity.END, Gravity.CENTER -> anchorRect.centerY() - height / 2f
                else -> anchorRect.bottom
            }
            return x.toInt() to y.toInt()
        }
        // Compose content can't be measured before its window exists: placed once it has its size.
        val (x, y) = place(0, 0)
        if (!cancelable) {
            val dim = HighlightOverlayView(
                context, anchorRect, HighlightShape.HIGHLIGHT_SHAPE_RECTANGULAR_ROUNDED,
                dp(OFFSET_DP).toFloat(), Color.BLACK, dp(CORNER_DP).toFloat()
            )
            overlay = PopupWindow(dim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
        popup = PopupWindow(body, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable && cancelable
            setOnDismissListener { overlay?.dismiss() }
            showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        }
        // Once laid out, the bubble moves to stay beside the anchor.
        body.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val (newX, newY) = place(right - left, bottom - top)
            if (popup?.isShowing == true) popup?.update(newX, newY, -1, -1)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        overlay?.dismiss()
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    class TooltipBuilder(private val context: Context) {
        private var anchorView: View? = null
        private var anchor: Anchor? = null
        private var showArrow = true
        private var gravity = Gravity.BOTTOM
        private var outsideTouchable = true
        private var focusable = false
        private var cancelable = true
        private var backgroundColor = Color.WHITE
        private var dismissOnTap = false
        private var contentView: View? = null

        fun setAnchorView(view: View) = apply { anchorView = view }

        /** A compose region to point at instead of the anchor view's own bounds. */
        fun setAnchor(anchor: Anchor) = apply { this.anchor = anchor }

        fun setShowArrow(show: Boolean) = apply { showArrow = show }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun setDismissOnTap(dismiss: Boolean) = apply { dismissOnTap = dismiss }

        fun setContentView(view: View) = apply { contentView = view }

        fun build() = TooltipView(
            context,
            anchorView ?: throw IllegalStateException("A tooltip needs an anchor view"),
            anchor, showArrow, gravity, outsideTouchable, focusable, cancelable, backgroundColor, dismissOnTap,
            contentView ?: throw IllegalStateException("A tooltip needs a content view")
        )
    }

    private companion object {
        const val ARROW_DP = 8
        const val OFFSET_DP = 4
        const val CORNER_DP = 8
    }
}
