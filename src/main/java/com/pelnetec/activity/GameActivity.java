package com.pelnetec.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.MultiGameViewFragment;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;

/**
 * Hosts the game table of one table. Each open table has its own activity class (GameActivity,
 * GameActivityOne, Two, Three), registered in the container's game activity map by class name.
 */
public class GameActivity extends AppCompatActivity {
    public static final String EXTRA_TABLE_NAME = "tableName";
    private static final String FRAGMENT_TAG = "GameFragment";

    protected Table table;
    protected String tableName = "";
    protected BaseGameFragment gameFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getStringExtra(EXTRA_TABLE_NAME) != null) {
            tableName = getIntent().getStringExtra(EXTRA_TABLE_NAME);
        }
        ApplicationContainer container = getContainer();
        container.getGameActivityMap().put(getClass().getSimpleName(), this);
        table = container.getGameTablesMap().get(tableName);
        gameFragment = (BaseGameFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (gameFragment == null) {
            gameFragment = createGameFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, gameFragment, FRAGMENT_TAG).commitNow();
        }
        if (table != null) {
            gameFragment.setTable(table);
        } else {
            // A new join: with this screen registered under the table's name, its table and
            // connection are created (createTable attaches the table to gameFragment).
            table = GameJoinRequestHandler.getInstance().openTable(tableName);
        }
    }

    /** The table screen for this activity; practice tables use their own fragment. */
    protected BaseGameFragment createGameFragment() {
        return new MultiGameViewFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getContainer().setCurrentVisibleGameActivity(this);
    }

    @Override
    protected void onDestroy() {
        ApplicationContainer container = getContainer();
        container.getGameActivityMap().remove(getClass().getSimpleName());
        if (container.getCurrentVisibleGameActivity() == this) {
            container.setCurrentVisibleGameActivity(null);
        }
        super.onDestroy();
    }

    protected ApplicationContainer getContainer() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    public Context getActivityContext() {
        return this;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
        this.tableName = table.getTableName();
        if (gameFragment != null) gameFragment.setTable(table);
    }

    /** The fragment showing this activity's table (the container maps a table to its activity). */
    public BaseGameFragment getGameFragment(Table table) {
        return gameFragment;
    }

    public BaseGameFragment getBaseGameFragment(Table table) {
        return getGameFragment(table);
    }

    /** Table actions (launch, exit, pass selection) go through the table's fragment. */
    public BaseGameFragment withTable(Table table) {
        return getGameFragment(table);
    }

    /** Called when the logged-in player's turn starts on this table. */
    public void onSelfPlayerTurn(Table table) {
        if (gameFragment != null) {
            gameFragment.updateTableTurn(table, table.getLastHandModel());
        }
    }
}
