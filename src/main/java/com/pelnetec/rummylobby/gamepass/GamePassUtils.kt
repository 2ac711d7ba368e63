/*
 * Filters a player's game passes to the ones usable at the current server time and builds discount
 * labels from them. The lookups all apply the same test: a pass must be active, valid at the
 * server time and available. They read that time from the application container, or use -1 when
 * there is no container. Incoming JSON passes are parsed with Gson, then stored in the player
 * repository and followed by a player-update bump. When the "GamePass" feature is disabled,
 * nothing is stored.
 */
package com.pelnetec.rummylobby.gamepass

import com.ace2three.client.context.ApplicationContext
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy
import java.text.DecimalFormat

object GamePassUtils {

    /** Counts the active passes. */
    fun countActive(gamePasses: List<GamePassModel>): Int {
        return gamePasses.filter { it.isActive()}.size
    }

    /** Formats a value with at most two decimal places. */
    fun formatAmount(value: Double): String {
        // The pattern drops trailing zeros and rounds to two places, so 10.0 gives "10", 12.5
        // gives "12.5" and 3.456 gives "3.46". The decimal separator comes from the default
        // locale.
        return DecimalFormat("0.##").format(value)
    }

    /**
     * Game ids covered by passes that are active, valid at the server time and
     * available, optionally restricted to [specificIds].
     */
    fun getApplicableIds(
        gamaPassData: List<GamePassModel>,
        specificIds: List<String>?,
    ): List<String> {
        // The -1 fallback is passed on to isValidAt unchanged, so how an unknown time is treated
        // depends on that method.
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        val valids = gamaPassData
            .filter { it.isActive() && it.isValidAt(serverTimeMillis) && it.isAvailable() }
        // Converting to a set removes game ids that several passes share.
        val pass = valids.flatMap { it.getGameIds() }.toSet()
        // A null specificIds returns every covered id. An empty list returns nothing. The
        // intersection keeps the order of the pass ids, not the order of specificIds.
        return (specificIds?.let { pass.intersect(it) } ?: pass).toList()
    }

    /** "{discount} OFF" label; stake and points games only show percent passes. */
    fun getDiscountLabel(gameDef: GameDef, gamePassModel: GamePassModel): String {
        // The type is matched ignoring case, so "realstake" also selects the percent-only branch.
        val displayType = gameDef.getGameType().equals("RealStake", ignoreCase = true) ||
            gameDef.getGameType().equals("PointsRummy", ignoreCase = true)
        return if (displayType) {
            // For these game types an AMOUNT pass yields an empty label, not a rupee amount.
            if (gamePassModel.getDiscountType() == GamePassDiscountType.PERCENT) {
                "${formatAmount(gamePassModel.getDiscountValue())}% OFF"
            } else ""
        } else {
            when (gamePassModel.getDiscountType()) {
                GamePassDiscountType.AMOUNT -> "₹${formatAmount(gamePassModel.getDiscountValue())} OFF"
                GamePassDiscountType.PERCENT -> {
                    // The percentage is turned into rupees against the bet. For example, an entry
                    // fee of 50 with a 10 percent pass gives 5.0, which is shown as "₹5 OFF".
                    val entryFee: Int = gameDef.getBet().toInt()
                    val amount = entryFee * (gamePassModel.getDiscountValue() / 100.0)
                    "₹${formatAmount(amount)} OFF"
                }
                else -> ""
            }
        }
    }

    /** Find the GamePass matching the given voucherId. */
    fun findByVoucherId(
        voucherID: String?,
        gamePasses: List<GamePassModel>,
    ): GamePassModel? {
        // Returns the first pass in list order. The comparison is exact and case-sensitive, unlike
        // hasOtherVoucher.
        return gamePasses.find { it.getVoucherId() == voucherID }
    }

    /** The passes usable for [gid]: active, valid at the server time and available. */
    fun getPassesForGame(gid: Int, gamaPassData: List<GamePassModel>): List<GamePassModel> {
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        // Pass game ids are strings, so gid is matched as its decimal text. A stored id such as
        // "07" would not match 7.
        return gamaPassData.filter { pass ->
            pass.getGameIds().contains(gid.toString()) &&
                pass.isActive() &&
                pass.isValidAt(serverTimeMillis) &&
                pass.isAvailable()
        }
    }

    /** Short discount text: "<value>%" for percent passes, "₹<value>" for amount passes. */
    fun getDiscountText(gamePassModel: GamePassModel?): String = when {
        // A null model, or any other discount type, falls through to the empty string.
        gamePassModel?.getDiscountType() == GamePassDiscountType.PERCENT ->
            "${formatAmount(gamePassModel.getDiscountValue())}%"
        gamePassModel?.getDiscountType() == GamePassDiscountType.AMOUNT ->
            "₹${formatAmount(gamePassModel.getDiscountValue())}"
        else -> ""
    }

    /** First preferred pass that is active, valid at the server time and available. */
    fun findFirstEligible(allGamaPassData: List<GamePassModel>): GamePassModel? {
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        // List order decides which pass is chosen when several preferred passes qualify.
        return allGamaPassData.firstOrNull { pass ->
            pass.isPreferred() &&
                pass.isActive() &&
                pass.isValidAt(serverTimeMillis) &&
                pass.isAvailable()
        }
    }

    /** True when any of [gameDefs] is covered by a usable pass. */
    fun hasPassForAnyGame(
        gameDefs: List<com.pelnetec.db.GameDef>,
        gamaPassData: List<GamePassModel>,
    ): Boolean {
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        val eligibleVariations = gamaPassData
            .filter { pass ->
                pass.isActive() &&
                    pass.isValidAt(serverTimeMillis) &&
                    pass.isAvailable()
            }
            .flatMap { it.getGameIds() }
            .toSet()
        // Game def ids are compared as strings against the collected pass game ids.
        return gameDefs.any { eligibleVariations.contains(it.getGameDefId().toString()) }
    }

    /** True when a usable pass covers [gid]. */
    fun hasPassForGame(gid: Int, gamaPassData: List<GamePassModel>): Boolean {
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        return gamaPassData.any { pass ->
            pass.getGameIds().contains(gid.toString()) &&
                pass.isActive() &&
                pass.isValidAt(serverTimeMillis) &&
                pass.isAvailable()
        }
    }

    /** True when a usable pass other than [voucherId] exists. */
    fun hasOtherVoucher(
        gamaPassData: List<GamePassModel>,
        voucherId: String,
    ): Boolean {
        val serverTimeMillis: Long =
            (ApplicationContext.getInstance().getContainer() as ApplicationContainer?)?.getServerTimeMillis() ?: -1L
        return gamaPassData.any { pass ->
            pass.isActive() &&
                pass.isValidAt(serverTimeMillis) &&
                pass.isAvailable() &&
                !pass.getVoucherId().equals(voucherId, ignoreCase = true)
        }
    }

    /** Refresh key for the current player; [from] does not change the key. */
    fun buildRefreshKey(from: String): String =
        "gamePassRefresh#${PlayerRepository.getPlayerIdString()}"

    fun requestRefresh(from: String) {
        // The key depends only on the current player id, so every caller requests the same
        // refresh.
        ConfigRummy.getInstance().getRummyCallbacks().storeUserDetails(buildRefreshKey(from))
    }

    fun parseGamePasses(gamePasses: JsonArray) {
        // The anonymous TypeToken subclass keeps the ArrayList<GamePassModel> element type, which
        // Gson needs to build model objects rather than generic maps.
        val type = object : TypeToken<ArrayList<GamePassModel>>() {}.type
        val parsed: ArrayList<GamePassModel> = Gson().fromJson(gamePasses, type)
        storeGamePasses(parsed)
    }

    fun storeGamePasses(gamePasses: ArrayList<GamePassModel>) {
        persistGamePasses(gamePasses)
    }

    fun persistGamePasses(gamePasses: List<GamePassModel>?) {
        // When the feature is off, neither the store nor the update bump happens.
        if (!RedirectionUtils.isFeatureEnabled("GamePass")) return
        // A null list is stored as empty, which clears any previously stored passes.
        PlayerRepository.setGamePasses(gamePasses.orEmpty())
        // The bump comes after the store, so anything reacting to it sees the new passes.
        PlayerRepository.bumpPlayerUpdate()
    }
}
