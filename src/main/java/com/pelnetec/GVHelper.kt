package com.pelnetec

import com.pelnetec.db.PlayerRepository

/** Looks up the player's game vouchers (PlayerRepository.gvModelsLiveData) for tourneys. */
object GVHelper {
    private fun vouchers(): List<GVModel> = PlayerRepository.gvModelsLiveData.value ?: emptyList()

    /** The voucher for the tourney of this name, or null. */
    fun getGameVoucher(tourneyName: String?): GVModel? =
        vouchers().firstOrNull { !tourneyName.isNullOrEmpty() && it.tourneyName.equals(tourneyName, ignoreCase = true) }

    /** The voucher code the player holds for this tourney id, or "" when none. */
    fun hasGiftVoucher(tourneyId: String?): String =
        vouchers().firstOrNull { !tourneyId.isNullOrEmpty() && it.tourneyId == tourneyId }?.voucherCode ?: ""

    /** A tourney is free for the player when a voucher covers its entry. */
    fun isFreeTourney(tourneyName: String?): Boolean = getGameVoucher(tourneyName) != null
}
