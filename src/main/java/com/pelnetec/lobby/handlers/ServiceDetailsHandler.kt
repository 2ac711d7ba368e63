/*
 * Parses service details from the command data. When parsing yields a result, the service IP and
 * auth code are stored in ServiceConfig.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.a23.common.ServiceConfig
import com.pelnetec.lobby.decoder.LobbyDecoder2
import com.pelnetec.lobby.uiutils.DisplayUtils

class ServiceDetailsHandler : HandlerInt {

  override fun handle(command: Command?): UIModel? {
    if (null != command) {
      DisplayUtils.getInstance().logDebug(TAG,"inServiceDetails#"+ command.data)
      val content=command.data

      val serverDetails= LobbyDecoder2.parseServerDetails(content)
      // A null parse result leaves ServiceConfig untouched. The IP and auth code are always set
      // together from the same parsed object.
      if(null!=serverDetails){
        ServiceConfig.setServiceIp(serverDetails.serviceIp)
        ServiceConfig.setAuthCode(serverDetails.serverAuthCode)
      }


    }
    return null
  }

  companion object {
    private const val TAG = "ServiceDetailsHandler"
  }
}
