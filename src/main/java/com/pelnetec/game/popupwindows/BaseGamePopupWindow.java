package com.pelnetec.game.popupwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.PopupWindow;

import com.pelnetec.common.CommonMethods;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.gameswitch.GameSwitchInt;

/**
 * Base class for floating pop ups on the game screen.
 */
public class BaseGamePopupWindow extends PopupWindow implements GameSwitchInt, PopupWindow.OnDismissListener {
    private Context context;
    private Table table;
    private boolean dismissOnOutSideTouch;

    /**
     * Configures the window and registers it with the table's list of popups.
     * @param context - Context
     * @param table - table the popup belongs to, may be null
     * @param dismissOutSideTouch - whether touching outside the popup dismisses it
     */
    public BaseGamePopupWindow(Context context, Table table, boolean dismissOutSideTouch) {
        // Registration happens here, before any subclass constructor runs, so a subclass must
        // remove itself from the table's list when it goes away.
        this.context = context;
        this.table = table;
        this.dismissOnOutSideTouch = dismissOutSideTouch;
        configureWindow(dismissOutSideTouch);
        if(table!=null){
            // add reference of the pop up to the table's list of popups
            table.getFloatingPopups().add(this);
            CommonMethods.debugLog("BaseGamePopupWindow - coming to gameSwitch  :"+table.getGameID()+" : "+table.getTableName());
        }

    }

    /**
     * Final so subclasses cannot change the outside-touch, background and listener setup done from
     * the constructor.
     */
    public final void configureWindow(boolean dismissOnOutsideTouch) {
        this.setOutsideTouchable(dismissOnOutsideTouch);
        // PopupWindow only reacts to outside touches when it has a background drawable, so this is
        // needed for dismissOnOutsideTouch to work.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Registering itself lets subclasses react to any dismissal by overriding onDismiss.
        this.setOnDismissListener(this);
    }

    /**
     * Default no-op; subclasses may override.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * Dismisses the popup, swallowing any exception thrown while doing so.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
