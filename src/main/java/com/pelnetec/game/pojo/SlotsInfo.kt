package com.pelnetec.game.pojo

/**
 * Groups SlotLBPrizeDetailsModel entries under one date string, and both may be null.
 */
data class SlotsInfo(
    val date: String? = null,
    val prizeDetails: List<SlotLBPrizeDetailsModel>? = null
)
