/*
 * Passes any non-null command straight to the lobby decoder's toggle processing, and always
 * returns null.
 */
package com.pelnetec.lobby.handlers

import com.ace2three.client.Handler.HandlerInt
import com.ace2three.client.Handler.UIModel
import com.ace2three.client.impl.Command
import com.pelnetec.lobby.decoder.LobbyDecoder2

class ToggleSwitchHandler : HandlerInt {

  override fun handle(command: Command?): UIModel? {
    command?.let {
      LobbyDecoder2.processElToggle(command)
    }
    return null
  }

}
