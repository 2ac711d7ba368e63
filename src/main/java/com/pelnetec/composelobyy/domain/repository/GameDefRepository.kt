package com.pelnetec.composelobyy.domain.repository

import com.pelnetec.db.GameDef
import kotlinx.coroutines.flow.Flow

/**
 * Interface for loading the GameDef catalog.
 */
interface GameDefRepository {
    /**
     * Load game def'lar gameIds ro'yxati bilan
     */
    suspend fun getGameDefsByIds(gameIds: List<Int>): Flow<List<GameDef>>

    /**
     * Load filtered game def'lar
     * @param gameType game type filter
     * @param isPlayerBeginner beginner filter
     * @param isOwnJoker own joker filter
     * @param isJoker joker filter
     * @param playerAceLevel player ace level
     * @param isVip VIP filter
     * @param isCash cash filter
     */
    suspend fun getFilteredGameDefs(
        gameType: String,
        isPlayerBeginner: Boolean,
        isOwnJoker: Boolean,
        isJoker: Boolean,
        playerAceLevel: Int,
        isVip: Boolean,
        isCash: Boolean? = null
    ): List<GameDef>

    /**
     * Load all game def'lar
     */
    suspend fun getAllGameDefs(): Flow<List<GameDef>>
}
