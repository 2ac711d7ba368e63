/*
 * Builds the settings sheet in code rather than from a layout: a vertical column with a title, an
 * optional subtitle, one switch per option the subclass makes visible, a button for each table
 * theme and a close button. The sound, music and vibration switches start from stored preferences,
 * while chat always starts on. Sound, music, chat and theme changes go to subclass hooks, and
 * vibration goes to the host's RummyCallbacks. The subclass also makes the dialog full screen on
 * every start, and an optional listener runs after each dismiss.
 */
package com.pelnetec;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.pojo.lobby.AppPreferences;
import com.pelnetec.preferences.AppDataPref;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;

/**
 * Settings sheet shared by the lobby and the game table: sound, music, vibration and chat switches
 * (each shown only where the subclass allows it) and the table themes. Where the choices are stored
 * is up to the subclass.
 */
public abstract class GameSettingsDialogFragment extends DialogFragment {
    /**
     * Kept from construction for subclasses; onCreateView builds its views with requireContext()
     * instead.
     */
    protected final Context context;
    /** The table the settings are opened from; null in the lobby. */
    protected final Table table;
    protected ApplicationContainer applicationContainer;
    private Runnable dismissListener;

    public GameSettingsDialogFragment(Context context, Table table) {
        this.context = context;
        this.table = table;
        // Looked up once when the fragment is constructed; a container of any other type makes the
        // cast throw ClassCastException here.
        this.applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    public abstract ThemeType getThemeType();

    public abstract void setDialogFullScreen();

    public abstract String getSubtitle();

    public abstract String getScreenName();

    public abstract void setBadgeCount(int count);

    public abstract void setSoundEnabled(boolean state);

    public abstract void setMusicEnabled(boolean state);

    public abstract void applyTableTheme(TableUtil.TableTheme theme);

    public abstract boolean isSoundOptionVisible();

    public abstract boolean isMusicOptionVisible();

    public abstract boolean isVibrationOptionVisible();

    public abstract boolean isChatOptionVisible();

    /** Called with the text of the chat option when it changes. */
    public abstract void onTextUpdated(String updatedText);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = requireContext();
        // Converts 16dp to pixels, truncating any fraction: at density 1.5 this gives 24, at 1.33
        // it gives 21.
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // CARNIVAL gets its own background colour, and every other theme shares the second one.
        root.setBackgroundColor(getThemeType() == ThemeType.CARNIVAL ? Color.parseColor("#3B0A45") : Color.parseColor("#1E1E1E"));

        root.addView(text(ctx, "Settings", 20));
        String subtitle = getSubtitle();
        // A null or empty subtitle adds no line, so the title sits directly above the options.
        if (subtitle != null && !subtitle.isEmpty()) {
            root.addView(text(ctx, subtitle, 14));
        }
        // May be null, in which case the vibration switch starts off.
        AppPreferences preferences = AppDataPref.getInstance().getAppPreferences();
        if (isSoundOptionVisible()) {
            root.addView(toggle(ctx, "Sound", AppDataPref.getInstance().isSoundEnabled(), this::setSoundEnabled));
        }
        if (isMusicOptionVisible()) {
            root.addView(toggle(ctx, "Music", AppDataPref.getInstance().isMusicEnabled(), this::setMusicEnabled));
        }
        if (isVibrationOptionVisible()) {
            // Vibration is not stored by this class: the new state only goes to the host callbacks
            // and is dropped when none are registered.
            root.addView(toggle(ctx, "Vibration", preferences != null && preferences.isGameVibration(), state -> {
                RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
                if (callbacks != null) {
                    callbacks.setVibration(state);
                }
            }));
        }
        if (isChatOptionVisible()) {
            // Chat always starts checked, whatever was chosen before, and each change reaches the
            // subclass as a label rather than a boolean.
            root.addView(toggle(ctx, "Chat", true, state -> onTextUpdated(state ? "Chat On" : "Chat Off")));
        }
        root.addView(text(ctx, "Table theme", 16));
        // Adds one button per enum constant in declaration order, labelled with the constant's
        // name, so a new constant adds a button automatically.
        for (TableUtil.TableTheme theme : TableUtil.TableTheme.values()) {
            Button button = new Button(ctx);
            button.setText(theme.name());
            button.setOnClickListener(v -> applyTableTheme(theme));
            root.addView(button);
        }
        Button close = new Button(ctx);
        close.setText("Close");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        return root;
    }

    /** Runs once the sheet is dismissed. */
    public void setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first so the framework's dismiss handling completes before the listener; a
        // null listener means nothing extra runs.
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog's window exists, and again on every later
        // start.
        setDialogFullScreen();
    }

    /**
     * The size is in sp, so it scales with the user's font setting.
     */
    private static TextView text(Context ctx, String value, int sizeSp) {
        TextView view = new TextView(ctx);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.WHITE);
        return view;
    }

    private interface Toggle {
        void set(boolean state);
    }

    /**
     * The listener is attached after setChecked, so the initial state never triggers the action.
     */
    private static View toggle(Context ctx, String label, boolean checked, Toggle action) {
        Switch view = new Switch(ctx);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> action.set(isChecked));
        return view;
    }
}
