/*
 * Renders one second-level tab title as a single bold 14sp line, painted with the brush it is
 * given and ellipsized on overflow. L2TabsContent builds one per tab and picks that brush from the
 * selection state, so this class only draws the text.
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

internal class L2TabLabel(
    private val index: Int,
    private val tab: TabState,
    private val isL2TabAvailable: Boolean,
    private val textStyle: Brush
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The pLabel tag joins the tab position to its title; for index 2 the label is L2_2, with
        // the title as parent.
        Text(
            modifier = Modifier
                .pLabel(
                    label = "L2_$index", parent = tab.title
                ),
            text = if (isL2TabAvailable) tab.title else "",
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            fontFamily = appFontFamily(),
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                brush = textStyle,
            ),
            maxLines = 1
        )
    }

}
