/*
 * Implements GameDefRepository by handing each query to a GameDefDao, which defaults to the one
 * RummyDBAccess provides. The by-id and all-rows methods pass the DAO's Flow through unchanged,
 * while the filtered query returns a single list.
 */
package com.pelnetec.composelobyy.data.repository

import com.pelnetec.composelobyy.domain.repository.GameDefRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.GameDefDao
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import kotlinx.coroutines.flow.Flow

class GameDefRepositoryImpl(
    private val gameDefDao: GameDefDao = RummyDBAccess.getGameDefDao()
) : GameDefRepository {

    override suspend fun getGameDefsByIds(gameIds: List<Int>): Flow<List<GameDef>> {
        return gameDefDao.getGameDefsByIds(gameIds)
    }

    override suspend fun getFilteredGameDefs(
        gameType: String,
        isPlayerBeginner: Boolean,
        isOwnJoker: Boolean,
        isJoker: Boolean,
        playerAceLevel: Int,
        isVip: Boolean,
        isCash: Boolean?
    ): List<GameDef> {
        // Arguments go positionally in the DAO's order, with isCash second and isJoker ahead of
        // isOwnJoker; several slots get null, and PlayerRepository.gameIdList is read at call
        // time.
        return gameDefDao.getFilteredGameDefs(
            gameType,
            isCash,
            isPlayerBeginner,
            isJoker,
            isOwnJoker,
            null,
            PlayerRepository.gameIdList,
            playerAceLevel,
            null,
            isVip,
            null,
            null
        )
    }

    override suspend fun getAllGameDefs(): Flow<List<GameDef>> {
        return gameDefDao.getAllGameDefs()
    }
}
