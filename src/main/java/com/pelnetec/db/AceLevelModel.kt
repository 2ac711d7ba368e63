package com.pelnetec.db

/** The player's ace points and the level they give. */
data class AceLevelModel(
    val totalAcePoints: Int = 0,
    val aceLevel: AceLevel = AceLevel.LEVEL0
) {
    // Callers read the level under these names too.
    val levelInfo: AceLevel
        get() = aceLevel

    val currentLevel: AceLevel
        get() = aceLevel

    fun getLevelDetails(): AceLevel = aceLevel
}
