package com.pelnetec.game.components;

import android.widget.PopupWindow;

/** Popup with the details of the tourney a table belongs to. */
public class BaseTourneyDetailsPopupWindow extends PopupWindow {
}
