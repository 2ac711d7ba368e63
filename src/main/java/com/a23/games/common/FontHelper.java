package com.a23.games.common;

import android.content.Context;
import android.widget.TextView;

import com.a23.fonts.FontManager;

/** Applies the platform's text faces by weight (3 bold, 2 medium, else regular) through {@link FontManager}. */
public class FontHelper {
    private static FontHelper instance;

    public static synchronized FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    public void applyFont(Context context, TextView view, int style) {
        FontManager.INSTANCE.applyFont(view, style);
    }
}
