package com.a23.appupdater

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object AppUpdaterHolder {
    /**
     * Each assignment overwrites the last, so only one view model is kept.
     */
    var callback: UpdateViewModel? = null // hold the most recent one

    /** Makes the store's update manager; a test hands in the app-update package's FakeAppUpdateManager. */
    @JvmField
    var managerFactory: (Context) -> AppUpdateManager = { AppUpdateManagerFactory.create(it) }
}
