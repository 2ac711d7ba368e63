/*
 * Hosts the Compose advanced games lobby inside a fragment and turns the events its ViewModel
 * emits into game joins, dialogs, navigation and analytics. A host builds it through create and
 * chains the with calls to fill a LobbyConfiguration. onCreate hands that configuration to the
 * ViewModel factory, and onCreateView draws AdvanceLobbyScreen with it. onViewCreated starts
 * collecting advanceLobbyEventFlow, where each event type has its own branch that may dismiss open
 * dialogs, start a join through GameStartUtils, or send events to CTEventSender and
 * rummyCallbacks. Values from OnGameProcessed are cached so onResume can send the page view again,
 * and the display mode decides whether main-lobby tracking, location and deep links run.
 */
package com.pelnetec.composelobyy.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.a23.location.LocationHelper
import com.a23.location.LocationTagListener
import com.a23.location.LocationType
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.apxorutils.ApxorEventMapEncoder
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.SortType
import com.pelnetec.composelobyy.data.repository.GameDefRepositoryImpl
import com.pelnetec.composelobyy.presentation.compose.AdvanceLobbyScreen
import com.pelnetec.constants.Constants
import com.pelnetec.constants.LobbyConstants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.dialog.PlayPassConfirmationDialog
import com.pelnetec.game.dialog.QLInSufficientBetDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.dialog.GameStartUtils
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.singlelobby.LobbyFragmentListener
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.rummylobby.fragment.AceLevelBottomSheetFragment
import com.pelnetec.rummylobby.fragment.WebPopUpFragment
import com.pelnetec.rummylobby.gamepass.CommunicationCenterModel
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import com.pelnetec.startup.ConfigRummy
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements GameJoinCheckListener so that a GameStartUtils built with this fragment can report
 * join-lock codes and confirmation requests to onJoinLockCode and onConfirmationRequested below.
 */
class AdvancedLobbyWrapper : Fragment(), GameStartUtils.GameJoinCheckListener {

    /**
     * Snapshot state read inside setContent, so setFabVisible recomposes the screen; the floating
     * view is passed only while this is true.
     */
    private val showFab = mutableStateOf(false)
    /**
     * Set only inside the arguments block of onCreate; code outside the view chain, such as
     * onResume and refreshLobby, checks isInitialized before touching it.
     */
    private lateinit var viewModel: AdvancedLobbyViewModel

    /**
     * Created lazily by ensureLobbyConfiguration, which onAttach and every with call run, so the
     * with calls can fill it before the fragment is attached; nothing shown sets it back to null.
     */
    private var lobbyConfiguration: LobbyConfiguration? = null

    /**
     * Nearest ancestor fragment implementing LobbyFragmentListener, found in onAttach; it is null
     * when there is none, and every call made through it is then skipped.
     */
    private var lobbyFragmentListener: LobbyFragmentListener? = null

    /**
     * Set in onPause and cleared at the end of sendLobbyPageView; while true it lets the page view
     * event through even when the current tag is L0.
     */
    private var isScreenPaused: Boolean = false

    /**
     * Shared by the game selection, rules and icon branches, so a tap on any of them within 500 ms
     * of the last accepted tap on another is dropped too.
     */
    private var mLastClickTime: Long = 0

    private var aceLevelUpgrade: AceLevelBottomSheetFragment? = null
    // State, so a view handed in while the button is already on shows at once.
    private var fabView: View? by mutableStateOf(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureLobbyConfiguration()

        // Walks up the parent chain and keeps the first match, so a closer ancestor wins over an
        // outer one; the activity itself is never checked.
        var currentParent: Fragment? = parentFragment
        while (currentParent != null) {
            if (currentParent is LobbyFragmentListener) {
                lobbyFragmentListener = currentParent
                break
            }
            currentParent = currentParent.parentFragment
        }
    }
    /**
     * Read from the arguments in onCreate; MAIN_LOBBY enables page views, stopping location, deep
     * links and most analytics, while SLIDER changes only the add-cash branch.
     */
    private var displayMode: LobbyConfiguration.DisplayMode =
        LobbyConfiguration.DisplayMode.MAIN_LOBBY
    
    /**
     * Last values from OnGameProcessed, kept so onResume can resend the same page view; gameType
     * stays null until that event arrives, and until then onResume sends nothing.
     */
    private var gameType: GameType? = null
    private var practiceLocation = false
    private var l3Tag = ""
    private var lastPlayedAvailable = false
    private var beginnerAvailable = false
    private var scheduledbetAvailable = false
    private var sortType: SortType = SortType.Default
    private var maxIconsCount = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the application container the app is relaunched and onCreate returns before the
        // ViewModel exists, which makes onCreateView return null.
        val existingAppContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer?
        if (existingAppContainer == null) {
            ConfigRummy.getInstance().relaunchApp(context, "AdvancedLobbyWrapper")
            return
        }

        ensureLobbyConfiguration()

        // create always sets arguments, so this block runs for fragments built through it. The
        // ViewModel is created only inside it.
        arguments?.let {
            if (it.containsKey(ARG_DISPLAY_MODE)) {
                // On API 33 and above the typed getSerializable is used, and a missing value falls
                // back to MAIN_LOBBY; the older cast path relies on the containsKey check above.
                displayMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        ARG_DISPLAY_MODE,
                        LobbyConfiguration.DisplayMode::class.java
                    ) ?: LobbyConfiguration.DisplayMode.MAIN_LOBBY
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ARG_DISPLAY_MODE) as LobbyConfiguration.DisplayMode
                }
                // The chosen mode is written into the configuration before the factory below
                // receives that configuration.
                lobbyConfiguration?.displayMode = displayMode
            }

            val domainRepository = GameDefRepositoryImpl()
            val factory = AdvancedLobbyViewModelFactory(domainRepository, lobbyConfiguration)
            // Scoped to this fragment, so the same ViewModel instance survives configuration
            // changes while the fragment stays in its manager.
            viewModel = ViewModelProvider(this, factory)[AdvancedLobbyViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // No view is produced while detached or when onCreate stopped early; returning null also
        // means onViewCreated is not called, so the collectors never start against an unset
        // ViewModel.
        val context = context ?: return null
        if (!::viewModel.isInitialized) return null

        // Runs before the content is set, so the screenWidth it writes is already in the
        // configuration when the screen first reads it.
        initLobbyState()

        return ComposeView(context).apply {
            // Disposes the composition when the view lifecycle ends, matching the view-lifecycle
            // collectors started in onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Read during composition, so each recomposition takes whatever theme
                // DataRepository holds at that moment.
                val theme = DataRepository.getRummyTheme()
                
                val config = lobbyConfiguration
                if (config != null) {
                    AdvanceLobbyScreen(
                        viewModel = viewModel,
                        rummyTheme = theme,
                        lobbyConfiguration = config,
                        view = fabView.takeIf { isFabShown() },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes false; the web pop-up, rules and confirmation dialogs found by tag are dismissed
        // here as well.
        dismissDialogs(false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callback reaches a parent after detach; onAttach looks it up again on the
        // next attach.
        lobbyFragmentListener = null
    }

    override fun onPause() {
        super.onPause()
        isScreenPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Everything on resume is limited to the main lobby; other modes send no page view and
        // leave the loaded flag alone.
        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
            // Each tag is reset to Landing_page unless it already holds Landing_page_from_game,
            // compared without case, which keeps that value in place; initLobbyState makes the
            // same reset when the view is built.
            if (!CTEncoder.getInstance().currentTag.equals("Landing_page_from_game", ignoreCase = true)) {
                CTEncoder.getInstance().currentTag = "Landing_page"
            }
            if (!ApxorEventMapEncoder.ClickTagForGDP.equals("Landing_page_from_game", ignoreCase = true)) {
                ApxorEventMapEncoder.ClickTagForGDP = "Landing_page"
            }
            // Send the lobby page view event with the last processed game data
            gameType?.let { gt ->
                sendLobbyPageView(
                    gt,
                    practiceLocation,
                    l3Tag,
                    lastPlayedAvailable,
                    beginnerAvailable,
                    scheduledbetAvailable,
                    sortType,
                    maxIconsCount
                )
            }
            
            // When the game rules were open the loaded flag is left as it was for this resume, and
            // the rules flag is then cleared so the next resume sets isLobbyLoaded again.
            if (::viewModel.isInitialized && !viewModel.isGameRulesOpened()) {
                viewModel.screenState.value.isLobbyLoaded = true
            }
            if (::viewModel.isInitialized) viewModel.setGameRulesOpened(false)
        }
    }

    override fun onStop() {
        super.onStop()
        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
            // Location updates are stopped only in the main lobby, so a slider lobby leaves them
            // running as they were.
            LocationHelper.stopLocationUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // initLobbyTracking runs each time a view is created, before the collectors are started.
        ConfigRummy.getInstance().rummyCallbacks.initLobbyTracking()
        
        observeLobbyEvents()
        
        observePlayPasses()
    }
    
    private fun observeLobbyEvents() {
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with the next view; events are handled one at a time, in
        // emission order.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.advanceLobbyEventFlow.collect { event ->
                
                when (event) {
                    is AdvanceLobbyEvent.OnGameDefSelected -> {
                        // Ignore clicks that come too quickly after the previous one
                        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) return@collect
                        // Worked case: an accepted tap at 10000 ms stores that time; a rules tap
                        // at 10300 ms gives 300, below 500, and is dropped without updating it, so
                        // a tap at 10550 ms gives 550 and passes.
                        mLastClickTime = SystemClock.elapsedRealtime()
                       
                        RummyLogger.log("Selected Game Def is : " + event.gameDef.gameId + " | bet value : " + event.gameDef.betValue)
                        // Open dialogs are closed before the join flow, which may itself show a
                        // GameConfirmationFragment under the same tag.
                        dismissDialogs()
                        joinGame(
                            event.gameDef,
                            event.deepLinkModel,
                            event.distanceFromLastPlayed,
                            event.selectedPlayerCount
                        )
                    }
                    is AdvanceLobbyEvent.OnGameTableOpenRequest -> {
                        
                        dismissDialogs()
                        // Opens the table directly through RedirectionUtils, with no debounce,
                        // location or join-lock checks.
                        RedirectionUtils.joinGame(requireContext(), event.gameDef, null)
                    }
                    is AdvanceLobbyEvent.OnGameRulesClick -> {
                        RummyLogger.log("rules click::" + event.gameSubType + "," + event.isOwnJoker + "}")
                        
                        // The check comes after the log line, so a dropped tap is still logged.
                        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) return@collect
                        mLastClickTime = SystemClock.elapsedRealtime()
                        
                        dismissDialogs()
                        
                        // The dialog is shown under the Game_Rules_Dialog_Fragment tag that
                        // dismissDialogs looks up.
                        showGameRulesDialog(event.gameSubType, event.isJoker, event.isOwnJoker)
                        sendGameRuleClickEvent(event.gameSubType, event.isJoker, event.isOwnJoker)
                    }
                    is AdvanceLobbyEvent.OnGameDefIconClick -> {
                        
                        
                        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) return@collect
                        mLastClickTime = SystemClock.elapsedRealtime()
                        // The pop-up is shown only while the fragment is attached to an activity,
                        // but the icon event and log line are sent either way.
                        if (activity != null) {
                            dismissDialogs()
                            WebPopUpFragment(
                                event.gameDef,
                                false
                            ).show(
                                childFragmentManager,
                                "WebPopUpFragment"
                            )
                        }
                        sendIconClickEvent(event.gameDef)
                        RummyLogger.log("observeForAdvanceLobbyEvents : ${event.gameDef}")
                    }
                    is AdvanceLobbyEvent.OnIncorrectGID -> {
                        dismissDialogs()
                        // Shown with the activity and the GAME_NOT_AVAILABLE text taken from
                        // StringManager.
                        LobbyAlertDialog(
                            activity,
                            412,
                            StringManager.getInstance().getStringsMap().get(LobbyStrings.GAME_NOT_AVAILABLE)
                        ).show()
                    }
                    is AdvanceLobbyEvent.OnPastWinningsClick -> {
                        
                        if (activity != null) {
                            dismissDialogs()
                            val pastWinnerTitle =
                                StringManager.getInstance().getString(LobbyStrings.SPIN_PAST_WINNER_TEXT)
                            val url = event.url
                            
                            // Uses the title-and-URL constructor of WebPopUpFragment under the
                            // same tag as the icon pop-up, so dismissDialogs closes either one.
                            WebPopUpFragment(pastWinnerTitle, url).show(
                                childFragmentManager,
                                "WebPopUpFragment"
                            )
                        }
                        // The past-winner event is sent only in the main lobby, and it is sent
                        // even when no activity is attached and no pop-up was shown.
                        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
                            sendPastWinnerViewEvent()
                        }
                    }
                    is AdvanceLobbyEvent.OnPlayerFilterLobbyClick -> {
                        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
                            sendPlayersFilterEvent(event.gameType, event.numberOfPlayers)
                        }
                    }
                    is AdvanceLobbyEvent.OnNotifyMeClicked -> {
                        // Sent in every display mode, with the default grid click location.
                        sendNotifyEvent(event.gameDef, event.isAdd)
                    }
                    is AdvanceLobbyEvent.OnSortClicked -> {
                        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
                            sendSortEntryAmountEvent(event.isDescendingOrder, event.sortType)
                        }
                    }
                    is AdvanceLobbyEvent.OnPlayPassFilterSelected -> {
                        // The target method has an empty body, so this event has no effect in this
                        // fragment.
                        onTabSelectedPlaceholder(
                            event.isSelected,
                            event.L1Tab,
                            event.L2Tab,
                            event.type
                        )
                    }
                    is AdvanceLobbyEvent.OnL1TabClicked -> {
                        // L1 tab changes only close open dialogs.
                        dismissDialogs()
                    }
                    is AdvanceLobbyEvent.OnL2TabClicked -> {
                        // Only the RealStake key sends the sub-tab event, while dialogs are closed
                        // for every L2 tab.
                        if (event.gameType.key.equals("RealStake", ignoreCase = true)) {
                            sendPrSubTabEvent(event.gameType.isJoker, event.gameType.isOwnJoker)
                        }
                        dismissDialogs()
                    }
                    is AdvanceLobbyEvent.OnGameProcessed -> {
                        // Cached first and in every mode, so onResume can resend the page view
                        // even in modes where this branch sends nothing now.
                        gameType = event.gameType
                        practiceLocation = event.practiceLocation
                        l3Tag = event.l3Tag
                        lastPlayedAvailable = event.lastPlayedAvailable
                        beginnerAvailable = event.beginnerAvailable
                        scheduledbetAvailable = event.scheduledBetAvailable
                        sortType = event.sortType
                        maxIconsCount = event.maxIconsCount
                        
                        if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
                            sendLobbyPageView(
                                event.gameType,
                                event.practiceLocation,
                                event.l3Tag,
                                event.lastPlayedAvailable,
                                event.beginnerAvailable,
                                event.scheduledBetAvailable,
                                event.sortType,
                                event.maxIconsCount
                            )
                            // The deep-link observer is registered only when the event marks the
                            // initial load, so processed events without that flag add no observer.
                            if (event.initialLoad) {
                                observeDeepLinks()
                            }
                        }
                    }
                    is AdvanceLobbyEvent.OnAddCashClicked -> {
                        // In the slider the listener is told to cancel instead of add cash being
                        // opened; with no listener, nothing happens.
                        if (displayMode == LobbyConfiguration.DisplayMode.SLIDER) {
                            lobbyFragmentListener?.onCancel()
                        } else {
                            ConfigRummy.getInstance().rummyCallbacks.openAddCash(requireContext(), 0, "Games lobby add cash CTA")
                        }
                    }
                    is AdvanceLobbyEvent.OnLobbyDismiss -> {
                        // Dismiss lobby - notify listener
                        lobbyFragmentListener?.closeLobby()
                    }
                    is AdvanceLobbyEvent.OnGameDefClickSuccessOnTable -> {
                        // return@collect leaves only this event's handler, and the collector keeps
                        // running; without a table in the configuration the click is ignored.
                        val table = lobbyConfiguration?.table ?: return@collect

                        // Which path runs depends on startGameInSameTable; null or false takes the
                        // close-and-join path.
                        if (lobbyConfiguration?.startGameInSameTable == true) {
                            // Start the game on the current table
                            TableUtil.getInstance().setTable(table)
                            // The selected game's status is decoded and used to build the intent
                            // for the table stored just above, and the activity is then started
                            // from this fragment's context.
                            val gameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(event.gameDef)
                            val gameIntent = TableUtil.getInstance().buildTableIntent(context, table, gameDefStatus, null, null)
                            requireContext().startActivity(gameIntent)
                        } else {
                            // Close the lobby and run the regular join flow
                            val listener = lobbyFragmentListener
                            // closeLobby is called before joining, and the join still runs when
                            // there is no listener.
                            if (listener != null) {
                                listener.closeLobby()
                            }
                            val gameStartUtils = GameStartUtils()
                            // Unlike joinGame in this fragment, this GameStartUtils has no
                            // listener and passes event.from where joinGame passes 8.
                            gameStartUtils.joinGame(
                                context,
                                event.gameDef,
                                event.from,
                                false,
                                null,
                                null
                            )
                        }
                    }
                    is AdvanceLobbyEvent.OnDisplayQLInSufficientBetDialog -> {
                        // Needs a table in the configuration; the dialog is built here but reaches
                        // the screen only through lobbyFragmentListener.
                        val table = lobbyConfiguration?.table ?: return@collect
                        showInsufficientBetDialog(
                            table, event.gameDef
                        )
                    }
                    is AdvanceLobbyEvent.OnDisplayPlayPassConfirmationAlert -> {
                        // Has the same table requirement as the branch above; the dialog is shown
                        // on the parent fragment manager.
                        val table = lobbyConfiguration?.table ?: return@collect
                        showPlayPassDialog(
                            table,
                            event.gameDef,
                            event.maximumDiscountPlayPass,
                            event.from,
                            event.listener,
                            event.fromCommunicationCenter
                        )
                    }
                    is AdvanceLobbyEvent.OnDisplayPlayPassConfirmationDialog -> {
                        // The configuration holds the play pass id
                        if (lobbyConfiguration == null) return@collect
                        
                        // Find the play pass by id to make sure it still exists
                        val gamePass = GamePassUtils.findByVoucherId(
                            lobbyConfiguration!!.playPassId,
                            PlayerRepository.gamePasses
                        )
                        
                        // When the pass is gone only the toast appears; otherwise the deep-link
                        // join uses the same GID, clickLocation and Location keys as the
                        // leaderboard and mission branches, and the three differ only in the id
                        // key read from the configuration.
                        if (gamePass == null) {
                            Toast.makeText(context, "Playpass expired.", Toast.LENGTH_SHORT).show()
                            return@collect
                        }
                        
                        // Build deep link parameters
                        val params = toHashMap(
                            "GID" to event.gameDef.gameId.toString(),
                            "clickLocation" to "playPass",
                            "Location" to "Game Tabs",
                            "voucherId" to lobbyConfiguration!!.playPassId
                        )
                        
                        // Start deep link game join
                        GameStartUtils().startDeepLinkGameJoin(requireActivity(), params)
                    }
                    is AdvanceLobbyEvent.OnDisplayLeaderBoardConfirmationDialog -> {
                        // The configuration holds the leaderboard id
                        if (lobbyConfiguration == null) return@collect
                        
                        // Build deep link parameters
                        val params = toHashMap(
                            "GID" to event.gameDef.gameId.toString(),
                            "clickLocation" to "LeaderBoard",
                            "Location" to "Game Tabs",
                            "lbId" to lobbyConfiguration!!.leaderBoardId
                        )
                        
                        // Start deep link game join
                        GameStartUtils().startDeepLinkGameJoin(requireActivity(), params)
                    }
                    is AdvanceLobbyEvent.OnDisplayMissionConfirmationDialog -> {
                        // The configuration holds the mission id
                        if (lobbyConfiguration == null) return@collect
                        
                        // Build deep link parameters
                        val params = toHashMap(
                            "GID" to event.gameDef.gameId.toString(),
                            "clickLocation" to "Missions",
                            "Location" to "Game Tabs",
                            "missionId" to lobbyConfiguration!!.missionId
                        )
                        
                        // Start deep link game join
                        GameStartUtils().startDeepLinkGameJoin(requireActivity(), params)
                    }
                }
            }
        }
    }
    
    /**
     * Observe play passes
     */
    private fun observePlayPasses() {
        // Observed with the view lifecycle owner, so the observer goes away with the view; null
        // lists are ignored, and only non-null ones reach the ViewModel.
        PlayerRepository.getGamePassLiveData().observe(viewLifecycleOwner) { gamePassList ->
            gamePassList?.let {
                viewModel.onPlayPassesDataChanged(it)
            }
        }
    }
    
    private fun observeDeepLinks() {
        
        // Each emitted model goes to the ViewModel with the current context, including one the
        // LiveData already holds when observation starts.
        val deepLinkLiveData = DataRepository.getDeepLinkLiveData()
        
        deepLinkLiveData.observe(viewLifecycleOwner) { deepLinkModel ->
            
            viewModel.processDeepLink(deepLinkModel, requireContext())
        }
    }
    
    private fun initLobbyState() {
        // Any exception here is printed and swallowed, so a failure leaves screenWidth unchanged
        // and the lobby still draws.
        try {
            if (context != null) {
                if (displayMode == LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
                    // The refreshing flag is reset on the IO dispatcher in the fragment's own
                    // lifecycle scope, so the reset may finish after the view has been returned.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val lobbyStateHolder = DataRepository.getLobbyStateHolder()
                        lobbyStateHolder.isRefreshing = false
                    }
                    if (!CTEncoder.getInstance().currentTag.equals("Landing_page_from_game", ignoreCase = true)) {
                        CTEncoder.getInstance().currentTag = "Landing_page"
                    }
                    if (!ApxorEventMapEncoder.ClickTagForGDP.equals("Landing_page_from_game", ignoreCase = true)) {
                        ApxorEventMapEncoder.ClickTagForGDP = "Landing_page"
                    }
                }
                val metrics = DisplayMetrics()
                // With no activity or display the metrics stay at zero, and the value stored below
                // is then 0.
                activity?.windowManager?.defaultDisplay?.let { display ->
                    display.getMetrics(metrics)
                }
                val width = metrics.widthPixels
                val height = metrics.heightPixels
                val largerDim = max(width, height)
                val smallerDim = min(width, height)
                // Example: a 1080 by 2400 pixel display gives 2400 - 1080 = 1320; because the
                // larger and smaller sides are taken first, the result is the same in either
                // orientation.
                val screenWidth = largerDim - smallerDim
                lobbyConfiguration?.screenWidth = screenWidth
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun joinGame(
        gameDef: GameDef,
        deepLinkModel: DeepLinkModel?,
        distanceFromLastPlayed: Int,
        selectedPlayerCount: String
    ) {
        
        // Cash games go through location and game-join checks first; each early return below sends
        // only the play-now click event and skips handleJoinLock.
        if (gameDef.isCashGame) {
            if (LobbyDynamicLocationUtils.isGamesLocationAllowed(LocationType.GAMES)) {
                
                // The deep link's parameters are used when present, otherwise an empty map; the
                // activity receives them only when it implements LocationTagListener.
                val parameters = deepLinkModel?.params ?: HashMap()
                (activity as? LocationTagListener)?.setLocationTag(parameters, "cashgame")
                
                if (LobbyDynamicLocationUtils.isDynamicLocationActive()) {
                    sendPlayNowClickEvent(gameDef, deepLinkModel, selectedPlayerCount)
                    return
                }
            }
            // Reached for cash games when location is not allowed, or is allowed but dynamic
            // location is inactive; a false result falls through to the join-lock path shared with
            // non-cash games.
            val passed = LobbyUtils.getInstance().checkGameJoin(requireContext(), "GameJoinCheck", null)
            if (passed) {
                sendPlayNowClickEvent(gameDef, deepLinkModel, selectedPlayerCount)
                return
            }
        }

        // Built with this fragment as its listener, unlike the GameStartUtils instances created
        // elsewhere in this class.
        val gameStartUtils = GameStartUtils(this)
        // Passes matching this game id are looked up in PlayerRepository.gamePasses and handed to
        // the join-lock check.
        val gamePasses = GamePassUtils.getPassesForGame(gameDef.gameId, PlayerRepository.gamePasses)
        
        val joinLockResult = gameStartUtils.handleJoinLock(requireContext(), gameDef, 8, null, gamePasses, deepLinkModel)
        
        // Any result other than CHECKS_PASSED ends the method here, with no join and no event.
        if (joinLockResult == LobbyConstants.CHECKS_PASSED) {
            // Check if game needs confirmation
            val needsConfirmation = gameStartUtils.needsJoinConfirmation(gameDef.gameId)
            
            if (!needsConfirmation) {
                // On the direct path the confirmation event with action play is sent before
                // joinGame; it uses lastPlayedAvailable cached from OnGameProcessed and the
                // distance as text.
                run {
                    // Direct game start without confirmation
                    val gameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(gameDef)
                    CTEventSender.getInstance().sendEvent(
                        "Rummy_PlayNowConfirmation",
                        CTEncoder.getInstance().buildPlayNowConfirmation(
                            "play",
                            8,
                            gameDefStatus,
                            "",
                            deepLinkModel,
                            "NA",
                            lastPlayedAvailable,
                            distanceFromLastPlayed.toString(),
                            selectedPlayerCount
                        )
                    )
                    gameStartUtils.joinGame(context, gameDef, 8, false, null, null)
                }
            } else {
                // Track the play-now click before showing the confirmation
                sendPlayNowClickEvent(gameDef, deepLinkModel, selectedPlayerCount)

                val fragment = gameStartUtils.createConfirmationFragment(
                    requireContext(),
                    gameDef,
                    8,
                    null,
                    null,
                    null,
                    null,
                    deepLinkModel,
                    "NA",
                    lastPlayedAvailable,
                    distanceFromLastPlayed.toString(),
                    selectedPlayerCount
                )

                // The fragment is shown at once only when the child manager has not saved state
                // and the fragment is non-null and not yet added; otherwise a single retry is
                // posted to the main looper.
                if (!childFragmentManager.isStateSaved && fragment != null && !fragment.isAdded) {
                    fragment.show(childFragmentManager, "GameConfirmationFragment")
                } else {
                    // Try again later on the main thread
                    Handler(Looper.getMainLooper()).post {
                        // The retry checks again and catches the IllegalStateException that
                        // showing after state is saved raises; a null fragment is never shown.
                        if (fragment != null && !fragment.isVisible && !fragment.isAdded) {
                            try {
                                fragment.show(childFragmentManager, "GameConfirmationFragment")
                            } catch (e: IllegalStateException) {
                                // Fragment transaction failed, log and continue
                                RummyLogger.log("AdvanceLobbyFragment : Unable to show fragment : " + e.message)
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun onJoinLockCode(code: Int) {
        // Codes not listed in this when are ignored.
        when (code) {
            // Join-lock codes that send the player to add cash
            26, 39, 40, 41 -> {
                ConfigRummy.getInstance().rummyCallbacks.openAddCash(requireContext(), 0, "Rummy CTA advanced view")
            }
            Constants.REAL_GAMES_BLOCK -> {
                val params = Bundle()
                params.putString(
                    "SCREEN_REDIRECTION",
                    "SCREEN_REDIRECTION_TOGGLE_HANDLING"
                )
                // The result goes to the parent fragment manager under
                // CHILD_TO_PARENT_COMMUNICATION, so only a listener registered there with that key
                // sees the redirection request.
                parentFragmentManager.setFragmentResult("CHILD_TO_PARENT_COMMUNICATION", params)
            }
        }
    }
    
    override fun onConfirmationRequested(
        gameDef: GameDef?,
        gameJoinParams: DeepLinkModel.GameJoinParams?
    ) {
        // Open dialogs are closed first, and the new confirmation is shown only when
        // createConfirmationFragment returns one.
        dismissDialogs()
        val confirmationFragment = GameStartUtils().createConfirmationFragment(
            requireContext(), gameDef, LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET,
            null, null, null, null, null,
            "NA", null, null, null
        )
        confirmationFragment?.show(childFragmentManager, "GameConfirmationFragment")
    }
    
    companion object {
        /**
         * The key under which create stores the display mode and onCreate reads it back.
         */
        private const val ARG_DISPLAY_MODE = "display_mode"
        
        /**
         * Arguments are always set here, and that is what lets onCreate build the ViewModel; a
         * fragment built with the plain constructor has no arguments, never gets a ViewModel and
         * draws no view.
         */
        fun create(
            displayMode: LobbyConfiguration.DisplayMode = LobbyConfiguration.DisplayMode.MAIN_LOBBY
        ): AdvancedLobbyWrapper {
            val fragment = AdvancedLobbyWrapper()
            val args = Bundle().apply {
                putSerializable(ARG_DISPLAY_MODE, displayMode)
            }
            fragment.arguments = args
            return fragment
        }

        /** The main-lobby wrapper, built as create builds it. */
        fun newInstance(): AdvancedLobbyWrapper = create(LobbyConfiguration.DisplayMode.MAIN_LOBBY)

        /** A wrapper in the given mode, to be configured through its with calls. */
        fun getBuilder(displayMode: LobbyConfiguration.DisplayMode): AdvancedLobbyWrapper = create(displayMode)
    }
    
    /**
     * Later pairs overwrite earlier ones with the same key, and no pairs give an empty map; for
     * example ("a" to 1, "a" to 2) yields {a=2}.
     */
    fun <K, V> toHashMap(vararg pairs: Pair<K, V>): HashMap<K, V> {
        val hashMap = HashMap<K, V>()
        pairs.forEach { (key, value) ->
            hashMap[key] = value
        }
        return hashMap
    }
    
    // ========== With Functions (Fluent API) ==========
    fun withMissionId(missionId: String) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.missionId = missionId
    }
    
    fun withLeaderBoardId(leaderBoardId: String) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.leaderBoardId = leaderBoardId
    }
    
    fun withPlayPassId(playPassId: String) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.playPassId = playPassId
    }
    
    /**
     * An empty list is stored and turns filtering off; any non-empty list turns it on.
     */
    fun withGameIds(gameIds: List<Int>) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.filteredGameIds = gameIds
        lobbyConfiguration?.shouldFilterGames = gameIds.isNotEmpty()
    }
    
    /**
     * The table branches of the event collector need this value and ignore their events when no
     * table is set.
     */
    fun withTable(table: Table) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.table = table
    }

    fun withCommunicationCenterModel(communicationCenterModel: CommunicationCenterModel) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.setCommunicationCenterModel(communicationCenterModel)
    }
    fun withGamePassModel(gamePassModel: GamePassModel) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.setGamePassModel(gamePassModel)
    }
    fun withGameIcons(showGameIcons: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.setShouldShowGameIcons(showGameIcons)
    }
    fun withGameRules(showGameRules: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.shouldGameRules = showGameRules
    }
    fun withPreferenceStorage(shouldStorePreferences: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.shouldStorePreferences = shouldStorePreferences
    }
    fun withGameIconClickProcessed(gameIconClickProcessed: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.shouldGameIconClickProcessed = gameIconClickProcessed
    }
    fun withMiniLobbyFromLeaderBoardFooter(isMiniLobbyFromLeaderBoardFooter: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.setOpenedFromLeaderboardFooter(isMiniLobbyFromLeaderBoardFooter)
    }

    fun withDialogListener(listener: PlayPassConfirmationDialog.DialogCommunication) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.playPassDialogListener = listener
    }
    
    fun withSelectGameContainer(showSelectGameContainer: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.shouldShowSelectGameContainer = showSelectGameContainer
    }
    
    /**
     * Read when OnGameDefClickSuccessOnTable arrives: true starts the game on the configured
     * table, and anything else closes the lobby and joins normally.
     */
    fun withStartGameInSameTable(startGameInSameTable: Boolean) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.startGameInSameTable = startGameInSameTable
    }
    
    fun withWebPage(webPage: LobbyConfiguration.WebPages) = apply {
        ensureLobbyConfiguration()
        lobbyConfiguration?.fromWebPage = webPage
    }
    
    // ========== Helper Methods ==========
    fun ensureLobbyConfiguration() {
        if (lobbyConfiguration == null) {
            lobbyConfiguration = LobbyConfiguration()
        }
    }
    
    // Host switches set when the games lobby is embedded in the lobby activity.
    private var isListScrollable = true
    private var isDynamicFloorEnabled = false
    private var isFilterStripOverlapAnimated = false

    /** The additional UI hosted by the lobby (the floating view) is shown only when enabled. */
    fun configureAdditionalUIElements(enabled: Boolean) = apply { setFabVisible(enabled) }

    /**
     * Each switch setter stores its flag and returns this fragment for chaining.
     */
    fun scrollableListEnabled(enabled: Boolean) = apply { isListScrollable = enabled }

    fun setDynamicFloorEnabled(enabled: Boolean) = apply { isDynamicFloorEnabled = enabled }

    fun animateFilterStripOverlap(enabled: Boolean) = apply { isFilterStripOverlapAnimated = enabled }

    /** Reloads the game lists from the stored definitions; the holder flag tells the lobby a refresh is running. */
    fun refreshLobby(isRefreshing: Boolean) {
        DataRepository.getLobbyStateHolder().isRefreshing = isRefreshing
        if (::viewModel.isInitialized) {
            viewModel.refreshGameDefs()
        }
    }

    fun isFabShown(): Boolean = showFab.value
    /**
     * Writes state read during composition, so it may be called before or after the view exists.
     */
    fun setFabVisible(show: Boolean) {
        showFab.value = show
    }
    /**
     * Visibility is set before the view; because both are state, the screen picks up the pair on
     * its next recomposition.
     */
    fun setFabView(view: View? , showFab: Boolean) {
        setFabVisible(showFab)
        fabView = view
    }
    
    // ========== Dialog Management ==========
    fun dismissDialogs(isGameRulesNeedToDestroy: Boolean = true) {
        // Each dialog is looked up by its tag in the child fragment manager, and the ace level
        // sheet through its field; one try covers all four dismiss calls, so an exception stops
        // the ones after it.
        try {
            val webPopUp = findDialogFragment("WebPopUpFragment")
            webPopUp?.dismiss()
            val gameRuleDialog = findDialogFragment("Game_Rules_Dialog_Fragment")
            gameRuleDialog?.dismiss()
            val confirmationFragment = findDialogFragment("GameConfirmationFragment")
            confirmationFragment?.dismiss()
            aceLevelUpgrade?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Returns null when no fragment has the tag, when the fragment found is not a DialogFragment,
     * or when the child manager throws, for example once the fragment has no host.
     */
    private fun findDialogFragment(tag: String): DialogFragment? {
        return try {
            childFragmentManager.findFragmentByTag(tag) as? DialogFragment
        } catch (e: Exception) {
            null
        }
    }
    
    private fun showGameRulesDialog(gameSubType: String?, joker: Boolean, ownJoker: Boolean) {
        try {
            // Uses the tag that dismissDialogs looks up, and failures to show are printed and
            // swallowed.
            val fragment = GameRulesDialogFragment(gameSubType, joker, ownJoker)
            fragment.show(childFragmentManager, "Game_Rules_Dialog_Fragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun showInsufficientBetDialog(table: Table?, gameDef: GameDef?) {
        try {
            // The dialog is built with this fragment's context and handed to the listener to
            // display; with no listener it is dropped.
            val dialog = QLInSufficientBetDialog(context, table, "verify_pan", "", gameDef)
            lobbyFragmentListener?.onInsufficientBet(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun showPlayPassDialog(table: Table?, gameDef: GameDefStatus, maximumDiscountPlayPass: GamePassModel,
                                   from: Int, listener: PlayPassConfirmationDialog.DialogCommunication, isFromCommunicationCenter: Boolean) {
        try {
            val dialog = PlayPassConfirmationDialog(
                requireContext(),
                table,
                maximumDiscountPlayPass,
                gameDef,
                from,
                listener,
                isFromCommunicationCenter
            )
            // Shown on the parent fragment manager, so dismissDialogs, which looks only in the
            // child manager, does not close it.
            dialog.show(parentFragmentManager, "PlayPassConfirmationDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    // ========== Analytics Methods ==========
    private fun sendPlayNowClickEvent(gameDef: GameDef, deepLinkModel: DeepLinkModel?, selectedPlayerCount: String) {
        // The event carries the validateJoin result for the same passes and the same 8 that
        // joinGame passes, and maps with the same content go to both CTEventSender and
        // rummyCallbacks.
        val gamePasses = GamePassUtils.getPassesForGame(gameDef.gameId, PlayerRepository.gamePasses)
        val result = GameDefValidations().validateJoin(gameDef, 8, null, gamePasses)
        
        CTEventSender.getInstance().sendEvent(
            "Rummy_PlayNowClick",
            CTEncoder.getInstance().buildPlayNowClick(
                result,
                "Games page",
                gameDef,
                "Same",
                deepLinkModel,
                selectedPlayerCount
            )
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_PlayNowClick",
            CTEncoder.getInstance().buildPlayNowClick(
                result,
                "Games page",
                gameDef,
                "Same",
                deepLinkModel,
                selectedPlayerCount
            )
        )
    }
    
    
    private fun sendIconClickEvent(gameDef: GameDef) {
        // Sent after the pop-up attempt, whether or not an activity was attached.
        CTEventSender.getInstance().sendEvent("Rummy_c_click_Icons", CTEncoder.getInstance().buildIconClickMap(false, gameDef))
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent("Rummy_c_click_Icons", CTEncoder.getInstance().buildIconClickMap(false, gameDef))
    }
    
    private fun sendLobbyPageView(
        gameType: GameType, practiceLocation: Boolean, l3Tag: String,
        lastPlayed: Boolean, beginner: Boolean, scheduledBet: Boolean,
        sortType: SortType, maxIconsCount: Int
    ) {
        // The page view is sent unless the current tag is L0, and a pending pause overrides that;
        // for example, an L0 tag after onPause still sends, while an L0 tag on a first load does
        // not.
        if (!CTEncoder.getInstance().currentTag.equals("L0", ignoreCase = true) || isScreenPaused) {
            var sendEvents = true
            val payload = CTEncoder.getInstance().buildGameDescriptionMap(
                null, gameType, practiceLocation, l3Tag,
                lastPlayed, beginner, scheduledBet, sortType,
                maxIconsCount,
                PlayerRepository.getGreetingData()?.greetingFullMessage ?: "Hello"
            )
            // A first_login value whose text reads true, such as the Boolean true or the string
            // TRUE, routes the payload to applyFirstLoginMap and suppresses all three sends below.
            if (payload["first_login"] != null && payload["first_login"].toString().lowercase(Locale.ROOT).toBoolean()) {
                CTEncoder.getInstance().applyFirstLoginMap(payload)
                sendEvents = false
            }
            if (sendEvents) {
                // CTEventSender receives a new HashMap copy, while both rummyCallbacks calls get
                // the original payload object.
                CTEventSender.getInstance().sendEvent("Rummy_c_gamedescription_pageview", HashMap(payload))
                // Also send to rummyCallbacks
                ConfigRummy.getInstance().rummyCallbacks.sendEvent("Rummy_c_gamedescription_pageview", payload)
                ConfigRummy.getInstance().rummyCallbacks.logTaggedEvent("Rummy_c_gamedescription_pageview", payload)
            }
        }
        // These calls run whether or not the page view was sent, and the event name depends only
        // on the platform app type.
        if (ConfigRummy.getInstance().modelRummy.appType.isPlatform) {
            ConfigRummy.getInstance().apxorCallbacks.logEvent("P_advancelobby")
        } else {
            ConfigRummy.getInstance().apxorCallbacks.logEvent("R_advancelobby")
        }
        // Cleared after every call, so the L0 override applies only to the first page view after a
        // pause.
        isScreenPaused = false
        ConfigRummy.getInstance().uxCamCallbacks.tagScreen("Rummy Advanced Lobby")
    }
    
    private fun sendGameRuleClickEvent(gameType: String?, isJoker: Boolean, isOwnJoker: Boolean) {
        // The language passed to the map builder is always English.
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_click_gamerule",
            CTEncoder.getInstance().buildGameRuleClickMap(gameType, isJoker, isOwnJoker, "English")
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_c_click_gamerule",
            CTEncoder.getInstance().buildGameRuleClickMap(gameType, isJoker, isOwnJoker, "English")
        )
    }
    
    /**
     * Only ever called with the default grid location; isAdd picks between the notify and
     * stop-notify event names and between the Notify and Notify_off actions.
     */
    private fun sendNotifyEvent(gameDef: GameDef, isAdd: Boolean, clickLocation: String = "grid") {
        if (isAdd) {
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_scheudledbet_notify",
                CTEncoder.getInstance().buildNotifyMap(gameDef, clickLocation, "Notify")
            )
            // Also send to rummyCallbacks
            ConfigRummy.getInstance().rummyCallbacks.sendEvent(
                "Rummy_c_scheudledbet_notify",
                CTEncoder.getInstance().buildNotifyMap(gameDef, clickLocation, "Notify")
            )
        } else {
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_scheudledbet_stopnotify",
                CTEncoder.getInstance().buildNotifyMap(gameDef, clickLocation, "Notify_off")
            )
            // Also send to rummyCallbacks
            ConfigRummy.getInstance().rummyCallbacks.sendEvent(
                "Rummy_c_scheudledbet_stopnotify",
                CTEncoder.getInstance().buildNotifyMap(gameDef, clickLocation, "Notify_off")
            )
        }
    }
    
    private fun sendPrSubTabEvent(isjoker: Boolean, isOwnJoker: Boolean) {
        // Own joker takes precedence: isOwnJoker true gives RUN whatever isjoker is, then isjoker
        // true gives PR, and both false give PRNJ.
        val prSubTab = if (isOwnJoker) "RUN" else if (isjoker) "PR" else "PRNJ"
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_PR_subtab_click",
            CTEncoder.getInstance().buildPrSubTabMap(prSubTab)
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_c_PR_subtab_click",
            CTEncoder.getInstance().buildPrSubTabMap(prSubTab)
        )
    }
    
    private fun sendPastWinnerViewEvent() {
        // Built with false and null; this is sent only from the main-lobby branch of the
        // past-winnings event.
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_pastwinnerview",
            CTEncoder.getInstance().buildPastWinnerMap(false, null)
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_c_pastwinnerview",
            CTEncoder.getInstance().buildPastWinnerMap(false, null)
        )
    }
    
    private fun onTabSelectedPlaceholder(isSelected: Boolean, l1Tab: String, l2Tab: String, type: String) {
        // Intentionally does nothing
    }
    
    private fun sendPlayersFilterEvent(gameType: GameType, filterNumber: String) {
        // filterNumber is the player-count text from the filter event, passed through unchanged.
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_PlayersFilterLobby",
            CTEncoder.getInstance().buildPlayersFilterMap(gameType, filterNumber)
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_c_PlayersFilterLobby",
            CTEncoder.getInstance().buildPlayersFilterMap(gameType, filterNumber)
        )
    }
    
    private fun sendSortEntryAmountEvent(isDescendingOrder: Boolean, sortType: SortType) {
        // Only called in the main lobby; the sort direction and type go to buildSortMap exactly as
        // received.
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_click_sorts_entryamount",
            CTEncoder.getInstance().buildSortMap(isDescendingOrder, sortType)
        )
        // Also send to rummyCallbacks
        ConfigRummy.getInstance().rummyCallbacks.sendEvent(
            "Rummy_c_click_sorts_entryamount",
            CTEncoder.getInstance().buildSortMap(isDescendingOrder, sortType)
        )
    }

}
