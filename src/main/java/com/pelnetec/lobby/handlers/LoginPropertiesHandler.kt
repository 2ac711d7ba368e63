/*
 * Turns a login client properties message into a LoginProperties object with Gson, stores it in
 * the player repository and refreshes the footer items. Any exception is printed and null is
 * returned.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.pojo.lobby.LoginProperties
import com.pelnetec.lobby.utils.FooterUtil
import com.pelnetec.startup.ConfigRummy

class LoginPropertiesHandler : HandlerInt {
    private val TAG = LoginPropertiesHandler::class.java.simpleName
    override fun handle(command: Command): UIModel? {
        try {
            val commandResponse = command.data
            // replace removes every occurrence of the prefix, not only a leading one, before the
            // rest is parsed as JSON.
            val replace = commandResponse.replace("loginclientprops#", "")
            val loginProperties =
                Gson().fromJson(replace, LoginProperties::class.java)
            // A null Gson result is skipped. For OEM app types, promotions and rewards are
            // switched off before storing, so the stored properties carry them disabled.
            loginProperties?.let {
                if (ConfigRummy.getInstance().modelRummy.appType.isOEM) {
                    it.setPromotionsEnabled(false)
                    it.setRewardsEnabled(false)
                }
                PlayerRepository.setLoginProperties(it)
                FooterUtil().refreshFooterItems()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
