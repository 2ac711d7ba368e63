package com.a23.rummy.callbacks

import android.app.Activity
import com.pelnetec.activity.SplashActivity
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.SplashCallbacks

class SplashCallbacksImpl : SplashCallbacks {
    /**
     * Called when the update check has nothing more to do in the foreground; the splash then
     * carries on to its next screen. Elsewhere the update keeps running in the background.
     */
    override fun showUpdate(activity: Activity?, logTag: String?) {
        DisplayUtils.getInstance().logDebug(logTag ?: "InAppUpdate", "showUpdate on $activity")
        if (activity is SplashActivity) {
            activity.onUpdateCheckDone()
        }
    }
}
