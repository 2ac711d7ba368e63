/*
 * Stateless helpers that turn stored game definitions, player history and app configuration into
 * values the Compose lobby shows: a web game model, a display name, icon and label sets, an
 * eligibility flag, an info-page address with title, and a tidied amount string. Nothing is kept
 * between calls. The methods read shared singletons such as PlayerRepository, ApplicationContext,
 * ConfigRummy and FlavorUtils, so those must be populated before any call. The eligibility, URL
 * and trimming helpers catch exceptions and return false, null or the unchanged input instead of
 * throwing.
 */
package com.pelnetec.composelobyy.utils

import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.model.LastPlayedItemModel
import com.pelnetec.composelobyy.model.WebGameDef
import com.pelnetec.composelobyy.presentation.GameDefValidationEnum
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyUrlInfoModel
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.utils.FlavorUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.startup.EnvironmentManager

object ComposeLobbyUtils {

    /**
     * Returns null only when gameDef is null; otherwise builds the model.
     */
    fun createWebGameDef(gameDef: GameDef?, isGamePassAvailable: Boolean, isLastPlayedGame: Boolean): WebGameDef? {
        return gameDef?.let {
            // Arguments are positional, so this order must match the WebGameDef constructor
            // exactly. The game name is passed twice, the literals false and true fill fixed
            // slots, prize pool, game number and amount become strings, and an entry status of
            // "close" in any case becomes true.
            WebGameDef(
                gameDef.getGameName(),
                gameDef.isCashGame(),
                gameDef.getMaxPlayers(),
                gameDef.isBoosterRequired(),
                isGamePassAvailable,
                gameDef.isGamePassApplicable(),
                gameDef.getMinPlayers(),
                gameDef.getEntryFee(),
                gameDef.isHighPress(),
                gameDef.getPrizePool().toString(),
                gameDef.getGameType(),
                gameDef.getGameName(),
                gameDef.isShowHighPress(),
                gameDef.getGameSubType(),
                gameDef.isPlanPress(),
                gameDef.getDiscount(),
                gameDef.isHomePress(),
                gameDef.isSingleGamePass(),
                gameDef.getSlotInGame(),
                isLastPlayedGame,
                gameDef.getButtonText(),
                gameDef.getTagText(),
                gameDef.getGameNo().toString(),
                gameDef.isShowGamePass(),
                gameDef.getMinimumBalanceText(),
                gameDef.getEntryStatus().equals("close", ignoreCase = true),
                gameDef.isTourney(),
                gameDef.isDeals(),
                gameDef.getMinAmount(),
                gameDef.isPool(),
                gameDef.isPoints(),
                gameDef.isFlexi(),
                gameDef.isNewGame(),
                gameDef.getNumberOfPlayers(),
                gameDef.getMaxAmount(),
                false,
                gameDef.isRecommended(),
                gameDef.getAmount().toString(),
                gameDef.getGameId().toInt(),
                gameDef.isLocked(),
                gameDef.isPrivate(),
                gameDef.getExpiry(),
                gameDef.isNeedToJoinNoHighMore(),
                gameDef.isGto(),
                gameDef.isPopular(),
                true,
                gameDef.isFavourite()
            )
        }
    }

    fun getLatestGameName(gid: Int): String {
        // Keeps every stored definition whose id equals gid, treating a null id as 0, and takes
        // the one with the largest last-played time. For example, two entries for gid 5 played at
        // 100 and 200 yield the name of the 200 entry. No match, or a null or empty name, returns
        // "NA".
        PlayerRepository.getGameDataList().filter { (it.getGameId()?.toInt() ?: 0) == gid }.maxByOrNull { it.getLastPlayedTime() }?.getGameName().let {
            return if (it.isNullOrEmpty()) {
                "NA"
            } else it
        }
    }

    /**
     * The result holds an icon resource, a short label and a long label. ADD_CASH and
     * REDEEM_REQUEST share the cash set. LOCK and every other value fall back to the lock icon
     * with "Play" and "Lock".
     */
    fun getValidationDisplay(validationValue: GameDefValidationEnum): Triple<Int, String, String> {
        when(validationValue) {
            GameDefValidationEnum.PLAY ->  {
                return  Triple(R.drawable.grid_arrow, "Play", "Play")
            }
            GameDefValidationEnum.ADD_CASH,GameDefValidationEnum.REDEEM_REQUEST ->  {
                return Triple(R.drawable.grid_add_cash, "Cash", "Add Cash")
            }
            GameDefValidationEnum.LOCK ->  {
                return Triple(R.drawable.grid_lock, "Play", "Lock")
            }
            else -> {
                return Triple(R.drawable.grid_lock, "Play", "Lock")
            }
        }
    }

    /**
     * Returns true only when gId is among the player's last played games and the player's current
     * level is in the configured supported flexi levels. A null or empty level list, or any
     * exception, gives false.
     */
    fun isGameEligibleForPlayerLevel(gId: Int, selectedPlayerCount: String?): Boolean {
        try {
            val appContext = ApplicationContext.getInstance().getContainer() as ApplicationContainer
            val userLastPlayedGames = PlayerRepository.getLastPlayedGamesModel().tabWise
            // Flattens the games of every tab into one list, so a game counts no matter which tab
            // recorded it.
            val validGids = mutableListOf<LastPlayedItemModel>().apply {
                userLastPlayedGames.forEach {
                    this.addAll(it.value)
                }
            }
            // Narrow to the selected player count when one is given
            val filteredGids: List<Int>
            // A null or empty count applies no filter. With "6", only entries whose playerCount
            // equals "6", ignoring case, are kept.
            if (selectedPlayerCount?.isNotEmpty() == true)
                filteredGids = validGids.filter {
                    it.playerCount.equals(selectedPlayerCount, ignoreCase = true)
                }.map { it.gameDefId }
            else  {
                filteredGids = validGids.map { it.gameDefId }
            }
            val supportedFlexiLevel: List<Int>? = appContext.getLobbyConfig().getSupportedFlexiLevels()
            // Both checks must pass: membership in the filtered ids and level support.
            if (filteredGids.contains(gId)) {
                if (!supportedFlexiLevel.isNullOrEmpty() && supportedFlexiLevel.contains(PlayerRepository.getAceLevelModel().getLevelDetails().level)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return false
    }

    /**
     * Maps a screen name, matched ignoring case and sometimes with or without an "open" prefix, to
     * a page URL and title. Returns null when the name has no URL.
     */
    fun getLobbyUrlInfo(screenName: String, from: String, fromFloatingFooter: String): LobbyUrlInfoModel? {
        try {
            val baseUrl = EnvironmentManager.getBaseUrl(
                ConfigRummy.getInstance().getModelRummy().getEnvironmentType()
            )
            var finalUrl = ""
            var pageTitle = ""
            // This chain sets only the URL and sends analytics. The title comes from the separate
            // when below, so a new screen must be added to both.
            if (screenName.equals("openTourneyInfo", ignoreCase = true) || screenName.equals("TourneyInfo", ignoreCase = true)) {
                finalUrl = "$baseUrl/tourneyInfo.html?src=mapp&header=N"
            } else if (screenName.equals("openT&C", ignoreCase = true)) {
                // The T&C and About pages depend on flavor. If neither flavor check is true, the
                // URL stays empty and the method returns null, though for T&C the click events
                // have already been sent.
                if (FlavorUtils.getInstance().isDefaultFlavor()) {
                    finalUrl = "$baseUrl/termsandconditions.html?src=mapp&header=N"
                } else if (FlavorUtils.getInstance().isPartnerFlavor()) {
                    finalUrl = "https://content.example/tandc.html?src=mapp&header=N"
                }
                // Each tracked click sends the same event name and payload twice: to CTEventSender
                // and to the host's analytics callback.
                CTEventSender.getInstance().sendEvent(
                    "PF_c_TermsAndConditions_click",
                    CTEncoder.getInstance().getTermsAndConditionsClickData()
                )
                ConfigRummy.getInstance().getRummyCallbacks().onAnalyticsEvent(
                    "PF_c_TermsAndConditions_click",
                    CTEncoder.getInstance().getTermsAndConditionsClickData()
                )
            } else if (screenName.equals("openLegality", ignoreCase = true)) {
                finalUrl = "$baseUrl/legality.html?src=mapp&header=N"
                CTEventSender.getInstance().sendEvent(
                    "PF_c_Legality_click",
                    CTEncoder.getInstance().getLegalityClickData()
                )
                ConfigRummy.getInstance().getRummyCallbacks().onAnalyticsEvent(
                    "PF_c_Legality_click",
                    CTEncoder.getInstance().getLegalityClickData()
                )
            } else if (screenName.equals("openSecurity", ignoreCase = true)) {
                finalUrl = "$baseUrl/security.html?src=mapp&header=N"
                CTEventSender.getInstance().sendEvent(
                    "PF_c_Security_click",
                    CTEncoder.getInstance().getSecurityClickData()
                )
                ConfigRummy.getInstance().getRummyCallbacks().onAnalyticsEvent(
                    "PF_c_Security_click",
                    CTEncoder.getInstance().getSecurityClickData()
                )
            } else if (screenName.equals("AboutRummy", ignoreCase = true)
                || screenName.equals("openAboutRummy", ignoreCase = true)
            ) {
                if (FlavorUtils.getInstance().isDefaultFlavor()) {
                    finalUrl = "$baseUrl/rummy/about-rummy.html?src=mapp&header=N"
                } else if (FlavorUtils.getInstance().isPartnerFlavor()) {
                    finalUrl = "https://content.example/rummy/about-rummy.html?src=mapp&header=N"
                }
            } else if (screenName.equals("openRummyRules", ignoreCase = true) || screenName.equals("RummyRules", ignoreCase = true)) {
                finalUrl = "$baseUrl/rummy/rummy-rules.html?src=mapp&header=N"
            } else if (screenName.equals("openRummyVariants", ignoreCase = true) || screenName.equals("RummyVariants", ignoreCase = true)) {
                finalUrl = "$baseUrl/rummy/rummy-variants.html?src=mapp&header=N"
            }

            when {
                screenName.equals("openTourneyInfo", ignoreCase = true) || screenName.equals("TourneyInfo", ignoreCase = true) -> {
                    pageTitle = "Tourney Info"
                }
                screenName.equals("openT&C", ignoreCase = true) -> {
                    pageTitle = "Terms and Conditions"
                }
                screenName.equals("openLegality", ignoreCase = true) -> {
                    pageTitle = "Legality"
                }
                screenName.equals("openSecurity", ignoreCase = true) -> {
                    pageTitle = "Security"
                }
                screenName.equals("AboutRummy", ignoreCase = true) || screenName.equals("openAboutRummy", ignoreCase = true) -> {
                    pageTitle = "About Rummy"
                }
                screenName.equals("openRummyRules", ignoreCase = true) || screenName.equals("RummyRules", ignoreCase = true) -> {
                    pageTitle = "Rummy Rules"
                }
                screenName.equals("openRummyVariants", ignoreCase = true) || screenName.equals("RummyVariants", ignoreCase = true) -> {
                    pageTitle = "Rummy Variants"
                }
            }
            // Only a non-empty URL produces a model, so unknown screen names return null.
            if (finalUrl.isNotEmpty()) {
                return LobbyUrlInfoModel(finalUrl, pageTitle, from, fromFloatingFooter)
            }
        } catch (e: Exception) {
            // Any failure, such as a missing config singleton, is logged, and the method then
            // returns null.
            RummyLogger.logError("URLFromScreenName : ${e.localizedMessage}")
        }
        return null
    }

    /**
     * Strips zeros after a decimal point, then a dangling point. For example, "12.500" becomes
     * "12.5", and "10.00" becomes "10." and then "10".
     */
    fun trimTrailingZeros(amount: String): String {
        try {
            // Without a dot the string is returned unchanged, so integer zeros such as those in
            // "100" are kept.
            return if (amount.contains(".")) {
                amount.replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
            } else {
                amount
            }
        } catch (e: Exception) {
            // On any exception the original amount is returned.
            e.printStackTrace()
        }
        return amount
    }
}
