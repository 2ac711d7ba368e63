/*
 * Parses a tourney win-expiry JSON payload with Gson and stores it in PlayerRepository, printing
 * and swallowing any failure.
 */
package com.pelnetec.lobby.utils

import com.google.gson.Gson
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.pojo.tourney.TourneyWinExpiryModel

object TourneyUtilKt {
    const val protocolTourneyWinExpiry = "tnyWinExpiry#"

    fun saveTourneyWinExpiry(data: String){
        try{

            val tnyExpiryModel = Gson().fromJson(data, TourneyWinExpiryModel::class.java)

            // Gson returns null for empty input, so !! then throws into the catch and nothing is
            // stored.
            PlayerRepository.setWinExpiry(tnyExpiryModel!!)

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
