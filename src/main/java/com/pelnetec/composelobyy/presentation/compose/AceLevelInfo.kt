package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.db.AceLevel

/** The ace level a game is restricted to (0 = none) and its display name, for the row's tag. */
data class AceLevelInfo(
    val level: Int = 0,
    val name: String = "",
)

/** Maps an ace level number to its info; unknown numbers give level 0. */
fun Int.toAceLevelInfo(): AceLevelInfo {
    val aceLevel = AceLevel.getAceLevel(this) ?: return AceLevelInfo()
    return AceLevelInfo(aceLevel.level, aceLevel.aceLevelName)
}
