package com.pelnetec.game.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/** Seat view of one player on the table. */
public class PlayerViewGroup extends RelativeLayout {

    public PlayerViewGroup(Context context) {
        super(context);
    }

    public PlayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
