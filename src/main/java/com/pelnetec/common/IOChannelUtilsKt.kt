/*
 * Resets a game table's connection. It stops the timers, closes the client and rebuilds the
 * table's fragment. Then, on a background thread, it looks up the table's GameDef and asks
 * doMatchMakingRequest for a server. The callback does one of three things: points the
 * GameIOClient at the returned server and restarts it, restarts it as already configured, or shows
 * the refailed dialog on the main thread. Every restart goes through stopChannel, and the table's
 * conType must be set before the request starts.
 */
@file:JvmName("IOChannelUtilsKt")

package com.pelnetec.common

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.a23.matchmakingservice.domain.model.RetryConfig
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.constants.GameConstants
import com.pelnetec.db.GameDef
import com.pelnetec.db.GameDefDao
import com.pelnetec.db.RummyDBAccess
import com.pelnetec.game.dialog.GameAlertDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.game.io.GameIOClient
import com.pelnetec.game.uimodel.RefailedModel
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.logging.RummyLogger

fun resetChannel(table: Table){
    stopChannel(table)
}

/**
 * Rebuilds the table's game fragment in this order: clear, reset with the caller's from code,
 * rebind the table, clear player views, optionally hide the last game, then reset timers. It then
 * hides the timer, dismisses the dialog TableUtil returns for 36 if there is one, and resets the
 * table state.
 */
fun refreshTableUi(
    table: Table,
    from: Int,
    hideLastGame: Boolean,
) {
    val applicationContainer : ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
    val gameViewMvvmActivity =
        applicationContainer.getGameActivityForTable(table)

    val gameCurrentFragment =  gameViewMvvmActivity.getGameFragment(table)
    gameCurrentFragment.clearGameView()

    gameCurrentFragment.resetGameView(table,from)

    gameCurrentFragment.bindTable(table)

    gameCurrentFragment.clearPlayerViews()

    if (hideLastGame) {
        gameCurrentFragment.hideLastGame()
    }
    gameCurrentFragment.resetTimers()
    TableUtil.getInstance().showTimer(false,table)
    var gameAlertDialog: GameAlertDialog? = TableUtil.getInstance().getAlertDialog(table, 36)
    if(gameAlertDialog !=null) {
        gameAlertDialog?.dismiss()
    }
    TableUtil.getInstance().resetTableState(table)
}

fun closeChannel(table: Table){
   table.gameIOClient?.close()

}

fun startChannel(table: Table){
    startChannelFromApiResponse(table)
}

/**
 * The flags let callers skip stopping timers, closing the client or updating the at-table amount.
 * Any exception is printed and swallowed, so a failure in one step skips all later steps,
 * including the new match-making request.
 */
fun resetTable(
    table: Table,
    from: Int,
    conType: GameConstants.ConnectionType,
    removeTimers:Boolean,
    closeChannel:Boolean,
    shouldUpdateAtTableAmount:Boolean,
    hideLastGame: Boolean,
) {
    try {
        if (removeTimers){
            stopTimers(table)
        }
        if (closeChannel){
            closeChannel(table)
        }
        refreshTableUi(table, from,hideLastGame)
        // Must be set before the request starts because startChannelFromGameDef sends
        // table.conType.getConType() with it.
        table.setConType(conType)
        if(shouldUpdateAtTableAmount) {
            TableUtil.getInstance().updateAtTableAmount(table)
        }
        startChannelFromApiResponse(table)
    }catch (e:Exception){
        e.printStackTrace()
    }
}


fun stopTimers(table: Table){
    table.clearThreadMonitor()

}

fun tearDownChannel(table: Table){
    stopTimers(table)
    closeChannel(table)
}
/**
 * Calls restart(false) without changing the client's configuration, so callers that need a new
 * server set it first.
 */
fun stopChannel(table: Table){
    table.gameIOClient?.restart(false);
}

/**
 * Clears the last match-making game and table ids so a failed request leaves them null. Builds the
 * retry settings from the configured retry limit, then runs the rest on AsyncTask's executor so
 * the database lookup and request stay off the caller's thread.
 */
fun startChannelFromApiResponse(table: Table) {
    val applicationContainer: ApplicationContainer =
        ApplicationContext.getInstance().getContainer() as ApplicationContainer
    val client = table.gameIOClient
    val gameDef = client.gameDefStatus
    table.setMatchMakingApiResponseGameId(null)
    table.setMatchMakingApiResponseTableId(null)
    val retryConfig = RetryConfig(
        applicationContainer.clientConfigsModel.getMatchMakingAPIRetryLimit(),
        1000L,
    )
    AsyncTask.execute { startChannelFromGameDef(gameDef,
        retryConfig,
        table,
        applicationContainer,
        client) }
}

/**
 * Runs on the background thread. A missing GameDef ends the work without touching the client. A
 * null, empty, "null" or "NA" match-making URL (case ignored) restarts the client as configured
 * instead of requesting a server.
 */
private fun startChannelFromGameDef(
    gameDefStatus: GameDefStatus,
    retryConfig: RetryConfig,
    table: Table,
    applicationContainer: ApplicationContainer,
    client : GameIOClient
) {

    val gameDefDao: GameDefDao = RummyDBAccess.getGameDefDao()
    val gameDef: GameDef? = gameDefDao.getGameDef(gameDefStatus.gameDefID.toInt())
    if (gameDef == null) {
        return
    }
    if (gameDef.matchMakingUrl == null || gameDef.matchMakingUrl.length <= 0 || gameDef.matchMakingUrl.equals(
            "null",
            ignoreCase = true
        ) || gameDef.matchMakingUrl.equals(
            "NA",
            ignoreCase = true
        )
    ) {
        stopChannel(table)
        return
    }
    doMatchMakingRequest(
        gameDef.matchMakingUrl,
        retryConfig,
        table.tempTableName,
        gameDefStatus.gameDefID.toInt(),
        table.gameVoucherCode,
        table.conType.getConType() ,
        table.previousGameID,
        table.isSegmentOverride
    ) { response ->
        table.setSegmentOverride(false)
        // The table may have been closed while the request ran; if its tempTableName is gone from
        // gameTablesMap, the response is dropped.
        if (!applicationContainer.gameTablesMap.containsKey(table.tempTableName)) {
            return@doMatchMakingRequest
        }
        if (response.isSuccessResponse) {
            table.setMatchMakingApiResponseGameId(response.gameId)
            table.setMatchMakingApiResponseTableId(response.tableId)
            try {
                val configuration = client.configuration
                val gameDefStatus = client.gameDefStatus
                gameDefStatus.setMatchMakingUrl(gameDef.matchMakingUrl)
                table.gameDefStatus.setMatchMakingUrl(gameDef.matchMakingUrl)
                val newConnectionIp =
                    "http://" + response.gameServerIp + ":" + response.gameServerPort
                configuration.setConnectionUrl(newConnectionIp)
                resetChannel(table)
            } catch (e: Exception) {
                RummyLogger.logException(e)
                Handler(Looper.getMainLooper()).post {
                    val gameViewUpdateService =
                        applicationContainer.getGameViewUpdateService()
                    gameViewUpdateService.displayRefailedDialog(table, null)
                }
            }
            return@doMatchMakingRequest
        }
        if (response.connectToGameDefIp) {
            // Fall back to the server already configured on the table's client
            try {
                // Reading the host and port only feeds logFallbackConnection; if it throws, the
                // error is printed and the restart below still happens.
                val gkHost: String = table.gameIOClient.configuration.host
                val gkPort = table.gameIOClient.configuration.port
                val tableInfoLocal = table.tempTableName
                logFallbackConnection(gkHost, gkPort, tableInfoLocal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            resetChannel(table)
        } else {
            // Neither success nor fallback: the response's error code and message go to the
            // refailed dialog, posted to the main looper because showing it is UI work.
            val refailedModel = RefailedModel()
            refailedModel.errorCode = response.errorCode
            refailedModel.errorMessage = response.errorMessage
            Handler(Looper.getMainLooper()).post {
                applicationContainer.getGameViewUpdateService()
                    .displayRefailedDialog(table, refailedModel)
            }
        }
    }
}
