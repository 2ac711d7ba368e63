/*
 * Defines the closed set of events for the advance lobby screen, each a type that carries only the
 * data for one user action or display request. Because the base class is sealed, a `when` over an
 * event can cover every subtype without an `else` branch. Data classes compare by field values, so
 * two events with equal fields are equal.
 */
package com.pelnetec.composelobyy.presentation

import com.pelnetec.common.filter.SortType
import com.pelnetec.db.GameDef
import com.pelnetec.game.dialog.PlayPassConfirmationDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.rummylobby.gamepass.GamePassModel

sealed class AdvanceLobbyEvent {
    /**
     * Only `initialLoad` has a default (false); every other field must be given at construction.
     */
    data class OnGameProcessed(
        val gameType: GameType,
        val initialLoad: Boolean = false,
        val practiceLocation: Boolean,
        val l3Tag: String,
        val lastPlayedAvailable: Boolean,
        val beginnerAvailable: Boolean,
        val scheduledBetAvailable: Boolean,
        val sortType: SortType,
        val maxIconsCount: Int,
    ) : AdvanceLobbyEvent()

    /**
     * Carries no data, so it is a single shared instance and checks match it by identity.
     */
    data object OnL1TabClicked : AdvanceLobbyEvent()
    data class OnL2TabClicked(val gameType: GameType) : AdvanceLobbyEvent()
    /**
     * `selectedPlayerCount` is kept as a String, not a number, and `deepLinkModel` may be null.
     */
    data class OnGameDefSelected(
        val gameDef: GameDef,
        val deepLinkModel: DeepLinkModel?,
        val distanceFromLastPlayed: Int,
        val selectedPlayerCount: String,
    ) : AdvanceLobbyEvent()

    /**
     * `gameDef` is nullable, so this event can be raised even when no GameDef is at hand.
     */
    data class OnIncorrectGID(val gameDef: GameDef?) : AdvanceLobbyEvent()
    data class OnDisplayLeaderBoardConfirmationDialog(
        val gameDef: GameDef,
        val lobbyConfiguration: LobbyConfiguration,
    ) : AdvanceLobbyEvent()

    data class OnDisplayMissionConfirmationDialog(
        val gameDef: GameDef,
        val lobbyConfiguration: LobbyConfiguration,
    ) : AdvanceLobbyEvent()

    data class OnGameDefClickSuccessOnTable(
        val gameDef: GameDef,
        val from: Int,
    ) : AdvanceLobbyEvent()

    data class OnDisplayPlayPassConfirmationDialog(
        val gameDef: GameDef,
        val lobbyConfiguration: LobbyConfiguration,
    ) : AdvanceLobbyEvent()

    /**
     * Holds a `GameDefStatus` rather than a `GameDef`, unlike the other dialog events. Generated
     * equality also compares `listener`.
     */
    data class OnDisplayPlayPassConfirmationAlert(
        val gameDef: GameDefStatus,
        val maximumDiscountPlayPass: GamePassModel,
        val table: Table,
        val from: Int,
        val listener: PlayPassConfirmationDialog.DialogCommunication,
        val fromCommunicationCenter: Boolean,
    ) : AdvanceLobbyEvent()

    data class OnDisplayQLInSufficientBetDialog(val gameDef: GameDef) : AdvanceLobbyEvent()

    /**
     * The sort direction travels as a flag beside the `sortType` it applies to.
     */
    data class OnSortClicked(
        val isDescendingOrder: Boolean,
        val sortType: SortType,
    ) : AdvanceLobbyEvent()

    data class OnLobbyDismiss(val lobbyDisplayMode: LobbyConfiguration.DisplayMode) :
        AdvanceLobbyEvent()

    /**
     * All four filter values are plain Strings, and none is checked here.
     */
    data class OnPlayPassFilterSelected(
        val isSelected: Boolean,
        val L1Tab: String,
        val L2Tab: String,
        val type: String,
    ) : AdvanceLobbyEvent()

    data class OnGameRulesClick(
        val gameSubType: String,
        val isJoker: Boolean,
        val isOwnJoker: Boolean,
        val isCashGame: Boolean,
    ) : AdvanceLobbyEvent()

    data class OnNotifyMeClicked(val gameDef: GameDef, val isAdd: Boolean) : AdvanceLobbyEvent()

    data class OnGameTableOpenRequest(
        val gameDef: GameDef,
    ) : AdvanceLobbyEvent()

    data class OnGameDefIconClick(
        val gameDef: GameDef,
    ) : AdvanceLobbyEvent()

    data class OnPlayerFilterLobbyClick(
        val numberOfPlayers: String,
        val gameType: GameType,
    ) : AdvanceLobbyEvent()

    /**
     * `url` is passed on as a raw String without any parsing or validation.
     */
    data class OnPastWinningsClick(val url: String) : AdvanceLobbyEvent()

    data class OnAddCashClicked(
        val gameDef: GameDef,
    ) : AdvanceLobbyEvent()
}
