/*
 * Holds everything the lobby screen displays as one immutable value: clock text, player count,
 * wallet balance, footer tabs, tooltip flags, greeting and profile data, and screen positions as
 * Compose Offsets. Every property is a val, so a changed screen is a new instance, such as one
 * built with the generated copy().
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.geometry.Offset
import com.hdw.footer.FooterTabModel
import com.pelnetec.lobby.pojo.lobby.GreetingHeaderType

/**
 * Only selectedFooterIndexKey and screenEvent have no default, so every construction must pass
 * them. Everything else starts blank, false, zero, IDLE or Offset.Unspecified, and the greeting
 * starts as "Hello" with an empty second part and the GENERIC type.
 */
data class LobbyScreenState(
    val timeNowText: String = "",
    val onlinePlayerCount: String = "",
    val walletBalance: String = "",
    val isNotificationUpdateAvailable: Boolean = false,
    val isPseudoLock: Boolean = false,
    val isOemClient: Boolean = false,
    val footerTabModels: ArrayList<FooterTabModel> = arrayListOf(),
    val selectedFooterIndexKey: String,
    val showHeaderAndFooter: Boolean = true,
    val screenEvent: OpenLobbyFragmentEvent,
    val locationState: LocationState = LocationState.IDLE,
    val walletPosition: Offset = Offset.Unspecified,
    val claimGVAmount: String = "",
    val currentActiveTable: Int = 0,
    val showWalletToolTip: Boolean = false,
    val showProfileTooltip: Boolean = false,
    val showBonusBarTooltipPair: Pair<Boolean, String> = Pair(false, ""),
    val showLbWinnerTooltip: Boolean = false,
    val showCommunicationToolTip: Boolean = false,
    val showChallengesToolTip: Boolean = false,
    val reStartSnackBar: Boolean = false,
    val cardsValidationWebViewShown: Boolean = false,
    val userGreetingData: Triple<String, String, GreetingHeaderType> = Triple("Hello", "", GreetingHeaderType.GENERIC),
    val playerProfileUrl : String = "",
    val showFullScreenFragment: Int = 0,
    val profileUserName : String = "",
    // The utility-bar text shown at the top of the lobby; a blank message keeps the previous one
    val lobbyTopText: String = "",
    // The wallet's position on screen, where the claim-GV animation lands
    val deductingAmount: Offset = Offset.Unspecified
)
