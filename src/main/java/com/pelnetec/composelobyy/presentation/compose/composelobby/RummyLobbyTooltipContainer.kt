/*
 * Draws the lobby's tooltip popups from five nullable view-model state flows: wallet, bonus,
 * leaderboard winner, communication centre and challenges. Each flow is collected into Compose
 * state, and a popup is drawn only when its state is non-null and its show flag is true. The
 * checks are independent, so several popups can appear at once. Every popup is offset by the same
 * parentIntOffset, auto-dismisses, and reports dismissal to its matching dismiss method on the
 * view model.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelnetec.composelobyy.presentation.compose.TooltipPopup
import com.pelnetec.rummylobby.activity.RummyLobbyViewModel
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel

@Composable
fun LobbyToolTipContainer(
    parentIntOffset: IntOffset,
    viewModel: RummyLobbyViewModel,
    onCommClick: (CommunicationCenterPopUpModel?) -> Unit,
    onCarnivalBannerClick: (CarnivalPopupModel?) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a new
    // value recomposes this function and adds or removes the matching popup.
    val walletTooltipState by viewModel.walletToolTip.collectAsStateWithLifecycle()
    val bonusTooltipState by viewModel.bonusToolTip.collectAsStateWithLifecycle()
    val lbWinnerToolTipStateFlow by viewModel.lbWinnerToolTip.collectAsStateWithLifecycle()
    val commToolTipStateFlow by viewModel.commToolTip.collectAsStateWithLifecycle()
    val challengesToolTip by viewModel.challengesToolTip.collectAsStateWithLifecycle()

    walletTooltipState?.let {
        if (it.show) {
            // dismissTime is 7 * 3000L, which is 21000; the other popups leave it at
            // TooltipPopup's default.
            TooltipPopup(
                it.tooltipContent,
                it.tooltipHeaderContent,
                it.toolTipCoordinates,
                parentX = parentIntOffset,
                autoDismiss = true,
                dismissTime = 7 * 3000L,
                onDismissCallBack = { viewModel.dismissWalletToolTip() })
        }
    }
    bonusTooltipState?.let {
        if (it.show) {
            // The bonus popup alone passes infoIcon, taken from the state's
            // normalBonusIconVisibleNBA.
            TooltipPopup(
                it.tooltipContent,
                it.tooltipHeaderContent,
                it.toolTipCoordinates,
                parentX = parentIntOffset,
                autoDismiss = true,
                infoIcon = it.normalBonusIconVisibleNBA,
                onDismissCallBack = { viewModel.dismissBonusToolTip() })
        }
    }
    lbWinnerToolTipStateFlow?.let {
        if (it.show) {
            TooltipPopup(
                it.tooltipContent,
                it.tooltipHeaderContent,
                it.toolTipCoordinates,
                parentX = parentIntOffset,
                autoDismiss = true,
                onDismissCallBack = { viewModel.dismissLbWinnerToolTip() })
        }
    }
    commToolTipStateFlow?.let {
        if (it.show) {
            // The click lambda captures this state's communicationCenterModel, so a tap hands the
            // caller the model that was shown, and that model may be null.
            TooltipPopup(
                content = it.tooltipContent,
                headerContent = it.tooltipHeaderContent,
                toolTipCoordinates = it.toolTipCoordinates,
                parentX = parentIntOffset,
                autoDismiss = true,
                communicationCenterModel = it.communicationCenterModel,
                onPopupClick = { onCommClick(it.communicationCenterModel) },
                onDismissCallBack = { viewModel.dismissCommToolTip() })
        }
    }

    challengesToolTip?.let { carnivalTTState ->
        if (carnivalTTState.show) {
            // Clicks go to onCarnivalBannerClick with the state's carnivalPopupModel, while
            // dismissal goes to dismissChallengesToolTip.
            TooltipPopup(
                content = carnivalTTState.tooltipContent,
                headerContent = carnivalTTState.tooltipHeaderContent,
                toolTipCoordinates = carnivalTTState.toolTipCoordinates,
                parentX = parentIntOffset,
                autoDismiss = true,
                carnivalPopupModel = carnivalTTState.carnivalPopupModel,
                onPopupClick = { onCarnivalBannerClick(carnivalTTState.carnivalPopupModel) },
                onDismissCallBack = { viewModel.dismissChallengesToolTip() }
            )
        }
    }

}
