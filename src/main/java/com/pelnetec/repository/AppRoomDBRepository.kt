package com.pelnetec.repository

import com.pelnetec.db.GameDef
import com.pelnetec.db.GameDefDao

/** Reads stored game definitions for screens that need them by id. */
class AppRoomDBRepository(private val gameDefDao: GameDefDao) {

    /** The stored definitions whose ids are in [gameDefIds], in table order. */
    fun getGameDefs(gameDefIds: List<Int>): List<GameDef> =
        gameDefDao.getAll().filter { gameDefIds.contains(it.gameDefId) }
}
