package com.pelnetec.game.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnetec.game.adapter.SplitSaveBetAdapter;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;

/**
 * Split / save-bet window of a result: one row per player (SplitSaveBetAdapter) and the seconds
 * left for the choice.
 */
public class SplitSaveBetDialog extends GameImmersiveDialog {
    private final Table table;
    private final String type;
    private final SplitSaveBetAdapter adapter;
    private final TextView timerView;
    private boolean splitRequested;

    public SplitSaveBetDialog(Context context, Table table, String type, boolean isTDS, boolean isSaveBetEnabled) {
        super(context, table, PopUpElementType.ResultDialog);
        this.table = table;
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        timerView = new TextView(context);
        timerView.setGravity(Gravity.CENTER);
        content.addView(timerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        adapter = new SplitSaveBetAdapter(context, type, table, isTDS, isSaveBetEnabled);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the seconds left for the split / save-bet choice. */
    public void updateTimer(int secondsLeft) {
        timerView.setText(secondsLeft >= 0 ? String.valueOf(secondsLeft) : "");
    }

    /** Re-reads the table's players, so rows show the latest choices. */
    public void refresh() {
        adapter.setPlayerChoice(type);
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
