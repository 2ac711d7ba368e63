package com.pelnetec.lobby.utils

import android.content.Context

/** Keeps, per player, the ids of the games the player asked to be notified about (scheduled bets). */
class ScheduledBetsPreferenceHelper(context: Context) {
    private val prefs = context.getSharedPreferences("scheduled_bets", Context.MODE_PRIVATE)

    fun setScheduledBet(playerCode: String, gameDefId: Int, isAdd: Boolean) {
        val ids = HashSet(prefs.getStringSet(playerCode, emptySet()) ?: emptySet())
        if (isAdd) ids.add(gameDefId.toString()) else ids.remove(gameDefId.toString())
        prefs.edit().putStringSet(playerCode, ids).apply()
    }

    fun getBetsForUser(playerCode: String): List<Int> =
        (prefs.getStringSet(playerCode, emptySet()) ?: emptySet()).mapNotNull { it.toIntOrNull() }

}
