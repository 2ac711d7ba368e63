/*
 * Draws the advanced lobby screen inside a ConstraintLayout scope that is supplied from outside,
 * as an object whose invoke does the drawing. Each call resets the scope, creates four references
 * and places these pieces: an optional select-game banner, one main column, two 1dp marker rows
 * and an optional error tooltip. The main column stacks, from the top, the L1 tabs (fixed or
 * scrollable), the animated L2 tabs, a filter bar with switch, sort, past-winners and game-rules
 * controls, the animated landing games and the lazy game list. Every piece reads screen data
 * through stateDelegate and sends clicks to handlers built from viewModel. The helpers hash is
 * taken before the reset and again at the end, and onHelpersChanged runs only when the two differ.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.hdw.models.RummyTheme
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.common.compose.ui.tabs.customTab
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.GridListType
import com.pelnetec.composelobyy.presentation.TabState
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.uiutils.DisplayUtils

/**
 * Content of the advanced lobby's constraint layout: select-game banner, L1/L2 tabs,
 * filter bar, game list, pinned banner markers and the error tooltip.
 */
@Suppress("FunctionName", "FunctionNaming")
class AdvanceLobbyConstraintContent(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val l1tabs: List<TabState>,
    private val rummyTheme: RummyTheme,
    private val lobbyConfiguration: LobbyConfiguration,
    private val viewModel: AdvancedLobbyViewModel,
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
    private val listState: LazyListState,
    private val l2tabs: List<TabState>,
    private val context: Context,
    private val stateDelegate: State<ScreenState>,
    private val listItems: List<Any>,
    private val errorToolTipDelegate: State<ToolTipDataModel?>,
    private val parentSizeDelegate: MutableState<IntOffset?>
) {

    /**
     * Builds the whole layout in one composition pass, and the order of its steps is fixed: write
     * the tracker, take the helpers hash, reset the scope, create the references, emit every
     * child, then compare the hash again. Moving the reset or the first hash read after the
     * children would make the comparison at the end meaningless.
     */
    @Composable
    operator fun invoke() {
        // The tracker is written on every run, before any child is emitted; the value is always
        // Unit, so the write itself is what matters.
        contentTracker.value = Unit
        // The local val has the same name as the constructor property; the qualified form makes
        // sure the scope passed in at construction is the one used.
        val scope = this@AdvanceLobbyConstraintContent.scope
        // Taken before reset so it reflects the constraints of the previous pass and can be
        // compared with the hash computed after this pass has declared its own.
        val helpersHash = scope.helpersHashCode
        // Clears the references and helpers from the previous pass, so createRefs below starts
        // each recomposition from an empty scope.
        scope.reset()
        // With no L1 tabs the background is a shimmer toward targetValue 1300f, used as a loading
        // placeholder. Once tabs exist, a gradient whose two stops are the same color gives a flat
        // fill. Either way the result is a Brush, so the select-game banner and both tab rows use
        // it without branching.
        val brush = if (l1tabs.isEmpty()) shimmerBrush(
            showShimmer = true, targetValue = 1300f, shimmerColor = colorResource(id = rummyTheme.shimmerColor())
        ) else Brush.linearGradient(
            colors = listOf(
                colorResource(id = rummyTheme.shimmerColor()),
                colorResource(id = rummyTheme.shimmerColor())
            )
        )
        // Exactly four references are used: component1 is the main column, component2 the pinned
        // banner marker, component3 the pinned banner main marker and component4 the select-game
        // banner.
        val componentsArray = scope.createRefs()
        val component1 = componentsArray.component1()
        val component2 = componentsArray.component2()
        val component3 = componentsArray.component3()
        val component4 = componentsArray.component4()

        // component4 is created whether or not the banner is shown, and is still handed to
        // cashGamesConstraint together with lobbyConfiguration, which receives both.
        if (lobbyConfiguration.shouldShowSelectGameContainer) {
            // The close handler comes from selectGameClick, which receives the view model and the
            // display mode.
            selectGame(
                message = "Select Game",
                className = R.drawable.selectgame,
                closeIcon = R.drawable.selectgame_close,
                onCloseClick = selectGameClick(viewModel, lobbyDisplayMode),
                modifier = with(scope) {
                    // with(scope) is needed because constrainAs is only available as an extension
                    // inside ConstraintLayoutScope.
                    Modifier.fillMaxWidth().background(brush = brush)
                        .constrainAs(
                            ref = component4,
                            constrainBlock = selectGameConstraint
                        )
                }
            )
        }

        // Fills its constraints and stacks the tab container, the filter section and the game list
        // from the top, in that order.
        Column(
            modifier = with(scope) {
                pLabel(
                    Modifier.fillMaxSize(), "cashGamesBG", null, false
                ).constrainAs(
                    ref = component1,
                    constrainBlock = cashGamesConstraint(lobbyConfiguration, component4)
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Column(
                    modifier = pLabel(
                        Modifier, "L1_L2_Container", null, false
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        val edgePadding = if (DisplayUtils.getInstance().isTablet()) 200 else 150
                        val edgePaddingDp = edgePadding.dp
                        if (!hasSingleL1Tab(l1tabs, lobbyDisplayMode) || !lobbyConfiguration.shouldFilterGames){
                            // The fixed TabRow is chosen whenever hasSingleL1Tab is false or
                            // shouldFilterGames is false. For example, with filtering off this
                            // branch is taken however many L1 tabs exist. Indicator and divider
                            // are empty, so only the tab content and the drawBehind decoration
                            // show.
                            TabRow(
                                selectedTabIndex = stateDelegate.value.selectedL1Index,
                                modifier = pLabel(
                                    modifier = Modifier.background(brush = brush).padding(
                                        top = dimensionResource(id = rummyTheme.l1TopPadding())
                                    ).fillMaxWidth().wrapContentHeight(),
                                    name = "L1_Container",
                                    tabTitle = null,
                                    hasDotsInside = false
                                ).drawBehind(commonDrawBehind(context)),
                                containerColor = Color.Transparent,
                                indicator = {},
                                divider = {},
                                tabs = {
                                    tabRowContent(l1tabs, rummyTheme, stateDelegate, context, viewModel)
                                }
                            )
                        }else{
                            // Reached only when hasSingleL1Tab is true and shouldFilterGames is
                            // true. edgePadding is 0, so the first tab starts at the row edge. The
                            // 200dp tablet or 150dp phone value goes to tabRowL1Content as
                            // maxWidth instead.
                            ScrollableTabRow(
                                selectedTabIndex = stateDelegate.value.selectedL1Index,
                                modifier = pLabel(
                                    modifier = Modifier.background(brush = brush).padding(
                                        top = dimensionResource(id = rummyTheme.l1TopPadding())
                                    ).fillMaxWidth().wrapContentHeight(),
                                    name = "L1_Container",
                                    tabTitle = null,
                                    hasDotsInside = false
                                ).drawBehind(commonDrawBehind(context)),
                                containerColor = Color.Transparent,
                                edgePadding = 0.dp,
                                indicator = {},
                                divider = {},
                                tabs = {
                                    tabRowL1Content(l1tabs, rummyTheme, stateDelegate, context, viewModel, maxWidth = edgePaddingDp)
                                }
                            )
                        }


                        val isL2Visible = l2tabs.size > 1 || lobbyConfiguration.shouldFilterGames
                        AnimatedVisibility(
                            visible = isL2Visible
                        ) {
                            // Shown when there is more than one L2 tab or when filtering is on. A
                            // single L2 tab with filtering off hides the row. The same flag is
                            // also passed in, together with the 200dp or 150dp width computed
                            // above.
                            l2TabsContent(l1tabs, rummyTheme, l2tabs, lobbyDisplayMode, lobbyConfiguration, stateDelegate, isL2Visible, maxWidth = edgePaddingDp, viewModel = viewModel)
                        }
                    }
                )
                Column(
                    modifier = Modifier.fillMaxWidth().background(
                        color = colorResource(id = rummyTheme.l1BackgroundColor())
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Filter bar. Its clickable uses a no-ripple interaction source and null
                    // indication, so taps on it go to noRippleClick without any visual feedback.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(
                            interactionSource = remember { NoRippleInteractionSource() },
                            indication = null,
                            onClick = noRippleClick
                        ).wrapContentHeight().padding(horizontal = 8.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The switch tab appears only with more than two titles. Its selected
                        // index is the position of selectedTabItem.key in tabTitles, which is -1
                        // when the key is not among them.
                        if (stateDelegate.value.tabTitles.size > 2) {
                            customTab(
                                selectedTabIndex = stateDelegate.value.tabTitles.indexOf(stateDelegate.value.selectedTabItem.key),
                                tabTitles = stateDelegate.value.tabTitles,
                                modifier = pLabel(
                                    Modifier, name = "All+nP_Switch_Tab", null, false
                                ),
                                height = 40.dp,
                                tabTextColor = stateDelegate.value.tabTextColor,
                                rummyTheme = rummyTheme,
                                onTabClick = onTabSelected(viewModel)
                            )
                            // Emitted only inside this branch, so no gap is left when the switch
                            // tab is hidden.
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // Sort options and the selection handler both come from the current screen
                        // state and the view model; nothing is drawn when sortEnabled is false.
                        if (stateDelegate.value.sortEnabled) {
                            sortLobbyUi(
                                sortOptions = stateDelegate.value.sortState.sortOptions,
                                rummyTheme = rummyTheme,
                                tabSelected = onSortSelected(viewModel)
                            )
                        }

                        // weight(1f) takes all width left after the switch and sort controls, and
                        // End arrangement pushes past winners and game rules to the right edge.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label below casts gridListType to GridListType.Spin, so this
                            // check must only pass when the type is Spin; any other type reaching
                            // the cast would throw ClassCastException.
                            if(isSpinGridShownInLobby(stateDelegate.value.gridListType,lobbyConfiguration)){
                                Row(
                                    modifier = Modifier.clickable(
                                        interactionSource = remember { NoRippleInteractionSource() },
                                        indication = null,
                                        onClick = onPastWinnersClick(viewModel)
                                    ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The icon is tinted with the accent color at 0.8 alpha, while
                                    // the label next to it uses the full accent color.
                                    Image(
                                        painter = painterResource(R.drawable.past_winners_icon),
                                        contentDescription = "past_winners",
                                        modifier = Modifier.size(12.dp),
                                        colorFilter = ColorFilter.tint(
                                            color = colorResource(id = rummyTheme.accentTextColor()).copy(
                                                alpha = 0.8f
                                            )
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    // The label text is taken from the Spin grid type itself
                                    // rather than from a resource.
                                    Text(
                                        text = (stateDelegate.value.gridListType as GridListType.Spin).label,
                                        color = colorResource(id = rummyTheme.accentTextColor()),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = a23FontFamily(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                // A 1dp divider, 11.5dp tall, at 0.4 alpha, with 8dp spacers on
                                // both sides, separates past winners from game rules; all of it is
                                // emitted only when past winners is shown.
                                VerticalDivider(
                                    modifier = Modifier.height(11.5.dp),
                                    thickness = 1.dp,
                                    color = Color(0xFFCDCED1).copy(alpha = 0.4f)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }

                            if (lobbyConfiguration.shouldGameRules) {
                                // The label's tabTitle is the title of the selected L2 tab. It
                                // falls back to an empty title when selectedL2Index is negative or
                                // not below l2tabs.size; for example, index 2 with two tabs takes
                                // the fallback.
                                Row(
                                    modifier = pLabel(
                                        Modifier, name = "GameRules",
                                        tabTitle = l2tabs.let { list ->
                                            stateDelegate.value.selectedL2Index.let { index ->
                                                if (index >= 0 && index < list.size) list[index].title else ""
                                            }
                                        }
                                    ).clickable(
                                        interactionSource = remember { NoRippleInteractionSource() },
                                        indication = null,
                                        onClick = onGameRulesClick(viewModel)
                                    ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.rummy_rules),
                                        contentDescription = "game_rules_icon",
                                        modifier = Modifier.size(11.dp),
                                        colorFilter = ColorFilter.tint(
                                            color = colorResource(id = rummyTheme.rulesIconColor())
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(3.5.dp))
                                    // The text uses the accent color at 0.8 alpha, the same faded
                                    // tone as the past-winners icon, while its own icon is tinted
                                    // with rulesIconColor.
                                    Text(
                                        modifier = pLabel(
                                            Modifier,
                                            name = "Game_Rules_main",
                                            null,
                                            false
                                        ),
                                        text = "Game Rules",
                                        color = colorResource(id = rummyTheme.accentTextColor()).copy(
                                            alpha = 0.8f
                                        ),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = a23FontFamily(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }

                    // Landing games fade and expand in, and fade and shrink out, as isGamesVisible
                    // changes. The content receives the state holder itself, not a snapshot of its
                    // value.
                    AnimatedVisibility(
                        visible = stateDelegate.value.isGamesVisible,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        landingGamesContent(state = stateDelegate, viewModel = viewModel)
                    }

                }
                LazyColumn(
                    modifier = pLabel(
                        Modifier.fillMaxHeight(),
                        "Rummy_Lobby_Landing_Games",
                        null,
                        false
                    ),
                    state = listState,
                    contentPadding = PaddingValues(
                        bottom = if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER ||
                                lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET
                            ) {
                                // Bottom padding is 16dp in SLIDER or BOTTOM_SHEET mode and 0dp
                                // for any other mode, so in those two modes the last list item
                                // ends 16dp above the list's bottom edge.
                                16.dp
                            } else {
                                0.dp
                            }
                    ),
                    content = { gameListItems(listItems, stateDelegate, rummyTheme, lobbyConfiguration, viewModel, context) }
                )
            }
        )



        // A transparent 1dp row placed at component2 by applyBottomConstraint; it draws nothing.
        // Its tabTitle is "PinnedBanner_" followed by the selected L1 title, or "0" when the index
        // is out of range. For example, index 1 with titles A and B gives "PinnedBanner_B", and
        // index -1 gives "PinnedBanner_0".
        Row(
            modifier = with(scope) {
                pLabel(
                    Modifier.fillMaxWidth().background(
                        color = Color.Transparent
                    ).height(1.dp), "PinnedBanner", tabTitle = "PinnedBanner_" + l1tabs.let { list ->
                        stateDelegate.value.selectedL1Index.let { index ->
                            if (index >= 0 && index < list.size) list[index].title else "0"
                        }
                    }, false
                ).constrainAs(
                    ref = component2,
                    constrainBlock = applyBottomConstraint
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {}

        // A second transparent 1dp row with no content, placed at component3 by
        // applyPinnedBannerMainConstraint. Unlike the row above, its label carries no tab title
        // and its content is aligned to the top.
        Row(
            modifier = with(scope) {
                pLabel(Modifier.fillMaxWidth(), "PinnedBanner_main", null, false).background(
                    color = Color.Transparent
                ).height(1.dp).constrainAs(
                    ref = component3,
                    constrainBlock = applyPinnedBannerMainConstraint
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}


        // The tooltip is drawn only when a model is present and its show flag is true. It is
        // anchored at the model's coordinates and limited to the configured screen width.
        // parentCoordinates may still be null if the parent size has not been recorded.
        errorToolTipDelegate.value?.let {
            if (it.show) {
                TooltipPopup(
                    content = it.tooltipContent,
                    headerContent = it.tooltipHeaderContent,
                    anchorOffset = it.toolTipCoordinates,
                    maxWidth = lobbyConfiguration.screenWidth,
                    parentCoordinates = parentSizeDelegate.value,
                    showTriangle = true,
                    onTooltipDismiss = onTooltipDismiss(viewModel)
                )
            }
        }
        // Read after every child has declared its constraints, so it reflects this pass and can be
        // compared with the value taken before reset.
        val end = scope.helpersHashCode
        if (end != helpersHash) {
            // SideEffect runs onHelpersChanged after this composition is applied, not while
            // composing. When the hash is unchanged it is not scheduled at all.
            SideEffect(onHelpersChanged)
        }
    }
}
