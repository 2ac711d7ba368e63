package com.pelnetec.composelobyy.presentation.compose.tourneys

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The sizes AutoResizeText may use: from [max] down to [min], in [step]s. */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
) {
    init {
        require(min.value <= max.value) { "min should be less than or equal to max" }
        require(step.value > 0) { "step should be greater than 0" }
    }
}

/**
 * Text that starts at the range's largest size and steps down until it fits (or reaches the
 * smallest); nothing is drawn until the size is settled. The range comes as [fontSizeRange] or
 * [primaryFontSize].
 */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSizeRange: FontSizeRange? = null,
    primaryFontSize: FontSizeRange? = null,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    val range = fontSizeRange ?: primaryFontSize ?: FontSizeRange(8.sp, 14.sp)
    var fontSize by remember(text, range) { mutableStateOf(range.max) }
    var readyToDraw by remember(text, range) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        overflow = overflow,
        maxLines = maxLines,
        softWrap = false,
        onTextLayout = { result ->
            val smaller = fontSize.value - range.step.value
            if (result.hasVisualOverflow && smaller >= range.min.value) {
                fontSize = smaller.sp
            } else {
                readyToDraw = true
            }
        },
    )
}
