/*
 * Exposes the activity's communication-center popup as a function value; the nullable model goes
 * straight to showCommunicationPopup without checks.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel

/** Shows communication-center popup. */
internal class CommunicationPopupHandler(private val act: RummyLobbyActivity) :
    (CommunicationCenterPopUpModel?) -> Unit {
    override fun invoke(model: CommunicationCenterPopUpModel?) {
        act.showCommunicationPopup(model)
    }
}
