/*
 * Replaces the view model's set of play-pass game ids with the union of ids across all given
 * passes.
 */
package com.pelnetec.composelobyy.presentation

import com.pelnetec.rummylobby.gamepass.GamePassModel

internal class PlayPassesDataUpdater(
    private val playPasses: List<GamePassModel>,
    private val model: AdvancedLobbyViewModel
) {
    internal fun update() {
        val playPassesAllGameDefId = mutableListOf<String>()
        playPasses.forEach { plass ->
            playPassesAllGameDefId.addAll(plass.gameIds)
        }
        // Each id string must parse as an Int. Ids shared by several passes collapse to one entry.
        val uniqueGameDefIds = playPassesAllGameDefId.map { it.toInt() }.toSet()
        // Clearing first drops ids from passes that are no longer in the list.
        model.getUniquePlayPassGameDefIds().clear()
        model.getUniquePlayPassGameDefIds().addAll(uniqueGameDefIds)
    }
}
