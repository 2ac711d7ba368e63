/*
 * Drives the rummy lobby screen: one LobbyScreenState StateFlow holds the header values, the
 * selected footer tab, the shown fragment and the tooltip request flags, separate StateFlows carry
 * each tooltip's content, and a channel sends one-off events (alerts, relaunch, practice table,
 * settings, upgrade) to the host. The init block turns repository LiveData into flows, combining
 * player count, date, wallet and footer tabs into header data and routing each deep link by its
 * screen location into a fragment change, an event or a platform action. Most state changes copy
 * the current state and retry compareAndSet until no other writer got in between, since updates
 * come from both the main thread and IO coroutines. Tooltips go in two steps: a setter raises a
 * flag in the screen state, then showToolTip or updateFooterToolTipPosition fills the matching
 * tooltip flow, and a dismiss call hides it while keeping its coordinates.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ace2three.client.context.ApplicationContext
import com.hdw.footer.FooterTabModel
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.composelobby.CombinedData
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyUrlInfoModel
import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationState
import com.pelnetec.composelobyy.presentation.compose.composelobby.OpenLobbyFragmentEvent
import com.pelnetec.composelobyy.utils.ComposeLobbyUtils
import com.pelnetec.constants.Constants
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.GeneralRepository
import com.pelnetec.db.Network
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.db.Screen
import com.pelnetec.game.pojo.LeaderboardModel
import com.pelnetec.lobby.dialog.PlatformDialog
import com.pelnetec.lobby.domain.AceLevel
import com.pelnetec.lobby.pojo.lobby.GreetingHeaderType
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.startup.model.ModelRummy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ViewModel for the rummy lobby screen, exposing its state through StateFlows.
 */
class RummyLobbyViewModel(
    private val isHomeLobbyOnLaunch : Boolean,
    private val deepLinkData: LiveData<DeepLinkModel?> = DataRepository.getDeepLinkData(),
    internal val container: ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer,
    private val dataRepository: DataRepository = DataRepository,
    private val playerRepository: PlayerRepository = PlayerRepository,
    private val generalRepository: GeneralRepository = GeneralRepository,
    private val isOemClient: Boolean = ConfigRummy.getInstance()
        .getModelRummy().getAppType() === ModelRummy.AppType.oemaps1
) : ViewModel() {

    // One-off lobby events
    internal val _rummyLobbyEventChannel = Channel<RummyLobbyEvent>()
    /**
     * receiveAsFlow hands each event to one collector only, and the channel has no buffer, so
     * every send suspends until a collector takes it; this is why each send below runs in its own
     * launched coroutine.
     */
    private val rummyLobbyEventChannel = _rummyLobbyEventChannel.receiveAsFlow()

    /**
     * The challenge card waiting for the footer tooltip, stored by setCarnivalPopup and read by
     * updateFooterToolTipPosition, where it takes precedence over commPopupData.
     */
    internal var carnivalPopupModel: CarnivalPopupModel? = null
        private set
    /**
     * The communication card waiting for the footer tooltip; it is used only when
     * carnivalPopupModel is null.
     */
    internal var commPopupData: CommunicationCenterPopUpModel? = null
        private set
    /**
     * Supplies the prize and leaderboard name for the lbWinnerToolTip text; dismissLbWinnerToolTip
     * sets it back to null.
     */
    private var lbWinnerPopupModel: LeaderboardModel? = null

    /**
     * Passed as the source in the Rummy School and game setting click payloads.
     */
    private val RUMMY_HAMBERGER = "Rummy HamBurger"

        /**
         * Each tooltip flow is null until its first show, so the dismiss methods leave a null
         * value unchanged; after that it keeps the last coordinates and content, and only the show
         * field is switched off.
         */
        private val _showWalletToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showWalletToolTip = _showWalletToolTip.asStateFlow()

        private val _showBonusToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showBonusToolTip = _showBonusToolTip.asStateFlow()

        private val _showLbWinnerToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showLbWinnerToolTip = _showLbWinnerToolTip.asStateFlow()

        /**
         * Internal, so other code in the module can write the communication tooltip directly.
         */
        internal val _showCommToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showCommToolTip = _showCommToolTip.asStateFlow()

        internal val _showChallengesToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showChallengesToolTip = _showChallengesToolTip.asStateFlow()

        /**
         * Written by showProfileToolTip; it has no public getter here.
         */
        private val _showProfileToolTip = MutableStateFlow<LobbyToolTipDataModel?>(null)
        private val showProfileToolTip = _showProfileToolTip.asStateFlow()


    /**
     * Assigned in init, because the first state depends on isHomeLobbyOnLaunch and isOemClient.
     */
    internal val _uiState:MutableStateFlow<LobbyScreenState>
    val uiState:StateFlow<LobbyScreenState>

    // Lobby values kept beside the screen state, which has no fields for them
    var isBonusAvailable: Boolean = false
        private set
    /**
     * Whatever playerRepository.getUpdatedData() returned on the last header update.
     */
    var updatedData: Any? = null
        private set
    /**
     * Set only by updateEventSourceFlag, which also clears the tracker's event source.
     */
    var eventSourceFlag: Boolean = false
        private set
    /**
     * Follows the repository's carnival tab LiveData through setFlagState.
     */
    var isClientCarnivalTab: Boolean = false
        private set
    // The last header data combined from the repositories, re-read by fetchLobbyData
    private var lastCombinedData: CombinedData? = null


    /**
     * A launch on the home lobby starts on the Home tab with HomeFragment and no deep link;
     * otherwise it starts on Games with GamesLobbyFragment.
     */
    init {
        _uiState = MutableStateFlow(
            LobbyScreenState(
                selectedFooterIndexKey = if (isHomeLobbyOnLaunch) "Home" else "Games",
                screenEvent = if (isHomeLobbyOnLaunch) OpenLobbyFragmentEvent.HomeFragment(null) else OpenLobbyFragmentEvent.GamesLobbyFragment,
                isOemClient = isOemClient
            )
        )
        uiState = _uiState.asStateFlow()

        // Observe the repositories' LiveData as flows
        viewModelScope.launch {
            // A null LiveData value counts as false.
            playerRepository.getClientCarnivalTab().asFlow().collect { isClientCarnivalGame ->
                setFlagState(isClientCarnivalGame?:false)
            }
        }

        viewModelScope.launch {
            // Every deep link value, the current one included, goes through processDeepLink, which
            // ignores null.
            deepLinkData.asFlow().collect { deepLinkModel ->
                processDeepLink(deepLinkModel)
            }
        }

        // combine emits only once all five sources have produced a value, then again on any later
        // change; the wallet bonus takes part in that timing, but its value is dropped and
        // CombinedData gets only the other four.
        viewModelScope.launch (Dispatchers.IO) {
            combine (
                generalRepository.getOnlinePlayersCount().asFlow(),
                dataRepository.getCurrentDate().asFlow(),
                playerRepository.getWalletBonus().asFlow(),
                playerRepository.getRealBalanceLive().asFlow(),
                dataRepository.getFooterTabs().asFlow()
            ){onlinePlayersCount, currentTime, _, walletAmt, footerTabList ->
                 CombinedData(onlinePlayersCount, currentTime, walletAmt, footerTabList)
            }.collect(CombinedDataCollector(this@RummyLobbyViewModel))
        }

        viewModelScope.launch {
            // Null messages are skipped; each non-null message is given to a new
            // LobbyTextCollector.
            playerRepository.getUtilityBarMessage().asFlow().collect { utilityBarMessage ->
                utilityBarMessage?.let { content ->
                    LobbyTextCollector(this@RummyLobbyViewModel).emit(content)
                }
            }
        }

        // Each tag-unlock (lobby mission) signal checks for a pending mission.
        viewModelScope.launch {
            playerRepository.getTagUnlockReady().asFlow().collect(FlagEmittedCollector(this@RummyLobbyViewModel))
        }
    }

    /** The header's new repository data: kept for fetchLobbyData, then shown. */
    fun updateWalletDeposit(combinedData: CombinedData) {
        // Stored before the update so that fetchLobbyData can later run updateLobbyData again on
        // the same data.
        lastCombinedData = combinedData
        updateLobbyData(combinedData)
    }

    /** Opens a pending mission (showPendingMission) once the lobby screen is up. */
    fun triggerPendingMissionIfReady() {
        // Does nothing until the repository reports the lobby as ready, so a pending mission never
        // opens over a lobby that is still loading.
        if (playerRepository.isLobbyReady()) showPendingMission()
    }

    /** Shows or hides the host's loading indicator over the lobby content. */
    fun setContentLoading(loading: Boolean) {
        // The indicator is drawn by the host's callbacks; the screen state is not changed.
        ConfigRummy.getInstance().getRummyCallbacks().setLoading(loading)
    }

    /**
     * The claim-GV animation has counted the wallet up to [totalAmount] (a number, "45.0"): the
     * header shows it and the claim is cleared.
     */
    fun updateTotalAmount(totalAmount: String) {
        // Example: "45.0" becomes "₹45.00". If the text is not a number the balance stays as it
        // was, but the claim amount is still cleared below.
        totalAmount.toFloatOrNull()?.let { total ->
            _uiState.update { it.copy(walletBalance = "₹" + DecimalFormat("0.00").format(total)) }
        }
        // Clears the claim in the repository and in the screen state, so the claim animation ends
        // after the count-up.
        clearWalletAmount(totalAmount)
    }

    /** The header's wallet moved or changed: the host learns where it is and what it shows. */
    fun submitBetAmount(walletPosition: Offset, walletAmt: String) {
        // ClaimGvAmountUpdater gets the position, the amount and this ViewModel, and runs inside
        // viewModelScope.
        viewModelScope.launch {
            ClaimGvAmountUpdater(walletPosition, walletAmt, this@RummyLobbyViewModel).run()
        }
    }

 
    /**
     * Resets the deep link state, sets the event source and clears the pending redirection flag
     * before checking validity, so these steps happen for invalid links too. Any exception is
     * logged and the remaining steps are skipped.
     */
    internal fun processDeepLink(deepLinkModel: DeepLinkModel?) {
        if (deepLinkModel != null) {
            try {
                // A null current screen counts as the lobby. For any other screen a relaunch event
                // is sent, and the link is still handled below.
                if(dataRepository.getCurrentScreen().value!= null && dataRepository.getCurrentScreen().value!= Screen.Lobby){
                    relaunchActivity()
                }
                val redirectionType = deepLinkModel.toScreenLocation

                LobbyUtils.getInstance().resetDeepLinkState()
                ConfigRummy.getInstance().getEventTracker().setEventSource("RummyDeepLink")
                container.getGameManager().setRedirectionPending(false)
                // An invalid location clears the stored redirection and stops here, before any
                // fragment change or event.
                if(!RedirectionUtils.isValidRedirection(redirectionType)){
                    RedirectionUtils.clearRedirection()
                    return
                }
                // Checks run in this order and the first match wins; a valid location that matches
                // none of them leads to no action beyond the final clearing step.
                if (redirectionType.equals("Homepage", ignoreCase = true)) {
                    openLobbyFragment(OpenLobbyFragmentEvent.HomeFragment(deepLinkModel),"Home")
                } else if (RedirectionUtils.isLobbyTabLink(redirectionType)) {
                    openLobbyFragment(OpenLobbyFragmentEvent.GamesLobbyFragment, "Games")
                } else if (redirectionType.equals("PracticeGameTable", ignoreCase = true)) {

                    // The practice games are read from the database on the IO dispatcher. The
                    // table opens only when practice games exist and no game is in progress;
                    // otherwise the Games lobby opens.
                    viewModelScope.launch (Dispatchers.IO) {
                        val practiceGameList: List<GameDef> = RummyDBAccess.getGameDefDao().getPracticeGames()
                        if (practiceGameList.isNotEmpty() && !container.getGameManager().isGameInProgress()) {
                            loadPracticeTable(practiceGameList, deepLinkModel)
                        } else {
                            openLobbyFragment(OpenLobbyFragmentEvent.GamesLobbyFragment, "Games")
                        }
                    }

                } else if (RedirectionUtils.isTourneyLink(redirectionType)) {
                    openTourneys()
                } else if (redirectionType.equals("RummyWrench", ignoreCase = true)) {

                    // The wrench menu passes an empty footer key, but openLobbyFragment keeps the
                    // current fragment and tab for this event.
                    openLobbyFragment(OpenLobbyFragmentEvent.WrenchMenuFragment, "")

                } else if (RedirectionUtils.isRummySchoolLink(redirectionType)) {

                    // The school action runs in a coroutine, while the click event is sent right
                    // away, possibly before that action is done.
                    viewModelScope.launch { RummySchoolLoadAction(deepLinkModel, this@RummyLobbyViewModel).run() }
                    sendRummySchoolClickEvent()

                } else if (RedirectionUtils.isGameSettingsLink(redirectionType)) {

                    loadSettingsFragment(deepLinkModel, true)
                    sendGameSettingClickEvent()
                } else if (RedirectionUtils.isInfoPageLink(redirectionType)) {
                    openLobbyUrlFromDeepLink(deepLinkModel)
                }else if(redirectionType.equals("RedirectionInsideApp",ignoreCase = true)){
                    // Uses the link's own click URL and page title rather than the lookup used by
                    // openLobbyUrlFromDeepLink.
                    val lobbyUrlInfoModel = LobbyUrlInfoModel(deepLinkModel.clickURL,deepLinkModel.pageTitle)
                    openUrlInsideApp(lobbyUrlInfoModel)
                } else if (redirectionType.equals("RedirectionOutsideApp", ignoreCase = true)) {
                    openPlatformDialog(deepLinkModel)
                } else if (redirectionType.equals("logout", ignoreCase = true)) {
                    // Hands logout to ConfigRummy with the argument 3.
                    ConfigRummy.getInstance().handleExitOrLogout(3)
                } else if (redirectionType.equals("openUpgradeApp", ignoreCase = true)) {
                    upgradeClickAction()
                } else if (redirectionType.equals("openCarnivalPage", ignoreCase = true)) {
                    // The carnival page and track progress both hide the header and footer; they
                    // differ only in the second argument, "" or "trackProgress".
                    openLobbyFragment(
                        OpenLobbyFragmentEvent.CarnivalFragment(deepLinkModel, ""),"", false
                    )
                } else if (redirectionType.equals("openTrackProgress", ignoreCase = true)) {

                    openLobbyFragment(
                        OpenLobbyFragmentEvent.CarnivalFragment(deepLinkModel, "trackProgress"),
                        "", false
                    )
                }
                // The stored redirection is kept when the CleverTap tag is enabled and for lobby
                // tab and tourney links; openTourneys clears it on its own when tourneys are
                // blocked.
                if(!container.isCleverTapTagEnabled && !RedirectionUtils.isLobbyTabLink(redirectionType) && !RedirectionUtils.isTourneyLink(redirectionType)){
                    RedirectionUtils.clearRedirection()
                }

            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }

    /**
     * Reads the DataRepository object directly instead of the injected dataRepository.
     */
    fun getFooterTabs(): LiveData<ArrayList<FooterTabModel>> = DataRepository.getFooterTabs()

    /**
     * Queued as a one-off event; the upgrade itself is handled by whoever collects
     * rummyLobbyEvents.
     */
    fun upgradeClickAction() {
        viewModelScope.launch {
            _rummyLobbyEventChannel.send(RummyLobbyEvent.UpgradeClickListener)
        }
    }
 

    /**
     * Each read returns the PlayerRepository LiveData, not a copy kept by this ViewModel.
     */
    val loadGamesLobbyFlag: MutableLiveData<Boolean>
        get() = PlayerRepository.getLoadGamesLobbyFlag()


    /**
     * A null model sends nothing. The card type is the model's own status when that equals
     * "completed" in any case, so "COMPLETED" is sent as "COMPLETED"; any other status, null
     * included, becomes "Progress". Send failures are logged.
     */
    fun sendCarnivalPopupEvent(carnivalPopupModel: CarnivalPopupModel?) {
        if(carnivalPopupModel != null){
            try {
                val challengeCardType = if("completed".equals(carnivalPopupModel.getStatus(),ignoreCase = true)) carnivalPopupModel.getStatus() else
                    "Progress"
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_Communication_Displayed",
                    CTEncoder.getInstance().getCarnivalCommunicationPayload("lobby",
                        "Challenge", challengeCardType, carnivalPopupModel.getChallengeId(),
                        carnivalPopupModel.getChallengeName(), carnivalPopupModel.getChallengeType(), carnivalPopupModel.getCampaignName()
                    )
                )
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }

        }

    }

    val welcomeFragmentToRemove: MutableLiveData<String?>
        get() = PlayerRepository.getWelcomeFragmentToRemove()



    /**
     * A null model is still sent, with null id and name and whatever display type LobbyUtils gives
     * for null; failures are logged.
     */
    fun sendCommunicationEvent(communicationCenterPopUpModel: CommunicationCenterPopUpModel?) {
        try {
            val displayType = LobbyUtils.getInstance().getCommunicationDisplayType(communicationCenterPopUpModel)
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_Communication_Displayed", CTEncoder.getInstance()
                    .getCommunicationCenterPayload("Lobby", communicationCenterPopUpModel?.communicationId,displayType, communicationCenterPopUpModel?.communicationName))
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Single-delivery event stream; see the channel above.
     */
    val rummyLobbyEvents: Flow<RummyLobbyEvent>
        get() = rummyLobbyEventChannel

    fun getSegmentsChanged(): LiveData<Boolean> = PlayerRepository.getSegmentsChanged()

    val bonusToolTip: StateFlow<LobbyToolTipDataModel?>
        get() = showBonusToolTip

    val challengesToolTip: StateFlow<LobbyToolTipDataModel?>
        get() = showChallengesToolTip

    val commToolTip: StateFlow<LobbyToolTipDataModel?>
        get() = showCommToolTip

    val lbWinnerToolTip: StateFlow<LobbyToolTipDataModel?>
        get() = showLbWinnerToolTip

    val walletToolTip: StateFlow<LobbyToolTipDataModel?>
        get() = showWalletToolTip

    fun getSignUpToolTipLive(): LiveData<String?> = PlayerRepository.getSignUpToolTipLive()

    /**
     * Gives the same read-only flow as uiState.
     */
    fun getUiStateFlow(): StateFlow<LobbyScreenState> = uiState


    /**
     * The repository's claim amount and the state's claimGVAmount are both set to "", whatever
     * amount is passed in.
     */
    fun clearWalletAmount(amount: String) {
        playerRepository.setClaimGVAmount("")
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                claimGVAmount = ""
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    /**
     * Only locationState changes; the update runs in a viewModelScope coroutine, so the state
     * updates after this call returns.
     */
    fun handleLocationUpdateAction(locationState:LocationState) {
        viewModelScope.launch {
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(
                    locationState = locationState
                )
            } while (!_uiState.compareAndSet(currentState, newState))
        }
    }

    /**
     * Runs only when the config map is loaded and its "changePassword" value equals "false" in any
     * case; a missing map or key does nothing.
     */
    fun showPendingMission() {
        val appConfig = playerRepository.getConfigMapLive().value
        if (appConfig != null && appConfig["changePassword"]
                .equals("false", ignoreCase = true)
        ) {
            val playerPendingMissions: String?
            if (playerRepository.isLobbyMissionPending()) {
                playerPendingMissions = "lobbyMissionFlag"
                playerRepository.setLobbyMissionPending(false)
            } else if (playerRepository.isLoginMissionPending()) {
                playerPendingMissions = "loginMissionFlag"
            } else {
                playerPendingMissions = null
            }

            // The mission fragment opens, without header and footer, only when there are no active
            // tables and no disconnected tables.
            if (playerPendingMissions != null) {
                val validTables = container.getGameManager().getActiveTables()
                val disconnectionTable = playerRepository.getDisconnectedTables()
                if (validTables.size <= 0 && disconnectionTable.isNotEmpty() == false) {
                    openLobbyFragment(OpenLobbyFragmentEvent.MissionFragment(playerPendingMissions),"", false)
                }
            }
        }
    }

    fun deselectHomeTab() {
        try {
            val footerModels: ArrayList<FooterTabModel> =
                ArrayList(_uiState.value.footerTabModels)
            // Only the first Home tab that is currently selected is cleared, by an unselected copy in
            // its place, so the new state differs from the current one. If there is none, the list is
            // republished as it was.
            val homeTabIndex = footerModels.indexOfFirst {
                it.tabKey.equals("Home", ignoreCase = true) && it.isSelected()
            }
            if (homeTabIndex >= 0) footerModels[homeTabIndex] = FooterTabModel(footerModels[homeTabIndex].button)
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(
                    footerTabModels = footerModels
                )
            } while (!_uiState.compareAndSet(currentState, newState))
        } catch (e: Exception) {
            // Errors are printed and the footer tabs stay unchanged.
            e.printStackTrace()
        }
    }

    // Opens the games lobby
    fun openGamesLobby() {
        openLobbyFragment(OpenLobbyFragmentEvent.GamesLobbyFragment, "Games")
    }

    fun openHomeLobby() {
        openLobbyFragment(OpenLobbyFragmentEvent.HomeFragment(null), "Home")
    }

    /**
     * Switches to the main dispatcher before sending, because processDeepLink calls this from an
     * IO coroutine.
     */
    fun loadPracticeTable(practiceGameData : List<GameDef>,  deepLinkModel:DeepLinkModel?) {
        viewModelScope.launch (Dispatchers.Main){
            _rummyLobbyEventChannel.send(RummyLobbyEvent.OpenPracticeTable(practiceGameData,deepLinkModel))
        }
    }

    /**
     * Null link fields become "", and the module is always empty, unlike openRummySchool, which
     * passes its module on.
     */
    fun loadRummySchoolFragment(deepLinkModel:DeepLinkModel?) {
        viewModelScope.launch {
            openLobbyFragment(
                OpenLobbyFragmentEvent.RummySchoolFragment(module = "",
                    from = deepLinkModel?.rummyWebPagesFrom ?: "",
                    fromFloatingFooter = deepLinkModel?.fromFloatingFooter ?: ""), "", false)
        }
    }

    fun openRummySchool(module: String, from:String, fromFloatingFooter: String){
        openLobbyFragment(
            OpenLobbyFragmentEvent.RummySchoolFragment(module = module,
                from = from, fromFloatingFooter = fromFloatingFooter), "", false)
    }


    /**
     * The settings screen is opened by whoever collects the event; isFromWrench is passed on
     * unchanged.
     */
    fun loadSettingsFragment(deepLinkModel:DeepLinkModel?, isFromWrench: Boolean) {
        viewModelScope.launch {
            _rummyLobbyEventChannel.send(RummyLobbyEvent.LoadSettingsFragment(deepLinkModel, isFromWrench))
        }
    }

    /**
     * 1 is the value openLobbyFragment gives showFullScreenFragment when the wrench menu opens.
     */
    fun showMainContent() {
        setShowState(1)
    }

    /**
     * Sent as a one-off event; the relaunch itself happens in whoever collects it.
     */
    fun relaunchActivity () {
        viewModelScope.launch {
            _rummyLobbyEventChannel.send(RummyLobbyEvent.RelaunchActivity)
        }
    }

    /**
     * Sets showFullScreenFragment directly, without the mapping that openLobbyFragment applies.
     */
    fun setShowState( show: Int) {
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                showFullScreenFragment = show
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    /**
     * Blocked tourneys show the container's message as an alert of type TOURNEYS_BLOCK and clear
     * the stored redirection; otherwise the Tourneys tab and fragment open.
     */
    fun openTourneys() {
        try {
            if (!container.isTourneysAllowed) {
                val msg = container.tourneysAllowedMessage
                displayLobbyAlert(msg, Constants.TOURNEYS_BLOCK)
                RedirectionUtils.clearRedirection()
            } else {
                openLobbyFragment(
                    OpenLobbyFragmentEvent.TourneyFragment,
                    "Tourneys"
                )
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Opens tourneys without checking isTourneysAllowed, unlike openTourneys.
     */
    fun openTourneyFragment() {
        openLobbyFragment(OpenLobbyFragmentEvent.TourneyFragment, "Tourneys")
    }

    /**
     * ComposeLobbyUtils maps the screen location to a URL model; a null result opens nothing.
     */
    fun openLobbyUrlFromDeepLink(deepLinkModel: DeepLinkModel) {
        val lobbyUrlInfoModel = ComposeLobbyUtils
            .getLobbyUrlInfo(deepLinkModel.toScreenLocation,
                deepLinkModel.rummyWebPagesFrom, deepLinkModel.fromFloatingFooter)
        lobbyUrlInfoModel?.let {
            openUrlInsideApp(lobbyUrlInfoModel)
        }
    }

    /**
     * A null or blank click URL shows nothing; otherwise a PlatformDialog is built on the current
     * activity with that URL.
     */
    fun openPlatformDialog(deepLinkModel: DeepLinkModel?) {
        val url = deepLinkModel?.clickURL
        if(!url.isNullOrBlank()){
            PlatformDialog(container.getCurrentActivity(), deepLinkModel?.clickURL)
        }
    }


    /**
     * showFullScreenFragment is mapped from its current value. For the wrench menu, 0, 1 and 2
     * become 1 and any other value becomes 0. For every other event, 2 stays 2 and anything else
     * becomes 0. Example: opening HomeFragment while it is 1 gives 0, and while it is 2 gives 2.
     * The wrench menu also keeps the current screenEvent and footer key, while the other events
     * replace both. showHeaderAndFooter is always set from the argument.
     */
    fun openLobbyFragment(
        event: OpenLobbyFragmentEvent,
        selectedFooterIndexKey: String = "", showHeaderAndFooter: Boolean = true) {
            do {
                val currentState = _uiState.value
                val lobbyBannerState = _uiState.value.showFullScreenFragment
                // The wrench menu keeps the current fragment and footer tab
                val bannerState = if(event is OpenLobbyFragmentEvent.WrenchMenuFragment){
                    when{
                        (lobbyBannerState == 0) -> 1
                        (lobbyBannerState == 1) -> 1
                        (lobbyBannerState == 2) -> 1
                        else -> 0
                    }
                }else{
                    when{
                        (lobbyBannerState == 2) -> 2
                        else -> 0
                    }
                }
                val fragmentEvent = if(event is OpenLobbyFragmentEvent.WrenchMenuFragment){
                    currentState.screenEvent
                }else event
                val footerTab = if(event is OpenLobbyFragmentEvent.WrenchMenuFragment){
                    currentState.selectedFooterIndexKey
                }else selectedFooterIndexKey
                val newState = currentState.copy(
                    screenEvent = fragmentEvent,
                    selectedFooterIndexKey = footerTab,
                    showHeaderAndFooter = showHeaderAndFooter,
                    showFullScreenFragment = bannerState
                )
            } while (!_uiState.compareAndSet(currentState, newState))
    }

    // Exposes the network state
    fun getNetworkState(): LiveData<Network> {
        return DataRepository.getNetworkState()
    }


    /**
     * The same payload goes to CleverTap and to the host's event tracker, built once for each.
     */
    fun sendLbIconClickEvent(){
        CTEventSender.getInstance().sendEvent("LB_c_lbicon_click", CTEncoder.getInstance().getLbIconClickPayload("Footer"))
        ConfigRummy.getInstance().getEventTracker().trackEvent("LB_c_lbicon_click", CTEncoder.getInstance().getLbIconClickPayload("Footer"))
    }

    /**
     * Sent to both senders, like the other click events here; exceptions are not caught.
     */
    fun sendTourneyTabEvent(){
        CTEventSender.getInstance().sendEvent("Tourney Tab", CTEncoder.getInstance().getTourneyTabPayload())
        ConfigRummy.getInstance().getEventTracker().trackEvent("Tourney Tab", CTEncoder.getInstance().getTourneyTabPayload())
    }


    /**
     * The tag goes into both payloads unchanged, null included.
     */
    fun sendNotificationIconEvent(tag : String?){
        CTEventSender.getInstance().sendEvent("PF_c_click_notificationicon", CTEncoder.getInstance().getNotificationIconClickPayload(tag))
        ConfigRummy.getInstance().getEventTracker().trackEvent("PF_c_click_notificationicon", CTEncoder.getInstance().getNotificationIconClickPayload(tag))
    }

    /**
     * Web pages inside the app always hide the header and footer and leave the footer key empty.
     */
    fun openUrlInsideApp(lobbyUrlInfoModel: LobbyUrlInfoModel) {
        openLobbyFragment(
            OpenLobbyFragmentEvent.OpenURLInsideFragment(lobbyUrlInfoModel),"", false)
    }

    /**
     * Updates the lobby data with the latest information
     */
    fun updateLobbyData(combinedData: CombinedData) {
        
        // "hh:mm aa" in Locale.US gives 12-hour text such as "03:07 PM". A null date gives "",
        // which fetchLobbyData reads as a header that has not been filled yet.
        val date: Date? = combinedData.timeNow
        val currentTime = date?.let {
            SimpleDateFormat("hh:mm aa", Locale.US).format(it)
        } ?: ""
        
        do {
            val currentState = _uiState.value
        
            val onlinePlayersCount = combinedData.playerCount
            // DecimalFormat("0.00") rounds to two places with no grouping, so 1234.5 becomes
            // "₹1234.50".
            val walletBalance = "₹" + DecimalFormat("0.00").format(combinedData.walletBalance)
            val footerTabs = combinedData.footerTabs
            
            // Any mission count other than 0 turns on the notification badge; resetMissionCount
            // sets it back to 0.
            val isBackgroundUpdated = playerRepository.getMissionCount() != 0
            val isBonusAvailable = playerRepository.isBonusAvailable()
        
            // With no greeting data the header shows "Hello" with an empty second part and the
            // GENERIC type.
            val greetingInfo = playerRepository.getGreetingData()?.greetingMessage ?: Triple("Hello", "", GreetingHeaderType.GENERIC)
            val updatedData = playerRepository.getUpdatedData()

            // Name for greeting: the server name if present; otherwise "Player" for an
            // anonymous greeting, else the player's own name.
            val serverName = playerRepository.getGreetingData()?.userName
                ?.takeIf { it.isNotBlank() }

            // A server name such as "ACE PLAYER" is lowercased and only its first letter raised,
            // giving "Ace player". The player's own name is treated the same way when it is used,
            // and an empty name stays empty.
            val displayName = serverName
                ?.lowercase()
                ?.takeIf { it.isNotEmpty() }
                ?.replaceFirstChar { it.uppercaseChar() }
                ?: when {
                    playerRepository.getGreetingData()?.defaultUserName == true -> "Player"
                    else -> playerRepository.getPlayerName().lowercase().let { name ->
                        if (name.isNotEmpty()) name.replaceFirstChar { it.uppercaseChar() } else name
                    }
                }

            val newState = currentState.copy(
                timeNowText = currentTime,
                onlinePlayerCount = onlinePlayersCount,
                walletBalance = walletBalance,
                isNotificationUpdateAvailable = isBackgroundUpdated,
                footerTabModels = footerTabs,
                userGreetingData = greetingInfo,
                profileUserName = displayName
            )
            // These fields are written on every attempt of the loop, so the values from the
            // attempt that wins compareAndSet remain.
            this.isBonusAvailable = isBonusAvailable
            this.updatedData = updatedData
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    /**
     * Resets the repository count first, so a later updateLobbyData also leaves the badge off.
     */
    fun resetMissionCount() {
        playerRepository.setMissionCount(0)
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                isNotificationUpdateAvailable = false
            )
        } while (!_uiState.compareAndSet(currentState, newState))

    }

    /**
     * Both senders get the RUMMY_HAMBERGER source, and a failure in either is logged.
     */
    fun sendRummySchoolClickEvent() {
        try {
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_Rummy School_click",
                CTEncoder.getInstance().getRummySchoolClickPayload(RUMMY_HAMBERGER)
            )
            ConfigRummy.getInstance().getEventTracker()
                .trackEvent("Rummy_c_Rummy School_click", CTEncoder.getInstance().getRummySchoolClickPayload(RUMMY_HAMBERGER))
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Keeps the coordinates and content and only turns show off; a tooltip that was never shown
     * stays null.
     */
    fun dismissBonusToolTip() {
        val currentState = _showBonusToolTip.value
        val newState = currentState?.copy(show = false)
        _showBonusToolTip.value = newState
    }

    fun sendGameSettingClickEvent() {
        try {
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_GameSetting_click",
                CTEncoder.getInstance().getGameSettingClickPayload(RUMMY_HAMBERGER)
            )
            ConfigRummy.getInstance().getEventTracker()
                .trackEvent("Rummy_c_GameSetting_click", CTEncoder.getInstance().getGameSettingClickPayload(RUMMY_HAMBERGER))
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * The model is stored for updateFooterToolTipPosition, and the flag raises or lowers the
     * challenges tooltip request in the screen state.
     */
    fun setCarnivalPopup(carnivalData: CarnivalPopupModel?, value: Boolean) {
        this.carnivalPopupModel = carnivalData
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                showChallengesToolTip = value
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    fun dismissCommToolTip() {
        val currentState = _showCommToolTip.value
        val newState = currentState?.copy(show = false)
        _showCommToolTip.value = newState
    }

    fun dismissChallengesToolTip() {
        val currentState = _showChallengesToolTip.value
        val newState = currentState?.copy(show = false)
        _showChallengesToolTip.value = newState
    }

    /**
     * The position and amount are set in one state change, so the claim animation never sees one
     * without the other.
     */
    fun updateClaimGVAmount(walletPosition: Offset, walletAmt: String) {
        viewModelScope.launch {
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(
                    walletPosition = walletPosition,
                    claimGVAmount = walletAmt
                )
            } while (!_uiState.compareAndSet(currentState, newState))
        }
    }

    /**
     * The leaderboard model is dropped as well, so the winner text is not built from it again
     * until setLbWinnerPopup gives a new model.
     */
    fun dismissLbWinnerToolTip() {
        val currentState = _showLbWinnerToolTip.value
        val newState = currentState?.copy(show = false)
        _showLbWinnerToolTip.value = newState
        lbWinnerPopupModel = null
    }

    /**
     * Stores the communication card and raises or lowers its tooltip request; a carnival card, if
     * present, still takes precedence in updateFooterToolTipPosition.
     */
    fun setCommPopup(communicationCenterPopUpModel: CommunicationCenterPopUpModel?,  value: Boolean) {
        this.commPopupData = communicationCenterPopUpModel
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                showCommunicationToolTip = value
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    /**
     * The "GameShow" tooltip is marked as shown in PlayerRepository before it is hidden.
     */
    fun dismissWalletToolTip() {
        PlayerRepository.setToolTipShown("GameShow")
        val currentState = _showWalletToolTip.value
        val newState = currentState?.copy(show = false)
        _showWalletToolTip.value = newState
    }

    /**
     * The header picks one of three tooltips, and any other header does nothing. Each branch fills
     * its tooltip flow with show set to true, then lowers the matching request in the screen
     * state.
     */
    fun showToolTip(
        toolTipCoordinates: ToolTipCoordinates,
        header: String,
        bonusAmt: String = ""
    ) {
        if (header.equals("walletToolTip", ignoreCase = true)) {
            // The <BALANCE> placeholder is replaced with the added amount's toString.
            val walletMessage: String = "We have added Rs. <BALANCE> to your wallet. Play Now".replace(
                        "<BALANCE>", playerRepository.getAddedWalletAmount().toString()
                    )
            val newState = LobbyToolTipDataModel(
                toolTipCoordinates = toolTipCoordinates,
                show = true,
                tooltipContent = walletMessage,
                tooltipHeaderContent = header
            )
            _showWalletToolTip.value = newState
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(showWalletToolTip = false)
            } while (!_uiState.compareAndSet(currentState, newState))
        } else if (header.equals("bonusToolTip", ignoreCase = true)) {
            val stringManager = StringManager.getInstance()
            val map = stringManager.getLobbyStrings()
            var bonusMessage = map.get(
                LobbyStrings.RELEASED_BONUS_BAR_MESSAGE
            ) as String?
            bonusMessage = bonusMessage ?: ""
            // The normal bonus icon shows only when no bonus amount is passed, so "" shows it and
            // "50" hides it.
            val newState = LobbyToolTipDataModel(
                toolTipCoordinates = toolTipCoordinates,
                show = true,
                tooltipContent = bonusMessage,
                tooltipHeaderContent = header,
                bonusAmt = bonusAmt,
                normalBonusIconVisibleNBA = bonusAmt.isEmpty()
            )
            _showBonusToolTip.value = newState
                do {
                    val currentState = _uiState.value
                    val newState = currentState.copy(
                        showBonusBarTooltipPair = Pair(false, "")
                    )
                } while (!_uiState.compareAndSet(currentState, newState))
                  // The pending bonus tooltip in ConfigRummy is cleared once its content has been
                  // taken.
                  ConfigRummy.getInstance().setPendingBonusToolTip(null);
        } else if (header.equals("lbWinnerToolTip", ignoreCase = true)) {
            val stringManager = StringManager.getInstance()
            val map = stringManager.getGameStrings()
            var bonusMessage = map.get(
                GameStrings.LB_WINNINGS_TOOLTIP
            ) as String?
            bonusMessage = bonusMessage ?: ""
            // With no leaderboard model both placeholders become empty text.
            bonusMessage = bonusMessage
                .replace(
                    "<PRIZE_DESCRIPTION>",
                    lbWinnerPopupModel?.getPrizeWon() ?: ""
                )
            bonusMessage = bonusMessage.replace(
                "<LB_NAME>", lbWinnerPopupModel?.getName() ?: ""
            )
            val newState = LobbyToolTipDataModel(
                toolTipCoordinates = toolTipCoordinates,
                show = true,
                tooltipContent = bonusMessage,
                tooltipHeaderContent = header
            )
            _showLbWinnerToolTip.value = newState
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(
                    showLbWinnerTooltip = false
                )
            } while (!_uiState.compareAndSet(currentState, newState))
        }
    }

    /**
     * Sent as an event so that whoever collects it shows the dialog; dialogType selects the kind
     * of dialog, such as TOURNEYS_BLOCK.
     */
    fun displayLobbyAlert(message: String, dialogType: Int) {
        viewModelScope.launch {
            _rummyLobbyEventChannel.send(
                RummyLobbyEvent.DisplayLobbyAlert(
                    message = message,
                    dialogType = dialogType
                )
            )
        }
    }

    /**
     * Each read returns the repository's LiveData for ace level upgrades.
     */
    val aceLevelData: MutableLiveData<AceLevel?>
        get() = DataRepository.getAceLevelUpgrade()

    /**
     * A null model is ignored and leaves the previous one in place. Otherwise it is stored for the
     * winner tooltip text, and the tooltip request follows the model's isWinnerPopupEnabled().
     */
    fun setLbWinnerPopup(leaderboardModel: LeaderboardModel?) {
        if(leaderboardModel != null){
        try {
            this.lbWinnerPopupModel = leaderboardModel
            do {
                val currentState = _uiState.value
                val newState = currentState.copy(
                    showLbWinnerTooltip = leaderboardModel.isWinnerPopupEnabled()
                )
            } while (!_uiState.compareAndSet(currentState, newState))
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }

        }
    }

    fun getCarnivalPopupData(): LiveData<CarnivalPopupModel?> = DataRepository.getCarnivalPopupData()

    /**
     * The header text is always "Your Account"; the body comes from the lobby strings under
     * PROFILE_TOOLTIP_CONTENT.
     */
    fun showProfileToolTip(
        toolTipCoordinates: ToolTipCoordinates
    ) {
        val tooltipContent =
            StringManager.getInstance().getLobbyStrings()[LobbyStrings.PROFILE_TOOLTIP_CONTENT] as String
        val newState = LobbyToolTipDataModel(
            toolTipCoordinates = toolTipCoordinates,
            show = true,
            tooltipContent = tooltipContent,
            tooltipHeaderContent = "Your Account"
        )
        _showProfileToolTip.value = newState
        // Lowers the profile request, the same flag that showSignUpToolTip raises.
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(showProfileTooltip = false)
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    fun getCarnivalPopupModel(): CarnivalPopupModel? {
        return carnivalPopupModel
    }

    /**
     * The flag and the amount travel as one pair; showToolTip later resets them to false and "".
     */
    fun setBonusState(value: Boolean, bonusAmount: String) {
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                showBonusBarTooltipPair = Pair(value, bonusAmount)
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    fun getCommPopupData(): CommunicationCenterPopUpModel? {
        return commPopupData
    }

    /**
     * Raises the wallet tooltip request; showToolTip("walletToolTip", …) lowers it once the
     * content is set.
     */
    fun setWalletToolTipFlag(flag: Boolean) {
        do {
            val currentState = _uiState.value
            val newState = currentState.copy(
                showWalletToolTip = flag
            )
        } while (!_uiState.compareAndSet(currentState, newState))
    }

    fun getCommPopupLiveData(): LiveData<CommunicationCenterPopUpModel?> = DataRepository.getCommPopupData()

    /**
     * The tracker's event source is cleared each time, whatever the value.
     */
    fun updateEventSourceFlag(value: Boolean) {
        ConfigRummy.getInstance().getEventTracker().clearEventSource()
        eventSourceFlag = value
    }

    /**
     * Both models are copied to locals so the choice and the content come from one read. A
     * carnival card wins over a communication card, and with neither nothing changes.
     */
    fun updateFooterToolTipPosition(toolTipCoordinates: ToolTipCoordinates, header: String) {
        viewModelScope.launch {
            val carnivalData = carnivalPopupModel
            val commData = commPopupData
            if (carnivalData != null) {
                _showChallengesToolTip.value = LobbyToolTipDataModel(
                    toolTipCoordinates = toolTipCoordinates,
                    show = true,
                    tooltipHeaderContent = header,
                    carnivalPopupModel = carnivalData
                )
            } else if (commData != null) {
                _showCommToolTip.value = LobbyToolTipDataModel(
                    toolTipCoordinates = toolTipCoordinates,
                    show = true,
                    tooltipHeaderContent = header,
                    communicationCenterModel = commData
                )
            }
        }
    }
    /**
     * Only stores the value; the screen state is not touched.
     */
    fun setFlagState(value: Boolean) {
        isClientCarnivalTab = value
    }

    /**
     * Runs the header update again on the last combined repository data, so values read on the
     * way (greeting, missions, bonus) are fresh. Without [forceRefresh] it runs only while the
     * header has not been filled yet.
     */
    fun fetchLobbyData(forceRefresh: Boolean) {
        // Nothing happens until updateWalletDeposit has stored data. Without forceRefresh it also
        // stops once the time text is set, so only a header that has not been filled is reloaded.
        val combinedData = lastCombinedData ?: return
        if (!forceRefresh && _uiState.value.timeNowText.isNotEmpty()) return
        // The update runs on the IO dispatcher, and its compareAndSet loop guards against the
        // combine collector writing at the same time.
        viewModelScope.launch(Dispatchers.IO) {
            updateLobbyData(combinedData)
        }
    }

    /** Asks the host to reload the lobby's banners and communications. */
    fun refreshBanners() {
        try {
            ConfigRummy.getInstance().getRummyCallbacks().refreshLobby()
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /** A downloaded app update waits for a restart: the restart snackbar shows while [value] is true. */
    fun updateConfigFlag(value: Boolean) {
        // Only the snackbar flag changes.
        _uiState.update { it.copy(reStartSnackBar = value) }
    }

    /** After an update is applied, the restart snackbar goes and the header is read again. */
    fun reloadAfterUpdate() {
        // Forced, so the header is read again even though it is already filled.
        updateConfigFlag(false)
        fetchLobbyData(true)
    }

    /** Shows or hides the sign-up prompt, which uses the profile tooltip flag. */
    fun showSignUpToolTip(show: Boolean) {
        // Sets the same showProfileTooltip flag that showProfileToolTip lowers.
        _uiState.update { it.copy(showProfileTooltip = show) }
    }

    /**
     * Clears the transient lobby UI (tooltips, snackbar, overlay, claim amount, location loader).
     * The selected footer tab and its fragment stay.
     */
    fun resetLobbyState() {
        _uiState.update {
            it.copy(
                showWalletToolTip = false,
                showProfileTooltip = false,
                showBonusBarTooltipPair = Pair(false, ""),
                showLbWinnerTooltip = false,
                showCommunicationToolTip = false,
                showChallengesToolTip = false,
                reStartSnackBar = false,
                claimGVAmount = "",
                showFullScreenFragment = 0,
                showHeaderAndFooter = true,
                locationState = LocationState.IDLE
            )
        }
    }

    /** Opens the lobby fragment of a footer tab; other tabs only become the selected key. */
    fun selectFooter(tabKey: String) {
        // The key matches in any case. Home, Games and Tourneys go through openLobbyFragment,
        // which also sets the key and resets the overlay; any other key changes only
        // selectedFooterIndexKey and leaves the fragment as it is.
        when {
            tabKey.equals("Home", ignoreCase = true) -> openHomeLobby()
            tabKey.equals("Games", ignoreCase = true) -> openGamesLobby()
            tabKey.equals("Tourneys", ignoreCase = true) -> openTourneyFragment()
            else -> _uiState.update { it.copy(selectedFooterIndexKey = tabKey) }
        }
    }

    /**
     * Data model for lobby tooltip
     */
    data class LobbyToolTipDataModel(
        val toolTipCoordinates: ToolTipCoordinates,
        val show: Boolean = false,
        val tooltipContent: String = "",
        val tooltipHeaderContent: String = "",
        val communicationCenterModel: CommunicationCenterPopUpModel? = null,
        val carnivalPopupModel: CarnivalPopupModel? = null,
        val bonusAmt:String? = "",
        // the bonus tooltip's info icon: shown for the normal bonus (no released bonus id)
        val normalBonusIconVisibleNBA: Boolean = false
    )

}
