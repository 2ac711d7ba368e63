/*
 * Lets androidx App Startup fetch the TimeSyncManager singleton and start its time sync at launch,
 * depending on no other initializer.
 */
package com.a23.time

import android.content.Context
import androidx.startup.Initializer

class TimeInitializer : Initializer<TimeSyncManager> {

    override fun create(context: Context): TimeSyncManager {
        val manager = TimeSyncManager.getInstance()
        manager.initialize(context)
        return manager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
