/*
 * Builds the game switch inside a given RelativeLayout from a full-size background view and a list
 * of text entries. The list has one entry per table in the container's game table map, leaving out
 * the current table. Each refresh rebuilds every entry from scratch and labels it with the table
 * name and its state text. A tap on an entry passes the table name stored in its tag to the click
 * callback.
 */
package com.pelnetec.game.gameswitch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;

import java.util.ArrayList;

/**
 * The game switch inside parentView: one entry per other open table with its state; tapping an
 * entry reports the table name to the click listener.
 */
public class GameSwitchViews implements GameSwitchViewsInt, View.OnClickListener {

    public interface GameSwitchViewsClick {
        void onGameSwitchClick(String tableName);
    }

    protected final Context context;
    protected final RelativeLayout parentView;
    protected final String parentName;
    private final GameSwitchViewsClick click;
    private final View background;
    private final LinearLayout tablesLayout;
    private Table currentTable;

    public GameSwitchViews(Context context, RelativeLayout parentView, String parentName, GameSwitchViewsClick click) {
        this.context = context;
        this.parentView = parentView;
        this.parentName = parentName;
        this.click = click;
        background = new View(context);
        background.setId(R.id.game_switch_background);
        background.setOnClickListener(this);
        tablesLayout = new LinearLayout(context);
        setVerticalOrientation(tablesLayout);
        if (parentView != null) {
            // The background is added first, so the later-added list draws above it and receives
            // taps on its entries. With a null parent neither view is attached, but refresh still
            // builds the entries.
            parentView.addView(background, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentView.addView(tablesLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    /** The table's game switch stays a horizontal row; the lobby lays it out vertically. */
    public void setVerticalOrientation(LinearLayout linearLayout) {
    }

    public void setViewVisibility(View visibleView, View invisibleView, boolean clockWiseAnimation) {
        visibleView.setVisibility(View.VISIBLE);
        invisibleView.setVisibility(View.GONE);
    }

    public void updateForTable(Table table) {
        currentTable = table;
        refresh();
    }

    @Override
    public void refresh() {
        tablesLayout.removeAllViews();
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container == null) return;
        for (Table table : new ArrayList<>(container.getGameTablesMap().values())) {
            // Skips the table given to updateForTable, compared by reference. Before any such call
            // every table gets an entry.
            if (table == currentTable) continue;
            TextView entry = new TextView(context);
            String state = table.getGameSwitchSource() == null ? "" : table.getGameSwitchSource().displayText();
            // Example: a table named T1 whose state is Next game with 10 seconds left reads "T1 -
            // Next game 10s". A table with no state, or with the default state, shows its name
            // alone.
            entry.setText(state.isEmpty() ? table.getTableName() : table.getTableName() + " - " + state);
            entry.setTag(table.getTableName());
            entry.setOnClickListener(this);
            tablesLayout.addView(entry);
        }
        // The list is hidden when no entry was added, for example when the only open table is the
        // current one.
        tablesLayout.setVisibility(tablesLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only entries carry a String tag, so taps on the untagged background are ignored. With a
        // null callback every tap is dropped.
        if (view.getTag() instanceof String && click != null) {
            click.onGameSwitchClick((String) view.getTag());
        }
    }
}
