package com.pelnetec.composelobyy.presentation

/** Result of the join validation shown on a game row. */
enum class GameDefValidationEnum {
    PLAY,
    ADD_CASH,
    REDEEM_REQUEST,
    LOCK,
    SCHEDULE_BET,
    GPS_BLOCK,
}
