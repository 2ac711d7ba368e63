package com.pelnetec.composelobyy.presentation

/**
 * One L1 or L2 tab: its title (the GameType display name, also the key into the game lists),
 * whether it is highlighted, and whether it carries the "new" tag.
 */
data class TabState(
    val title: String,
    val isHighlighted: Boolean = false,
    val isNew: Boolean = false,
    // 1 for an L1 tab, 2 for an L2 (sub) tab
    val level: Int = 1,
) {
    /** The key into the game lists: the title. */
    val key: String get() = title

    fun title(): String = title

    fun isL2Tab(): Boolean = level == 2

    /** L2 tabs show the L2 "new" tag image. */
    fun usesL2Tag(): Boolean = isL2Tab()
}
