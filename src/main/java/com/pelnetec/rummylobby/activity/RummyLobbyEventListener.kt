package com.pelnetec.rummylobby.activity

import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives lobby events from the view model flow and turns each into an activity action.
 */
internal class RummyLobbyEventListener(private val activity: RummyLobbyActivity) :
    FlowCollector<RummyLobbyEvent> {

    override suspend fun emit(value: RummyLobbyEvent) = handleEvent(value)

    private suspend fun handleEvent(event: RummyLobbyEvent) {
        // Events without a branch fall through to else and are ignored.
        when (event) {
            is RummyLobbyEvent.RelaunchActivity ->
                RummyLobbyActivity.showWebFragmentStatic(activity)
            is RummyLobbyEvent.OpenPracticeTable ->
                RedirectionUtils.joinGameFromDeepLink(
                    activity,
                    event.practiceGameData,
                    event.deepLinkModel
                )
            is RummyLobbyEvent.DisplayLobbyAlert ->
                LobbyAlertDialog(activity, event.dialogType, event.message).show()
            is RummyLobbyEvent.OpenRSModule ->
                RummyLobbyActivity.handleDeepLinkStatic(activity, event.deepLinkModel)
            is RummyLobbyEvent.LoadSettingsFragment ->
                RummyLobbyActivity.openSettingsDialog(
                    activity,
                    event.deepLinkModel?.target,
                    event.isFromWrench
                )
            is RummyLobbyEvent.UpgradeClickListener ->
                ConfigRummy.getInstance().upgradeCallbacks?.onUpgradeEvent("UpgradeClick", activity)
            else -> Unit
        }
    }
}
