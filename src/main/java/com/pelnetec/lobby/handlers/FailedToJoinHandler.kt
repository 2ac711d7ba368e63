/*
 * Routes a failed-to-join command to the game service that owns the table. It finds the table in
 * the application container, works out whether its game definition status is enabled, and uses
 * that flag together with the game type to pick the service. Exceptions are printed and null is
 * always returned.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.commands.GameCommand
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.service.GameServiceInt

class FailedToJoinHandler : HandlerInt {
    override fun handle(x: Command?): UIModel? {
        try {
            val applicationContainer: ApplicationContainer =
                (ApplicationContext.getInstance().container as ApplicationContainer)
            // A null command or one that is not a GameCommand throws here, and the catch below
            // handles it.
            val command = x as GameCommand

            var isSpinGallery = false
            val tableId = command.tableId
            val table = applicationContainer.gameTablesMap[tableId]
            if (table != null) {
                // If the status is null or the table is not in the map, the flag stays false and
                // the non-spin-gallery service is chosen.
                isSpinGallery = table.gameDefStatus?.isEnabled == true
            }
            val gsi = applicationContainer.getGameService(command.gameType, isSpinGallery) as GameServiceInt
            gsi.handleFailedToJoin(command)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }
}
