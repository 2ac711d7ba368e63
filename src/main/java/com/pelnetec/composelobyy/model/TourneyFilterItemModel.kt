package com.pelnetec.composelobyy.model

/**
 * One choice of the tourney filter sheet: its group (TourneyFilterUtils.SORT, STATUS, ENTRY_FEE
 * or PRIZE), the key stored in the saved filter, the label shown, and whether it is chosen.
 */
data class TourneyFilterItemModel(
    val group: String,
    val key: String,
    val label: String,
    val isSelected: Boolean = false,
)
