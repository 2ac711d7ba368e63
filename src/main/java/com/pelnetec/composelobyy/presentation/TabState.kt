package com.pelnetec.composelobyy.presentation

/**
 * One L1 or L2 tab: its title (the GameType display name, also the key into the game lists),
 * whether it is highlighted, and whether it carries the "new" tag.
 */
data class TabState(
    val title: String,
    val isHighlighted: Boolean = false,
    val isNew: Boolean = false,
)
