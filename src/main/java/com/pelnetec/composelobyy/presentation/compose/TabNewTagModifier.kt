/*
 * Returns a composable modifier extension that paints a new-tag image into the element's draw
 * area, using the L2-specific artwork when tab.isL2Tab() is true and the active tag otherwise.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

internal fun TabNewTagModifier(tab: TabState): @Composable Modifier.() -> Modifier = {
    paint(
        painter = painterResource(
            if (tab.isL2Tab()) {
                R.drawable.new_tag_for_l2_tab
            } else {
                R.drawable.new_tab_tag_active
            }
        )
    )
}
