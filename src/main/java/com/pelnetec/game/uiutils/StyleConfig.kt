package com.pelnetec.game.uiutils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** How a filled-in placeholder's text is drawn; an unset colour keeps the text's own. */
data class StyleConfig(
    val fontWeight: FontWeight? = null,
    val fontColor: Color = Color.Unspecified,
)
