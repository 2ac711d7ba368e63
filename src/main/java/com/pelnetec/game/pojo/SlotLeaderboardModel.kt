package com.pelnetec.game.pojo

/**
 * Links required parentLbId and currentSlotLbId with optional MegaLBInfo and SlotsInfo entries.
 */
data class SlotLeaderboardModel(
    val parentLbId: String,
    val currentSlotLbId: String,
    val megaLBInfo: MegaLBInfo? = null,
    val slotsInfo: List<SlotsInfo>? = null
)
