/*
 * Handles a TourneyStart line. The body after the first '#' is read twice: once as a
 * TourneyStartModel and once as a JSON object for its tableId. The server is then stored in the
 * player's sharding-server map under the tourney server id, replacing any earlier entry, with the
 * tourney type as its name. Then, on the main thread, the join helper opens the table. Errors are
 * logged, and null is returned.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.domain.ShardingServerDetails
import com.pelnetec.lobby.pojo.lobby.TourneyStartModel
import com.pelnetec.lobby.utils.GameJoinRequestHandler
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

/**
 * TourneyStart#{tourneyType, tourneyServerId, ip, port, tableId, ...}: a tourney the player registered
 * for has started. Its game server is kept among the player's sharding servers and the join path opens
 * its table.
 */
class TourneyStartHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        val data = command?.data ?: return null
        try {
            val body = data.substringAfter('#')
            val start = Gson().fromJson(body, TourneyStartModel::class.java) ?: return null
            // The table id is read from the raw JSON rather than from the model; a body without it
            // stops here, before anything is stored.
            val tableId = JsonParser.parseString(body).asJsonObject.get("tableId")?.asString ?: return null
            val container = ApplicationContext.getInstance().container as ApplicationContainer
            container.player.shardingServerDetailsHashMap[start.tourneyServerId] = ShardingServerDetails().apply {
                serverId = start.tourneyServerId
                serverName = start.tourneyType
                ip = start.ip
                port = start.port.toInt()
            }
            Handler(Looper.getMainLooper()).post {
                // Without an activity context, the app context held by ConfigRummy is used
                // instead.
                val context = ConfigRummy.getInstance().activityContext ?: ConfigRummy.getInstance().context
                GameJoinRequestHandler.getInstance().startTourneyTable(context, start, tableId)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return null
    }
}
