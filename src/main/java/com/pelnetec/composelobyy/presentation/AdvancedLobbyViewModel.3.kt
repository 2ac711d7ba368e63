package com.pelnetec.composelobyy.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnetec.apxorutils.ApxorEventMapEncoder
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.lobby.domain.GameType
import com.pelnetec.logging.RummyLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AdvancedLobbyViewModel : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun onL1TabSelected(selectedL1TabIndex: Int) {
        // Work runs off the main thread. Any exception, such as an index outside the tab lists, is
        // only logged, so the screen keeps its previous state.
        viewModelScope.launch(Dispatchers.Default){
            try {
                // Reselecting the current tab does nothing: no loader event, no rebuild and no
                // analytics.
                if (_screenState.value.selectedTabIndex == selectedL1TabIndex) {
                    return@launch
                }
                // The click is announced before the new state is built, and OnGameProcessed
                // follows once the state has been updated.
                loaderStateEvent.send(AdvanceLobbyEvent.OnL1TabClicked)
                // L1 indices map to l1L2TabsMap by iteration order, so the map's order must match
                // the order of the tabs on screen.
                val entry = l1L2TabsMap.entries.elementAt(selectedL1TabIndex)
                val calCode = entry.key.second
                // Without stored preferences the selection lives only in selectedMainTab and
                // tabsMap. Otherwise it goes through gamesPreferenceHelper, keyed by the tab code.
                if (storePreferenceEnabled.not()) {
                    selectedMainTab = entry.key.second
                }
                val prefName = if (storePreferenceEnabled.not()) {
                    tabsMap[selectedMainTab] ?: ""
                } else {
                    gamesPreferenceHelper.getSelectedGame(calCode)
                }
                // Fall back to the first L2 tab when the stored game is not in this L1 tab
                val indexOfSelectedgame = entry.value.indexOfFirst { it.prefName == prefName }

                val selectedL2TabIndex =
                    if (indexOfSelectedgame == -1) 0 else indexOfSelectedgame


                val L2Tabs: List<GameType> =
                    getL2TabNames(selectedL1TabIndex, selectedL2TabIndex)

                val l2TabStates = getL2TabStates(selectedL1TabIndex)

                // A tab key with no entry in gameDefMap gives an empty grid rather than failing.
                var gridLobbyList = this@AdvancedLobbyViewModel.gameDefMap[
                    l2TabStates[selectedL2TabIndex].tabKey
                ] ?: emptyList()

                val currentGridSort = getSortForTab(
                    selectedL1TabIndex = selectedL1TabIndex,
                    selectedL2TabIndex = selectedL2TabIndex
                )

                val displayGridSort = getSortForTab(
                    selectedL1TabIndex = selectedL1TabIndex,
                    selectedL2TabIndex = selectedL2TabIndex
                )


                val selectedFilter = getFilterTypeForTab(
                    selectedL2TabIndex = selectedL2TabIndex,
                    selectedL1TabIndex = selectedL1TabIndex,
                    filterTab = true,
                    gridLobbyList = gridLobbyList
                )

                val playPassEnable = hasPlayPassGames(gridLobbyList)
                // The play-pass toggle is kept only when the new grid has play-pass games;
                // otherwise it is forced off.
                val playPassSelected =
                    if (playPassEnable) _screenState.value.isPlayPassSelected else false

                val selectedGameType =
                    l1L2TabsMap.entries.elementAt(selectedL1TabIndex).value[selectedL2TabIndex]

                val classicModel = buildLobbyState(
                    currentGridSort = currentGridSort, currentFilter = selectedFilter,
                    isPlayPassSelected = playPassSelected,
                    gridLobbyList = gridLobbyList,
                    placement = selectedGameType.displayName
                )
                val selectedFilterPrefName = selectedFilter.displayName
                // Gets copies of the grid items rather than the list handed to buildLobbyState.
                val displayGameDefCache = buildLobbyTuple(selectedGameType, Pair(
                    selectedL1TabIndex,
                    selectedL2TabIndex
                ), gridLobbyList.map { it.copy() }, displayGridSort)
                onTabIndexChanged(selectedL1TabIndex, selectedL2TabIndex)
                // The L1 path clears isSelectedGridLobby and resets l2TabStates, while the L2 path
                // sets it and keeps the existing l2TabStates.
                _screenState.update {
                    it.copy(
                        selectedTabIndex = selectedL1TabIndex,
                        selectedL2TabIndex = selectedL2TabIndex,
                        isPlayPassEnabled = playPassEnable,
                        selectedFilter = selectedFilter,
                        isCurrentLobbyClassic = false,
                        isSelectedGridLobby = false,
                        selectedSort = currentGridSort,
                        isPlayPassSelected = playPassSelected,
                        l2Tabs = L2Tabs,
                        listData = classicModel.b(),
                        l2TabStates = l2TabStates,
                        gridListType = resolveGridListType(selectedGameType),
                        scrollToTopBtn = SnackbarInfo.ListScrollToTop(false),
                        isL2AdapterSelectionNeeded = true,
                        dailyTournamentsSelected = displayGameDefCache?.g() ?: true,
                        cashGamesSelected = displayGameDefCache?.e() ?: true
                    )
                }

                if (storePreferenceEnabled.not()) {
                    entry.key.second.let { loaderState ->
                        selectedMainTab = loaderState
                    }
                } else {
                    gamesPreferenceHelper.setSelectedMainTab(entry.key.second)
                }

                // Both analytics encoders are tagged "L1" before OnGameProcessed is sent.
                CTEncoder.getInstance().setClickTagForGDP("L1")
                ApxorEventMapEncoder.ClickTagForGDP = "L1"
                val processedStateEvent = AdvanceLobbyEvent.OnGameProcessed(
                    game = selectedGameType,
                    originFromNotSelected = firstTimeUnSelected,
                    selectedL1TabName = if (L2Tabs.size > 2) selectedFilterPrefName else "NA",
                    dailyTournamentsSelected = classicModel.c(),
                    cashSelected = classicModel.a(),
                    selectedFilterName = classicModel.f(),
                    l2SerialNumber = currentGridSort.serialNumber,
                    dockSelected = classicModel.d()
                )
                loaderStateEvent.send(processedStateEvent)
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onL2TabSelected(selectedL2TabIndex: Int) {
            viewModelScope.launch(Dispatchers.Default) {
                try {
                // The L1 index is read from the current screen state, so this handler acts within
                // whichever L1 tab is showing.
                if(_screenState.value.selectedL2TabIndex == selectedL2TabIndex) return@launch

                val L2Tabs: List<GameType> =
                    getL2TabNames(_screenState.value.selectedTabIndex, selectedL2TabIndex)

                val currentGridSort = getSortForTab(
                    selectedL1TabIndex = _screenState.value.selectedTabIndex,
                    selectedL2TabIndex = selectedL2TabIndex
                )

                val displayGridSort = getSortForTab(
                    selectedL1TabIndex = _screenState.value.selectedTabIndex,
                    selectedL2TabIndex = selectedL2TabIndex
                )


                // Uses l2TabStates from the current state, which the L1 handler replaced when that
                // tab was chosen.
                val gridLobbyList = this@AdvancedLobbyViewModel.gameDefMap[
                    _screenState.value.l2TabStates[selectedL2TabIndex].tabKey
                ] ?: emptyList()

                val selectedFilter = getFilterTypeForTab(
                    selectedL1TabIndex = _screenState.value.selectedTabIndex,
                    selectedL2TabIndex = selectedL2TabIndex,
                    filterTab = true,
                    gridLobbyList = gridLobbyList
                )

                val playPassEnable = hasPlayPassGames(gridLobbyList)
                val displayGridPass =
                    if (playPassEnable) _screenState.value.isPlayPassSelected else false

                val entry = l1L2TabsMap.entries.elementAt(_screenState.value.selectedTabIndex)
                val selectedGameType2 = entry.value[selectedL2TabIndex]
                val classicModel = buildLobbyState(
                    currentGridSort = currentGridSort,
                    currentFilter = selectedFilter,
                    isPlayPassSelected = displayGridPass,
                    gridLobbyList = gridLobbyList,
                    placement = selectedGameType2.displayName
                )
                val selectedFilterPrefName = selectedFilter.displayName
                val displayGameDefCache = buildLobbyTuple(
                    selectedGameType2, Pair(
                        _screenState.value.selectedTabIndex,
                        selectedL2TabIndex
                    ), gridLobbyList.map { it.copy() }, displayGridSort
                )
                onTabIndexChanged(_screenState.value.selectedTabIndex, selectedL2TabIndex)
                _screenState.update {
                    it.copy(
                        selectedL2TabIndex = selectedL2TabIndex,
                        isPlayPassEnabled = playPassEnable,
                        selectedFilter = selectedFilter,
                        isCurrentLobbyClassic = false,
                        isSelectedGridLobby = true,
                        selectedSort = currentGridSort,
                        isPlayPassSelected = displayGridPass,
                        l2Tabs = L2Tabs,
                        listData = classicModel.b(),
                        gridListType = resolveGridListType(selectedGameType2),
                        scrollToTopBtn = SnackbarInfo.ListScrollToTop(false),
                        isL2AdapterSelectionNeeded = true,
                        dailyTournamentsSelected = displayGameDefCache?.g() ?: true,
                        cashGamesSelected = displayGameDefCache?.e() ?: true
                    )
                }

                // In memory-only mode the L2 choice is remembered per main tab, and only once a
                // main tab has been set.
                if (storePreferenceEnabled.not()) {
                    selectedMainTab?.let {
                        tabsMap[it] = selectedGameType2.prefName
                    }
                } else {
                    gamesPreferenceHelper.setSelectedGame(
                        entry.key.second,
                        selectedGameType2.prefName
                    )
                }

                val stateEvent = AdvanceLobbyEvent.OnL2TabClicked(selectedGameType2)
                // Unlike the L1 path, the click event goes out after the state and preference
                // updates.
                loaderStateEvent.send(stateEvent)

                CTEncoder.getInstance().setClickTagForGDP("L2")
                ApxorEventMapEncoder.ClickTagForGDP = "L2"
                val processedStateEvent = AdvanceLobbyEvent.OnGameProcessed(
                    game = selectedGameType2,
                    originFromNotSelected = firstTimeUnSelected,
                    selectedL1TabName = if (L2Tabs.size <= 2) "NA" else selectedFilterPrefName,
                    dailyTournamentsSelected = classicModel.c(),
                    cashSelected = classicModel.a(),
                    selectedFilterName = classicModel.f(),
                    l2SerialNumber = currentGridSort.serialNumber,
                    dockSelected = classicModel.d()
                )
                loaderStateEvent.send(processedStateEvent)
                } catch (e: Exception) {
                    RummyLogger.logException(e)
                }
            }
    }
}
