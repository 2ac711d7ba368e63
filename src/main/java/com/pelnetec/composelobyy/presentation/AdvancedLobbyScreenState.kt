package com.pelnetec.composelobyy.presentation

import com.pelnetec.common.filter.AllGames
import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbyAscending
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.composelobyy.model.DisplayGameDef

/**
 * Everything the advanced lobby screen shows: selected tabs, filter and sort, the built game list
 * and its flags, and feature switches from the client config.
 */
data class AdvancedLobbyScreenState(
    val selectedL1TabIndex: Int = 0,
    val selectedL2TabIndex: Int = 0,
    val noGameSelected: Boolean = false,
    val selectedFilter: FilterType<DisplayGameDef> = AllGames,
    val isPlayPassFilterSelected: Boolean = false,
    val migrationOn: Boolean = false,
    val sort: GridLobbySort<DisplayGameDef> = GridLobbyAscending(false, false, false),
    val showTopBar: Boolean = false,
    val playerCountLabels: List<String> = emptyList(),
    val gameDefs: List<DisplayGameDef> = emptyList(),
    val l1TabStates: List<TabState> = emptyList(),
    val l2TabStates: List<TabState> = emptyList(),
    val gridListType: GridListType = GridListType.PoolDeals,
    val snackbarInfo: SnackbarInfo? = SnackbarInfo.Idle,
    val isLobbyEligible: Boolean = false,
    val gamedefVersion: Int = -1,
    val scrollListToTop: Boolean = false,
    val hasMultipleRealGames: Boolean = true,
    val showGameIcons: Boolean = true,
    val isTopBarEnabled: Boolean = false,
    val isPlayPassEnabled: Boolean = false,
    val areListChanged: Boolean = false,
    val isCurrentLobbyClassic: Boolean = false,
    val isSelectedGridLobby: Boolean = false,
    val isL2AdapterSelectionNeeded: Boolean = false,
    val isFilterVisible: Boolean = false,
    val isBSSelected: Boolean = false,
    val showSortBottomSheet: Boolean = false,
    val playPassList: List<DisplayGameDef> = emptyList(),
    val isLazyComposeLazyColumnFeatureEnabled: Boolean = false,
    val mIsEnableLazyColumnKeyFeature: Boolean = false,
    val isAppFastTabFeatureEnabled: Boolean = false,
    val notifySmsText: String = "",
    // Sort button and the player-count switch's colour resource (0: theme's)
    val isSortEnabled: Boolean = true,
    val switchTabBackground: Int = 0,
) {
    /** The header row (ScreenContent) shows while it has a filter to offer: the play passes apply here. */
    val isHeaderVisible: Boolean
        get() = isPlayPassEnabled

    /** The play-pass filter row's chips: its one filter, selected while the list shows only play-pass games. */
    val playPassFilters: List<PlayPassFilterChip>
        get() = if (isPlayPassEnabled) listOf(PlayPassFilterChip("Play Pass", isPlayPassFilterSelected)) else emptyList()

    /** Set by the host once the lobby has been shown (used for the sort's practice order). */
    var isLobbyLoaded: Boolean = false
}

/** One chip of the play-pass filter row: its label and whether the list is filtered by it. */
data class PlayPassFilterChip(val label: String, val isSelected: Boolean)
