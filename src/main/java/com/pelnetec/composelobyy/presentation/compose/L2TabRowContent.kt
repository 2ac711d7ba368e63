/*
 * Builds the second-level tab strip shown inside an animated visibility block. It picks either a
 * scrollable row with fixed-width tabs or a fixed row whose tabs share the width. Both branches
 * read selectedL2TabIndex from the shared screen state and hand the tab bodies to L2TabsContent
 * and the indicator and divider to helper composables. Clicks go back through the view model. The
 * background is a shimmer while the first-level tab list is still empty, and a flat themed fill
 * otherwise.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.TabState
import com.pelnetec.lobby.singlelobby.LobbyConfiguration

internal class L2TabRowContent(
    private val l1tabs: List<TabState>,
    private val rummyTheme: RummyTheme,
    private val l2tabs: List<TabState>,
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
    private val lobbyConfiguration: LobbyConfiguration,
    private val stateDelegate: State<AdvancedLobbyScreenState>,
    private val isL2TabAvailable: Boolean,
    private val tabWidth: Dp,
    private val viewModel: AdvancedLobbyViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        val backgroundBrush = if (l1tabs.isEmpty()) {
            ShimmerBrush(
                animateShimmer = true,
                targetValue = 1300f,
                baseColor = colorResource(rummyTheme.l2TabBackgroundColor)
            )
        } else {
            // Two stops of the same color give a flat fill, and the expression stays typed as
            // Brush, so background(backgroundBrush) works in both branches.
            Brush.linearGradient(
                listOf(
                    colorResource(rummyTheme.l2TabBackgroundColor),
                    colorResource(rummyTheme.l2TabBackgroundColor)
                )
            )
        }

        val listColor = colorResource(rummyTheme.l2ContainerLineColor)

        // Only this branch uses tabWidth and draws the line color behind the row; the TabRow
        // branch passes Dp.Unspecified instead.
        if (isSingleL2TabNonMain(l2tabs, lobbyDisplayMode) && lobbyConfiguration.shouldFilterGames) {
            // Reading stateDelegate.value here subscribes this composition to the state, so a new
            // selectedL2TabIndex recomposes the row and moves the indicator.
            val selectedTabIndex = stateDelegate.value.selectedL2TabIndex
            // Keyed on listColor, so the draw handler is rebuilt only when the theme line color
            // changes, not on every recomposition.
            val drawBehindHandler = remember(listColor) { TabIndicatorBorderDraw(listColor) }

            // edgePadding of 0.dp keeps the first tab flush with the start edge instead of using
            // the row's default leading inset.
            ScrollableTabRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundBrush)
                    .wrapContentHeight()
                    .pLabel(
                        label = "L2_Container"
                    )
                    .drawBehind(drawBehindHandler),
                selectedTabIndex = selectedTabIndex,
                indicator = { L2TabIndicator(isL2TabAvailable, rummyTheme, stateDelegate)(it) },
                divider = { L2TabDivider(isL2TabAvailable, rummyTheme)() },
                containerColor = Color.Transparent,
                edgePadding = 0.dp,
                tabs = {
                    L2TabsContent(
                        l2tabs,
                        rummyTheme,
                        tabWidth,
                        stateDelegate,
                        viewModel,
                        isL2TabAvailable
                    )()
                },
            )
        } else {
            val selectedTabIndex = stateDelegate.value.selectedL2TabIndex
            // TabRow splits its width equally among the tabs, so no fixed tab width is needed and
            // no line is drawn behind it.
            TabRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundBrush)
                    .wrapContentHeight()
                    .pLabel(
                        label = "L2_Container"
                    ),
                selectedTabIndex = selectedTabIndex,
                indicator = { L2TabIndicator(isL2TabAvailable, rummyTheme, stateDelegate)(it) },
                divider = { L2TabDivider(isL2TabAvailable, rummyTheme)() },
                containerColor = Color.Transparent,
                tabs = {
                    L2TabsContent(
                        l2tabs,
                        rummyTheme,
                        Dp.Unspecified,
                        stateDelegate,
                        viewModel,
                        isL2TabAvailable
                    )()
                }
            )
        }

    }

}
