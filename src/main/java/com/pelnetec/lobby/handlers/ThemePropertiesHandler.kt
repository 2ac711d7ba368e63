package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.model.CarnivalThemeProperties

class ThemePropertiesHandler : HandlerInt {
    private val TAG = ThemePropertiesHandler::class.java.simpleName

    override fun handle(command: Command): UIModel? {
        try {
            val content = command.data
            // The JSON payload is the second '#'-separated field
            val items = content.split("#".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Everything after the first '#' is the payload, so a '#' inside the JSON is kept.
            val result = items[1]
            // Gson returns null for a blank payload.
            val themeProperties = Gson().fromJson(result, CarnivalThemeProperties::class.java)
            if(null!=themeProperties){
                PlayerRepository.getLoginProperties().setThemeProperties(themeProperties.properties)
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
        return null
    }
}
