/*
 * Draws count dots centred across the view and sized from its height. It redraws whenever the
 * count or the current position changes, and draws nothing when count is 0 or less.
 */
package com.pelnetec.game.uiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Row of dots for a pager; the dot of the current page is filled. */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int currentPosition;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        // Dots sit three radii apart centre to centre, each drawn at 80% of the radius. For a 20
        // px high, 200 px wide view with 5 dots, the radius is 10, the step is 30, and the first
        // centre is at (200 − 120) / 2 = 40.
        float radius = getHeight() / 2f;
        float step = radius * 3;
        float startX = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // A position outside 0..count−1 leaves every dot gray.
            paint.setColor(i == currentPosition ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + i * step, radius, radius * 0.8f, paint);
        }
    }
}
