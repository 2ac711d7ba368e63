package com.a23.games.common;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** Applies the platform's text styles: 1 light, 2 medium, 3 bold, anything else regular. */
public class FontHelper {
    private static FontHelper instance;

    public static synchronized FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    public void applyFont(Context context, TextView view, int style) {
        if (view == null) return;
        switch (style) {
            case 1:
                view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                break;
            case 2:
                view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                break;
            case 3:
                view.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                break;
            default:
                view.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
    }
}
