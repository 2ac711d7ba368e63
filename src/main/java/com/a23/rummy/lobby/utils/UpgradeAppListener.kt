/*
 * Turns the rummy module's upgrade requests into screens and actions. Download links open a given
 * URL or the store page, and a targeted upgrade parses a version JSON into the shared version
 * model and shows an upgrade prompt. A maintenance type shows a blocking notice, and upgrade
 * clicks or matching web messages start the in-app update. Prompts go through DialogManager, so a
 * new one replaces the one on screen. The version model stored in RummyApplication decides whether
 * the update is immediate or flexible.
 */
package com.a23.rummy.lobby.utils

import android.app.Activity
import android.content.Context
import com.a23.games.common.AppDataContainer
import com.a23.games.upgrade.UpgradeContainer
import com.a23.rummy.lobby.dialogues.UpdateDialog
import com.a23.rummy.lobby.dialogues.UpgradeDialog
import com.cymetec.rummy.InAppUpdateManager
import com.cymetec.rummy.RummyApplication
import com.google.gson.Gson
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.UpgradeCallbacks

/** Upgrade and download requests from the rummy module. */
class UpgradeAppListener : UpgradeCallbacks {

    /** Opens the link's download URL ("url" or "curl"), or this app's store page. */
    override fun openDownloadPage(context: Context, params: HashMap<String, String>?) {
        // "url" wins over "curl". An empty "url" is kept rather than falling through to "curl",
        // and openStore then opens this app's store page, as it does for null params.
        val url = params?.get("url") ?: params?.get("curl")
        UpdateDialog.openStore(context, url)
    }

    override fun openTargetedUpgrade(context: Context, params: HashMap<String, String>?) {
        showVersionDialog(context, params?.get(VERSION_DATA_KEY), "RummyTargetedUpgrade")
    }

    override fun showUpgrade(type: String?, context: Context?) {
        if (context == null) return
        // The maintenance notice cannot be cancelled and does not go through DialogManager. Any
        // other type shows the current version model with version info, and nothing appears when
        // there is no model.
        if ("UNDER_MAINTENANCE".equals(type, ignoreCase = true)) {
            android.app.AlertDialog.Builder(context)
                .setTitle("Under maintenance")
                .setMessage("The game is under maintenance. Please try again later.")
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
            return
        }
        val model = RummyApplication.getCurrentVersionModel() ?: return
        DialogManager.getInstance().showDialog(UpgradeDialog(context, model, "", true, type))
    }

    override fun showTargetedUpgrade(activity: Activity, versionData: String?) {
        showVersionDialog(activity, versionData, "RummyTargetedUpgrade")
    }

    override fun onUpgradeEvent(event: String?, activity: Activity?) {
        DisplayUtils.getInstance().logDebug(TAG, "onUpgradeEvent $event")
        if ("UpgradeClick".equals(event, ignoreCase = true)) {
            startUpdate()
        }
    }

    /** A message from the upgrade web page; "upgrade" starts the update. */
    override fun onJsMessage(message: String?) {
        DisplayUtils.getInstance().logDebug(TAG, "onJsMessage $message")
        if (message != null && message.contains("upgrade", ignoreCase = true)) {
            startUpdate()
        }
    }

    private fun startUpdate() {
        // A missing model counts as not mandatory, so the update is then flexible.
        val mandatory = RummyApplication.getCurrentVersionModel()?.isMandatory == true
        InAppUpdateManager.getInstance().startUpdate(if (mandatory) "immediate" else "flexible")
    }

    /** The version JSON becomes the current version model and is shown as an upgrade prompt. */
    private fun showVersionDialog(context: Context, versionData: String?, from: String) {
        if (versionData.isNullOrEmpty()) return
        val model = Gson().fromJson(versionData, VersionModel::class.java) ?: return
        // The model is stored before the prompt is built, so a later startUpdate picks immediate
        // or flexible from this version's mandatory flag.
        RummyApplication.setVersionModel(model)
        // the offer the update's fallback dialog shows when the store cannot be asked
        AppDataContainer.getInstance().upgradeContainer = UpgradeContainer(model.title, model.message, "Update", versionData)
        DialogManager.getInstance().showDialog(UpgradeDialog(context, model, "", true, from))
    }

    private companion object {
        const val TAG = "UpgradeAppListener"
        const val VERSION_DATA_KEY = "RummyVersionData"
    }
}
