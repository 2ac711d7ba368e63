package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.GridLobbyAscending
import com.pelnetec.common.filter.GridLobbyDescending
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.domain.GamesOrderConfig
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.logging.RummyLogger
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Every lateinit field must be assigned before any method here runs, because reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class AdvancedLobbyViewModel : ViewModel() {
    private lateinit var applicationContainer: ApplicationContainer
    private lateinit var dataRepository: DataRepository
    private lateinit var playerRepo: PlayerRepository
    private lateinit var lobbyDisplayMode: LobbyConfiguration.DisplayMode
    private lateinit var lobbyConfiguration: LobbyConfiguration
    private lateinit var gameDefMap: ConcurrentHashMap<String, List<DisplayGameDef>> // Key is the GameType display name
    lateinit var loaderState: MutableStateFlow<Boolean>
        private set

    private lateinit var l1l2TabsMap: ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>
    private lateinit var l1TabStateList: MutableSet<TabState>
    private lateinit var sortingMap: HashMap<String, Boolean> // Key is the GameType pref name
    lateinit var screenState: MutableStateFlow<AdvancedLobbyScreenState>
        private set

    suspend fun updateLobbyTabsConfigs(
        gameDefs: List<GameDef>,
        lobbyConfiguration: LobbyConfiguration
    ) {
        // Clearing first means a rebuild never keeps tabs or defs from an earlier configuration.
        gameDefMap.clear()
        l1l2TabsMap.clear()
        l1TabStateList.clear()
        val gameTypeDefs = dataRepository.v().a().a().toMutableList()
        // The group-matching path runs only when filtering is on and at least one id is given;
        // otherwise every allowed def is used.
        if (lobbyConfiguration.shouldFilterGames && lobbyConfiguration.filteredGameIds.isNotEmpty()) {
            val sortedMap = gameDefs
                .groupBy {
                    GamesOrderConfig.c(
                        it.o(),
                        it.U(),
                        it.R()
                    )
                }
            for (gameTypeDef in gameTypeDefs) {
                val allowedL2GameTypes = mutableListOf<GameType>()

                for (l2GameType in gameTypeDef.c()) {
                    // The containment check runs both ways and ignores case, so a shorter key
                    // still matches a longer one.
                    for ((seqPrefix, defs) in sortedMap) {
                        // A group matches when either key contains the other
                        if (l2GameType.b()
                                .contains(seqPrefix, ignoreCase = true) || seqPrefix.contains(
                                l2GameType.b(),
                                ignoreCase = true
                            )
                        ) {
                            // groupBy never yields an empty group, so defs[0] always exists; only
                            // that first def is compared against the L2 type.
                            if (l2GameType.g() == defs[0].R() && l2GameType.h() == defs[0].U()) {
                                val isFlagIPlayer = playerRepo.isFlagI
                                val l2filteredGDefs = getAllAllowedGameDefs(l2GameType, isFlagIPlayer)
                                // intersect keeps the group's order, drops duplicates, and leaves
                                // only defs that are both in the group and allowed for the player.
                                val filteredGDefs1 = defs.intersect(l2filteredGDefs).toList()
                                var filteredGDefs = toDisplayGameDefs(filteredGDefs1)

                                if (filteredGDefs.isNotEmpty()) {
                                    allowedL2GameTypes.add(l2GameType)
                                    // If several groups match the same L2 type, the last matching
                                    // group replaces the earlier entry.
                                    gameDefMap[l2GameType.a()] = filteredGDefs
                                }
                            }
                        }
                    }
                }

                if (allowedL2GameTypes.isNotEmpty()) {
                    l1l2TabsMap[Pair(gameTypeDef.a(), gameTypeDef.b())] = allowedL2GameTypes
                    l1TabStateList.add(TabState(gameTypeDef.a(), gameTypeDef.e(), gameTypeDef.d()))
                } else {
                    l1l2TabsMap.remove(Pair(gameTypeDef.a(), gameTypeDef.b()))
                    l1TabStateList.remove(TabState(gameTypeDef.a(), gameTypeDef.e(), gameTypeDef.d()))
                }
            }
        } else {
            val isPlayerI = applicationContainer.player.I()

            for (GDef in gameTypeDefs) {
                var allowedL2GameTypes = mutableListOf<GameType>()
                for (l2GameType in GDef.c()) {
                    val isFlagIPlayer = playerRepo.isFlagI
                    val l2filteredGDefs = getAllAllowedGameDefs(l2GameType, isFlagIPlayer)
                    // For BestOf1 and GunShot types, defs with W() set are kept only for I players
                    val l2filteredGDefs1 = l2filteredGDefs.filter {
                        // The suffix match ignores case, so "bestof1" and "BestOf1" are treated
                        // the same.
                        if (((l2GameType.b().endsWith("BestOf1", ignoreCase = true)) || (l2GameType.b()
                                .endsWith("GunShot", ignoreCase = true)))
                        ) {
                            isPlayerI || (it.W().not())
                        } else {
                            true
                        }
                    }
                    val allowedGDefs = l2filteredGDefs1
                    var filteredGDefs = toDisplayGameDefs(allowedGDefs)

                    if (filteredGDefs.isNotEmpty()) {
                        allowedL2GameTypes.add(l2GameType)
                        gameDefMap[l2GameType.a()] = filteredGDefs
                    }
                }

                if (allowedL2GameTypes.isNotEmpty()) {
                    l1l2TabsMap[Pair(GDef.a(), GDef.b())] = allowedL2GameTypes
                    l1TabStateList.add(
                        TabState(
                            GDef.a(),
                            GDef.e(),
                            GDef.d()
                        )
                    )
                }
            }
        }
    }



    /**
     * Nothing changes when playPassId is empty or no pass matches the voucher. Items are updated
     * in place, and an empty label leaves the existing discount as it is.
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
    
    
    fun appendDayCount(message: String): String {
        val days = when {
            // For example, 1 gives "msg 1 day." and 3 gives "msg 3 days.". For 0 or less the unit
            // is blank, so the result is "msg 0 .".
            PlayerRepository.intT == 1 -> "day"
            PlayerRepository.intT > 1 -> "days"
            else -> ""
        }
        return "$message ${PlayerRepository.intT} $days."
    }

    
    fun updateScheduleBetPref(gameDef: GameDef, isAdd: Boolean) {
        // Because the job runs in viewModelScope, it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            betsPreferenceHelper.e(playerRepo.playerCode, gameDef.p(), isAdd)
        }
    }
    
    fun applyGameDataInfo(items: List<DisplayGameDef>) {
        try {
            var gameDataList = playerRepo.gameDataList
            var gameIdList = playerRepo.gameIdList
            for (item in items) {
                // Ids missing from gameIdList are skipped without scanning gameDataList.
                if (gameIdList.contains(item.gameDef.p())) {
                    var gameDataItem = gameDataList
                        .filter {
                            it.b() == item.gameDef.p().toString()
                        }
                        .maxByOrNull { it.a() }
                    gameDataItem?.let {
                        item.segmentLabel = it.c() ?: ""
                        item.showSegmentedBet = true
                        item.segmentCreatedAt = it.a()
                    }
                }
            }
        } catch (e: Exception) {
            RummyLogger.a(e)
        }
    }
    
    fun createLobbySort(
        l1index: Int,
        l2index: Int,
        isLastPlayedPinItTop: Boolean
    ): GridLobbySort<DisplayGameDef> {
        val isPlayerI = PlayerRepository.isFlagI
        val gameType = getGameType2(l1index, l2index)
        // MAIN_LOBBY and SLIDER read the stored preference; other modes use the in-memory
        // sortingMap. A missing value means ascending.
        val isDescending = when(lobbyDisplayMode){
            LobbyConfiguration.DisplayMode.MAIN_LOBBY,
            LobbyConfiguration.DisplayMode.SLIDER-> gamesPreferenceHelper.e(gameType.d()) ?: false
            else -> sortingMap[gameType.d()] ?: false
        }
        val isLobbyValid = checkLobbyEligibility()
        return if (isDescending) {
            GridLobbyDescending(isPlayerI, isLastPlayedPinItTop, isLobbyValid)
        } else {
            GridLobbyAscending(isPlayerI, isLastPlayedPinItTop, isLobbyValid)
        }
    }

    lateinit var showErrorToolTip: MutableStateFlow<ToolTipDataModel>
        private set

}
