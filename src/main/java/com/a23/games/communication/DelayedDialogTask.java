/*
 * Runnable posted by UserDialogTask; when it fires, it reads the activity current at that moment,
 * not when posted, stores it on the shared handler and passes a new MessageDialog with the
 * parent's message to AppDataContainer.
 */
package com.a23.games.communication;

import com.a23.games.ActivityHolder;
import com.a23.games.common.AppDataContainer;
import com.a23.games.dialogs.MessageDialog;

public class DelayedDialogTask implements Runnable
{
    public final UserDialogTask parent;

    public DelayedDialogTask(UserDialogTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Remember the current activity and show the message dialog on it
        parent.handler.currentActivity = ActivityHolder.getInstance().activity;
        AppDataContainer.getInstance().setGameStateHelper(new MessageDialog(parent.handler.currentActivity, parent.message));
    }
}
