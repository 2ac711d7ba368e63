/*
 * Modifier extension that paints a tab tag image behind the content, chosen by whether the tab is
 * marked new.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.TabState

@Composable
internal fun Modifier.newTabTagPainter(tab: TabState): Modifier = paint(
    painterResource(
        id = if (tab.isNew) {
            // Tabs marked new use this image; all other tabs use the active-tag image below.
            R.drawable.new_tag_for_l2_tab
        } else {
            R.drawable.new_tab_tag_active
        },
    ),
)
