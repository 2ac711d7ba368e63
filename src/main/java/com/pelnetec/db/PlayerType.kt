package com.pelnetec.db

/** Player category; platformKey is the name the platform sends for it. */
enum class PlayerType(val platformKey: String) {
    UNKNOWN(""),
    REGULAR("REGULAR"),
    PREMIUM("PREMIUM"),
    PSEUDO("PSEUDO")
}
