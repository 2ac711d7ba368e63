package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** One card on the table (deck, open, joker); source is the card code or "empty". */
public class PlayCard extends ThreeLayerImageView {

    private String source;

    public PlayCard(Context context) {
        super(context);
    }

    public PlayCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Height of the card face as drawn at the current width (keeps the image's aspect ratio). */
    public int getCalculatedHeight() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return getHeight();
        }
        return getMeasuredWidth() * d.getIntrinsicHeight() / d.getIntrinsicWidth();
    }
}
