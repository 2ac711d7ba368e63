/*
 * Converts a tab's tourney filter between three forms: the TourneyFilterModel saved in
 * AppDataPref, the flat list of choice items the filter chips toggle, and filtered, sorted tourney
 * lists. getFilterItems reads the saved model into items, and toFilterModel goes back.
 * applyStatusFilters, applyFilters and applyBasicFilters chain in that order, each passing its
 * survivors to the next. Fees and prizes are parsed from display text and compared as plain
 * numbers.
 */
package com.pelnetec.composelobyy.utils

import com.pelnetec.composelobyy.model.TourneyFilterItemModel
import com.pelnetec.lobby.filters.TourneyFilterModel
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.preferences.AppDataPref

/**
 * The tourney filter: the choices of the filter sheet, the saved filter they make, and applying it.
 * Range keys are "min-max" in rupees, with no max for an open range ("1001-").
 */
object TourneyFilterUtils {
    /**
     * Items are matched on these group strings, and the screen's sort exclusivity relies on SORT.
     */
    const val SORT = "SORT"
    const val STATUS = "STATUS"
    const val ENTRY_FEE = "ENTRY_FEE"
    const val PRIZE = "PRIZE"
    const val SORT_ASCENDING = "ASC"
    const val SORT_DESCENDING = "DESC"

    /**
     * Each choice is a (group, key, label) triple. This order sets the order of the items and so
     * of the chips on screen. The key is what gets saved; the label is only shown.
     */
    private val choices = listOf(
        Triple(SORT, SORT_ASCENDING, "Entry: Low to High"),
        Triple(SORT, SORT_DESCENDING, "Entry: High to Low"),
        Triple(STATUS, "reg", "Registering"),
        Triple(STATUS, "announced", "Announced"),
        Triple(STATUS, "run", "Running"),
        Triple(STATUS, "full", "Full"),
        Triple(ENTRY_FEE, "0-0", "Free"),
        Triple(ENTRY_FEE, "1-100", "₹1 - ₹100"),
        Triple(ENTRY_FEE, "101-1000", "₹101 - ₹1000"),
        Triple(ENTRY_FEE, "1001-", "Above ₹1000"),
        Triple(PRIZE, "0-1000", "Up to ₹1000"),
        Triple(PRIZE, "1001-10000", "₹1001 - ₹10000"),
        Triple(PRIZE, "10001-", "Above ₹10000"),
    )

    /** The number an amount text starts with ("₹1,000" gives 1000.0); 0 for "Free" or none. */
    private fun amount(text: String?): Double =
        text?.replace(",", "")?.let { Regex("\\d+(\\.\\d+)?").find(it)?.value?.toDoubleOrNull() } ?: 0.0

    /**
     * Both the sort and the entry-fee ranges compare on this number. A missing or unparsable
     * buy-in counts as 0, so it matches Free.
     */
    fun entryFee(status: TourneyGameDefStatus): Double = amount(status.buyIn)

    private fun prize(status: TourneyGameDefStatus): Double =
        amount(status.newTourneyGameDef?.totalPrizeAmount)

    /**
     * Bounds are inclusive. "1001-" splits into "1001" and "", giving 1001 up to Double.MAX_VALUE.
     * "0-0" matches only 0. 100 matches "1-100" and 101 matches "101-1000".
     */
    private fun inRange(value: Double, key: String): Boolean {
        val parts = key.split("-")
        val min = parts.getOrNull(0)?.toDoubleOrNull() ?: 0.0
        val max = parts.getOrNull(1)?.toDoubleOrNull() ?: Double.MAX_VALUE
        return value in min..max
    }

    /** The sheet's choices for a tab, marked from the tab's saved filter. */
    fun getFilterItems(tourneyTabType: String): List<TourneyFilterItemModel> {
        // A tab with no saved filter starts from a new TourneyFilterModel.
        val model = AppDataPref.getInstance().getTourneyFilter(tourneyTabType) ?: TourneyFilterModel()
        return choices.map { (group, key, label) ->
            val selected = when (group) {
                // The two sort choices read separate flags. The else branch covers PRIZE, the only
                // other group in choices.
                SORT -> if (key == SORT_ASCENDING) model.isSortAscending else model.isSortDescending
                STATUS -> model.statusFilters.contains(key)
                ENTRY_FEE -> model.entryFeeFilters.contains(key)
                else -> model.prizeFilters.contains(key)
            }
            TourneyFilterItemModel(group, key, label, selected)
        }
    }

    /**
     * An empty list also counts as default.
     */
    fun isDefaultFilter(items: List<TourneyFilterItemModel>): Boolean = items.none { it.isSelected }

    /**
     * Only selected items count. If both sort choices are selected, both flags are set, and
     * applyBasicFilters then sorts ascending.
     */
    fun toFilterModel(items: List<TourneyFilterItemModel>): TourneyFilterModel {
        val chosen = items.filter { it.isSelected }
        fun keys(group: String) = ArrayList(chosen.filter { it.group == group }.map { it.key })
        return TourneyFilterModel().apply {
            isSortAscending = chosen.any { it.group == SORT && it.key == SORT_ASCENDING }
            isSortDescending = chosen.any { it.group == SORT && it.key == SORT_DESCENDING }
            statusFilters = keys(STATUS)
            entryFeeFilters = keys(ENTRY_FEE)
            prizeFilters = keys(PRIZE)
        }
    }

    fun isSortSelected(model: TourneyFilterModel): Boolean = model.isSortAscending || model.isSortDescending

    /**
     * Matches by tourney id or by name. A null list matches nothing.
     */
    private fun isException(status: TourneyGameDefStatus, exceptionList: Collection<String>?): Boolean =
        exceptionList?.let { it.contains(status.tourneyId) || it.contains(status.tourneyName) } == true

    /** Orders by entry fee when a sort is chosen; the list is otherwise unchanged. */
    fun applyBasicFilters(model: TourneyFilterModel, tourneys: List<TourneyGameDefStatus>): List<TourneyGameDefStatus> =
        when {
            // sortedBy is stable, so tourneys with equal fees keep their incoming order.
            model.isSortAscending -> tourneys.sortedBy { entryFee(it) }
            model.isSortDescending -> tourneys.sortedByDescending { entryFee(it) }
            else -> tourneys
        }

    /** Keeps the tourneys within a chosen entry-fee and prize range; exceptions always stay. */
    fun applyFilters(
        model: TourneyFilterModel,
        tourneys: List<TourneyGameDefStatus>,
        exceptionList: Collection<String>?,
    ): List<TourneyGameDefStatus> {
        val entryKeys = model.entryFeeFilters
        val prizeKeys = model.prizeFilters
        // An empty key list leaves that group unrestricted. Within a group any chosen range may
        // match, and the entry-fee and prize groups must both pass. For example, entry keys
        // ["1-100"] with no prize keys keep a "₹50" buy-in and drop "₹500".
        val kept = tourneys.filter { status ->
            isException(status, exceptionList) ||
                ((entryKeys.isEmpty() || entryKeys.any { inRange(entryFee(status), it) }) &&
                    (prizeKeys.isEmpty() || prizeKeys.any { inRange(prize(status), it) }))
        }
        // Sorting runs after filtering, over the survivors only.
        return applyBasicFilters(model, kept)
    }

    /** As [applyFilters], keeping only the chosen statuses. */
    fun applyStatusFilters(
        model: TourneyFilterModel,
        tourneys: List<TourneyGameDefStatus>,
        exceptionList: Collection<String>?,
    ): List<TourneyGameDefStatus> {
        // Statuses compare with registerStatus ignoring case. Unlike the range groups, an empty
        // status list keeps only the exceptions.
        val statuses = model.statusFilters
        val kept = tourneys.filter { status ->
            isException(status, exceptionList) || statuses.any { it.equals(status.registerStatus, ignoreCase = true) }
        }
        // The range filters and the sort then apply to what is left, and exceptions pass those as
        // well.
        return applyFilters(model, kept, exceptionList)
    }
}
