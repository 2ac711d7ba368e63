/*
 * Wraps the activity's carnival popup display as a function value, passing the possibly null model
 * on unchanged.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel

/** Shows carnival popup. */
internal class CarnivalPopupHandler(private val act: RummyLobbyActivity) : (CarnivalPopupModel?) -> Unit {
    override fun invoke(model: CarnivalPopupModel?) {
        act.showCarnivalPopup(model)
    }
}
