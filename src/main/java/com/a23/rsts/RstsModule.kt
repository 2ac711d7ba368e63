/*
 * Builds a ViewGenerator and a ViewReader. After initialize, it passes protocol data and variables
 * from the activity tracker to the generator.
 */
package com.a23.rsts

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.a23.rsts.callbacks.ViewCallbacks
import com.a23.rsts.data.entities.ProtocolData

class RstsModule(viewCallbacks: ViewCallbacks){
    val controller = ViewGenerator(viewCallbacks)
    val reader = ViewReader()

    fun initialize(applicationContext: Context){
        // The tracker registers itself in its init block, so no reference is kept. Calling this
        // twice registers two trackers.
        RstsActivityTracker(applicationContext, this)
    }

    fun showProtocol(activity: Activity, rstsProtocolData: ProtocolData) {
        // Throws if the activity is not a FragmentActivity, but the tracker only calls this for
        // FragmentActivity.
        controller.handleProtocolData(activity as FragmentActivity, rstsProtocolData)
    }

    fun updateVariable(variable: Pair<String, String>) {
        controller.setVariable(variable)
    }

}
