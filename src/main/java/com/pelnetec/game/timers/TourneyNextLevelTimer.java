/*
 * Counts down the break before the next tourney level; the table is supplied in the constructor.
 * Each tick posts a main-thread update that sends the remaining seconds and the next level number
 * to four places: the game-switch source, the result header, the blank-state break screen and the
 * mm:ss break timer. setNextLevel must be called before the first tick, because the update
 * lowercases getNextLevel. On finish the timer tells the fragment the break has ended, sets the
 * break timer to "00:00" and removes its ThreadMonitors entry.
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
import com.pelnetec.game.result.ResultHeaderSource;
import com.pelnetec.game.result.ResultHeaderUtil;
import com.pelnetec.game.states.TourneyBlankState;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TourneyNextLevelTimer extends BaseTimerThread {

    private Table table;
    /**
     * Holds the level label, such as "Level 3", from which the number shown during the break is
     * taken.
     */
    private String nextLevel;
    private boolean inProcess;

    public TourneyNextLevelTimer(int count, int i, Table table) {
        super(count, i);
        this.table = table;
    }

    @Override
    public void onTick(int countDown) {
        if (inProcess) return;
        try {
            inProcess = true;
            // Copied into a final local so the anonymous runnable can capture it.
            final int finalCountDown = countDown;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                        // When the table has no game activity this throws, and the catch below
                        // skips the whole tick's update.
                        BaseGameFragment baseGameFragment = container.getGameActivityForTable(table).getGameFragment(table);
                        // Only "level" is removed, so "Level 3" becomes "level 3" and then " 3",
                        // with the leading space kept.
                        String nextLvlText = getNextLevel().toLowerCase().replace("level","");

                        GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSTourneyBreak(finalCountDown, nextLvlText));

                        // Passed as null when the table has no result window messages.
                        String message = table.getResultWindowMessages() == null ? null : table.getResultWindowMessages().getTourneyNextLevel();
                        ResultHeaderUtil.INSTANCE.updateResultHeader(table, new ResultHeaderSource.RHSNextLevel(finalCountDown, nextLvlText,message));

                        // The break screen shows the count with an "s" suffix, for example "45s".
                        baseGameFragment.showBlankState(table, TourneyBlankState.BREAK_TIME,finalCountDown+"s");

                        // Locale.US keeps the digits ASCII, and the multiplications use long. For
                        // 90 seconds this gives 1 minute and 90 minus 60 = 30 seconds, so "01:30".
                        final String tTimeString = String.format(Locale.US,"%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(finalCountDown * 1000L),
                                TimeUnit.MILLISECONDS.toSeconds((finalCountDown * 1000L)) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((finalCountDown * 1000L)))
                        );

                        baseGameFragment.updateBreakTimer(tTimeString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inProcess = false;
        }
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFinish() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    final ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                    BaseGameFragment mBaseGameFragment = container.getGameActivityForTable(table).getGameFragment(table);
                    // The fragment is told the break ended before the timer text is set to
                    // "00:00".
                    mBaseGameFragment.onBreakTimerEnd();
                    mBaseGameFragment.updateBreakTimer("00:00");
                } catch (Exception e) {
                    DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);

                }
            }
        });

        // Runs immediately on the calling thread, without waiting for the posted UI work.
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-tourneyNextLevelTimer");
    }

    public void setTable(Table table) {
        this.table = table;
    }

}
