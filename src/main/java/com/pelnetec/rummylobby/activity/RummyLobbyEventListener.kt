/*
 * Collects lobby events from a Flow and turns each one into an action on the activity. It can
 * relaunch the activity, join a practice table from a deep link, show an alert dialog, route a
 * deep link or open settings. It can also report an upgrade click to the configured callbacks.
 */
package com.pelnetec.rummylobby.activity

import android.content.Intent
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy
import kotlinx.coroutines.flow.FlowCollector

internal class RummyLobbyEventListener(private val activity: RummyLobbyActivity) :
    FlowCollector<RummyLobbyEvent> {

    /**
     * A Flow delivers values to one collector in order, so each event is handled fully before the
     * next is emitted.
     */
    override suspend fun emit(value: RummyLobbyEvent) = handleEvent(value)

    private suspend fun handleEvent(event: RummyLobbyEvent) {
        // Events with no branch here are ignored. The settings target is null when the event has
        // no deep link model, and the upgrade click is dropped when no upgrade callbacks are set.
        when (event) {
            // Brings the lobby back to the front, over the screen that was showing.
            is RummyLobbyEvent.RelaunchActivity ->
                activity.startActivity(
                    Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            is RummyLobbyEvent.OpenPracticeTable ->
                RedirectionUtils.joinGameFromDeepLink(
                    activity,
                    event.practiceGameData,
                    event.deepLinkModel
                )
            is RummyLobbyEvent.DisplayLobbyAlert ->
                LobbyAlertDialog(activity, event.dialogType, event.message).show()
            is RummyLobbyEvent.OpenRSModule ->
                activity.handleDeepLink(event.deepLinkModel)
            is RummyLobbyEvent.LoadSettingsFragment ->
                activity.showLobbySettings(
                    event.deepLinkModel?.target,
                    event.isFromWrench
                )
            is RummyLobbyEvent.UpgradeClickListener ->
                ConfigRummy.getInstance().upgradeCallbacks?.onUpgradeEvent("UpgradeClick", activity)
            else -> Unit
        }
    }
}
