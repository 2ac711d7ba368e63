package com.pelnetec.db

import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager

/** The message shown when [def] asks for a verification the player has not done (join code 1024). */
fun getVerificationMessage(def: GameDef): String =
    StringManager.getInstance().getString(LobbyStrings.MOBILE_VERIFY_MANDATORY)

/** The message of a join refused for [def] because a verification is missing (codes 1024, 1032). */
fun getJoinErrorMessage(def: GameDef): String = getVerificationMessage(def)
