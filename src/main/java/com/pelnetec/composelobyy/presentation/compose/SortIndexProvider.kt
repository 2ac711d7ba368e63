/*
 * Maps each indexed display entry to its game definition's id and ignores the index argument.
 */
package com.pelnetec.composelobyy.presentation.compose

import com.pelnetec.composelobyy.model.DisplayGameDef

private object SortIndexProvider : (Int, DisplayGameDef) -> Int {
    override fun invoke(
        index: Int,
        displayGame: DisplayGameDef,
    ): Int {
        // Entries that share a game id give equal results.
        return displayGame.gameDef.id
    }
}
