package com.pelnetec.enums

/** The ways ace points are written in the UI. */
enum class AcePointsStrings(val value: String) {
    ACE_POINTS_INITIALS("AP"),
    ACE_POINTS_SPACED("Ace Points");

    companion object {
        @JvmStatic
        fun getString(strings: AcePointsStrings): String = strings.value

        @JvmStatic
        fun text(strings: AcePointsStrings): String = strings.value
    }
}
