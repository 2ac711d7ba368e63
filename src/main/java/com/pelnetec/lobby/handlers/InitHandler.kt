/*
 * Strips "RummyInit#" from the command data, parses the remaining JSON with Gson into a
 * RummyInitAPIModel, saves it through DataRepository and posts its payload to rummyInitLiveData.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.google.gson.Gson
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.model.RummyInitAPIModel

class InitHandler: HandlerInt {

    override fun handle(command: Command?): UIModel? {
        if (command == null) return null
        val gson = Gson()
        gson.run {
            val payloadJson = command.data.replace("RummyInit#","")
            // Because run is inline, this return leaves handle itself, so an empty payload saves
            // and posts nothing.
            if (payloadJson == "") return null
            // There is no catch here, so a Gson parse error propagates to the caller.
            val rummyInitAPIModel: RummyInitAPIModel = this.fromJson(payloadJson, RummyInitAPIModel::class.java)
            DataRepository.apply {
                saveRummyInit(rummyInitAPIModel)
                rummyInitLiveData.postValue(rummyInitAPIModel.payload)
            }
        }
        return null
    }
}
