/*
 * Returns the given modifier extended to paint the L2 tag drawable when usesL2Tag() is true, else
 * the active new-tab tag. Its body is identical to TabBackgroundModifier's.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource

import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

// Paints the tag drawable behind a tab.
class TabBackgroundModifierOther(val tab: TabState) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.paint(
            painterResource(
                if (tab.usesL2Tag()) R.drawable.new_tag_for_l2_tab else R.drawable.new_tab_tag_active
            )
        )
    }
}
