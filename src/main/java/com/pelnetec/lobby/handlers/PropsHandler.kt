/*
 * Parses the JSON after the RummyProps# prefix into a props model. It stores the model's enabled
 * flag and, when present, its props map in the data repository.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.model.RummyPropsModel
import com.pelnetec.logging.RummyLogger

class PropsHandler : HandlerInt {
    override fun handle(command: Command?): UIModel? {
        if (command == null) {
            return null
        }

        val gson = Gson()
        // replace removes every occurrence of the prefix, not only a leading one. Data that is
        // just the prefix becomes empty and returns early.
        val content = command.data.replace("RummyProps#","")
        if (content == "") {
            return null
        }
        try {
            val rummyPropModel: RummyPropsModel = gson.fromJson(content, RummyPropsModel::class.java)
            DataRepository.setPropsEnabled(rummyPropModel.propsEnabled)
            val propsModelMap = rummyPropModel.propsMap
            // The enabled flag is always written, but a missing map means setPropsMap is not
            // called at all.
            if(propsModelMap != null){
                DataRepository.setPropsMap(propsModelMap)
            }
        } catch (e: Exception) {
            // A JSON parse failure is logged before anything is stored.
            RummyLogger.logException(e)
        }
        return null
    }
}
