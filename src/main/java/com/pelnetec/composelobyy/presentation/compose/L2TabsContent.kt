/*
 * Emits one Material 3 Tab per entry in l2tabs, each exactly tabWidth wide. A tab's label gets the
 * theme gradient when its index equals selectedL2TabIndex in the shared lobby state. Clicks go to
 * the view model through TabClickAction, while TabBackgroundModifier and TabLabelContent supply
 * the tag background and the label.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.conditionalTabBackground
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.TabState

class L2TabsContent(
    private val l2tabs: List<TabState>,
    private val rummyTheme: RummyTheme,
    private val tabWidth: Dp,
    private val state: State<AdvancedLobbyScreenState>,
    private val viewModel: AdvancedLobbyViewModel,
    private val isL2TabAvailable: Boolean
) {
    @Composable
    operator fun invoke() {
        // The index from forEachIndexed is what links a tab to the selection check, the click
        // action and the "L2_" label. For example, the third tab uses index 2 for all three.
        l2tabs.forEachIndexed { index, tab ->
            // Selected tab text gets the theme gradient, the others a flat color
            val textStyle =
                if(state.value.selectedL2TabIndex == index) {
                    Brush.linearGradient(
                        listOf(
                            colorResource(rummyTheme.selectedTabGradientStart()),
                            colorResource(rummyTheme.selectedTabGradientEnd())
                        )
                    )
                }else {
                    // Both stops use the same color so that textStyle stays a Brush in both
                    // branches, because TabLabelContent accepts only a Brush.
                    Brush.linearGradient(
                        listOf(
                            colorResource(rummyTheme.unselectedTabColor()),
                            colorResource(rummyTheme.unselectedTabColor())
                        )
                    )
                }
            // tab.isNew and a lambda that paints the tag drawable onto the receiving modifier are
            // both handed to conditionalTabBackground.
            val composedModifier = Modifier
                .width(tabWidth)
                .conditionalTabBackground(tab.isNew) { TabBackgroundModifier(tab)(this) }

            // remember keeps the same NoRippleInteractionSource for this tab across recompositions
            // instead of creating a new one each time.
            val interactionSource = remember { NoRippleInteractionSource() }
            // selected is always false, so the Tab's own selected styling is never used; only
            // textStyle marks the selected tab here.
            Tab(
                selected = false, onClick = TabClickAction(viewModel, index),
                modifier = composedModifier,
                text = {
                    TabLabelContent(index, tab, isL2TabAvailable, textStyle)()
                },
                interactionSource = interactionSource
            )
        }
    }
}
