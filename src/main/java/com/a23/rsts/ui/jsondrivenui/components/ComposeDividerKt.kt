/*
 * Draws horizontal or vertical Material3 dividers, laid out by contentsModifier and colored from
 * the template's background color string.
 */
package com.a23.rsts.ui.jsondrivenui.components

import android.graphics.Color as AndroidColor
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.solrorex.data.models.TemplateContents

@Composable
fun composeHorizontalDivider(templateContents: TemplateContents) {
    // The background must be present, or !! throws, and backgroundColor must parse, or parseColor
    // throws IllegalArgumentException; there is no fallback.
    HorizontalDivider(
        modifier = contentsModifier(templateContents), color = Color(
            AndroidColor.parseColor(
                templateContents.background!!.backgroundColor
            )
        )
    )
}

@Composable
fun composeVerticalDivider(templateContents: TemplateContents) {
    // This has the same color precondition as the horizontal divider.
    VerticalDivider(
        modifier = contentsModifier(templateContents), color = Color(
            AndroidColor.parseColor(
                templateContents.background!!.backgroundColor
            )
        )
    )
}
