/*
 * Holds one tournament definition as Gson maps it from JSON, with value equality, hashing and a
 * readable string over its fields. Every property is a var with a default, so Gson can build the
 * object and keys missing from the JSON keep their default value, zero, false, null or an empty
 * list. equals, hashCode and toString each cover all 35 fields in the same order. A new field has
 * to be added to all three so that equal objects still hash alike.
 */
package com.pelnetec.lobby.handlers

import com.google.gson.annotations.SerializedName

class NewTourneyGameDef {
    /**
     * SerializedName binds properties to JSON keys that differ from their Kotlin names: tourneyID
     * here, and below isOfflineTournament, detailsPageURL and minPlayerParticipationCount. Every
     * other property uses its own name as the key.
     */
    @SerializedName("tourneyID")
    var tourneyId = ""
    var entry = ""
    var totalPrizeAmount = ""
    var cashPrize = ""
    var startDate = ""
    var description = ""
    var status = ""
    var regCount = 0
    var maxCount = 0
    var aceLevels = ""
    var tabType = ""
    var tourneyDescription = ""
    var qualifierType = ""
    var winnersCount = 0
    var currentLevel = 0

    var mobileTourney = false

    @SerializedName("isOfflineTournament")
    var isOfflineTourney = false

    @SerializedName("detailsPageURL")
    var offlineTourneyUrl: String? = null

    /**
     * This is a nullable String rather than a number, so it stays null when the key is absent and
     * compares as text.
     */
    @SerializedName("minPlayerParticipationCount")
    var minPlayersCount: String? = null

    var announcedToRegDate = ""

    var registrationType = ""

    var pinnedType = ""

    /**
     * isTurbo is a String, not a Boolean, so it holds whatever text the JSON sends and equals
     * compares it as text.
     */
    var isTurbo = ""

    var lateRegisterEntryAmount = 0

    var lateRegisterStartingStack = 0

    var lateRegistrationStatus = ""

    var aceLevelFlag = ""
    var maxRebuyCount = 0
    var lateRegistrationLevel = 0
    var tourneyDescType = ""

    /**
     * The lists default to empty, so a missing key gives an empty list rather than null. Their
     * equality in equals relies on the element types' own equals.
     */
    var prizeStructure: List<PrizeStructureInfo> = arrayListOf()
    var lateRegistrationStartTime: String? = null

    var lateRegistrationEndTime: String? = null

    var offlineGiftURL: String? = null

    var entryTypes: List<EntryTypesInfo> = arrayListOf()


    /**
     * Returns true only when every field matches. Strings compare by content and Ints and Booleans
     * by value, and a nullable field matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewTourneyGameDef) return false

        if (tourneyId != other.tourneyId) return false
        if (entry != other.entry) return false
        if (totalPrizeAmount != other.totalPrizeAmount) return false
        if (cashPrize != other.cashPrize) return false
        if (startDate != other.startDate) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (regCount != other.regCount) return false
        if (maxCount != other.maxCount) return false
        if (aceLevels != other.aceLevels) return false
        if (tabType != other.tabType) return false
        if (tourneyDescription != other.tourneyDescription) return false
        if (qualifierType != other.qualifierType) return false
        if (winnersCount != other.winnersCount) return false
        if (currentLevel != other.currentLevel) return false
        if (mobileTourney != other.mobileTourney) return false
        if (announcedToRegDate != other.announcedToRegDate) return false
        if (registrationType != other.registrationType) return false
        if (pinnedType != other.pinnedType) return false
        if (isTurbo != other.isTurbo) return false
        if (lateRegisterEntryAmount != other.lateRegisterEntryAmount) return false
        if (lateRegisterStartingStack != other.lateRegisterStartingStack) return false
        if (lateRegistrationStatus != other.lateRegistrationStatus) return false
        if (aceLevelFlag != other.aceLevelFlag) return false
        if (maxRebuyCount != other.maxRebuyCount) return false
        if (lateRegistrationLevel != other.lateRegistrationLevel) return false
        if (tourneyDescType != other.tourneyDescType) return false
        if (prizeStructure != other.prizeStructure) return false
        if (lateRegistrationStartTime != other.lateRegistrationStartTime) return false
        if (lateRegistrationEndTime != other.lateRegistrationEndTime) return false
        if (offlineGiftURL != other.offlineGiftURL) return false
        if (isOfflineTourney != other.isOfflineTourney) return false
        if (offlineTourneyUrl != other.offlineTourneyUrl) return false
        if (entryTypes != other.entryTypes) return false
        if (minPlayersCount != other.minPlayersCount) return false

        return true
    }

    /**
     * Folds each field into a chain that multiplies by 31 and adds the next field, covering the
     * same fields that equals checks so equal objects get equal hashes. Ints are added directly,
     * Booleans add 1231 for true or 1237 for false, and null fields add 0. For example, two defs
     * that differ only in mobileTourney differ by 6 at that step, an amount then multiplied by 31
     * at each later step. Int overflow wraps silently. Because every field is a var, changing one
     * after the object is used as a key in a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = tourneyId.hashCode()
        result = 31 * result + entry.hashCode()
        result = 31 * result + totalPrizeAmount.hashCode()
        result = 31 * result + cashPrize.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + regCount
        result = 31 * result + maxCount
        result = 31 * result + aceLevels.hashCode()
        result = 31 * result + tabType.hashCode()
        result = 31 * result + tourneyDescription.hashCode()
        result = 31 * result + qualifierType.hashCode()
        result = 31 * result + winnersCount
        result = 31 * result + currentLevel
        result = 31 * result + mobileTourney.hashCode()
        result = 31 * result + announcedToRegDate.hashCode()
        result = 31 * result + registrationType.hashCode()
        result = 31 * result + pinnedType.hashCode()
        result = 31 * result + isTurbo.hashCode()
        result = 31 * result + lateRegisterEntryAmount
        result = 31 * result + lateRegisterStartingStack
        result = 31 * result + lateRegistrationStatus.hashCode()
        result = 31 * result + aceLevelFlag.hashCode()
        result = 31 * result + maxRebuyCount
        result = 31 * result + lateRegistrationLevel
        result = 31 * result + tourneyDescType.hashCode()
        result = 31 * result + prizeStructure.hashCode()
        result = 31 * result + (lateRegistrationStartTime?.hashCode() ?: 0)
        result = 31 * result + (lateRegistrationEndTime?.hashCode() ?: 0)
        result = 31 * result + (offlineGiftURL?.hashCode() ?: 0)
        result = 31 * result + isOfflineTourney.hashCode()
        result = 31 * result + (offlineTourneyUrl?.hashCode() ?: 0)
        result = 31 * result + entryTypes.hashCode()
        result = 31 * result + (minPlayersCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name in the same order that equals and hashCode use, including null
     * values and the full list contents.
     */
    override fun toString(): String {
        return "NewTourneyGameDef(tourneyId=$tourneyId, entry=$entry, totalPrizeAmount=$totalPrizeAmount, cashPrize=$cashPrize, startDate=$startDate, description=$description, status=$status, regCount=$regCount, maxCount=$maxCount, aceLevels=$aceLevels, tabType=$tabType, tourneyDescription=$tourneyDescription, qualifierType=$qualifierType, winnersCount=$winnersCount, currentLevel=$currentLevel, mobileTourney=$mobileTourney, announcedToRegDate=$announcedToRegDate, registrationType=$registrationType, pinnedType=$pinnedType, isTurbo=$isTurbo, lateRegisterEntryAmount=$lateRegisterEntryAmount, lateRegisterStartingStack=$lateRegisterStartingStack, lateRegistrationStatus=$lateRegistrationStatus, aceLevelFlag=$aceLevelFlag, maxRebuyCount=$maxRebuyCount, lateRegistrationLevel=$lateRegistrationLevel, tourneyDescType=$tourneyDescType, prizeStructure=$prizeStructure, lateRegistrationStartTime=$lateRegistrationStartTime, lateRegistrationEndTime=$lateRegistrationEndTime, offlineGiftURL=$offlineGiftURL, isOfflineTourney=$isOfflineTourney, offlineTourneyUrl=$offlineTourneyUrl, entryTypes=$entryTypes, minPlayersCount=$minPlayersCount)"
    }


}
