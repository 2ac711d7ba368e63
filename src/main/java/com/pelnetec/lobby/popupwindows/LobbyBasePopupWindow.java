package com.pelnetec.lobby.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/** Base of the lobby's popup windows: focusable, closed by a touch outside, with no frame of its own. */
public class LobbyBasePopupWindow extends PopupWindow {

    public LobbyBasePopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
