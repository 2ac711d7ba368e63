/*
 * Sends MLT log events and initializes MLTLogger lazily on first use from the startup config,
 * device info and the current player. Each event is stamped with the current time and its
 * MLTType's value. JSON and text payloads are wrapped in a one-entry map keyed by that value.
 * Protocol logs are first filtered per table by client config flags for game, tourney, cash and
 * fun logs, and setBaseURL must run before the first initialization.
 */
package com.pelnetec.common

import com.a23.mlt_logger.presentation.MLTLogger
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.game.domain.Table
import com.pelnetec.lobby.utils.DeviceInfo
import com.pelnetec.startup.ConfigRummy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object MLTLoggerUtils {
   private lateinit var baseURL : String
   private var isMLTInitialized : Boolean = false
    /**
     * Creates a new formatter on each call because SimpleDateFormat is not thread-safe. The zone
     * is fixed, so stamps read like yyyy-MM-dd HH:mm:ss.SSS +0530 on every device.
     */
    fun formatCurrentTime(): String {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
       return sdf.format(Date())!!
    }
    /**
     * Does nothing unless MLT logging is enabled. A null device or player id, or an unset baseURL,
     * throws here; the catch prints it and isMLTInitialized stays false, so the next logEvent
     * tries again.
     */
    fun initMLT() {
        try {
            if (ConfigRummy.getInstance().isMLTLoggingEnabled()) {
                val op = ConfigRummy.getInstance().getModelRummy().getAppType().toString()
                val applicationContainer: ApplicationContainer =
                    ApplicationContext.getInstance().getContainer() as ApplicationContainer
                val player = applicationContainer.getPlayer()
                val user_id = player.getPlayerId()
                // The app type is upper-cased, and the device is described as
                // manufacturer,model,osVersion.
                MLTLogger.initialize(
                    op.uppercase(),
                    DeviceInfo.getInstance().getDeviceId()!!,
                    baseURL,
                    DeviceInfo.getInstance().getManufacturer() + "," + DeviceInfo.getInstance().getDeviceModel() + "," + DeviceInfo.getInstance()
                        .getOsVersion(),
                    "7.6.4"
                )
                MLTLogger.setUserId(
                    user_id!!
                )
                isMLTInitialized = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun logEvent(type: MLTType, logMap: HashMap<String, Any?>?) {
        try {
            if (ConfigRummy.getInstance().isMLTLoggingEnabled()) {
                // Initialization is retried on each call until it succeeds, but the log call below
                // runs either way.
                if(!isMLTInitialized){
                    initMLT()
                }
                MLTLogger
                    .log(
                        formatCurrentTime(),
                        type.value(),
                        logMap
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBaseURL(baseUrl: String){
        this.baseURL = baseUrl
    }

    /**
     * Returns false when game logs to MLT are off, the table is unknown, its GameDefStatus is
     * null, or anything throws. Otherwise tourney tables use the tourney flag and other tables the
     * cash or fun flag.
     */
    fun isMLTEnabled(tableName: String): Boolean {
        try {
            val applicationContainer: ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
            if(!applicationContainer.getClientConfigsModel().shouldWriteGameLogsToMLT()){
                return false
            }
            val table: Table = applicationContainer.gameTablesMap[tableName] ?: return false
            if(table.isTourney) {
                return applicationContainer.getClientConfigsModel().shouldWriteTourneyLogsToMLT()
            }else{
                val gameDefStatus = table.gameDefStatus
                if (gameDefStatus != null) {
                    if (gameDefStatus.isCashGame()) {
                        return applicationContainer.getClientConfigsModel().shouldWriteCashGameLogsToMLT()
                    } else {
                        return applicationContainer.getClientConfigsModel().shouldWriteFunGameLogsToMLT()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false;
    }

    fun logProtocol(
        protocol: String,
        tableName: String
    ) {
        try {
            if(!isMLTEnabled(tableName)){
                return
            }
            val applicationContainer: ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
            val table: Table? = applicationContainer.gameTablesMap[tableName]
            val gameId: String = table?.gameID ?: ""
            // The protocol, gameId and table_name fields are sent as JSON strings under the
            // rummy_game_protocol key.
            val logParamsMap = mapOf(
                "protocol" to JsonPrimitive(protocol),
                "gameId" to JsonPrimitive(gameId),
                "table_name" to JsonPrimitive(tableName)
            )
            val json = JsonObject(logParamsMap)
            logJsonEvent(MLTType.RUMMY_GAME_PROTOCOL, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the payload under the type's value, so RUMMY_GAME_PROTOCOL puts it under
     * "rummy_game_protocol".
     */
    fun logJsonEvent(
        type: MLTType,
        log: JsonObject
    ) {
        val logMap = hashMapOf<String, Any?>()
        logMap[type.value()] = log
        logEvent(type, logMap)
    }

    fun logTextEvent(type: MLTType, log: String) {
        val logMap = hashMapOf<String, Any?>()
        logMap[type.value()] = log
        logEvent(type, logMap)
    }
}
