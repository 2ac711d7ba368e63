/*
 * Parses slide details from the command data and stores them in the application container. It then
 * posts a SlideUIThread to the main looper.
 */
package com.pelnetec.lobby.handlers

import android.os.Handler
import android.os.Looper
import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uithreads.SlideUIThread

class SlideHandler : HandlerInt {


    override fun handle(command: Command?): UIModel? {
        command?.let {
            val content=command.data
            // When parsing yields null, the Elvis return leaves handle with null, so nothing is
            // stored or posted.
            val slideDetailsModel=LobbyDecoder2.parseSlideDetails(content)?:return null
            val applicationContainer = ApplicationContext.getInstance().container as ApplicationContainer
            applicationContainer.setSlideDetailsModel(slideDetailsModel)
            // The model is stored before posting, so it is already in the container when the
            // runnable runs on the main thread.
            Handler(Looper.getMainLooper()).post(SlideUIThread())
        }
        return null
    }
}
