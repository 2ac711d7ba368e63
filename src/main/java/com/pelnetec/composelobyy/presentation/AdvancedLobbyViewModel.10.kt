package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.PlayerType
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.domain.GamesOrderConfig
import com.pelnetec.lobby.model.ClientConfigsModel
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.logging.RummyLogger
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

class AdvancedLobbyViewModel : ViewModel() {
    private lateinit var applicationContainer: ApplicationContainer
    private val _screenState = MutableStateFlow(AdvancedLobbyScreenState())

    private val playerRepo = PlayerRepository

    private val lobbyConfiguration = LobbyConfiguration()

    private val gameDefMap = ConcurrentHashMap<String, List<DisplayGameDef>>()

    // Top-level tab (key pair) to its second-level game types
    private val l1l2TabsMap = ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>()

    private var selectedMainTab: String? = null

    private var shouldStorePreference = false

    // Game rules state
    var isGameRulesOpened = false

    // Initial load state
    var initialLoadCompleted = false
    private var tabsMap: HashMap<String,String> = HashMap()

    /**
     * Looks up the tab pair by position in l1l2TabsMap's iteration order. An out-of-range index is
     * caught and logged, and then nothing is saved.
     */
    fun saveUserPreference(mainTabIndex: Int, subTabIndex: Int, playerCount: Int) {
        try {
            val key = l1l2TabsMap.entries.elementAt(mainTabIndex)
            val userPrefMainTab = key.value[subTabIndex]
            RummyLogger.debug(
                "Robin::  userPrefMainTab : " + key.key.first + " , " + key.key.second + " , " + userPrefMainTab.prefName
            )
            gamesPreferenceHelper.saveMainTab(key.key.first)
            gamesPreferenceHelper.saveSubTab(key.key.second,userPrefMainTab.prefName)
            gamesPreferenceHelper.saveSelectedPlayerCount(
                true, userPrefMainTab.prefName, playerCount.toString()
            )
        } catch (ex: Exception) {
            RummyLogger.logException(ex)
        }
    }


    fun getSubTabStates(selectedL1TabIndex: Int): List<TabState> {
        return l1l2TabsMap[l1l2TabsMap.keys.toList()[selectedL1TabIndex]]?.map { TabState(it.displayName,it.isHighlighted(),it.isNew()) }?: emptyList()
    }

    fun getPlayerCountFilters(selectedL1TabIndex: Int, selectedL2TabIndex: Int): List<Int> {
        return try {
            val tabKeys = l1l2TabsMap.entries

            val secondLevelTabs = tabKeys.elementAt(selectedL1TabIndex).value.map {
                it.displayName
            }

            val selectedTabKey = secondLevelTabs[selectedL2TabIndex]

            // Gives one entry per distinct player count, sorted ascending, with 0 put first for
            // the "all" choice. For example, counts 6, 2, 6 give [0, 2, 6]. A sub tab with no
            // entry in gameDefMap, or a bad index, gives an empty list.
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

    fun getPlayerCountLabels(selectedL1TabIndex: Int, selectedL2TabIndex: Int): List<String> {
        return try {
            val tabKeys = l1l2TabsMap.entries

            val secondLevelTabs = tabKeys.elementAt(selectedL1TabIndex).value.map {
                it.displayName
            }

            val selectedTabKey = secondLevelTabs[selectedL2TabIndex]

            // Uses the same de-duplication as getPlayerCountFilters, but sorts the labels as text.
            // Counts 2 and 6 give ["All", "2P", "6P"], while "10P" would sort before "2P".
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
     * The main tab is chosen in this order: the in-memory selectedMainTab when preferences are not
     * being stored, then the saved preference, then the client's default cash game def, then the
     * first tab.
     */
    fun resolveSelectedTabIndices(gameDefs: List<GameDef>): Pair<Int, Int> {
        var userPrefMainTab = gamesPreferenceHelper.getSavedMainTab()
        val clientConfigsModel: ClientConfigsModel = applicationContainer.clientConfigsModel
        var selectedDefaultGameDefCash: String? = clientConfigsModel.defaultGameDefCash
        if (selectedMainTab != null && !shouldStorePreference) {
            userPrefMainTab = selectedMainTab!!
        }
        if (userPrefMainTab.isBlank()) {
            if (!selectedDefaultGameDefCash.isNullOrEmpty()) {
                var selectedGameDef: GameDef? = null
                for (gameDef in gameDefs) {
                    // defaultGameDefCash is parsed with toInt(), so a non-numeric value throws
                    // here rather than being skipped.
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

                    // If no tab holds the default game's pref name, both indices fall back to 0
                    // instead of -1.
                    val selectedTopTabIndex = l1l2TabsMap.entries.indexOfFirst { map ->
                        map.value.any { it.prefName == selectedTopTabName }
                    }.coerceAtLeast(0)

                    val selectedSubTabIndex = l1l2TabsMap.entries.find {
                        entry -> entry.value.any { it.prefName == selectedTopTabName }
                    }?.value?.indexOfFirst{
                        it.prefName == selectedTopTabName
                    }?.coerceAtLeast(0)?:0

                    saveUserPreference(selectedTopTabIndex, selectedSubTabIndex,selectedGameDef.getPlayerCount())
                    return Pair(selectedTopTabIndex, selectedSubTabIndex)
                }
            }
            // Fails with NoSuchElementException if l1l2TabsMap is still empty.
            userPrefMainTab = l1l2TabsMap.entries.first().key.second
        }
        var userPrefSubTab = gamesPreferenceHelper.getSavedSubTab(userPrefMainTab)
        if (!shouldStorePreference) {
            // A missing tabsMap entry becomes the text "null". That matches no prefName, so the
            // sub tab falls back to index 0.
            userPrefSubTab = tabsMap[selectedMainTab].toString()
        }
        var topTabIndex = l1l2TabsMap.entries.indexOfFirst { it.key.second == userPrefMainTab }
        var subTabIndex = -1
        var isSaveSelectedTab = false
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
        // Until the first load completes, an unsaved session always starts on (0, 0). It records
        // that first sub tab in tabsMap so later calls resolve to it.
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

    fun getValidationStatus(gameDef: GameDef): GameDefValidationEnum {

        // Validation runs in this order: games without validation play at once, a GPS block wins
        // next, and only then are passes and join rules checked.
        if (!gameDef.isValidationRequired()) return GameDefValidationEnum.PLAY

        if (LobbyDynamicLocationUtils.isGpsBlocked()) {
            return GameDefValidationEnum.GPS_BLOCK
        }
        val validations = GameDefValidations();

        //check if gamepass is present
        var validationResult: GameDefValidations.GameJoinValidationValue
        var gamePasses: List<GamePassModel>?

        if (lobbyConfiguration.playPassId.isNotEmpty()) {
            // A pass matching playPassId is used alone. If none matches, the passes for this game
            // are used.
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
                if (lobbyConfiguration.startGameInSameTable) 414 else 2
            } else 10

        validationResult =
            validations.validateGameJoin(gameDef, apiMode, null, gamePasses);

        // The pass check comes first, so any lock type containing "pass" gives PLAY, whatever
        // lockValue holds.
        return when {
            (validationResult.lockType.contains("pass", ignoreCase = true)) -> GameDefValidationEnum.PLAY
            validationResult.lockValue == 1026 -> GameDefValidationEnum.REDEEM_REQUEST
            validationResult.lockType.contains("addCash", ignoreCase = true) -> GameDefValidationEnum.ADD_CASH
            validationResult.lockType.contains("notify", ignoreCase = true) -> GameDefValidationEnum.SCHEDULE_BET
            else -> GameDefValidationEnum.LOCK
        }
    }

    fun shouldScrollToTop(selectedTabGameDefs: List<DisplayGameDef>): Pair<Boolean,SnackbarInfo?>{
        // When isFlagQ is set, the segment state is cleared on either branch, so a segment match
        // scrolls to the top only once.
        return if (playerRepo.isFlagQ) {
            val gameDefs = selectedTabGameDefs.map { it.gameDef.getGameDefId() }.toList()
            if (playerRepo.segmentIds?.firstOrNull {
                    gameDefs.contains(it)
                } != null) {
                val snackbarInfo = SnackbarInfo.ListScrollToTop(true)
                playerRepo.clearSegmentState()
                true to snackbarInfo
            } else {
                playerRepo.clearSegmentState()
                _screenState.value.scrollListToTop to _screenState.value.snackbarInfo
            }
        } else {
            _screenState.value.scrollListToTop to _screenState.value.snackbarInfo
        }
    }

    fun checkLobbyEligibility(): Boolean {
        val isPremium: Boolean = PlayerRepository.getPlayerType() == PlayerType.PREMIUM

        // The checks run in order of precedence: a location bypass wins, then dynamic location,
        // then login, then premium status.
        return when {
            LobbyDynamicLocationUtils.isLocationCheckBypassed() -> true

            LobbyDynamicLocationUtils.isDynamicLocationEnabled() -> {
                LobbyDynamicLocationUtils.isPracticeGameAtTop(
                    isPREMIUM = isPremium,
                    clientConfigsModel = applicationContainer.clientConfigsModel
                )
            }

            isPlayerLoggedIn -> {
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
}
