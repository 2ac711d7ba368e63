/*
 * Counts down the time a player has to rebuy or top up in a tourney. The constructor stores the
 * status type, maximum time and table, and immediately shows the full maximum on the fragment's
 * rebuy timer. Each tick posts handleTick to the main thread. That updates the rebuy timer, and
 * for "optionalRejoin" or "eliminatedTRejoin" it also sets a top-up or rebuy game-switch source.
 * On finish the timer posts handleTimeUp, which calls onRebuyTimerEnd, and removes its
 * ThreadMonitors entry.
 */
package com.pelnetec.game.timers;

import android.os.Handler;
import android.os.Looper;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public class TourneyRebuyTimer extends BaseTimerThread {
    private Table table;
    private String statusType;
    /**
     * Passed to super as the count and also kept here, so every updateRebuyTimer call sends the
     * remaining seconds together with this total.
     */
    private int maxTime;
    private boolean inProcess;

    public TourneyRebuyTimer(String statusType, int maxTime, int delay, Table table) {
        super(maxTime, delay);
        this.statusType = statusType;
        this.maxTime = maxTime;
        this.table = table;
        updateCountDown(maxTime);
    }

    /**
     * Returns without doing anything when the table is null or has no game activity. There is no
     * try here, so other failures reach the caller.
     */
    private void updateCountDown(int countDown) {
        DisplayUtils.getInstance().logDebug("Tourney Rebuy Timer", "i value countDown : " + countDown + " max time: " + maxTime);
        if (null == table) {
            return;
        }
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (null == container.getGameActivityForTable(table)) {
            return;
        }
        BaseGameFragment gameFragment = container.getGameActivityForTable(table).getGameFragment(table);
        gameFragment.updateRebuyTimer(countDown, maxTime);
    }

    @Override
    public void onTick(int countDown) {
        if (inProcess) return;
        try {
            inProcess = true;
            // The lambda captures this tick's countDown, so each posted update carries its own
            // value.
            new Handler(Looper.getMainLooper()).post(() -> handleTick(countDown));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inProcess = false;
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFinish() {
        new Handler(Looper.getMainLooper()).post(() -> handleTimeUp());
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-tourneyRebuyTimer");
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public final void handleTick(int countDown) {
        updateCountDown(countDown);
        // The comparison ignores case, so "OptionalRejoin" matches. Any other status type updates
        // only the rebuy timer.
        if (statusType.equalsIgnoreCase("optionalRejoin")) {
            GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSTourneyTopUp(countDown));
        } else if (statusType.equalsIgnoreCase("eliminatedTRejoin")) {
            GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSTourneyRebuy(countDown));
        }
    }

    /**
     * If the table has no game activity, the lookup throws and the exception is logged, so
     * onRebuyTimerEnd is not called.
     */
    public final void handleTimeUp() {
        try {
            DisplayUtils.getInstance().logDebug("Tourney Rebuy Timer", "end time called");
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            BaseGameFragment gameFragment = container.getGameActivityForTable(table).getGameFragment(table);
            gameFragment.onRebuyTimerEnd();
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }
}
