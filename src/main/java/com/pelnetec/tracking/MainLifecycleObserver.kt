package com.pelnetec.tracking

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lobby activity: reports its screen when it resumes and stops network monitoring
 * when it is destroyed.
 */
class MainLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        ActivityListener.reportCurrentScreen(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Connectivity.stopMonitoring()
        owner.lifecycle.removeObserver(this)
    }
}
