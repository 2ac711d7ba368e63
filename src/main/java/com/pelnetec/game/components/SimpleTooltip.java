package com.pelnetec.game.components;

import android.widget.PopupWindow;

/** Tooltip bubble anchored to a view on the game table or lobby. */
public class SimpleTooltip extends PopupWindow {
}
