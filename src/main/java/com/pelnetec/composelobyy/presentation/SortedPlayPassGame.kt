package com.pelnetec.composelobyy.presentation

import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.composelobyy.model.DisplayGameDef

class SortedPlayPassGame(
    private val model: AdvancedLobbyViewModel
) {

    suspend operator fun invoke(): N6Tuple {
        // selectedTab must be a valid index into tabs, or this throws.
        val type = model.getMutableScreenState().value.tabs[model.getMutableScreenState().value.selectedTab].type
        val comparator: GridLobbySort<DisplayGameDef> =
            model.getMutableScreenState().value.sort
        val filter: FilterType<DisplayGameDef> =
            model.getMutableScreenState().value.filterType
        return model.buildLobbyState(
            comparator,
            filter,
            !model.getMutableScreenState().value.isPlayPassFilterSelected,
            model.getGameDefMap()[type] ?: emptyList(),
            type
        )
    }
}
