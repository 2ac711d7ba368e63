/*
 * Scans the text from left to right and, at each point, takes whichever placeholder occurs
 * earliest. It copies the plain text before that placeholder, then appends the placeholder's value
 * in its colour and weight.
 */
package com.pelnetec.game.uiutils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** Fills the placeholders of a text with their values, each value drawn in its placeholder's style. */
object AnnotatedStringBuilder {

    fun getAnnotatedString(mainStr: String, textPlaceHolders: List<TextPlaceHolderObject>): AnnotatedString =
        buildAnnotatedString {
            var index = 0
            while (index < mainStr.length) {
                // the placeholder that comes first from here on
                val next = textPlaceHolders
                    .filter { it.placeHolder.isNotEmpty() }
                    .map { it to mainStr.indexOf(it.placeHolder, index) }
                    .filter { it.second >= 0 }
                    .minByOrNull { it.second }
                // When no placeholder remains, the rest of the text is copied unstyled and the
                // loop ends.
                if (next == null) {
                    append(mainStr.substring(index))
                    break
                }
                val (holder, at) = next
                append(mainStr.substring(index, at))
                withStyle(SpanStyle(color = holder.styleConfig.fontColor, fontWeight = holder.styleConfig.fontWeight)) {
                    append(holder.value)
                }
                // This jumps past the placeholder itself. In "Win <CHIPS> now", <CHIPS> is found
                // at 4 and index becomes 4 + 7 = 11, so the inserted value is never rescanned.
                index = at + holder.placeHolder.length
            }
        }
}
