package com.pelnetec.game.timers;

import android.os.Handler;
import android.os.Looper;

import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;

/**
 * Counts down the result window of a table (registered as "tableName-resultTimer"): to the next deal
 * or game (RESULT), or the time left to answer a rejoin offer (REJOIN). Each tick is shown in the
 * open result dialog, a rejoin's also in its footer and rejoin prompt.
 */
public class ResultTimer extends BaseTimerThread {

    public enum TIMER_TYPE {RESULT, RESULT_MANUAL, REJOIN}

    private final Table table;
    private final TIMER_TYPE timerType;

    public ResultTimer(Table table, int time, int delay, TIMER_TYPE timerType) {
        super(time, delay);
        this.table = table;
        this.timerType = timerType;
    }

    public TIMER_TYPE getTimerType() {
        return timerType;
    }

    public int getSecondsLeft() {
        return getTime();
    }

    public int getRemainingTime() {
        return getSecondsLeft();
    }

    @Override
    public void onTick(final int countDown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ResultDialogFragment fragment = TableUtil.getInstance().getResultDialogFragment(table);
            // the window's views exist once its footer is made
            if (fragment != null && fragment.getResultFooterViewManager() != null) {
                fragment.handleNextGameTimer(countDown);
                if (timerType == TIMER_TYPE.REJOIN) fragment.getResultFooterViewManager().updateRejoinTimer(countDown);
            }
        });
    }

    /** Stopped early (the next game started, the table closed): ThreadMonitors has let it go already. */
    @Override
    public void onStop() {
        setTime(0);
    }

    @Override
    public void onFinish() {
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-resultTimer");
    }
}
