/*
 * Wraps Dialog so that a popup opened over a full-screen game table keeps immersive mode. show
 * briefly makes the window non-focusable, copies the activity's system UI flags onto the dialog's
 * decor view, then makes the window focusable again. While shown, the dialog sits in its table's
 * game-switch stack, and the dismiss listener set in each constructor takes it out again.
 * Subclasses react through the empty hooks for shown, dismissed and back-key events instead of
 * overriding show or onDismiss.
 */
package com.pelnetec.game.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.pelnetec.game.domain.Table;
import com.pelnetec.game.gameswitch.GameSwitchInt;
import com.pelnetec.game.uiutils.PopUpElementType;

/**
 * Dialog of a game table that keeps the activity's immersive (full-screen) mode while shown,
 * registers itself with its table's game-switch stack and passes back-key and dismiss events to
 * hooks that subclasses override.
 */
public class GameImmersiveDialog extends Dialog implements GameSwitchInt, DialogInterface.OnDismissListener {
    private final Table ownerTable;
    private final PopUpElementType popUpElementType;

    public GameImmersiveDialog(Context context, Table table, PopUpElementType popUpElementType) {
        super(context);
        this.ownerTable = table;
        this.popUpElementType = popUpElementType;
        // The dialog is its own dismiss listener. A later setOnDismissListener call would replace
        // it, and then neither the stack removal nor onDialogDismissed would run.
        setOnDismissListener(this);
    }

    public GameImmersiveDialog(Context context, int themeResId, Table table, PopUpElementType popUpElementType) {
        super(context, themeResId);
        this.ownerTable = table;
        this.popUpElementType = popUpElementType;
        setOnDismissListener(this);
    }

    public PopUpElementType getPopUpElementType() {
        return popUpElementType;
    }

    @Override
    public void show() {
        Window window = getWindow();
        // Not focusable while showing, so the window does not bring the system bars back.
        if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // If no activity is found behind the context, the flags are not copied, but the window is
        // still made focusable again.
        if (window != null) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // The contains check keeps a dialog that is shown twice from being stacked twice.
        if (ownerTable != null && !ownerTable.getGameSwitchStack().contains(this)) {
            ownerTable.getGameSwitchStack().add(this);
        }
        onPopupShown();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (ownerTable != null) ownerTable.getGameSwitchStack().remove(this);
        onDialogDismissed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs first, and the default handling still follows, so back keeps its usual
        // Dialog behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) onBackKeyDown();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) onBackKeyUp();
        return super.onKeyUp(keyCode, event);
    }

    public void onPopupShown() {
    }

    public void onDialogDismissed() {
    }

    public void onBackKeyDown() {
    }

    public void onBackKeyUp() {
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. For example, a ContextThemeWrapper
     * around an activity yields that activity. A context that is not a wrapper, or a chain with no
     * activity in it, yields null.
     */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
