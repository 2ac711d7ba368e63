/*
 * Shows a non-modal floating label that counts the game tables in the application container. When
 * the label is tapped without being dragged, it brings the first registered game activity to the
 * front. The constructor builds the label, makes the window transparent and non-modal, registers
 * the dialog with LobbyUtils for its activity and fills in the first count; the dismiss listener
 * removes that registration again. The count only changes when refresh is called. The inner touch
 * listener moves the window by changing its layout position and decides whether a touch was a drag
 * or a tap.
 */
package com.pelnetec.lobby.uidialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.lobby.utils.LobbyUtils;

/**
 * A small floating button, draggable over the screen, showing how many game tables are running;
 * tapping it brings the first running table back. One per activity, kept in LobbyUtils while shown.
 */
public class DraggableGameSwitchDialog extends Dialog {
    private final Activity activity;
    private final TextView label;

    @SuppressLint("ClickableViewAccessibility")
    public DraggableGameSwitchDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        label = new TextView(activity);
        // Converts 12 dp to px; at density 2.0 this gives 24 px of padding on each side.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.parseColor("#CC1B5E20"));
        label.setOnTouchListener(new DragListener());
        setContentView(label);
        // Not cancelable, so the back key does not close it; it goes away only through dismiss.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP | Gravity.START);
            // FLAG_NOT_TOUCH_MODAL lets touches outside the label reach the activity underneath,
            // so the screen stays usable while the button floats; clearing FLAG_DIM_BEHIND keeps
            // that screen undimmed.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // On dismissal, null is stored for this activity, so LobbyUtils does not keep holding a
        // closed dialog.
        setOnDismissListener(d -> LobbyUtils.getInstance().putSwitchDialog(activity, null));
        LobbyUtils.getInstance().putSwitchDialog(activity, this);
        refresh();
    }

    /** Updates the count of running tables. */
    public void refresh() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // A missing container counts as zero tables.
        int tables = container == null ? 0 : container.getGameTablesMap().size();
        label.setText("Tables (" + tables + ")");
    }

    private void openFirstTable() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // Does nothing when there is no container or no registered game activity.
        if (container == null || container.getGameActivityMap().isEmpty()) {
            return;
        }
        // Takes whichever activity the map's iteration yields first, so the map's own ordering
        // decides which table comes back.
        GameActivity gameActivity = container.getGameActivityMap().values().iterator().next();
        // REORDER_TO_FRONT brings an existing instance of that activity class forward instead of
        // stacking a new one.
        activity.startActivity(new Intent(activity, gameActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /** Moves the window with the finger; a touch that barely moves is a tap. */
    private class DragListener implements android.view.View.OnTouchListener {
        /**
         * The raw touch point and window position recorded at ACTION_DOWN; every move is offset
         * from these, not from the previous move.
         */
        private float downX, downY;
        private int startX, startY;
        private boolean moved;

        @Override
        public boolean onTouch(android.view.View v, MotionEvent event) {
            Window window = getWindow();
            if (window == null) {
                return false;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Offsets are measured from the down point. For example, down at (100, 200)
                    // and now at (130, 205) gives dx 30 and dy 5, so the window sits 30 px right
                    // and 5 px below its starting place.
                    int dx = (int) (event.getRawX() - downX);
                    int dy = (int) (event.getRawY() - downY);
                    // Once either offset passes 10 px, moved stays true for the rest of the
                    // gesture, even if the finger returns to where it started.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true;
                    }
                    params.x = startX + dx;
                    params.y = startY + dy;
                    window.setAttributes(params);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only a gesture that never passed 10 px on either axis counts as a tap.
                    if (!moved) {
                        openFirstTable();
                    }
                    return true;
                // Other actions, such as cancel, are left unconsumed.
                default:
                    return false;
            }
        }
    }
}
