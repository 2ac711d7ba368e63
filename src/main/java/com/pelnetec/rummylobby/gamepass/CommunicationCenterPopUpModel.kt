package com.pelnetec.rummylobby.gamepass

/** A communication-centre item shown as a lobby or table banner (server JSON). */
data class CommunicationCenterPopUpModel(
    val communicationId: String? = null,
    val communicationName: String? = null,
    val campaignId: String? = null,
    val title: String? = null,
    val type: String = "",
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val imageUrl: String = "",
    val extraInfo: String? = null,
    val isProgressEnabled: Boolean? = null,
    val currentValue: Int = 0,
    val targetValue: Int = 0,
    val bannerTime: Int = 0,
    /** Of the popup's items, those completed and all of them (the confetti plays when they meet). */
    val completedCount: Int = 0,
    val totalCount: Int = 0,
)
