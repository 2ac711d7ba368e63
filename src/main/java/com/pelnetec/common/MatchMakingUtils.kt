/*
 * Sends a matchmaking request for one game table through MatchMakingManager and turns its outcome
 * into an ApiResponse passed to a caller's listener. doMatchMakingRequest gathers session, device,
 * location and client-config values into a request body and a NetworkRequest, logs the request,
 * then hands startMatchMaking a retry callback and a result callback. The retry callback logs each
 * attempt and reads the GameDef IP from the database to offer a fallback. The result callback
 * fills one ApiResponse shared by both callbacks and sets connectToGameDefIp when the caller
 * should use that fallback. The remaining functions stop a run by name, mark a response for
 * fallback and log JSON events, printing and swallowing any exception.
 */
package com.pelnetec.common

import android.os.Handler
import android.os.Looper

import com.a23.location.JsonUtils
import com.a23.matchmakingservice.domain.model.FallbackConfig
import com.a23.matchmakingservice.domain.model.MatchMakingRequest
import com.a23.matchmakingservice.domain.model.MatchMakingRequestBody
import com.a23.matchmakingservice.domain.model.MatchMakingResponse
import com.a23.matchmakingservice.domain.model.MatchMakingResult
import com.a23.matchmakingservice.domain.model.NetworkRequest
import com.a23.matchmakingservice.domain.model.ResponseLogDetails
import com.a23.matchmakingservice.domain.model.RetryConfig
import com.a23.matchmakingservice.presentation.MatchMakingManager
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.game.domain.Table
import com.pelnetec.game.fragments.BaseGameFragment
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.DeviceInfo
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.tracking.Connectivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import com.pelnetec.db.RummyDBAccess

/**
 * requestIdentifier is used three ways: as the key into getGameTablesMap, as the identifier inside
 * NetworkRequest and as table_name in every logged event. responseListener is called from the
 * result callback for each result the manager delivers.
 */
fun doMatchMakingRequest(
    apiUrl: String,
    retryConfig: RetryConfig,
    requestIdentifier: String,
    gameDefId: Int,
    playPassId: String?,
    event: String?,
    previousTableId: String?,
    segmentOverride: Boolean,
    responseListener: (ApiResponse) -> Unit
) {
    val app = ApplicationContext.getInstance().container as ApplicationContainer
    val lobbySessionManager = app.player
    val deviceId = DeviceInfo.getInstance().deviceId
    val locationData = ConfigRummy.getInstance().modelRummy.locationData
    val isGpsBlocked = ConfigRummy.getInstance().modelRummy.isGPSBlocked
    // This is null when no table is stored under requestIdentifier. baseGameFragment then stays
    // null and the offline updateTable posts below do nothing.
    val table = app.getGameTablesMap()[requestIdentifier] as Table?

    var baseGameFragment: BaseGameFragment? = null
    if (table != null) {
        val gameActivityInterface = app.getGameActivityForTable(table)
        baseGameFragment = gameActivityInterface.getGameFragment(table)
    }

    // This is a var because the Failure and Terminated branches reassign it. connectToGameDefIp
    // starts false, so only updateResponse turns the fallback on.
    var response = ApiResponse()
    response.connectToGameDefIp = false
    val loginSessionId = lobbySessionManager.loginSessionID
    val latitude = locationData.latitude
    val longitude = locationData.longitude
    val matchMakingRequest = MatchMakingRequestBody(
        gameDefId, playPassId, deviceId, loginSessionId, latitude, longitude, isGpsBlocked, event, previousTableId, segmentOverride
    )
    val configsModel = app.clientConfigsModel
    // With no client config, the timeout is 5_000L and continuous retry is on.
    val timeout = configsModel?.matchMakingAPITimeOut ?: 5_000L
    val shouldRetry = configsModel?.isDoContinuousRetryOnNetworkException ?: true
    val channel = ConfigRummy.getInstance().modelRummy.appType.toString()

    // The Authorization header carries the bearer token from modelRummy, and channel is appType as
    // text.
    val networkRequest: NetworkRequest = NetworkRequest(
        mapOf(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer ${ConfigRummy.getInstance().modelRummy.token}",
            "channel" to channel,
            "clientVersion" to "7.6.4"
        ),
        apiUrl,
        requestIdentifier,
        timeout,
        shouldRetry
    )
    // A logging error is caught here so it cannot stop the request from being sent.
    try {
        logMatchMakingRequest(JsonUtils.toJsonObject(matchMakingRequest), requestIdentifier)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // When the device is offline at the start, the table fragment is refreshed on the main looper,
    // because UI work must run there. The request is still sent.
    if (!Connectivity.isConnected()) {
        Handler(Looper.getMainLooper()).post {
            baseGameFragment?.updateTable(table)
        }
    }

    // The second argument runs on each retry and must return a FallbackConfig. The third receives
    // the final result.
    MatchMakingManager.startMatchMaking(
        MatchMakingRequest(
            networkRequest,
            matchMakingRequest,
            retryConfig
        ),
        // Called on every retry; supplies the GameDef IP to fall back to, if one is configured.
        { count, timedOut ->
            if (!Connectivity.isConnected()) {
                // The offline refresh is repeated on every retry.
                Handler(Looper.getMainLooper()).post {
                    baseGameFragment?.updateTable(table)
                }
            }
            try {
                logRetryException(count, requestIdentifier, timedOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The DAO lookup runs inside withContext(Dispatchers.IO). The block's value, a FallbackConfig,
            // is what this retry callback returns.
            withContext(Dispatchers.IO) {
                val gameDef = RummyDBAccess.getGameDefDao().getGameDef(gameDefId)
                val abc = gameDef?.ip
                // The stored IP counts only if it is non-null, non-empty and neither "NA" nor
                // "null", ignoring case. For example, "na" gives FallbackConfig(false, null).
                if (abc != null && abc.isNotEmpty() && !abc.equals("NA", true) && !abc.equals("null", true)) {
                    FallbackConfig(true, abc)
                } else {
                    FallbackConfig(false, null)
                }
            }
        },
        { result ->
            when (result) {
                is MatchMakingResult.Failure -> {
                    try {
                        response.errorMessage = result.message
                        response.errorCode = result.code?.toString()
                        logMatchMakingResponse(
                            JsonUtils.toJsonObject(result),
                            result.responseLogDetails,
                            requestIdentifier,
                            "failure",
                            app.clientConfigsModel.shouldTryOldConOnMMFail()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A 400 response is never retried on the GameDef IP.
                    val errorCodeList = listOf("400")
                    // The code is compared as text. A code of 400 becomes "400" and matches, so
                    // the fallback is skipped. A null code gives false, so the fallback stays
                    // allowed.
                    val isErrorCodeExists = response.errorCode?.let { errorCode -> errorCodeList.contains(errorCode) } ?: false

                    // The fallback is marked only when the client config allows it and the code is
                    // not "400". Otherwise the listener gets a plain failure with
                    // connectToGameDefIp still false.
                    if (app.clientConfigsModel.shouldTryOldConOnMMFail() && !isErrorCodeExists) {
                        // updateResponse changes and returns the same instance, so the listener
                        // gets the object that already holds the error message and code set above.
                        response = updateResponse(response)
                        DisplayUtils.getInstance().logDebug("MMS_Log Error", " connecting to GameDef : $result : ${response.toString()}")
                        responseListener.invoke(response)
                    } else {
                        response.isSuccessResponse = false
                        DisplayUtils.getInstance().logDebug("MMS_Log Error", result.toString())
                        responseListener.invoke(response)
                    }
                }
                is MatchMakingResult.Success<*> -> {
                    response.isSuccessResponse = true
                    // This is an unchecked cast. If data is not a MatchMakingResponse, a
                    // ClassCastException is thrown inside this callback before the listener runs.
                    val model = result.data as MatchMakingResponse
                    response.cookie = model.cookie
                    response.gameId = model.gameId
                    response.gameServerIp = model.gameServerIp
                    response.gameServerPort = model.gameServerPort.toString()
                    response.tableId = model.tableId
                    DisplayUtils.getInstance().logDebug("MMS_Log Success", result.toString())
                    responseListener.invoke(response)
                    try {
                        // The filled ApiResponse is logged here, not the raw model, and only after
                        // the listener has already received it.
                        logMatchMakingResponse(
                            JsonUtils.toJsonObject(response),
                            model.responseLogDetails,
                            requestIdentifier,
                            "success"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is MatchMakingResult.Terminated -> {
                    // Unlike Failure, a terminated run always asks for the GameDef fallback,
                    // without checking the client config or an error code.
                    response = updateResponse(response)
                    DisplayUtils.getInstance().logDebug("MMS_Log Process Terminated", result.toString())
                    responseListener.invoke(response)
                }
            }
        }
    )

}

/**
 * Stops the run registered under this name. Any exception is printed and then ignored.
 */
fun cancelMatchMaking(tableName: String) {
    try {
        MatchMakingManager.stopMatchMaking(tableName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Changes the given object in place, setting isSuccessResponse to false and connectToGameDefIp to
 * true, and returns that same instance.
 */
fun updateResponse(response: ApiResponse): ApiResponse {
    response.isSuccessResponse = false
    response.connectToGameDefIp = true
    return response
}

/**
 * Logs a "fallback" event with the host and port used and the table name. Serialization or logging
 * errors are swallowed.
 */
fun logFallbackConnection(ip: String, port: Int, tableName: String) {
    try {
        val map = mapOf(
            "host" to JsonPrimitive(ip),
            "port" to JsonPrimitive(port),
            "response_type" to JsonPrimitive("fallback"),
            "table_name" to JsonPrimitive(tableName)
        )
        val json = JsonObject(map)
        MLTLoggerUtils.logJsonEvent(MLTType.RUMMY_GAME_MATCH_MAKING, json)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun logMatchMakingRequest(requestBody: JsonObject, requestIdentifier: String) {
    try {
        // The serialized request fields are copied into a mutable map, and table_name is added. A
        // body field with the same key would be overwritten.
        val map = requestBody.toMutableMap()
        map["table_name"] = JsonPrimitive(requestIdentifier)
        val json = JsonObject(map)
        MLTLoggerUtils.logJsonEvent(MLTType.RUMMY_GAME_MATCH_MAKING, json)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Merges the serialized result with table tags into one flat event. When shouldTryOldConOnMMFail
 * is not passed, it is logged as false.
 */
private fun logMatchMakingResponse(
    response: JsonObject,
    responseLogDetails: ResponseLogDetails?,
    requestIdentifier: String,
    responseType: String,
    shouldTryOldConOnMMFail: Boolean = false
) {
    try {
        val map = response.toMutableMap()
        map["table_name"] = JsonPrimitive(requestIdentifier)
        map["response_type"] = JsonPrimitive(responseType)
        // Only a "failure" event, matched ignoring case, records the config flag. It also drops
        // the nested responseLogDetails key, since those details are merged below as top-level
        // fields.
        if (responseType.equals("failure", true)) {
            map["should_try_old_con_on_MMFail"] = JsonPrimitive(shouldTryOldConOnMMFail)
        }
        if (responseType.equals("failure", true)) {
            map.remove("responseLogDetails")
        }
        // The details' fields overwrite any existing keys with the same name. If toJsonObject
        // returns null, nothing is added.
        if (responseLogDetails != null) {
            val details = JsonUtils.toJsonObject(responseLogDetails)
            if (details != null) {
                map.putAll(details)
            }
        }
        val json = JsonObject(map)
        MLTLoggerUtils.logJsonEvent(MLTType.RUMMY_GAME_MATCH_MAKING, json)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs an "exception" event for each retry, with the retry count and whether a timeout caused it.
 */
private fun logRetryException(currentRetryCount: Int, tableName: String, isTimeOutException: Boolean) {
    try {
        val map = mapOf(
            "response_type" to JsonPrimitive("exception"),
            "retry_count" to JsonPrimitive(currentRetryCount),
            "time_out" to JsonPrimitive(isTimeOutException),
            "table_name" to JsonPrimitive(tableName)
        )
        val json = JsonObject(map)
        MLTLoggerUtils.logJsonEvent(MLTType.RUMMY_GAME_MATCH_MAKING, json)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
