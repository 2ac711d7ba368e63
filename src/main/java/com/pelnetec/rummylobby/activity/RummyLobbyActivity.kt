/*
 * Hosts the rummy lobby as one Compose screen and connects it to the host app's ConfigRummy
 * callbacks, RummyLobbyViewModel and the player and data repositories. onCreate checks the
 * session, builds the content and then runs addAllListeners, which registers LiveData observers,
 * fragment result listeners and the GPS prompt launcher. initLocationFetcher then prepares the
 * callbacks that the three location entry points share. Footer taps, and the index-based
 * redirections from fragment results and the settings dialog, are resolved through
 * handleFooterModel, which reports analytics and passes the tab's redirection map to
 * ConfigRummy.handleDeepLink. Pending deep links are kept in PlayerRepository and are consumed by
 * takePendingDeepLinks, onResume or onNewIntent. Fragments are found by string tags, and
 * showFragmentsForTag decides which of them are shown, hidden or removed.
 */
package com.pelnetec.rummylobby.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Pair
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.a23.location.DynamicLocationException
import com.a23.location.DynamicLocationFetcher
import com.a23.location.DynamicLocationLogger
import com.a23.location.LocationCallback
import com.a23.location.LocationDeeplinkCallbacks
import com.a23.location.LocationDeeplinkListener
import com.a23.location.LocationDeeplinkRequest
import com.a23.location.LocationFeature
import com.a23.location.LocationHelper
import com.a23.location.LocationCheckHandler
import com.a23.location.LocationPromptHost
import com.a23.clevertap.CleverTapUtils
import com.ace2three.client.context.ApplicationContext
import com.ace2three.clinet.threads.ThreadMonitors
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hdw.footer.FooterTabModel
import com.hdw.models.LocationUpdatedConfigs
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.pelnetec.Permissions.RuntimePermissionUtils
import com.pelnetec.activity.SplashActivity
import com.pelnetec.apputils.PowerSavingModeUtils
import com.pelnetec.apxorutils.ApxorEventMapEncoder
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.AppSessionTimer
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.composelobyy.presentation.AdvancedLobbyWrapper
import com.pelnetec.composelobyy.presentation.LobbyTourneysComposeFragment
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState
import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationState
import com.pelnetec.composelobyy.presentation.compose.composelobby.OpenLobbyFragmentEvent
import com.pelnetec.constants.GameConstants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.db.DataRepository
import com.pelnetec.db.Network
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.PlayerType
import com.pelnetec.game.handlers.LastPlayedGamesHelper
import com.pelnetec.game.listners.ActivityLifeCycleListener
import com.pelnetec.game.pojo.LeaderboardModel
import com.pelnetec.game.pojo.SegmentsData
import com.pelnetec.game.utils.LeaderboardUtil
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.dialog.DialogUtils
import com.pelnetec.lobby.dialog.LoignLobbyDiscAlert
import com.pelnetec.lobby.domain.AceLevel
import com.pelnetec.lobby.fragment.BonusSummaryFragment
import com.pelnetec.lobby.fragment.CarnivalFragment
import com.pelnetec.lobby.fragment.LobbyRummySchoolFragment
import com.pelnetec.lobby.fragment.LobbySettingsDialogFragment
import com.pelnetec.lobby.fragment.WebViewFragment
import com.pelnetec.lobby.pojo.lobby.GreetingsUtil
import com.pelnetec.lobby.popupwindows.FloatingFooter
import com.pelnetec.lobby.uidialogs.ActiveTablePopUpWindow
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.CardsValidationWebView
import com.pelnetec.lobby.utils.FooterModel
import com.pelnetec.lobby.utils.FooterUtil
import com.pelnetec.lobby.utils.LackUtil
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.utils.TourneyReminderUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.pendoutils.PendoEncoder
import com.pelnetec.preferences.AppDataPref
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.rummylobby.fragment.AceLevelBottomSheetFragment
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.startup.model.ModelRummy
import com.pelnetec.tracking.ActivityListener
import com.pelnetec.tracking.Connectivity
import com.pelnetec.tracking.MainLifecycleObserver
import com.pelnetec.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Main entry point for the Rummy Lobby.
 * - Handles orientation changes
 * - Manages various lifecycle events
 * - Performs analytics tracking
 */
open class RummyLobbyActivity : AppCompatActivity(),
    ActiveTablePopUpWindow.OnDismissListener,
    DisplayUnitListener,
    PaymentResultWithDataListener,
    LocationDeeplinkListener,
    LocationPromptHost,
    LocationCheckHandler {

    // region Properties & Initialization

    private val executorService: ExecutorService = Executors.newFixedThreadPool(3)

    // ViewModel to manage UI-related data
    private val viewModel: RummyLobbyViewModel by viewModels(factoryProducer = RummyLobbyViewModelFactoryProvider)

    // Lateinit container to hold app-wide dependencies
    private lateinit var container: ApplicationContainer

    // Optional reference to games lobby fragment
    private var gamesLobbyFragment: AdvancedLobbyWrapper? = null

    // Tracking orientation changes
    private var lastOrientationDifferent:Boolean = false

    // Alerts and dialogs
    private var lobbyDiscAlert: LoignLobbyDiscAlert? = null
    private var activeTablePopUpWindowTourneys: ActiveTablePopUpWindow? = null
    private var activeTablePopUpWindowGames: ActiveTablePopUpWindow? = null

    // Dynamic location fetcher and callback handlers
    private var dynamicLocationFetcher: DynamicLocationFetcher? = null
    /**
     * Assigned only inside initLocationFetcher and read by triggerLocationDeeplink,
     * fetchLocationDeeplink and fetchLocationDeeplinkForced when they build a
     * LocationDeeplinkRequest. If initLocationFetcher fails before the assignment, reading it
     * throws UninitializedPropertyAccessException, which those methods catch and log.
     */
    private lateinit var locationDependentDeeplinkManagerCallbacks: LocationDeeplinkCallbacks
    /**
     * Stays null until initLocationFetcher reaches its last step. While it is null, the three
     * location entry points return without contacting the fetcher.
     */
    private var locationCallback: LocationCallback? = null

    // Launcher for GPS prompt results
    private var gpsPromptResult: ActivityResultLauncher<IntentSenderRequest>? = null

    // Fragment tags used for FragmentManager operations
    private val fragmentTags = arrayListOf(
        "Home", "Games", "Tourneys", "Account",
        "Web", "carnivalFrag", "WEBVIEW_FRAGMENT",
        "SETTINGS_FRAGMENT_TAG", "LobbyRummySchool"
    )


    // Fragment tags treated as singleton fragments
    private val singleFragmentTags = arrayListOf(
        "Games", "Tourneys", "Account",
        "carnivalFrag", "WEBVIEW_FRAGMENT",
        "SETTINGS_FRAGMENT_TAG", "LobbyRummySchool"
    )

    /**
     * Set to true by the first onResume, and nothing in this class sets it back to false. The
     * one-time LackUtil check and the delayed lobby fetch in onResume therefore run once per
     * activity instance.
     */
    private var isOnResumeCalled = false

    /**
     * Guards signUpToolTipObserver, which observeSignUpFlow calls on every onResume, so the
     * sign-up tooltip LiveData gets at most one observer from this activity.
     */
    private var isSignUpObserverAdded = false

    /**
     * Set by checkUserSession when the container is missing or the player code is empty. onCreate
     * then stops before container is assigned, which is why onDestroy checks
     * ::container.isInitialized.
     */
    private var isSessionInvalid = false

    /**
     * Initializes location-related components:
     * - DynamicLocationFetcher
     * - Callback for deep link
     * - LocationCallback
     */
    private fun initLocationFetcher() {
        try {
            // Each call builds a new fetcher and registers this activity with it, replacing the
            // earlier reference. onCreate calls it once.
            dynamicLocationFetcher = DynamicLocationFetcher()

            dynamicLocationFetcher?.register(this)

            // Handle deep link callback after location success
            locationDependentDeeplinkManagerCallbacks = object : LocationDeeplinkCallbacks {
                override fun onDeepLinkReceived(deepLink: HashMap<String, String>) {
                    try {
                        // A non-empty map first asks the host app to restart. A failure there is
                        // only printed, and the map still goes to handleDeepLink afterwards, even
                        // when it is empty.
                        if (deepLink.size > 0) {
                            ConfigRummy.getInstance().rummyCallbacks.restartApp()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    ConfigRummy.getInstance().handleDeepLink(this@RummyLobbyActivity, deepLink)
                }
            }

            // Created last, so a failure in an earlier step leaves locationCallback null and the
            // location entry points do nothing.
            locationCallback = createLocationCallback()
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }


    // endregion

    fun rummyLobbyEventListener() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed. Each call
        // starts another collector, and addAllListeners calls this once from onCreate.
        lifecycleScope.launch {
            viewModel.rummyLobbyEvents.collect(RummyLobbyEventListener(this@RummyLobbyActivity))
        }
    }

    fun showInAppUpdate(isForce: Boolean) {
        // A forced update sets show state 2; any other call sets 0.
        viewModel.setShowState(if (isForce) 2 else 0)
    }

    fun removeWelcomeScreen() {
        try {
            // The welcome screen is whatever fragment holds the "Web" tag, and createWebFragment
            // refuses to build another while it exists. commit() only schedules the removal and
            // throws once state is saved, which the catch logs.
            val webFragment = supportFragmentManager.findFragmentByTag("Web")
            if (webFragment != null) supportFragmentManager.beginTransaction()
                .remove(webFragment)
                .commit()
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun showAceLevelDialog(aceLevel: AceLevel?) {
        if (aceLevel != null && RedirectionUtils.isFeatureEnabled("AceLevelUI")) {
            // Any dialog already shown under this tag is dismissed first, so only the newest level
            // change stays on screen.
            val existingDialog = supportFragmentManager.findFragmentByTag("levelIncreaseDialog")
            if (existingDialog != null) (existingDialog as AceLevelBottomSheetFragment).dismiss()
            AceLevelBottomSheetFragment(this).show(supportFragmentManager, "levelIncreaseDialog")
            // Clears the pending upgrade in DataRepository once the dialog has been shown.
            DataRepository.getAceLevelUpgrade().value = null
        }
    }

    /**
     * Checks location-dependent deeplinks when the lobby starts,
     * or asks the callbacks to check permissions.
     */
    fun handleLocationOnStart(context: Context) {
        try {
            // The branch depends on isNetworkAvailable returning true. In that branch "required"
            // wins over "check required" for GAMES. Only the fetch path consumes pending deep
            // links; the check path passes an empty map.
            if (ConfigRummy.getInstance().rummyCallbacks.isNetworkAvailable(context)) {
                when {
                    LobbyDynamicLocationUtils.isLocationRequired(LocationFeature.GAMES) -> fetchLocationDeeplink(
                        takePendingDeepLinks(),
                        "landing"
                    )

                    LobbyDynamicLocationUtils.isLocationCheckRequired(LocationFeature.GAMES) -> triggerLocationDeeplink(
                        hashMapOf(),
                        "landing"
                    )
                }
            } else {
                // Without network, no location call is made; the host app's callbacks are asked to
                // check permissions instead.
                ConfigRummy.getInstance().rummyCallbacks.checkPermission(this)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Marks segments without a code as expired and saves them back to the repository.
     *
     * @param it Only runs when true
     */
    fun updateSegments(it: Boolean) {
        try {
            if (it) {
                // Example: a segment that is neither selected nor applied and has a null or empty
                // code becomes expired. A selected segment, or one with code "ABC", is left
                // unchanged.
                val segments = PlayerRepository.getSegmentsData()?.segmentsList
                if (segments != null) {
                    for (i in segments) {
                        if (!i.isSelected() && !i.isApplied()) {
                            if (i.getCode().isNullOrEmpty()) i.setExpired(true)
                        }
                    }
                }
                // The whole list, changed or not, is written back in a new SegmentsData and the
                // show-player flag is cleared. When the repository has no segments, nothing is
                // saved.
                if (segments != null) {
                    val data = SegmentsData()
                    data.segmentsList = segments
                    PlayerRepository.setSegments(data, false)
                    PlayerRepository.setShowPlayerFlag(false)
                }
            }
        }catch (e:Exception){
            RummyLogger.logException(e)
        }
    }

    fun handleFooterSelection(it: FooterTabModel, index: Int) {
        val selectedFooter = it.tabKey
        handleFooterModel(it)
        val clickName = it.redirectionMap["Click_Name_CT"]
        // The tab title is tracked when the map has no Click_Name_CT or the tab key is Custom or
        // Custom2 in any case; otherwise Click_Name_CT is tracked. Example: key "custom2" with
        // Click_Name_CT "Promo" reports the title, while key "Games" with "Promo" reports "Promo".
        // Tracking happens after handleFooterModel has already routed the tap.
        trackFooterClick(
            clickName = if (clickName == null || "Custom".equals(selectedFooter, ignoreCase = true) || "Custom2".equals(selectedFooter, ignoreCase = true)) {
                it.title
            } else clickName, clickIndex = index
        )
        // Remembers which tab key and index were tapped. showLobbySettings reads this pair to
        // return to the Account tab's index when the settings dialog closes.
        container.setClickedFooterIndex(Pair(selectedFooter, index))
    }

    fun segmentBetsObserver() {
        // Every emission goes to updateSegments, which acts only on true.
        viewModel.getSegmentsChanged()
            .observe(this) { updateSegments(it) }
    }

    fun registerFragmentResultListeners() {
        try {
            supportFragmentManager.setFragmentResultListener(
                "Communication_webpage",
                this
            ) { _, result ->
                val rSchoolRedirectionAttributes =
                    result.getString("RUMMY_SCHOOL_REDIRECTION_KEY")
                // Rummy school redirection takes priority: when RUMMY_SCHOOL_REDIRECTION_KEY is
                // non-empty, the school opens and the index key is not read. The floating-footer
                // source defaults to an empty string.
                val isFromFloatingFooter = result.getString("from_floating_footer", "")
                if (!rSchoolRedirectionAttributes.isNullOrEmpty()) {
                    viewModel.openRummySchool(
                        "openRummySchool",
                        "",
                        isFromFloatingFooter
                    )
                    return@setFragmentResultListener
                }
                // Bundle.getInt returns 0 when the key is absent, so a result without
                // SCREEN_REDIRECTION_KEY redirects to the first footer tab. The settings and
                // Rschool listeners below behave the same way.
                val screenRedirection = result.getInt("SCREEN_REDIRECTION_KEY")
                handleScreenRedirection(screenRedirection)
            }
            // Listener for settings redirection
            supportFragmentManager.setFragmentResultListener(
                "Communication_settings",
                this
            ) { _, result ->
                val screenRedirection = result.getInt("SCREEN_REDIRECTION_KEY")
                handleScreenRedirection(screenRedirection)
            }
            // Listener for Rschool redirection
            supportFragmentManager.setFragmentResultListener(
                "Communication_Rschool",
                this
            ) { _, result ->
                val screenRedirection = result.getInt("SCREEN_REDIRECTION_KEY")
                handleScreenRedirection(screenRedirection)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun trackFooterClick(clickName: String, clickIndex: Int) {
        try {
            // Tablets report the click as coming from "Welcome Page" and phones from "Homepage".
            // The same event name and payload go to both CTEventSender and the host app's
            // reportEvent.
            val location: String =
                if (ConfigRummy.getInstance().rummyCallbacks.isTablet) "Welcome Page"
                else "Homepage"
            CTEventSender.getInstance().sendEvent("PF_c_click_footer_icon", CTEncoder.getInstance().getFooterClickData(clickIndex, clickName, location))
            ConfigRummy.getInstance().rummyCallbacks.reportEvent("PF_c_click_footer_icon", CTEncoder.getInstance().getFooterClickData(clickIndex, clickName, location))
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun trackDeviceDetails() {
        try {
            val deviceInfo = AppDataPref.getInstance().getDeviceInfo()
            val collectedDeviceInfo = collectDeviceInfo()
            // Sends device details when nothing was stored yet, or when a non-empty fresh reading
            // differs from the stored one. Example: a fresh list identical to the stored one sends
            // nothing. An empty fresh list, returned when collection fails at its first entry,
            // also sends nothing unless nothing was stored. This runs on the executor thread
            // started in onCreate.
            if (deviceInfo.isEmpty() || (collectedDeviceInfo.isNotEmpty() && deviceInfo != collectedDeviceInfo)) {
                CTEventSender.getInstance().sendEvent("Rummy_c_Device_details", CTEncoder.getInstance().getDeviceDetails(this))
                AppDataPref.getInstance().setDeviceInfo(collectDeviceInfo())
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun refreshHomeFragment() {
        try {
            // loadHomeFragment puts a WebViewFragment under "Home", hence the cast. When no such
            // fragment exists, the call does nothing.
            val webFragment = supportFragmentManager.findFragmentByTag("Home")
            webFragment?.let {
                (it as WebViewFragment).refreshContent()
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun applyLocationConfigs(model: LocationUpdatedConfigs) {
        try {
            // Uses the same lookup as refreshHomeFragment, but failures here are only printed, not
            // sent to RummyLogger.
            val webFragment = supportFragmentManager.findFragmentByTag("Home")
            webFragment?.let {
                (it as WebViewFragment).updateLocationConfigs(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun collectDeviceInfo(): ArrayList<String> {
        val deviceInfo = ArrayList<String>()
        try {
            // Entries are added in a fixed order: the first pair of screen dimensions, device id,
            // screen type, app type, font scale, then the second pair of dimensions. An exception
            // stops at the failing entry and returns what was collected so far. For example, a
            // failing device id lookup leaves a one-entry list.
            deviceInfo.add(DisplayUtils.getInstance().getScreenInfo(this).getDimensions()[0].toString() + "  *   " + DisplayUtils.getInstance().getScreenInfo(this).getDimensions()[1])
            deviceInfo.add(container.getPlayer().getDeviceId())
            deviceInfo.add(DisplayUtils.getInstance().getScreenInfo(this).getScreenType())
            deviceInfo.add(ConfigRummy.getInstance().modelRummy.appType.toString())
            deviceInfo.add(this.getResources().getConfiguration().fontScale.toString())
            deviceInfo.add(DisplayUtils.getInstance().getScreenInfo(this).getDimensions()[2].toString() + "  *   " + DisplayUtils.getInstance().getScreenInfo(this).getDimensions()[3])
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return deviceInfo

    }

    /**
     * Saves the current time for a specific event from the Rummy lobby.
     *
     * @param eventName The name of the event to be logged.
     */
    fun trackLobbyEvent(eventName: String) {

        try {
            // onCreate records "lobbyLoad" twice, at its start and again after setup, each time
            // with the current time.
            ConfigRummy.getInstance().rummyCallbacks.saveTimestamp(
                eventName, System.currentTimeMillis()
            )
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * This method is used to get the footer tab for the given index.
     * It first retrieves a collection of footer tabs from the ViewModel and then fetches the footer tab at the given index.
     * If the collection is empty or the index is out of bounds, it returns null.
     *
     * @param index The index of the footer tab in the collection.
     *
     * @return footer tab or null The footer tab at the given index if it exists, null otherwise.
     */
    fun getFooterModel(index: Int): FooterTabModel? {
        val tabsLiveData =
            viewModel.getFooterTabs().value
        // Example: with three tabs, index 2 returns the third tab and index 3 returns null. A null
        // or empty tab list also returns null.
        if (tabsLiveData.isNullOrEmpty()) return null
        return if (tabsLiveData.size > index) tabsLiveData[index] else null
    }

    /**
     * Sends the player's greeting name to CleverTap.
     */
    fun sendGreetingsToClevertap() {
        val map = HashMap<String, Any?>() //map for clevertap
        val greetingModel = GreetingsUtil()
        // The name is resolved from the stored greeting data together with the player code and
        // pushed as the PAN_name_comms profile property. onCreate runs this on the executor
        // thread.
        map["PAN_name_comms"] =
            greetingModel.resolvePlayerName(PlayerRepository.getGreetingData(), PlayerRepository.getPlayerCode())
        CleverTapUtils.pushProfile(map)

    }

    fun getGpsPromptResult(): ActivityResultLauncher<IntentSenderRequest>? =
        gpsPromptResult

    fun setDynamicLocationLogger() {
        try {
            DynamicLocationLogger.setLogger(LocationLogger)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Reads the pending map and replaces it with an empty one, so each pending deep link is handed
     * out once. Any failure yields an empty map. handleLocationOnStart uses this on its fetch
     * path.
     */
    fun takePendingDeepLinks(): HashMap<String, String> = try {
        val deeplinkMap = PlayerRepository.getDeepLinkMap()
        PlayerRepository.setDeepLinkMap(HashMap())
        deeplinkMap
    } catch (e: Exception) {
        RummyLogger.logException(e)
        HashMap()
    }

    fun setLastOrientationDifferent(lastOrientationDifferent: Boolean) {
        this.lastOrientationDifferent = lastOrientationDifferent
    }

    fun isLastOrientationDifferent(): Boolean = lastOrientationDifferent

    fun getLobbyViewModel(): RummyLobbyViewModel = viewModel



    fun registerGpsPromptLauncher() {
        try {
            // Every result is forwarded unchanged to the host app's handleActivityResult. A
            // failure inside that forwarding is logged and does not affect the launcher.
            gpsPromptResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                    try {
                        if (null != ConfigRummy.getInstance().rummyCallbacks) ConfigRummy.getInstance().rummyCallbacks.handleActivityResult(
                            it
                        )
                    } catch (e: Exception) {
                        RummyLogger.logException(e)
                    }
                }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun handleClaimGVAnimationEnd() {
        // Runs in lifecycleScope, so if the activity is destroyed during the 800 ms wait, the
        // close message never reaches the home page.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            val webFragment = supportFragmentManager.findFragmentByTag("Home")
            webFragment?.let {
                (it as WebViewFragment).sendEvent("closeGVAnim")
            }
        }
    }

    /**
     * Handles the click event for a footer item.
     *
     * @param it The footer tab that was clicked.
     */
    fun handleFooterModel(it: FooterTabModel?) {
        if (it == null) return
        try {
            val footerModel = it.tabKey
            // Only the Tourneys, Leaderboard and Home keys trigger local work. Home also records
            // the click time, sets the logo animation day count from client configs and reopens
            // the home lobby. Every tab, known or not, then goes through the deep link step below.
            when (footerModel) {
                "Tourneys" -> viewModel.sendTourneyTabEvent()
                "Leaderboard" -> viewModel.sendLbIconClickEvent()
                "Home" -> {
                    AppDataPref.getInstance().setLastHomeClickTime(System.currentTimeMillis())
                    AppDataPref.getInstance().setLogoAnimationDaysCount(container.getClientConfigsModel().a23LogoAnimationMaxDaysCount.toInt())
                    viewModel.openHomeLobby()
                }
                "Games" -> {
                }
            }
            // Working on a copy keeps handleDeepLink from altering the tab's own redirection map.
            val footerClickData = HashMap(it.redirectionMap)
            // Footer tabs built in onDisplayUnitsLoaded carry a23_trk_ctid, so tapping one reports
            // that display unit as clicked.
            if (footerClickData.containsKey("a23_trk_ctid")) {
                footerClickData["a23_trk_ctid"]?.let {
                    CleverTapUtils.pushDisplayUnitClicked(it)
                }
            }

            ConfigRummy.getInstance().handleDeepLink(this, footerClickData)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Handles any updates to the lobby view and refreshes the lobby state.
     *
     * @param it A boolean passed on to the player repository and callbacks.
     */
    fun handleLobbyUpdate(it: Boolean) {
        try {
            // The lobby cache is cleared first and the lobby data is fetched last, so the fetch
            // starts from an empty cache. The same flag sets both the home flag and vibration.
            LobbyUtils.getInstance().clearLobbyCache()
            PlayerRepository.setHomeFlag(it)
            ConfigRummy.getInstance().rummyCallbacks?.setVibration(it)
            viewModel.fetchLobbyData(true)
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun addLifecycleObserver() {
        try {
            // MainLifecycleObserver receives this activity's lifecycle events from now until
            // destruction.
            lifecycle.addObserver(MainLifecycleObserver(this))
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    private var floatingFooter: FloatingFooter? = null

    /** The footer's More tab: its pages open over the footer; a second tap closes them. */
    fun toggleFloatingFooter() {
        // A stored footer that is no longer showing is replaced by a new one anchored to the
        // window's decor view, so the old reference matters only while it is visible.
        val open = floatingFooter
        if (open != null && open.isShowing) {
            open.requestDismiss()
        } else {
            floatingFooter = FloatingFooter(this).also { it.show(window.decorView) }
        }
    }

    /** A board whose update brought a prize (LeaderboardUtil.markNextWinningsShown) shows its winnings once. */
    fun observeWinningsLeaderboard() {
        DataRepository.getWinningsLeaderboard().observe(this) {
            if (it is LeaderboardModel) {
                // Clearing first means the null re-emission fails the type check. Each board's
                // winnings tooltip therefore appears once, even if observers are added again.
                DataRepository.setWinningsLeaderboard(null)
                LeaderboardUtil.showWinningsTooltip(it, this)
            }
        }
    }

    fun updateLeaderboard(leaderboardModel: LeaderboardModel?) {
        try {
            // Passes the board, possibly null, straight to the view model's winner popup state.
            viewModel.setLbWinnerPopup(leaderboardModel)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun setLobbyCallbacks() {
        try {
            // Tells the host app the lobby exists; skipped when lobbyCallbacks is null. onDestroy
            // sends the matching onLobbyDestroyed.
            ConfigRummy.getInstance().lobbyCallbacks?.onLobbyCreated(this)
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    /**
     * Creates a LobbyRummySchoolFragment for the given Fragment.
     * @param menu The module to open.
     * @param tip The location the fragment is opened from.
     * @param fromFloatingFooter The floating footer source.
     * @return The created LobbyRummySchoolFragment.
     */
    fun createRummySchoolFragmentFor(
        menu: String,
        tip: String,
        fromFloatingFooter: String,
    ): LobbyRummySchoolFragment {
        val args = Bundle()
        args.putString("Module", menu)
        args.putString("header", "Rummy School")
        args.putString("from_floating_footer", fromFloatingFooter)
        args.putString("From_Rummy", tip)
        val newFrag = LobbyRummySchoolFragment()
        newFrag.arguments = args
        // The new fragment is stored in the container before it is returned, so other code can
        // reach it before it is added.
        container.setLobbyRummySchoolFragment(newFrag)
        return newFrag
    }

    /**
     * Creates a BonusSummaryFragment for the given Fragment.
     *
     * @param url The URL of the bonus summary page.
     * @param top The header of the fragment.
     * @param from The source of the fragment.
     * @param fromFloatingFooter The floating footer source.
     * @return The created BonusSummaryFragment.
     */
    fun createBonusFragment(
        url: String,
        top: String,
        from: String,
        fromFloatingFooter: String,
    ): BonusSummaryFragment {
        // Unlike the rummy school fragment, this fragment is not registered in the container.
        val newFrag = BonusSummaryFragment()
        // adding arguments to fragment
        val args = Bundle()
        args.putString("URL", url)
        args.putString("header", top)
        args.putString("from", from)
        args.putString("from_floating_footer", fromFloatingFooter)
        newFrag.arguments = args
        return newFrag
    }


    fun checkInAppUpdate() {
        try {
            val isFlexibleUpdate = ConfigRummy.getInstance().inAppUpdateDownloadComplete
            // Example: a downloaded flexible update, on a non-platform app type, with no active
            // tables, sets the config flag. Any active table or a platform app type postpones this
            // to the next call, which every onResume makes.
            if (isFlexibleUpdate && !ConfigRummy.getInstance().modelRummy.appType.isPlatform && !ConfigRummy.getInstance().hasActiveTables())
                viewModel.updateConfigFlag(true)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun createCarnivalFragmentFor(it: DeepLinkModel?, from: String): CarnivalFragment {
        // Side effects run before the lookup: the home page is refreshed, the loader is turned on,
        // and any deep link map is stored through updateDeeplink.
        refreshHomeFragment()
        ConfigRummy.getInstance().rummyCallbacks.setLoading(true)
        if (it != null) {
            val deepLinkMap = it.getDeepLinkMap()
            deepLinkMap?.let { map ->
                updateDeeplink(map)
            }
        }
        val webFragment = supportFragmentManager.findFragmentByTag("carnivalFrag")
        // An existing carnival fragment is refreshed and reused rather than replaced, so
        // "carnivalFrag" keeps a single instance.
        if (webFragment != null) {
            val carnivalFragment = webFragment as CarnivalFragment
            carnivalFragment.refreshCarnival()
            return carnivalFragment
        }
        return CarnivalFragment(this, "carnivalLandingPage", "carnival", from)
    }

    fun signUpToolTipObserver() {
        // Only pseudo players whose raw type is SignUp, in any case, get the tooltip observer.
        if (!(PlayerRepository.getPlayerType() == PlayerType.PSEUDO &&
                    PlayerRepository.getRawPlayerType().equals("SignUp", true))
        ) return
        if (isSignUpObserverAdded) return
        isSignUpObserverAdded = true
        viewModel.getSignUpToolTipLive().observe(this) {
            // The tooltip shows when the value is "Lobby" in any case; other values are ignored.
            if ("Lobby".equals(it, true)) viewModel.showSignUpToolTip(true)
        }
    }

    /**
     * Method to fetch an instance of the games lobby fragment.
     *
     * It schedules removal of the home fragment when the repository asks for it,
     * then returns the existing instance or creates a new one.
     *
     * @return An instance of the games lobby fragment
     */
    fun getGamesLobbyFragment(): AdvancedLobbyWrapper {
        // Each call schedules a check 200 ms later on the main thread. The home fragment is
        // removed only if the repository asks for it at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (PlayerRepository.shouldRemoveHomeFragment()) {
                val homeFragment = supportFragmentManager.findFragmentByTag("Home")
                if (homeFragment != null) supportFragmentManager.beginTransaction()
                    .remove(homeFragment)
                    .commit()
            }
        }, 200)
        // The wrapper stays cached until showFragmentsForTag removes it and clears this field. The
        // next call then builds a fresh one with the same options.
        if (gamesLobbyFragment == null) {
            gamesLobbyFragment = AdvancedLobbyWrapper.newInstance().apply {
                configureAdditionalUIElements(true)
                scrollableListEnabled(true)
                setDynamicFloorEnabled(true)
                animateFilterStripOverlap(true)
            }
        }
        return gamesLobbyFragment!!
    }


    /**
     * Processes and updates the provided deeplink data map.
     *
     * This function performs the following operations:
     * - Removes certain keys ("Click_Name_CT", "Game", "Location") if present.
     * - Checks for the presence of specific keys ("type", "redirectionDetails")
     *   and invokes corresponding player repository methods.
     * - If neither key is present, falls back to updating the player map with
     *   the entire data map.
     *
     * @param dataMap A [HashMap<String, String>] containing deeplink data.
     *                This may include keys like "type", "redirectionDetails",
     *                "Click_Name_CT", "Game", "Location", etc.
     */
    fun updateDeeplink(dataMap: HashMap<String, String>?) {
        if (dataMap != null) {
            try {
                dataMap.remove("Click_Name_CT")
                dataMap.remove("Game")
                dataMap.remove("Location")
                // The map passed in is changed in place. Example: {type: x, Game: y} is stored as
                // {type: x} player attributes. {redirectionDetails: "{\"a\":\"b\"}"} stores {a: b}
                // as the player map. Any other map is stored as the player map itself.
                if (dataMap.containsKey("type")) {
                    PlayerRepository.setPlayerAttributes(dataMap)
                } else if (dataMap.containsKey("redirectionDetails")) {
                    val rummyModuleFromWeb =
                        dataMap["redirectionDetails"]
                    // Malformed JSON in redirectionDetails makes Gson throw. The exception is
                    // logged and the player map is not set.
                    val deepLinkMap: HashMap<String, String> = Gson().fromJson<HashMap<String, String>>(
                        rummyModuleFromWeb,
                        object : TypeToken<HashMap<String?, String?>?>() {}.type
                    )
                    PlayerRepository.setPlayerMap(deepLinkMap)
                } else {
                    PlayerRepository.setPlayerMap(dataMap)
                }
            } catch (ex: Exception) {
                RummyLogger.logException(ex)
            }
        }
    }

    fun handleScreenRedirection(screenRedirection: Int) {
        try {
            // The integer is an index into the footer tab list. An out-of-range index gives a null
            // model, which handleFooterModel ignores.
            val model = getFooterModel(screenRedirection)
            handleFooterModel(model)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun loadGamesLobbyObserver() {
        // Every emission, true or false, clears the lobby cache and refetches; the value only
        // decides the home and vibration flags.
        viewModel.loadGamesLobbyFlag
            .observe(this) { handleLobbyUpdate(it) }
    }

    fun onOrientationChangedToPortrait() {

    }

    /**
     * Loads the home fragment with the given deeplink model.
     * @param it The deeplink model to be used for the home fragment.
     * @return The loaded WebViewFragment.
     */
    fun loadHomeFragment(
        it: DeepLinkModel?,
    ): WebViewFragment {
        if (it != null) {

            // Only a non-empty map is stored as pending. onResume and onNewIntent later hand it to
            // ConfigRummy.handleDeepLink.
            val deepLinkMap = it.getDeepLinkMap()
            if (deepLinkMap != null) {
                val deeplinkData = if (deepLinkMap.isEmpty()) null else deepLinkMap
                if (deeplinkData != null) {
                    PlayerRepository.setDeepLinkMap(deeplinkData)
                }
            }
        }

        val webFragment = supportFragmentManager.findFragmentByTag("Home")
        // An existing home fragment is reloaded and returned instead of a second one being
        // created.
        val fragment = if (webFragment != null) {
            webFragment as WebViewFragment
            webFragment.reload()
            webFragment
        } else {
            WebViewFragment(
                "rummyLobby",
                "home",
                null,
                null
            )
        }
        val isTablet = ConfigRummy.getInstance().rummyCallbacks.isTablet
        // Last played games are loaded only on phones.
        if (!isTablet) {
            LastPlayedGamesHelper.loadLastPlayedGames()
        }
        return fragment

    }

    /**
     * Handles the network state changes.
     *
     * this method check  Network.Disconnected Dialog visibility and hides according to situation
     * it is to show dialog on no network and to dismiss current dialog if network presents
     *
     * @param it The network state
     */
    fun handleNetwork(it: Network?) {

        if (it == null) return
        try {
            when (it) {
                Network.Disconnected -> {
                    // The alert is created on the first disconnect and reused after that. A
                    // Connected state dismisses it if it exists, and other states leave it as it
                    // is.
                    if (lobbyDiscAlert == null) lobbyDiscAlert =
                        LoignLobbyDiscAlert(this, 2)
                    lobbyDiscAlert?.show()
                }
                Network.Connected -> {
                    lobbyDiscAlert?.let {
                        it.dismiss()
                    }
                }
                else -> {
                }
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun showLobbySettings(from: String?, isFromWrench: Boolean) {
        try {
            val dialog = LobbySettingsDialogFragment(this)
            dialog.show(supportFragmentManager, "LobbySettingsDialogFragment")
            dialog.setDismissListener {
                // Example: opened from "floating_footer", the dialog returns to tab 0. Opened
                // elsewhere after the Account tab at index 4 was tapped, it returns to index 4.
                // After any other tab was last tapped, it also returns to 0.
                val index = if (from == null || from.isBlank() || !"floating_footer".equals(
                        from, ignoreCase = true
                    )
                ) {
                    if (container.getClickedFooterIndex().first == "Account")
                        container.getClickedFooterIndex().second
                    else 0
                } else 0
                val footerModels =
                    viewModel.getFooterTabs().value
                // Returns without action when the tab list is missing or the index is past its
                // end.
                if (footerModels.isNullOrEmpty()) return@setDismissListener
                if (footerModels.size > index) {
                    val footerModel = footerModels[index] // check game selected
                    // When opened from the wrench, the wrench menu fragment reopens instead of the
                    // footer tab.
                    if (isFromWrench) {
                        viewModel.openLobbyFragment(OpenLobbyFragmentEvent.WrenchMenuFragment)
                    } else {
                        handleFooterModel(footerModel)
                    }
                }
            }
        }catch (e:Exception){
            RummyLogger.logException(e)
        }
    }

    fun welcomeScreenRemoveObserver() {
        // Any emission removes the welcome fragment; the emitted value is ignored.
        viewModel.welcomeFragmentToRemove
            .observe(this) { removeWelcomeScreen() }
    }

    fun getAccountFragmentOrMenu(): Fragment {
        // An Account fragment already in the manager is reused. Otherwise the host app is told
        // that the wrench menu load starts, and its side menu fragment is returned.
        val accountFragment = supportFragmentManager.findFragmentByTag("Account")
        if (accountFragment != null) {
            return accountFragment
        }
        ConfigRummy.getInstance().rummyCallbacks.openUrl("Wrench_Menu_Load_Start")
        return ConfigRummy.getInstance().rummyCallbacks.sideMenuFragment
    }

    fun getTourneysComposeFragment(): LobbyTourneysComposeFragment {
        // Reuses the fragment under "Tourneys" or creates a new instance.
        return supportFragmentManager.findFragmentByTag("Tourneys") as LobbyTourneysComposeFragment?
            ?: LobbyTourneysComposeFragment.newInstance()
    }

    fun createWebFragment(from: String?): WebViewFragment? {
        // Returns null when a welcome fragment already exists, and on tablets. On phones,
        // "loginMissionFlag" gives menu "onLogin", "lobbyMissionFlag" gives "onLobby", and any
        // other source, null included, gives an empty menu.
        if (supportFragmentManager.findFragmentByTag("Web") != null) return null
        var menu: String? = null
        if (!ConfigRummy.getInstance().rummyCallbacks.isTablet) {
            if (from == "loginMissionFlag")
                menu = "onLogin"
            else if (from == "lobbyMissionFlag")
                menu = "onLobby"
            else
                menu = ""
        }

        return menu?.let { WebViewFragment(it, "target", null, null) }
    }

    open fun triggerLocationDeeplink(
        locationDeeplink: HashMap<String, String>,
        trigger: String,
    ) {
        try {
            // Calls checkLocation rather than fetchLocation, with the same request shape as the
            // fetch paths. Nothing happens when the location callback was never created.
            val request =
                LocationDeeplinkRequest(locationDeeplink, locationDependentDeeplinkManagerCallbacks)
            locationCallback?.let {
                dynamicLocationFetcher?.checkLocation(this, it, request, trigger)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun netWorkObserver() {
        // Each network state emission goes to handleNetwork, which ignores null.
        viewModel.getNetworkState()
            .observe(this) { handleNetwork(it) }
    }

    fun refreshLobbyState() {
        try {
            // The selected footer is read after the reset and selected again, so the lobby
            // rebuilds on the same tab. If uiState holds another type, the cast throws and the
            // error is only printed.
            refreshGamesLobbyFragment()
            viewModel.resetLobbyState()
            val selectedFooter =
                (viewModel.uiState.value as LobbyScreenState).selectedFooterIndexKey
            viewModel.selectFooter(selectedFooter)
            ConfigRummy.getInstance().rummyCallbacks.openLobby(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun fetchLocationDeeplink(locationDeeplink: HashMap<String, String>, trigger: String) {
        try {
            // The non-forced fetch passes false as the last fetchLocation argument;
            // fetchLocationDeeplinkForced passes true with the same request.
            val request =
                LocationDeeplinkRequest(locationDeeplink, locationDependentDeeplinkManagerCallbacks)
            locationCallback?.let {
                dynamicLocationFetcher?.fetchLocation(this, it, request, trigger, false)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /** The tourney lobby's location prompt: the location is fetched (asking for the permission), then the link opens. */
    override fun showLocationFlow(args: Map<String, Any>, trigger: String) =
        fetchLocationDeeplink(HashMap(args.mapValues { it.value.toString() }), trigger)

    /**
     * A location check started from here goes through the non-forced fetch, not through
     * checkLocation.
     */
    override fun startLocationCheck(deepLink: HashMap<String, String>, trigger: String) =
        fetchLocationDeeplink(deepLink, trigger)

    fun observeCarnivalBannerLiveData() {
        viewModel.getCarnivalPopupData()
            .observe(this) {
                // A non-null popup is set with its flag true; null clears the popup and sets the
                // flag false.
                if (null != it) viewModel.setCarnivalPopup(it, true)
                else viewModel.setCarnivalPopup(null, false)
            }
    }

    fun observeCommunicationBannerLiveData() {
        viewModel.getCommPopupLiveData()
            .observe(this) {
                // Same pattern as the carnival banner, applied to the communication popup.
                if (null != it) viewModel.setCommPopup(it, true)
                else viewModel.setCommPopup(null, false)
            }

    }

    fun showCarnivalPopup(it: CarnivalPopupModel?) {
        try {
            if (null == it) return
            // Example: status "COMPLETED" is sent as "COMPLETED", keeping its original casing.
            // "active" or null is sent as "Progress". Banners are refreshed after the click is
            // reported.
            val Status =
                if ("completed".equals(it.getStatus(), true))
                    it.getStatus() else "Progress"

            CTEventSender.getInstance().sendEvent(
                "Communication_Center_Click", CTEncoder.getInstance().getCarnivalClickData("lobby", "challenge", Status, it.getChallengeId(), it.getTitle(), it.getDescription(), it.getCtaText())
            )
            viewModel.refreshBanners()

        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        try {
            // The payment id and data are not read; success only asks the host app to show its
            // loader.
            ConfigRummy.getInstance().rummyCallbacks.showLoader(this)
        } catch (ignored: Exception) {
            RummyLogger.logException(ignored)
        }
    }

    fun showCommunicationPopup(it: CommunicationCenterPopUpModel?) {
        try {
            // The click event is sent even for a null popup, with null title and campaign id. The
            // popup state is then cleared. Only a non-null popup is stored as JSON in the player
            // status before the banners refresh.
            val cta = LobbyUtils.getInstance().getCommunicationCta(it)
            CTEventSender.getInstance().sendEvent(
                "Communication_Center_Click",
                CTEncoder.getInstance().getCommunicationClickData(null, "lobby", it?.title, "Banner", cta, it?.campaignId)
            )
            viewModel.setCommPopup(null, false)
            if (null != it) {
                val b = Gson().toJson(it)
                PlayerRepository.setStringPlayerStatus(b)
                viewModel.refreshBanners()
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    override fun onPaymentError(int: Int, p1: String?, p2: PaymentData?) {
        try {
            // The error code is passed as it is to the host app's showFragment; the description
            // and data are not read.
            ConfigRummy.getInstance().rummyCallbacks.showFragment(this, int)
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun showProfile() {
        try {
            // After the profile click is reported to both event sinks, this goes through the same
            // deep link handler as footer taps, with Location set to RummyWrench.
            val deepLinkMap = hashMapOf<String, String>()
            deepLinkMap.put("Location", "RummyWrench")
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_profile_icon_click", CTEncoder.getInstance().getProfileClickData()
            )
            ConfigRummy.getInstance().rummyCallbacks.reportEvent(
                "Rummy_c_profile_icon_click", CTEncoder.getInstance().getProfileClickData()
            )
            ConfigRummy.getInstance().handleDeepLink(this, deepLinkMap)
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    override fun fetchLocationDeeplinkForced(
        locationDeeplink: HashMap<String, String>,
        trigger: String
    ) {
        try {
            val request =
                LocationDeeplinkRequest(locationDeeplink, locationDependentDeeplinkManagerCallbacks)
            locationCallback?.let {
                // Same request as fetchLocationDeeplink, except that fetchLocation receives true
                // as its last argument.
                dynamicLocationFetcher?.fetchLocation(this, it, request, trigger, true)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    override fun onDisplayUnitsLoaded(displayUnits: ArrayList<CleverTapDisplayUnit>?) {
        try {
            displayUnits?.let {
                // Each unit takes one of three paths by its displayType, compared without case.
                // The custom footer types become footer models, RummyTargetedUpgrade goes to the
                // upgrade callback, and any other type opens as a promotion.
                val footerUnits: MutableList<FooterModel> = mutableListOf()
                for (unit in it) {
                    val id = unit.unitID
                    val propMap = unit.customExtras
                    val displayType = propMap["displayType"]
                    if (!("rummycustomfooter".equals(displayType, true) || "rummycustomfooter2".equals(displayType, true))) {
                        if ("RummyTargetedUpgrade".equals(displayType, true)) {
                            val versionData = propMap["RummyVersionData"]
                            ConfigRummy.getInstance().upgradeCallbacks?.showTargetedUpgrade(this@RummyLobbyActivity, versionData)
                        } else {
                            ConfigRummy.getInstance().rummyCallbacks?.let {
                                val promoMap = hashMapOf<String, String>()
                                // Only the first content item's media is read. A non-empty URL is
                                // added to the unit's own extras as imageUrl, and the extras are
                                // then passed to openPromotion.
                                unit.contents?.get(0)?.let { displayUnitContent ->
                                    val imageUrl = displayUnitContent.media
                                    imageUrl?.let { url ->
                                        (if (!url.equals("", true)) url else null)?.let {
                                            promoMap["imageUrl"] = it
                                        }
                                    }
                                }
                                propMap.putAll(promoMap)
                                it.openPromotion(propMap)
                            }
                        }
                    } else {
                        val footerModel = FooterModel()
                        val nameKey = propMap["tileText"]
                        footerModel.footerTitle = nameKey
                        footerModel.activeIconURL = propMap["activeIcon"]
                        footerModel.inActiveIconURL = propMap["inActiveIcon"]
                        // The unit id is stored in the redirection map so that handleFooterModel
                        // can report the click later. The footer keeps the extras map itself.
                        propMap["a23_trk_ctid"] = id
                        footerModel.redirectionMap = propMap
                        // Slot choice uses exact, case-sensitive comparison, unlike the filter
                        // above. Example: "rummycustomfooter2" gives Slot2, while
                        // "RummyCustomFooter2" passes the filter but falls back to Slot1.
                        footerModel.typeKey =
                            if ("rummycustomfooter" == displayType) "Slot1" else
                                if ("rummycustomfooter2" == displayType) "Slot2" else "Slot1"
                        footerUnits.add(footerModel)
                        CleverTapUtils.pushDisplayUnitViewed(id)
                        CTEncoder.getInstance().setCustomFooterName(nameKey)
                    }
                }
                // When the list is non-null, the container gets the footer list even when it is
                // empty, for example when every unit was a promotion, and the footer items are
                // then refreshed.
                container.setCTNativeDisplayDynamicFooterModels(footerUnits)
                FooterUtil().refreshFooterItems()
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    /**
     * super is not called, so the default back behaviour of finishing the activity does not run
     * from here. The exit request goes through ConfigRummy.handleExitOrLogout instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        try {
            val isTablet = ConfigRummy.getInstance().rummyCallbacks.isTablet
            val webFragment = supportFragmentManager.findFragmentByTag("Home")
            val uiState = viewModel.uiState.value as LobbyScreenState
            val tabKey = uiState.selectedFooterIndexKey
            // On a tablet showing the Home tab, the host app may consume the press, which ends the
            // handling. An open carnival fragment also ends it, with no exit prompt.
            if (isTablet && null != webFragment && tabKey.equals("Home", ignoreCase = true) &&
                ConfigRummy.getInstance().rummyCallbacks.consumeBackPress(this)
            ) return

            val fragmentCarnival = supportFragmentManager.findFragmentByTag("carnivalFrag")
            fragmentCarnival?.let {
                return
            }
            ConfigRummy.getInstance().handleExitOrLogout(4)

            // The exit event reports the tab key that was selected when back was pressed.
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_exit_confirmation_popupview",
                CTEncoder.getInstance().getExitPopupData(tabKey)
            )
            ConfigRummy.getInstance().rummyCallbacks.reportEvent(
                "Rummy_c_exit_confirmation_popupview",
                CTEncoder.getInstance().getExitPopupData(tabKey)
            )

        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }

    }

    private fun registerBackPressCallback() {
        // Follows the same steps as onBackPressed. Here, a failure in the tablet or carnival
        // checks is only printed and the exit flow still runs; in onBackPressed, any exception
        // ends the handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (ConfigRummy.getInstance().rummyCallbacks.isTablet &&
                        supportFragmentManager.findFragmentByTag("Home") != null &&
                        (viewModel.uiState.value as LobbyScreenState).selectedFooterIndexKey.equals("Home", true) &&
                        ConfigRummy.getInstance().rummyCallbacks.consumeBackPress(this@RummyLobbyActivity)
                    ) return
                    if (supportFragmentManager.findFragmentByTag("carnivalFrag") != null) return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ConfigRummy.getInstance().handleExitOrLogout(4)
                val tabKey = (viewModel.uiState.value as LobbyScreenState).selectedFooterIndexKey
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_exit_confirmation_popupview",
                    CTEncoder.getInstance().getExitPopupData(tabKey)
                )
                ConfigRummy.getInstance().rummyCallbacks.reportEvent(
                    "Rummy_c_exit_confirmation_popupview",
                    CTEncoder.getInstance().getExitPopupData(tabKey)
                )
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        RummyLogger.logMessage("Orientation Update: ${newConfig.orientation}")
        handleOrientationChange(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so a missing container or empty player code triggers a
        // relaunch as early as possible. When it relaunches, onCreate stops right after
        // super.onCreate.
        checkUserSession()
        super.onCreate(savedInstanceState)
        if (isSessionInvalid) return

        try {
            // Any exception from here to the end of the block leads to the relaunch in the catch
            // below.
            container = ApplicationContext.getInstance().getContainer() as ApplicationContainer
            trackLobbyEvent("lobbyLoad")
            setDynamicLocationLogger()
            Connectivity.startMonitoring(ConfigRummy.getInstance().appContext as Application)
            setTheme(R.style.LobbyTheme)
            registerBackPressCallback()
            // This block runs on one of the executor's three threads, off the main thread, so its
            // steps do not delay building the content. Inside the block the steps keep their
            // order.
            executorService.submit {
                MLTLoggerUtils.initMLT()

                /**
                 *  Set Tourney tabs value
                 */
                LobbyUtils.getInstance().setTourneyTabs(PlayerRepository.tourneyTabsValue)

                /**
                 *  Track Device info
                 */
                trackDeviceDetails()

                /**
                 *  sends greetings to CT
                 */
                sendGreetingsToClevertap()

                ConfigRummy.getInstance().rummyCallbacks.refreshBalance()
            }
            val composeView = ComposeView(this)
            composeView.setContent {
                LobbyContentLambda(this@RummyLobbyActivity)()
            }
            setContentView(composeView)
            // Most observers here are bound to this activity's lifecycle. The app dialog observer
            // is the exception: it is registered forever and removed in onDestroy.
            addAllListeners()
            ConfigRummy.getInstance().rummyCallbacks.showTooltip(this,null,null,null)
            checkInAppUpdate()
            // Must run before handleLocationOnStart, because the location entry points rely on the
            // fetcher and callbacks created here.
            initLocationFetcher()
            ConfigRummy.getInstance().rummyCallbacks.saveString(
                "Lobby_onCreate_end",
                "userLogin"
            )
            handleLocationOnStart(this)
            trackLobbyEvent("lobbyLoad")
            ConfigRummy.getInstance().logPlatformProtocol()
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
            // Any failure during setup relaunches the app with the reason LobbyCreateCrash rather
            // than leaving a half-built lobby.
            ConfigRummy.getInstance().relaunchApp(this, "LobbyCreateCrash")

        }



    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the analytics encoders the lobby is gone before the fragment cleanup below.
        CTEncoder.getInstance().setLobbyCreated(false)
        ApxorEventMapEncoder.lobbyCreated = false
        ConfigRummy.getInstance().lobbyCallbacks?.onLobbyDestroyed(this)
        // Needed because observeDialogs uses observeForever, which is not tied to the lifecycle
        // and would otherwise keep calling this destroyed activity.
        DataRepository.getAppDialogLiveData().removeObserver(appDialogObserver)
        val webFragment = supportFragmentManager.findFragmentByTag("Home")
        // The home WebView and the carnival page are released explicitly when their fragments
        // still exist.
        if (webFragment != null) (webFragment as WebViewFragment).releaseWebView()
        val fragmentCarnival = supportFragmentManager.findFragmentByTag("carnivalFrag")
        if (fragmentCarnival != null) (fragmentCarnival as CarnivalFragment).releaseCarnival()
        lobbyDiscAlert?.cleanUp()
        // The isInitialized check covers the early return in onCreate. The current context is
        // cleared only if it still points to this instance, so a newer lobby that set itself in
        // onResume is kept.
        if (::container.isInitialized && container.getCurrentContext() == this) container.setCurrentContext(null)
        LocationHelper.clear()
        // shutdown lets the startup task already submitted finish but rejects any new task.
        executorService.shutdown()

    }

    override fun onDismiss() {
        try {
            // Both popup references are dropped, whichever popup reported the dismissal.
            activeTablePopUpWindowTourneys = null
            activeTablePopUpWindowGames = null
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {

            // A pending deep link takes precedence over the intent's extras; the map is not
            // cleared here.
            if (PlayerRepository.getDeepLinkMap().isNotEmpty()) {
                val deepLinkMap = PlayerRepository.getDeepLinkMap()
                ConfigRummy.getInstance().handleDeepLink(this, deepLinkMap)
            } else {
                // Handle specific intents (e.g., from a game)
                intent.getStringExtra(getString(R.string.all_FROM))?.let { fromString ->
                    when {
                        " rummyschool_from_game".equals(fromString, ignoreCase = true) -> {
                            val rummyScholFragment =
                                supportFragmentManager.findFragmentByTag("LobbyRummySchool")
                            // When the rummy school fragment is already present, nothing more
                            // happens.
                            if (rummyScholFragment is LobbyRummySchoolFragment) return
                            viewModel.openRummySchool(
                                "openRummySchool",
                                "",
                                ""
                            )
                        }
                        else -> {
                            // Any other non-null from value triggers a forced lobby refetch; a
                            // missing extra does nothing.
                            viewModel.fetchLobbyData(true)
                        }
                    }
                }

            }
        } catch (ignored: Exception) {
            RummyLogger.logException(ignored)
        }
    }


    override fun onPause() {
        super.onPause()
        // Notify lifecycle listeners of pause
        dispatchLifecycleEvent("onPause")
        ConfigRummy.getInstance().lobbyCallbacks?.onLobbyPaused(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This Handles the results from the tourney reminder notifications.
        if (requestCode == 2021 || requestCode == 2022) {
            // A denial, including an interrupted request that returns empty results, is handled
            // only on API level M and above. If the system will not show a rationale, the app
            // details settings page opens so the permission can be granted there; otherwise the
            // permission is requested again. A grant schedules the reminder with the container's
            // tourney game definition status.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.isEmpty()) return
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    } else {
                        RuntimePermissionUtils.getInstance().requestPermission(
                            permissions[0],
                            requestCode, this, false
                        )
                    }
                }
            } else TourneyReminderUtils.getInstance().scheduleReminder(
                this, container.getTourneyGameDefStatus(),
                "RummyLobbyActivity"
            )
        }

    }

    override fun onResume() {
        super.onResume()

        try {
            ConfigRummy.getInstance().rummyCallbacks.openInvite(this)
            val displayUtils = DisplayUtils.getInstance()
            displayUtils.applyImmersiveMode(this)
            LobbyUtils.getInstance().updateActivity(this)
            dispatchLifecycleEvent("onResume")
            // Close SplashActivity if it's still active
            val context = ConfigRummy.getInstance().splashContext
            // A splash screen context that is still held is finished here; the cast requires it to
            // be a SplashActivity.
            context?.let {
                (it as SplashActivity).finish()
            }
            ConfigRummy.getInstance().lobbyCallbacks?.onLobbyResumed(this)
            // The container's current context points to whichever lobby instance resumed last.
            // onDestroy clears it only if it still points here.
            container.setCurrentContext(this)
            container.getPlayer().setPaused(false)
            ConfigRummy.getInstance().rummyCallbacks.showExitDialog(this)
            val tableUtil = TableUtil.getInstance()
            tableUtil.setRedirection(GameConstants.Redirection.None)
            // Any redirection or pending redirection left over from a table is reset on each
            // return to the lobby.
            tableUtil.setPendingRedirection(GameConstants.Redirection.None)
            // The previous value is read before the flag is set. The LackUtil check and the
            // delayed lobby fetch run only when it was false.
            val isOnPause = isOnResumeCalled
            isOnResumeCalled = true
            if (!isOnPause) {
                val lackUtil = LackUtil()
                lackUtil.check(this, container)

                // The delay comes from client configs. The fetch and the host app's openLogin then
                // run on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.fetchLobbyData(true)
                    ConfigRummy.getInstance().rummyCallbacks.openLogin(this)
                }, container.getClientConfigsModel().getLobbyInitDelay())
            }

            // Handle any pending deeplinks
            if (PlayerRepository.getDeepLinkMap().size > 0) {
                // The map is read again when the 500 ms delay ends, not when it is scheduled, so
                // links added or cleared in between are taken into account.
                Handler(Looper.getMainLooper()).postDelayed({
                    ConfigRummy.getInstance().handleDeepLink(this, PlayerRepository.getDeepLinkMap())
                }, 500)
            }

            // Runs on every resume; the flag in signUpToolTipObserver stops observers from being
            // added again.
            observeSignUpFlow()

            ConfigRummy.getInstance().rummyCallbacks.reportEvent(
                "Rummy_c_Rummylobbyload",
                CTEncoder.getInstance().getLobbyLoadData()
            )
            ConfigRummy.getInstance().rummyCallbacks.logTournament(
                "Rummy_c_Rummylobbyload", PendoEncoder.getLobbyLoadProperties()
            )
            checkInAppUpdate()

            /**
             * Refresh the dynamic location if required
             */
            if (LobbyDynamicLocationUtils.isLocationRefreshRequired()) {
                // isOnResumeCalled is already true at this point, so after 500 ms the refresh flag
                // is reset and a fetch with an empty deep link runs under the "addtable" trigger.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isOnResumeCalled) {
                        LobbyDynamicLocationUtils.resetLocationRefresh()
                        fetchLocationDeeplink(hashMapOf(), "addtable")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    override fun onStart() {
        super.onStart()
        ConfigRummy.getInstance().lobbyCallbacks?.onLobbyStarted(this)
    }

    override fun onStop() {
        super.onStop()
        // Power saving mode is checked on every stop, before the host app hears onLobbyStopped.
        PowerSavingModeUtils.getInstance().checkPowerSavingMode(this)
        ConfigRummy.getInstance().lobbyCallbacks?.onLobbyStopped(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        try {
            // Reset idle timer on any user interaction
            val thread = ThreadMonitors.getInstance().getThread("AppSessionTimer") as? AppSessionTimer
            // The timer thread is looked up by name. If none is registered, or it has another
            // type, the as? cast gives null and nothing is reset.
            thread?.resetTimer(10800)

            val displayUtils = DisplayUtils.getInstance()
            displayUtils.applyImmersiveMode(this)
        } catch (ignored: Exception) {
            RummyLogger.logException(ignored)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapply fullscreen mode when focus returns
        if (hasFocus) {
            // Immersive mode is also reapplied on every resume and every user interaction.
            val displayUtils = DisplayUtils.getInstance()
            displayUtils.applyImmersiveMode(this)
        }
    }

    fun aceLevelDialogObserver() {
        // Every emission, null included, goes to showAceLevelDialog, which acts only on a non-null
        // level with the AceLevelUI feature enabled.
        viewModel.aceLevelData
            .observe(this) {
                showAceLevelDialog(it)
            }
    }

    fun refreshLobbyData() {
        // Only asks the view model to refresh the banners.
        viewModel.refreshBanners()
    }

    fun addAllListeners() {
        try {
            // Everything here shares one try block, so an exception in an early step skips all
            // later registrations, including the GPS prompt launcher.
            setLobbyCallbacks()
            addLifecycleObserver()
            observeCommunicationBannerLiveData()
            observeCarnivalBannerLiveData()
            observeWinningsLeaderboard()
            // From here on, the volume keys control the music stream and the screen stays on while
            // this window is visible.
            setVolumeControlStream(AudioManager.STREAM_MUSIC)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Marks the lobby as open and registers this activity with LobbyUtils; onResume also
            // passes it to LobbyUtils.updateActivity.
            PlayerRepository.setLobbyOpened(true)
            LobbyUtils.getInstance().registerActivity(this)
            // From here on, this activity receives CleverTap display units through
            // onDisplayUnitsLoaded.
            CleverTapUtils.setDisplayUnitListener(this)

            CTEncoder.getInstance().resetLobbySession()
            setupAppType()

            observeDialogs()
            rummyLobbyEventListener()
            welcomeScreenRemoveObserver()
            loadGamesLobbyObserver()
            segmentBetsObserver()
            netWorkObserver()
            aceLevelDialogObserver()

            registerFragmentResultListeners()

            PlayerRepository.getActionCount().observe(this) {
                // Posted so the switch dialog check runs after the current observer dispatch.
                Handler(Looper.getMainLooper()).post {
                    ActivityListener.showSwitchDialog(this, true)
                }
            }
            PlayerRepository.tourneyTabsLive
                .observe(this) {
                    SaveTourneyTabsConfig(it)
                }
            ConfigRummy.getInstance().rummyCallbacks.startSplash()

            // registerForActivityResult must run before the activity is started, and calling it
            // from onCreate meets that.
            registerGpsPromptLauncher()
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun showWallet() {
        try {
            // The games lobby is refreshed before the wallet deposit screen opens from the header.
            refreshGamesLobbyFragment()
            val map = HashMap<String, String>()
            map.put("Location", "openMyWallet")
            map.put("from", "header")
            ConfigRummy.getInstance().rummyCallbacks.openDeposit(this, map)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun setupAppType() {
        // Only the aps and oemaps1 app types mark the encoder as an aps app.
        if (ConfigRummy.getInstance().modelRummy.appType == ModelRummy.AppType.aps ||
            ConfigRummy.getInstance().modelRummy.appType == ModelRummy.AppType.oemaps1
        ) {
            val ctEncoder = CTEncoder.getInstance()
            ctEncoder.markApsApp()
        }
    }

    /**
     * Handles the deep link model for the current activity.
     *
     * @param it The deep link model to be handled.
     */
    fun handleDeepLink(it: DeepLinkModel?) {
        try {
            // The model's redirection key and source open the rummy school page; a null model is
            // ignored.
            it?.let {
                RedirectionUtils.openRummySchoolPage(
                    container,
                    this,
                    it.getRedirectionKey(),
                    it.getSource()
                )
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }

    }


    fun openCashLobby() {
        try {
            // Refreshes the games lobby, then asks the host app to show its notification, passing
            // 0 and "Cash Lobby".
            refreshGamesLobbyFragment()
            ConfigRummy.getInstance().rummyCallbacks.showNotification(this, 0, "Cash Lobby")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshLobbyAfterUpdate() {
        viewModel.reloadAfterUpdate()
    }

    fun observeDialogs() {
        // Paired with the removeObserver call in onDestroy.
        DataRepository.getAppDialogLiveData().observeForever(appDialogObserver)
    }

    // A result of 101 marks the released bonus dialog
    private val appDialogObserver = Observer<List<Any?>> { events ->
        if (DialogUtils().showDialogs(this, events) == 101) {
            // On that result, stored released-bonus details set the bonus state to true with the
            // bonus id as a string. Without stored details, nothing changes.
            val releasedBonusDetails = ConfigRummy.getInstance().releasedBonusDetails
            if (releasedBonusDetails != null) {
                val index: Int = releasedBonusDetails.getBonusId()
                getLobbyViewModel().setBonusState(true, index.toString())
            }
        }
    }

    fun checkUserSession() {
        try {
            // Either condition is enough: a missing container or an empty player code. An
            // exception during the check is logged and leaves the session treated as valid.
            if ((ApplicationContext.getInstance().getContainer() as ApplicationContainer?) == null ||
                PlayerRepository.getPlayerCode().isEmpty()
            ) {
                isSessionInvalid = true
                ConfigRummy.getInstance().relaunchApp(this, "EmptyPlayer")
                return
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Dispatches lifecycle events to registered
     * lifecycle event listeners.
     */
    fun dispatchLifecycleEvent(currentState: String) {

        DisplayUtils.getInstance().logDebug("BroadcastLifeCycle","Lobby Source: $currentState")
         try {
             // Only callbacks that implement ActivityLifeCycleListener are notified, and only for
             // "onResume" and "onPause". Null entries are skipped, and each call has its own try,
             // so one failing listener does not stop the rest.
             for (callback in container.getIoCallBacks()) {
                 if (callback != null) {
                     try {
                         if (callback is ActivityLifeCycleListener) {
                             if (currentState == "onResume") {
                                 DisplayUtils.getInstance().logDebug("BroadcastLifeCycle","Lobby: OnResume")
                                 callback.onResume2()
                             } else if (currentState == "onPause") {
                                 DisplayUtils.getInstance().logDebug("BroadcastLifeCycle","Lobby: OnPause")
                                 callback.onPause2()
                             }
                         }
                     } catch (e: Exception) {
                         RummyLogger.logException(e)
                     }
                 }
             }
         }catch (e:Exception){
             RummyLogger.logException(e)
         }
    }

    /**
     * Processes orientation changes between portrait and landscape.
     *
     * @param newConfig New configuration after rotation
     */
    open fun handleOrientationChange(newConfig: Configuration) {
        try {
            val newOrientation = newConfig.orientation

            // Example: landscape followed by portrait calls onOrientationChangedToPortrait;
            // portrait followed by portrait does not. Any orientation other than landscape,
            // undefined included, clears the flag.
            if (lastOrientationDifferent && newOrientation == Configuration.ORIENTATION_PORTRAIT) {
                onOrientationChangedToPortrait()
            }
            lastOrientationDifferent = (newOrientation == Configuration.ORIENTATION_LANDSCAPE)
        }catch (e:Exception){
            RummyLogger.logException(e)
        }
    }

    fun openActivityListener() {
        try {
            val intent = Intent(this@RummyLobbyActivity, ActivityListener.getLobbyActivityClass(this))
            // REORDER_TO_FRONT brings an existing instance of that activity to the front instead
            // of starting a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)

        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun observeSignUpFlow() {
        try {
            // Called on every resume; players who are not pseudo sign-up players return here.
            if (!(PlayerRepository.getPlayerType() == PlayerType.PSEUDO && PlayerRepository.getRawPlayerType()
                    .equals("SignUp", true))
            ) return
            signUpToolTipObserver()
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    fun removeAccountFragment() {
        try {
            val accountFragment = supportFragmentManager.findFragmentByTag("Account")
            // commitAllowingStateLoss lets the removal go through even after state is saved, but
            // the removal is then not kept if the activity is later restored.
            if (accountFragment != null) supportFragmentManager.beginTransaction()
                .remove(accountFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }


    fun refreshCarnivalFragment() {
        try {
            // When called on the main thread, runCarnivalRemoval runs at once, but its commit()
            // only schedules the removal. The lookup right after therefore still finds the
            // fragment and closes it.
            if (supportFragmentManager.findFragmentByTag("carnivalFrag") != null) {
                runCarnivalRemoval()
                val fragment = supportFragmentManager.findFragmentByTag("carnivalFrag")
                (fragment as CarnivalFragment).close()
            }
        }catch (e:Exception){
            RummyLogger.logException(e)
        }
    }

    fun runCarnivalRemoval() {
        try {
            runOnUiThread {
                val currentTab =
                    (viewModel.uiState.value as LobbyScreenState).selectedFooterIndexKey
                // On the Home tab, the loading state is cleared before the carnival fragment goes
                // away.
                if (currentTab.equals("Home", true)) {
                    ClearLoading(this)()
                }
                val existingFragment = supportFragmentManager.findFragmentByTag("carnivalFrag")
                // isAdded filters out a fragment that is found but not attached, so remove is
                // issued only for an added one.
                if (existingFragment != null && existingFragment.isAdded) {
                    val fragmentManager = supportFragmentManager
                    fragmentManager.beginTransaction().remove(existingFragment).commit()
                }
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    /** Shows [state] in the lobby's location check; a success goes back to idle after 2 s. */
    private fun updateLocationState(state: LocationState) {
        // Launched in the view model's scope, so the state change and its reset follow the view
        // model rather than this activity's lifecycle.
        viewModel.viewModelScope.launch { LocationUpdateAction(state, viewModel).run() }
    }

    private fun createLocationCallback(): LocationCallback = object : LocationCallback {
        // Hides the keyboard on every start; the START state appears only when the location state
        // UI is visible.
        override fun onStart() {
            ConfigRummy.getInstance().rummyCallbacks.hideKeyboard()
            when {
                LobbyDynamicLocationUtils.isLocationStateVisible() -> updateLocationState(LocationState.START)
            }
        }

        override fun onSuccess() {
            try {
                when {
                    LobbyDynamicLocationUtils.isLocationStateVisible() -> {
                        // When the state UI is visible, the location is marked as sent before
                        // SUCCESS shows. A KYC step follows when games require it, and frequent
                        // fetching is then switched off.
                        LocationHelper.setLocationAlreadySent(true)
                        updateLocationState(LocationState.SUCCESS)
                    }
                }
                if (LobbyDynamicLocationUtils.isKycRequired(LocationFeature.GAMES)) {
                    ConfigRummy.getInstance().rummyCallbacks.isPackageInstalled(
                        this@RummyLobbyActivity,
                        LobbyStrings.DEFAULT_SOURCE_FOR_PUSH_TO_KYC
                    )
                }
                LocationHelper.setLocationFetchFrequently(false)
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }

        override fun onLocationFailed(locationException: DynamicLocationException) {
            try {
                // FAILURE shows whether or not the state UI is visible. Example: a denied location
                // logs its message without being marked as sent. Any other error except the prompt
                // limit is also marked as sent. Reaching the prompt limit skips both and shows the
                // limit dialog.
                updateLocationState(LocationState.FAILURE)
                if (locationException !is DynamicLocationException.PermissionPromptLimitReachedException) {
                    if (locationException !is DynamicLocationException.LocationDeniedException) {
                        LocationHelper.setLocationAlreadySent(true)
                    }
                    locationException.message?.let { RummyLogger.logMessage(it) }
                    // Rethrown so that it is logged below
                    throw locationException
                }
                ConfigRummy.getInstance().rummyCallbacks
                    .showPermissionLimitDialog(this@RummyLobbyActivity)
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }
    
    /*
    * Refreshes the games lobby fragment if it exists.
    */
    fun refreshGamesLobbyFragment() {
        try {
            // Asks a cached wrapper to refresh; nothing happens when none is cached.
            gamesLobbyFragment?.refreshLobby(true)
        }catch (e:Exception) {
            RummyLogger.logException(e)
        }
    }


    fun showFragmentsForTag(fragmentTransaction: FragmentTransaction, currentFragmentTag: String) {
        try {
            // Walks every known tag. The matching tag, compared without case, is shown. Other tags
            // listed in singleFragmentTags are removed, and Home and Web are only hidden. Example:
            // switching to Games with Home and Tourneys present hides Home and removes Tourneys.
            fragmentTags.forEach {
                val fragment = supportFragmentManager.findFragmentByTag(it)
                if (fragment == null) return@forEach
                if (it.equals(currentFragmentTag, true)) fragmentTransaction.show(fragment)
                else {
                    if (singleFragmentTags.contains(it)) {
                        // Removing the games wrapper also drops the cached reference, so
                        // getGamesLobbyFragment builds a fresh one next time. This method only
                        // fills in the transaction; the caller commits it.
                        if (fragment is AdvancedLobbyWrapper) {
                            gamesLobbyFragment = null
                        }
                        fragmentTransaction.remove(fragment)
                    } else fragmentTransaction.hide(fragment)
                }
            }
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this activity and
         * stays referenced until it is set to null.
         */
        var cardsValidationWebView: CardsValidationWebView? = null
            @JvmName("getCardsValidationWebView")
            get
            @JvmName("setCardsValidationWebView")
            set
    }
}
