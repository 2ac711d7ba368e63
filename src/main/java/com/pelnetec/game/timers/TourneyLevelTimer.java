/*
 * Shows the time left in the current tourney level as mm:ss on the table's game fragment. Each
 * tick formats the count, finds the fragment through ApplicationContainer, and posts an update
 * only when a fragment exists. The update is then applied only if the timer is still running when
 * the runnable executes. On finish the timer removes its ThreadMonitors entry and resets the
 * fragment's display to StringConstants.INITIAL_TIME.
 */
package com.pelnetec.game.timers;

import android.os.Handler;
import android.os.Looper;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;

import java.util.concurrent.TimeUnit;

public class TourneyLevelTimer extends BaseTimerThread {
    private Table table;
    /**
     * Volatile because it is set on the ticking thread and cleared by the runnable on the main
     * thread.
     */
    private volatile boolean inProcess;
    String TAG = this.getClass().getSimpleName();
    /**
     * Holds this same instance, so the anonymous runnable can call isRunning on the outer timer.
     */
    private TourneyLevelTimer mTimer;


    public TourneyLevelTimer(int count, int i) {
        super(count, i);
        mTimer = TourneyLevelTimer.this;
    }

    @Override
    public void onTick(final int countDown) {
        if (inProcess) return;
        // The int product is computed before widening to long. For countDown 125, millis is
        // 125000.
        long millis = countDown * 1000;
        // With 125 seconds, toMinutes gives 2 and toSeconds gives 125, and 125 minus 120 is 5, so
        // the string is "02:05". The default locale is used.
        final String tTimeString = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
        DisplayUtils.getInstance().logDebug(TAG, "Tourney tTimeString 9 : " + tTimeString);
        // The fragment is looked up on the ticking thread. When it is null nothing is posted and
        // inProcess stays false, so the next tick tries again.
        BaseGameFragment baseGameFragment = getGameFragment(table);
        if (baseGameFragment != null) {
            inProcess = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        inProcess = true;
                        // Re-checked when the runnable actually runs, so an update already queued
                        // is dropped if the timer has stopped running by then.
                        if (mTimer.isRunning()) {
                            DisplayUtils.getInstance().logDebug(TAG, "i value countDown : " + countDown);
                            baseGameFragment.updateLevelTimer(tTimeString,table);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        inProcess = false;
                    }
                }
            });
        }
    }

    /**
     * Returns null when the table has no game activity, or when the lookup throws (the exception
     * is logged). The activity is fetched twice rather than kept in a local.
     */
    private BaseGameFragment getGameFragment(Table table) {
        try {
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            if (null != container.getGameActivityForTable(table))
                return container.getGameActivityForTable(table).getGameFragment(table);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);

        }
        return null;
    }

    /**
     * Adds only a debug log to the base class's setTime.
     */
    @Override
    public void setTime(int time) {
        super.setTime(time);
        DisplayUtils.getInstance().logDebug(TAG, "setTime countDown : " + time);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFinish() {
        try {
            // The removal comes first and sits inside the try, so a null table is logged here
            // rather than thrown.
            ThreadMonitors.getInstance().removeThread(table.getTableName() + "-tourneyLevelTimer");
            final BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Puts the level display back to its initial text once the count is over.
                        baseGameFragment.updateLevelTimer(StringConstants.INITIAL_TIME,table);
                    }
                });
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ConfigRummy.getInstance().getContext(), e);

        }
    }

    public void setTable(Table table) {
        this.table = table;
    }
}
