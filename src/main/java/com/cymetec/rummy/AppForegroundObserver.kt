/*
 * Tells ConfigRummy's lobby listener when the whole app goes to the foreground (false) or
 * background (true), using process lifecycle callbacks.
 */
package com.cymetec.rummy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelnetec.startup.ConfigRummy

class AppForegroundObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        ConfigRummy.getInstance().updateLobbyListener(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        ConfigRummy.getInstance().updateLobbyListener(true)
    }
}
