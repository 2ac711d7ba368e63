/*
 * Fragment callback that publishes a fragment's class name when, at attach time, it is the last
 * one in its manager's list.
 */
package com.a23.rsts

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TopFragmentTracker(private val activity: Activity) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        // With the recursive registration, child managers report here too, each checked against
        // its own fragment list.
        if (f == fm.fragments.last()) {
            RstsLiveDataHolder.setFragmentName(f::class.java.simpleName)
            RstsLogger.log("lifecycle: TopActivity - ${activity::class.java.simpleName} TopFragment - ${f::class.java.simpleName}")
        }
    }
}
