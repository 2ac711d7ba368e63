package com.pelnetec.game.timers;

import android.os.Handler;
import android.os.Looper;

import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;

/**
 * Counts down the wait for the result after a show (registered as "tableName-RESULT_WAITING_TIMER"):
 * the open result window shows the seconds left until the full result comes.
 */
public class ResultWaitingTimer extends BaseTimerThread {

    private final Table table;

    public ResultWaitingTimer(Table table, int time, int delay) {
        super(time, delay);
        this.table = table;
    }

    public int getSecondsLeft() {
        return getTime();
    }

    @Override
    public void onTick(int countDown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ResultDialogFragment fragment = TableUtil.getInstance().getResultDialogFragment(table);
            if (fragment != null && fragment.getResultFooterViewManager() != null && !table.isFullResult()) {
                fragment.showResultStatus(table);
            }
        });
    }

    /** Stopped when the result came (or the table closed): ThreadMonitors has let it go already. */
    @Override
    public void onStop() {
        setTime(0);
    }

    @Override
    public void onFinish() {
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-RESULT_WAITING_TIMER");
    }
}
