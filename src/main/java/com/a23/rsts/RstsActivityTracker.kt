/*
 * Follows every activity in the app through lifecycle callbacks that register themselves on
 * construction. When an activity is created, a FragmentActivity subscribes to the shared protocol
 * and variable LiveData for its own lifetime and hands non-null values to the module. On resume,
 * the activity publishes its class name and gets a fragment tracker. That tracker is detached on
 * pause, so fragment names come only from the resumed activity.
 */
package com.a23.rsts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

class RstsActivityTracker(applicationContext: Context, private val module: RstsModule) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Keeps the exact tracker registered for each resumed activity so that onActivityPaused can
     * unregister that same instance.
     */
    private val fragmentTrackers = HashMap<Activity, TopFragmentTracker>()

    /**
     * The cast throws ClassCastException if the context passed in is not an Application.
     */
    init {
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    private fun trackTopActivity(activity: Activity) {
        RstsLiveDataHolder.setModuleTag(activity::class.java.simpleName)

        if (activity is FragmentActivity) {
            val tracker = TopFragmentTracker(activity)
            fragmentTrackers[activity] = tracker
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                tracker, true
            )
        } else {
            // Clears the name so the fragment of the previous screen does not stay published.
            RstsLiveDataHolder.setFragmentName(null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        RstsLogger.debug("lifecycle", "topActivity: $activity")

        // Other activities are only logged and get no observers.
        if (activity !is FragmentActivity?) {
            RstsLogger.error("Activity must be/inherit from FragmentActivity")
        } else {
            // Every created activity adds its own observer to the shared LiveData, and each
            // observer is removed when that activity is destroyed. A newly active observer also
            // receives the latest held value.
            RstsLiveDataHolder.getProtocolData().observe(activity as LifecycleOwner,
                FunctionObserver { protocolData ->
                    if (protocolData?.message != null) {
                        RstsLogger.info("lifecycle", "protocolData: $protocolData")
                        module.showProtocol(activity, protocolData)
                    }
                })

            RstsLiveDataHolder.getVariable().observe(activity,
                FunctionObserver { variable ->
                if (variable != null) {
                    module.updateVariable(variable)
                }
            })

        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        trackTopActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The map has no entry for activities that were never tracked, so nothing is unregistered
        // for them. The cast only runs for entries, and entries are added only for
        // FragmentActivity.
        fragmentTrackers.remove(activity)?.let {
            (activity as FragmentActivity).supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(it)
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
