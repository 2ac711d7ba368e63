package com.pelnetec.game.pojo

/**
 * Carries one prize entry's duration, prize worth and live flag, all required.
 */
data class SlotLBPrizeDetailsModel(
    val duration: String,
    val prizeWorth: String,
    val isLive : Boolean,
)
