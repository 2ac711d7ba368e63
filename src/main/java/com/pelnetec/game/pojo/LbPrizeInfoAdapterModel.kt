package com.pelnetec.game.pojo

import com.pelnetec.game.adapter.LinkedLBPrizeInfoRecyclerAdapter

/** One row of the prize-info list: a date header (date set) or a prize row (prizeDetails set). */
data class LbPrizeInfoAdapterModel(
    val date: String?,
    val rankItemType: LinkedLBPrizeInfoRecyclerAdapter.RankItemType,
    val prizeDetails: SlotLBPrizeDetailsModel? = null
)
