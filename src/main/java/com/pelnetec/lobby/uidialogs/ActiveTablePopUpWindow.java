/*
 * Popup window for active tables. When it closes, it removes gameSwitchViewsLobby's game timer
 * from the container, shows the table-count badge again, and after a delay notifies its own
 * OnDismissListener. Static accessors expose the listener and the badge to
 * ActiveTablePopUpWindowDismissRunnable in the same package.
 */
package com.pelnetec.lobby.uidialogs;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.popupwindows.GameSwitchViewsLobby;

import java.util.ArrayList;

public class ActiveTablePopUpWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private ArrayList<Table> list;
    private GameSwitchViewsLobby gameSwitchViewsLobby;
    private Button tableCountBadge;
    private OnDismissListener listener;
    private Context context;
    private ApplicationContainer applicationContainer;

    /**
     * Callback fired after this window closes. It is a different interface from
     * PopupWindow.OnDismissListener, which this class itself implements.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public static OnDismissListener getListener(ActiveTablePopUpWindow window) {
        return window.listener;
    }

    public static Button getTableCountBadge(ActiveTablePopUpWindow window) {
        return window.tableCountBadge;
    }


    @Override
    public void onDismiss() {
        if (null != applicationContainer)
            applicationContainer.removeGameTimer(gameSwitchViewsLobby);
        if (null != tableCountBadge)
            tableCountBadge.setVisibility(View.VISIBLE);

                // Notify the listener after a short delay
                Handler handler = new Handler();
                // new Handler() uses the calling thread's Looper, so the callback runs 350 ms
                // later on that thread. Any exception from the listener is caught and printed, so
                // it cannot escape the posted task.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null != listener)
                                listener.onDismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 350);
    }
}
