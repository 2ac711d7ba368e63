/*
 * Plain LinearLayout subclass with only the constructors for code and XML inflation; it adds no
 * behaviour.
 */
package com.pelnetec.game.uiutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root layout of the tooltip bubbles. */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
