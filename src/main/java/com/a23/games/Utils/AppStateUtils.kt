package com.a23.games.Utils

import com.a23.games.ActivityHolder

/** Whether the platform module has been initialised by the application. */
object AppStateUtils {
    fun isReady(): Boolean = ActivityHolder.getInstance()?.environment != null
}
