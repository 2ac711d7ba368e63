/*
 * A success listener that discards update info, used by checkUpdateAvailable.
 */
package com.a23.appupdater

import com.google.android.play.core.appupdate.AppUpdateInfo

internal object NoOpInfoHandler : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // do nothing
    }
}
