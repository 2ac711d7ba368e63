/*
 * Overrides show so that the dialog's window hides the system bars before it can take focus. Also
 * builds a white card holding a message and up to two buttons. Subclasses call setMessageContent
 * to fill the body and then show; messageView keeps the current message view so they can change
 * its text afterwards.
 */
package com.pelnetec.lobby.uidialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A dialog that keeps the host's immersive (full-screen) mode: it is shown unfocusable, the system
 * bars are hidden on its window, and then it takes focus. Also builds the plain message-and-buttons
 * body the lobby alerts use.
 */
public class ImmersiveDialog extends Dialog {
    /**
     * Null until setMessageContent runs, and replaced by a new view on each call.
     */
    protected TextView messageView;

    public ImmersiveDialog(Context context) {
        super(context);
    }

    public ImmersiveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        Window window = getWindow();
        // Without a window there is nothing to configure, so the dialog just shows.
        if (window == null) {
            super.show();
            return;
        }
        // The flag is set before super.show; without it, the dialog's window would be added as
        // focusable before its bars are hidden.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Bars swiped into view show briefly and then hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /** A centred card with the message and one or two buttons; a null label leaves that button out. */
    protected void setMessageContent(CharSequence message, String positive, Runnable onPositive,
                                     String negative, Runnable onNegative) {
        Context context = getContext();
        // Converts 16 dp to px; for example, 48 px at density 3.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        messageView.setGravity(Gravity.CENTER);
        // LinkMovementMethod makes clickable spans in the message react to taps, such as those
        // DisplayAlertDialog.setSpannedMessage puts in later.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        // The negative button is added first, so in the horizontal row the positive button sits
        // after it.
        if (negative != null) {
            buttons.addView(button(negative, onNegative));
        }
        if (positive != null) {
            buttons.addView(button(positive, onPositive));
        }
        root.addView(buttons);
        // Each call replaces the whole content view, including any earlier message and buttons.
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private Button button(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            // Every button dismisses the dialog first and then runs its action, if any; a null
            // action makes it a plain close button.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return button;
    }
}
