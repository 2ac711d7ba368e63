/*
 * Handles a happy-hours command: when the HappyHours feature is enabled, it strips the HHEVENT#
 * prefix, parses the rest as JSON into HappyHoursNewModelList, stores that in PlayerRepository and
 * saves the game ids as integers through happyHoursDao. It always returns null.
 */
package com.pelnetec.lobby.utils

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.redirection.RedirectionUtils

class HappyHoursNewHandler : HandlerInt {
    override fun handle(command: Command): UIModel? {
        try {
            if (!RedirectionUtils.isFeatureEnabled("HappyHours")) {
                return null
            }
            // Every case-sensitive occurrence of the prefix is removed.
            val json = command.message!!.replace("HHEVENT#","",false)
            val list: ArrayList<Int> = ArrayList()
            // A blank or "{}" payload stores an empty model and an empty id list.
            if (json.isEmpty() || json.isBlank() || json == "{}") {
                PlayerRepository.setHappyHours(HappyHoursNewModelList())
                RummyDBAccess.happyHoursDao().insertGameIds(list)
                return null
            }
            val response = Gson().fromJson(json, HappyHoursNewModelList::class.java)
            if (response != null) {
                PlayerRepository.setHappyHours(response)
            }

            response.gameIds.forEach { gid ->
                list.add(gid.toInt())
            }

            RummyDBAccess.happyHoursDao().insertGameIds(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
