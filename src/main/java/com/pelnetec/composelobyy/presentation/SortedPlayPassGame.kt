/*
 * Builds the lobby list for the selected second-level tab. It reads the sort, the filter and the
 * play-pass filter flag from the view model's current screen state, then hands the tab's game
 * definitions to buildLobbyListResult.
 */
package com.pelnetec.composelobyy.presentation

import com.pelnetec.common.filter.FilterType
import com.pelnetec.common.filter.GridLobbySort
import com.pelnetec.composelobyy.model.DisplayGameDef

class SortedPlayPassGame(
    private val model: AdvancedLobbyViewModel
) {

    suspend operator fun invoke(): N6Tuple<Boolean, List<DisplayGameDef>, Boolean, Int, Boolean, Boolean, Boolean> {
        // selectedL2TabIndex must be a valid index into l2TabStates, or this throws.
        val type = model.screenState.value.l2TabStates[model.screenState.value.selectedL2TabIndex].title
        val comparator: GridLobbySort<DisplayGameDef> =
            model.screenState.value.sort
        val filter: FilterType<DisplayGameDef> =
            model.screenState.value.selectedFilter
        // The tab title serves as the key into the game-definition map, and a title with no entry
        // yields an empty list. The third argument is true when the play-pass filter is not
        // selected.
        return model.buildLobbyListResult(
            comparator,
            filter,
            !model.screenState.value.isPlayPassFilterSelected,
            model.getGameDefMap()[type] ?: emptyList(),
            type
        )
    }
}
