/*
 * Builds one seat view in code: a vertical column of four single-line text views for name, chips,
 * timer and status, each with a fixed id, then draws it as an empty seat. bind fills the texts
 * from a GamePlayer and picks the background from whether the seat is empty, active, out or the
 * player's own. setTimer writes the turn countdown, and bind clears it on every seat that is not
 * active. The last bound player is kept for getPlayer.
 */
package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnetec.R;
import com.pelnetec.game.domain.GamePlayer;

/** Seat view of one player on the table: name, chips, turn timer and status. */
public class PlayerViewGroup extends RelativeLayout {

    /** GamePlayer.getStatus() values shown on the seat. */
    public static final int STATUS_PLAYING = 0, STATUS_DROPPED = 1, STATUS_SAT_OUT = 2, STATUS_DISCONNECTED = 3,
            STATUS_LEFT = 4, STATUS_WRONG_SHOW = 5;
    /**
     * Indexed by status: index 0 (playing) holds a 0 that is never read, because bind only looks
     * up statuses above 0; a status outside 1 to 5 shows no text.
     */
    private static final int[] STATUS_TEXTS = {0, R.string.seat_status_dropped, R.string.seat_status_sat_out,
            R.string.seat_status_disconnected, R.string.seat_status_left, R.string.seat_status_wrong_show};

    private TextView nameView, chipsView, timerView, statusView;
    private GamePlayer player;

    public PlayerViewGroup(Context context) {
        super(context);
        init();
    }

    public PlayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // 3 dp converted to pixels for the screen density, cut to an int.
        int pad = (int) dpToPx(3, getContext());
        column.setPadding(pad, pad, pad, pad);
        // Each line gets a fixed R.id, so findViewById on the seat reaches it like a view from a
        // layout file.
        nameView = line(column, R.id.player_name, 12, true);
        chipsView = line(column, R.id.atTableChips, 11, false);
        timerView = line(column, R.id.handTimerTxt1, 11, true);
        statusView = line(column, R.id.player_status, 11, false);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Drawn as an empty seat from the start, so texts and background are set before any player
        // is bound.
        bind(null, false, false);
    }

    private TextView line(LinearLayout column, int id, int sp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.seat_text_color));
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(view);
        return view;
    }

    public GamePlayer getPlayer() {
        return player;
    }

    /** Shows the player on this seat (null: an empty seat); the active seat is highlighted, the own seat marked. */
    public void bind(GamePlayer player, boolean active, boolean own) {
        this.player = player;
        nameView.setText(player == null ? getContext().getString(R.string.seat_empty) : player.getPlayerName());
        // Null chips show as empty text rather than the word null.
        chipsView.setText(player == null || player.getChips() == null ? "" : player.getChips());
        int status = player == null ? STATUS_PLAYING : player.getStatus();
        // Example: status 2 shows seat_status_sat_out; status 0, or 9, shows nothing.
        statusView.setText(status > 0 && status < STATUS_TEXTS.length ? getContext().getString(STATUS_TEXTS[status]) : "");
        // Only an inactive seat clears its timer; an active seat keeps the text last given to
        // setTimer.
        if (!active) timerView.setText("");
        // Checked in order: empty seat, active, any status other than playing, own seat. Example:
        // the own player who dropped (status 1) and is not active gets seat_out_bg; the same
        // player while active gets seat_active_bg.
        int background = player == null ? R.color.seat_empty_bg : active ? R.color.seat_active_bg
                : status != STATUS_PLAYING ? R.color.seat_out_bg : own ? R.color.seat_own_bg : R.color.seat_bg;
        setBackgroundColor(ContextCompat.getColor(getContext(), background));
    }

    /** The turn timer of this seat (seconds left of the player's turn). */
    public void setTimer(String text) {
        timerView.setText(text);
    }

    public String getTimerText() {
        return timerView.getText().toString();
    }

    /**
     * Scales by the display density, e.g. 3 dp at density 2 gives 6 px.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
