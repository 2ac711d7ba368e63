/*
 * Forwards an OnDismissListener callback to popUpWindow.dismiss(); popUpWindow must be assigned
 * before the callback fires.
 */
package com.pelnetec.lobby.uidialogs;

class ActiveTablePopUpWindowDismissListener implements ActiveTablePopUpWindow.OnDismissListener{
    ActiveTablePopUpWindow popUpWindow;

    @Override
    public void onDismiss() {
        popUpWindow.dismiss();
    }
}
