/*
 * Returns the given modifier extended to paint a tag drawable behind a tab. It picks the L2 tag
 * image when the tab's usesL2Tag() is true and the active new-tab tag otherwise.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource

import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

// Paints the tag drawable behind an L2 tab.
class TabBackgroundModifier(val tab: TabState) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.paint(
            painterResource(
                if (tab.usesL2Tag()) R.drawable.new_tag_for_l2_tab else R.drawable.new_tab_tag_active
            )
        )
    }
}
