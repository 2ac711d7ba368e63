package com.pelnetec.lobby.handlers

import com.pelnetec.common.ApplicationContainer
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus

/** Builds the tourney lobby entry for one GLDV2 definition. */
object GLDV2Helper {

    fun buildStatus(def: NewTourneyGameDef, container: ApplicationContainer): TourneyGameDefStatus {
        val status = TourneyGameDefStatus()
        status.tourneyId = def.tourneyId
        status.tourneyName = def.description
        status.tourneyDesc = def.tourneyDescription
        status.tourneyType = def.tabType
        // The game a tourney plays is its type ("101 Pool" for a pool tourney), as the sheet reads it.
        status.gameType = def.tabType
        status.category = def.qualifierType
        status.gridType = def.tourneyDescType
        status.buyIn = def.entry
        status.lateRegisterAmount = def.lateRegisterEntryAmount.toString()
        status.isLateRegistrationOpen = def.lateRegistrationStatus.equals("open", true) || def.lateRegistrationStatus == "1"
        status.isReRegisterEnabled = def.maxRebuyCount > 0
        status.isStarted = def.currentLevel > 0
        status.isTargetedWebView = def.isOfflineTourney
        status.url = def.offlineTourneyUrl
        status.entryType = def.entryTypes
        status.pinnedType = def.pinnedType
        status.newTourneyGameDef = def
        // A tourney the player is registered in shows as "reg"; otherwise the tourney's own status.
        status.registerStatus = if (container.player.registeredTourneys.contains(def.tourneyId)) "reg" else def.status
        return status
    }
}
