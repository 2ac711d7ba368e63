/*
 * Handles a happy-hours game end. It decodes the payload into a HappyHoursGameEnd, waits half a
 * second, then routes the result by the screen currently held in DataRepository.screenLiveData. On
 * Game1, Game2 or Game3 it builds a GameCommand from the visible game activity's table, sends it
 * to the game service for that table's type and real-money flag, and attaches the decoded object
 * to the table. On any other screen the object is saved through DataRepository on the main looper.
 * Errors are logged, and null is returned.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.activity.GameActivity
import com.pelnetec.commands.GameCommand
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.db.Screen
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.pojo.lobby.HappyHoursGameEnd
import com.pelnetec.logging.RummyLogger

class HHEndHandler: HandlerInt {

    override fun handle(command: Command?): UIModel? {
        command?.let {
            try {
                val applicationContainer: ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer

                val happyHoursGameEnd: HappyHoursGameEnd = LobbyDecoder2.processHappyHour(command.data) as HappyHoursGameEnd
                try {
                    // Blocks the calling thread for 500 ms before the screen is read. An interrupt
                    // is printed, and processing continues.
                    Thread.sleep(500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Null when no game activity is visible; only the game-screen branch uses it.
                val gameActivity: GameActivity? = applicationContainer.currentVisibleGameActivity as GameActivity?

                val currentScreen = DataRepository.screenLiveData.value as Screen
                if(currentScreen==Screen.Game1 || currentScreen==Screen.Game2 || currentScreen==Screen.Game3) {
                    val gameTablesMap: Map<*, *> = applicationContainer.gameTablesMap
                    gameTablesMap.isEmpty()
                    // The !! throws when no game activity is visible while a game screen is
                    // current. The outer catch logs this, and no command is sent.
                    val table = gameActivity!!.table
                    val gameCommand =
                        GameCommand()
                    gameCommand.setSource("HHEndHandler")
                    gameCommand.setRequiresRejoin(false)
                    gameCommand.setGameType(table.gameType)
                    gameCommand.setTableName(table.tableName)
                    gameCommand.setData(command.data)
                    // The real-money flag comes from the table's own gameDefStatus, so the service
                    // chosen matches the table in the visible activity.
                    val gameServiceInt = applicationContainer.getGameService(gameCommand.getGameType(), table.gameDefStatus.isRealGame)
                    gameServiceInt.sendCommand(gameCommand)
                    table.setHappyHoursGameEnd(happyHoursGameEnd)
                } else {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(Runnable {
                        saveHappyHoursEnd(happyHoursGameEnd)
                    })
                }
            } catch (ex: Exception) {
                RummyLogger.logError(ex)
            }
        }
        return null
    }

    private fun saveHappyHoursEnd(happyHoursGameEnd: HappyHoursGameEnd) {
        try {
            DataRepository.saveHappyHoursEnd(happyHoursGameEnd)
        } catch (ex: Exception) {
            RummyLogger.logError(ex)
        }
    }

}
