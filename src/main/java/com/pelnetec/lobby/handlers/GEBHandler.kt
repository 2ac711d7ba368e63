/*
 * Decodes a GEB payload with LobbyDecoder2 on the calling thread, then posts a task to the Android
 * main looper that saves the container's geBmodel through DataRepository. The save runs after
 * decoding, on the main thread, and uses whatever model the container holds when the task runs.
 * Null commands are ignored, exceptions are logged, and null is always returned.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.logging.RummyLogger

class GEBHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        if (command != null) {
            try {
                DisplayUtils.getInstance().d(TAG, "GEB# data: " + command.data)
                val applicationContainer: ApplicationContainer =
                    ApplicationContext.getInstance().getContainer() as ApplicationContainer
                val fullData: String = command.data
                LobbyDecoder2.processGebData(fullData)
                // Posting defers the save to the main thread, so this handler has returned null
                // before the save takes place.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(Runnable {
                    saveGebModel(applicationContainer)
                })
            } catch (ex: Exception) {
                RummyLogger.logError(ex)
            }
        }
        return null
    }

    private fun saveGebModel(applicationContainer: ApplicationContainer){
        DataRepository.saveGebModel(applicationContainer.geBmodel)
    }

    companion object {
        private const val TAG = "GEBHandler"
    }
}
