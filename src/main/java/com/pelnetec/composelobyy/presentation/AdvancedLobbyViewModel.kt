package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.AllGames
import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.PlayerCountFilter
import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.GamesPreferenceHelper
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.utils.ScheduledBetsPreferenceHelper
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.RedirectionUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdvancedLobbyViewModel(
    private val gameDefRepository: GameDefRepository,
    private val dataRepository: DataRepository = DataRepository,
    private val playerRepo: PlayerRepository = PlayerRepository,
    private val redirectionUtils: RedirectionUtils = RedirectionUtils.getInstance(),
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode = LobbyConfiguration.DisplayMode.MAIN_LOBBY,
    private val lobbyConfiguration: LobbyConfiguration,
) : ViewModel() {
    private lateinit var applicationContainer: ApplicationContainer
    private lateinit var betsPreferenceHelper: ScheduledBetsPreferenceHelper
    lateinit var gamesPreferenceHelper: GamesPreferenceHelper
    private var initialLoadCompleted = false
    private var isGameRulesOpened = false
    private var selectedMainTab: String? = null
    private val uniquePlayPassGameDefIds = mutableListOf<Int>()
    /**
     * Channel() is a rendezvous channel, so send suspends until a collector receives the event.
     * receiveAsFlow hands each event to one collector only.
     */
    private val _advanceLobbyEventChannel: Channel<AdvanceLobbyEvent> = Channel()
    val advanceLobbyEventFlow = _advanceLobbyEventChannel.receiveAsFlow()
    private val gameDefMap = ConcurrentHashMap<String, List<DisplayGameDef>>()
    private val l1l2TabsMap = ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>()
    private val l1TabStateList = mutableSetOf<TabState>()
    private var tabsMap = HashMap<String, String>()
    private var filterMap = HashMap<String, String>()
    private var sortingMap = HashMap<String, Boolean>()
    private var shouldStorePreference = false
    private val TAG = "AdvancedLobbyViewModel"
    private val _screenState = MutableStateFlow(AdvancedLobbyScreenState())
    val screenState: StateFlow<AdvancedLobbyScreenState> = _screenState.asStateFlow()

    val isAllowCashGames = false
    private val _loaderState = MutableStateFlow(false)
    val loaderState: StateFlow<Boolean> = _loaderState.asStateFlow()
    private val _showErrorToolTip = MutableStateFlow(ToolTipDataModel())
    val showErrorToolTip: StateFlow<ToolTipDataModel> = _showErrorToolTip.asStateFlow()

    fun isTopPracticeIcon(isPlayerPremium: Boolean): Boolean {
        val playerPracticeModel = PlayerRepository.practiceGamesIconModel
        return if (isPlayerPremium) {
            // This is an exact, case-sensitive match, so "Top" is not treated as top.
            playerPracticeModel.premiumIcon.position == "top"
        } else {
            playerPracticeModel.defaultIcon.position == "top"
        }
    }

    fun isNumericText(text: String): Boolean {
        // The whole string must be digits, so "12" passes but "", "-1" and "1.5" do not.
        return "[0-9]+".toRegex().matches(text)
    }

    fun onFilterSelection(selectedFilterIndex: Int) {
        // This runs on the IO dispatcher. If gamesPreferenceHelper was never assigned, the access
        // throws, and the exception is caught and logged below.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val labels = _screenState.value.playerCountLabels
                // An index outside the labels gives an empty label, which leads to the AllGames
                // filter.
                val selectedLabel = if (selectedFilterIndex in labels.indices) labels[selectedFilterIndex] else ""

                val l1Index = _screenState.value.l1Index
                val l2Index = _screenState.value.l2Index

                val subTabStates = getSubTabStates(l1Index)
                val sortedList = if (l2Index in subTabStates.indices) {
                    // An unknown sub-tab key gives an empty list instead of failing.
                    gameDefMap[subTabStates[l2Index].key] ?: emptyList()
                } else {
                    emptyList()
                }

                // The first run of digits in the label becomes the player count, so "6 Players"
                // gives PlayerCountFilter(6). An empty label, or one with no digits, falls back to
                // AllGames.
                val playerCount = Regex("\\d+").find(selectedLabel)?.value?.toIntOrNull()
                val selectedFilter: FilterType<DisplayGameDef> = if (playerCount != null) {
                    PlayerCountFilter(playerCount)
                } else {
                    AllGames
                }

                val sort = createLobbySort(l1Index, l2Index)
                // elementAt follows the map's iteration order, so l1Index must match the order the
                // L1 tabs were inserted. An out-of-range l1Index or l2Index throws here, and the
                // catch below only logs it, so the state is left unchanged.
                val gameType = l1l2TabsMap.entries.elementAt(l1Index).value[l2Index]
                val playerFilterArray = getPlayerCountFilters(l1Index, l2Index)

                // The state only changes and the event is only sent when the index is valid for
                // this tab's player-count filters. Otherwise the selection is silently ignored.
                if (selectedFilterIndex in playerFilterArray.indices) {
                    val noOfPlayers = playerFilterArray[selectedFilterIndex]

                    // Only the main lobby and slider write the choice to preferences. Other
                    // display modes keep it in filterMap, in memory only.
                    if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY || lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER) {
                        gamesPreferenceHelper.savePreference(true, gameType.prefName, noOfPlayers.toString())
                    } else {
                        filterMap[gameType.prefName] = noOfPlayers.toString()
                    }

                    val screenState = _screenState.value
                    val tuple = buildLobbyListResult(
                        sort1 = screenState.gridSort,
                        filter = selectedFilter,
                        items = sortedList,
                        selectedL2TabDisplayName = gameType.displayName,
                        isPlayPassFilterSelected = screenState.isPlayPassSelected
                    )

                    _screenState.update {
                        it.copy(
                            filter = selectedFilter,
                            areListChanged = true,
                            gamesList = tuple.second,
                            snackBarMessage = SnackbarInfo.ListScrollToTop(
                                false
                            )
                        )
                    }
                    sendPlayerFilterSelectionEvent(selectedLabel, gameType)
                    CTEncoder.getInstance().setLobbyLevel("L3")
                    val isLobbyEligible = checkLobbyEligibility()
                    _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameProcessed(gameType, false, isLobbyEligible, selectedLabel, tuple.third, tuple.first, tuple.sixth, sort.sortType, tuple.fourth))
                }
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }

    fun onGameDefIconClick(gameDef: GameDef) {
        // When the configuration disables icon clicks, the click is dropped and no event is sent.
        if (lobbyConfiguration.shouldGameIconClickProcessed) {
            viewModelScope.launch {
                _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameDefIconClick(gameDef))
            }
        }
    }
}
