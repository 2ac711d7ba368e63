/*
 * Callbacks for an insufficient-bet dialog, a cancel, and closing the lobby.
 */
package com.pelnetec.lobby.singlelobby

import com.pelnetec.game.dialog.QLInSufficientBetDialog

interface LobbyFragmentListener {
    fun onInsufficientBet(qlInSufficientBetDialog: QLInSufficientBetDialog)
    fun onCancel()

    fun closeLobby()
}
