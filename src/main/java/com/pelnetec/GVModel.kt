package com.pelnetec

/** A game voucher held by the player, as sent in the lobby's GV# message (JSON list). */
data class GVModel(
    val voucherCode: String? = null,
    val tourneyId: String? = null,
    val tourneyName: String? = null,
    val amount: String? = null,
    val expiry: String? = null
)
