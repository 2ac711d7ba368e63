package com.pelnetec.composelobyy.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.db.GameDef
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import kotlinx.coroutines.launch

/**
 * ViewModel for the Advanced Lobby screen.
 */
class AdvancedLobbyViewModel : ViewModel() {

    /**
     * Handles game definition selection.
     */
    fun onGameDefSelected(
        selectedGameDef: GameDef,
        deepLinkModel: DeepLinkModel?,
        distanceFromLastPlayed: Int,
        selectedPlayCount: String,
        context: Context,
        toolTipCoordinates: ToolTipCoordinates?
    ) {
        // Channel sends can suspend, so the work runs in viewModelScope; display modes other than
        // the three handled do nothing.
        viewModelScope.launch {
            // Route the selection according to the lobby's display mode
            when (lobbyConfiguration.getDisplayMode()) {
                LobbyConfiguration.DisplayMode.BOTTOM_SHEET -> {
                    onBottomSheetGameDefSelected(
                        selectedGameDef,
                        lobbyConfiguration
                    )
                }

                LobbyConfiguration.DisplayMode.SLIDER -> {
                    onSliderGameDefSelected(
                        selectedGameDef,
                        lobbyConfiguration,
                        context,
                        toolTipCoordinates
                    )
                }

                LobbyConfiguration.DisplayMode.MAIN_LOBBY -> {
                    // Every "P" is stripped from the play count, so "6P" is sent as "6". Only this
                    // mode passes on the deep link, distance and play count.
                    advanceLobbyEventChannel.send(
                        AdvanceLobbyEvent.OnGameDefSelected(
                            selectedGameDef,
                            deepLinkModel,
                            distanceFromLastPlayed,
                            selectedPlayCount.replace("P", "")
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Handle game rules click by extracting the game's flags and itemId from the selected tab
     * and delegating to the channel for processing
     */
    fun onGameRulesClick() {
        viewModelScope.launch {
            try {
                val currentState = _screenState.value
                // Throws if selectedTabIndex is outside tabStates; the catch below logs it and no
                // rules event is sent.
                val selectedTabKey = currentState.tabStates[currentState.selectedTabIndex].tabKey
                val gameDefs = gameDefsMap[selectedTabKey] ?: emptyList()

                // Prefers the tab's default game, else its first one; a missing or empty tab gives
                // null and nothing happens.
                val defaultGame =
                    gameDefs.firstOrNull { it.gameDef.isDefault() } ?: gameDefs.firstOrNull()

                defaultGame?.let {
                    // The rules-opened flag is set before the event is sent, and only when a game
                    // was found.
                    setGameRulesOpened(true)
                    val variant = it.gameDef.variant
                    val gameKey = it.gameDef.gameKey
                    // Same check as the default-game choice above, so this is true whenever a
                    // default game was picked.
                    val isBonusRummy = it.gameDef.isDefault()
                    advanceLobbyEventChannel.send(
                        AdvanceLobbyEvent.OnGameRulesClick(
                            it.gameDef.itemId,
                            variant,
                            gameKey,
                            isBonusRummy
                        )
                    )
                }
            } catch (e: Exception) {
                RummyLogger.e(e)
            }
        }

    }

    /**
     * Sends a request to open the game table for the selected game
     */
    fun onGameTableOpenRequest(selectedGameDef: GameDef) {
        viewModelScope.launch {
            advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameTableOpenRequest(selectedGameDef))
        }
    }

}
