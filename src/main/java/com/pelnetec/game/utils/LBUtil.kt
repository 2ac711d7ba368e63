package com.pelnetec.game.utils

import com.pelnetec.game.pojo.LeaderboardModel

/** Leaderboard list helpers. */
object LBUtil {

    private fun statusRank(status: String?): Int = when (status?.lowercase()) {
        "running" -> 0
        "upcoming" -> 1
        "completed" -> 2
        else -> 3
    }

    /**
     * Order of the leaderboards on a table of game definition [gameDefId]: boards that count this
     * game first, then running, upcoming and completed boards, then by start time.
     */
    fun getComparator(gameDefId: Int): Comparator<LeaderboardModel> =
        compareBy<LeaderboardModel> { if (it.gameDefIDs?.contains(gameDefId) == true) 0 else 1 }
            .thenBy { statusRank(it.leaderBoardStatus) }
            .thenBy { it.timeStart }
}
