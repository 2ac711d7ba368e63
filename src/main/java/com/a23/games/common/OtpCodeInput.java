/*
 * Restricts an AppCompatEditText to numeric input of at most CODE_LENGTH characters. The two
 * shorter constructors chain to the three-argument one, using editTextStyle as the default, so
 * every construction path, including layout inflation, applies the same limits.
 */
package com.a23.games.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Input for a numeric one-time code of up to 6 digits. */
public class OtpCodeInput extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public OtpCodeInput(Context context) {
        this(context, null);
    }

    public OtpCodeInput(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters already set, including one from an XML maxLength
        // attribute, so the limit stays at 6 characters whatever the layout says.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }
}
