/*
 * Works across three passes of RecyclerView's decoration cycle. getItemOffsets reserves the
 * divider's height below each qualifying row, and onDraw paints the divider into that gap.
 * onDrawOver draws a copy of row 0 over the list once that row has scrolled out. The two divider
 * passes share hasDivider, so the reserved gap and the drawn line always agree.
 */
package com.pelnetec.game.uiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetec.game.adapter.ResultAdapter;

/**
 * Divider under each result row (none above the trailing note row in the special case) and, when
 * enabled, the first row (the logged-in player) kept pinned at the top while the list scrolls.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final ResultAdapter adapter;
    private final Drawable divider;
    private final boolean isSpecialCase;
    private final boolean stickyHeaderEnabled;
    /**
     * The holder is created once and rebound on every draw, so the pinned row is not inflated each
     * frame.
     */
    private RecyclerView.ViewHolder headerHolder;

    public StickHeaderItemDecoration(ResultAdapter adapter, int dividerRes, boolean isSpecialCase, Context context, boolean stickyHeaderEnabled) {
        this.adapter = adapter;
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.isSpecialCase = isSpecialCase;
        this.stickyHeaderEnabled = stickyHeaderEnabled;
    }

    private boolean hasDivider(int position) {
        // A detached view (NO_POSITION) and the last row get no divider; with 5 items, only
        // positions 0 to 3 can have one.
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) return false;
        // In the special case, the row just before a note row gets no line.
        return !(isSpecialCase && adapter.isNote(position + 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider != null && hasDivider(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // If getDrawable returned null there are no dividers at all, which matches getItemOffsets
        // reserving no space in that case.
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child))) continue;
            // The line starts at the child's bottom edge, inside the gap that getItemOffsets
            // added.
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!stickyHeaderEnabled || adapter.getItemCount() == 0 || parent.getChildCount() == 0) return;
        // While row 0 (or a child with no position, −1) is first and its top is fully in view, the
        // real row shows and no copy is drawn.
        if (parent.getChildAdapterPosition(parent.getChildAt(0)) <= 0 && parent.getChildAt(0).getTop() >= 0) return;
        if (headerHolder == null) {
            headerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        }
        // Rebinding on each frame makes the pinned copy show row 0's current data.
        adapter.bindViewHolder(headerHolder, 0);
        View header = headerHolder.itemView;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The width is fixed to the list's width and the height is left unconstrained, so the row
        // takes its natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laying the row out at the origin makes it draw at the list's top-left corner.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        c.save();
        header.draw(c);
        c.restore();
    }
}
