package com.pelnetec.lobby.utils

import com.pelnetec.db.RummyDBAccess

/** Marks the stored games whose ids are in [gameDefIds] as scheduled bets, and clears the mark on the rest. */
fun scheduleBets(gameDefIds: List<Int>) {
    val dao = RummyDBAccess.getGameDefDao()
    val defs = dao.getAll().map { def ->
        def.copy().apply { isBetScheduled = gameDefIds.contains(gameDefId) }
    }
    dao.insertAll(defs)
}
