/*
 * Closes popUpWindow only if it is still showing, then calls its listener and makes its
 * table-count badge visible. Any exception is printed instead of thrown.
 */
package com.pelnetec.lobby.uidialogs;

import android.view.View;

class ActiveTablePopUpWindowDismissRunnable implements Runnable {
    ActiveTablePopUpWindow popUpWindow;

    @Override
    public void run() {

        try {
            if (popUpWindow.isShowing()) {
                popUpWindow.dismiss();
                // Here the listener is called at once, with no delay.
                if (null != ActiveTablePopUpWindow.getListener(popUpWindow)) {
                    ActiveTablePopUpWindow.getListener(popUpWindow).onDismiss();
                }
                if (null != ActiveTablePopUpWindow.getTableCountBadge(popUpWindow))
                    ActiveTablePopUpWindow.getTableCountBadge(popUpWindow).setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
