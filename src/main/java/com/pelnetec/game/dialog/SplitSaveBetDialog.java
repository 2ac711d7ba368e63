/*
 * Builds the split / save-bet result window in code: a title, a countdown line, a list fed by
 * SplitSaveBetAdapter and a decline/accept button row. The owner drives it from outside by calling
 * updateTimer with each remaining second, and refresh or refreshDialog when player choices change.
 * refresh decides from the table's player list whether the logged-in player still has to choose,
 * and sendChoice encodes and sends that choice. The splitRequested flag is only stored and read
 * back here.
 */
package com.pelnetec.game.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.adapter.SplitSaveBetAdapter;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.lobby.messages.MessageSendHandler;

/**
 * Split / save-bet window of a result: one row per player (SplitSaveBetAdapter) with each player's
 * choice, the seconds left for the choice and, while the logged-in player's own choice is awaited,
 * the buttons that send it to the game server.
 */
public class SplitSaveBetDialog extends GameImmersiveDialog {
    private final Table table;
    private final String type;
    private final SplitSaveBetAdapter adapter;
    private final TextView timerView;
    private final LinearLayout choiceButtons;
    private boolean splitRequested;

    public SplitSaveBetDialog(Context context, Table table, String type, boolean isTDS, boolean isSaveBetEnabled) {
        super(context, table, PopUpElementType.ResultDialog);
        this.table = table;
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.color.result_window_content_bg);
        // Converts 12 dp to pixels; for example, density 2.0 gives 24 px on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.split_dialog_title);
        title.setTextColor(context.getResources().getColor(R.color.result_window_row_text_color));
        title.setTextSize(16);
        content.addView(title);
        timerView = new TextView(context);
        timerView.setGravity(Gravity.CENTER);
        timerView.setTextColor(context.getResources().getColor(R.color.result_window_row_text_color));
        content.addView(timerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        adapter = new SplitSaveBetAdapter(context, type, table, isTDS, isSaveBetEnabled);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        choiceButtons = new LinearLayout(context);
        // Gravity END puts the row at the right, with decline to the left of accept in the order
        // the buttons are added.
        choiceButtons.setGravity(Gravity.END);
        choiceButtons.addView(choiceButton(context, R.string.split_decline, false));
        choiceButtons.addView(choiceButton(context, R.string.split_accept, true));
        content.addView(choiceButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Touches outside do not close the window. Back still can, because setCancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
        // Runs once at construction, so the buttons start hidden unless the player's own choice is
        // already awaited.
        refresh();
    }

    private Button choiceButton(Context context, int text, boolean accept) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> sendChoice(accept));
        return button;
    }

    /** The logged-in player takes the split (or not): the game server hears it, the buttons go. */
    public void sendChoice(boolean accept) {
        // The encoder is chosen by the table's game type and by whether the table is a cash game,
        // and it builds the split message for this table.
        GameEncoderInt encoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());
        if (MessageSendHandler.getInstance().sendToGameServer(table, encoder.encodeSplitChoice(table, accept))) {
            // The buttons hide only when the send reports success; otherwise they stay so the
            // player can try again.
            choiceButtons.setVisibility(View.GONE);
        }
    }

    /** Shows the seconds left for the split / save-bet choice. */
    public void updateTimer(int secondsLeft) {
        // Any negative value clears the countdown text, so -1 shows nothing while 0 shows "0".
        timerView.setText(secondsLeft >= 0 ? String.valueOf(secondsLeft) : "");
    }

    /** Re-reads the table's players, so rows show the latest choices; the buttons stay while the player's own is awaited. */
    public void refresh() {
        adapter.setPlayerChoice(type);
        String me = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getPlayer().getUserName();
        boolean awaited = false;
        for (GamePlayer player : table.getGamePlayers()) {
            // Names match ignoring case, and "w" as the player's choice marks an awaited answer.
            // If several rows match, the last one decides.
            if (player.getPlayerName().equalsIgnoreCase(me)) awaited = "w".equalsIgnoreCase(player.getPlayerChoice());
        }
        // With no matching player, or any choice other than "w", the buttons are hidden.
        choiceButtons.setVisibility(awaited ? View.VISIBLE : View.GONE);
    }

    public void refreshDialog() {
        refresh();
    }

    /** The choice the rows are shown for (the adapter's player-choice type). */
    public String getChoiceText() {
        return type;
    }

    public void setSplitRequested(boolean splitRequested) {
        this.splitRequested = splitRequested;
    }

    public boolean isSplitRequested() {
        return splitRequested;
    }
}
