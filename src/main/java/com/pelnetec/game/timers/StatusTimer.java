/*
 * Holds the status message's countdown so readers can take the seconds left. Ticks and early stops
 * do nothing, and only a finish unregisters the timer.
 */
package com.pelnetec.game.timers;

import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.game.domain.Table;

/**
 * Counts down the table's status message (registered as "tableName-statusTimer"); readers take the seconds left.
 */
public class StatusTimer extends BaseTimerThread {

    private final Table table;

    public StatusTimer(Table table, int time, int delay) {
        super(time, delay);
        this.table = table;
    }

    public int getSecondsLeft() {
        return getTime();
    }

    @Override
    public void onTick(int countDown) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onFinish() {
        // The key is rebuilt from the table name, so it removes this timer only if the timer was
        // added as tableName-statusTimer.
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-statusTimer");
    }
}
