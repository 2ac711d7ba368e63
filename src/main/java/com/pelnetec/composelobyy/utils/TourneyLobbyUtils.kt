package com.pelnetec.composelobyy.utils

import com.ace2three.client.context.ApplicationContext
import com.pelnetec.GVHelper
import com.pelnetec.GVModel
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.enums.AcePointsStrings
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.utils.FlavorUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Turns tourney lobby entries into card models, and the texts the tourney screens show. */
object TourneyLobbyUtils {

    /** The remind-me choice of the last registration, read when its result arrives. */
    var isReminderChecked: Boolean = false
        private set

    private fun container(): ApplicationContainer? =
        ApplicationContext.getInstance().container as? ApplicationContainer

    private fun isRegistered(tourneyId: String): Boolean =
        container()?.player?.registeredTourneys?.contains(tourneyId) == true

    /** The card model of a lobby entry, or null when it has no id. */
    fun toTourneyGameDef(status: TourneyGameDefStatus): TourneyGameDef? {
        if (status.tourneyId.isEmpty()) return null
        val def = status.newTourneyGameDef
        return TourneyGameDef(
            tourneyId = status.tourneyId,
            tourneyName = status.tourneyName,
            tourneyEntry = status.buyIn,
            tourneyPrize = def?.totalPrizeAmount?.ifEmpty { def.cashPrize } ?: "",
            tourneyStartDateWithOutParse = def?.startDate ?: "",
            tourneyStartDate = def?.startDate ?: "",
            tourneyDescNA = def?.tourneyDescription ?: "",
            tourneyStatus = status.registerStatus,
            tourneyCurrentRegCount = (def?.regCount ?: 0).toString(),
            tourneyMaxCount = (def?.maxCount ?: 0).toString(),
            tourneyAllowedLevels = def?.aceLevels ?: "",
            tourneyTabType = status.tourneyType,
            tourneyDesc = status.tourneyDesc,
            tourneyType = status.category,
            tourneyQualifierType = def?.qualifierType ?: "",
            announcedToRegDate = def?.announcedToRegDate ?: "",
            isMobileTourney = (def?.mobileTourney ?: false).toString(),
            tourneyWinners = (def?.winnersCount ?: 0).toString(),
            pinnedTourneyStatus = def?.pinnedType?.ifEmpty { "NA" } ?: "NA",
            isTourneyTurboEnabled = def?.isTurbo.equals("true", true) || def?.isTurbo == "1",
            lateRegisterEnabled = status.isLateRegistrationOpen,
            lateRegistrationEndTime = def?.lateRegistrationEndTime,
            lateRegisterEntryAmount = status.lateRegisterAmount.ifEmpty { "0" },
            lateRegisterStartingStack = (def?.lateRegisterStartingStack ?: 0).toString(),
            lateRegistrationLevel = (def?.lateRegistrationLevel ?: 0).toString(),
            lateRegStartingTime = def?.lateRegistrationStartTime,
            currentLevel = (def?.currentLevel ?: 0).toString(),
            isReRegistrationEnabled = status.isReRegisterEnabled,
            prizeStructure = def?.prizeStructure ?: emptyList(),
            isGVAvailable = GVHelper.hasGiftVoucher(status.tourneyId).isNotEmpty(),
            offlineGiftURL = def?.offlineGiftURL,
            isOfflineTourney = status.isTargetedWebView,
            offlineTourneyURl = status.url,
            entryTypes = status.entryType,
            minPlayerCount = def?.minPlayersCount ?: "0",
        ).also { it.registerButtonText = getButtonLabel(it, false) }
    }

    fun getTourneyDef(status: TourneyGameDefStatus?): TourneyGameDef? = status?.let { toTourneyGameDef(it) }

    /** The lobby entry of a tourney, from its tab's map or, failing that, any tab. */
    fun findGameDefStatus(tourneyId: String, tourneySubType: String): TourneyGameDefStatus? {
        (DataRepository.tourneyDefMap[tourneySubType]?.get(tourneyId) as? TourneyGameDefStatus)?.let { return it }
        return DataRepository.tourneyDefMap.values.firstNotNullOfOrNull { it[tourneyId] as? TourneyGameDefStatus }
    }

    /**
     * The state of the register button: Registered, Late Reg., Register, Announced, Full, Running,
     * Completed or Cancelled; the raw status when unknown.
     */
    fun getButtonLabel(tourneyGameDef: TourneyGameDef, isUpperCase: Boolean): String {
        val status = tourneyGameDef.tourneyStatus.lowercase(Locale.ROOT)
        val label = when {
            isRegistered(tourneyGameDef.tourneyId) -> "Registered"
            tourneyGameDef.lateRegisterEnabled && status in listOf("run", "running", "break") -> "Late Reg."
            status in listOf("reg", "register", "registering") -> "Register"
            status == "announced" -> "Announced"
            status == "full" -> "Full"
            status in listOf("run", "running", "break") -> "Running"
            status in listOf("close", "closed", "completed") -> "Completed"
            status in listOf("cancel", "cancelled") -> "Cancelled"
            else -> tourneyGameDef.tourneyStatus
        }
        return if (isUpperCase) label.uppercase(Locale.ROOT) else label
    }

    /** The status of a card; a held voucher ([strGV]) does not change it, the card shows it apart. */
    fun getTourneyStatus(tourneyGameDef: TourneyGameDef, strGV: String): String =
        getButtonLabel(tourneyGameDef, false)

    fun getTourneyDesc(tourneyGameDef: TourneyGameDef): String =
        tourneyGameDef.tourneyDesc.ifEmpty { tourneyGameDef.tourneyDescNA }

    /** Order weight of a card: its raw status' place in the container's status list, unknown last. */
    fun getListWeight(tourneyGameDef: TourneyGameDef): Int {
        val statuses = container()?.tourneyStatusList ?: return 0
        val index = statuses.indexOfFirst { it.equals(tourneyGameDef.tourneyStatus, ignoreCase = true) }
        return if (index < 0) statuses.size else index
    }

    /** "120/500" registered players, or "Voucher" when the player holds one and has not registered. */
    fun getRegistrationText(tourneyGameDef: TourneyGameDef, strGV: String): String =
        if (strGV.isNotEmpty() && !isRegistered(tourneyGameDef.tourneyId)) "Voucher"
        else "${tourneyGameDef.tourneyCurrentRegCount}/${tourneyGameDef.tourneyMaxCount}"

    fun getPrizeText(tourneyGameDef: TourneyGameDef): String {
        val prize = tourneyGameDef.tourneyPrize
        return if (prize.isNotEmpty() && prize.first().isDigit()) "₹$prize" else prize
    }

    /**
     * "Free" for a free tourney; otherwise the cash entry, or "cash/points AP" (BP on OEM) when the
     * tourney also takes points.
     */
    fun getEntryValue(tourneyGameDef: TourneyGameDef?, isFreeTourney: Boolean): String {
        if (tourneyGameDef == null) return ""
        if (isFreeTourney || tourneyGameDef.tourneyEntry.equals("free", true) || tourneyGameDef.tourneyEntry == "0") {
            return "Free"
        }
        val points = tourneyGameDef.entryTypes.firstOrNull { it.type.equals("acePoint", true) }?.amount
        val cash = tourneyGameDef.entryTypes.firstOrNull { it.type.equals("cash", true) }?.amount
            ?.ifEmpty { null } ?: tourneyGameDef.tourneyEntry
        return if (points.isNullOrEmpty()) cash else "$cash/$points ${pointsInitials()}"
    }

    private fun pointsInitials(): String = AcePointsStrings.getString(AcePointsStrings.ACE_POINTS_INITIALS)

    /** (message under the cash option, cash option enabled). */
    fun getEntryInfo(tourneyGameDef: TourneyGameDef?): Pair<String?, Boolean> {
        if (tourneyGameDef == null) return Pair(null, false)
        val types = tourneyGameDef.entryTypes
        val offered = types.isEmpty() || types.any { it.type.equals("cash", true) }
        return if (offered && tourneyGameDef.hasLessBalance) {
            Pair(StringManager.getInstance().getString(LobbyStrings.NOT_ENOUGH_CASH_TOURNEY), false)
        } else {
            Pair(null, offered)
        }
    }

    /** (message under the points option, points option enabled). */
    fun getLateRegInfo(tourneyGameDef: TourneyGameDef?): Pair<String?, Boolean> {
        if (tourneyGameDef == null) return Pair(null, false)
        val offered = tourneyGameDef.entryTypes.any { it.type.equals("acePoint", true) }
        return if (offered) Pair(null, true)
        else Pair(StringManager.getInstance().getString(LobbyStrings.NOT_ENOUGH_ACEPOINTS_TOURNEY), false)
    }

    fun hasMultipleEntryTypes(tourneyGameDef: TourneyGameDef?): Boolean =
        (tourneyGameDef?.entryTypes?.size ?: 0) > 1

    fun getTncNote(tourneyGameDefStatus: TourneyGameDefStatus): String =
        StringManager.getInstance().getString(
            if (tourneyGameDefStatus.tourneyType.equals("Sit&Go", true)) {
                LobbyStrings.TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE_SNG
            } else {
                LobbyStrings.TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE
            },
        )

    /**
     * What a register tap does: Registered (or Re-Register when allowed) for a registered tourney,
     * Register using Voucher for one that takes only vouchers, otherwise Register.
     */
    fun getRegisterStatus(
        applicationContainer: ApplicationContainer,
        tourneyGameDefStatus: TourneyGameDefStatus,
        hasGameVoucher: Boolean,
    ): String = when {
        applicationContainer.player.registeredTourneys.contains(tourneyGameDefStatus.tourneyId) ->
            if (tourneyGameDefStatus.isReRegisterEnabled) "Re-Register" else "Registered"
        !hasGameVoucher && tourneyGameDefStatus.newTourneyGameDef?.registrationType.equals("voucher", true) ->
            "Register using Voucher"
        else -> "Register"
    }

    /** Registers with the player's voucher; the lobby server takes the voucher it holds for the tourney. */
    fun registerWithGameVoucher(
        applicationContainer: ApplicationContainer,
        tourneyGameDefStatus: TourneyGameDefStatus,
        gameVoucher: GVModel,
    ) {
        applicationContainer.tourneyGameDefStatus = tourneyGameDefStatus
        val encoder = EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().flavor) as LobbyEncoder
        val request = encoder.getTourneyRegisterProtocol(
            gameVoucher.tourneyId ?: tourneyGameDefStatus.tourneyId,
            tourneyGameDefStatus.tourneyType,
            "lobby_Tourney",
            "gv",
        )
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", request)
    }

    fun updateCheckboxState(isChecked: Boolean) {
        isReminderChecked = isChecked
    }

    /** "12 Mar 2025" for an expiry in epoch millis; "" for none. */
    fun formatExpiry(expiryDate: Long): String =
        if (expiryDate <= 0L) "" else SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(expiryDate))
}
