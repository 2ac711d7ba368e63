/*
 * DialogFragment counterpart of GameImmersiveDialog. The same non-focusable show and system UI
 * copy happen in onStart, around super.onStart, which is where a DialogFragment shows its dialog.
 * onStart also puts the fragment in its table's game-switch stack, and onDismiss takes it out.
 * Lifecycle callbacks go to empty hooks: onStart to onWindowShown then onPopupShown, onStop to
 * onWindowHidden, onResume and onPause to their dialog hooks, and onDismiss to onPopupDismissed.
 * Back keys reach their hooks through the dialog built in onCreateDialog.
 */
package com.pelnetec.game.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelnetec.game.domain.Table;
import com.pelnetec.game.gameswitch.GameSwitchInt;
import com.pelnetec.game.uiutils.PopUpElementType;

/**
 * DialogFragment of a game table: keeps immersive mode while shown, registers with the table's
 * game-switch stack and passes show, back-key, resume/pause and dismiss events to hooks.
 */
public class GameImmersiveDialogFragment extends DialogFragment implements GameSwitchInt {
    protected Table table;
    protected Dialog dialog;
    /**
     * The context given at construction. It is used only to look for an activity when getActivity
     * returns null.
     */
    private final Context hostContext;
    private final PopUpElementType popUpElementType;
    private DialogInterface.OnShowListener onShowListener;

    public GameImmersiveDialogFragment(Context context, Table table, PopUpElementType popUpElementType) {
        this.hostContext = context;
        this.table = table;
        this.popUpElementType = popUpElementType;
    }

    public PopUpElementType getPopUpElementType() {
        return popUpElementType;
    }

    /**
     * The listener is stored for dialogs that are created or started later, and is also set on the
     * current dialog at once, so it applies whether or not the dialog already exists.
     */
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
        Dialog current = getDialog();
        if (current != null) current.setOnShowListener(onShowListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // An anonymous Dialog routes back-key events to the fragment's hooks. Each hook runs
        // before the default handling, which still takes place.
        Dialog created = new Dialog(requireContext(), getTheme()) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) onBackKeyDown();
                return super.onKeyDown(keyCode, event);
            }

            @Override
            public boolean onKeyUp(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) onBackKeyUp();
                return super.onKeyUp(keyCode, event);
            }
        };
        if (onShowListener != null) created.setOnShowListener(onShowListener);
        return created;
    }

    @Override
    public void onStart() {
        Dialog current = getDialog();
        Window window = current != null ? current.getWindow() : null;
        // Not focusable while showing, so the window does not bring the system bars back.
        if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Reapplied before super.onStart shows the dialog, so the stored listener is the one in
        // place when the dialog appears.
        if (current != null && onShowListener != null) current.setOnShowListener(onShowListener);
        super.onStart();
        if (window != null) {
            // The fragment's own activity is used first. hostContext is unwrapped only when the
            // fragment has no activity.
            Activity activity = getActivity() != null ? getActivity() : GameImmersiveDialog.findActivity(hostContext);
            if (activity != null) {
                window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // The contains check keeps repeated starts, such as returning from the background, from
        // stacking the fragment twice.
        if (table != null && !table.getGameSwitchStack().contains(this)) table.getGameSwitchStack().add(this);
        onWindowShown();
        onPopupShown();
    }

    @Override
    public void onStop() {
        super.onStop();
        onWindowHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseDialog();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Removal happens here rather than in onStop, so the fragment stays stacked while merely
        // stopped and leaves the stack only when the dialog is dismissed.
        super.onDismiss(dialogInterface);
        if (table != null) table.getGameSwitchStack().remove(this);
        onPopupDismissed();
    }

    public void onFragmentShown() {
    }

    public void onPopupShown() {
    }

    public void onPopupDismissed() {
    }

    public void onWindowShown() {
    }

    public void onWindowHidden() {
    }

    public void onResumeDialog() {
    }

    public void onPauseDialog() {
    }

    public void onBackKeyDown() {
    }

    public void onBackKeyUp() {
    }
}
