package com.pelnetec.common.filter.tourneyFilter

import com.pelnetec.common.filter.Sort
import com.pelnetec.composelobyy.utils.TourneyFilterUtils
import com.pelnetec.lobby.filters.TourneyFilterModel
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus

/**
 * Orders a tourney tab: the player's targeted tourneys first, then by the place of its status in
 * [tourneyStatusList] (unknown statuses last), then by [entryComparator].
 */
abstract class TourneyGridLobbySort(
    val tourneyTabType: String,
    val tourneyStatusList: List<String>?,
    val targetedTourneyId: List<String>?,
) : Sort<TourneyGameDefStatus> {
    protected open fun entryComparator(): Comparator<TourneyGameDefStatus>? = null

    private fun statusRank(status: TourneyGameDefStatus): Int {
        val list = tourneyStatusList ?: return 0
        val index = list.indexOfFirst { it.equals(status.registerStatus, ignoreCase = true) }
        return if (index < 0) list.size else index
    }

    override fun sort(items: List<TourneyGameDefStatus>): List<TourneyGameDefStatus> {
        var comparator = compareBy<TourneyGameDefStatus> {
            if (targetedTourneyId?.contains(it.tourneyId) == true) 0 else 1
        }.thenBy { statusRank(it) }
        entryComparator()?.let { comparator = comparator.then(it) }
        return items.sortedWith(comparator)
    }
}

/** The lobby's own order, with no entry-fee sort. */
class TourneyGridLobbyDefault(
    tourneyTabType: String,
    tourneyStatusList: List<String>?,
    targetedTourneyId: List<String>?,
) : TourneyGridLobbySort(tourneyTabType, tourneyStatusList, targetedTourneyId)

/** Entry fee low to high, as chosen in [filterModel]. */
class TourneyGridLobbyAscending(
    tourneyTabType: String,
    val filterModel: TourneyFilterModel,
    tourneyStatusList: List<String>?,
    targetedTourneyId: List<String>?,
) : TourneyGridLobbySort(tourneyTabType, tourneyStatusList, targetedTourneyId) {
    override fun entryComparator(): Comparator<TourneyGameDefStatus> = compareBy { TourneyFilterUtils.entryFee(it) }
}

/** Entry fee high to low, as chosen in [filterModel]. */
class TourneyGridLobbyDescending(
    tourneyTabType: String,
    val filterModel: TourneyFilterModel,
    tourneyStatusList: List<String>?,
    targetedTourneyId: List<String>?,
) : TourneyGridLobbySort(tourneyTabType, tourneyStatusList, targetedTourneyId) {
    override fun entryComparator(): Comparator<TourneyGameDefStatus> = compareByDescending { TourneyFilterUtils.entryFee(it) }
}
