/*
 * Hands a possibly null tourney tabs config to the LobbyUtils instance, which is fetched through
 * getInstance on every call.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.lobby.model.TourneyTabsConfigModel
import com.pelnetec.lobby.utils.LobbyUtils

/** Stores the tourney tabs config in [LobbyUtils]. */
internal object SaveTourneyTabsConfig : (TourneyTabsConfigModel?) -> Unit {
    override fun invoke(tabs: TourneyTabsConfigModel?) {
        LobbyUtils.getInstance().setTourneyTabsConfig(tabs)
    }
}
