package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.common.filter.SortType
import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.db.GameDef
import com.pelnetec.db.GamesPreferenceHelper
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.pojo.lobby.DefaultLobbyModel
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.logging.RummyLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.util.Locale

class AdvancedLobbyViewModel(
	private val playerRepo: PlayerRepository,
	private val gameDefRepository: GameDefRepository,
	private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
	private val isAllowCashGames: Boolean,
) : ViewModel() {

	private lateinit var applicationContainer: ApplicationContainer

	lateinit var gamesPreferenceHelper: GamesPreferenceHelper

	private var isGameRulesOpened = false

	/**
	 * Game types of each tab, keyed by the (L1 tab, L2 tab) display names
	 */
	private val l1l2TabsMap = ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>()

	suspend fun getAllAllowedGameDefs(
		gameType: GameType,
		isPlayerBeginner: Boolean
	): List<GameDef> {
		// RealStake lists both stakes, real first then play; only the real-stake defs go through
		// the linked-id filter.
		return if (gameType.gameDefKey.equals("realstake", true)) {
			// With cash games disallowed no real-stake defs are fetched at all.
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

			// Play-stake defs are only added in the main lobby.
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
			val allReal: MutableList<GameDef> = ArrayList()
			val filterOutUnavailableRealStake = filterOutUnavailableGameDefs(realstakeSheelids)
			allReal.addAll(filterOutUnavailableRealStake)
			allReal.addAll(playstakeSheelids)
			allReal
		} else {
			// The last argument is null when cash games are allowed and false otherwise.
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
			// Outside the main lobby only enabled defs are kept.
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
		return try {
			// Ids 0 and -1 count as no link. If the player has def 10 and it links to 12, then 12
			// is dropped from the list.
			val linkedIds = gameDefs
				.filter { PlayerRepository.getPlayerGameDefIds().contains(it.gameDefId) }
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

	fun getFilteredDataForTabs(
		gameType: GameType,
		userPrefTabs: Pair<Int, Int>,
		selectedTabGameDefs: List<DisplayGameDef>,
		gridSort: GridLobbySort<DisplayGameDef>,
	) = try {
		val filter: FilterType<DisplayGameDef> = getTabFilter(
			userPrefTabs.first,
			userPrefTabs.second,
			true,
			selectedTabGameDefs,
			true
		)
		applySortAndFilter(gridSort, filter, false, selectedTabGameDefs, gameType.displayName)
	} catch (e: Exception) {
		RummyLogger.logException(e)
		null
	}

	/**
	 * Returns the (L1, L2) tab indices of the first game type matching the deeplink key
	 */
	fun getTabIndicesForDeeplink(gameTabDeeplinkKey: String): Pair<Int, Int>? {
		var l1Index = 0
		// Indices follow the map's iteration order, and the first match wins. The return inside
		// forEachIndexed leaves the whole function.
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

	fun getDefaultLobbyTabIndices(): Pair<Int, Int>? {
		var tabIndices: Pair<Int, Int>? = null
		return try {
			val defaultLobbyModel: DefaultLobbyModel? =
				PlayerRepository.getDefaultLobbyState().getModel()
			if (defaultLobbyModel != null) {
				val deeplinkKey = defaultLobbyModel.gameTabDeeplinkKey ?: ""
				// A null or empty key gives null without searching the tabs.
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

	/**
	 * Sends suspend while the buffer is full. Launching them in viewModelScope means pending sends
	 * are cancelled when the ViewModel is cleared.
	 */
	private val advanceLobbyEventChannel = Channel<AdvanceLobbyEvent>(Channel.BUFFERED)

	/**
	 * Actions from the ui will be sent to [advanceLobbyEventChannel] and [advanceLobbyEventFlow] will collect the channel actions
	 */
	val advanceLobbyEventFlow: Flow<AdvanceLobbyEvent> = advanceLobbyEventChannel.consumeAsFlow()

	fun sendNotifyMeCtEvent(
		gameDef: GameDef,
		isAdd: Boolean,
	) {
		viewModelScope.launch {
			advanceLobbyEventChannel.send(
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
			advanceLobbyEventChannel.send(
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
			advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnPlayPassFilterSelected(isSelected, l1Tab, l2Tab, type)
			)
		}
	}

	/**
	 * Function that sends sort events
	 */
	fun sendSortClickEvent(isDescending: Boolean, sortType: SortType) {
		viewModelScope.launch {
			advanceLobbyEventChannel.send(
				AdvanceLobbyEvent.OnSortClicked(isDescending, sortType)
			)
		}
	}

	fun isContainerFeatureEnabled() =
		applicationContainer.getClientConfigsModel().isContainerFeatureEnabled()


	fun getDisplayBet(gameDef: GameDefStatus): String {
		val gameMode = gameDef.gameType.lowercase(Locale.getDefault())
		// The pool-type checks come first, so a type naming both "pool" and "real" shows the raw
		// bet.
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

}
