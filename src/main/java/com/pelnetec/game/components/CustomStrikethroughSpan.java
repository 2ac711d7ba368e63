package com.pelnetec.game.components;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Strikes through the spanned text (used for a replaced score). */
public class CustomStrikethroughSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setStrikeThruText(true);
    }
}
