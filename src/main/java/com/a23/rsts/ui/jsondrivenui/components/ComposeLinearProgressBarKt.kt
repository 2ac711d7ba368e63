/*
 * Draws a horizontal progress bar from one TemplateContents entry, taking its modifier, fill
 * fraction and colors from that entry and parsing both color strings with Android's color parser.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.solrorex.data.models.TemplateContents

@Composable
fun composeLinearProgressBar(
    templateContents: TemplateContents
){
    val modifier = contentsModifier(templateContents)
    val composeColor = Color(android.graphics.Color.parseColor(templateContents.progressColor))
    val trackColor = Color(android.graphics.Color.parseColor(templateContents.trackColor))

    // A null progressValue is read as 0f, so only the track shows.
    LinearProgressIndicator(
        progress = { templateContents.progressValue ?: 0f },
        modifier = modifier,
        color = composeColor,
        trackColor = trackColor,
        strokeCap = StrokeCap.Round,
        gapSize = (-10).dp
    )
}
