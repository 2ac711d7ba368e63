/*
 * Extension modifier that paints the level-one tab background behind the content, using
 * L1TabBackgroundDrawer to pick it from the number of tabs.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.pelnetec.composelobyy.presentation.TabState

@Composable
internal fun Modifier.conditionalTabBackground(
    l1tabs: List<TabState>,
    context: Context,
): Modifier = drawBehind(L1TabBackgroundDrawer(l1tabs, context))
