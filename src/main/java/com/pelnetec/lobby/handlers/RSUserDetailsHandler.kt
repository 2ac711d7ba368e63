/*
 * Handles the rummy school user-details response. Unless the command is flagged as an error, its
 * data is parsed by the lobby decoder and the school fragment is then reloaded on the main thread.
 * The handler always returns null.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.ClientApplication
import com.pelnetec.commands.VolleyCommand
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils

class RSUserDetailsHandler : HandlerInt {

    override fun handle(command: Command?): UIModel? {
        command?.let {
            // The cast requires the command to be a VolleyCommand. Comparing with true means only
            // an error flag of true skips the parse and the reload.
            if (true != (command as VolleyCommand).isError) {
                DisplayUtils.getInstance().logDebug("RSUserDetailsHandler",command.data)
                LobbyDecoder2.parseRummySchoolData(command.data)
                // Because the reload is posted after the parse call, it runs only after
                // parseRummySchoolData has returned.
                postSchoolFragmentRefresh()

            }
        }
        return null
    }

    fun postSchoolFragmentRefresh() {
        try {
            Handler(Looper.getMainLooper()).post {
                // This inner try catches failures while the block runs on the main thread; the
                // outer one only covers creating the Handler and posting.
                try {
                    val app = ApplicationContext.getInstance().container as ApplicationContainer
                    val fragment = app.getRummySchoolFragment()
                    // Nothing is reloaded when the container holds no school fragment.
                    fragment?.reload()
                } catch (e: Exception) {
                    DisplayUtils.getInstance().reportException(ClientApplication.getAppContext(), e)
                }
            }
        } catch (e: Exception) {
            DisplayUtils.getInstance().reportException(ClientApplication.getAppContext(), e)
        }
    }
}
