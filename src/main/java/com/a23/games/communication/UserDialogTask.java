/*
 * When the user model asks for a dialog, schedules a DelayedDialogTask after the shared handler's
 * delayMillis; otherwise it does nothing.
 */
package com.a23.games.communication;

import android.os.Handler;

import com.a23.games.login.model.UserModel;

public class UserDialogTask implements Runnable
{
    public final UserModel user;
    public final CommunicationHandler handler;
    public final String message;

    public UserDialogTask(CommunicationHandler handler, UserModel user, String message)
    {
        this.handler = handler;
        this.user = user;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // Show the dialog after the handler's delay if the user needs one
            if (user.isDialogRequired()) {
                // new Handler() binds to the calling thread's Looper and throws on a thread
                // without one; the catch below then only prints the trace and no dialog is shown.
                Handler dialogTaskHandler = new Handler();
                dialogTaskHandler.postDelayed(new DelayedDialogTask(this), handler.delayMillis);
            }  
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
