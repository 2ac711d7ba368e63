/*
 * Builds the Compose tourney lobby state, with one pager strip per configured tab, each holding a
 * sorted, filtered and display-ready game list, and publishes it through screenState together with
 * pager-offset, progress, tooltip, snackbar and blink flows. The init collectors combine the
 * definition and registration LiveData, and each emission runs applyTourneyDefinitions: it sorts
 * with a Sort picked from the saved filter, filters in filterAndSortTourneys, converts each status
 * into a decorated TourneyGameDef, swaps in the new strips and then starts or stops the countdown
 * ticker. One-off UI actions leave as TourneysLobbyEvent values on a channel. selectTab must run
 * before the ticker and register updates can match a strip.
 */
package com.pelnetec.composelobyy.presentation

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.a23.location.LocationFeature
import com.a23.time.TimeSyncManager
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.GVHelper
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.Sort
import com.pelnetec.common.filter.tourneyFilter.TourneyGridLobbyAscending
import com.pelnetec.common.filter.tourneyFilter.TourneyGridLobbyDefault
import com.pelnetec.common.filter.tourneyFilter.TourneyGridLobbyDescending
import com.pelnetec.composelobyy.model.TourneyFilterItemModel
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneysLobbyEvent
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneysLobbyScreenState
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneysPagerStripState
import com.pelnetec.composelobyy.utils.TourneyFilterUtils
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.AceLevel
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.filters.TourneyFilterModel
import com.pelnetec.lobby.model.TourneyBannerDetailsModel
import com.pelnetec.lobby.model.TourneyTabConfig
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.utils.RegTourneyDataModel
import com.pelnetec.lobby.utils.TourneyUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.preferences.AppDataPref
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.redirection.RedirectionUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Dedicated ViewModel for the Compose tourney lobby.
 * It combines DataRepository and PlayerRepository flows into a single state.
 */
class LobbyTourneysViewModel(
  private val playerRepo: PlayerRepository = PlayerRepository,
  private val dataRepository: DataRepository = DataRepository,
  private val applicationContainer: ApplicationContainer = ApplicationContext.getInstance().container as ApplicationContainer,
  private val tourneyTabHM: LinkedHashMap<String, TourneyTabConfig>,
) : ViewModel() {

  /**
   * Created with the default capacity, so each send suspends until a collector takes the event;
   * receiveAsFlow hands every event to exactly one collector.
   */
  private val _tourneysLobbyEventChannel = Channel<TourneysLobbyEvent>()
  val tourneysLobbyEventChannel: Flow<TourneysLobbyEvent> = _tourneysLobbyEventChannel.receiveAsFlow()
  /**
   * Built during construction from tourneyTabHM, so every strip starts with an empty game list
   * until the first applyTourneyDefinitions pass replaces them.
   */
  private val _screenState = MutableStateFlow(
    TourneysLobbyScreenState(
      buildPagerStrips(),
      applicationContainer.lobbyConfig.tourneyPagerOffset,
    ),
  )
  val screenState: StateFlow<TourneysLobbyScreenState> = _screenState

  /**
   * The first value is a pager position and the second says whether the UI must jump to it:
   * forcePagerOffset sets (position, true) and resetPagerOffset sets (0, false).
   */
  private val _forcePagerOffsetState = MutableStateFlow(0 to false)
  val forcePagerOffsetState: StateFlow<Pair<Int, Boolean>> = _forcePagerOffsetState
  private val _showProgress = MutableStateFlow(false)
  val showProgress: StateFlow<Boolean> = _showProgress

  private val _showPrizeInfoTooltip = MutableStateFlow<ToolTipDataModel?>(null)
  val showPrizeInfoTooltip: StateFlow<ToolTipDataModel?> = _showPrizeInfoTooltip

  private val _snackBarState = MutableStateFlow<SnackbarInfo>(SnackbarInfo.Idle)
  val snackBarState: StateFlow<SnackbarInfo> = _snackBarState
  /**
   * Stays empty until selectTab runs, so until then updateCountdownTimer and
   * updateRegisterUnRegisterStatus match no strip unless a tab type is itself empty.
   */
  private var selectedTourneyTabType: String = ""
  private val _blinkVisible = MutableStateFlow(true)
  val blinkVisible: StateFlow<Boolean> = _blinkVisible
  /**
   * Flips on every 500 ms tick, so countdown text is recomputed on every other tick (once a
   * second) while the blink flag changes on every tick.
   */
  private var updateTimerFlag = true
  private val intervalMs = 500L
  private var timerJob: Job? = null
  /**
   * Raised once in init and post-incremented by each register update, so every strip copy made
   * there gets a new listRefreshCounter.
   */
  private var count = 0
  /**
   * Holds the tourney whose prize tooltip is open and the list index it was tapped at;
   * applyTourneyDefinitions compares that index against the rebuilt list.
   */
  private var tourneyDetailForTooltip: Pair<TourneyGameDef, Int>? = null

  /**
   * Set only after the first applyTourneyDefinitions returns, so the timer check inside that first
   * pass exits early; a later emission or recheckList is what can start the ticker.
   */
  private var initialLoadCompleted = false

  init {
    // Rebuild the tourney lists whenever the tourney definitions or the player's registrations change.
    viewModelScope.launch(Dispatchers.IO) {
      // combine waits until both flows have emitted once, then re-emits on either; the
      // registration value is ignored and only triggers a rebuild with the latest definitions.
      val regFlow = playerRepo.registeredTourneysLiveData
        .asFlow()
      val defFlow = dataRepository.tourneyDefLiveData
        .asFlow()
      combine(
        defFlow,
        regFlow,
      ) { tourneyDefHM, _ -> tourneyDefHM }
        .collect {
          // Runs on the IO dispatcher; the strips are swapped with _screenState.update, so readers
          // see either the old list or the new one, never a partial list.
          applyTourneyDefinitions(it)
          initialLoadCompleted = true
        }
    }

    viewModelScope.launch(Dispatchers.IO) {

      // Every definitions-refresh emission sends the pager back to (0, false), dropping any
      // pending forced position.
      dataRepository.defRefreshLiveData
        .asFlow()
        .collect {
          resetPagerOffset()
        }
    }

    count += 1
  }

  /**
   * Starts the ticker as soon as any non-Sit&Go game in the selected tab gets a badge other than
   * "none", and stops it when none does, when the tab has no games, or when no strip matches. The
   * tab match here is case-sensitive.
   */
  private fun updateCountdownTimer(tourneysList: List<TourneysPagerStripState>) {
    val isCountdownNeeded = applicationContainer.lobbyConfig.isTourneyCountdownEnabled
    if (!isCountdownNeeded) return

    if (!initialLoadCompleted) return

    // Uses synced server time, the same clock buildCountdownPair and refreshCountdowns use, so the
    // start and stop decision agrees with the badges shown.
    val now = TimeSyncManager.getInstance().getCurrentTimeMillis()

    val tabState = tourneysList.find { it.tourneyTabType == this.selectedTourneyTabType }
    val list = tabState?.plainGamesList

    if (!list.isNullOrEmpty()) {
      var isTimerNeeded = false

      for (def in list) {
        if (!def.tourneyTabType
            .equals("Sit&Go", ignoreCase = true)
        ) {
          val (badge, _) = buildCountdownPair(
            tourneyStartDateWithOutParse = def.tourneyStartDate,
            tourneyStatus = def.tourneyStatus,
            currentTimeMillis = now,
          )
          if (badge != "none") {
            isTimerNeeded = true
            startTimer()
            // A single badge is enough to need the ticker, so the scan stops at the first one.
            break
          }
        }
      }
      if (!isTimerNeeded) {
        stopTimer()
      }
    } else {
      stopTimer()
    }
  }

  fun getCount() = count

  fun setCount(count: Int) {
    this.count = count

  }

  /**
   * Updates one entry in the selected tab after a register or unregister reply. The matching def
   * is changed in place with apply rather than copied, so the bumped listRefreshCounter is what
   * makes the new strip differ from the old one. With "UnRegisterResult" and lateRegisterEnabled
   * true the status becomes "Late Reg.". Any other protocol keeps actualStatus but still stores
   * acePoints.
   */
  fun updateRegisterUnRegisterStatus(protocol: String, tourneyId: String, acePoints: String?) {
    viewModelScope.launch(Dispatchers.IO) {

      _screenState.update { current ->
      val tourneyList = current.strips.map { tab ->
        if (tab.tourneyTabType
            .equals(selectedTourneyTabType, ignoreCase = true)
        ) {
          tab.copy(plainGamesList = tab.plainGamesList
            .map { def ->
              if (def.tourneyId
                  .equals(tourneyId, ignoreCase = true)
              ) {
                def.apply {
                  actualStatus =
                    if (protocol.equals(
                        "RegisterResult",
                        ignoreCase = true
                      )
                    ) "Registered"
                    else if (protocol.equals("UnRegisterResult", ignoreCase = true)) {
                      if(lateRegisterEnabled){
                        "Late Reg."
                      } else{
                        "Register"
                      }
                    } else actualStatus

                  this.currentAcePoints = acePoints
                }
              } else def
            },listRefreshCounter = count++,)
        } else {
          tab
        }
      }
        current.copy(strips = tourneyList)
      }
    }

  }

  /**
   * Clears any open tooltip and remembers the tab. The spinner is shown only when the tab exists
   * and has no games yet; applyTourneyDefinitions hides it once the requested list arrives.
   */
  fun selectTab(tabName: String) {
    clearPrizeTooltip()
    selectedTourneyTabType = tabName
    val tab = _screenState.value.strips.find { it.tourneyTabType == tabName }
    if (tab != null && tab.plainGamesList
        .isEmpty()
    ) {
      showProgressIndicator()
    }
    TourneyUtils.requestTourneyList(tabName)

  }

  /**
   * The event is sent from a coroutine, but the tooltip value is set at once. The tourney and its
   * index are stored only when the model carries a tourneyGameDef, so a tooltip without one is
   * never auto-cleared on rebuild.
   */
  fun showPrizeInfo(toolTipDataModel: ToolTipDataModel, itemIndex: Int) {
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(TourneysLobbyEvent.ShowPrizeInfo)
    }
    _showPrizeInfoTooltip.value = toolTipDataModel
    tourneyDetailForTooltip = toolTipDataModel.tourneyGameDef?.let { tourney ->
      tourney to itemIndex
    }
  }

  fun resetPagerOffset() {
    _forcePagerOffsetState.update { it.copy(first = 0, second = false) }
  }

  fun clearPrizeTooltip() {
    // Keeps the tooltip model and only sets show to false; a null tooltip stays null.
    _showPrizeInfoTooltip.update { it?.copy(show = false) }
    tourneyDetailForTooltip = null
  }

  /**
   * Sets the state inside viewModelScope, which runs on the main dispatcher.
   */
  fun showSnackbar(massage: String) {
    viewModelScope.launch {
      _snackBarState.value = SnackbarInfo.ShowSnackBar(massage)
    }
  }

  fun resetSnackbar() {
    viewModelScope.launch {
      _snackBarState.value = SnackbarInfo.Idle
    }
  }

  fun showProgressIndicator() {
    _showProgress.value = true
  }

  fun hideProgress() {
    _showProgress.value = false
  }

  /**
   * The synchronized block lets calls from the IO collector and the main thread create at most one
   * ticker job. Each tick measures its own work and sleeps only the rest of the interval: a
   * refresh taking 120 ms leads to a 380 ms delay, and one taking longer than 500 ms leads to no
   * delay.
   */
  private fun startTimer() {
    synchronized(this) {
    if (timerJob == null) {
      timerJob = viewModelScope.launch(Dispatchers.Default) {
        while (isActive) {
          val startTime = SystemClock.elapsedRealtime()
          if (updateTimerFlag) {
            refreshCountdowns()
          }
          updateTimerFlag = !updateTimerFlag
          _blinkVisible.value = !_blinkVisible.value

          val elapsed = SystemClock.elapsedRealtime() - startTime
          delay((intervalMs - elapsed).coerceAtLeast(0L))
        }
      }
    }
    }
  }

  /**
   * Nulls the job after cancelling so the next startTimer launches a fresh loop instead of seeing
   * a dead job.
   */
  private fun stopTimer() {
    synchronized(this) {
      timerJob?.cancel()
      timerJob = null
    }
  }

  /**
   * Same as stopTimer; recheckList can start the ticker again.
   */
  fun pauseTimer() = stopTimer()

  override fun onCleared() {
    super.onCleared()
    stopTimer()
  }

  fun triggerNewLocationFlow(deeplinkData: DeepLinkModel?) {
    viewModelScope.launch {
      // A null deeplink or one without params is sent as an empty map, so the event always carries
      // a map.
      val deeplinkValues = deeplinkData?.deepLinkParams ?: HashMap()
      _tourneysLobbyEventChannel.send(TourneysLobbyEvent.TriggerNewLocationFlow(deeplinkValues))
    }

  }

  fun recheckList() {
    updateCountdownTimer(_screenState.value.strips)
  }

  /**
   * Suspends until the event channel's collector takes the event, so callers must run it inside a
   * coroutine.
   */
  suspend fun openTourneyDetail(
    tourneyGameDefStatus: TourneyGameDefStatus,
    tourneyTabType: String,
  ) {
    _tourneysLobbyEventChannel.send(
      TourneysLobbyEvent.OnDetailsClick(
        tourneyGameDefStatus,
        tourneyTabType,
      ),
    )
  }

  fun onAddCashClick(from: String) {
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(
        TourneysLobbyEvent.OnAddCashClick(
          from,
        ),
      )
    }
  }

  fun onInfoIconClicked(
    tourneyGameDef: TourneyGameDef,
    tourneySubType: String,
  ) {
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(
        TourneysLobbyEvent.OnInfoIconClick(
          tourneyGameDef,
          tourneySubType,
        ),
      )
    }
  }

  fun onRegisterClicked(
    tourneyGameDef: TourneyGameDef,
    tourneyTabType: String,
  ) {
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(
        TourneysLobbyEvent.OnRegisterClick(
          tourneyGameDef,
          tourneyTabType,
        ),
      )
    }
  }

  /**
   * Maps the status code case-insensitively to an entry of PINNED_INDEXES and pairs it with the
   * text color LobbyUtils gives for the same code. "TD_CLIENT" shares the "DD" slot, and any other
   * code gives -1.
   */
  private fun resolvePinnedStatus(pinnedStatus: String): Pair<Int, String> {
    val pinnedTextColor = LobbyUtils.getInstance()
      .getPinnedTextColor(pinnedStatus)
    val pinnedIndex = when (pinnedStatus.uppercase(Locale.ROOT)) {
      "GT" -> PINNED_INDEXES[0]
      "TD" -> PINNED_INDEXES[1]
      "DD" -> PINNED_INDEXES[2]
      "CT" -> PINNED_INDEXES[3]
      "MT" -> PINNED_INDEXES[4]
      "ST" -> PINNED_INDEXES[5]
      "TOTS" -> PINNED_INDEXES[6]
      "PC" -> PINNED_INDEXES[7]
      "MJT" -> PINNED_INDEXES[8]
      "TD_CLIENT" -> PINNED_INDEXES[2]
      else -> -1
    }
    return Pair(pinnedIndex, pinnedTextColor)
  }

  /**
   * Parses the tourney start date to millis.
   * Returns [Long.MAX_VALUE] when it is missing or cannot be parsed.
   */
  fun parseStartTime(tourneyStartDate: String?): Long {
    if (tourneyStartDate.isNullOrEmpty()) return Long.MAX_VALUE
    // A new formatter is made on each call, so the IO and Default threads that call this never
    // share one SimpleDateFormat. Parsing uses the device time zone; a parse failure is logged and
    // gives Long.MAX_VALUE, which later makes the badge "none".
    return runCatching {
      val formatter = SimpleDateFormat("yyyy-EEE-dd-MMM HH:mm", Locale.ENGLISH)
      formatter.parse(tourneyStartDate)?.time ?: Long.MAX_VALUE
    }.getOrElse {
      RummyLogger.logException(it)
      Long.MAX_VALUE
    }
  }

  /**
   * Returns (badgeType, text) — e.g. ("countdown", "05:15 min") or ("none", "").
   */
  fun buildCountdownPair(
    tourneyStartDateWithOutParse: String?,
    tourneyStatus: String,
    currentTimeMillis: Long,
  ): Pair<String, String> {
    // Works from millisLeft = start time minus now, and only for status "Reg", "Register",
    // "Registering" or "full", in any case. The narrower ranges are tested first, so the order
    // decides the badge: 45_000 ms gives ("countdown_red_blink", "00:45 min"), 200_000 gives
    // ("countdown_blink", "03:20 min"), 600_000 gives ("countdown", "10:00 min"), zero or less
    // gives "starts_soon_blink", and over 900_000 gives "none".
    val isCountdownNeeded = applicationContainer.lobbyConfig.isTourneyCountdownEnabled
    if (!isCountdownNeeded) return Pair("none", "")
    val startTime = parseStartTime(tourneyStartDateWithOutParse ?: "")
    val millisLeft = startTime - currentTimeMillis
    val showTimer = tourneyStatus.equals("Reg", ignoreCase = true) ||
            tourneyStatus.equals("Register", ignoreCase = true) ||
            tourneyStatus.equals("Registering", ignoreCase = true) ||
            tourneyStatus.equals("full", ignoreCase = true)

    return when {
      millisLeft <= 0 && showTimer -> "starts_soon_blink" to "Tourney starts soon"
      millisLeft in 1..60_000 && showTimer -> "countdown_red_blink" to String.format(
        "%02d:%02d min",
        TimeUnit.MILLISECONDS.toMinutes(millisLeft),
        TimeUnit.MILLISECONDS.toSeconds(millisLeft) % 60,
      )
      millisLeft in 1..300_000 && showTimer -> "countdown_blink" to String.format(
        "%02d:%02d min",
        TimeUnit.MILLISECONDS.toMinutes(millisLeft),
        TimeUnit.MILLISECONDS.toSeconds(millisLeft) % 60,
      )
      millisLeft in 1..900_000 && showTimer -> "countdown" to String.format(
        "%02d:%02d min",
        TimeUnit.MILLISECONDS.toMinutes(millisLeft),
        TimeUnit.MILLISECONDS.toSeconds(millisLeft) % 60,
      )
      else -> Pair("none", "")
    }
  }

  /**
   * Recomputes timerText and timerState for every game in every strip, not just the selected tab,
   * and copies each def so the new state differs. Sit&Go games pass through unchanged.
   */
  fun refreshCountdowns() {
    if (!initialLoadCompleted) return
    val now = TimeSyncManager.getInstance().getCurrentTimeMillis()

    _screenState.update { current ->
      val updatedStrips = current.strips.map { tab ->
        val updatedGames = tab.plainGamesList
          .map { def ->
            if (def.tourneyTabType
                .equals("Sit&Go", ignoreCase = true)
            ) {
              // Sit&Go tourneys have no countdown
              def
            } else {
              val (badge, text) = buildCountdownPair(
                tourneyStartDateWithOutParse = def.tourneyStartDate,
                tourneyStatus = def.tourneyStatus,
                currentTimeMillis = now,
              )
              def.copy(
                timerText = text,
                timerState = badge,
              )
            }
          }
        tab.copy(plainGamesList = updatedGames)
      }
      current.copy(strips = updatedStrips)
    }
  }

  fun onTourneyBannerClicked(
    tourneyBannerDetailsModel: TourneyBannerDetailsModel?,
    tourneyTabType: String,
  ) {
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(
        TourneysLobbyEvent.OnTourneyBannerClicked(
          tourneyBannerDetailsModel,
          tourneyTabType,
        ),
      )
    }
  }

  /**
   * Maps "SitnGo" to "Sit&Go" and "Ace points" to "Acepoint", ignoring case, and returns any other
   * value as it is.
   */
  fun normalizeTabType(tourneySubType: String): String {
    val t1 = if (tourneySubType.equals("SitnGo", ignoreCase = true)) "Sit&Go" else tourneySubType
    return if (tourneySubType.equals("Ace points", ignoreCase = true)) "Acepoint" else t1
  }

  /**
   * True only when tourneyDefMap holds a non-empty inner map for the type. Elvis binds tighter
   * than '>', so the test reads (size ?: 0) > 0.
   */
  fun isTourneyAvailable(tourneySubType: String): Boolean =
    dataRepository.tourneyDefMap[tourneySubType]?.let { tabMap ->
      dataRepository.tourneyDefMap[tourneySubType]?.size
        ?: 0 > 0
    } ?: false

  /**
   * Returns the key's position in the insertion order of tourneyTabHM. An unknown key gives -1,
   * which is raised to 0: with keys [A, B, C], "C" gives 2 and "X" gives 0.
   */
  fun indexOfTab(tourneySubType: String): Int = try {
    val idx = tourneyTabHM.keys.indexOfFirst { it == tourneySubType }
    maxOf(idx, 0)
  }catch (e: Exception) {
    RummyLogger.logException(e)
    0
  }


  fun openDeepLinkTourney(
    tourneySubType: String,
    deeplinkData: DeepLinkModel,
  ) {
    // Moves the pager first, so the tab is shown even when the location flow below returns early.
    val pagerPosition = toPagerPosition(indexOfTab(tourneySubType))
    forcePagerOffset(pagerPosition)
    // When a location check is needed, the link is handed to the location flow and cleared.
    // Opening the details waits only if that flow is still active.
    if (LobbyDynamicLocationUtils.isLocationCheckRequired(LocationFeature.GAMES)) {
      triggerNewLocationFlow(deeplinkData)
      RedirectionUtils.clearDeepLink()
      if (LobbyDynamicLocationUtils.isLocationFlowActive()) return
    }
    val openTourneyId = deeplinkData.tourneyID
    openTourneyDetails(tourneySubType, openTourneyId)

    val homePage = "homePage"
    // The back page is stored only when it equals "homePage", ignoring case.
    if ("" != deeplinkData.backPage && homePage.equals(
        deeplinkData.backPage,
        ignoreCase = true
      )
    ) {
      applicationContainer.setBackPage(deeplinkData.backPage)
    }
    // Always runs on this path, and the pending flag is reset, so a link opens its tourney only
    // once.
    RedirectionUtils.clearDeepLink()
    applicationContainer.setDeepLinkPending(false)
  }

  fun openTourneyTab(tourneySubType: String) {
    applicationContainer.setTourneyTabRequested(true)

    selectTab(tourneySubType)

    // Goes through resolveTabPosition so a locked Beginner tab lands on position 1, then converts
    // that to a pager position with toPagerPosition.
    val defaultPosition = resolveTabPosition(tourneySubType)
    forcePagerOffset(toPagerPosition(defaultPosition))
  }

  /**
   * "Beginner" maps to its own index only when LobbyUtils reports it unlocked, and otherwise to 1;
   * every other tab uses indexOfTab.
   */
  fun resolveTabPosition(tourneySubType: String) = when {
    tourneySubType.equals("Beginner", ignoreCase = true) -> {
      if (LobbyUtils.getInstance()
          .isBeginnerUnlocked
      ) indexOfTab(
        tourneySubType,
      ) else 1
    }

    else -> indexOfTab(tourneySubType)
  }

  /**
   * Exact, case-sensitive match against the tab types of the current strips.
   */
  fun canAvailTourney(tourneyTabType: String) =
    screenState.value.strips.any { it.tourneyTabType == tourneyTabType }

  fun forcePagerOffset(position: Int) {
    _forcePagerOffsetState.update { it.copy(first = position, second = true) }
  }

  /**
   * Looks up the inner map by the second argument; onTourneyItemClick passes the tourney id there.
   * Does nothing when the tab or key is absent.
   */
  fun openTourneyDetails(tourneyTabType: String, tourneyName: String) {
    viewModelScope.launch {
      val tourneyGameDefStatus =
        dataRepository.tourneyDefMap[tourneyTabType]?.get(tourneyName)
      if (tourneyGameDefStatus != null) {
        openTourneyDetail(tourneyGameDefStatus, tourneyTabType)
      }
    }
  }

  fun onTourneyItemClick(
    tourneyGameDef: TourneyGameDef,
    tourneyTabType: String,
  ) {
    val tourneyType = tourneyGameDef.tourneyId
    val type = tourneyTabType

    openTourneyDetails(type, tourneyType)
  }

  /**
   * Rebuilds only one tab after a filter change. The filter is saved first and later re-read
   * through getFilterItems for the strip. Unlike applyTourneyDefinitions, this path sets no
   * countdown fields, makes no tooltip check and no freeroll statement, so those stay as they were
   * until their own code recomputes them.
   */
  fun onFilterApplyClick(
    filterModel: List<TourneyFilterItemModel>,
    tourneyTabType: String,
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      showProgressIndicator()
      val defFilterModel = TourneyFilterUtils.toFilterModel(filterModel)
      AppDataPref.getInstance().saveTourneyFilter(tourneyTabType, defFilterModel)
      val defHM = dataRepository.tourneyDefMap[tourneyTabType]
      val baseTabList = defHM?.values?.toList()?.filterNotNull()

      val sort: Sort<TourneyGameDefStatus> = when {
        defFilterModel.isSortAscending -> {
          // Marks the model as sorted for every tab except Sit&Go. This mutates defFilterModel
          // after it has already been handed to saveTourneyFilter.
          if (!tourneyTabType.equals("Sit&Go", ignoreCase = true)) {
            defFilterModel.setSortApplied(true)
          }
          TourneyGridLobbyAscending(
            tourneyTabType,
            defFilterModel,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
        defFilterModel.isSortDescending -> {
          if (!tourneyTabType.equals("Sit&Go", ignoreCase = true)) {
            defFilterModel.setSortApplied(true)
          }
          TourneyGridLobbyDescending(
            tourneyTabType,
            defFilterModel,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
        else -> {
          TourneyGridLobbyDefault(
            tourneyTabType,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
      }

      // Sorting runs before filtering, and filterAndSortTourneys may still move a pinned tourney
      // to the top, so the sort order is not always final.
      val sortTabList = baseTabList?.let { sort.sortList(it) }
      val finalList = sortTabList?.let {
        filterAndSortTourneys(
          tourneySubType = tourneyTabType, tournaments = ArrayList(it), tourneyFilterModel = defFilterModel,
        )
      }

      val gamesList =
        mutableListOf<TourneyGameDef>()

      if (finalList != null) {
        for (defModel in finalList) {
          val tourneyDef =
            TourneyLobbyUtils.toTourneyGameDef(defModel)

          if (tourneyDef != null) {
            val strGV = GVHelper.hasGiftVoucher(
              tourneyDef.tourneyId,
            )
            val status = TourneyLobbyUtils.getTourneyStatus(tourneyDef, strGV)
            val finalText = resolveStatusText(tourneyDef, status)
            val tourneyDesc =
              TourneyLobbyUtils.getTourneyDesc(tourneyDef)

            val listWeight =
              TourneyLobbyUtils.getListWeight(tourneyDef)

            val registrationText =
              TourneyLobbyUtils.getRegistrationText(
                tourneyDef,
                strGV,
              )
            gamesList.add(
              tourneyDef.copy(
                tourneyDesc = tourneyDesc,
                listWeight = listWeight,
                status = finalText,
                allowedAceLevelList = parseAceLevels(tourneyDef),
                actualStatus = status,
                pinnedTourneyInfo = resolvePinnedStatus(tourneyDef.pinnedTourneyStatus),
                customTabTag = resolveCustomTabName(tourneyDef, tourneyTabType),
                lateRegistrationLabelText = resolveLateRegistrationText(tourneyDef, status),
                strGv = strGV,
                strRegistrationText = registrationText,
              ),
            )
          }
        }
      }

      val defFilterItems = TourneyFilterUtils.getFilterItems(tourneyTabType)
      val isFilterModelDefault = TourneyFilterUtils.isDefaultFilter(defFilterItems)
      // Tab matching here ignores case. Other strips are kept as they are, and hideProgress runs
      // only after the new state is published.
      _screenState.update { current ->
        current.copy(
          strips = current.strips.map { tab ->
            if (tab.tourneyTabType.equals(tourneyTabType, ignoreCase = true)) {
              tab.copy(
                plainGamesList = gamesList,
                defFilterModel = defFilterItems,
                isFilterModelDefault = isFilterModelDefault,
              )
            } else {
              tab
            }
          },
        )
      }
      hideProgress()
    }
  }

  /**
   * Makes one strip per entry of tourneyTabHM, in map order. Only the "MyTourneys" tab starts with
   * isListShow false, and each strip gets its banner and saved filter items.
   */
  fun buildPagerStrips(): List<TourneysPagerStripState> {
    val pagerStrips = mutableListOf<TourneysPagerStripState>()
    tourneyTabHM.forEach { (type, tabDetails) ->
      val bannerModel = findBannerDetails(type)
      val defFilterModel = TourneyFilterUtils.getFilterItems(type)
      val isListShow = !type.equals("MyTourneys", ignoreCase = true)
      val isFilterModelDefault = TourneyFilterUtils.isDefaultFilter(defFilterModel)
      pagerStrips.add(
        TourneysPagerStripState(
          tabDisplayName = tabDetails.displayName,
          tabHeaderBgColor = tabDetails.headerBgColor,
          tabHeaderTxtColor = tabDetails.headerTxtColor,
          labelIconColorFilter = tabDetails.iconColorFilter,
          tourneyTabType = type,
          bannerModel = bannerModel,
          defFilterModel = defFilterModel,
          isListShow = isListShow,
          isFilterModelDefault = isFilterModelDefault,
        ),
      )
    }
    return pagerStrips
  }

  fun findBannerDetails(tourneySubType: String): TourneyBannerDetailsModel? {
    val banners = applicationContainer.tourneyManager.tourneyBannerDetails
    // Returns the first banner whose page equals the tab type, ignoring case. "Registering" also
    // accepts any page starting with "MyTourneys", since && binds tighter than ||. A null banner
    // list gives null.
    return banners?.find { model ->
      model.tourneyPage
        .equals(tourneySubType, ignoreCase = true) ||
              tourneySubType.equals("Registering", ignoreCase = true) &&
              model.tourneyPage
                .startsWith("MyTourneys")
    }
  }

  /**
   * Only tourney links are handled; a gift-voucher link takes priority over a plain tab link.
   */
  fun handleDeepLink(deeplinkData: DeepLinkModel?) {
    if (deeplinkData == null) return
    if (RedirectionUtils.isTourneyLink(deeplinkData.screenName)) {
      if (!TextUtils.isEmpty(deeplinkData.tourneyGiftVoucher)) {
        handleGVDeeplink(deeplinkData)
      } else {
        handleTabDeeplink(deeplinkData)
      }
    }
  }

  /**
   * Sends the voucher under the key "tourneyGV", clears the pending flag and moves the pager to
   * the link's tab. An unknown tab lands on position 0 minus the pager offset.
   */
  fun handleGVDeeplink(deeplinkData: DeepLinkModel) {
    val deepLinkValues = HashMap<String, String>()
    deepLinkValues["tourneyGV"] = deeplinkData.tourneyGiftVoucher
    val tabTypeFromDeeplink = deeplinkData.tourneyTab
    viewModelScope.launch {
      _tourneysLobbyEventChannel.send(
        TourneysLobbyEvent.OnGVReceivedFromDeepLink(
          deepLinkValues,
        ),
      )
    }
    applicationContainer.setDeepLinkPending(false)
    forcePagerOffset(toPagerPosition(indexOfTab(tabTypeFromDeeplink)))
    RedirectionUtils.clearDeepLink()
  }

  fun handleTabDeeplink(deeplinkData: DeepLinkModel) {
    val tabTypeFromDeeplink = deeplinkData.tourneyTab
    // An empty tab value only clears the link, so nothing is opened.
    if (tabTypeFromDeeplink.equals("", ignoreCase = true)) {
      RedirectionUtils.clearDeepLink()
      return
    }

    val openTabType = normalizeTabType(tabTypeFromDeeplink)
    applicationContainer.tourneyManager.setSelectedTourneyTab(openTabType)

    // Opens the linked tourney when that tab already has definitions, and otherwise just selects
    // the tab and moves the pager.
    if (isTourneyAvailable(openTabType)) {
      openDeepLinkTourney(openTabType, deeplinkData)
    } else {
      openTourneyTab(openTabType)
    }
    // A tab with no strip has no place to show the link, so the link is dropped here too.
    if (!canAvailTourney(openTabType)) {
      RedirectionUtils.clearDeepLink()
    }
  }

  /**
   * For Sit&Go, any of "Registered", "Registering", "Register" or "Announced" becomes the
   * localized starts-when-full text (or "" if missing), and every other status is returned as it
   * is. The running check reads the def's own tourneyStatus, but both of its outcomes return the
   * passed status. Other tabs show time text built from the start date.
   */
  fun resolveStatusText(tourneyGameDef: TourneyGameDef, tourneyStatus: String): String {
    return if (tourneyGameDef.tourneyTabType.equals("Sit&Go", ignoreCase = true)) {
      when {
        tourneyStatus.equals("Registered", true) ||
                tourneyStatus.equals("Registering", true) ||
                tourneyStatus.equals("Register", true) ||
                tourneyStatus.equals("Announced", true) ->
          StringManager.getInstance().lobbyStrings[LobbyStrings.STARTS_WHEN_TOURNEY_FULL] as String?
            ?: ""

        tourneyGameDef.tourneyStatus
          .equals("run", true) || tourneyGameDef.tourneyStatus
          .equals("Running", true) -> tourneyStatus

        else -> tourneyStatus
      }
    } else {
      LobbyUtils.getInstance()
        .getTourneyTimeText(tourneyGameDef.tourneyStartDateWithOutParse, false)
    }
  }

  /**
   * Builds text only for status "Late Reg.". When 1 <= currentLevel < lateRegistrationLevel, the
   * second space-separated token of currentLevelTime is formatted and fills <LEVEL> with the max
   * level and <TIME> in the next-level template. A level below 1 or at or past the max uses
   * nextLevelTime with the current-level template. Non-numeric levels or a null formatted time
   * throw and are caught, leaving "".
   */
  fun resolveLateRegistrationText(
    tourneyGameDef: TourneyGameDef,
    tourneyStatus: String,
  ): String {
    var lateRegTxt = ""
    try {
      if("Late Reg.".equals(tourneyStatus, ignoreCase = true)) {
        val currentLevel = Integer.parseInt(tourneyGameDef.currentLevel)
        val maxLevel = Integer.parseInt(tourneyGameDef.lateRegistrationLevel)
        val currentLevelTxt = tourneyGameDef.currentLevelTime ?: ""
        val nextLevelTxt = tourneyGameDef.nextLevelTime ?: ""
        if (1 <= currentLevel && currentLevel < maxLevel) {
          if (currentLevelTxt.isNotEmpty()) {
            val delim = Pattern.quote(" ")
            val parts = currentLevelTxt.split(delim.toRegex())
              .dropLastWhile { it.isEmpty() }
              .toTypedArray()
            if (parts.size > 1) {
              val time = LobbyDecoder.getInstance()
                .formatLevelTime(parts[1])
              val lateRegBtnTxt = StringManager.getInstance()
                .lobbyStrings[LobbyStrings.LATE_REGISTRATION_NEXT_LEVEL_GRID] as String?
              val levelDetailsTxt = (lateRegBtnTxt ?: "")
                .replace("<LEVEL>", maxLevel.toString())
              lateRegTxt = levelDetailsTxt.replace(
                "<TIME>",
                time!!,
              )
            }
          }
        } else {
          if (nextLevelTxt.isNotEmpty()) {
            val delim = Pattern.quote(" ")
            val parts = nextLevelTxt.split(delim.toRegex())
              .dropLastWhile { it.isEmpty() }
              .toTypedArray()
            if (parts.size > 1) {
              val time = LobbyDecoder.getInstance()
                .formatLevelTime(parts[1])
              val lateRegBtnTxt = StringManager.getInstance()
                .lobbyStrings[LobbyStrings.LATE_REGISTRATION_CURRENT_GRID] as String?
              lateRegTxt = (lateRegBtnTxt ?: "").replace(
                "<TIME>",
                time!!,
              )
            }
          }
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    return lateRegTxt
  }

  /**
   * Only for the Custom tab: the tag is the configured customName of the game's own tab type,
   * falling back to that type, and it is "" on every other tab.
   */
  fun resolveCustomTabName(trnyGameDef: TourneyGameDef, tourneySubType: String): String {
    return if (tourneySubType.equals("Custom", ignoreCase = true)) {
      val name = trnyGameDef.tourneyTabType
      val customName = tourneyTabHM[name]?.customName
      if (!customName.isNullOrEmpty()) customName else name
    } else {
      ""
    }
  }

  /**
   * Splits the ':'-separated levels and drops trailing empty tokens, so an empty field gives an
   * empty list. If any token is "TARGETED" or "ALL" the result is empty. Otherwise each token is
   * tried as an AceLevel code, then as a name, and unmatched tokens are skipped;
   * takeLast(parts.size) keeps all parts.
   */
  fun parseAceLevels(tourneyGameDef: TourneyGameDef): List<Int> {
    val parts = tourneyGameDef.tourneyAllowedLevels
      .split(":")
      .dropLastWhile { it.isEmpty() }
    val aceLevelsArray = if (parts.isNotEmpty()) parts.takeLast(parts.size) else emptyList()
    val aceLevelsList = mutableListOf<Int>()
    if (!aceLevelsArray.contains("TARGETED") && !aceLevelsArray.contains("ALL")) {
      aceLevelsArray.forEach { codeWithVersion ->
        AceLevel.fromCode(codeWithVersion)?.let { aceLevelsList.add(it.level) }
          ?: AceLevel.fromName(codeWithVersion)?.let { aceLevelsList.add(it.level) }
      }
    }
    return aceLevelsList
  }

  /**
   * Subtracts the configured pager offset: tab index 3 with offset 1 gives pager position 2, and
   * index 0 gives -1.
   */
  fun toPagerPosition(position: Int) = position - screenState.value.pagerOffset

  /**
   * Returns true only when the user type is "Regular" or the user has full access, the player
   * score reaches minFreerollScore, and none of the given tourneys is registered. A tourney counts
   * as registered when a record with its id has status "reg" or the def's own regStatus is "reg".
   * An empty list gives false. It decides whether the Freeroll tab shows its statement.
   */
  fun hasRegisteredTourneys(tourneyGameDefStatus: List<TourneyGameDefStatus>): Boolean {
    if (tourneyGameDefStatus.isEmpty()) return false
    var regUserValid = false
    if (applicationContainer.tourneyManager
        .userType
        .equals("Regular", ignoreCase = true) ||
      applicationContainer.tourneyManager.isFullAccessUser
    ) {
      regUserValid = true
    }
    // Get Registered Tourney Details
    var isTourneyRegistered = false
    // Copies the manager's registered list into a new ArrayList so the loops below walk a fixed
    // snapshot.
    val listRegisteredTournamentSize = ArrayList<RegTourneyDataModel>(
      applicationContainer.tourneyManager
        .registeredTourneyData,
    )
    for (defStatus in tourneyGameDefStatus) {
      if (listRegisteredTournamentSize.isEmpty()) {
        break
      }
      for (model in listRegisteredTournamentSize) {
        if (model.tourneyId
            .equals(defStatus.tourneyId, ignoreCase = true) &&
          (model.status
            .equals("reg", ignoreCase = true) ||
            defStatus.regStatus
              .equals("reg", ignoreCase = true))
        ) {
          isTourneyRegistered = true
          break
        }
      }
      if (isTourneyRegistered) {
        break
      }
    }
    return regUserValid && playerRepo.playerScore >= playerRepo.minFreerollScore && !isTourneyRegistered
  }

  fun buildFreerollPrizeText(): String {
    val winExpiryModel = playerRepo.getWinExpiry()
    // With no cash and no gifts, the add-cash text is used instead of a prize statement.
    val isAllEmpty = winExpiryModel.amount == 0 && winExpiryModel.offlineGifts
      .isEmpty()
    val sm = StringManager.getInstance()
      .gameStrings
    return if (isAllEmpty) {
      sm[GameStrings.FREEROLL_ADD_CASH_JOIN_MORE_TOURNEY_TEXT] as String? ?: ""
    } else {
      val freerollStatement = (sm[GameStrings.FREEROLL_CLAIM_AND_JOIN_MORE_TOURNEY_TEXT] as String?
        ?: "")
      val cashPrize = if (winExpiryModel.amount != 0) "₹${winExpiryModel.amount}" else ""
      val hasGifts = winExpiryModel.offlineGifts
        .isNotEmpty()
      val giftText = if (hasGifts) (sm[GameStrings.PHYSICAL_GIFTS] as String?).toString() else ""
      // With amount 100 and gifts the prize reads "₹100 + " then the gift text; with only cash it
      // is "₹100"; with only gifts it is the gift text alone.
      val combinedPrize = if (cashPrize.isNotEmpty() && hasGifts) "$cashPrize + " else cashPrize
      val prize = combinedPrize + giftText
      freerollStatement.replace("<PRIZE>", prize)
        .replace("<EXPIRY>", TourneyLobbyUtils.formatExpiry(winExpiryModel.expiryDate))
    }
  }

  /**
   * Removes entries from the passed list through its iterator, so callers pass a fresh ArrayList.
   * There are three branches: Registering, Sit&Go and Custom drop certain freerolls and then pick
   * one filter; MyTourneys gets the full filters; every other tab is limited to the user's grid
   * and puts a pinned tourney first.
   */
  fun filterAndSortTourneys(
    tourneySubType: String,
    tournaments: ArrayList<TourneyGameDefStatus>,
    tourneyFilterModel: TourneyFilterModel,
  ): List<TourneyGameDefStatus> {
    val exceptionList = applicationContainer.tourneyManager
      .tourneyExceptionList

    var finalList: List<TourneyGameDefStatus>
    val iterator = tournaments.iterator()

    when {
      tourneySubType.equals("Registering", ignoreCase = true) ||
        tourneySubType.equals("Sit&Go", ignoreCase = true) ||
        tourneySubType.equals("Custom", ignoreCase = true) -> {

        // Jumbo freeroll removal
        while (iterator.hasNext()) {
          val model = iterator.next()
          // Drops "JUMBOFR" freerolls only for "premium" users without full access.
          if (!applicationContainer.tourneyManager
              .isFullAccessUser &&
            applicationContainer.tourneyManager
              .userType
              .equals(
                "premium",
                ignoreCase = true,
              ) &&
            model.gridType
              .equals("JUMBOFR", ignoreCase = true) &&
            model.category
              .equals("FREEROLL", ignoreCase = true)
          ) {
            iterator.remove()
          }
        }

        // choose filter
        finalList = when {
          // A status filter wins over everything else. Fee or prize filters use the full filter
          // set only on Custom, and any other case gets the basic filters.
          tourneyFilterModel.isStatusFilterApplied -> TourneyFilterUtils.applyStatusFilters(
            tourneyFilterModel,
            tournaments,
            exceptionList,
          )

          tourneySubType.equals("Custom", ignoreCase = true) &&
            (tourneyFilterModel.isEntryFeeFilterApplied || tourneyFilterModel.isPrizeFilterApplied) -> TourneyFilterUtils.applyFilters(
            tourneyFilterModel,
            tournaments,
            exceptionList,
          )

          else -> TourneyFilterUtils.applyBasicFilters(
            tourneyFilterModel,
            tournaments,
          )
        }

        // A Custom tab with a sort selected gets the basic filters applied a second time, this
        // time to the already filtered list.
        if (tourneySubType.equals("Custom", ignoreCase = true) &&
          TourneyFilterUtils.isSortSelected(tourneyFilterModel)
        ) {
          finalList = TourneyFilterUtils.applyBasicFilters(
            tourneyFilterModel,
            finalList,
          )
        }

      }

      tourneySubType.equals("MyTourneys", ignoreCase = true) -> {
        finalList = TourneyFilterUtils.applyFilters(
          tourneyFilterModel,
          tournaments,
          exceptionList,
        )
      }

      else -> {
        // ---- OTHER TABS ----

        // remove list check
        while (iterator.hasNext()) {
          val model = iterator.next()
          // "Regular" users keep only games in "TournamentGrid1", other users without full access
          // keep only "TournamentGrid2", and full-access users keep everything.
          if (applicationContainer.tourneyManager
              .userType
              .equals("Regular", ignoreCase = true)
          ) {
            if (!LobbyUtils.getInstance()
                .isTourneyInGrid(model, "TournamentGrid1")
            ) {
              iterator.remove()
            }
          } else {
            if (!applicationContainer.tourneyManager
                .isFullAccessUser
            ) {
              if (!LobbyUtils.getInstance()
                  .isTourneyInGrid(model, "TournamentGrid2")
              ) {
                iterator.remove()
              }
            }
          }
        }

        // The pinned tourney is picked from the grid-limited list before the filters run.
        val lobbyPinnedModel = LobbyUtils.getInstance()
          .getPinnedTourney(tournaments)

        if (lobbyPinnedModel != null) {
          DisplayUtils.getInstance()
            .log("The pinned tourney details in : $tourneySubType are : ${lobbyPinnedModel.tourneyName}(${lobbyPinnedModel.gameDefId})")

          finalList = TourneyFilterUtils.applyFilters(
            tourneyFilterModel,
            tournaments,
            exceptionList,
          ).toMutableList()
          // The pinned entry is removed from its filtered position and put at index 0. It is added
          // even when the filters had excluded it, so it always leads the list.
          if (finalList.contains(lobbyPinnedModel)) {
            finalList.remove(lobbyPinnedModel)
          }

          finalList.add(
            0,
            lobbyPinnedModel,
          )
        } else {
          DisplayUtils.getInstance()
            .log("The pinned tourney details in : $tourneySubType are : NONE")
          finalList = TourneyFilterUtils.applyFilters(
            tourneyFilterModel,
            tournaments,
            exceptionList,
          )
        }
      }
    }

    return finalList
  }

  /**
   * For each tab in tourneyTabHM order, sorts and filters its definitions with the saved filter,
   * decorates each game including its countdown badge, and keeps the existing strip's banner and
   * filter fields while replacing the list and freeroll fields. Tabs with no definitions get an
   * empty list, and strips not in tourneyTabHM are dropped when the strips are replaced.
   */
  fun applyTourneyDefinitions(tourneyDefHM: HashMap<String, HashMap<String, TourneyGameDefStatus>>) {
    val updatedStrips = mutableListOf<TourneysPagerStripState>()
    val now = TimeSyncManager.getInstance().getCurrentTimeMillis()

    tourneyTabHM.forEach { (type, tabDetails) ->
      val defHM = tourneyDefHM[type]
      val baseTabList = defHM?.values?.toList()?.filterNotNull()
      // Read from preferences on every pass, so a filter saved by onFilterApplyClick also applies
      // to later rebuilds.
      val defFilterModel = AppDataPref.getInstance().getTourneyFilter(type)

      // Create and sort lists

      var sortTabList: List<TourneyGameDefStatus>? = null

      val sort: Sort<TourneyGameDefStatus> = when {
        defFilterModel.isSortAscending -> {
          if (!type.equals("Sit&Go", ignoreCase = true)) {
            defFilterModel.setSortApplied(true)
          }
          TourneyGridLobbyAscending(
            type,
            defFilterModel,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
        defFilterModel.isSortDescending -> {
          if (!type.equals("Sit&Go", ignoreCase = true)) {
            defFilterModel.setSortApplied(true)
          }
          TourneyGridLobbyDescending(
            type,
            defFilterModel,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
        else -> {
          TourneyGridLobbyDefault(
            type,
            applicationContainer.tourneyStatusList,
            applicationContainer.tourneyManager
              .targetedTourneyId,
          )
        }
      }


      sortTabList = baseTabList?.let { sort.sortList(it) }
      val finalList = sortTabList?.let {
        filterAndSortTourneys(
          tourneySubType = type, tournaments = ArrayList(it), tourneyFilterModel = defFilterModel,
        )
      }

      val gamesList =
        mutableListOf<TourneyGameDef>()

      if (finalList != null) {

        for (defModel in finalList) {
          val tourneyDef =
            TourneyLobbyUtils.toTourneyGameDef(defModel)

          if (tourneyDef != null) {
            val strGV = GVHelper.hasGiftVoucher(
              tourneyDef.tourneyId,
            )
            val status = TourneyLobbyUtils.getTourneyStatus(tourneyDef, strGV)
            val finalText = resolveStatusText(tourneyDef, status)
            val tourneyDesc =
              TourneyLobbyUtils.getTourneyDesc(tourneyDef)

            val listWeight =
              TourneyLobbyUtils.getListWeight(tourneyDef)

            val registrationText =
              TourneyLobbyUtils.getRegistrationText(
                tourneyDef,
                strGV,
              )
            val aceLevelList = parseAceLevels(tourneyDef)
            val pinnedStatus = resolvePinnedStatus(tourneyDef.pinnedTourneyStatus)
            val customTabName = resolveCustomTabName(tourneyDef, type)
            val lateRegistrationText =
              resolveLateRegistrationText(tourneyDef, status)
            // Sit&Go games get no countdown badge; every other game gets its badge computed
            // against the single 'now' taken for this pass.
            val (countdownBadgeType, countdownDisplayText) =
              if (tourneyDef.tourneyTabType
                  .equals("Sit&Go", ignoreCase = true)
              ) {
                "none" to ""
              } else {
                buildCountdownPair(
                  tourneyStartDateWithOutParse = tourneyDef.tourneyStartDate,
                  tourneyStatus = tourneyDef.tourneyStatus,
                  currentTimeMillis = now,
                )
              }
            val builtDef = tourneyDef.copy(
              tourneyDesc = tourneyDesc,
              listWeight = listWeight,
              status = finalText,
              strRegistrationText = registrationText,
              allowedAceLevelList = aceLevelList,
              actualStatus = status,
              pinnedTourneyInfo = pinnedStatus,
              customTabTag = customTabName,
              lateRegistrationLabelText = lateRegistrationText,
              strGv = strGV,
              timerState = countdownBadgeType,
              timerText = countdownDisplayText,
            )

            gamesList.add(
              builtDef,
            )
          }
        }
      }
      // Checked only for the tooltip's own tab. If a tooltip was opened at index 3 and its tourney
      // is now at 2, or gone (-1), the tooltip is closed so it does not point at another row.
      val currentTooltip = tourneyDetailForTooltip
      if (currentTooltip != null && currentTooltip.first.tourneyTabType.equals(type, ignoreCase = true)) {
        val updatedIndex = gamesList.indexOfFirst {
          it.tourneyId.equals(currentTooltip.first.tourneyId, ignoreCase = true)
        }
        // Clear the tooltip when its tourney is no longer at the tapped index.
        if(updatedIndex != currentTooltip.second) {
          clearPrizeTooltip()
        }
      }
      val freerollFilterStatement: String?
      val showFreerollStatement: Boolean
      // Only the Freeroll tab can show the statement, and it is built only when
      // hasRegisteredTourneys allows it.
      if (type.equals(
          "Freeroll",
          ignoreCase = true,
        )
      ) {
        showFreerollStatement = finalList != null && hasRegisteredTourneys(finalList)
        freerollFilterStatement = if(showFreerollStatement) buildFreerollPrizeText() else ""
      } else {
        showFreerollStatement = false
        freerollFilterStatement = ""
      }
      // Read from the current state before the update below, so strips created this pass only get
      // their banner and filter fields when no strip exists yet.
      val existingStrip = screenState.value.strips.find { it.tourneyTabType == type }
      var tabConfig = existingStrip?.copy(
        plainGamesList = gamesList,
        showFreerollStatement = showFreerollStatement,
        freerollFilterStatement = freerollFilterStatement ?: "",
      )
      if (tabConfig==null) {
        val bannerModel = findBannerDetails(type)
        val defFilterModel = TourneyFilterUtils.getFilterItems(type)
        val isListShow = !type.equals("MyTourneys", ignoreCase = true)
        val isFilterModelDefault = TourneyFilterUtils.isDefaultFilter(defFilterModel)
        tabConfig = TourneysPagerStripState(
          tabDisplayName = tabDetails.displayName,
          tabHeaderBgColor = tabDetails.headerBgColor,
          tabHeaderTxtColor = tabDetails.headerTxtColor,
          labelIconColorFilter = tabDetails.iconColorFilter,
          tourneyTabType = type,
          bannerModel = bannerModel,
          defFilterModel = defFilterModel,
          isListShow = isListShow,
          isFilterModelDefault = isFilterModelDefault,
          showFreerollStatement = showFreerollStatement,
          freerollFilterStatement = freerollFilterStatement ?: "",
          plainGamesList = gamesList,
        )
      }

      updatedStrips.add(tabConfig)
    }
    _screenState.update { it.copy(strips = updatedStrips) }

    // Decides the ticker from the new strips; on the very first pass initialLoadCompleted is still
    // false, so it returns without starting anything.
    updateCountdownTimer(updatedStrips)

    hideProgress()
  }
}
