/*
 * Holds what the lobby shows about one tournament in one data class: names, entry and prize texts,
 * dates, registration counts, late and re-registration settings, voucher and offline details,
 * prize and entry-type lists from the lobby handlers, and timer and status texts. Many counts and
 * amounts, such as tourneyCurrentRegCount, tourneyMaxCount and lateRegisterEntryAmount, are
 * strings that readers must parse.
 */
package com.pelnetec.composelobyy.model

import com.pelnetec.lobby.handlers.EntryTypesInfo
import com.pelnetec.lobby.handlers.PrizeStructureInfo

/**
 * Every field has a default, so an instance can be built empty and filled in field by field. All
 * fields but timerText and timerState are var, so copy(...) is the only way to change those two.
 * Defaults mark absence: giftVoucherEnabled "0", pinnedTourneyStatus "NA", pinnedTourneyInfo (-1,
 * ""), timerState "none". The nullable strings start at "", except minPlayerCount, which starts at
 * "0", and currentAcePoints and tourneyRegisterValue, which start null.
 */
data class TourneyGameDef(
    var tourneyName: String = "",
    var tourneyEntry: String = "",
    var tourneyPrize: String = "",
    var tourneyStartDateWithOutParse: String? = "",
    var tourneyStartDate: String? = "",
    var tourneyDescNA: String = "",
    var tourneyStatus: String = "",
    var tourneyCurrentRegCount: String = "",
    var tourneyMaxCount: String = "",
    var tourneyAllowedLevels: String = "",
    var tourneyTabType: String = "",
    var tourneyDesc: String = "",
    var tourneyType: String = "",
    var tourneyQualifierType: String = "",
    var giftVoucherEnabled: String = "0",
    var announcedToRegDate: String = "",
    var isMobileTourney: String = "",
    var tourneyWinners: String = "",
    var pinnedTourneyStatus: String = "NA",
    var viewType: Int = 0,
    var isTourneyTurboEnabled : Boolean = false,
    var lateRegisterEnabled : Boolean = false,
    var lateRegistrationEndTime : String? = "",
    var lateRegisterEntryAmount : String = "0",
    var lateRegisterStartingStack : String = "0",
    var lateRegistrationLevel : String = "",
    var lateRegStartingTime : String? = "",
    var currentLevel : String = "",
    var isReRegistrationEnabled : Boolean = false,
    var reRegistrationEntry : Int = 0,
    var requiredAmount : Int = 0,
    var hasLessBalance : Boolean = false,
    var lateEntry : Int = 0,
    var aceLevelTag : String = "",
    var prizeStructure: List<PrizeStructureInfo> = emptyList(),
    var allowedAceLevelList: List<Int> = emptyList(),
    var registerButtonText: String = "",
    var pinnedTourneyInfo: Pair<Int, String> = Pair(-1,""),
    var customTabTag : String = "",
    var lateRegistrationLabelText: String = "",
    var isGVAvailable: Boolean = false,
    var offlineGiftURL: String? = "",
    var isOfflineTourney: Boolean = false,
    var offlineTourneyURl: String? = "",
    var entryTypes: List<EntryTypesInfo> = emptyList(),
    var minPlayerCount: String? = "0",
    var currentAcePoints: String? = null,
    var tourneyRegisterValue : String? = null,
    val timerText: String = " ",
    val timerState: String = "none",
    var tourneyId: String = "",
    // Display status text, and the status that decides the register button
    var status: String = "",
    var actualStatus: String = "",
    var listWeight: Int = 0,
    // Gift voucher code the player holds for this tourney, "" when none
    var strGv: String = "",
    // "registered/max" players, or the voucher note
    var strRegistrationText: String = "",
    // "<level> <time>" texts of the current and the next level
    var currentLevelTime: String? = "",
    var nextLevelTime: String? = "",
)
