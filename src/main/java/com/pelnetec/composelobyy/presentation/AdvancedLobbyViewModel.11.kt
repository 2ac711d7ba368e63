package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.a23.location.LocationHelper
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.GridLobbyAscending
import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdvancedLobbyViewModel(
    private val gameDefRepository: GameDefRepository,
    private val dataRepository: DataRepository,
    private val playerRepo: PlayerRepository,
    private val redirectionUtils: RedirectionUtils,
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
    private val lobbyConfiguration:LobbyConfiguration
) : ViewModel() {
    private val uniquePlayPassGameDefIds: MutableList<Int> = ArrayList()

    /**
     * A rendezvous channel: send suspends until collected, and each event reaches only one
     * collector.
     */
    private val _advanceLobbyEventChannel = Channel<AdvanceLobbyEvent>()
    val advanceLobbyEventFlow: Flow<AdvanceLobbyEvent> = _advanceLobbyEventChannel.receiveAsFlow()

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    private val gameDefMap: ConcurrentHashMap<String, List<DisplayGameDef>> = ConcurrentHashMap()
    private val l1l2TabsMap: ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>> = ThreadSafeLinkedHashMap()
    private val l1TabStateList: MutableSet<TabState> = LinkedHashSet()
    private var tabsMap: HashMap<String, String> = HashMap()
    private var filterMap: HashMap<String, String> = HashMap()
    private var sortingMap: HashMap<String, Boolean> = HashMap()
    private var shouldStorePreference: Boolean = true

    private val TAG = "AdvancedLobbyViewModel"

    /**
     * Built synchronously so screenState has a value before the IO work in init finishes.
     */
    private val _screenState = MutableStateFlow(
      AdvancedLobbyScreenState(
          lobbyListSortState = GridLobbyAscending(playerRepo.loggedInPlayer)
      )
    )
    val screenState: StateFlow<AdvancedLobbyScreenState> = _screenState

    private val isAllowCashGames: Boolean = ConfigRummy.instance.modelRummy.getPlayMode().isReal

    private val _loaderState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loaderState: StateFlow<Boolean> = _loaderState

    private val _showErrorToolTip: MutableStateFlow<ToolTipDataModel?> = MutableStateFlow(null)
    val showErrorToolTip: StateFlow<ToolTipDataModel?> = _showErrorToolTip.asStateFlow()

    init {
        // Loads preferences and feature flags, then follows game definitions together with player and location updates.
        viewModelScope.launch(Dispatchers.IO) {
            // This cast throws if the application object is not an ApplicationContainer.
            applicationContainer = ApplicationContext.getInstance().applicationObject as ApplicationContainer
            scheduledBetsPreferenceHelper = DataRepository.getScheduledBetsPreferenceHelper()
            gamesPreferenceHelper = DataRepository.getGamesDefPreferenceHelper()
            _screenState.update {
                it.copy(
                    lobbyListSortState = GridLobbyAscending(playerRepo.loggedInPlayer),
                    isLazyComposeLazyColumnFeatureEnabled = applicationContainer.clientConfigsModel.isLazyComposeLazyColumnFeatureEnabled(),
                    mIsEnableLazyColumnKeyFeature = (StringManager.getInstance().clientSideConstantsString
                        .get(LobbyStrings.COMPOSE_LAZY_COLUMN_KEY_FEATURE_ENABLE).toBoolean()),
                    isAppFastTabFeatureEnabled = applicationContainer.clientConfigsModel.isAppFastTabFeatureEnabled(),
                    notifySmsText =  StringManager.getInstance().clientSideConstantsString.get(LobbyStrings.NOTIFY_SMS_TEXT) ?: ""
                )
            }
            _loaderState.value = true
            val loggedInUserFlow = PlayerRepository.getLoggedInPlayerUpdate().asFlow()
            val isFatalLocationFlow = LocationHelper.getFatalLocationCallback().asFlow()
            val isNotifyLocationFlow = LocationHelper.getLocationServiceChangeCallback().asFlow()
            // The id-filtered source is used only when filtering is on and the id list is
            // non-empty; an empty list falls back to all definitions.
            val gameDefFlow:Flow<List<DisplayGameDef>> = if (lobbyConfiguration.shouldFilterGames && lobbyConfiguration.filteredGameIds.isNotEmpty()) {
                gameDefRepository.getGameDefsByIds(lobbyConfiguration.filteredGameIds)
            } else {
                // Consecutive equal definition lists are dropped here, so only a real change or a
                // player or location emission triggers an update.
                gameDefRepository.getAllGameDefs().distinctUntilChanged()
            }
                // combine emits only after all four flows have emitted at least once, so game
                // definitions are not applied until player and both location sources have a value.
                // The player and location values are discarded; their later emissions only re-run
                // updateGameDefs with the latest definitions.
                combine(
                    flow = gameDefFlow,
                    flow2 = loggedInUserFlow,
                    flow3 = isNotifyLocationFlow,
                    flow4 = isFatalLocationFlow,
                    transform = { gameDefs, _, _, _ -> gameDefs }
                ).collect { gameDefs -> updateGameDefs(gameDefs, lobbyConfiguration) }

        }
    }
}
