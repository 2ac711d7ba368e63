package com.pelnetec.lobby.pojo.lobby

import com.pelnetec.lobby.handlers.EntryTypesInfo
import com.pelnetec.lobby.handlers.NewTourneyGameDef

/** One tourney as the tourney lobby shows it, built from a GLDV2 definition by GLDV2Helper. */
class TourneyGameDefStatus {
    var tourneyId: String = ""

    /** The tourney's id, under the name the game lists use for theirs. */
    val gameDefId: String
        get() = tourneyId
    var tourneyName: String = ""
    var tourneyType: String = ""
    var tourneyDesc: String = ""
    var gameType: String? = ""
    var category: String = ""
    var gridType: String = ""
    var registerStatus: String = ""
    var regStatus: String
        get() = registerStatus
        set(value) {
            registerStatus = value
        }
    var buyIn: String = ""
    var lateRegisterAmount: String = ""
    var isLateRegistrationOpen: Boolean = false
    var isReRegisterEnabled: Boolean = false
    var isStarted: Boolean = false
    var isTargetedWebView: Boolean = false
    var url: String? = null
    var pinnedType: String = ""
    var newTourneyGameDef: NewTourneyGameDef? = null
    var entryType: List<EntryTypesInfo> = emptyList()

    override fun toString(): String =
        "TourneyGameDefStatus(tourneyId=$tourneyId, tourneyName=$tourneyName, tourneyType=$tourneyType, registerStatus=$registerStatus)"
}
