package com.pelnetec.lobby.utils

import com.google.gson.Gson
import com.pelnetec.db.PlayerRepository
import com.pelnetec.logging.RummyLogger

/** Reads practicegamesicon#: the placement of the practice-games entry. */
object PracticeGamesIconUtils {

    fun setPracticeGamesIcon(json: String) {
        try {
            val model = Gson().fromJson(json, PracticeGamesIconModel::class.java) ?: return
            // Gson leaves absent members null; the stored placement is kept for them.
            @Suppress("SENSELESS_COMPARISON")
            if (model.premiumIcon == null || model.defaultIcon == null) return
            PlayerRepository.setPracticeGames(model)
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }
}
