/*
 * Maps upper-case option names from the template to Compose Alignment and Arrangement values.
 * Matching is exact and case-sensitive, and any unknown name falls back to a default instead of
 * failing: Top, Start, or Center for parseAlignment.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

fun parseVerticalAlignment(alignment: String): Alignment.Vertical {
    return when (alignment) {
        "TOP" -> Alignment.Top
        "CENTERVERTICALLY" -> Alignment.CenterVertically
        "BOTTOM" -> Alignment.Bottom
        else -> Alignment.Top
    }
}

fun parseHorizontalAlignment(alignment: String): Alignment.Horizontal {
    return when (alignment) {
        "START" -> Alignment.Start
        "CENTERHORIZONTALLY" -> Alignment.CenterHorizontally
        "END" -> Alignment.End
        else -> Alignment.Start
    }
}

/**
 * Arrangement uses CENTER where parseHorizontalAlignment expects CENTERHORIZONTALLY, so passing
 * the same string to both can center one and start-align the other.
 */
fun parseHorizontalArrangement(arrangement: String): Arrangement.Horizontal {
    return when (arrangement) {
        "START" -> Arrangement.Start
        "CENTER" -> Arrangement.Center
        "END" -> Arrangement.End
        "SPACEBETWEEN" -> Arrangement.SpaceBetween
        "SPACEAROUND" -> Arrangement.SpaceAround
        "SPACEEVENLY" -> Arrangement.SpaceEvenly
        else -> Arrangement.Start
    }
}

/**
 * TOP and BOTTOM, not START and END, name the ends here, so START falls back to Top.
 */
fun parseVerticalArrangement(arrangement: String): Arrangement.Vertical {
    return when (arrangement) {
        "TOP" -> Arrangement.Top
        "CENTER" -> Arrangement.Center
        "BOTTOM" -> Arrangement.Bottom
        "SPACEBETWEEN" -> Arrangement.SpaceBetween
        "SPACEAROUND" -> Arrangement.SpaceAround
        "SPACEEVENLY" -> Arrangement.SpaceEvenly
        else -> Arrangement.Top
    }
}

/**
 * Unlike the other parsers, unrecognised input centers rather than pinning to the top or start.
 */
fun parseAlignment(alignment: String): Alignment {
    return when (alignment) {
        "TOPSTART" -> Alignment.TopStart
        "TOPCENTER" -> Alignment.TopCenter
        "TOPEND" -> Alignment.TopEnd
        "CENTER" -> Alignment.Center
        "CENTERSTART" -> Alignment.CenterStart
        "CENTEREND" -> Alignment.CenterEnd
        "BOTTOMSTART" -> Alignment.BottomStart
        "BOTTOMCENTER" -> Alignment.BottomCenter
        "BOTTOMEND" -> Alignment.BottomEnd
        else -> Alignment.Center
    }
}
