/*
 * Receives update progress and outcomes from InAppUpdater. It also receives analytics events and a
 * download-started flag, which initialize sets and a finished download clears.
 */
package com.a23.appupdater

import android.app.Activity

interface InAppUpdateCallback {

    fun onPending(activity: Activity?)

    fun onDownloading(activity: Activity?)

    fun onDownloaded(activity: Activity?)

    fun onFailed(activity: Activity?, isFlexible: Boolean)

    fun onUpdateNotRequired(activity: Activity?)

    fun onUpdateCheckFailed(activity: Activity?)

    fun setStarted(started: Boolean)
    fun isDownloadStarted(): Boolean

    fun trackEvent(ctEventDesc: String, ctProperty: String?, ctPropertyDesc: Any?)

    fun onUpdateError(activity: Activity?)
}
