/*
 * Rebuilds the player's last-played games on an IO coroutine. It keeps played entries with a
 * positive last-played time, newest first, one per game id, and turns each into an item from its
 * game definition. The items are stored grouped by game type, with the newest as the headline
 * entry. Any exception is logged instead of propagating.
 */
package com.pelnetec.game.handlers

import com.pelnetec.composelobyy.model.LastPlayedGamesModel
import com.pelnetec.composelobyy.model.LastPlayedItemModel
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.logging.RummyLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills the player's last-played games from the segment games they have played, latest first,
 * grouped by game type.
 */
object LastPlayedGamesHelper {

    @JvmStatic
    fun loadLastPlayedGames() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // distinctBy keeps the first entry of each game id, which after the sort is that
                // game's latest play.
                val played = PlayerRepository.getGameDataList()
                    .filter { it.lastPlayedTime > 0 }
                    .sortedByDescending { it.lastPlayedTime }
                    .distinctBy { it.gameId }
                val items = played.mapNotNull { info ->
                    val gameId = info.gameId?.toIntOrNull() ?: return@mapNotNull null
                    val def = RummyDBAccess.getGameDefDao().getGameDef(gameId) ?: return@mapNotNull null
                    LastPlayedItemModel(
                        gameType = def.gameType ?: "",
                        gameDefId = def.gameDefId,
                        playerCount = def.maxPlayers.toString()
                    )
                }
                PlayerRepository.setLastPlayedGames(
                    LastPlayedGamesModel(
                        tabWise = HashMap(items.groupBy { it.gameType }),
                        lastPlayed = items.firstOrNull() ?: LastPlayedItemModel()
                    )
                )
            } catch (e: Exception) {
                RummyLogger.logException(e)
            }
        }
    }
}
