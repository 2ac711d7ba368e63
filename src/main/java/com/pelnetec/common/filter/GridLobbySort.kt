package com.pelnetec.common.filter

import com.pelnetec.composelobyy.model.DisplayGameDef

/**
 * Orders the games grid by stake. Beginner games lead for a beginner player ([isPlayerBeginner]),
 * practice games go to the top or the bottom ([isPracticeOnTop]), and with [isLastPlayedPinItTop]
 * the last-played games are pinned first.
 */
sealed class GridLobbySort<T : DisplayGameDef>(
    val isPlayerBeginner: Boolean,
    val isLastPlayedPinItTop: Boolean,
    val isPracticeOnTop: Boolean,
) : Sort<T> {
    abstract val sortType: SortType
    protected abstract fun stakeComparator(): Comparator<T>

    override fun sort(items: List<T>): List<T> {
        var comparator: Comparator<T> = compareBy { if (it.gameDef.isCashGame == isPracticeOnTop) 1 else 0 }
        if (isPlayerBeginner) comparator = compareBy<T> { if (it.gameDef.isBeginner) 0 else 1 }.then(comparator)
        if (isLastPlayedPinItTop) comparator = compareBy<T> { if (it.isLastPlayed) 0 else 1 }.then(comparator)
        return items.sortedWith(comparator.then(stakeComparator()))
    }
}

class GridLobbyAscending<T : DisplayGameDef>(
    isPlayerBeginner: Boolean,
    isLastPlayedPinItTop: Boolean,
    isPracticeOnTop: Boolean,
) : GridLobbySort<T>(isPlayerBeginner, isLastPlayedPinItTop, isPracticeOnTop) {
    override val sortType: SortType = SortType.Ascending
    override fun stakeComparator(): Comparator<T> = compareBy { it.gameDef.bet }
}

class GridLobbyDescending<T : DisplayGameDef>(
    isPlayerBeginner: Boolean,
    isLastPlayedPinItTop: Boolean,
    isPracticeOnTop: Boolean,
) : GridLobbySort<T>(isPlayerBeginner, isLastPlayedPinItTop, isPracticeOnTop) {
    override val sortType: SortType = SortType.Descending
    override fun stakeComparator(): Comparator<T> = compareByDescending { it.gameDef.bet }
}
