package com.pelnetec.composelobyy.model

import com.pelnetec.composelobyy.presentation.GameDefValidationEnum
import com.pelnetec.composelobyy.presentation.compose.AceLevelInfo
import com.pelnetec.db.GameDef

/**
 * UI Display Model
 */
data class DisplayGameDef(
    val gameDef: GameDef,
    // Display labels
    var pLabel: String = "",
    // Validation
    var gameDefValidationEnum: GameDefValidationEnum = GameDefValidationEnum.LOCK,
    // UI flags
    var isLastPlayed: Boolean = false,
    var isPlayPassAvailable: Boolean = false,
    var aceLevelInfo: AceLevelInfo = AceLevelInfo(),
    // Sorting
    var distanceFromLastPlayedAccToEntryValue: Int = 0,
    // Segment display tracking
    var segmentLabel: String = "",        // segmented bet uchun label
    var showSegmentedBet: Boolean = false, // segment label ko'rsatilsinmi?
    var segmentCreatedAt: Long = 0L,
    // Play Pass discount text
    var playPassDiscount: String = "",
    // Analytics id of the row, e.g. "Points-Real-2"
    var trackingId: String = "",
    // Tag shown on the row
    var isTagged: Boolean = false,
    var tagName: String = "",
    // Play pass list entries
    var isSelected: Boolean = false,
    var isScheduledBet: Boolean = false,
    var isPlayPassActive: Boolean = false,
    var playPassId: String? = null,
)
