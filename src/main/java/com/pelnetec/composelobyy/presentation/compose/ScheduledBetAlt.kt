/*
 * Forwards each game definition, together with the Context captured at construction, to the view
 * model's toggleScheduledBet, so callers only supply the game.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context

import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.db.GameDef

private class ScheduledBetAlt(
    private val viewModel: AdvancedLobbyViewModel,
    private val context: Context,
) : (GameDef) -> Unit {
    override fun invoke(it: GameDef) {
        viewModel.toggleScheduledBet(it, context)
    }
}
