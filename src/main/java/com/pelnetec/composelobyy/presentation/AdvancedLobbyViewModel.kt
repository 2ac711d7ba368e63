/*
 * Builds and drives a two-level tabbed game lobby from game definitions: the init block combines
 * the game-definition flow with player and location updates and feeds them to processGameDefs
 * (also reached through onPlayerUpdateCount and refreshGameDefs). processGameDefs calls
 * updateLobbyTabsConfigs, which rebuilds gameDefMap (games per L2 tab), l1l2TabsMap (L2 game types
 * per L1 tab) and l1TabStateList. It then resolves the selected tab indices and publishes one
 * AdvancedLobbyScreenState. Tab, filter, sort and deep-link handlers read those same maps on the
 * single-threaded tabsDispatcher and rebuild the visible list through buildLobbyListResult.
 * One-off actions go to the UI through a channel of AdvanceLobbyEvent values. Tab, player-count
 * and sort choices are persisted through gamesPreferenceHelper in some display modes and kept in
 * memory maps (tabsMap, filterMap, sortingMap) in the others.
 */
package com.pelnetec.composelobyy.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.a23.location.LocationHelper
import com.a23.location.LocationState
import com.ace2three.client.context.ApplicationContext
import com.hdw.models.ResultCallback
import com.pelnetec.apxorutils.ApxorEventMapEncoder
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.AllGames
import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbyAscending
import com.pelnetec.common.filter.GridLobbyDescending
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.common.filter.PlayPassFilter
import com.pelnetec.common.filter.PlayerCountFilter
import com.pelnetec.common.filter.SortType
import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.toAceLevelInfo
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.LobbyConstants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringConstants
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.GamesPreferenceHelper
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.PlayerType
import com.pelnetec.db.Screen
import com.pelnetec.db.getJoinErrorMessage
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtilKt
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.domain.GamesOrderConfig
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.ClientConfigsModel
import com.pelnetec.lobby.pojo.lobby.DefaultLobbyModel
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.FlavorUtils
import com.pelnetec.lobby.utils.GameJoinValidations
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.utils.ScheduledBetsPreferenceHelper
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import com.pelnetec.startup.ConfigRummy
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Two display-mode sources are in play: the constructor's lobbyDisplayMode decides where filter
 * and sort choices are stored and which game defs are queried. lobbyConfiguration.getDisplayMode()
 * routes game clicks in onGameDefSelected, and lobbyConfiguration.displayMode picks the validation
 * mode in getValidationStatus. Keep them consistent when constructing the view model.
 */
class AdvancedLobbyViewModel(
    private val gameDefRepository: GameDefRepository,
    private val dataRepository: DataRepository = DataRepository,
    private val playerRepo: PlayerRepository = PlayerRepository,
    private val redirectionUtils: RedirectionUtils = RedirectionUtils.getInstance(),
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode = LobbyConfiguration.DisplayMode.MAIN_LOBBY,
    private val lobbyConfiguration: LobbyConfiguration,
) : ViewModel() {
    /**
     * Assigned only inside the init coroutine on Dispatchers.IO. Any method that reads it before
     * that coroutine has run throws UninitializedPropertyAccessException, which the try blocks in
     * most handlers catch and log.
     */
    private lateinit var applicationContainer: ApplicationContainer
    private lateinit var betsPreferenceHelper: ScheduledBetsPreferenceHelper
    /**
     * Public and lateinit, assigned in the same init coroutine. Read by the tab, filter and sort
     * code paths to restore and save the player's choices.
     */
    lateinit var gamesPreferenceHelper: GamesPreferenceHelper
    /**
     * Changed only through setInitialLoadCompleted. While it is false, processGameDefs sends the
     * table-set request and an initialLoad OnGameProcessed event on every run. Tab events report
     * initialLoad = true, and resolveSelectedTabIndices returns (0, 0) when preferences are not
     * stored.
     */
    private var initialLoadCompleted = false
    /**
     * Set to true by onGameRulesClick just before the rules event is sent; read back through
     * isGameRulesOpened().
     */
    private var isGameRulesOpened = false
    /**
     * Pref name (the second part of an l1l2TabsMap key) of the L1 tab chosen in this session. It
     * is used as the tab memory only when shouldStorePreference is false, and it is the key into
     * tabsMap.
     */
    private var selectedMainTab: String? = null
    /**
     * Exposed as the same mutable list through getUniquePlayPassGameDefIds, so callers of that
     * accessor share this list.
     */
    private val uniquePlayPassGameDefIds: MutableList<Int> = ArrayList()

    /**
     * Created with the default capacity, so each send suspends until a collector takes the event.
     * That is why every send here runs inside a launched coroutine or a suspend function.
     * receiveAsFlow hands each event to one collector only.
     */
    private val _advanceLobbyEventChannel = Channel<AdvanceLobbyEvent>()
    val advanceLobbyEventFlow: Flow<AdvanceLobbyEvent> = _advanceLobbyEventChannel.receiveAsFlow()

    /**
     * ConcurrentHashMap rejects null keys and values. Key is the GameType display name.
     */
    private val gameDefMap: ConcurrentHashMap<String, List<DisplayGameDef>> = ConcurrentHashMap()

    /**
     * Game types of each tab, keyed by the (L1 tab, L2 tab) display names
     */
    private val l1l2TabsMap: ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>> = ThreadSafeLinkedHashMap()
    /**
     * Keeps insertion order, which follows the order in which updateLobbyTabsConfigs adds L1
     * entries to l1l2TabsMap. The screen's L1 tab states and the map's iteration order therefore
     * line up by index.
     */
    private val l1TabStateList: MutableSet<TabState> = LinkedHashSet()
    /**
     * L1 pref name to the pref name of the L2 tab last chosen under it. Written by onL2TabSelected
     * and resolveSelectedTabIndices, and read by onL1TabSelected, only when preferences are not
     * stored.
     */
    private var tabsMap: HashMap<String, String> = HashMap()
    /**
     * L2 pref name to the chosen player count as text. Used for the player-count filter only in
     * display modes other than MAIN_LOBBY and SLIDER; those two modes use gamesPreferenceHelper
     * instead.
     */
    private var filterMap: HashMap<String, String> = HashMap()
    /**
     * A true value means descending. It is written by sort() and read by createLobbySort in modes
     * other than MAIN_LOBBY and SLIDER, and by buildLobbyListResult's stake ordering in
     * BOTTOM_SHEET mode.
     */
    private var sortingMap: HashMap<String, Boolean> = HashMap() // Key is the GameType pref name
    /**
     * Copied from lobbyConfiguration at the start of every processGameDefs run. Before the first
     * run it is false, so handlers called earlier take the in-memory branches.
     */
    private var shouldStorePreference: Boolean = false

    /** One thread at a time for tab rebuilds and the handlers that read the tab maps. */
    private val tabsDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Tag passed to DisplayUtils logging in the slider click path.
     */
    private val TAG = "AdvancedLobbyViewModel"

    /**
     * The initial sort is ascending, with no last-played pinning and eligibility false. The init
     * block replaces it, and every processGameDefs run publishes a sort built by createLobbySort.
     */
    private val _screenState = MutableStateFlow(
      AdvancedLobbyScreenState(
          sort = GridLobbyAscending(playerRepo.isFlagI, false, false)
      )
    )
    val screenState: StateFlow<AdvancedLobbyScreenState> = _screenState

    /**
     * Read once at construction; getAllAllowedGameDefs uses it to decide whether RealStake and
     * other cash game definitions are queried at all.
     */
    private val isAllowCashGames: Boolean = ConfigRummy.getInstance().modelRummy.appType.isReal

    /**
     * Starts true, is set true again in init, and is set false only at the end of a
     * processGameDefs run that found at least one tab.
     */
    private val _loaderState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loaderState: StateFlow<Boolean> = _loaderState

    /**
     * Set by showErrorToolTip with show = true; clearErrorToolTip keeps the content and only flips
     * show to false.
     */
    private val _showErrorToolTip: MutableStateFlow<ToolTipDataModel?> = MutableStateFlow(null)
    val showErrorToolTip: StateFlow<ToolTipDataModel?> = _showErrorToolTip.asStateFlow()

    /** Play-pass games the player holds, each with its pass's expiry time. */
    private val _joinedPlayPassGames = MutableStateFlow<List<Pair<DisplayGameDef, Long>>>(emptyList())

    /** Lobby games named by any of the player's play passes, past or present. */
    private val _historicalPlayPassGames = MutableStateFlow<List<GameDef>>(emptyList())

    /**
     * Setup order matters: the lateinit helpers are assigned first because the combined flow below
     * triggers processing that reads them.
     */
    init {
        // Loads preferences and feature flags, then follows game definitions together with player and location updates.
        viewModelScope.launch(Dispatchers.IO) {
            // Unchecked cast: an application object of another type throws ClassCastException
            // inside this coroutine, and the lobby never leaves the loading state.
            applicationContainer = ApplicationContext.getInstance().applicationObject as ApplicationContainer
            betsPreferenceHelper = DataRepository.getScheduledBetsPreferenceHelper()
            gamesPreferenceHelper = DataRepository.getGamesDefPreferenceHelper()
            // Publishes the feature flags before any game definitions arrive, so the UI can read
            // them while the loader is still showing.
            _screenState.update {
                it.copy(
                    sort = GridLobbyAscending(playerRepo.isFlagI, false, false),
                    isLazyComposeLazyColumnFeatureEnabled = applicationContainer.clientConfigsModel.isLazyComposeLazyColumnFeatureEnabled(),
                    mIsEnableLazyColumnKeyFeature = (StringManager.getInstance().clientSideConstantsString
                        .get(LobbyStrings.COMPOSE_LAZY_COLUMN_KEY_FEATURE_ENABLE).toBoolean()),
                    isAppFastTabFeatureEnabled = applicationContainer.clientConfigsModel.isAppFastTabFeatureEnabled(),
                    notifySmsText =  StringManager.getInstance().clientSideConstantsString.get(LobbyStrings.NOTIFY_SMS_TEXT) ?: ""
                )
            }
            // The loader stays on until processGameDefs finishes its first full state update.
            _loaderState.value = true
            val loggedInUserFlow = PlayerRepository.getPlayerUpdateLive().asFlow()
            val isFatalLocationFlow = LocationHelper.getFatalLocationCallback().asFlow()
            val isNotifyLocationFlow = LocationHelper.getLocationServiceChangeCallback().asFlow()
            // The id-filtered source is used only when filtering is switched on and the id list is
            // non-empty. Only the unfiltered source is wrapped in distinctUntilChanged, so the
            // filtered source can re-run processing for an identical list.
            val gameDefFlow:Flow<List<GameDef>> = if (lobbyConfiguration.shouldFilterGames && lobbyConfiguration.filteredGameIds.isNotEmpty()) {
                gameDefRepository.getGameDefsByIds(lobbyConfiguration.filteredGameIds)
            } else {
                gameDefRepository.getAllGameDefs().distinctUntilChanged()
            }
                // combine emits only after all four flows have emitted at least once, so game
                // definitions are not applied until player and both location sources have a value.
                // The location values are discarded; their later emissions only re-run
                // processGameDefs with the latest definitions and player update count.
                combine(
                    flow = gameDefFlow,
                    flow2 = loggedInUserFlow,
                    flow3 = combine(isNotifyLocationFlow, isFatalLocationFlow) { changed, fatal -> changed to fatal },
                    flow4 = combine(isNotifyLocationFlow, isFatalLocationFlow, LocationState::of),
                    transform = LobbyStateCombiner()::invoke
                ).collect(LobbyStateCollector(this@AdvancedLobbyViewModel))

        }
    }

    /**
     * Compares the configured icon position with the exact text "top", case-sensitive; any other
     * position value gives false.
     */
    fun isTopPracticeIcon(isPlayerPremium: Boolean): Boolean {
        val playerPracticeModel = PlayerRepository.getPracticeGames()
        return if (isPlayerPremium) {
            playerPracticeModel.premiumIcon.position == "top"
        } else {
            playerPracticeModel.defaultIcon.position == "top"
        }
    }

    /**
     * True only when the whole text is one or more of the digits 0 to 9. "12" gives true, while ""
     * and "12P" give false. The regex is compiled on every call.
     */
    fun isNumericText(text: String): Boolean {
        return "[0-9]+".toRegex().matches(text)
    }

    /**
     * Runs on tabsDispatcher, so it cannot interleave with a tab rebuild or another tab handler.
     * Every failure, including a bad index, is logged and leaves the screen state unchanged.
     */
    fun onFilterSelection(selectedFilterIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(tabsDispatcher) {
            try {
                val labels = _screenState.value.playerCountLabels
                // An index outside the labels gives an empty label. That label has no digits, so
                // the filter below becomes AllGames.
                val selectedLabel = if (selectedFilterIndex in labels.indices) labels[selectedFilterIndex] else ""

                val l1Index = _screenState.value.selectedL1TabIndex
                val l2Index = _screenState.value.selectedL2TabIndex

                val subTabStates = getSubTabStates(l1Index)
                val sortedList = if (l2Index in subTabStates.indices) {
                    gameDefMap[subTabStates[l2Index].key] ?: emptyList()
                } else {
                    emptyList()
                }

                // Takes the first run of digits in the label. "4P" gives PlayerCountFilter(4), and
                // "All" gives null and so AllGames.
                val playerCount = Regex("\\d+").find(selectedLabel)?.value?.toIntOrNull()
                val selectedFilter: FilterType<DisplayGameDef> = if (playerCount != null) {
                    PlayerCountFilter(playerCount)
                } else {
                    AllGames
                }

                val sort = createLobbySort(l1Index, l2Index)
                // elementAt and the list index throw when the state's indices no longer fit the
                // rebuilt map; the catch below logs it.
                val gameType = l1l2TabsMap.entries.elementAt(l1Index).value[l2Index]
                // Starts with 0 for the all-games entry, just as the labels start with "All". The
                // selected index is checked against this list, not against the labels.
                val playerFilterArray = getPlayerCountFilters(l1Index, l2Index)

                // An out-of-range index skips saving, the state update and every event, so the
                // filter chip and the list stay as they were.
                if (selectedFilterIndex in playerFilterArray.indices) {
                    val noOfPlayers = playerFilterArray[selectedFilterIndex]

                    if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY || lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER) {
                        // The count is saved as text; getPlayerCountFilter parses it back with
                        // toInt the next time this tab is built.
                        gamesPreferenceHelper.saveSelectedPlayerCount(true, gameType.prefName, noOfPlayers.toString())
                    } else {
                        filterMap[gameType.prefName] = noOfPlayers.toString()
                    }

                    val screenState = _screenState.value
                    // The fields of the result are used as follows: first, any beginner game;
                    // second, the sorted and filtered list; third, any last-played game; fourth,
                    // the largest icon count; sixth, any schedule-bet game.
                    val tuple = buildLobbyListResult(
                        gridSort = screenState.sort,
                        filter = selectedFilter,
                        items = sortedList,
                        selectedL2TabDisplayName = gameType.displayName,
                        isPlayPassFilterSelected = screenState.isPlayPassFilterSelected
                    )

                    // areListChanged is set and the scroll-to-top snackbar is cleared, so the
                    // filtered list replaces the old one without a jump prompt.
                    _screenState.update {
                        it.copy(
                            selectedFilter = selectedFilter,
                            areListChanged = true,
                            gameDefs = tuple.second,
                            snackbarInfo = SnackbarInfo.ListScrollToTop(
                                false
                            )
                        )
                    }
                    sentPlayerFilterSelectionEvent(selectedLabel, gameType)
                    // The analytics lobby level is set before OnGameProcessed is sent, so that
                    // event is reported at L3.
                    CTEncoder.getInstance().setLobbyLevel("L3")
                    val isLobbyEligible = checkLobbyEligibility()
                    _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameProcessed(gameType, false, isLobbyEligible, selectedLabel, tuple.third, tuple.first, tuple.sixth, sort.sortType, tuple.fourth))
                }
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
            }
        }
    }

    /**
     * Clicks are dropped entirely unless the configuration asks for icon clicks to be processed.
     */
    fun onGameDefIconClick(gameDef: GameDef) {
        if (lobbyConfiguration.shouldGameIconClickProcessed) {
            viewModelScope.launch {
                _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameDefIconClick(gameDef))
            }
        }
    }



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
        // Each branch sends at most one event. Display modes not listed fall into the empty branch
        // and the click is ignored.
        viewModelScope.launch {
            // Route the selection according to the lobby's display mode
            when (lobbyConfiguration.getDisplayMode()) {
                // In a bottom sheet the click opens the confirmation dialog for the web page the
                // lobby was opened from.
                LobbyConfiguration.DisplayMode.BOTTOM_SHEET -> {
                    processGameDefClickForWebPages(
                        selectedGameDef,
                        lobbyConfiguration
                    )
                }

                // In the slider the click is validated here, and the result becomes a join, a
                // dialog event or an error tooltip.
                LobbyConfiguration.DisplayMode.SLIDER -> {
                    processGameDefClickForSlider(
                        selectedGameDef,
                        lobbyConfiguration,
                        context,
                        toolTipCoordinates
                    )
                }

                // Only the main lobby passes the click straight to the screen. The play count
                // loses its "P" suffix: "4P" becomes "4".
                LobbyConfiguration.DisplayMode.MAIN_LOBBY -> {
                    _advanceLobbyEventChannel.send(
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
     * Handle game rules click by extracting the game's sub type and joker flags from the selected tab
     * and delegating to the channel for processing
     */
    fun onGameRulesClick() {
        viewModelScope.launch {
            try {
                val currentState = _screenState.value
                // Throws if selectedL2TabIndex is outside l2TabStates; the catch below logs it and no
                // rules event is sent.
                val selectedTabKey = currentState.l2TabStates[currentState.selectedL2TabIndex].title
                // gameDefMap is keyed by L2 display name, and getSubTabStates builds tab titles
                // from the same display names, so the title works as the key.
                val gameDefs = gameDefMap[selectedTabKey] ?: emptyList()

                // The definition flagged as default wins, and otherwise the first one does. An
                // empty tab sends nothing and leaves the rules flag unset.
                val defaultGame =
                    gameDefs.firstOrNull { it.gameDef.isDefault() } ?: gameDefs.firstOrNull()

                defaultGame?.let {
                    // The flag is set before the event is sent, so isGameRulesOpened() is already
                    // true when the screen handles the event.
                    setGameRulesOpened(true)
                    val variant = it.gameDef.gameSubType
                    val gameKey = it.gameDef.isJokerRummy
                    val isBonusRummy = it.gameDef.isOwnJoker
                    _advanceLobbyEventChannel.send(
                        AdvanceLobbyEvent.OnGameRulesClick(
                            variant,
                            gameKey,
                            isBonusRummy,
                            it.gameDef.isCashGame
                        )
                    )
                }
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }

    }

    /**
     * Sends a request to open the game table for the selected game
     */
    fun onGameTableOpenRequest(selectedGameDef: GameDef) {
        viewModelScope.launch {
            // Used by deep links that ask for a table to open directly; the screen decides how to
            // open it.
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameTableOpenRequest(selectedGameDef))
        }
    }




    /**
     * The full L1 switch: pick the L2 tab to restore, rebuild labels, filter, sort and list for
     * it, send the table-set request, publish the state and save the tab. Then the click tags and
     * OnGameProcessed follow, all on tabsDispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    fun onL1TabSelected(selectedL1TabIndex: Int) {
        viewModelScope.launch(Dispatchers.Default){
            withContext(tabsDispatcher) {
            try {
                // Re-selecting the current L1 tab is a no-op and sends no event.
                if (_screenState.value.selectedL1TabIndex == selectedL1TabIndex) {
                    return@withContext
                }
                // Sent before any lookup, so the screen hears about the click even when the work
                // below throws and is only logged.
                _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnL1TabClicked)
                // L1 indices map to l1l2TabsMap by iteration order, so the map's order must match
                // the order of the tabs on screen.
                val entry = l1l2TabsMap.entries.elementAt(selectedL1TabIndex)
                val calCode = entry.key.second
                // When preferences are not stored, the session memory is updated first. The L2
                // lookup on the next lines then uses this L1 tab's entry in tabsMap.
                if (shouldStorePreference.not()) {
                    selectedMainTab = entry.key.second
                }
                // The stored L2 pref name comes either from the in-memory tabsMap (an empty string
                // when absent) or from the saved sub tab of this L1 tab.
                val prefName = if (shouldStorePreference.not()) {
                    tabsMap[selectedMainTab] ?: ""
                } else {
                    gamesPreferenceHelper.getSavedSubTab(calCode)
                }
                // Fall back to the first L2 tab when the stored game is not in this L1 tab
                val indexOfSelectedgame = entry.value.indexOfFirst { it.prefName == prefName }

                val selectedL2TabIndex =
                    if (indexOfSelectedgame == -1) 0 else indexOfSelectedgame


                // Player-count labels for the chosen tab, such as ["All", "2P", "6P"]; later the
                // size decides whether an L3 tag is reported.
                val L2Tabs: List<String> =
                    getPlayerCountLabels(selectedL1TabIndex, selectedL2TabIndex)

                val l2TabStates = getSubTabStates(selectedL1TabIndex)

                var gridLobbyList = this@AdvancedLobbyViewModel.gameDefMap[
                    l2TabStates[selectedL2TabIndex].title
                ] ?: emptyList()

                // Sort direction comes from the saved or in-memory preference for this L2 game
                // type, without last-played pinning.
                val currentGridSort = createLobbySort(
                    l1index = selectedL1TabIndex,
                    l2index = selectedL2TabIndex
                )

                val displayGridSort = createLobbySort(
                    l1index = selectedL1TabIndex,
                    l2index = selectedL2TabIndex
                )


                // Restores the player count saved for this tab, but only if some game in the tab
                // has that count; otherwise AllGames.
                val selectedFilter = getPlayerCountFilter(
                    l2index = selectedL2TabIndex,
                    l1index = selectedL1TabIndex,
                    isCashGame = true,
                    selectedTabGameDefs = gridLobbyList
                )

                // The play-pass filter stays selected only if this tab has at least one game the
                // player holds a pass for; otherwise it is reset to false.
                val playPassEnable = hasPlayPassGames(gridLobbyList)
                val playPassSelected =
                    if (playPassEnable) _screenState.value.isPlayPassFilterSelected else false

                val selectedGameType =
                    l1l2TabsMap.entries.elementAt(selectedL1TabIndex).value[selectedL2TabIndex]

                // buildLobbyListResult also updates fields on the items it receives, such as
                // last-played flag, tracking id and validation status, so this call decorates the
                // list that is shown.
                val classicModel = buildLobbyListResult(
                    gridSort = currentGridSort, filter = selectedFilter,
                    isPlayPassFilterSelected = playPassSelected,
                    items = gridLobbyList,
                    selectedL2TabDisplayName = selectedGameType.displayName
                )
                val selectedFilterPrefName = selectedFilter.filterName
                // getFilteredDataForTabs always applies AllGames and no play-pass filter. Its
                // seventh and fifth fields therefore describe the whole tab, not the filtered
                // view.
                val displayGameDefCache = getFilteredDataForTabs(selectedGameType, Pair(
                    selectedL1TabIndex,
                    selectedL2TabIndex
                ), gridLobbyList.map { it.copy() }, displayGridSort)
                // The lobby server is told about the new tab before the screen state changes.
                sendSelectedTabGame(selectedL1TabIndex, selectedL2TabIndex)
                // isSelectedGridLobby is false for an L1 switch and true for an L2 switch; the
                // other fields match the L2 handler.
                _screenState.update {
                    it.copy(
                        selectedL1TabIndex = selectedL1TabIndex,
                        selectedL2TabIndex = selectedL2TabIndex,
                        isPlayPassEnabled = playPassEnable,
                        selectedFilter = selectedFilter,
                        isCurrentLobbyClassic = false,
                        isSelectedGridLobby = false,
                        sort = currentGridSort,
                        isPlayPassFilterSelected = playPassSelected,
                        playerCountLabels = L2Tabs,
                        gameDefs = classicModel.second,
                        l2TabStates = l2TabStates,
                        gridListType = getGridListType(selectedGameType),
                        snackbarInfo = SnackbarInfo.ListScrollToTop(false),
                        isL2AdapterSelectionNeeded = true,
                        hasMultipleRealGames = displayGameDefCache?.seventh ?: true,
                        showGameIcons = displayGameDefCache?.fifth ?: true
                    )
                }

                // Without stored preferences the tab is kept for the session only. With them it is
                // persisted so a later launch can restore it.
                if (shouldStorePreference.not()) {
                    entry.key.second.let { loaderState ->
                        selectedMainTab = loaderState
                    }
                } else {
                    gamesPreferenceHelper.saveMainTab(entry.key.second)
                }

                // The click tag is set in both analytics encoders before OnGameProcessed, so that
                // event is attributed to an L1 click.
                CTEncoder.getInstance().setClickTagForGDP("L1")
                ApxorEventMapEncoder.ClickTagForGDP = "L1"
                // The l3Tag rule: more than two labels means at least two distinct player counts
                // besides "All". ["All", "2P"] gives "NA", and ["All", "2P", "6P"] gives the
                // filter's name.
                val processedStateEvent = AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedGameType,
                    initialLoad = !initialLoadCompleted,
                    practiceLocation = checkLobbyEligibility(),
                    l3Tag = if (L2Tabs.size > 2) selectedFilterPrefName else "NA",
                    lastPlayedAvailable = classicModel.third,
                    beginnerAvailable = classicModel.first,
                    scheduledBetAvailable = classicModel.sixth,
                    sortType = currentGridSort.sortType,
                    maxIconsCount = classicModel.fourth
                )
                _advanceLobbyEventChannel.send(processedStateEvent)
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
            }
        }
    }

    /**
     * Same pipeline as onL1TabSelected, but within the current L1 tab. It also sends
     * OnL2TabClicked after the state update and saves the sub tab instead of the main tab.
     */
    @Suppress("UNCHECKED_CAST")
    fun onL2TabSelected(selectedL2TabIndex: Int) {
            viewModelScope.launch(Dispatchers.Default) {
                withContext(tabsDispatcher) {
                try {
                // Re-selecting the current L2 tab is a no-op and sends no event.
                if(_screenState.value.selectedL2TabIndex == selectedL2TabIndex) return@withContext

                val L2Tabs: List<String> =
                    getPlayerCountLabels(_screenState.value.selectedL1TabIndex, selectedL2TabIndex)

                val currentGridSort = createLobbySort(
                    l1index = _screenState.value.selectedL1TabIndex,
                    l2index = selectedL2TabIndex
                )

                val displayGridSort = createLobbySort(
                    l1index = _screenState.value.selectedL1TabIndex,
                    l2index = selectedL2TabIndex
                )


                // The tab states in the current screen state belong to the selected L1 tab, so the
                // index is looked up there.
                val gridLobbyList = this@AdvancedLobbyViewModel.gameDefMap[
                    _screenState.value.l2TabStates[selectedL2TabIndex].title
                ] ?: emptyList()

                val selectedFilter = getPlayerCountFilter(
                    l1index = _screenState.value.selectedL1TabIndex,
                    l2index = selectedL2TabIndex,
                    isCashGame = true,
                    selectedTabGameDefs = gridLobbyList
                )

                val playPassEnable = hasPlayPassGames(gridLobbyList)
                // The play-pass selection is carried over only when the new tab has play-pass
                // games.
                val displayGridPass =
                    if (playPassEnable) _screenState.value.isPlayPassFilterSelected else false

                // The map entry is needed twice: for the game type and for the L1 pref name under
                // which the sub tab is saved.
                val entry = l1l2TabsMap.entries.elementAt(_screenState.value.selectedL1TabIndex)
                val selectedGameType = entry.value[selectedL2TabIndex]
                val classicModel = buildLobbyListResult(
                    gridSort = currentGridSort,
                    filter = selectedFilter,
                    isPlayPassFilterSelected = displayGridPass,
                    items = gridLobbyList,
                    selectedL2TabDisplayName = selectedGameType.displayName
                )
                val selectedFilterPrefName = selectedFilter.filterName
                val displayGameDefCache = getFilteredDataForTabs(
                    selectedGameType, Pair(
                        _screenState.value.selectedL1TabIndex,
                        selectedL2TabIndex
                    ), gridLobbyList.map { it.copy() }, displayGridSort
                )
                sendSelectedTabGame(_screenState.value.selectedL1TabIndex, selectedL2TabIndex)
                _screenState.update {
                    it.copy(
                        selectedL2TabIndex = selectedL2TabIndex,
                        isPlayPassEnabled = playPassEnable,
                        selectedFilter = selectedFilter,
                        isCurrentLobbyClassic = false,
                        isSelectedGridLobby = true,
                        sort = currentGridSort,
                        isPlayPassFilterSelected = displayGridPass,
                        playerCountLabels = L2Tabs,
                        gameDefs = classicModel.second,
                        gridListType = getGridListType(selectedGameType),
                        snackbarInfo = SnackbarInfo.ListScrollToTop(false),
                        isL2AdapterSelectionNeeded = true,
                        hasMultipleRealGames = displayGameDefCache?.seventh ?: true,
                        showGameIcons = displayGameDefCache?.fifth ?: true
                    )
                }

                // Without stored preferences nothing is remembered when no L1 tab has been chosen
                // this session (selectedMainTab null).
                if (shouldStorePreference.not()) {
                    selectedMainTab?.let {
                        tabsMap[it] = selectedGameType.prefName
                    }
                } else {
                    gamesPreferenceHelper.saveSubTab(
                        entry.key.second,
                        selectedGameType.prefName
                    )
                }

                // The click event is sent after the state update and before OnGameProcessed; the
                // L1 handler has no matching event at this point.
                val stateEvent = AdvanceLobbyEvent.OnL2TabClicked(selectedGameType)
                _advanceLobbyEventChannel.send(stateEvent)

                // Attributes the following OnGameProcessed to an L2 click in both analytics
                // encoders.
                CTEncoder.getInstance().setClickTagForGDP("L2")
                ApxorEventMapEncoder.ClickTagForGDP = "L2"
                val processedStateEvent = AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedGameType,
                    initialLoad = !initialLoadCompleted,
                    practiceLocation = checkLobbyEligibility(),
                    l3Tag = if (L2Tabs.size <= 2) "NA" else selectedFilterPrefName,
                    lastPlayedAvailable = classicModel.third,
                    beginnerAvailable = classicModel.first,
                    scheduledBetAvailable = classicModel.sixth,
                    sortType = currentGridSort.sortType,
                    maxIconsCount = classicModel.fourth
                )
                _advanceLobbyEventChannel.send(processedStateEvent)
                } catch (e: Exception) {
                    RummyLogger.logException(e)
                }
                }
            }
    }



    /**
     * Logged in means both the player token and the session id have non-empty text.
     */
    fun isPlayerLoggedIn() : Boolean {
        val playerToken = PlayerRepository.credentials.playerToken.text
        val sid = PlayerRepository.credentials.sid.text

        return playerToken.isNotEmpty() && sid.isNotEmpty()
    }

    /**
     * Flips the game's current schedule state. Turning it on goes through the host's scheduled-bet
     * request, while turning it off is handled locally with no request. Each path saves the
     * preference, sends OnNotifyMeClicked and shows a snackbar.
     */
    fun toggleScheduledBet(selectedGameDef: GameDef, context: Context) {
        val shouldScheduleBet = !selectedGameDef.isBetScheduled

        // A missing string entry gives an empty text.
        val notifyText =
            StringManager.getInstance().getStringMap()[LobbyStrings.SCHEDULED_BETS_NOTIFY_OFF] as String? ?: ""

        if (shouldScheduleBet) {
            // On success the game's own notify-on text is shown. A failed request is treated like
            // switching off: the preference is saved as false and the off text is shown.
            ConfigRummy.getInstance().rummyCallbacks.updateScheduledBetRequest("RummyLobby",context, object: ResultCallback {
                override fun onSuccess(successData: String) {
                    updateScheduleBetPref(selectedGameDef, true)
                    sendNotifyMeCtEvent(selectedGameDef, true)
                    onScheduleBetToggleSelection(selectedGameDef.notifyOnText)
                }

                override fun onFailure(failureData: String) {
                    updateScheduleBetPref(selectedGameDef, false)
                    sendNotifyMeCtEvent(selectedGameDef, false)
                    onScheduleBetToggleSelection(notifyText)
                }
            }, context.packageName)
        } else {
            updateScheduleBetPref(selectedGameDef, false)
            sendNotifyMeCtEvent(selectedGameDef, false)
            onScheduleBetToggleSelection(notifyText)
        }
    }

    /**
     * The snackbar is shown through screen state, not the event channel; resetSnackbar returns it
     * to Idle.
     */
    private fun onScheduleBetToggleSelection(notifyText: String) {
        viewModelScope.launch {
            _screenState.update {
                it.copy(snackbarInfo = SnackbarInfo.ShowSnackBar(notifyText))
            }
        }
    }

    /**
     * The new list is computed on IO before the flag flips, and the flag is toggled from the value
     * held at update time.
     */
    fun onPlayPassFilterSelection() {
        viewModelScope.launch {
            val sortedGameDefList = withContext(Dispatchers.IO) {
                SortedPlayPassGame(this@AdvancedLobbyViewModel)()
            }

            _screenState.update {
                it.copy(
                    isPlayPassFilterSelected = !it.isPlayPassFilterSelected,
                    gameDefs = sortedGameDefList.second,
                )
            }

            // Reads the state after the update, so the tab event carries the new play pass value.
            // The selected tab indices must be within l1TabStates and l2TabStates.
            sentPlayPassSelectedFilterEvent(
                isSelected = _screenState.value.isPlayPassFilterSelected,
                l1Tab = _screenState.value.l1TabStates[_screenState.value.selectedL1TabIndex].title,
                l2Tab = _screenState.value.l2TabStates[_screenState.value.selectedL2TabIndex].title,
                type = "Advanced"
            )
        }
    }

    /**
     * PlayPassesDataUpdater runs first. Then three results are rebuilt from the passes: the held
     * play-pass games with expiry times, the historical pass games, and the display list published
     * as playPassList.
     */
    fun onPlayPassesDataChanged(playPasses: List<GamePassModel>) {
        viewModelScope.launch {
            PlayPassesDataUpdater(playPasses, this@AdvancedLobbyViewModel).update()
            // gameIds is a list of id strings. Entries that do not parse as Int are dropped, and
            // disabled games are skipped, so a pass can add no pairs at all.
            val playPassGames = playPasses.flatMap { playPass ->
                val sequence = playPass.gameIds.asSequence()
                    .mapNotNull { it.toIntOrNull() }
                // Rebuilt for every pass. It flattens all L2 lists, so a game listed under two
                // tabs appears twice here, but find returns its first occurrence.
                val validGameDefList = gameDefMap.values.flatten()
                    .filter { !it.gameDef.isDisabled }
                sequence.mapNotNull { gid ->
                    val matchingGameTable = validGameDefList.find { it.gameDef.gameDefId == gid }
                    matchingGameTable?.let { Pair(it, playPass) }
                }
            }.distinct()

            val purchasedGames = playPassGames.map { it.first }
            // purchasedGames can hold one game more than once, because distinct() above only drops
            // identical (game, pass) pairs. Each timer comes from the first pass listing that
            // game, so timerList stays index-aligned with purchasedGames. Example: passes A "1,2"
            // and B "2" give [g1, g2, g2] and A's expiryTime three times.
            val timerList = purchasedGames.map { gameDef ->
                playPassGames.first { it.first == gameDef }.second.expiryTime
            }

            // The result is kept in _joinedPlayPassGames; each game is paired with the expiry time
            // chosen above.
            val joinedGameDefList =
                delayForNGames(purchasedGames, timerList)

            _joinedPlayPassGames.value = joinedGameDefList
            // Passes with an empty id list contribute nothing. Expired passes still count, but
            // they map to false (not active or upcoming).
            val historicalPlayPasses = playPasses.filter { it.gameIds.isNotEmpty() }
            // Keys are the raw id strings, matched later against gameId.toString(). When
            // several passes list the same id, toMap keeps the last pass's value.
            val playPassStateMap = historicalPlayPasses.flatMap { playPass ->
                playPass.gameIds.map { gid ->
                    gid to (playPass.isActive() || playPass.isUpcoming)
                }
            }.toMap()

            // Distinct definitions from the whole map whose id is named by any such pass. Their
            // order follows gameDefMap's iteration order.
            val historicalPassGames =
                gameDefMap.values.flatten().map { it.gameDef }.distinct().filter { it.gameDefId.toString() in playPassStateMap.keys }
            _historicalPlayPassGames.value = historicalPassGames
            // Id to voucher id. When several passes list one id, toMap keeps the last pass's
            // voucher.
            val gamePassIdMap = playPasses.flatMap { playPass ->
                playPass.gameIds.map { gid ->
                    gid to (playPass.voucherId)
                }
            }.toMap()

            val orderedGameIds = historicalPassGames.map { it.gameDefId }

            // Each historical game becomes a display item marked as play-pass available. It is
            // active when its pass entry is active or upcoming, and it carries the voucher id
            // found for it.
            val historicalPlayPassGamesAsDisplay = historicalPassGames.map { gameDef ->
                DisplayGameDef(
                    gameDef = gameDef,
                    isSelected = false,
                    isPlayPassAvailable = true,
                    isScheduledBet = false,
                    isPlayPassActive = playPassStateMap[gameDef.gameDefId.toString()] ?: false,
                    playPassId = gamePassIdMap[gameDef.gameDefId.toString()]
                )
            }

            val sortedPlayPassGamesAsDisplay = historicalPlayPassGamesAsDisplay.sortedBy { displayGameDef ->
                orderedGameIds.indexOf(displayGameDef.gameDef.gameDefId)
            }
            // Only playPassList changes; the main game list and filters are untouched.
            _screenState.update { currentState ->
                currentState.copy(playPassList = sortedPlayPassGamesAsDisplay)
            }
        }
    }

    fun onRowClick() {
        viewModelScope.launch {
            // The row-tap event is pushed to the host only when the client config enables it.
            if (applicationContainer.clientConfigsModel.isSendRowTapEvent) {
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
        // The player's auth token is inserted into the fixed page address before the address is
        // sent in OnPastWinningsClick.
        val playerToken = ConfigRummy.getInstance().modelRummy.authToken
        val formattedURL = "https://webapp.lobby.example/gameDetails/?gid=<GID>&authToken=<TOKEN>#/prizeDistribution".replace("<TOKEN>", playerToken)
        viewModelScope.launch {
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnPastWinningsClick(formattedURL))
        }
    }

    /**
     * Only lobby-tab deep links are handled. Other types return without touching cached
     * redirection data, while a lobby link with no tab clears it.
     */
    fun processDeepLink(deeplinkData: DeepLinkModel?, context: Context) {
        if (deeplinkData == null || !RedirectionUtils.isLobbyTabLink(deeplinkData.deepLinkType)) return
        if (deeplinkData.gameTab.isEmpty()) {
            RedirectionUtils.resetCachedData()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            withContext(tabsDispatcher) {
            @Suppress("ktlint:standard:max-line-length") try {
                // Parse tabs from deeplink
                val tabsToSelected = getTabIndicesForDeeplink(deeplinkData.gameTab)

                if (tabsToSelected != null) {
                    val tabL1Index = tabsToSelected.first
                    val tabL2Index = tabsToSelected.second
                    val selectedTabL1: List<TabState> = getSubTabStates(tabL1Index)

                    val sort = createLobbySort(tabL1Index, tabL2Index)
                    val currentGames =
                        gameDefMap[selectedTabL1[tabL2Index].title] ?: emptyList()
                    val tabNames = getPlayerCountLabels(tabL1Index, tabL2Index)
                    // isFromDeepLink = true makes getPlayerCountFilter return AllGames. The list
                    // built below then holds every player count, so the game search cannot miss
                    // the target because of a saved filter.
                    var filter =
                        getPlayerCountFilter(
                            tabL1Index,
                            tabL2Index,
                            isCashGame = true,
                            currentGames,
                            true,
                        )
                    // The play-pass selection is kept only when this tab has pass games.
                    val playPassGames =
                        if (hasPlayPassGames(currentGames)) _screenState.value.isPlayPassFilterSelected else false

                    val selectedTab =
                        l1l2TabsMap.entries.elementAt(tabL1Index).value[tabL2Index]
                    val selectedTabName = selectedTab.displayName

                    val tabs = buildLobbyListResult(sort, filter, playPassGames, currentGames, selectedTabName)
                    // More than one real game in the full tab list.
                    val isScrollable = tabs.seventh

                    var selectedGame: DisplayGameDef? = null
                    // Stays false only while a table waits for the lobby screen to be shown
                    var resetRedirection = true
                    val selectToBeOpenedGame = isGameIdPresent(deeplinkData.gameID)
                    val selectTabEntry = Pair(tabL1Index, tabL2Index)
                    // Persists the deep link's tab in the games preferences whether or not
                    // shouldStorePreference is set.
                    saveSelectedTab(selectTabEntry)
                    if (selectToBeOpenedGame) {
                        selectedGame =
                            tabs.second.find {
                                // A non-numeric game id makes toInt throw; the outer catch logs it
                                // and the screen state is not updated.
                                deeplinkData.gameID.toInt() == it.gameDef.gameDefId
                            }
                        if (selectedGame != null) {
                            var isGameOpened = false
                            // A table is opened only while the lobby screen is current. Otherwise
                            // nothing opens, and resetRedirection becomes false below, so the
                            // cached redirection stays for a later attempt.
                            if (deeplinkData.isOpenTable) {
                                if (DataRepository.currentScreen
                                        .value != null && DataRepository.currentScreen.value == Screen.Lobby
                                ) {
                                    onGameTableOpenRequest(selectedGame.gameDef)
                                    isGameOpened = true
                                }
                            } else {
                                // Routed like a tap. In MAIN_LOBBY the selection key text reaches
                                // the screen with any "P" removed.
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
                            // Saving the game's selection key as this tab's player count lets the
                            // second filter below restore it. In MAIN_LOBBY or SLIDER mode that
                            // filter becomes PlayerCountFilter for that count when the text parses
                            // and some game has that count.
                            gamesPreferenceHelper.saveSelectedPlayerCount(
                                true,
                                selectedTab.prefName,
                                selectedGame.gameDef.selectionKey.toString(),
                            )
                            resetRedirection = isGameOpened
                        } else {
                            // The named game is not in the tab, so the pending deep link is
                            // cleared; the tab is still selected below.
                            dataRepository.getDeepLinkData().postValue(null)
                        }
                    }
                    // A past-winners link also opens the past winnings page after the tab is
                    // chosen.
                    if (deeplinkData.deepLinkType == "PastWinners") {
                        pastWinningsClick()
                    }
                    sendSelectedTabGame(tabL1Index, tabL2Index)
                    var tempTuple = tabs
                    // When a game was found, the list is rebuilt with the player's saved filter
                    // (no deep-link override), so the screen shows the filtered view around that
                    // game.
                    if (selectedGame != null) {
                        filter =
                            getPlayerCountFilter(
                                tabL1Index,
                                tabL2Index,
                                isCashGame = true,
                                currentGames,
                            )
                        val tempSelectedTabName = selectedTab.displayName
                        tempTuple =
                            buildLobbyListResult(
                                sort,
                                filter,
                                playPassGames,
                                currentGames,
                                tempSelectedTabName,
                            )
                    }
                    // The cached redirection is cleared unless a table is still waiting to open.
                    if (resetRedirection) {
                        RedirectionUtils.resetCachedData()
                    }
                    // isPlayPassEnabled is not set here, so it keeps its previous value;
                    // scrollability comes from the unfiltered list built first.
                    _screenState.update {
                        it.copy(
                            selectedL1TabIndex = tabL1Index,
                            selectedL2TabIndex = tabL2Index, 
                            isFilterVisible = false,
                            selectedFilter = filter, 
                            sort = sort, 
                            isBSSelected = false,
                            playerCountLabels = tabNames, 
                            gameDefs = tempTuple.second,
                            l2TabStates = selectedTabL1,
                            gridListType = getGridListType(selectedTab),
                            showGameIcons = tempTuple.fifth, 
                            hasMultipleRealGames = isScrollable,
                        )
                    }
                } else {
                    // No game type matches the tab key, so the pending deep link is cleared and
                    // the screen state stays as it was.
                    dataRepository.getDeepLinkData().postValue(null)
                }
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
            }
        }
    }

    fun addCashClicked(gameDef: GameDef) {
        viewModelScope.launch {
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnAddCashClicked(gameDef))
        }
    }

    /**
     * Chooses the confirmation dialog by the web page the bottom sheet was opened from; other
     * pages get no event. Failures are only printed.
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
            ex.printStackTrace()
        }
    }

    /**
     * Slider click flow: a host-level join block check, then join validation with the player's
     * passes for this game. The lockValue is mapped to one action: join on the table, a dialog
     * event or an error tooltip. Lock values with no branch do nothing.
     */
    private suspend fun processGameDefClickForSlider(gameDef: GameDef,
                                             lobbyConfiguration: LobbyConfiguration, context: Context,
                                             toolTipCoordinates: ToolTipCoordinates?) {
        try {
            val qlTableInfo = lobbyConfiguration.table
            // A blocked join returns silently here; no event or tooltip is produced by this
            // method.
            if (LobbyUtils.getInstance().shouldBlockJoin(context, qlTableInfo, "GameJoin", TableUtilKt.getTableJoinParams(qlTableInfo, false, false))) {
                return
            }
            val passes = GamePassUtils.getPassesForGame(gameDef.gameDefId, PlayerRepository.gamePasses)
            // The mode argument is 414 when the game starts on the same table and 2 otherwise; the
            // same pair is used by getValidationStatus and handleGameDefClickOnTable.
            val validation = GameDefValidations().validateJoin(gameDef, if (lobbyConfiguration.startGameInSameTable) {
                414
            } else {
                2
            } , null, passes)
            val error = validation.lockValue
            DisplayUtils.getInstance().log(TAG, "validation $error")
            when (error) {
                // A zero lock value dismisses the lobby and sends the join for the slider's table;
                // with no table only the dismiss happens.
                0 -> dismissLobbyScreen(lobbyDisplayMode).also {
                handleGameDefClickOnTable(gameDef, true, lobbyConfiguration.table)
            }
                StringConstants.QL_BUY_CHIPS -> {
                // With pending redeem requests whose amounts sum above zero, the redeem message is
                // chosen. Otherwise, including requests summing to 0, the low-balance message is
                // used. A missing string shows nothing.
                var panMessage = if (PlayerRepository.getRedeemRequests().size > 0) {
                    if (hasPositiveRedeemBalance()) {
                        StringManager.getInstance().lobbyMessages[LobbyStrings.LOW_BAL_TO_REDEEM_MSG] as String?
                    } else {
                        StringManager.getInstance().lobbyMessages[LobbyStrings.lowBalanceInJoinGame] as String?
                    }
                } else {
                    StringManager.getInstance().lobbyMessages[LobbyStrings.lowBalanceInJoinGame] as String?
                }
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
                // Only the first VIP message is shown. An empty result makes the index throw, and
                // the outer catch prints it.
                val vipMessage = GameJoinValidations.getInstance().getVipMessages(gameDef)[0]
                vipMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                StringConstants.QL_LOYALTY_ACELEVEL -> {
                // toGameDefStatus must return non-null here, or the !! throws and the outer catch
                // prints it.
                val gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef)
                var aceLevelMessage: String? = PlayerRepository.getJoinRestrictionMessage(gameDef.gameDefId, gameDefStatus!!)
                // 1 when the player's ace level is not among the levels allowed for this game
                val isBlock = if (gameDef.allowedLevels.isEmpty() || !gameDef.allowedLevels.contains(PlayerRepository.getAceLevelModel().currentLevel.level)) 1 else 0
                // The repository's restriction message is kept only when it is non-empty and the
                // level is blocked. For allowedLevels [3, 4] and current level 2, isBlock is 1,
                // and a non-empty repository message is shown as is.
                if (aceLevelMessage.isNullOrEmpty() || isBlock == 0) {
                    aceLevelMessage = GameJoinValidations.getInstance().getAceLevelMessage(gameDef)
                }
                aceLevelMessage?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
                1032 -> {
                val joinErrorMessage = getJoinErrorMessage(gameDef)
                showErrorToolTip(toolTipCoordinates, joinErrorMessage)
            }
                1015 -> {
                val message: String? = (StringManager.getInstance().lobbyMessages[LobbyStrings.USERBETLOCKEDMESSAGE_STAKE] as String?)
                val finalMessage = message?.let {
                    // appendDayCount adds the player's day count, such as "message 3 days.".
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
                // Lock values 1018 and 1019 show the same account-blocked message.
                val blockedMessageStake = StringManager.getInstance().lobbyMessages[LobbyStrings.userAccountBlockedMessage] as String?
                blockedMessageStake?.let { showErrorToolTip(toolTipCoordinates, it) }
            }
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
                // The table-full string must exist, or the !! throws. Its game type and bet
                // placeholders are filled from the definition.
                var message = StringManager.getInstance().lobbyMessages[LobbyStrings.TABLE_FULL_MESSAGE] as String?
                message = message!!.replace("<GAMETYPE>", gameDef.gameType).replace("<BET>", gameDef.bet.toString())
                showErrorToolTip(toolTipCoordinates, message)
            }
                LobbyConstants.CHECKS_PASSED -> {
                // Logger tag precedence: same-table start first, then a non-empty filtered id
                // list, then the default value.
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
                // A play-pass voucher id in the configuration is looked up among the player's
                // passes; when found, the lobby is marked as opened from the communication center.
                if (lobbyConfiguration.playPassId != null && lobbyConfiguration.playPassId.length > 0) {
                    playNowPlayPass = GamePassUtils.findByVoucherId(lobbyConfiguration.playPassId, PlayerRepository.gamePasses)

                    if (playNowPlayPass != null) {
                        lobbyConfiguration.setFromCommunicationCenter(true)
                    }
                }
                // Pass precedence: the voucher named by the configuration, then any pass usable
                // for this game, then a plain join with no pass.
                val gameHasPlayPass = GamePassUtils.hasPassForGame(gameDef.gameDefId, PlayerRepository.gamePasses)
                val def = LobbyDecoder.getInstance().toGameDefStatus(gameDef)
                if (playNowPlayPass != null) {
                    CTEventSender.getInstance()
                        .sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().buildMiniLobbyEvent(validation, "Mini_lobby", gameDef, "Same", null, null))
                    _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnDisplayPlayPassConfirmationAlert(
                        def!!, playNowPlayPass, lobbyConfiguration.table, rummyLoggerTag, lobbyConfiguration.playPassDialogListener, true)
                    )
                } else if (gameHasPlayPass) {
                    // The display bet is the value the sort below compares with each pass's
                    // gameName.
                    val customGameName = getDisplayBet(def!!)
                    val serverTime = applicationContainer.serverTimeMillis
                    // Only the passes usable for this game are offered. Those whose gameName
                    // matches the display bet and that expire after server time sort first
                    // (false orders before true), then by earliest expiry. With serverTime 200,
                    // matching A (expires 500), matching B (300) and other C (400), the order is
                    // B, A, C.
                    val playPasses = GamePassUtils.getPassesForGame(gameDef.gameDefId, PlayerRepository.gamePasses).sortedWith(
                        compareBy<GamePassModel>(
                            { it.gameName != customGameName || it.expiryTime <= serverTime },
                            { it.expiryTime }
                        )
                    )
                    // Empty only when no pass is usable for this game.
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
                        // The same confirmation event and join as the no-pass branch below.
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
            ex.printStackTrace()
        }
    }

    /**
     * Joins the game on the table the slider lobby was opened from, through the host's table
     * flow; with no table there is nothing to join on.
     */
    private suspend fun handleGameDefClickOnTable(gameDef: GameDef, isStartGameInSameTable: Boolean, table: Table?) {
        if (table == null) return
        _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnGameDefClickSuccessOnTable(gameDef, if (isStartGameInSameTable) 414 else 2))
    }

    /**
     * Sends the selected game information to the lobby server.
     *
     * @param l1TabIndex The index of the level 1 tab.
     * @param l2TabIndex The index of the level 2 tab.
     */
    /** Re-runs processGameDefs on the stored definitions with the latest player update count. */
    fun refreshGameDefs() {
        // Takes a single snapshot of the current definitions instead of collecting, then processes
        // them with the latest player update count, or 0 when the LiveData holds none.
        viewModelScope.launch(Dispatchers.IO) {
            val gameDefs = if (lobbyConfiguration.shouldFilterGames && lobbyConfiguration.filteredGameIds.isNotEmpty()) {
                gameDefRepository.getGameDefsByIds(lobbyConfiguration.filteredGameIds).first()
            } else {
                gameDefRepository.getAllGameDefs().first()
            }
            processGameDefs(PlayerRepository.getPlayerUpdateLive().value ?: 0, gameDefs)
            // The refreshing flag is cleared only after processGameDefs returns; an exception in
            // processing leaves it set.
            dataRepository.getLobbyStateHolder().isRefreshing = false
        }
    }

    /** New game definitions or player update count: the lobby lists are built again. */
    suspend fun onPlayerUpdateCount(playerUpdateCount: Int, gameDefs: List<GameDef>) {
        processGameDefs(playerUpdateCount, gameDefs)
    }

    /** Once set, later updates keep the player's tab and send no new table-set request. */
    fun setInitialLoadCompleted(completed: Boolean) {
        initialLoadCompleted = completed
    }

    /**
     * Looks up the L2 game type's typeCode and sends the lobby encoder's table-set request for it.
     * An index outside the current map throws here, and only callers with a try block log it.
     */
    fun sendSelectedTabGame(l1TabIndex: Int, l2TabIndex: Int) {
        val selectedGame = l1l2TabsMap.entries.elementAt(l1TabIndex)
            .value[l2TabIndex].typeCode
        val eLobby =
            EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor()) as LobbyEncoder
        val selectedTableSetRequest = eLobby.buildTableSetRequest(selectedGame)
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", selectedTableSetRequest)
    }
    /**
     * Processes the provided [gameDefs] list: updates the lobby tab configuration, restores the saved
     * tab on the first load, builds the tab states and the game lists, sends the game processed events
     * and publishes the complete screen state.
     *
     * @param playerUpdateCount The player update count the new screen state belongs to.
     * @param gameDefs The raw game definitions.
     */
    suspend fun processGameDefs(playerUpdateCount: Int, gameDefs: List<GameDef>) {
        // The whole rebuild runs on tabsDispatcher. Handlers that read gameDefMap and l1l2TabsMap
        // use the same single-threaded dispatcher, so none of them sees half-cleared maps.
        withContext(tabsDispatcher) {

        shouldStorePreference = lobbyConfiguration.shouldStorePreferences

        // Clears and refills gameDefMap, l1l2TabsMap and l1TabStateList; everything below reads
        // the refilled maps.
        updateLobbyTabsConfigs(gameDefs,lobbyConfiguration)

        // No tab has any game: the screen state is not updated and the loader keeps its current
        // value.
        if (l1l2TabsMap.isEmpty()) {
            return@withContext
        }

        // Selection rule: resolveSelectedTabIndices gives the default, and the saved tab overrides
        // it once per player session.
        var selectedTabIndices = resolveSelectedTabIndices(gameDefs)

        // setLoadedState(true) is called whether or not a saved tab was found, so the saved
        // position is tried only on the first pass.
        if (!initialLoadCompleted && !PlayerRepository.isSavedTabApplied) {
            val savedTabPosition = getSavedTabPosition()
            if (savedTabPosition != null) {
                selectedTabIndices = savedTabPosition
                saveSelectedTab(selectedTabIndices)
            }
            PlayerRepository.setLoadedState(true)
        }

        val playerTabs = getSubTabStates(selectedTabIndices.first)
        val selectedLevelTwoTabPlayerCounts = getPlayerCountLabels(
            selectedTabIndices.first,
            selectedTabIndices.second
        )

        // The selected tab's games; the filter, scroll decision, sort and list below are all
        // derived from them.
        val selectedGameDefsList =
            gameDefMap[playerTabs[selectedTabIndices.second].key] ?: emptyList()

        val noGameSelected =
            hasNoSelectedGames(selectedGameDefsList)
        val showTopBar = noGameSelected && _screenState.value.isTopBarEnabled
        val autoFilterType = getPlayerCountFilter(
            selectedTabIndices.first,
            selectedTabIndices.second,
            true,
            selectedGameDefsList
        )

        // The segment scroll check looks only at games that pass the auto filter, so a segment
        // game hidden by the filter does not trigger scrolling.
        val (isLastPlayedPinItTop, scrollIdentifier) = shouldScrollToTop(
            autoFilterType.applyFilter(selectedGameDefsList)
        )

        val lobbySort = createLobbySort(
            selectedTabIndices.first,
            selectedTabIndices.second,
            isLastPlayedPinItTop
        )

        val sortModel = createLobbySort(selectedTabIndices.first, selectedTabIndices.second,isLastPlayedPinItTop)

        // Computed once and passed into the screen state; the sorts above compute it again
        // internally.
        val isLobbyEligible = checkLobbyEligibility()

        val selectedLevelTwoTabGameType = getGameType(
            selectedTabIndices.first,
            selectedTabIndices.second
        )
        val selectedL2TabDisplayName = selectedLevelTwoTabGameType.displayName
        val filteredGames =
            buildLobbyListResult(
                lobbySort,
                autoFilterType,
                showTopBar,
                selectedGameDefsList,
                selectedL2TabDisplayName,
            )

        // The tuple is built from copies of the selected game definitions
        val activePlayerTuple = getFilteredDataForTabs(
            selectedLevelTwoTabGameType,
            selectedTabIndices,
            selectedGameDefsList.map { it.copy() },
            sortModel
        )

        // Name of the auto filter, reported as the L3 tag when the tab has more than two
        // player-count labels.
        val autoFilterName = autoFilterType.filterName
        // Kept from the current state, except on the first load, where it is cleared.
        var migrationOn = _screenState.value.migrationOn


        // On every run before setInitialLoadCompleted(true), the server gets the table-set request
        // for the chosen tab and the screen gets an initialLoad OnGameProcessed.
        if (!initialLoadCompleted) {
            // first-time initial load completed
            sendSelectedTabGame(
                selectedTabIndices.first,
                selectedTabIndices.second
            )

            migrationOn = false
            _advanceLobbyEventChannel.send(
                AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedLevelTwoTabGameType,
                    initialLoad = true,
                    practiceLocation = isContainerFeatureEnabled(),
                    l3Tag = if (selectedLevelTwoTabPlayerCounts.size > 2) autoFilterName else "NA",
                    lastPlayedAvailable = filteredGames.third,
                    beginnerAvailable = filteredGames.first,
                    scheduledBetAvailable = filteredGames.sixth,
                    sortType = lobbySort.sortType,
                    maxIconsCount = filteredGames.fourth

                )
                )
        }

        // The landing event fires only while landing is pending and the state's gamedefVersion
        // differs from this update count. The analytics flags are reset to the landing page first.
        if (playerRepo.isLandingPending && _screenState.value.gamedefVersion != playerUpdateCount) {

            CTEncoder.getInstance().setLobbyCreated(false)
            ApxorEventMapEncoder.lobbyCreated = false
            CTEncoder.getInstance().setClickTagForGDP("Landing_page")
            ApxorEventMapEncoder.ClickTagForGDP = "Landing_page"
            // Login processing ends here, before the landing event is sent.
            playerRepo.setLoginProcessing(false)

            _advanceLobbyEventChannel.send(
                AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedLevelTwoTabGameType,
                    practiceLocation = isContainerFeatureEnabled(),
                    l3Tag = if (selectedLevelTwoTabPlayerCounts.size > 2) autoFilterName else "NA",
                    lastPlayedAvailable = filteredGames.third,
                    beginnerAvailable = filteredGames.first,
                    scheduledBetAvailable = filteredGames.sixth,
                    sortType = lobbySort.sortType,
                    maxIconsCount = filteredGames.fourth
                )
            )
        }

        // copy is called with positional arguments, so their order must match the parameter order
        // of AdvancedLobbyScreenState's constructor; adding or reordering fields there silently
        // shifts these values.
        _screenState.update { current ->
            current.copy(
                selectedTabIndices.first,
                selectedTabIndices.second,
                noGameSelected,
                autoFilterType,
                false,
                migrationOn,
                lobbySort,
                showTopBar,
                selectedLevelTwoTabPlayerCounts,
                filteredGames.second,
                l1TabStateList.toList(),
                playerTabs,
                getGridListType(selectedLevelTwoTabGameType),
                scrollIdentifier,
                isLobbyEligible,
                playerUpdateCount,
                isLastPlayedPinItTop,
                hasMultipleRealGames = activePlayerTuple?.seventh ?: true,
                showGameIcons = activePlayerTuple?.fifth ?: true,
            )
        }

        // Turned off only after the full state is published, so the UI never shows an empty lobby
        // without the loader.
        _loaderState.value = false
        }
    }
    /**
     * Checks if the sum of the user's redeem request amounts is greater than zero.
     *
     * @return true if the sum of all redeem request amounts is > 0, false otherwise.
     */
    fun hasPositiveRedeemBalance(): Boolean {
        // Amounts are converted with toFloat and summed. Amounts 0 and 25.5 give 25.5 and true; an
        // empty list gives 0 and false.
        val size = PlayerRepository.getRedeemRequests().size
        var totalRedeemCost = 0.0f
        for (i in 0 until size) {
            totalRedeemCost += PlayerRepository.getRedeemRequests()[i].amount.toFloat()
        }
        return totalRedeemCost > 0
    }

    /**
     * Handles a cancelled Play Now confirmation: saves the game as a favourite when requested and
     * sends the cancel event unless the player holds a game pass for the game.
     *
     * @param gameDef   The game definition associated with the cancel action.
     * @param saveToFav Flag indicating whether the game should be saved as a favourite.
     * @param table     The table the game was opened on.
     */
    fun handleGameCancel(
        gameDef: GameDef?,
        saveToFav: Boolean,
        table: Table?
    ) {
        // Exceptions from the container lookup, the cast or the events are printed, and the rest
        // of the method is skipped.
        try {

            val appContainer = ApplicationContext.getInstance()
                .getContainer() as ApplicationContainer


            // The favourite is saved only when a table, a game and saveToFav are all present. A
            // missing game fragment skips the exit, but the favourite is still added.
            if (table != null) {
                val gameActivity = appContainer.getGameActivityForTable(table)
                val gameframe = gameActivity.getGameFragment(table)

                if (gameDef != null) {
                    if (saveToFav) {
                        gameframe?.exitTable(table, 4)
                        PlayerRepository.addFavouriteGame(gameDef.gameDefId.toString())
                        onFavouriteGameSaved(
                            gameDef.gameDefId.toString(),
                            gameDef.gameType
                        )
                    }
                }
            }
            // The cancel event is sent unless the player holds a pass for this game; a null game
            // always sends it. The code is 18 when the configuration uses strict game ids and 2
            // otherwise.
            if (gameDef == null || !GamePassUtils.hasPassForGame(gameDef.gameDefId, PlayerRepository.gamePasses)) {
                if (lobbyConfiguration.isStrictGameIds) {
                    CTEventSender.getInstance().sendEvent(
                        "Rummy_PlayNowConfirmation",
                        CTEncoder.getInstance().buildPlayNowConfirmation(
                            "cancel",
                            18,
                            LobbyDecoder.getInstance().getGameName(gameDef),
                            "",
                            null,
                            "NA",
                            null,
                            null,
                            null
                        )
                    )
                } else {
                    CTEventSender.getInstance().sendEvent(
                        "Rummy_PlayNowConfirmation",
                        CTEncoder.getInstance().buildPlayNowConfirmation(
                            "cancel",
                            2,
                            LobbyDecoder.getInstance().getGameName(gameDef),
                            "",
                            null,
                            "NA",
                            null,
                            null,
                            null
                        )
                    )
                }
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Converts a list of raw [GameDef] objects into a list of [DisplayGameDef] wrappers.
     *
     * @param gameDefs The list of raw game definitions.
     * @return A list of [DisplayGameDef] objects wrapping the given definitions.
     */
    fun toDisplayGameDefs(gameDefs: List<GameDef>): List<DisplayGameDef> {
        return gameDefs.map { DisplayGameDef(it) }
    }
    /**
     * Resets the snackbar to its idle state, clearing any pending snackbar.
     */
    fun resetSnackbar() {
        viewModelScope.launch {
            _screenState.update { current ->
                current.copy(
                    snackbarInfo = SnackbarInfo.Idle
                )
            }
        }
    }



    /**
     * Dismisses the advanced lobby screen with the given display mode.
     *
     * @param lobbyDisplayMode The display mode to apply when dismissing.
     */
    fun dismissLobbyScreen(lobbyDisplayMode: LobbyConfiguration.DisplayMode) {

        viewModelScope.launch {
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnLobbyDismiss(lobbyDisplayMode))
        }

    }

    /**
     * Called when a game is saved as a favourite. Does nothing.
     *
     * @param gameId   The identifier of the saved game.
     * @param gameType The type of the saved game.
     */
    fun onFavouriteGameSaved(gameId : String?, gameType : String?){

    }

    /**
     * Hides the error tooltip, if one is set.
     */
    fun clearErrorToolTip() {
        // A null tooltip stays null.
        _showErrorToolTip.update { it?.copy(show = false) }
    }




	/**
	 * Chooses the definitions an L2 game type may show. For the real-stake key, RealStake games
	 * (only when cash games are allowed, minus unavailable linked ones) are followed by PlayStake
	 * games (main lobby only). For any other key, its own query runs, is narrowed to enabled games
	 * outside the main lobby, and has unavailable linked games removed.
	 */
	suspend fun getAllAllowedGameDefs(
		gameType: GameType,
		isPlayerBeginner: Boolean
	): List<GameDef> {
		// The key comparison ignores case, so "RealStake" and "realstake" take the same branch.
		return if (gameType.gameDefKey.equals("realstake", true)) {
			val realstakeSheelids = if (!isAllowCashGames) {
				ArrayList()
			} else {
				gameDefRepository.getFilteredGameDefs(
					"RealStake",
					isPlayerBeginner,
					gameType.hasVariantFilter(),
					gameType.hasStakeFilter(),
					playerRepo.getAceLevelModel().getLevelDetails().getLevel(),
					false
				)
			}

			val playstakeSheelids =
				if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
					ArrayList()
				} else {
					gameDefRepository.getFilteredGameDefs(
						"PlayStake",
						isPlayerBeginner,
						gameType.hasVariantFilter(),
						gameType.hasStakeFilter(),
						playerRepo.getAceLevelModel().getLevelDetails().getLevel(),
						false
					)
				}
			// RealStake games come first in the combined list, then PlayStake; only the RealStake
			// part has linked games removed.
			val allReal: MutableList<GameDef> = ArrayList()
			val filterOutUnavailableRealStake = filterOutUnavailableGameDefs(realstakeSheelids)
			allReal.addAll(filterOutUnavailableRealStake)
			allReal.addAll(playstakeSheelids)
			allReal
		} else {
			// The last argument is null when cash games are allowed and false otherwise, which the
			// repository receives as its cash selection.
			val filteredSheels =
				gameDefRepository.getFilteredGameDefs(
					gameType.gameDefKey,
					isPlayerBeginner,
					false,
					true,
					playerRepo.getAceLevelModel().getLevelDetails().getLevel(),
					false,
					if (isAllowCashGames) null else false
				)
			// Outside the main lobby only enabled definitions remain.
			val filteredSheelidsBasedOnPlaystake =
				if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
					(filterEnabledGameDefs(filteredSheels))
				} else {
					filteredSheels
				}

			filterOutUnavailableGameDefs(filteredSheelidsBasedOnPlaystake)
		}
	}

	/**
	 * Drops the game defs whose id is linked from a game def the player already has
	 */
	fun filterOutUnavailableGameDefs(gameDefs: List<GameDef>): List<GameDef> {
		// Example: the player has game 10, whose linkedGameDefId is 20, so game 20 is dropped.
		// Link values -1 and 0 are ignored, and games the player does not have contribute no
		// links. On any exception the input list is returned unchanged.
		return try {
			val linkedIds = gameDefs
				.filter { PlayerRepository.gameIdList.contains(it.gameDefId) }
				.map { it.linkedGameDefId }
				.filter { it != -1 && it != 0 }
				.toSet()
			gameDefs.filter { !linkedIds.contains(it.gameDefId) }
		} catch (e: Exception) {
			RummyLogger.logException(e)
			gameDefs
		}
	}

	fun filterEnabledGameDefs(gameDefs: List<GameDef>): List<GameDef> =
		gameDefs.filter { it.isEnabled }

	/**
	 * Always builds the result with AllGames (the deep-link flag) and no play-pass filter, so it
	 * describes the whole tab. It returns null on failure, and callers then default
	 * hasMultipleRealGames and showGameIcons to true.
	 */
	fun getFilteredDataForTabs(
		gameType: GameType,
		userPrefTabs: Pair<Int, Int>,
		selectedTabGameDefs: List<DisplayGameDef>,
		gridSort: GridLobbySort<DisplayGameDef>,
	) = try {
		val filter: FilterType<DisplayGameDef> = getPlayerCountFilter(
			userPrefTabs.first,
			userPrefTabs.second,
			true,
			selectedTabGameDefs,
			true
		)
		buildLobbyListResult(gridSort, filter, false, selectedTabGameDefs, gameType.displayName)
	} catch (e: Exception) {
		RummyLogger.logException(e)
		null
	}

	/**
	 * Returns the (L1, L2) tab indices of the first game type matching the deeplink key
	 */
	fun getTabIndicesForDeeplink(gameTabDeeplinkKey: String): Pair<Int, Int>? {
		// Walks L1 entries in map order, and within each the L2 types in list order. The first
		// match wins, so two types answering the same key resolve to the earlier tab.
		var l1Index = 0
		for (entry in l1l2TabsMap.entries) {
			entry.value.forEachIndexed { l2Index, gameType ->
				if (gameType.matchesDeeplinkKey(gameTabDeeplinkKey)) {
					return Pair(l1Index, l2Index)
				}
			}
			l1Index++
		}
		return null
	}

	/**
	 * The (L1, L2) indices of the tab saved in the games preferences, or null when none is saved
	 * or it is no longer among the tabs.
	 */
	fun getSavedTabPosition(): Pair<Int, Int>? {
		// An empty saved main tab or no matching L1 entry gives null. A saved sub tab not found in
		// that entry falls back to L2 index 0.
		val savedMainTab = gamesPreferenceHelper.getSavedMainTab()
		if (savedMainTab.isEmpty()) return null
		var l1Index = 0
		for (entry in l1l2TabsMap.entries) {
			if (entry.key.first == savedMainTab) {
				val savedSubTab = gamesPreferenceHelper.getSavedSubTab(entry.key.second)
				val l2Index = entry.value.indexOfFirst { it.prefName == savedSubTab }
				return Pair(l1Index, l2Index.coerceAtLeast(0))
			}
			l1Index++
		}
		return null
	}

	/**
	 * Uses the experiment's default lobby tab name as a deep-link key. A missing model, an empty
	 * name, no matching tab or an exception all give null.
	 */
	fun getDefaultLobbyTabIndices(): Pair<Int, Int>? {
		var tabIndices: Pair<Int, Int>? = null
		return try {
			val defaultLobbyModel: DefaultLobbyModel? =
				PlayerRepository.getAbExp().defaultLobby
			if (defaultLobbyModel != null) {
				val deeplinkKey = defaultLobbyModel.tabName ?: ""
				if (deeplinkKey.isEmpty()) {
					return null
				}
				tabIndices = getTabIndicesForDeeplink(deeplinkKey)
			}
			tabIndices
		} catch (e: Exception) {
			RummyLogger.logException(e)
			null
		}
	}

	fun setGameRulesOpened(isGameRulesOpened: Boolean) {
		this.isGameRulesOpened = isGameRulesOpened
	}

	fun isGameRulesOpened(): Boolean = isGameRulesOpened



	fun sendNotifyMeCtEvent(
		gameDef: GameDef,
		isAdd: Boolean,
	) {
		// Sent as an event so the screen can report the notify-me change.
		viewModelScope.launch {
			_advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnNotifyMeClicked(gameDef, isAdd)
			)
		}
	}

	/**
	 * Function that sends player filter selection events
	 */
	fun sentPlayerFilterSelectionEvent(
		numberOfPlayers: String,
		gameType: GameType,
	) {
		viewModelScope.launch {
			_advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnPlayerFilterLobbyClick(numberOfPlayers, gameType)
			)
		}
	}

	/**
	 * Function that sends play pass selected/ unselected events
	 */
	fun sentPlayPassSelectedFilterEvent(
		isSelected: Boolean, l1Tab: String, l2Tab: String, type: String,
	) {
		viewModelScope.launch {
			_advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnPlayPassFilterSelected(isSelected, l1Tab, l2Tab, type)
			)
		}
	}

	/**
	 * Function that sends sort events
	 */
	fun sendSortClickEvent(isDescending: Boolean, sortType: SortType) {
		viewModelScope.launch {
			_advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnSortClicked(isDescending, sortType)
			)
		}
	}

	/**
	 * Reads applicationContainer, so it throws if called before the init coroutine has assigned
	 * it.
	 */
	fun isContainerFeatureEnabled() =
		applicationContainer.getClientConfigsModel().isContainerFeatureEnabled()


	/**
	 * Game types naming pool, best, gunshot or spin return the bet text unchanged; they are
	 * checked before "real". Real types return the bet multiplied by 80 and truncated, so "2.5"
	 * gives "200". Any other type gives an empty string.
	 */
	fun getDisplayBet(gameDef: GameDefStatus): String {
		val gameMode = gameDef.gameType.lowercase(Locale.getDefault())
		return if (gameMode.contains("pool", true) ||
			gameMode.contains("best", true) ||
			gameMode.contains("gunshot", true) ||
			gameMode.contains("spin", true)
		) {
			gameDef.bet
		} else if (gameMode.contains("real", true)) {
			(gameDef.bet.toFloat() * 80).toInt().toString()
		} else {
			""
		}
	}


    //region filter to apply on game list
    fun hasNoSelectedGames(selectedTabGameDefs: List<DisplayGameDef>) = false

    /**
     * MAIN_LOBBY and SLIDER read the saved count from preferences; other modes use filterMap,
     * defaulting to "0". A saved count is applied only when some game in the tab has that exact
     * count. Saved "6" with a 6-player game gives PlayerCountFilter(6), while "0" matches no game
     * and gives AllGames. Text that is not an integer makes toInt throw.
     */
    fun getPlayerCountFilter(
        l1index: Int,
        l2index: Int,
        isCashGame: Boolean,
        selectedTabGameDefs: List<DisplayGameDef>,
        isFromDeepLink: Boolean = false
    ): FilterType<DisplayGameDef> {
        val selectedTabGDType = l1l2TabsMap.entries.elementAt(l1index).value[l2index]
        val selectedDef =
            when (lobbyDisplayMode) {
                LobbyConfiguration.DisplayMode.MAIN_LOBBY,
                LobbyConfiguration.DisplayMode.SLIDER -> gamesPreferenceHelper.getSelectedPlayerCount(
                    isCashGame,
                    selectedTabGDType.prefName
                )

                else -> filterMap[selectedTabGDType.prefName] ?: "0"
            }
        // The deep-link call skips the saved count entirely and returns AllGames.
        if (isFromDeepLink.not() && selectedTabGameDefs.find { it.gameDef.playerCount == selectedDef.toInt() } != null)
            return PlayerCountFilter(selectedDef.toInt())
        else {
            return AllGames
        }
    }
    //endregion
    //region Game Sorting
    fun showIncorrectGameIDUI(gameDef: GameDef) {
        viewModelScope.launch {
            // Sent as an event so the screen can show its invalid game id UI for this game.
            _advanceLobbyEventChannel.send(AdvanceLobbyEvent.OnIncorrectGID(gameDef))
        }
    }

    fun showErrorToolTip(toolTipCoordinates: ToolTipCoordinates?, message: String) {
        try {
            // A blank message or missing coordinates leave the current tooltip state unchanged.
            if (message.isNotEmpty() && toolTipCoordinates != null) {
                val toolTipDataModel = ToolTipDataModel(
                    toolTipCoordinates = toolTipCoordinates,
                    show = true,
                    tooltipContent = message,
                )
                _showErrorToolTip.update { toolTipDataModel }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Re-sorts the list already on screen with the current filter and play-pass selection. It then
     * stores the direction per L2 pref name and reports the click; the sort never pins the
     * last-played game.
     */
    fun sort(sortType: SortType) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(tabsDispatcher) {
            try {
                val isSmBuild = PlayerRepository.isFlagI
                val isMetricLogged = _screenState.value.isLobbyLoaded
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
                // The state is read again after the sort is chosen, so the list, filter and tab
                // indices all come from one snapshot.
                val currentState = _screenState.value
                val selectedL2GameType = l1l2TabsMap.entries
                    .elementAt(currentState.selectedL1TabIndex).value[currentState.selectedL2TabIndex]
                val result = buildLobbyListResult(
                    gridSort = gridLobbySort,
                    filter = currentState.selectedFilter,
                    isPlayPassFilterSelected = currentState.isPlayPassFilterSelected,
                    items = currentState.gameDefs,
                    selectedL2TabDisplayName = selectedL2GameType.displayName
                )
                _screenState.update {
                    it.copy(
                        snackbarInfo = SnackbarInfo.ListScrollToTop(showScrollToTop = false),
                        sort = gridLobbySort,
                        gameDefs = result.second,
                        showSortBottomSheet = false
                    )
                }
                // The stored direction is taken from the sort object actually applied.
                val isDescending = gridLobbySort is GridLobbyDescending
                // Direction storage follows the same mode split as createLobbySort: preferences
                // for MAIN_LOBBY and SLIDER, sortingMap otherwise.
                if (LobbyConfiguration.DisplayMode.MAIN_LOBBY != lobbyDisplayMode &&
                    LobbyConfiguration.DisplayMode.SLIDER != lobbyDisplayMode
                ) {
                    sortingMap[selectedL2GameType.prefName] = isDescending
                } else {
                    gamesPreferenceHelper.setSortDescending(selectedL2GameType.prefName, isDescending)
                }
                sendSortClickEvent(isDescending, sortType)
            } catch (ex: Exception) {
                RummyLogger.logException(ex)
            }
            }
        }
    }
    //endregion
    //region buildInitialState panel data

    //region Helper Function
    fun getGameType(l1index: Int, l2index: Int): GameType {
        // Throws when either index is outside the current map; callers rely on their own try
        // blocks.
        return l1l2TabsMap.entries.elementAt(l1index).value[l2index]
    }

    /**
     * Persists to preferences regardless of shouldStorePreference; a null pair does nothing.
     */
    fun saveSelectedTab(selectPair: Pair<Int, Int>?) {
        selectPair?.let {
            val gdTypeEntry = l1l2TabsMap.entries.elementAt(it.first)
            val selectedTabGDType = gdTypeEntry.value[it.second]
            gamesPreferenceHelper.saveMainTab(gdTypeEntry.key.second)
            gamesPreferenceHelper.saveSubTab(
                gdTypeEntry.key.second, selectedTabGDType.prefName
            )
        }
    }

    /**
     * Overwrites isLastPlayed on every item. An item is last played only if a last-played entry
     * has its id and a player count equal to the filter name without "P", and the player's level
     * is in the configured visibility list. Any exception leaves the flags partly updated and is
     * logged.
     */
    fun markLastPlayedGames(
        items: List<DisplayGameDef>,
        filterName: String
    ) {
        try {
            // "4P" becomes "4" and is compared with each last-played entry's player count text,
            // ignoring case.
            val filterName = filterName.replace("P", "")
            val lastPlayedGamesMap = playerRepo.getLastPlayedGamesModel().tabWise
            val listOfLP = lastPlayedGamesMap.entries.flatMap { it.value }
            val listOfFilteredLPGameIds =
                listOfLP.filter { it.playerCount.equals(filterName, ignoreCase = true) }
                    .map { it.gameDefId }.toSet()
            // A null or empty level list marks no game as last played.
            val listOfEligibleLevelsForLastPlayedGame =
                applicationContainer.clientConfigsModel
                    .lastPlayedVisibility
            items.forEach {
                it.isLastPlayed =
                    listOfFilteredLPGameIds.contains(it.gameDef.gameDefId) &&
                            !listOfEligibleLevelsForLastPlayedGame.isNullOrEmpty() && listOfEligibleLevelsForLastPlayedGame.contains(
                        playerRepo.getAceLevelModel().levelInfo.level
                    )
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }
    //endregion
    //region List building and map to data model
    fun buildLobbyListResult(
        gridSort: GridLobbySort<DisplayGameDef>,
        filter: FilterType<DisplayGameDef>,
        isPlayPassFilterSelected: Boolean,
        items: List<DisplayGameDef>,
        selectedL2TabDisplayName: String
    ): N6Tuple<Boolean, List<DisplayGameDef>, Boolean, Int, Boolean, Boolean, Boolean> {
        // The items are changed in place before filtering, so even items the filters drop carry
        // updated last-played, pass discount and segment fields.
        markLastPlayedGames(items, filter.filterName)
        applyGamePassToItems(items)
        applyGameDataInfo(items)
        // Filters run in a fixed order: the play-pass filter (when selected), then the
        // player-count filter, then the sort.
        val sortedList = gridSort.sort(
            filter.applyFilter(
                if (isPlayPassFilterSelected) PlayPassFilter(PlayerRepository.gamePasses).applyFilter(items)
                else items
            )
        )
        val iconCounts = ArrayList<Int>()
        iconCounts.clear()
        // The stake of the first last-played game in sorted order, or 0f when there is none.
        val lastPlayedStake = sortedList.firstOrNull { it.isLastPlayed }?.gameDef?.bet ?: 0f
        val cashStakes = sortedList.filter { it.gameDef.isCashGame }.map { it.gameDef.bet }.toSet()
        // The L2 pref name is looked up by display name across all tabs; if none matches, the
        // display name itself is used as the key.
        val selectedL2TabPrefName = l1l2TabsMap.entries.flatMap { it.value }
            .firstOrNull { it.displayName == selectedL2TabDisplayName }?.prefName ?: selectedL2TabDisplayName
        // Distinct cash stakes in the tab's current sort order
        val orderedStakes =
            if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET) {
                // Stake order follows the tab's stored sort direction: sortingMap in BOTTOM_SHEET
                // mode, preferences in every other mode.
                if (sortingMap[selectedL2TabPrefName] == true) cashStakes.sortedDescending().toSet()
                else cashStakes.sorted().toSet()
            } else {
                if (gamesPreferenceHelper.isSortDescending(selectedL2TabPrefName) == true) cashStakes.sortedDescending().toSet()
                else cashStakes.sorted().toSet()
            }
        // -1 when no last-played game exists or its stake is not among the cash stakes; then every
        // distance below is 0.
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
            val hasGamePass = GamePassUtils.hasPassForGame(gameDef.gameDefId, PlayerRepository.gamePasses)
            val aceLevelInfo = gameDef.aceLevel.toAceLevelInfo()
            // Once any game needs an icon, the flag stays true for the rest of the list.
            if (!showIcons) {
                showIcons = gameDef.hasJackpot || gameDef.hasBonus || gameDef.isTicketGame ||
                        gameDef.isLuckyGame || gameDef.isHotGame || aceLevelInfo.level != 0 || hasGamePass
            }
            // Written on every item so the row UI does not need to look up passes again.
            displayGameDef.isPlayPassAvailable = hasGamePass
            displayGameDef.aceLevelInfo = aceLevelInfo
            displayGameDef.gameDefValidationEnum = getValidationStatus(gameDef)
            // Branch order decides the tracking id. Tagged wins over beginner, which wins over
            // practice, then last played, then plain real. Every branch except practice counts
            // toward realGameCount. In a tab named Points, the third plain real game gets
            // "Points-Real-3".
            when {
                displayGameDef.isTagged -> {
                    realGameCount++
                    val tag = displayGameDef.tagName.ifEmpty { "NA" }
                    displayGameDef.trackingId =
                        "$selectedL2TabDisplayName-$tag-${gameDef.bet}-${gameDef.playerCount}P"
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

                // A last-played game gets suffix 1 whatever lastPlayedCount is.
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
            // Counts games whose validation asks for a scheduled bet; any count above zero sets
            // the sixth result field.
            if (displayGameDef.gameDefValidationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                scheduleBetCount++
            }
            // Distance is the difference of positions in the ordered stakes. With stakes [10, 20,
            // 50, 100] and last played at 20, a 100 game gets 2, a 10 game gets -1, and any 20
            // game gets 0.
            if (lastPlayedStakeIndex != -1 && gameDef.isCashGame) {
                val stake = gameDef.bet
                val stakeIndex = orderedStakes.indexOf(stake)
                displayGameDef.distanceFromLastPlayedAccToEntryValue = if (stake == lastPlayedStake) 0 else stakeIndex - lastPlayedStakeIndex
            } else {
                displayGameDef.distanceFromLastPlayedAccToEntryValue = 0
            }
            // SpinDeal1 rows always report zero icons, though they can still set showIcons above.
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
        // Results in order: any beginner game, the sorted list, any last-played game, the largest
        // icon count (0 for an empty list), whether icons are shown, any schedule-bet game, and
        // whether more than one real game exists.
        return N6Tuple(
            beginnerCount > 0,
            sortedList,
            lastPlayedCount > 0,
            iconCounts.maxOrNull() ?: 0,
            showIcons,
            scheduleBetCount > 0,
            realGameCount > 1
        )
    }

    /**
     * The type name is matched ignoring case. Real stake uses the points layout, SpinDeal1 the
     * spin layout with its past-winner text, and everything else the pool and deals layout.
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

    suspend fun updateLobbyTabsConfigs(
        gameDefs: List<GameDef>,
        lobbyConfiguration: LobbyConfiguration
    ) {
        // Each rebuild starts from empty maps; any reader outside tabsDispatcher could see them
        // empty during the rebuild.
        gameDefMap.clear()
        l1l2TabsMap.clear()
        l1TabStateList.clear()
        // The order of the configured tab groups is the L1 tab order, and within each group the
        // game type order is the L2 order.
        val gameTypeDefs = dataRepository.getGamesOrderConfig().tabGroups.toMutableList()
        if (lobbyConfiguration.shouldFilterGames && lobbyConfiguration.filteredGameIds.isNotEmpty()) {
            // With a filtered id list, the given definitions are grouped by tab pref name. A group
            // joins an L2 type when either name contains the other, ignoring case, and its first
            // definition's format and subtype match the type.
            val sortedMap = gameDefs
                .groupBy {
                    GamesOrderConfig.getTabPrefName(it.gameType, it.gameSubType, it.gameFormat)
                }
            for (gameTypeDef in gameTypeDefs) {
                val allowedL2GameTypes = mutableListOf<GameType>()

                for (l2GameType in gameTypeDef.gameTypes) {
                    for ((seqPrefix, defs) in sortedMap) {
                        // A group matches when either key contains the other
                        if (l2GameType.prefName
                                .contains(seqPrefix, ignoreCase = true) || seqPrefix.contains(
                                l2GameType.prefName,
                                ignoreCase = true
                            )
                        ) {
                            if (l2GameType.gameFormat == defs[0].gameFormat && l2GameType.gameSubType == defs[0].gameSubType) {
                                val isFlagIPlayer = playerRepo.isFlagI
                                val l2filteredGDefs = getAllAllowedGameDefs(l2GameType, isFlagIPlayer)
                                // Only definitions in both the group and the type's allowed list
                                // are kept; the intersection relies on GameDef equality.
                                val filteredGDefs1 = defs.intersect(l2filteredGDefs).toList()
                                var filteredGDefs = toDisplayGameDefs(filteredGDefs1)

                                if (filteredGDefs.isNotEmpty()) {
                                    allowedL2GameTypes.add(l2GameType)
                                    // gameDefMap is keyed by L2 display name, so display names
                                    // must be unique across all tabs or one tab's games replace
                                    // another's.
                                    gameDefMap[l2GameType.displayName] = filteredGDefs
                                }
                            }
                        }
                    }
                }

                if (allowedL2GameTypes.isNotEmpty()) {
                    l1l2TabsMap[Pair(gameTypeDef.displayName, gameTypeDef.prefName)] = allowedL2GameTypes
                    l1TabStateList.add(TabState(gameTypeDef.displayName, gameTypeDef.isHighlighted, gameTypeDef.isNew))
                } else {
                    // An L1 group with no matching game type is removed, so it never appears as a
                    // tab.
                    l1l2TabsMap.remove(Pair(gameTypeDef.displayName, gameTypeDef.prefName))
                    l1TabStateList.remove(TabState(gameTypeDef.displayName, gameTypeDef.isHighlighted, gameTypeDef.isNew))
                }
            }
        } else {
            val isPlayerI = playerRepo.isFlagI

            for (GDef in gameTypeDefs) {
                var allowedL2GameTypes = mutableListOf<GameType>()
                for (l2GameType in GDef.gameTypes) {
                    val isFlagIPlayer = playerRepo.isFlagI
                    // Without id filtering, every configured L2 type is filled from its own
                    // allowed-definitions query, whatever the given list holds.
                    val l2filteredGDefs = getAllAllowedGameDefs(l2GameType, isFlagIPlayer)
                    // For BestOf1 and GunShot types, defs with W() set are kept only for I players
                    val l2filteredGDefs1 = l2filteredGDefs.filter {
                        // Example: for a type named "PoolBestOf1", definitions with isI20m40 set
                        // are kept only for isFlagI players.
                        if (((l2GameType.prefName.endsWith("BestOf1", ignoreCase = true)) || (l2GameType.prefName
                                .endsWith("GunShot", ignoreCase = true)))
                        ) {
                            isPlayerI || (it.isI20m40.not())
                        } else {
                            true
                        }
                    }
                    val allowedGDefs = l2filteredGDefs1
                    var filteredGDefs = toDisplayGameDefs(allowedGDefs)

                    // An L2 tab appears only with at least one game, and an L1 tab only with at
                    // least one L2 tab; so every map entry has a non-empty list.
                    if (filteredGDefs.isNotEmpty()) {
                        allowedL2GameTypes.add(l2GameType)
                        gameDefMap[l2GameType.displayName] = filteredGDefs
                    }
                }

                if (allowedL2GameTypes.isNotEmpty()) {
                    l1l2TabsMap[Pair(GDef.displayName, GDef.prefName)] = allowedL2GameTypes
                    l1TabStateList.add(
                        TabState(
                            GDef.displayName,
                            GDef.isHighlighted,
                            GDef.isNew
                        )
                    )
                }
            }
        }
    }



    /**
     * Applies only when the lobby was opened with a voucher id the player holds. Items with an
     * empty discount label keep their previous value.
     */
    fun applyGamePassToItems(items: List<DisplayGameDef>) {
        if (lobbyConfiguration.playPassId.isNotEmpty()) {
            val gamePass =
                GamePassUtils.findByVoucherId(
                    lobbyConfiguration.playPassId,
                    PlayerRepository.gamePasses
                )
            if (gamePass != null) {
                for (item in items) {
                    val discount = GamePassUtils.getDiscountLabel(item.gameDef, gamePass)
                    if (discount.isNotEmpty()) item.playPassDiscount = discount
                }
            }
        }
    }
    
    
    /**
     * The day count is appended after the message with a singular or plural word: 1 gives "message
     * 1 day." and 3 gives "message 3 days.".
     */
    fun appendDayCount(message: String): String {
        val days = when {
            PlayerRepository.getDaysLhb() == 1 -> "day"
            PlayerRepository.getDaysLhb() > 1 -> "days"
            else -> ""
        }
        return "$message ${PlayerRepository.getDaysLhb()} $days."
    }

    
    /**
     * Stored per player code and game id on viewModelScope, so the write finishes after the caller
     * returns.
     */
    fun updateScheduleBetPref(gameDef: GameDef, isAdd: Boolean) {
        viewModelScope.launch {
            betsPreferenceHelper.setScheduledBet(playerRepo.getPlayerCode(), gameDef.gameDefId, isAdd)
        }
    }
    
    /**
     * Items whose game id is in the player's id list take the newest matching game data entry
     * (largest createdAt, id compared as text). That entry supplies the segment label, an empty
     * label when it has none, and its creation time. Items with no match keep their fields.
     */
    fun applyGameDataInfo(items: List<DisplayGameDef>) {
        try {
            var gameDataList = playerRepo.getGameDataList()
            var gameIdList = playerRepo.gameIdList
            for (item in items) {
                if (gameIdList.contains(item.gameDef.gameDefId)) {
                    var gameDataItem = gameDataList
                        .filter {
                            it.gameDefId == item.gameDef.gameDefId.toString()
                        }
                        .maxByOrNull { it.createdAt }
                    gameDataItem?.let {
                        item.segmentLabel = it.label ?: ""
                        item.showSegmentedBet = true
                        item.segmentCreatedAt = it.createdAt
                    }
                }
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }
    
    /**
     * Descending comes from preferences in MAIN_LOBBY and SLIDER and from sortingMap otherwise; a
     * missing value means ascending. The sort also carries the player's isFlagI value, the pin
     * request and the current lobby eligibility.
     */
    fun createLobbySort(
        l1index: Int,
        l2index: Int,
        isLastPlayedPinItTop: Boolean = false
    ): GridLobbySort<DisplayGameDef> {
        val isPlayerI = PlayerRepository.isFlagI
        val gameType = getGameType(l1index, l2index)
        val isDescending = when(lobbyDisplayMode){
            LobbyConfiguration.DisplayMode.MAIN_LOBBY,
            LobbyConfiguration.DisplayMode.SLIDER-> gamesPreferenceHelper.isSortDescending(gameType.prefName) ?: false
            else -> sortingMap[gameType.prefName] ?: false
        }
        val isLobbyValid = checkLobbyEligibility()
        return if (isDescending) {
            GridLobbyDescending(isPlayerI, isLastPlayedPinItTop, isLobbyValid)
        } else {
            GridLobbyAscending(isPlayerI, isLastPlayedPinItTop, isLobbyValid)
        }
    }


    /**
     * Saves the main tab, its sub tab and the player count together under the tab's pref names; a
     * bad index is logged and nothing is saved.
     */
    fun saveUserPreference(mainTabIndex: Int, subTabIndex: Int, playerCount: Int) {
        try {
            val key = l1l2TabsMap.entries.elementAt(mainTabIndex)
            val userPrefMainTab = key.value[subTabIndex]
            RummyLogger.debug(
                "Robin::  userPrefMainTab : " + key.key.first + " , " + key.key.second + " , " + userPrefMainTab.prefName
            )
            // The L1 key's pref name (second part), not its display name, is what gets saved as
            // the main tab.
            gamesPreferenceHelper.saveMainTab(key.key.second)
            gamesPreferenceHelper.saveSubTab(key.key.second,userPrefMainTab.prefName)
            gamesPreferenceHelper.saveSelectedPlayerCount(
                true, userPrefMainTab.prefName, playerCount.toString()
            )
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }


    /**
     * Turns the L1 entry's game types into level 2 tab states. keys.toList() throws for an index
     * outside the map, and this method does not catch it.
     */
    fun getSubTabStates(selectedL1TabIndex: Int): List<TabState> {
        return l1l2TabsMap[l1l2TabsMap.keys.toList()[selectedL1TabIndex]]?.map { TabState(it.displayName,it.isHighlighted(),it.isNew(), level = 2) }?: emptyList()
    }

    /**
     * Distinct player counts of the tab's games, sorted, with 0 in front for "all": counts 6, 2, 2
     * give [0, 2, 6]. A tab missing from gameDefMap or a bad index gives an empty list.
     */
    fun getPlayerCountFilters(selectedL1TabIndex: Int, selectedL2TabIndex: Int): List<Int> {
        return try {
            val tabKeys = l1l2TabsMap.entries

            val secondLevelTabs = tabKeys.elementAt(selectedL1TabIndex).value.map {
                it.displayName
            }

            val selectedTabKey = secondLevelTabs[selectedL2TabIndex]

            gameDefMap[selectedTabKey]?.distinctBy {
                it.gameDef.getPlayerCount()
            }?.map {
                it.gameDef.getPlayerCount()
            }?.sorted()?.toMutableList()?.apply {
                add(0, 0)
            } ?: emptyList()
        } catch (e: Exception) {
            RummyLogger.logException(e)
            emptyList()
        }
    }

    /**
     * Same distinct counts as getPlayerCountFilters, written with a "P" suffix after an "All"
     * entry: counts 6, 2, 2 give ["All", "2P", "6P"]. A failure gives an empty list.
     */
    fun getPlayerCountLabels(selectedL1TabIndex: Int, selectedL2TabIndex: Int): List<String> {
        return try {
            val tabKeys = l1l2TabsMap.entries

            val secondLevelTabs = tabKeys.elementAt(selectedL1TabIndex).value.map {
                it.displayName
            }

            val selectedTabKey = secondLevelTabs[selectedL2TabIndex]

            gameDefMap[selectedTabKey]?.distinctBy {
                it.gameDef.getPlayerCount()
            }?.map {
                "${it.gameDef.getPlayerCount()}P"
            }?.sorted()?.toMutableList()?.apply {
                add(0, "All")
            } ?: emptyList()
        } catch (e: Exception) {
            RummyLogger.logException(e)
            emptyList()
        }
    }

    /**
     * Default tab choice. Start from the saved main tab, or the session tab when preferences are
     * not stored. With no tab, use the tab of the configured default game, then fall back to the
     * first L1 tab. Then find the sub tab and fall back to index 0. The map must be non-empty,
     * which processGameDefs ensures before calling.
     */
    fun resolveSelectedTabIndices(gameDefs: List<GameDef>): Pair<Int, Int> {
        var userPrefMainTab = gamesPreferenceHelper.getSavedMainTab()
        val clientConfigsModel: ClientConfigsModel = applicationContainer.clientConfigsModel
        var selectedDefaultGameDefCash: String? = clientConfigsModel.defaultGameDefCash
        if (selectedMainTab != null && !shouldStorePreference) {
            userPrefMainTab = selectedMainTab!!
        }
        // Only a blank tab choice consults the configured default game id, and that id must parse
        // with toInt or this throws.
        if (userPrefMainTab.isBlank()) {
            if (!selectedDefaultGameDefCash.isNullOrEmpty()) {
                var selectedGameDef: GameDef? = null
                for (gameDef in gameDefs) {
                    if (gameDef.getGameDefId() == selectedDefaultGameDefCash!!.toInt()) {
                        selectedGameDef = gameDef
                        break
                    }
                }
                RummyLogger.debug("Default::  userPrefMainTab : $userPrefMainTab gameDef : $selectedGameDef")
                if (selectedGameDef != null) {
                    val selectedTopTabName: String = GamesOrderConfig.getTabPrefName(
                        selectedGameDef.getGameType(), selectedGameDef.getGameSubType(), selectedGameDef.getGameFormat()
                    )

                    // The first L1 entry with an L2 type whose pref name matches the default
                    // game's tab name; no match gives 0 for both indices.
                    val selectedTopTabIndex = l1l2TabsMap.entries.indexOfFirst { map ->
                        map.value.any { it.prefName == selectedTopTabName }
                    }.coerceAtLeast(0)

                    val selectedSubTabIndex = l1l2TabsMap.entries.find {
                        entry -> entry.value.any { it.prefName == selectedTopTabName }
                    }?.value?.indexOfFirst{
                        it.prefName == selectedTopTabName
                    }?.coerceAtLeast(0)?:0

                    // The default game's tab and player count are persisted before returning, so
                    // later runs find a saved tab.
                    saveUserPreference(selectedTopTabIndex, selectedSubTabIndex,selectedGameDef.getPlayerCount())
                    return Pair(selectedTopTabIndex, selectedSubTabIndex)
                }
            }
            // first() is safe here because processGameDefs returns early on an empty map.
            userPrefMainTab = l1l2TabsMap.entries.first().key.second
        }
        var userPrefSubTab = gamesPreferenceHelper.getSavedSubTab(userPrefMainTab)
        if (!shouldStorePreference) {
            // A missing tabsMap entry becomes the text "null". That text matches no pref name, so
            // the sub tab falls back to index 0.
            userPrefSubTab = tabsMap[selectedMainTab].toString()
        }
        var topTabIndex = l1l2TabsMap.entries.indexOfFirst { it.key.second == userPrefMainTab }
        var subTabIndex = -1
        var isSaveSelectedTab = false
        // A saved main tab that no longer exists falls back to the first L1 tab and marks the
        // choice for saving.
        if (topTabIndex == -1) {
            isSaveSelectedTab = true
            topTabIndex = 0
        }
        subTabIndex = l1l2TabsMap.entries.find {
                entry -> entry.key.second == userPrefMainTab
        }?.value?.indexOfFirst{
            it.prefName == userPrefSubTab
        }?: -1

        if (subTabIndex == -1) {
            isSaveSelectedTab = true
            subTabIndex = 0
        }
        // Without stored preferences, every run before the initial load completes selects (0, 0).
        // The first L1 tab and its first L2 tab are also recorded as the session memory.
        if (!shouldStorePreference && !initialLoadCompleted) {
            selectedMainTab = l1l2TabsMap.entries.first().key.second
            val gameDefName = l1l2TabsMap.entries.first().value[0].prefName
            if (selectedMainTab != null && gameDefName != null) tabsMap[selectedMainTab!!] =
                gameDefName
            return Pair(0, 0)
        } else if (isSaveSelectedTab && shouldStorePreference) {
            val gameDef = gameDefs.filterIndexed{ index , gameDef ->
                (gameDef.getGameDefId() == selectedDefaultGameDefCash?.toIntOrNull())
            }.firstOrNull()
            gameDef?.let {
                saveUserPreference(topTabIndex,subTabIndex,it.getPlayerCount())
            }
        }
        return Pair(topTabIndex, subTabIndex)
    }

    /**
     * Order of checks: no validation needed means PLAY, then a GPS block, then a join validation
     * whose lock type or value picks the row state.
     */
    fun getValidationStatus(gameDef: GameDef): GameDefValidationEnum {

        if (!gameDef.isValidationRequired()) return GameDefValidationEnum.PLAY

        if (LobbyDynamicLocationUtils.isGpsBlocked()) {
            return GameDefValidationEnum.GPS_BLOCK
        }
        val validations = GameDefValidations();

        //check if gamepass is present
        var validationResult: GameDefValidations.GameJoinValidationValue
        var gamePasses: List<GamePassModel>?

        if (lobbyConfiguration.playPassId.isNotEmpty()) {
            // A configured voucher id restricts validation to that single pass when the player
            // holds it; otherwise all of the player's passes for the game are used.
            val passesById =
                GamePassUtils.findByVoucherId(lobbyConfiguration.playPassId, playerRepo.gamePasses)
            gamePasses = passesById?.let { listOf(it) }
                ?: GamePassUtils.getPassesForGame(gameDef.getGameDefId(), playerRepo.gamePasses)
        } else {
            gamePasses = GamePassUtils.getPassesForGame(gameDef.getGameDefId(), playerRepo.gamePasses)
        }

        // API mode depends on the lobby display mode and same-table start
        val apiMode =
            if (lobbyConfiguration.displayMode == LobbyConfiguration.DisplayMode.SLIDER) {
                // SLIDER uses the same mode pair as the slider click path; every other display
                // mode validates with 10.
                if (lobbyConfiguration.startGameInSameTable) 414 else 2
            } else 10

        validationResult =
            validations.validateGameJoin(gameDef, apiMode, null, gamePasses);

        // A pass lock type wins first, then the 1026 lock value, then add-cash, then notify.
        // Anything else locks the row; the matches are substring matches that ignore case.
        return when {
            (validationResult.lockType.contains("pass", ignoreCase = true)) -> GameDefValidationEnum.PLAY
            validationResult.lockValue == 1026 -> GameDefValidationEnum.REDEEM_REQUEST
            validationResult.lockType.contains("addCash", ignoreCase = true) -> GameDefValidationEnum.ADD_CASH
            validationResult.lockType.contains("notify", ignoreCase = true) -> GameDefValidationEnum.SCHEDULE_BET
            else -> GameDefValidationEnum.LOCK
        }
    }

    fun shouldScrollToTop(selectedTabGameDefs: List<DisplayGameDef>): Pair<Boolean,SnackbarInfo?>{
        // When a segment was added, the segment state is cleared on either branch, so a segment
        // match scrolls to the top only once.
        return if (playerRepo.isSegmentAdded()) {
            val gameDefs = selectedTabGameDefs.map { it.gameDef.getGameDefId() }.toList()
            // Scrolls only when some segment id is a game in the given list; segment ids are
            // compared with the game definition ids.
            if (playerRepo.segmentIds?.firstOrNull {
                    gameDefs.contains(it)
                } != null) {
                val snackbarInfo = SnackbarInfo.ListScrollToTop(true)
                playerRepo.clearSegmentState()
                true to snackbarInfo
            } else {
                playerRepo.clearSegmentState()
                // With no match the current scroll flag and snackbar are kept unchanged.
                _screenState.value.scrollListToTop to _screenState.value.snackbarInfo
            }
        } else {
            _screenState.value.scrollListToTop to _screenState.value.snackbarInfo
        }
    }

    /**
     * Precedence: a bypassed location check gives true. Then dynamic location decides through
     * client config, then a logged-in player uses the practice icon position, and otherwise the
     * premium or non-premium config flag applies.
     */
    fun checkLobbyEligibility(): Boolean {
        val isPremium: Boolean = PlayerRepository.getPlayerType() == PlayerType.PREMIUM

        return when {
            LobbyDynamicLocationUtils.isLocationCheckBypassed() -> true

            LobbyDynamicLocationUtils.isDynamicLocationEnabled() -> {
                LobbyDynamicLocationUtils.isPracticeGameAtTop(
                    isPREMIUM = isPremium,
                    clientConfigsModel = applicationContainer.clientConfigsModel
                )
            }

            isPlayerLoggedIn() -> {
                isTopPracticeIcon(isPremium)
            }

            isPremium -> {
                applicationContainer.clientConfigsModel.isPremiumPracticeGameAtTop
            }

            else -> {
                applicationContainer.clientConfigsModel.isNonPremiumPracticeGameAtTop
            }
        }
    }

    /** True when the deep link names a game to open. */
    private fun isGameIdPresent(gameId: String?): Boolean = !gameId.isNullOrEmpty()

    /** True when any game of the list can be played with one of the player's play passes. */
    private fun hasPlayPassGames(gameDefs: List<DisplayGameDef>): Boolean =
        gameDefs.any { GamePassUtils.hasPassForGame(it.gameDef.gameDefId, PlayerRepository.gamePasses) }

    /** Pairs each purchased play-pass game with the timer of its pass (the lists are index-aligned). */
    private fun delayForNGames(games: List<DisplayGameDef>, timers: List<Long>): List<Pair<DisplayGameDef, Long>> =
        games.zip(timers)

    /**
     * Returns the live map behind a read-only type, so callers see every later rebuild, including
     * the moment it is cleared.
     */
    internal fun getGameDefMap(): Map<String, List<DisplayGameDef>> = gameDefMap

    /**
     * Hands out the same mutable list the view model holds, so changes made through it are shared.
     */
    internal fun getUniquePlayPassGameDefIds(): MutableList<Int> = uniquePlayPassGameDefIds
}
