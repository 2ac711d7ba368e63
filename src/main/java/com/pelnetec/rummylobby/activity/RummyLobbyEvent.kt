/*
 * Defines the closed set of lobby events: four data classes carry what handling needs, and two
 * data objects carry nothing. Being sealed, a `when` over these events can be checked for
 * exhaustiveness.
 */
package com.pelnetec.rummylobby.activity

import com.pelnetec.db.GameDef
import com.pelnetec.redirection.DeepLinkModel

sealed class RummyLobbyEvent
{
     data class LoadSettingsFragment(val deepLinkModel: DeepLinkModel?, val isFromWrench: Boolean): RummyLobbyEvent()
     data class OpenPracticeTable(val practiceGameData: List<GameDef>, val deepLinkModel: DeepLinkModel?): RummyLobbyEvent()
     data class DisplayLobbyAlert(val message: String, val dialogType: Int): RummyLobbyEvent()
     data class OpenRSModule(val deepLinkModel: DeepLinkModel?): RummyLobbyEvent()
     // A single shared instance, so equality checks need no payload.
     data object RelaunchActivity : RummyLobbyEvent()
    {
        /**
         * Returns a fixed name, so logs show the event by this name.
         */
        override fun toString(): String
        {
            return "RelaunchActivity"
        }
    }

    data object UpgradeClickListener : RummyLobbyEvent()
    {
        override fun toString(): String
        {
            return "UpgradeClickListener"
        }
    }

}
