/*
 * Renders one tab's title as a single bold 14 sp line in A23FontFamily, cut with an ellipsis when
 * too long, and colored by the brush the caller passes. When L2 tabs are unavailable the visible
 * text is empty. Even then, pLabel still receives the title and a tag built from "L2_" plus the
 * index, so index 2 gives "L2_2".
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.TabState

class TabLabelContent(
    private val index: Int,
    private val tab: TabState,
    private val isL2TabAvailable: Boolean,
    private val textStyle: Brush
) {
    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier.pLabel("L2_${index}", tab.title()),
            text = (if (isL2TabAvailable) tab.title() else ""),
            fontSize = 14.sp,
            fontFamily = A23FontFamily,
            fontWeight = FontWeight.W700,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                brush = textStyle,
            )
        )
    }
}
