package com.pelnetec.rummylobby.gamepass

/** A carnival challenge shown as a lobby banner/tooltip (server JSON). */
data class CarnivalPopupModel(
    val status: String? = null,
    val challengeId: String? = null,
    val challengeName: String? = null,
    val challengeType: String? = null,
    val campaignName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val ctaText: String? = null,
)
