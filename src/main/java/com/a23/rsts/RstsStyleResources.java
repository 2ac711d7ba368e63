package com.a23.rsts;

/**
 * The styles that the module's screens set: the bottom sheet's dialog theme with a transparent sheet,
 * so a template's own background and corners show.
 */
public final class RstsStyleResources {
    public static final int bottomsheetdialogtransparent = com.a23.games.R.style.bottomsheetdialogtransparent;
}
