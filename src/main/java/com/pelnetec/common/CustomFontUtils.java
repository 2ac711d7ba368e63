/*
 * Maps a style number to a bundled font resource, loads it through ResourcesCompat for a given
 * context, and either sets it on a text view or wraps it in a span. A null context or a failed
 * load yields no typeface. In that case views keep their current font and spans fall back to
 * sans-serif. The three public view methods all go through applyFont, and one instance is created
 * lazily.
 */
package com.pelnetec.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.pelnetec.ClientApplication;
import com.pelnetec.R;

/** Applies the app font to texts; style 1 = regular, 2 = medium, 3 = bold. */
public class CustomFontUtils {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile CustomFontUtils instance;

    public static CustomFontUtils getInstance() {
        if (instance == null) {
            synchronized (CustomFontUtils.class) {
                if (instance == null) instance = new CustomFontUtils();
            }
        }
        return instance;
    }

    private int fontRes(int style) {
        // Any style other than 2 or 3, for example 0, 1 or 7, gets the regular font.
        switch (style) {
            case 3:
                return R.font.conto_bold;
            case 2:
                return R.font.conto_medium;
            default:
                return R.font.conto_regular;
        }
    }

    private Typeface typeface(Context context, int style) {
        if (context == null) return null;
        try {
            return ResourcesCompat.getFont(context, fontRes(style));
        } catch (Exception e) {
            return null;
        }
    }

    public void applyFont(Context context, TextView view, int style) {
        if (view == null) return;
        Typeface typeface = typeface(context, style);
        if (typeface != null) view.setTypeface(typeface);
    }

    public void setFont(Context context, TextView view, int style) {
        applyFont(context, view, style);
    }

    public void setCustomFont(Context context, TextView view, int style) {
        applyFont(context, view, style);
    }

    /** A span drawing text in the given style of the app font. */
    public TypefaceSpan getTypefaceSpan(int style) {
        // No context is passed in, so this uses the application context.
        Typeface typeface = typeface(ClientApplication.getAppContext(), style);
        return typeface != null ? new TypefaceSpan(typeface) : new TypefaceSpan("sans-serif");
    }
}
