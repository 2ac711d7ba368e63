/*
 * Holds the state of one tooltip: where it is anchored, whether it shows or has been shown, its
 * header and body text, and an optional tourney definition.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates

data class ToolTipDataModel(
    val toolTipCoordinates: ToolTipCoordinates,
    var show: Boolean = false,
    var tooltipContent: String = "",
    var tooltipHeaderContent: String = "",
    val isAbove: Boolean = true,
    var isShown: Boolean = false,
    var tourneyGameDef: TourneyGameDef? = null,
)
