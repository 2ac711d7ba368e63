package com.pelnetec.composelobyy.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.LobbyConstants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringConstants
import com.pelnetec.constants.StringManager
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.getJoinErrorMessage
import com.pelnetec.game.utils.TableUtilKt
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.GameJoinValidations
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Turns lobby clicks into AdvanceLobbyEvent values sent on one channel, so the UI shows dialogs,
 * tooltips and joins.
 */
class AdvancedLobbyViewModel : ViewModel() {

    private val TAG = AdvancedLobbyViewModel::class.java.simpleName

    /**
     * Buffered, so send suspends only once the buffer is full. Each event reaches a single
     * receiver.
     */
    private val _advanceLobbyEventChannel = Channel<AdvanceLobbyEvent>(Channel.BUFFERED)

    /**
     * Fixed to SLIDER, so the lobby is always dismissed in slider mode on a successful validation.
     */
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode = LobbyConfiguration.DisplayMode.SLIDER
    private lateinit var applicationContainer : ApplicationContainer

    fun addCashClicked(gameDef: GameDef) {
        // Launched in viewModelScope so a plain click handler can send, and the send is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnAddCashClicked(gameDef))
        }
    }

    /**
     * Shows the confirmation dialog for the web page the lobby was opened from. Any other page
     * sends nothing.
     */
    private suspend fun processGameDefClickForWebPages(
        selectedGameDef: GameDef, lobbyConfiguration: LobbyConfiguration
    ) {
        try {
            when (lobbyConfiguration.fromWebPage) {
                LobbyConfiguration.WebPages.PLAYPASS -> _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnDisplayPlayPassConfirmationDialog(selectedGameDef, lobbyConfiguration))
                LobbyConfiguration.WebPages.LEADERBOARD -> _advanceLobbyEventChannel.send(
                    AdvanceLobbyEvent.OnDisplayLeaderBoardConfirmationDialog(
                        selectedGameDef, lobbyConfiguration
                    )
                )
                LobbyConfiguration.WebPages.MISSIONs -> _advanceLobbyEventChannel.send(
                    AdvanceLobbyEvent.OnDisplayMissionConfirmationDialog(
                        selectedGameDef,
                        lobbyConfiguration
                    )
                )
                else -> { }
            }
        } catch (ex: Exception) {
            // Failures are only logged, so a click can end with no event.
            ex.printStackTrace()
        }
    }

    /**
     * Validates a join from the slider lobby and sends one outcome: a join, a confirmation, a
     * dialog or a tooltip.
     */
    private suspend fun processGameDefClickForSlider(gameDef: GameDef,
                                             lobbyConfiguration: LobbyConfiguration, context: Context,
                                             toolTipCoordinates: ToolTipCoordinates) {
        try {
            val qlTableInfo = lobbyConfiguration.table
            // A blocked join returns before validation, and no event is sent.
            if (LobbyUtils.getInstance().shouldBlockJoin(context, qlTableInfo, "GameJoin", TableUtilKt.getTableJoinParams(qlTableInfo, false, false))) {
                return
            }
            val passes = GamePassUtils.getPassesForGame(gameDef.gameDefId, PlayerRepository.gamePasses)
            val validation = GameDefValidations().validateJoin(gameDef, if (lobbyConfiguration.startGameInSameTable) {
                414
            } else {
                2
            } , null, passes)
            // lockValue selects the branch. Codes with no branch below show nothing.
            val error = validation.lockValue
            DisplayUtils.getInstance().log(TAG, "validation $error")
            when (error) {
                // handleGameDefClickOnTable runs only after dismissLobbyScreen returns.
                0 -> dismissLobbyScreen(lobbyDisplayMode).also {
                handleGameDefClickOnTable(gameDef, true, lobbyConfiguration.table)
            }
                StringConstants.QL_BUY_CHIPS -> {
                // The redeem message applies only with pending redeem requests and a positive
                // redeem balance. Otherwise the low balance message is used.
                var panMessage = if (PlayerRepository.getRedeemRequests().size > 0) {
                    if (hasPositiveRedeemBalance()) {
                        StringManager.getInstance().lobbyMessages[LobbyStrings.LOW_BAL_TO_REDEEM_MSG] as String?
                    } else {
                        StringManager.getInstance().lobbyMessages[LobbyStrings.lowBalanceInJoinGame] as String?
                    }
                } else {
                    StringManager.getInstance().lobbyMessages[LobbyStrings.lowBalanceInJoinGame] as String?
                }
                // A missing string means no tooltip is shown.
                panMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_PAN_UPDATE -> {
                val panMessage = GameDefValidations().getPanUpdateMessage(gameDef)
                panMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_CHIPS_CREDITED_IF_PAN_VALID -> {
                _advanceLobbyEventChannel.send(
                    AdvanceLobbyEvent.OnDisplayQLInSufficientBetDialog(
                        gameDef
                    )
                )
            }
                StringConstants.QL_LOCK_PSEUDO_BET -> {
                val lockMessageBet = StringManager.getInstance().gameMessages[GameStrings.PSEUDOBETLOCKEDQLMESSAGE_POOL] as String?
                lockMessageBet?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_PSEUDO_LOCKED_WINNINGS -> {
                val lockMessageWinnings = StringManager.getInstance().lobbyMessages[LobbyStrings.PSEUDO_LOCKED_WINNINGS_MSG] as String?
                lockMessageWinnings?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_LOYALTY_VIP -> {
                val vipMessage = GameJoinValidations.getInstance().getVipMessages(gameDef)[0]
                vipMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_LOYALTY_ACELEVEL -> {
                val gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef)
                var aceLevelMessage: String? = PlayerRepository.resolveGameIdForDef(gameDef.gameDefId, gameDefStatus!!)
                // 1 when the player's ace level is not among the levels allowed for this game
                val isBlock = if (gameDef.allowedAceLevels.isEmpty() || !gameDef.allowedAceLevels.contains(PlayerRepository.getAceLevelModel().currentLevel.level)) 1 else 0
                // The resolved message is kept only when it is non-empty and the player's ace
                // level is blocked. Otherwise the generic ace level message replaces it.
                if (aceLevelMessage.isEmpty() || isBlock == 0) {
                    aceLevelMessage = GameJoinValidations.getInstance().getAceLevelMessage(gameDef)
                }
                aceLevelMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1032 -> {
                val joinErrorMessage = getJoinErrorMessage(gameDef)
                showErrorToolTip(toolTipCoordinates, joinErrorMessage)
            }
                // Stake and pool bet locks differ only in message key. Both get the day count
                // appended.
                1015 -> {
                val message: String? = (StringManager.getInstance().lobbyMessages[LobbyStrings.USERBETLOCKEDMESSAGE_STAKE] as String?)
                val finalMessage = message?.let {
                    appendDayCount(it)
                }
                finalMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1016 -> {
                val message: String? = (StringManager.getInstance().lobbyMessages[LobbyStrings.USERBETLOCKEDMESSAGE_POOL] as String?)
                val finalMessage = message?.let {
                    appendDayCount(it)
                }
                finalMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1018 -> {
                val blockedMessageStake = StringManager.getInstance().lobbyMessages[LobbyStrings.userAccountBlockedMessage] as String?
                blockedMessageStake?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                // Same message as the stake case.
                1019 -> {
                val blockedMessagePool = StringManager.getInstance().lobbyMessages[LobbyStrings.userAccountBlockedMessage] as String?
                blockedMessagePool?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1023 -> {
                val multipleTournamentMessage = StringManager.getInstance().lobbyMessages[LobbyStrings.multipleGamesCheck] as String?
                multipleTournamentMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1024 -> {
                val multipleTournamentMessage = getJoinErrorMessage(gameDef)
                multipleTournamentMessage.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1025 -> {
                var message = StringManager.getInstance().lobbyMessages[LobbyStrings.TABLE_FULL_MESSAGE] as String?
                message = message!!.replace("<GAMETYPE>", gameDef.gameType).replace("<BET>", gameDef.bet.toString())
                showErrorToolTip(toolTipCoordinates, message)
            }
                LobbyConstants.CHECKS_PASSED -> {
                // 414 when the game starts in the same table, 18 when filteredGameIds is
                // non-empty, otherwise 2. The first and last values match those passed to
                // validateJoin above.
                val rummyLoggerTag = if (lobbyConfiguration.startGameInSameTable) {
                    414
                } else {
                    if (lobbyConfiguration.filteredGameIds != null && lobbyConfiguration.filteredGameIds.size > 0) {
                        18
                    } else {
                        2
                    }
                }
                var playNowPlayPass: GamePassModel? = null
                if (lobbyConfiguration.playPassId != null && lobbyConfiguration.playPassId.length > 0) {
                    playNowPlayPass = GamePassUtils.findByVoucherId(lobbyConfiguration.playPassId, PlayerRepository.gamePasses)

                    if (playNowPlayPass != null) {
                        // This mutates the caller's configuration, so later readers of it see the
                        // flag set.
                        lobbyConfiguration.isFromCommunicationCenter = true
                    }
                }
                val gameHasPlayPass = GamePassUtils.hasPassForGame(gameDef.gameDefId, PlayerRepository.gamePasses)
                val def = LobbyDecoder.getInstance().toGameDefStatus(gameDef)
                // Priority is the voucher named by playPassId, then any pass held for this game,
                // then a plain join. The last flag is true only for the named voucher.
                if (playNowPlayPass != null) {
                    CTEventSender.getInstance()
                        .sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().buildMiniLobbyEvent(validation, "Mini_lobby", gameDef, "Same", null, null))
                    _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnDisplayPlayPassConfirmationAlert(
                        def!!, playNowPlayPass, lobbyConfiguration.table, rummyLoggerTag, lobbyConfiguration.playPassDialogListener, true)
                    )
                } else if (gameHasPlayPass) {
                    val customGameName = getDisplayBet(def!!)
                    val serverTime = applicationContainer.serverTimeMillis
                    // Passes whose gameName matches the display bet and that expire after server
                    // time sort first (false orders before true), then by earliest expiry. With
                    // serverTime 200, matching A (expires 500), matching B (300) and other C
                    // (100), the order is B, A, C.
                    val playPasses = PlayerRepository.gamePasses.sortedWith(
                        compareBy<GamePassModel>(
                            { it.gameName != customGameName || it.expiryTime <= serverTime },
                            { it.expiryTime }
                        )
                    )
                    // Empty only when the player holds no passes at all, since the sort keeps
                    // every pass.
                    if (playPasses.isNotEmpty()) {
                        val assignableGamePass = playPasses[0]
                        CTEventSender.getInstance().sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().buildMiniLobbyEvent(validation, "Mini_lobby", gameDef, "Same", null,
                            null))
                        _advanceLobbyEventChannel.send(
                            AdvanceLobbyEvent.OnDisplayPlayPassConfirmationAlert(def, assignableGamePass, lobbyConfiguration.table, rummyLoggerTag, lobbyConfiguration.playPassDialogListener, false)
                        )
                    } else {
                        // No applicable PlayPass
                        CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().buildConfirmationEvent(
                            "play", 8, def, "", null, "NA", null,
                            null,null))
                        _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameDefClickSuccessOnTable(gameDef, rummyLoggerTag))
                    }
                } else {
                    CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().buildConfirmationEvent(
                        "play", 8, def, "", null, "NA",null,
                        null,null))
                    _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameDefClickSuccessOnTable(gameDef, rummyLoggerTag))
                }
            }
                else -> {

            }
        }
            } catch (ex: Exception) {
            // Any failure in the branches above is only logged, so the user sees no feedback.
            ex.printStackTrace()
        }
    }
}
