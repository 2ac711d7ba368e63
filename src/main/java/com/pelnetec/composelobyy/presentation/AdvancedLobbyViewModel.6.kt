package com.pelnetec.composelobyy.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.apxorutils.ApxorEventMapEncoder
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.composelobyy.utils.ThreadSafeLinkedHashMap
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.game.domain.Table
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.utils.FlavorUtils
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdvancedLobbyViewModel : ViewModel() {

    // ====================================================================================
    // Private State
    // ====================================================================================
    private val playerRepo: PlayerRepository
    private val lobbyConfiguration: LobbyConfiguration
    private val _advanceLobbyEventChannel: Channel<AdvanceLobbyEvent>
    private val gameDefMap: ConcurrentHashMap<String, List<DisplayGameDef>>
    private val l1l2TabsMap: ThreadSafeLinkedHashMap<Pair<String, String>, List<GameType>>
    private val l1TabStateList: Set<TabState>
    private var initialLoadCompleted: Boolean = false
    private var shouldStorePreference = false
    private val _screenState: MutableStateFlow<AdvancedLobbyScreenState>
    private val _loaderState: MutableStateFlow<Boolean>
    private val _showErrorToolTip: MutableStateFlow<ToolTipDataModel?>


    /**
     * Sends the selected game information to the lobby server.
     *
     * @param l1TabIndex The index of the level 1 tab.
     * @param l2TabIndex The index of the level 2 tab.
     */
    fun sendSelectedTabGame(l1TabIndex: Int, l2TabIndex: Int) {
        // Relies on the map's entry order matching the level 1 tab order; an index outside the tab
        // or sub-tab range throws instead of being ignored.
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

        // Read before the tab configs are updated, so it reflects the configuration as it stood on
        // entry.
        shouldStorePreference = lobbyConfiguration.shouldStorePreference

        updateLobbyTabsConfigs(gameDefs,lobbyConfiguration)

        // With no tabs there is nothing to index, so the screen state and loader are left
        // unchanged.
        if (l1l2TabsMap.isEmpty()) {
            return
        }

        var selectedTabIndices = resolveSelectedTabIndices(gameDefs)

        // The saved tab overrides the resolved selection only on the first load, and only if the
        // repository has not already applied one.
        if (!initialLoadCompleted && !PlayerRepository.isSavedTabApplied) {
            val savedTabPosition = getSavedTabPosition()
            if (savedTabPosition != null) {
                selectedTabIndices = savedTabPosition
                saveSelectedTab(selectedTabIndices)
            }
            // Set even when no saved position exists, so this step runs at most once per
            // repository state.
            PlayerRepository.isLoadedState = true
        }

        val playerTabs = getSubTabStates(selectedTabIndices.first)
        val selectedLevelTwoTabPlayerCounts = getPlayerCountLabels(
            selectedTabIndices.first,
            selectedTabIndices.second
        )

        // A sub-tab with no entry in the definitions map is treated as having no games.
        val selectedGameDefsList =
            gameDefMap[playerTabs[selectedTabIndices.second].key] ?: emptyList()

        val noGameSelected =
            hasNoSelectedGames(selectedGameDefsList)
        // The top bar is shown only when nothing is selected and it is already enabled in the
        // current state.
        val showTopBar = noGameSelected && _screenState.value.isTopBarEnabled
        val autoFilterType = resolveFilterType(
            selectedTabIndices.first,
            selectedTabIndices.second,
            true,
            selectedGameDefsList
        )

        // Scroll position is decided on the filtered list, so games hidden by the auto filter
        // never become the scroll target.
        val (isLastPlayedPinItTop, scrollIdentifier) = shouldScrollToTop(
            autoFilterType.filterGames(selectedGameDefsList)
        )

        val lobbySort = createLobbySort(
            selectedTabIndices.first,
            selectedTabIndices.second,
            isLastPlayedPinItTop
        )

        val sortModel = createLobbySort(selectedTabIndices.first, selectedTabIndices.second,isLastPlayedPinItTop)

        val isLobbyEligible = checkLobbyEligibility()

        val selectedLevelTwoTabGameType = getGameType2(
            selectedTabIndices.first,
            selectedTabIndices.second
        )
        val tempDecks = selectedLevelTwoTabGameType.displayName
        val filteredGames =
            buildLobbyListResult(
                lobbySort,
                autoFilterType,
                showTopBar,
                selectedGameDefsList,
                tempDecks,
            )

        // The tuple is built from copies of the selected game definitions
        val activePlayerTuple = buildLobbyTuple(
            selectedLevelTwoTabGameType,
            selectedTabIndices,
            selectedGameDefsList.map { it.copy() },
            sortModel
        )

        val tempRegion2 = autoFilterType.filterName
        var migrationOn = _screenState.value.migrationOn


        if (!initialLoadCompleted) {
            // first-time initial load completed
            sendSelectedTabGame(
                selectedTabIndices.first,
                selectedTabIndices.second
            )

            // The first load always publishes with migration turned off, whatever the current
            // state holds.
            migrationOn = false
            _advanceLobbyEventChannel.send(
                AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedLevelTwoTabGameType,
                    isFirstLoad = true,
                    isLobbyEligible = isContainerFeatureEnabled(),
                    autoFilterType = if (selectedLevelTwoTabPlayerCounts.size > 2) tempRegion2 else "NA",
                    tempDecks = filteredGames.tempDecks,
                    tempRegion = filteredGames.tempRegion,
                    isOfferVisible = filteredGames.isOfferVisible,
                    isLastPlayed = lobbySort.isLastPlayedPinItTop,
                    isCachedData = filteredGames.isCachedData

                )
                )
        }

        // Comparing against the version already published means the landing event fires once per
        // player update count, not on every reprocessing of the same data.
        if (playerRepo.isLandingPending && _screenState.value.gamedefVersion != playerUpdateCount) {

            // Both analytics encoders are reset together so the lobby-created flag and the click
            // tag stay in step between them.
            CTEncoder.getInstance().setLobbyCreated(false)
            ApxorEventMapEncoder.lobbyCreated = false
            CTEncoder.getInstance().setClickTagForGDP("Landing_page")
            ApxorEventMapEncoder.ClickTagForGDP = "Landing_page"
            playerRepo.setSilentLoginProcessing(false)

            _advanceLobbyEventChannel.send(
                AdvanceLobbyEvent.OnGameProcessed(
                    gameType = selectedLevelTwoTabGameType,
                    isLobbyEligible = isContainerFeatureEnabled(),
                    autoFilterType = if (selectedLevelTwoTabPlayerCounts.size > 2) tempRegion2 else "NA",
                    tempDecks = filteredGames.tempDecks,
                    tempRegion = filteredGames.tempRegion,
                    isOfferVisible = filteredGames.isOfferVisible,
                    isLastPlayed = lobbySort.isLastPlayedPinItTop,
                    isCachedData = filteredGames.isCachedData
                )
            )
        }

        // Arguments are positional, so their order must match the parameter order of the screen
        // state's copy; swapping two Booleans here would still compile.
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
                filteredGames.gameDefs,
                l1TabStateList.toList(),
                playerTabs,
                getGridListType(selectedLevelTwoTabGameType),
                scrollIdentifier,
                isLobbyEligible,
                playerUpdateCount,
                isLastPlayedPinItTop,
                playnow = activePlayerTuple?.isPlayNowVisible ?: true,
                offerbutton = activePlayerTuple?.isOfferButtonVisible ?: true,
            )
        }

        // Only reached after the new state is published; the early return above leaves the loader
        // as it was.
        _loaderState.value = false
    }
    /**
     * Checks if the sum of the user's redeem request amounts is greater than zero.
     *
     * @return true if the sum of all redeem request amounts is > 0, false otherwise.
     */
    fun hasPositiveRedeemBalance(): Boolean {
        val size = PlayerRepository.redeemRequests.size
        // An empty request list sums to zero and returns false; negative amounts offset positive
        // ones.
        var totalRedeemCost = 0.0f
        for (i in 0 until size) {
            totalRedeemCost += PlayerRepository.redeemRequests[i].amount.toFloat()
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
        // Any failure is printed and swallowed, so callers never see an exception from this
        // handler.
        try {

            val appContainer = ApplicationContext.getInstance()
                .getContainer() as ApplicationContainer


            if (table != null) {
                val gameActivity = appContainer.getGameActivityForTable(table)
                val gameframe = gameActivity.getGameFragment(table)

                if (gameDef != null) {
                    if (saveToFav) {
                        // If no game fragment is found the table exit is skipped, but the
                        // favourite is still recorded.
                        gameframe?.exitTable(table, 4)
                        PlayerRepository.addFavouriteGame(gameDef.gameId.toString())
                        onFavouriteGameSaved(
                            gameDef.gameId.toString(),
                            gameDef.gameType
                        )
                    }
                }
            }
            // A null game definition still sends the cancel event; only a held game pass
            // suppresses it.
            if (gameDef == null || !GamePassUtils.hasPassForGame(gameDef.gameId, PlayerRepository.gamePasses)) {
                // The two branches differ only in the numeric argument passed to the confirmation
                // builder.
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
        // Runs in the view model scope, so the reset is dropped if the view model is cleared
        // first.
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

        // Sending on the channel may suspend, so it runs in the view model scope and the caller
        // returns immediately.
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
        // A null tooltip stays null; an existing one keeps its content and is only marked hidden.
        _showErrorToolTip.update { it?.copy(show = false) }
    }



}
