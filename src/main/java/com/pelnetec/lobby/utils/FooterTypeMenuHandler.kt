/*
 * Handles a footer menu command by stripping the prefix, parsing the rest as tabs, storing them in
 * the application container and refreshing the footer; any exception is logged and null is always
 * returned.
 */
package com.pelnetec.lobby.utils

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.context.ApplicationContext
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.logging.RummyLogger

class FooterTypeMenuHandler : HandlerInt {

    // Prefix stripped from the command data before parsing the JSON payload
    private val protocol = "ftMenu#"

    override fun handle(command: Command): UIModel? {
        try {
            val gson = Gson()
            val intentData = command.data
            // replace removes every occurrence of the prefix, not just a leading one, so payload
            // text containing it is altered.
            val footerModel =
                gson.fromJson(
                    intentData.replace(
                        protocol,
                        ""
                    ), FooterProtocolModel::class.java
                )

            // A container of another type makes this cast throw, which the catch logs, skipping
            // the refresh.
            val applicationContainer = ApplicationContext.getInstance().container as ApplicationContainer
            applicationContainer.setDynamicFooterModels(footerModel.tabs)
            FooterUtil().refreshFooterItems()
        } catch (exception: Exception) {
            RummyLogger.logException(exception)
        }


        return null
    }

}
