/*
 * Draws a horizontal progress bar: an outer box styled by the caller holds an inner box pinned to
 * its start edge.
 */
package com.pelnetec.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CustomProgressBar(
    progress: Float,
    outerProgressModifier: Modifier,
    innerProgressModifier: Modifier
) {
    Box(
        modifier = outerProgressModifier,
        contentAlignment = Alignment.CenterStart,
    ) {

        // fillMaxWidth takes progress as a fraction of the outer width, so 0.25f fills a quarter;
        // animateContentSize animates each width change.
        Box(
            modifier = innerProgressModifier
                .fillMaxHeight()
                .fillMaxWidth(progress)
                .animateContentSize()
        )

    }
}
