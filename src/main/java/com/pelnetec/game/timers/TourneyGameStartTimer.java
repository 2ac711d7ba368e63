/*
 * Counts down to the start of the next tourney game. Each tick posts the remaining seconds to the
 * main thread, where they drive either the result dialog's next-game timer or the game-switch
 * timer, and also rewrite the next-level alert's message. When the count ends, the result dialog's
 * save-bet view and the next-level alert are dismissed, and the timer's entry is removed from
 * ThreadMonitors. setTable must be called first, because every callback reads the table.
 */
package com.pelnetec.game.timers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.ClientApplication;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;

/**
 * All UI work from onTick and onFinish goes through a new Handler on the main looper each time,
 * and never touches views directly from the caller's thread.
 */
public class TourneyGameStartTimer extends BaseTimerThread {

    /**
     * Stays null until setTable is called, and nothing here checks it before use.
     */
    private Table table;
    /**
     * Volatile so that onTick sees the reset made by the runnable on the main thread.
     */
    private volatile boolean inProcess;

    String TAG = this.getClass().getSimpleName();

    /**
     * Both arguments go unchanged to BaseTimerThread.
     */
    public TourneyGameStartTimer(int count, int i) {
        super(count, i);
    }

    @Override
    public void onTick(final int countDown) {
        try {
            // The flag is set before the runnable is posted and cleared when it ends, so a tick is
            // skipped while an earlier update is pending or running on the main thread.
            if (inProcess) return;
            inProcess = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        inProcess = true;
                        ResultDialogFragment fragment = TableUtil.getInstance().getResultDialogFragment(table);
                        // The result dialog gets the countdown only when it exists and the table
                        // asks for it to be shown. If the fragment exists but
                        // isNeedToShowResultDialog is false, the game-switch timer is updated
                        // instead.
                        if(fragment != null && table.isNeedToShowResultDialog()) {
                            fragment.handleNextGameTimer(countDown);
                        }else {
                            GameSwitchUtil.INSTANCE.updateGameSwitchTimer(table, countDown);
                        }
                        // 31 is the next level alert dialog
                        GameAlertDialog nextLevelAlert = TableUtil.getInstance().getAlertDialog(table, 31);
                        DisplayUtils.getInstance().logDebug(TAG,"nextLevelAlert : " + nextLevelAlert);
                        // Both the dialog and its message view are checked, since either may be
                        // absent for this table.
                        if (nextLevelAlert!=null && nextLevelAlert.getMessageView()!=null){
                            // For countDown 5 this shows "Please wait, next game starts in 5
                            // Seconds".
                            nextLevelAlert.getMessageView().setText("Please wait, next game starts in " + countDown + " Seconds");
                            nextLevelAlert.getMessageView().setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Clearing in finally means a throwing dialog call cannot leave the flag
                        // set, which would make every later tick return early.
                        inProcess = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFinish() {
        // Only the dismissals are posted. The ThreadMonitors removal below runs at once on the
        // calling thread, so it can happen before they do.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TableUtil.getInstance().getResultDialogFragment(table) != null) {
                            // The fragment is looked up a second time rather than kept from the
                            // null check.
                            TableUtil.getInstance().getResultDialogFragment(table).dismissSaveBet();
                    }
                    GameAlertDialog nextLevelAlert = TableUtil.getInstance().getAlertDialog(table, 31);
                    if (nextLevelAlert != null) {
                        nextLevelAlert.dismiss();
                    }
                } catch (Exception e) {
                    DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
                }
            }
        });
        // The key is the table name plus "-tourneyGameStartTimer". This line is outside any try,
        // so a null table throws here.
        ThreadMonitors.getInstance().removeThread(table.getTableName() + "-tourneyGameStartTimer");
    }

    public void setTable(Table table) {
        this.table = table;
    }

}
