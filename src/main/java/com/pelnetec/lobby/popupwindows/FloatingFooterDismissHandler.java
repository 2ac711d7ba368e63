/*
 * Closes a FloatingFooter when message 500 arrives while that footer is showing, and logs any
 * failure with the footer's context. footer must be assigned before any message is handled.
 */
package com.pelnetec.lobby.popupwindows;

import android.os.Handler;
import android.os.Message;

import com.pelnetec.lobby.uiutils.DisplayUtils;

class FloatingFooterDismissHandler extends Handler {
FloatingFooter footer;


    // Message 500 is the footer's tooltip dismiss request
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 500 && footer.isShowing())
            try {
                this.footer.dismiss();
            } catch (Exception e) {
                DisplayUtils.getInstance().logException(FloatingFooter.getContext(footer), e);
            }
    }
}
