/*
 * Six name-to-id int constants, 2131296256 to 2131296261 without gaps, lying between the drawable
 * and duration id ranges.
 */
package com.a23.rsts;

public final class FontIds {
    public static final int app_custom_font = 2131296256;

    public static final int conto_black = 2131296257;

    public static final int conto_bold = 2131296258;

    public static final int conto_medium = 2131296259;

    public static final int conto_regular = 2131296260;

    public static final int conto_regular_italic = 2131296261;
}
