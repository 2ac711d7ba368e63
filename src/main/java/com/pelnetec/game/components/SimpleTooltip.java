/*
 * Builds a tooltip PopupWindow from a Builder. The constructor picks the anchor, turns the margin
 * and padding resource ids into pixels, and lays out the content and the arrow in a LinearLayout
 * whose orientation and child order follow the gravity. show then measures that layout and places
 * the popup in screen coordinates beside the anchor. The tooltip key, tag and refresh listener are
 * held for callers, and updatePrizeInfo only forwards new slots to that listener.
 */
package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnetec.game.listners.ToolTipRefreshListener;
import com.pelnetec.game.pojo.SlotsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tooltip bubble anchored to a view on the game table or lobby: a content layout (its text view
 * filled with the tip) and an arrow pointing at the anchor, placed on the side given by gravity.
 */
public class SimpleTooltip extends PopupWindow {

    private final Context context;
    private final View anchorView;
    private final int gravity;
    private final int marginPx;
    private ImageView arrowView;
    /**
     * Starts as the id passed to the Builder's contentView and can be replaced through
     * setTooltipKey.
     */
    private String tooltipKey;
    private String tag;
    private ToolTipRefreshListener toolTipRefreshListener;

    private SimpleTooltip(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        // An explicit anchorView wins, otherwise the first view of the list; with an empty list
        // the anchor is null and show does nothing.
        this.anchorView = builder.anchorView != null ? builder.anchorView
                : (builder.anchorViews.isEmpty() ? null : builder.anchorViews.get(0));
        this.gravity = builder.gravity;
        // The margin resource is resolved once, here, so later Builder changes do not move the
        // bubble.
        this.marginPx = dimen(builder.margin);
        this.tooltipKey = builder.id;
        buildContent(builder);
    }

    private int dimen(int res) {
        // 0 means no resource; an id that cannot be resolved also yields 0 instead of throwing, so
        // a bad id simply gives no gap or padding.
        if (res == 0) return 0;
        try {
            return context.getResources().getDimensionPixelSize(res);
        } catch (Exception e) {
            return 0;
        }
    }

    private boolean vertical() {
        // TOP and BOTTOM stack bubble and arrow in a column; every other gravity puts them in a
        // row.
        return gravity == Gravity.TOP || gravity == Gravity.BOTTOM;
    }

    private void buildContent(Builder b) {
        // Without a layout a bare TextView is the content. With a layout, textViewId must be given
        // unless the layout's root is itself a TextView, because the fallback casts the whole
        // content.
        View content = b.layoutRes != 0 ? LayoutInflater.from(context).inflate(b.layoutRes, null, false) : new TextView(context);
        TextView textView = b.textViewId != 0 ? content.findViewById(b.textViewId) : (TextView) content;
        // highlightedText, when set, replaces the plain text; a layout lacking the given id leaves
        // the text unset.
        if (textView != null) textView.setText(b.highlightedText != null ? b.highlightedText : b.text);
        int padding = dimen(b.padding);
        content.setPadding(padding, padding, padding, padding);
        if (b.dismissOnInsideTouch) content.setOnClickListener(v -> dismiss());

        arrowView = new ImageView(context);
        // Without a drawable the arrow is a square of arrowColor.
        arrowView.setImageDrawable(b.arrowDrawable != null ? b.arrowDrawable : new ColorDrawable(b.arrowColor));
        // 8 dp in pixels, e.g. 16 px at density 2.
        int arrowSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        arrowView.setLayoutParams(new LinearLayout.LayoutParams(arrowSize, arrowSize));
        // GONE rather than INVISIBLE, so a hidden arrow takes no space and the bubble sits right
        // at the margin.
        arrowView.setVisibility(b.showArrow ? View.VISIBLE : View.GONE);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(vertical() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        // The arrow sits on the side facing the anchor.
        boolean arrowFirst = gravity == Gravity.BOTTOM || gravity == Gravity.END || gravity == Gravity.RIGHT;
        if (arrowFirst) container.addView(arrowView);
        container.addView(content);
        if (!arrowFirst) container.addView(arrowView);

        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, so only the content and the arrow are seen.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(b.dismissOnOutsideTouch);
        setFocusable(b.focusable);
        if (b.animationDisabled) setAnimationStyle(0);
    }

    /** Shows the bubble next to its anchor (above, below, before or after it, by gravity). */
    public void show() {
        // Nothing is shown without an anchor, or before the anchor is attached to a window, since
        // showAtLocation needs its window token.
        if (anchorView == null || anchorView.getWindowToken() == null) return;
        View content = getContentView();
        // Measured without limits to learn the bubble's natural size before placing it.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchorView.getLocationOnScreen(loc);
        int ax = loc[0], ay = loc[1], aw = anchorView.getWidth(), ah = anchorView.getHeight();
        int x, y;
        // Example for BOTTOM: anchor at (100, 400), size 80 by 40, bubble 120 by 50, margin 8
        // gives x = 100 + 40 - 60 = 80 and y = 400 + 40 + 8 = 448.
        if (gravity == Gravity.BOTTOM) {
            x = ax + aw / 2 - w / 2;
            y = ay + ah + marginPx;
        } else if (gravity == Gravity.START || gravity == Gravity.LEFT) {
            x = ax - w - marginPx;
            y = ay + ah / 2 - h / 2;
        } else if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            x = ax + aw + marginPx;
            y = ay + ah / 2 - h / 2;
        } else {
            x = ax + aw / 2 - w / 2;
            y = ay - h - marginPx;
        }
        // Negative positions are clamped to 0 so a bubble near the top or left edge stays on
        // screen; NO_GRAVITY makes x and y absolute, matching getLocationOnScreen.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public <T extends View> T findViewById(int id) {
        // Searches the popup's own content, not the activity, and returns null before any content
        // view is set.
        return getContentView() == null ? null : getContentView().findViewById(id);
    }

    public ImageView getArrowView() {
        return arrowView;
    }

    public void setTooltipKey(String tooltipKey) {
        this.tooltipKey = tooltipKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToolTipRefreshListener(ToolTipRefreshListener listener) {
        this.toolTipRefreshListener = listener;
    }

    /** New prize slots for the board id; the tooltip's refresh listener applies them. */
    public void updatePrizeInfo(List<SlotsInfo> slots, String id) {
        // Without a listener the slots are dropped.
        if (toolTipRefreshListener != null) toolTipRefreshListener.onRefresh(slots, id);
    }

    public static class Builder {
        private final Context context;
        private final List<View> anchorViews;
        private View anchorView;
        private CharSequence text = "";
        private SpannableString highlightedText;
        private boolean showArrow = true;
        private boolean animationDisabled;
        /**
         * Defaults to TOP: above the anchor, with the arrow after the content.
         */
        private int gravity = Gravity.TOP;
        /**
         * By default a touch outside dismisses the bubble and a touch inside does not.
         */
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch;
        private boolean modal;
        private boolean transparentOverlay;
        private int padding;
        private int margin;
        private long animationDuration;
        private boolean focusable;
        private float animationPadding;
        private int layoutRes;
        private int textViewId;
        private String id;
        private int arrowColor;
        private Drawable arrowDrawable;
        private String tableId;

        public Builder(Context context, List<View> anchorViews) {
            this.context = context;
            // A null list becomes an empty one, so the constructor's isEmpty check needs no null
            // test.
            this.anchorViews = anchorViews == null ? new ArrayList<>() : anchorViews;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder highlightedText(SpannableString highlightedText) {
            this.highlightedText = highlightedText;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder animationDisabled(boolean animationDisabled) {
            this.animationDisabled = animationDisabled;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        /** A dimension resource id. */
        public Builder padding(int padding) {
            this.padding = padding;
            return this;
        }

        /** A dimension resource id: the gap between the bubble and its anchor. */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder animationDuration(long animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder animationPadding(float animationPadding) {
            this.animationPadding = animationPadding;
            return this;
        }

        /** The bubble's layout, the id of its text view, and the tooltip's key. */
        public Builder contentView(int layoutRes, int textViewId, String id) {
            // A textViewId of 0 makes the layout's root serve as the text view.
            this.layoutRes = layoutRes;
            this.textViewId = textViewId;
            this.id = id;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder arrowDrawable(Drawable arrowDrawable) {
            this.arrowDrawable = arrowDrawable;
            return this;
        }

        public Builder tableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public SimpleTooltip build() {
            // Each build makes a new popup from the Builder's current values, so one Builder can
            // produce several tooltips.
            return new SimpleTooltip(this);
        }
    }
}
