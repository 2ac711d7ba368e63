/*
 * Draws the underline under the selected L2 tab as a 3 dp bar filled with a linear gradient
 * running from the theme's end color to its start color. It takes the tab positions a Material 3
 * tab row supplies to its indicator. It reads the selected index and indicator width from the
 * shared lobby state, and it draws nothing when L2 tabs are unavailable.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.hdw.models.RummyTheme
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState

class L2TabIndicator(
    private val isL2TabAvailable: Boolean,
    private val rummyTheme: RummyTheme,
    private val state: State<AdvancedLobbyScreenState>
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        if (isL2TabAvailable) {
            // Only draw when the selected index has a matching tab position
            if (state.value.selectedL2TabIndex() < tabPositions.size) {
                // Reading state.value here makes the bar recompose when the selection or the width
                // changes. The bar receives the selected tab's position, the state's indicator
                // width and 8 through customTabIndicatorOffset, and then its height is fixed at 3
                // dp.
                Box(
                    Modifier
                        .customTabIndicatorOffset(
                            tabPositions[state.value.selectedL2TabIndex()],
                            state.value.indicatorWidth(),
                            8
                        )
                        .height(3.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(rummyTheme.selectedTabGradientEnd()),
                                    colorResource(rummyTheme.selectedTabGradientStart())
                                )
                            )
                        )
                )
            }
        }
    }
}
