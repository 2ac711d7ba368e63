/*
 * Emits one Material Tab per second-level TabState and shows selection by swapping the label
 * brush, not through the Tab's own selected flag. Each tab gets its own label, a click handler
 * bound to its index and, through conditionalTabBackground, a background click handler built from
 * its TabState.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.conditionalTabBackground
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.TabState

internal class L2TabsContent(
    private val l2tabs: List<TabState>,
    private val rummyTheme: RummyTheme,
    private val stateDelegate: State<AdvancedLobbyScreenState>,
    private val viewModel: AdvancedLobbyViewModel,
    private val isL2TabAvailable: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        l2tabs.forEachIndexed { index, tab ->

            val textStyle = if (stateDelegate.value.selectedL2TabIndex == index) {
                Brush.linearGradient(
                    listOf(
                        colorResource(rummyTheme.l2SelectedTextStartColor),
                        colorResource(rummyTheme.l2SelectedTextEndColor)
                    )
                )
            } else {
                Brush.linearGradient(
                    listOf(
                        colorResource(rummyTheme.l2UnselectedTextColor),
                        colorResource(rummyTheme.l2UnselectedTextColor)
                    )
                )
            }

            // selected stays false for every tab, so the highlight comes only from textStyle.
            Tab(
                modifier = Modifier
                    .conditionalTabBackground(tab.hasBackground, TabBackgroundClickHandler(tab)),
                text = L2TabLabel(index, tab, isL2TabAvailable, textStyle),
                selected = false,
                onClick = TabSelectHandler(viewModel, index),
                interactionSource = remember { NoRippleInteractionSource() },
            )
        }
    }

}
