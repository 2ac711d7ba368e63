package com.pelnetec.composelobyy.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hdw.models.ResultCallback
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.Screen
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.startup.ConfigRummy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AdvancedLobbyViewModel : ViewModel() {

    /**
     * Logged in only when both the player token and sid are non-empty.
     */
    fun isPlayerLoggedIn() : Boolean {
        val playerToken = PlayerRepository.credentials.playerToken.text
        val sid = PlayerRepository.credentials.sid.text

        return playerToken.isNotEmpty() && sid.isNotEmpty()
    }

    fun toggleScheduledBet(selectedGameDef: GameDef, context: Context) {
        // Turning a scheduled bet on goes through the host callback. Turning it off is handled
        // locally.
        val shouldScheduleBet = !selectedGameDef.isBetScheduled

        // Falls back to an empty string when the key is missing from the string map.
        val notifyText =
            StringManager.getInstance().getStringMap()[LobbyStrings.SCHEDULED_BETS_NOTIFY_OFF] as String? ?: ""

        if (shouldScheduleBet) {
            ConfigRummy.getInstance().rummyCallbacks.updateScheduledBetRequest("RummyLobby",context, object: ResultCallback {
                override fun onSuccess(successData: String) {
                    // On success the bet is marked scheduled and the game's own notify-on text is
                    // shown.
                    updateScheduledBet(selectedGameDef, true)
                    sendNotifyMeCtEvent(selectedGameDef, true)
                    notifyUser(selectedGameDef.notifyOnText)
                }

                override fun onFailure(failureData: String) {
                    // On failure the bet is updated without the true flag, and the off text is
                    // shown.
                    updateScheduledBet(selectedGameDef)
                    sendNotifyMeCtEvent(selectedGameDef)
                    notifyUser(notifyText)
                }
            }, context.packageName)
        } else {
            updateScheduledBet(selectedGameDef)
            sendNotifyMeCtEvent(selectedGameDef)
            onScheduleBetToggleSelection(notifyText)
        }
    }

    private fun onScheduleBetToggleSelection(notifyText: String) {
        viewModelScope.launch {
            _screenState.update {
                it.copy(snackbarInfo = SnackbarInfo.ShowSnackBar(notifyText))
            }
        }
    }

    fun onPlayPassFilterSelection() {
        viewModelScope.launch {
            // Sorting runs on the IO dispatcher, and the state is updated back on the ViewModel
            // scope.
            val sortedGameDefList = withContext(Dispatchers.IO) {
                getSortedGames()
            }

            _screenState.update {
                it.copy(
                    isPlayPassSelected = !it.isPlayPassSelected,
                    localGameDefList = sortedGameDefList.gameDefList,
                )
            }

            // Reads the state after the update, so the tab event carries the new play pass value.
            // The selected tab indices must be within l1Tabs and l2tabs.
            updateTabSelection(
                isPlayPassSelected = _screenState.value.isPlayPassSelected,
                selectedTabName = _screenState.value.l1Tabs[_screenState.value.selectedTabL1].name,
                subTabName = _screenState.value.l2tabs[_screenState.value.selectedTabL2].name,
                eventName = "Advanced"
            )
        }
    }

    fun onPlayPassesDataChanged(playPasses: List<GamePassModel>) {
        viewModelScope.launch {
            _gamePassList.value = playPasses
            // gameIds is a comma-separated list. Entries that do not parse as Int are dropped, and
            // disabled games are skipped, so a pass can add no pairs at all.
            val playPassGames = playPasses.flatMap { playPass ->
                val sequence = playPass.gameIds.splitToSequence(",")
                    .mapNotNull { it.toIntOrNull() }
                val validGameDefList = sortedGameTables.value
                    .filter { !it.gameDef.isDisabled }
                sequence.mapNotNull { gid ->
                    val matchingGameTable = validGameDefList.find { it.gameDef.gameId == gid }
                    matchingGameTable?.let { Pair(it, playPass) }
                }
            }.distinct()

            val purchasedGames = playPassGames.map { it.first }
            // purchasedGames can hold one game more than once, because distinct() above only drops
            // identical (game, pass) pairs. Each timer comes from the first pass listing that
            // game, so timerList stays index-aligned with purchasedGames. Example: passes A "1,2"
            // and B "2" give [g1, g2, g2] and A's timeLeft three times.
            val timerList = purchasedGames.map { gameDef ->
                playPassGames.first { it.first == gameDef }.second.timeLeft
            }

            val joinedGameDefList =
                delayForNGames(purchasedGames, timerList)

            // The joined list is produced by delayForNGames from the aligned game and timer lists.
            _joinedPlayPassGames.value = joinedGameDefList
            val historicalPlayPasses = playPasses.filter { it.gameIds.isNotEmpty() }
            // Keys are the raw split strings, matched later against gameId.toString(). When
            // several passes list the same id, toMap keeps the last pass's value.
            val playPassStateMap = historicalPlayPasses.flatMap { playPass ->
                playPass.gameIds.splitToSequence(",").map { gid ->
                    gid to (playPass.isActive() || playPass.isUpcoming)
                }
            }.toMap()

            val historicalPassGames =
                getAllLobbyGames().value.filter { it.gameId.toString() in playPassStateMap.keys }
            _historicalPlayPassGames.value = historicalPassGames
            // Same key rule as above: for a game in several passes, the last pass's id wins.
            val gamePassIdMap = playPasses.flatMap { playPass ->
                playPass.gameIds.splitToSequence(",").map { gid ->
                    gid to (playPass.getId())
                }
            }.toMap()

            val orderedGameIds = historicalPassGames.map { it.gameId }

            val historicalPlayPassGamesAsDisplay = historicalPassGames.map { gameDef ->
                DisplayGameDef(
                    gameDef = gameDef,
                    isSelected = false,
                    isPlayPass = true,
                    isScheduledBet = false,
                    isPlayPassActive = playPassStateMap[gameDef.gameId.toString()] ?: false,
                    playPassId = gamePassIdMap[gameDef.gameId.toString()]
                )
            }

            val sortedPlayPassGamesAsDisplay = historicalPlayPassGamesAsDisplay.sortedBy { displayGameDef ->
                orderedGameIds.indexOf(displayGameDef.gameDef.gameId)
            }
            _screenState.update { currentState ->
                currentState.copy(playPassList = sortedPlayPassGamesAsDisplay)
            }
        }
    }

    fun onRowClick() {
        viewModelScope.launch {
            // The tap event is sent only when the client config enables it.
            if (applicationContainer.clientConfigsModel.isGameJoinTapEventEnabled) {
                ConfigRummy.getInstance().rummyCallbacks.pushEvent(
                    JSONObject().apply {
                        put("location", "rowTap")
                    },
                    "Tap",
                    "rummy_game_join"
                )
            }
        }
    }

    fun pastWinningsClick() {
        val playerToken = ConfigRummy.getInstance().userDetails.authToken
        val formattedURL = "https://webapp.lobby.example/gameDetails/?gid=<GID>&authToken=<TOKEN>#/prizeDistribution".replace("<TOKEN>", playerToken)
        viewModelScope.launch {
            _onAdvanceLobbyEventTrigger.send(AdvanceLobbyEvent.OnPastWinningsClick(formattedURL))
        }
    }

    fun processDeepLink(deeplinkData: DeepLinkModel?, context: Context) {
        // Only lobby-tab deep links are handled. A link without a game tab just clears the cached
        // redirection.
        if (deeplinkData == null || !RedirectionUtils.isLobbyTabLink(deeplinkData.deepLinkType)) return
        if (deeplinkData.gameTab.isEmpty()) {
            RedirectionUtils.resetCachedData()
            return
        }
        // Any exception below is only logged, so a bad deep link leaves the screen state
        // unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("ktlint:standard:max-line-length") try {
                // Parse tabs from deeplink
                val tabsToSelected = getTabsFromDeeplink(deeplinkData.gameTab)

                if (tabsToSelected != null) {
                    val tabL1Index = tabsToSelected.first
                    val tabL2Index = tabsToSelected.second
                    val selectedTabL1: List<TabState> = getL1TabStates(tabL1Index)

                    val sort = buildSort(tabL1Index, tabL2Index)
                    val currentGames =
                        gameDefMap[selectedTabL1[tabL2Index].name] ?: emptyList()
                    val tabNames = getL2TabNames(tabL1Index, tabL2Index)
                    var filter =
                        buildFilter(
                            tabL1Index,
                            tabL2Index,
                            isPlayPassSelected = true,
                            currentGames,
                            true,
                        )
                    // The play pass flag is carried over only when the current tab has play-pass
                    // games.
                    val playPassGames =
                        if (hasPlayPassGames(currentGames)) _screenState.value.isPlayPassSelected else false

                    val selectedTab =
                        l1L2TabsMap.entries.elementAt(tabL1Index).value[tabL2Index]
                    val selectedTabName = selectedTab.displayName

                    val tabs = buildLobbyTuple(sort, filter, playPassGames, currentGames, selectedTabName)
                    val isScrollable = tabs.isScrollable

                    var selectedGame: DisplayGameDef? = null
                    // Stays false only while a table waits for the lobby screen to be shown
                    var resetRedirection = true
                    val selectToBeOpenedGame = isGameIdPresent(deeplinkData.gameID)
                    val selectTabEntry = Pair(tabL1Index, tabL2Index)
                    selectTabPair(selectTabEntry)
                    if (selectToBeOpenedGame) {
                        selectedGame =
                            tabs.gameDefList.find {
                                // A non-numeric gameID throws here, and the outer catch logs it
                                // without changing the screen state.
                                deeplinkData.gameID.toInt() == it.gameDef.gameId
                            }
                        if (selectedGame != null) {
                            var isGameOpened = false
                            // A table is opened only while the lobby screen is current. Otherwise
                            // isGameOpened stays false, so resetRedirection is false and the
                            // cached redirection is kept.
                            if (deeplinkData.isOpenTable) {
                                if (DataRepository.currentScreen
                                        .value != null && DataRepository.currentScreen.value == Screen.Lobby
                                ) {
                                    onGameTableOpenRequest(selectedGame.gameDef)
                                    isGameOpened = true
                                }
                            } else {
                                onGameDefSelected(
                                    selectedGame.gameDef,
                                    deeplinkData,
                                    0,
                                    selectedGame.gameDef.selectionKey.toString(),
                                    context,
                                    null,
                                )
                                isGameOpened = true
                            }
                            getGamesPreferenceHelper().setGameSelection(
                                true,
                                selectedTab.prefName,
                                selectedGame.gameDef.selectionKey.toString(),
                            )
                            resetRedirection = isGameOpened
                        } else {
                            // The game is not in this tab, so the pending deep link is dropped.
                            setDeepLinkData(null)
                        }
                    }
                    if (deeplinkData.deepLinkType == "PastWinners") {
                        pastWinningsClick()
                    }
                    onTabIndexChanged(tabL1Index, tabL2Index)
                    var tempTuple = tabs
                    // After a game was selected, the filter and tuple are rebuilt without the
                    // final flag passed on the first build.
                    if (selectedGame != null) {
                        filter =
                            buildFilter(
                                tabL1Index,
                                tabL2Index,
                                isPlayPassSelected = true,
                                currentGames,
                            )
                        val tempSelectedTabName = selectedTab.displayName
                        tempTuple =
                            buildLobbyTuple(
                                sort,
                                filter,
                                playPassGames,
                                currentGames,
                                tempSelectedTabName,
                            )
                    }
                    if (resetRedirection) {
                        RedirectionUtils.resetCachedData()
                    }
                    // All tab-related fields change in one update so observers never see a
                    // half-switched tab. isScrollable comes from the first tuple.
                    _screenState.update {
                        it.copy(
                            selectedTabL1 = tabL1Index,
                            selectedTabL2 = tabL2Index, 
                            isFilterVisible = false,
                            filterContent = filter, 
                            sortType = sort, 
                            isBSSelected = false,
                            l2tabs = tabNames, 
                            localGameDefList = tempTuple.gameDefList,
                            l1Tabs = selectedTabL1,
                            l1tabListType = getGridListType(selectedTab),
                            isPassAvailable = tempTuple.isPassAvailable, 
                            isScrollable = isScrollable,
                        )
                    }
                } else {
                    setDeepLinkData(null)
                }
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }
}
