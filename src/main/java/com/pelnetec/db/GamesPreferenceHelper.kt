package com.pelnetec.db

import android.content.Context

/** The player's saved lobby choices: L1/L2 tab, player count per game type, sort direction. */
class GamesPreferenceHelper(context: Context) {
    private val prefs = context.getSharedPreferences("games_def_preferences", Context.MODE_PRIVATE)

    fun saveMainTab(mainTab: String) {
        prefs.edit().putString("main_tab", mainTab).apply()
    }

    fun getSavedMainTab(): String = prefs.getString("main_tab", "") ?: ""

    fun saveSubTab(mainTab: String, subTab: String) {
        prefs.edit().putString("sub_tab_$mainTab", subTab).apply()
    }

    fun getSavedSubTab(mainTab: String): String = prefs.getString("sub_tab_$mainTab", "") ?: ""

    fun saveSelectedPlayerCount(isCashGame: Boolean, prefName: String, playerCount: String) {
        prefs.edit().putString(playerCountKey(isCashGame, prefName), playerCount).apply()
    }

    /** "0" when nothing is saved for this game type. */
    fun getSelectedPlayerCount(isCashGame: Boolean, prefName: String): String =
        prefs.getString(playerCountKey(isCashGame, prefName), "0") ?: "0"

    fun setSortDescending(prefName: String, isDescending: Boolean) {
        prefs.edit().putBoolean("sort_desc_$prefName", isDescending).apply()
    }

    /** Null when no direction was saved for this game type. */
    fun isSortDescending(prefName: String): Boolean? =
        if (prefs.contains("sort_desc_$prefName")) prefs.getBoolean("sort_desc_$prefName", false) else null

    private fun playerCountKey(isCashGame: Boolean, prefName: String) =
        "player_count_${if (isCashGame) "cash" else "practice"}_$prefName"
}
