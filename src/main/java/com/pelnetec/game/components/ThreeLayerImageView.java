package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Card image in three layers: the background, the card face (setCardImage: the face drawable with the
 * card's rank and suit written in its corner) and, when highlighting is on, a light highlight drawn
 * over the face.
 */
public class ThreeLayerImageView extends AppCompatImageView {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsShowHighlight;
    private int cardIndex = -1;
    private String cardSource;
    private String cardTag;

    public ThreeLayerImageView(Context context) {
        super(context);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public ThreeLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setMIsShowHighlight(boolean showHighlight) {
        mIsShowHighlight = showHighlight;
        invalidate();
    }

    public void setCardImage(Drawable drawable, int index, String source, String tag) {
        this.cardIndex = index;
        this.cardSource = source;
        this.cardTag = tag;
        setImageDrawable(drawable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label = PlayCard.label(cardSource);
        if (label != null && getWidth() > 0) {
            // the rank over the suit sign in the top left corner, readable where the next card overlaps
            labelPaint.setColor(PlayCard.isRed(cardSource) ? Color.rgb(198, 40, 40) : Color.rgb(33, 33, 33));
            float size = Math.min(getWidth() * 0.3f, getHeight() * 0.22f);
            labelPaint.setTextSize(size);
            canvas.drawText(label.substring(0, label.length() - 1), getWidth() * 0.06f, size, labelPaint);
            canvas.drawText(label.substring(label.length() - 1), getWidth() * 0.06f, size * 2.1f, labelPaint);
        }
        if (mIsShowHighlight && getDrawable() != null) {
            canvas.drawColor(Color.argb(40, 255, 255, 0));
        }
    }
}
