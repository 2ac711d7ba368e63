/*
 * Drives a Play in-app update for one activity and reports progress to an optional callback.
 * initialize must run first. It builds the manager through AppUpdaterHolder.managerFactory, logs a
 * popup view and requests update info. From that info it starts a flexible or immediate flow
 * according to the type string, and it registers an install-state listener. startUpdate stores the
 * flow type, which both its result handler and onInstallStateUpdated read to decide on completion,
 * retry or notification. startUpdate uses the manager with !!, so calling it before initialize
 * throws.
 */
package com.a23.appupdater

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdater(

    private val parentActivity: Activity,
    private val callback: InAppUpdateCallback?
) {

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * AppUpdateType of the last flow started. The default 0 equals AppUpdateType.FLEXIBLE, so
     * events arriving before any flow are handled as flexible.
     */
    private var updateType: Int = 0

    fun initialize(type: String) {
        println("InAppUpdate_init:$type")
        appUpdateManager = AppUpdaterHolder.managerFactory(parentActivity)
        // Any type other than "flexible", in any case, is logged as Mandatory, including unknown
        // strings.
        val p = if ("flexible".equals(type, true)) "Optional" else "Mandatory"
        callback?.trackEvent("popup_view", "Pop_up_Type", p)
        callback?.setStarted(true)

        // Add listeners to the instance of AppUpdateManager:
        appUpdateManager!!.appUpdateInfo

            .addOnFailureListener { e: Exception -> onUpdateFailure(e) }

        // Failure, cancel and success listeners are each attached to a separate appUpdateInfo
        // read.
        appUpdateManager!!.appUpdateInfo

            .addOnCanceledListener { onUpdateCanceled() }

        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { info ->

            println("InAppUpdate_addonSuccess" + info.updateAvailability() + ".." + info.availableVersionCode())
            // Only "flexible" and "immediate" start a flow; any other type string does nothing
            // here.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if ("flexible".equals(type, true)) {
                    startUpdate(info, AppUpdateType.FLEXIBLE)

                } else if ("immediate".equals(type, true)) {
                    startUpdate(info, AppUpdateType.IMMEDIATE)

                }
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if ("flexible".equals(type, true)) {
                    callback?.onDownloading(parentActivity)
                    completeUpdate()

                } else if ("immediate".equals(type, true)) {

                    startUpdate(info, AppUpdateType.IMMEDIATE)
                }
            } else {
                // Any other availability, such as no update available, is reported as
                // onUpdateError.
                callback?.onUpdateError(parentActivity)
            }
        }

        appUpdateManager!!.registerListener { state -> onInstallStateUpdated(state) }
    }

    fun isInitialized(): Boolean = appUpdateManager != null

    fun reset() {
        // cleanup if needed
    }

    fun checkUpdateAvailable() {
        val manager = appUpdateManager ?: return
        // Requests update info and discards the result.
        manager.appUpdateInfo.addOnSuccessListener(NoOpInfoHandler)
    }

    fun startUpdate(

        appUpdateInfo: AppUpdateInfo,
        type: Int
    ) {

        println("InAppUpdate_startUpdate_startUpdate")
        appUpdateManager!!.startUpdateFlow(appUpdateInfo, parentActivity, AppUpdateOptions.defaultOptions(type))
            .addOnSuccessListener { resultCode: Int ->
                println("InAppUpdate_startUpdate${resultCode}")
                // On any result other than RESULT_OK, "Later" is logged and the info is fetched
                // again. Flexible then ends with onUpdateNotRequired, while immediate reopens the
                // flow, so an immediate update prompts again after each decline.
                if (Activity.RESULT_OK != resultCode) {
                    println("InAppUpdate_startUpdate_send_optionalClick")
                    callback?.trackEvent("popup_click", "Option", "Later")
                    appUpdateManager!!.appUpdateInfo.addOnSuccessListener {

                        println("InAppUpdate_startUpdate_onsucess${this.updateType}..")

                        when (this.updateType) {

                            AppUpdateType.FLEXIBLE ->
                                callback?.onUpdateNotRequired(parentActivity)

                            AppUpdateType.IMMEDIATE ->
                                startUpdate(it, AppUpdateType.IMMEDIATE)
                        }
                    }
                } else {
                    println("InAppUpdate_startUpdate_send_MANDATORYClick")
                    callback?.trackEvent("popup_click", "Option", "Upgrade App")
                }
            }

        // Stored once the flow is requested; the result listener and the install-state handler
        // read it later to pick their branch.
        this.updateType = type
    }

    fun completeUpdate() {

        appUpdateManager?.completeUpdate()
    }

    private fun onUpdateFailure(e: Exception) {
        callback?.onUpdateCheckFailed(parentActivity)

        // Handle failure
        println("InAppUpdate_addOnFailureListener"+e.message)
        e.printStackTrace()
    }

    private fun onUpdateCanceled() {

        println("InAppUpdate_addOnCanceledListener")
    }

    private fun onInstallStateUpdated(installState: InstallState) {
        println("InAppUpdateState${installState.installStatus()}")

        // PENDING triggers completeUpdate and onPending only for flexible; immediate ignores it.
        if (installState.installStatus() == InstallStatus.PENDING) {

            when (updateType) {

                AppUpdateType.FLEXIBLE -> {

                    completeUpdate()
                    callback?.onPending(parentActivity)
                }
            }
        } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {

            // A finished download clears the started flag for both flow types before branching.
            callback?.setStarted(false)

            when (updateType) {

                // Flexible hands control to the app through onDownloaded, while immediate installs
                // at once.
                AppUpdateType.FLEXIBLE -> {
                    println("InAppUpdate_flexible download complete")
                    callback?.onDownloaded(parentActivity)
                    // State: is downloaded
                    callback?.trackEvent("download_completed", null, null)
                }

                AppUpdateType.IMMEDIATE -> {
                    // State: is downloaded and start install
                    completeUpdate()
                }
            }
        } else if (installState.installStatus() == InstallStatus.FAILED || installState.installStatus() == InstallStatus.CANCELED) {

            when (updateType) {

                AppUpdateType.FLEXIBLE -> {
                    println("InAppUpdate_failed")
                    callback?.onPending(parentActivity)
                    callback?.onFailed(parentActivity, updateType == AppUpdateType.FLEXIBLE)
                }
            }
        }
    }
}
