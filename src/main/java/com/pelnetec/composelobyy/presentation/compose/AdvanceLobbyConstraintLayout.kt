package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.material3.TabRow
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.hdw.models.RummyTheme
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.common.compose.ui.tabs.CustomTabComposable
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.GridListType
import com.pelnetec.composelobyy.presentation.TabState
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.uiutils.DisplayUtils
import kotlinx.coroutines.channels.Channel

/**
 * Draws the advanced lobby into a given ConstraintLayoutScope. All state holders, the channel and
 * the timing values are owned by the caller and only read or written here.
 */
internal class AdvanceLobbyConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val lobbyDisplayMode: LobbyConfiguration.DisplayMode,
    private val lobbyConfiguration: LobbyConfiguration,
    private val viewModel: AdvancedLobbyViewModel,
    private val context: Context,
    private val l1tabs: List<TabState>,
    private val l2tabs: List<TabState>,
    private val screenState: State<ScreenState>,
    private val errorToolTip: State<ToolTipDataModel?>,
    private val listItems: List<Any>,
    private val rummyTheme: RummyTheme,
    private val listState: LazyListState,
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: MutableState<CompositionSource>,
    private val channel: Channel<Unit>,
    private val start: MutableState<Long>,
    private val end: MutableState<Long>,
    private val parentSize: MutableState<Long>
) {

    /**
     * The operator form lets an instance be called like a composable function inside the
     * ConstraintLayout content.
     */
    @Composable
    operator fun invoke() {
        // Written on every composition, before the scope is reset, so anything reading the tracker
        // sees a new content pass even when nothing else in this block changed.
        contentTracker.value = Unit

        // Only an Unknown source is promoted to Content. Any other value already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the refs and constraints declared on the previous pass, so that createRefs and
        // the constrainAs blocks below start from an empty set on every composition. It has to run
        // before createRefs.
        scope.reset()

        with(scope) {
            // The shimmer is used only while there are no L1 tabs. After that, a two-stop gradient
            // of the same colour paints a flat fill, so both branches give a Brush for the shared
            // backgrounds.
            val shimmerBrush = if (l1tabs.isEmpty()) {
                ShimmerBrush(showShimmer = true, targetValue = 1300f, colorResource(id = rummyTheme.tabHeaderColor()))
            } else {
                Brush.linearGradient(listOf(colorResource(id = rummyTheme.tabHeaderColor()), colorResource(id = rummyTheme.tabHeaderColor())))
            }

            // The refs named l1Tab and l2Tab are not attached to the tab rows. They anchor the
            // pinned banner row and the bottom border row further down, and cashGames is the main
            // column.
            val (cashGames, l1Tab, l2Tab, selectGameRef) = createRefs()

            // The Select Game bar is linked only to the parent's bottom. The cashGames column
            // links its top to this bar only when the same flag is on.
            if (lobbyConfiguration.isSelectGameEnabled()) {
                SelectGame(
                    title = "Select Game",
                    icon = R.drawable.selectgame,
                    icon2 = R.drawable.selectgame_close,
                    action = SelectGameAction(viewModel, lobbyDisplayMode).action,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerBrush)
                        .constrainAs(selectGameRef) { bottom.linkTo(parent.bottom) }
                )
            }

            // When Select Game is disabled, this column gets no link at all, and selectGameRef is
            // left unused.
            Column(modifier = Modifier
                .fillMaxSize()
                .pLabel("cashGamesBG")
                .constrainAs(cashGames) { if (lobbyConfiguration.isSelectGameEnabled()) top.linkTo(selectGameRef.bottom) },
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Top Tabs
                Column(
                    modifier = Modifier.pLabel("L1_L2_Container"),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // Tabs are 200dp on tablets and 150dp otherwise. This width reaches the
                    // scrollable L1 row and the L2 tabs, but not the fixed TabRow, which divides
                    // its width evenly among its tabs.
                    val tabWidth = (if (DisplayUtils.getInstance().isTablet()) 200 else 150).dp

                    // Scrollable tabs only when the L1 tabs call for it and expanded tabs are enabled
                    val useScrollableTabs = hasSingleL1Tab(l1tabs, lobbyDisplayMode) && lobbyConfiguration.isExpandedTabsEnabled()

                    // Both tab-row variants share this modifier, so switching between scrollable
                    // and fixed tabs keeps the same background, top padding and bottom hairline.
                    val commonModifier = Modifier
                        .background(shimmerBrush)
                        .padding(top = dimensionResource(id = rummyTheme.lobbyTopPadding()))
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .pLabel("L1_Container")
                        .drawBehind {
                            // Hairline along the bottom edge of the L1 tab strip
                            val strokeWidth = context.resources.displayMetrics.density
                            // strokeWidth equals the display density, so the line is 1dp in
                            // pixels; for example, density 3.0 draws a 3px line. The stroke is
                            // centred on y = size.height, so half of it falls below the bottom
                            // edge.
                            drawLine(
                                color = Color.White.copy(alpha = 0.1f),
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = strokeWidth
                            )
                        }

                    if (useScrollableTabs) {
                        val selectedIndex = screenState.value.selectedL1TabIndex

                        // Both the indicator and the divider are emptied. The hairline drawn in
                        // commonModifier takes the divider's place, and zero edge padding puts the
                        // first tab flush with the start edge.
                        ScrollableTabRow(
                            selectedTabIndex = selectedIndex,
                            modifier = commonModifier,
                            containerColor = Color.Transparent,
                            edgePadding = 0.dp,
                            indicator = {},
                            divider = {}
                        ) {
                            TabContent(
                                this@AdvanceLobbyConstraintLayout.l1tabs,
                                this@AdvanceLobbyConstraintLayout.rummyTheme,
                                this@AdvanceLobbyConstraintLayout.screenState,
                                this@AdvanceLobbyConstraintLayout.context,
                                this@AdvanceLobbyConstraintLayout.viewModel,
                                tabWidth
                            )
                        }
                    } else {
                        val selectedIndex = screenState.value.selectedL1TabIndex

                        // The fixed row gets no tabWidth, and TabContentSingle is called without
                        // one.
                        TabRow(
                            selectedTabIndex = selectedIndex,
                            modifier = commonModifier,
                            containerColor = Color.Transparent,
                            indicator = {},
                            divider = {}
                        ) {
                            TabContentSingle(
                                this@AdvanceLobbyConstraintLayout.l1tabs,
                                this@AdvanceLobbyConstraintLayout.rummyTheme,
                                this@AdvanceLobbyConstraintLayout.screenState,
                                this@AdvanceLobbyConstraintLayout.context,
                                this@AdvanceLobbyConstraintLayout.viewModel
                            )
                        }
                    }

                    // Animated L2 Tabs - only shown when condition is true
                    val shouldShowL2Tabs = this@AdvanceLobbyConstraintLayout.l2tabs.size > 1 ||
                            this@AdvanceLobbyConstraintLayout.lobbyConfiguration.isExpandedTabsEnabled()

                    // This uses the default enter and exit animations. While the row is animating
                    // out, L2Tabs is still composed and receives showL2Tab = false. A single L2
                    // tab stays hidden unless expanded tabs are enabled.
                    AnimatedVisibility(
                        visible = shouldShowL2Tabs
                    ) {
                        L2Tabs(
                            l1tabs = this@AdvanceLobbyConstraintLayout.l1tabs,
                            rummyTheme = this@AdvanceLobbyConstraintLayout.rummyTheme,
                            l2tabs = this@AdvanceLobbyConstraintLayout.l2tabs,
                            lobbyDisplayMode = this@AdvanceLobbyConstraintLayout.lobbyDisplayMode,
                            lobbyConfiguration = this@AdvanceLobbyConstraintLayout.lobbyConfiguration,
                            screenState = this@AdvanceLobbyConstraintLayout.screenState,
                            showL2Tab = shouldShowL2Tabs,
                            tabWidth = tabWidth,
                            viewModel = this@AdvanceLobbyConstraintLayout.viewModel
                        )
                    }
                }

                // Controls: tab switcher, sort and labels
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = rummyTheme.controlsBackgroundColor())),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // All/P Tab Switcher and Sort Button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { NoRippleInteractionSource() },
                                indication = null
                            ) {} // Empty click to consume touch events and prevent pass-through
                            .wrapContentHeight()
                            .padding(horizontal = 8.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Check if there are more than 2 tabs to show All/P switcher
                        val switchTabs = screenState.value.switchTabs
                        if (switchTabs.size > 2) {
                            // indexOf gives -1 when the selected tab's title is not among
                            // switchTabs. The switcher appears only with three or more tabs.
                            CustomTabComposable(
                                selectedTabIndex = screenState.value.switchTabs.indexOf(screenState.value.selectedSwitchTab.title),
                                tabs = switchTabs,
                                modifier = Modifier.pLabel("All+nP_Switch_Tab"),
                                containerHeight = 40.dp,
                                backgroundColorId = screenState.value.switchTabBackground,
                                lobbyTheme = rummyTheme,
                                action = SortTabAction(viewModel).action
                            )
                            // This spacer exists only alongside the switcher, so the sort button
                            // sits at the start when the switcher is hidden.
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // Sort Button
                        if (screenState.value.isSortEnabled) {
                            SortLobbyScreen(
                                sortingOption = screenState.value.sortState.selectedOption,
                                lobbyTheme = rummyTheme,
                                action = SortAction(viewModel).action
                            )
                        }

                        // Labels, end-aligned in the remaining width
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Past Winners Button
                            if (isSpinGridShownInLobby(screenState.value.gridListType, lobbyConfiguration)) {
                                // This cast relies on isSpinGridShownInLobby returning true only
                                // for a Spin grid type. For any other type, the cast throws
                                // ClassCastException during composition.
                                val spinType = screenState.value.gridListType as GridListType.Spin

                                Row(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { NoRippleInteractionSource() },
                                            indication = null,
                                            onClick = PastWinnersAction(viewModel).action
                                        ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Past Winners Icon
                                    Image(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.past_winners_icon),
                                        contentDescription = "past_winners",
                                        modifier = Modifier.size(12.dp),
                                        colorFilter = ColorFilter.tint(colorResource(id = rummyTheme.primaryTextColor()).copy(alpha = 0.8f))
                                    )

                                    Spacer(modifier = Modifier.width(4.dp))

                                    // Past Winners Text
                                    val text = spinType.title
                                    Text(
                                        text = text,
                                        color = colorResource(id = rummyTheme.primaryTextColor()),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = lobbyFontFamily(),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }

                                // The spacers on both sides of the divider are composed only
                                // together with the Past Winners entry. This keeps Game Rules
                                // flush to the end when Past Winners is absent.
                                Spacer(modifier = Modifier.width(8.dp))

                                // Vertical Separator
                                VerticalDivider(
                                    modifier = Modifier.height(11.5.dp),
                                    thickness = 1.dp,
                                    color = Color(0xFFCDCED1).copy(alpha = 0.4f)
                                )

                                Spacer(modifier = Modifier.width(8.dp))
                            }

                            // Game Rules Label
                            if (lobbyConfiguration.isGameRulesEnabled()) {
                                val tabCount = this@AdvanceLobbyConstraintLayout.l2tabs.size
                                val selectedIndex = screenState.value.selectedL2TabIndex
                                // Guards against an index outside l2tabs, for example -1 or a list
                                // that shrank. In that case the label suffix is empty instead of
                                // throwing IndexOutOfBoundsException.
                                val labelSuffix = if (selectedIndex >= 0 && selectedIndex < tabCount) {
                                    this@AdvanceLobbyConstraintLayout.l2tabs[screenState.value.selectedL2TabIndex].key
                                } else ""

                                Row(
                                    modifier = Modifier
                                        .pLabel("GameRules", labelSuffix)
                                        .clickable(
                                            interactionSource = remember { NoRippleInteractionSource() },
                                            indication = null,
                                            onClick = GameRulesAction(viewModel).action
                                        ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Game Rules Icon
                                    Image(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.rummy_rules),
                                        contentDescription = "game_rules_icon",
                                        modifier = Modifier.size(11.dp),
                                        colorFilter = ColorFilter.tint(colorResource(id = rummyTheme.rulesIconColor()))
                                    )

                                    Spacer(modifier = Modifier.width(3.5.dp))

                                    // Game Rules Text
                                    Text(
                                        text = "Game Rules",
                                        color = colorResource(id = rummyTheme.primaryTextColor()).copy(alpha = 0.8f),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = lobbyFontFamily(),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        modifier = Modifier.pLabel("Game_Rules_main")
                                    )
                                }
                            }
                        }
                    }

                    // Animated header
                    AnimatedVisibility(
                        visible = screenState.value.isHeaderVisible,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        // The State itself is passed instead of its value, so ScreenContent can
                        // read fresh values without this whole block recomposing.
                        ScreenContent(screenState, this@AdvanceLobbyConstraintLayout.viewModel)
                    }
                }

                // Bottom padding is 16dp only in SLIDER and BOTTOM_SHEET modes, and 0dp in every
                // other display mode.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .pLabel("Rummy_Lobby_Landing_Games"),
                    state = listState,
                    contentPadding = PaddingValues(
                        bottom = if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER ||
                            lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET) 16.dp else 0.dp
                    )
                ) {
                    with(this@AdvanceLobbyConstraintLayout) {
                        // The explicit this@LazyColumn receiver makes LobbyItems add its items to
                        // this list's scope.
                        this@LazyColumn.LobbyItems(listItems, screenState, rummyTheme, lobbyConfiguration, viewModel, context)
                    }
                }
            }

            // Pinned banner slot
            val tabCount = this@AdvanceLobbyConstraintLayout.l1tabs.size
            val selectedIndex = screenState.value.selectedL1TabIndex
            // The same guard applies to the L1 tabs. An out-of-range index falls back to key "0",
            // which gives the label "PinnedBanner_0".
            val gameType = if (selectedIndex >= 0 && selectedIndex < tabCount) {
                this@AdvanceLobbyConstraintLayout.l1tabs[screenState.value.selectedL1TabIndex].key
            } else {
                "0"
            }

            // This is an empty, transparent 1dp row pinned to the parent bottom. It carries the
            // banner label keyed by the selected L1 game type.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .height(1.dp)
                    .pLabel("PinnedBanner", "PinnedBanner_$gameType")
                    .constrainAs(l1Tab) { bottom.linkTo(parent.bottom) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
            }

            // Bottom border line
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .pLabel("PinnedBanner_main")
                    .background(color = Color.Transparent)
                    .height(1.dp)
                    .constrainAs(l2Tab) { bottom.linkTo(parent.bottom) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

            }

            // The tooltip is composed only when one is present and flagged visible. parentSize is
            // read here, so a change to it recomposes this block.
            val toolTip = errorToolTip.value
            if (toolTip != null) {
                if (toolTip.isVisible) {
                    // offset is the current parentSize value. Dismissing the tooltip goes through
                    // ToolTipAction instead of clearing the state here.
                    TooltipPopup(
                        context = toolTip.anchor,
                        tittle = toolTip.title,
                        description = toolTip.description,
                        palateConfigProvider = this@AdvanceLobbyConstraintLayout.lobbyConfiguration.paletteConfigProvider(),
                        offset = parentSize.value,
                        showCloseButton = true,
                        itemDismiss = ToolTipAction(viewModel).action
                    )
                }
            }

            // Runs after every successful composition, once all constrainAs blocks for this pass
            // have run. The state holders themselves are passed, not their values, so handle reads
            // start, end and the channel at that moment.
            SideEffect {
                scope.handle(start, end, channel)
            }
        }
    }
}
