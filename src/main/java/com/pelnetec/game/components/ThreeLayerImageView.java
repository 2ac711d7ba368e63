package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Card image in three layers: the background, the card face (setCardImage) and, when highlighting
 * is on, a light highlight drawn over the face.
 */
public class ThreeLayerImageView extends AppCompatImageView {

    private boolean mIsShowHighlight;
    private int cardIndex = -1;
    private String cardSource;
    private String cardTag;

    public ThreeLayerImageView(Context context) {
        super(context);
    }

    public ThreeLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsShowHighlight && getDrawable() != null) {
            canvas.drawColor(Color.argb(40, 255, 255, 0));
        }
    }
}
