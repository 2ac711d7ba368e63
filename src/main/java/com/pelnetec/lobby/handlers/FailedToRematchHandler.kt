/*
 * Sends a failed-rematch game command to the game service that matches its game type and
 * real-money flag, both looked up in the shared application container. Any failure is printed and
 * swallowed, and the handler always returns null.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.commands.GameCommand
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.domain.Table
import com.pelnetec.game.service.GameServiceInt

class FailedToRematchHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        try {
            val applicationContainer: ApplicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
            // The cast assumes that every command routed here is a GameCommand. Any other type
            // throws, and the catch prints it.
            val gameCommand: GameCommand = command as GameCommand
            // This stays false when no table is registered under the command's tableId or the
            // table has no gameDefStatus.
            var realMoney = false
            val table: Table? = applicationContainer.getGameTablesMap()[gameCommand.tableId] as Table?
            table?.gameDefStatus?.let {
                realMoney = it.isRealGame
            }
            val gameService: GameServiceInt =
                applicationContainer.getGameService(gameCommand.gameType, realMoney) as GameServiceInt

            gameService.handleCommand(gameCommand)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
