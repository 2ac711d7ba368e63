package com.hdw.models.rummySchool

/**
 * Rummy School settings from the host, with the video assets it offers; the flags say whether Rummy
 * Basics is switched on and whether its primary or secondary source is available (off until sent).
 */
data class RummySchoolConfig(
    val videoAssets: ArrayList<RummySchoolVideoModel> = ArrayList(),
    val isEnabled: Boolean = false,
    val isPrimaryAvailable: Boolean = false,
    val isSecondaryAvailable: Boolean = false
)
