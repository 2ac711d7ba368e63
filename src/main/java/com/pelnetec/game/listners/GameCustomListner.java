/*
 * Base click handler that runs each click through an optional event manager before handing it to
 * the subclass's handleClick. With no manager, every click runs and any exception is only printed.
 * With a manager, a click runs only while isEventAllowed reports true, exceptions go to
 * DisplayUtils, and 200 ms later the manager is told to allow events again. A click that arrives
 * while events are not allowed is logged and dropped.
 */
package com.pelnetec.game.listners;

import android.os.Handler;
import android.view.View;

import com.pelnetec.ClientApplication;
import com.pelnetec.game.gameeventmanagers.GameEventManagerInt;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public abstract class GameCustomListner implements View.OnClickListener {
    String TAG = this.getClass().getSimpleName();
    private GameEventManagerInt eventManagerInt = null;

    public GameCustomListner(GameEventManagerInt manager) {
        this.eventManagerInt = manager;
    }

    /**
     * Static accessor that the delayed Runnable uses to reach this listener's manager.
     */
    public static GameEventManagerInt getEventManager(GameCustomListner gl) {
        return gl.eventManagerInt;
    }

    @Override
    public void onClick(View view) {

        if (eventManagerInt == null) {
            try {
                this.handleClick(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            if (eventManagerInt.isEventAllowed()) {
                try {
                    this.handleClick(view);
                } catch (Exception e) {
                    DisplayUtils.getInstance().handleException(ClientApplication.getAppContext(), e);
                } finally {
                    // allow the next click event after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Handler was created without a Looper argument, so this runs on
                            // the thread that handled the click.
                            getEventManager(GameCustomListner.this).setEventAllowed(true);
                        }
                    }, 200);
                }
            } else {
                DisplayUtils.getInstance().logDebug(TAG, "Already in process");
            }
        }


    }

    /**
     * Subclasses do the click's work here; onClick catches anything it throws.
     */
    public abstract void handleClick(View view) throws Exception;

}
