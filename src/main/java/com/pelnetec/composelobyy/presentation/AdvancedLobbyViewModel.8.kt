package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.AllGames
import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbyAscending
import com.pelnetec.common.filter.GridLobbyDescending
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.common.filter.PlayPassFilter
import com.pelnetec.common.filter.PlayerCountFilter
import com.pelnetec.common.filter.SortType
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.presentation.compose.toAceLevelInfo
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.GameDef
import com.pelnetec.db.GamesPreferenceHelper
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.logging.RummyLogger
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * Members used here that are declared elsewhere in this class:
 * fun isLobbyLoaded(): Boolean
 * fun applySort(isDescending: Boolean, sortType: SortType)
 * fun applyGameDataInfo(items: List<DisplayGameDef>)
 * fun applyGamePassToItems(items: List<DisplayGameDef>)
 * fun getValidationStatus(gameDef: GameDef): GameDefValidationEnum
 * val playerRepo: PlayerRepository
 * val lobbyDisplayMode: LobbyConfiguration.DisplayMode
 * val l1l2TabsMap: ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>
 * var filterMap: HashMap<String, String>
 * var sortingMap: HashMap<String, Boolean>
 * val _showErrorToolTip: MutableStateFlow<ToolTipDataModel>
 * val mutableScreenState: MutableStateFlow<AdvancedLobbyScreenState>
 * val advanceLobbyEventChannel: Channel<AdvanceLobbyEvent>
 */
class AdvancedLobbyViewModel : ViewModel() {
    private lateinit var applicationContainer: ApplicationContainer
    lateinit var gamesPreferenceHelper: GamesPreferenceHelper

    //region filter to apply on game list
    fun hasNoSelectedGames(selectedTabGameDefs: List<DisplayGameDef>) = false

    fun getPlayerCountFilter(
        l1index: Int,
        l2index: Int,
        isCashGame: Boolean,
        selectedTabGameDefs: List<DisplayGameDef>,
        isFromDeepLink: Boolean = false
    ): FilterType<DisplayGameDef> {
        // Resolves the tab by position in the map's iteration order. Out-of-range indices throw.
        val selectedTabGDType = l1l2TabsMap.entries.elementAt(l1index).value[l2index]
        // MAIN_LOBBY and SLIDER read the persisted preference. Other modes read the in-memory
        // filterMap, which falls back to "0".
        val selectedDef =
            when (lobbyDisplayMode) {
                LobbyConfiguration.DisplayMode.MAIN_LOBBY,
                LobbyConfiguration.DisplayMode.SLIDER -> gamesPreferenceHelper.getSelectedPlayerCount(
                    isCashGame,
                    selectedTabGDType.prefName
                )

                else -> filterMap[selectedTabGDType.prefName] ?: "0"
            }
        // Deep links always get AllGames. Otherwise the saved count applies only when some game in
        // the tab has that many max players, and toInt throws on a non-numeric value.
        if (isFromDeepLink.not() && selectedTabGameDefs.find { it.gameDef.maxPlayers == selectedDef.toInt() } != null)
            return PlayerCountFilter(selectedDef.toInt())
        else {
            return AllGames
        }
    }
    //endregion
    //region Game Sorting
    fun showIncorrectGameIDUI(gameDef: GameDef) {
        viewModelScope.launch {
            advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnIncorrectGID(gameDef))
        }
    }

    /**
     * An empty message or null coordinates leaves the current tooltip state unchanged.
     */
    fun showErrorToolTip(toolTipCoordinates: ToolTipCoordinates?, message: String) {
        try {
            if (message.isNotEmpty() && toolTipCoordinates != null) {
                val toolTipDataModel = ToolTipDataModel(
                    toolTipPos = toolTipCoordinates,
                    isVisible = true,
                    id = "MINI_LOBBY_ERROR",
                    hint = message,
                )
                _showErrorToolTip.update { toolTipDataModel }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun sort(sortType: SortType) {
        // Runs off the main thread. Any exception is only logged, leaving the screen state as it
        // was.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val isSmBuild = PlayerRepository.isFlagI
                val isMetricLogged = this@AdvancedLobbyViewModel.isLobbyLoaded()
                val gridLobbySort: GridLobbySort<DisplayGameDef> = when (sortType) {
                    SortType.Default, SortType.Descending -> GridLobbyAscending<DisplayGameDef>(
                        isSmBuild,
                        false,
                        isMetricLogged
                    )

                    else -> GridLobbyDescending(
                        isSmBuild,
                        false,
                        isMetricLogged
                    )
                }
                // Reads one snapshot so the tab indices and items come from the same state.
                val currentState = mutableScreenState.value
                val selectedL2GameType = l1l2TabsMap.entries
                    .elementAt(currentState.selectedL1TabIndex).value[currentState.selectedL2TabIndex]
                val result = buildLobbyListResult(
                    sort1 = gridLobbySort,
                    filter = currentState.selectedFilter,
                    isPlayPassFilterSelected = currentState.isPlayPassFilterSelected,
                    items = currentState.gameDefs,
                    selectedL2TabDisplayName = selectedL2GameType.displayName
                )
                mutableScreenState.update {
                    it.copy(
                        snackbarInfo = SnackbarInfo.ListScrollToTop(showScrollToTop = false),
                        sort = gridLobbySort,
                        showGamePassHomeCard = result.second,
                        showSortBottomSheet = false
                    )
                }
                // Taken from the chosen sort object, not from sortType, so the stored flag matches
                // the sort actually built.
                val isDescending = gridLobbySort is GridLobbyDescending
                // Non-persistent modes keep the direction only in the in-memory sortingMap.
                // MAIN_LOBBY and SLIDER persist it.
                if (LobbyConfiguration.DisplayMode.MAIN_LOBBY != lobbyDisplayMode &&
                    LobbyConfiguration.DisplayMode.SLIDER != lobbyDisplayMode
                ) {
                    sortingMap[selectedL2GameType.prefName] = isDescending
                } else {
                    gamesPreferenceHelper.setSortDescending(selectedL2GameType.prefName, isDescending)
                }
                applySort(isDescending, sortType)
            } catch (ex: Exception) {
                RummyLogger.a(ex)
            }
        }
    }
    //endregion
    //region buildInitialState panel data

    //region Helper Function
    fun getGameType2(l1index: Int, l2index: Int): GameType {
        return l1l2TabsMap.entries.elementAt(l1index).value[l2index]
    }

    /**
     * A null pair saves nothing.
     */
    fun saveSelectedTab(selectPair: Pair<Int, Int>?) {
        selectPair?.let {
            val gdTypeEntry = l1l2TabsMap.entries.elementAt(it.first)
            val selectedTabGDType = gdTypeEntry.value[it.second]
            gamesPreferenceHelper.saveSelectedL1Tab(gdTypeEntry.key.first)
            gamesPreferenceHelper.saveSelectedL2Tab(
                gdTypeEntry.key.second, selectedTabGDType.prefName
            )
        }
    }

    fun markLastPlayedGames(
        items: List<DisplayGameDef>,
        filterName: String
    ) {
        // If this fails partway, earlier items keep their new flag and later ones keep their old
        // one.
        try {
            // Strips every "P", so "6P" becomes "6" to match the players field of last-played
            // records.
            val filterName = filterName.replace("P", "")
            val lastPlayedGamesMap = playerRepo.getLastPlayedGamesModel().gamesMap
            val listOfLP = lastPlayedGamesMap.entries.flatMap { it.value }
            val listOfFilteredLPGameIds =
                listOfLP.filter { it.players.equals(filterName, ignoreCase = true) }
                    .map { it.gameId }.toSet()
            val listOfEligibleLevelsForLastPlayedGame =
                applicationContainer.getConfig()
                    .getLastPlayedEligibleLevels()
            items.forEach {
                // Requires three things: the game id matches a last-played record with the same
                // player count, the eligible-levels list is non-empty, and the list contains the
                // player's ace level.
                it.isLastPlayed =
                    listOfFilteredLPGameIds.contains(it.gameDef.gameId) &&
                            !listOfEligibleLevelsForLastPlayedGame.isNullOrEmpty() && listOfEligibleLevelsForLastPlayedGame.contains(
                        playerRepo.getAceLevelModel().levelInfo.level
                    )
            }
        } catch (ex: Exception) {
            RummyLogger.a(ex)
        }
    }
    //endregion
    //region List building and map to data model
    fun buildLobbyListResult(
        sort1: GridLobbySort<DisplayGameDef>,
        filter: FilterType<DisplayGameDef>,
        isPlayPassFilterSelected: Boolean,
        items: List<DisplayGameDef>,
        selectedL2TabDisplayName: String
    ): N6Tuple {
        // Runs first because it mutates the items in place, and lastPlayedStake below reads
        // isLastPlayed from them.
        markLastPlayedGames(items, filter.filterName)
        applyGamePassToItems(items)
        applyGameDataInfo(items)
        // The play pass filter narrows the list first, then the tab filter applies, then the sort
        // runs.
        val sortedList = sort1.sort(
            filter.applyFilter(
                if (isPlayPassFilterSelected) PlayPassFilter(PlayerRepository.getPlayPasses()).applyFilter(items)
                else items
            )
        )
        val iconCounts = ArrayList<Int>()
        iconCounts.clear()
        // Takes the stake of the first last-played game in sorted order, or 0f when there is none.
        val lastPlayedStake = sortedList.firstOrNull { it.isLastPlayed }?.gameDef?.stake ?: 0f
        val cashStakes = sortedList.filter { it.gameDef.isCashGame }.map { it.gameDef.stake }.toSet()
        // Distinct cash stakes in the tab's current sort order
        val orderedStakes =
            if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET) {
                if (sortingMap[selectedL2TabDisplayName] == true) cashStakes.sortedDescending().toSet()
                else cashStakes.sorted().toSet()
            } else {
                if (gamesPreferenceHelper.isSortDescending(selectedL2TabDisplayName) == true) cashStakes.sortedDescending().toSet()
                else cashStakes.sorted().toSet()
            }
        // Is -1 when the last-played stake is not among the cash stakes, for example when no game
        // is last played. Then every stakeIndexDiff stays 0.
        val lastPlayedStakeIndex = orderedStakes.indexOf(lastPlayedStake)
        var showIcons = false
        var realGameCount = 0
        var beginnerCount = 0
        var lastPlayedCount = 0
        var practiceCount = 0
        var scheduleBetCount = 0
        var realCount = 0
        sortedList.forEachIndexed { _, displayGameDef ->
            val gameDef = displayGameDef.gameDef
            val hasGamePass = GamePassUtils.isGamePassApplicable(gameDef.gameId, PlayerRepository.getPlayPasses())
            val aceLevelInfo = gameDef.aceLevel.toAceLevelInfo()
            // Once any game sets showIcons it stays true, but the per-item fields below are still
            // filled for every game.
            if (!showIcons) {
                showIcons = gameDef.hasJackpot || gameDef.hasBonus || gameDef.isTicketGame ||
                        gameDef.isLuckyGame || gameDef.isHotGame || aceLevelInfo.level != 0 || hasGamePass
            }
            displayGameDef.hasGamePass = hasGamePass
            displayGameDef.aceLevelInfo = aceLevelInfo
            displayGameDef.validationStatus = getValidationStatus(gameDef)
            // Branch order decides the bucket. A tagged or beginner game that was also last played
            // counts only as tagged or beginner, and practice games never add to realGameCount.
            when {
                displayGameDef.isTagged -> {
                    realGameCount++
                    val tag = displayGameDef.tagName.ifEmpty { "NA" }
                    displayGameDef.trackingId =
                        "$selectedL2TabDisplayName-$tag-${gameDef.stake}-${gameDef.maxPlayers}P"
                }

                gameDef.isBeginner -> {
                    beginnerCount++
                    realGameCount++
                    displayGameDef.trackingId = "$selectedL2TabDisplayName-Beginner-$beginnerCount"
                }

                !gameDef.isCashGame -> {
                    practiceCount++
                    displayGameDef.trackingId = "$selectedL2TabDisplayName-Practice-$practiceCount"
                }

                // Every last-played game gets the same "-1" suffix.
                displayGameDef.isLastPlayed -> {
                    lastPlayedCount++
                    realGameCount++
                    displayGameDef.trackingId = "$selectedL2TabDisplayName-Last_Played-1"
                }

                else -> {
                    realGameCount++
                    realCount++
                    displayGameDef.trackingId = "$selectedL2TabDisplayName-Real-$realCount"
                }
            }
            if (displayGameDef.validationStatus == GameDefValidationEnum.SCHEDULE_BET) {
                scheduleBetCount++
            }
            if (lastPlayedStakeIndex != -1 && gameDef.isCashGame) {
                val stake = gameDef.stake
                val stakeIndex = orderedStakes.indexOf(stake)
                // Gives the distance from the last-played stake in the tab's order. With ascending
                // stakes {5, 10, 25, 50} and last played 10 (index 1), a 50 game gets 2 and a 5
                // game gets -1.
                displayGameDef.stakeIndexDiff = if (stake == lastPlayedStake) 0 else stakeIndex - lastPlayedStakeIndex
            } else {
                displayGameDef.stakeIndexDiff = 0
            }
            // SpinDeal1 games add no icons to the count, though their flags can still turn
            // showIcons on above.
            val iconCount = if (gameDef.gameTypeName != "SpinDeal1") {
                var count = if (gameDef.hasJackpot) 1 else 0
                if (gameDef.hasBonus) count++
                if (gameDef.isTicketGame) count++
                if (gameDef.isLuckyGame) count++
                if (hasGamePass) count++
                if (aceLevelInfo.level != 0) count++
                if (gameDef.isHotGame) count++
                count
            } else {
                0
            }
            iconCounts.add(iconCount)
        }
        // realGameCount > 1 means at least two real games. The icon maximum is 0 for an empty
        // list.
        return N6Tuple(
            sortedList,
            showIcons,
            realGameCount > 1,
            beginnerCount > 0,
            lastPlayedCount > 0,
            scheduleBetCount > 0,
            iconCounts.maxOrNull() ?: 0
        )
    }

    /**
     * Matches are case-insensitive. Any other type name falls back to PoolDeals.
     */
    fun getGridListType(gameType: GameType): GridListType {
        return when {
            gameType.typeName.equals("realstake", ignoreCase = true) -> {
                GridListType.Points
            }

            gameType.typeName.equals("spindeal1", ignoreCase = true) -> {
                val spinpastwinnertext = StringManager.getInstance()
                    .getLobbyString(LobbyStrings.SPIN_PAST_WINNER_TEXT)
                GridListType.Spin(spinpastwinnertext)
            }

            else -> GridListType.PoolDeals
        }
    }
    //endregion
    //endregion
}
