/*
 * Renders the advanced lobby as one full-size Row. On tablets a Scaffold sits between two thin
 * vertical dividers; on phones the Scaffold stands alone; while the view model's loader state is
 * true an empty column takes its place. The screen collects three flows from
 * AdvancedLobbyViewModel (screen state, loader state and error tooltip) with lifecycle-aware
 * collection, and all tab rows, controls, the header and the game list are drawn from that one
 * screen-state snapshot. User actions go back to the view model through handler objects such as
 * FilterSelectionHandler, SortSelectionHandler and GameRulesClick. Snackbar and scroll-to-top
 * requests arrive as a snackbarInfo value on the screen state and run from a LaunchedEffect keyed
 * on that value.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hdw.models.RummyTheme
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.data.repository.GameDefRepositoryImpl
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.GridListType
import com.pelnetec.composelobyy.presentation.SnackbarInfo
import com.pelnetec.composelobyy.presentation.TabState
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.uiutils.DisplayUtils
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.pelnetec.common.compose.ui.tabs.CustomTabComposable
import com.pelnetec.composelobyy.presentation.compose.tourneys.ToolTipDataModel
import kotlinx.coroutines.launch

/**
 * Builds the whole lobby for one view model, theme and configuration. The display mode from
 * lobbyConfiguration sets the extra bottom padding, the list's content padding, the top-bar
 * content and whether L1 tabs may scroll. When view is not null it is embedded in the floating
 * action button; when it is null no button content is drawn.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvanceLobbyScreen(
    viewModel: AdvancedLobbyViewModel,
    rummyTheme: RummyTheme,
    lobbyConfiguration: LobbyConfiguration,
    view: View?
) {
    // Read on each composition. It drives every mode-dependent choice below, so a configuration
    // that changes mode takes effect at the next recomposition.
    val lobbyDisplayMode = lobbyConfiguration.getDisplayMode()
    // Remembered so the same host survives recomposition. showSnackbar posts messages to it, and
    // the Scaffold's SnackbarHost draws them through CustomSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to this composable's time in composition. Coroutines launched in it are
    // cancelled only when the screen leaves composition, not when an effect key changes.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Kept as a State object, not only a delegated value, so children such as L1TabsContent,
    // L2TabRowContent, ScreenContent and scrollListToTopEffect can read the current value
    // themselves. gameScreenState is the delegated view of the same State.
    val screenState = viewModel.screenState
        .collectAsStateWithLifecycle()
    val gameScreenState by screenState

    // When true, the Scaffold is replaced by an empty placeholder column of the same width.
    val lobbyLoaderState = viewModel.loaderState.collectAsStateWithLifecycle()

    // The value is nullable; the tooltip popup is drawn only when it is non-null and its show flag
    // is set.
    val showErrorToolTip = viewModel.showErrorToolTip
        .collectAsStateWithLifecycle()

    // l1tabs, l2tabs and listItems all come from the same gameScreenState snapshot, so within one
    // composition they describe the same state.
    val l1tabs = gameScreenState.l1TabStates

    val l2tabs = gameScreenState.l2TabStates

    val listItems = gameScreenState.gameDefs

    // This scroll position is shared by the LazyColumn and the scroll-to-top effect, so the effect
    // can move the list that is on screen.
    val listState = rememberLazyListState()

    // Holds the root Row's size in pixels, with x as the width and y as the height. It is zero
    // until the first layout pass and is handed to TooltipPopup as parentX.
    var parentSize by remember {
        mutableStateOf(IntOffset.Zero)
    }

    // The effect restarts only when snackbarInfo changes to a value that is not equal to the last
    // one. Values other than ShowSnackBar and ListScrollToTop do nothing.
    LaunchedEffect(gameScreenState.snackbarInfo) {
        if (gameScreenState.snackbarInfo is SnackbarInfo.ShowSnackBar) {
            // The work is launched in the remembered scope, not the effect's own scope. A new
            // snackbarInfo value therefore cancels the effect but not a snackbar that is already
            // showing.
            coroutineScope.launch {
                showSnackbar(
                    snackbarHostState = snackbarHostState,
                    lobbyVM = viewModel,
                    gameScreenState = gameScreenState
                )
            }
        } else if (gameScreenState.snackbarInfo is SnackbarInfo.ListScrollToTop) {
            // Also launched in the remembered scope, so a quick follow-up snackbarInfo change does
            // not cut the scroll short.
            coroutineScope.launch {
                // Receives the State rather than a snapshot, so it reads the latest screen state
                // when it runs.
                scrollListToTopEffect(
                    listState = listState,
                    viewModel = viewModel,
                    state = screenState
                )
            }
        }
    }

    // Makes FlexibleTopBar collapse as content scrolls up and come back on scroll down. The snap
    // animation lasts 150 ms with fast-out-slow-in easing.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(
            durationMillis = 150, easing = FastOutSlowInEasing
        )
    )

    // Attached to the Scaffold below, so nested scrolls from the LazyColumn reach the scroll
    // behaviour and collapse or expand the top bar.
    val nestedScrollConnection = scrollBehavior.nestedScrollConnection

    // Widths are shared by weight. On a tablet the two dividers take 0.002 each and the content
    // takes 0.996, a total of 1.0. On a phone the content takes weight 1.0 alone.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = rummyTheme.getBackgroundColor())
            )
            .onGloballyPositioned {
                // Because this writes to state, anything that reads parentSize, such as the
                // tooltip popup, recomposes when the root is resized.
                parentSize = IntOffset(
                    x = it.size.width,
                    y = it.size.height
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Leading divider, shown on tablets only; it matches the trailing one at the end of the
        // Row.
        if(DisplayUtils.getInstance().isTablet()){
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.002f),
                color = colorResource(id = rummyTheme.getDividerColor())
            )
        }

        // The Scaffold exists only while nothing is loading, so its remembered children are
        // rebuilt each time loading ends.
        if (!lobbyLoaderState.value) {
            // This value is added to the Scaffold's bottom inset. In SLIDER mode with a 0 dp
            // inset, for example, the content ends 24 dp above the bottom edge; every other mode
            // adds nothing.
            val padding = if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER
                || lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET
            ) {
                24.dp
            } else {
                0.dp
            }

            // Same colour resource as the root Row's background, so the Scaffold blends with the
            // surrounding area.
            val backgroundColor = colorResource(id = rummyTheme.getBackgroundColor())
            // The weight matches the tablet and phone split above. nestedScroll connects the
            // list's scrolling to the collapsing top bar.
            Scaffold(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(if (DisplayUtils.getInstance().isTablet()) 0.996f else 1.0f)
                    .nestedScroll(nestedScrollConnection)
                    .pLabel("scaffold"),
                floatingActionButtonPosition = FabPosition.Start,
                containerColor = backgroundColor,
                topBar = {
                    FlexibleTopBar(
                        colors = FlexibleTopBarDefaults.colors(
                            topAppBarContainerColor = colorResource(
                                id = rummyTheme.getTopBarColor()
                            )
                        ),
                        scrollBehavior = scrollBehavior,
                        content = when (lobbyDisplayMode) {
                            // The when picks a composable lambda. Only MAIN_LOBBY gets plotline
                            // content; every other mode passes an empty lambda, so its top bar has
                            // no content.
                            LobbyConfiguration.DisplayMode.MAIN_LOBBY -> {
                                { LobbyPlotlineColumn(rummyTheme) }
                            }

                            else -> {
                                {}
                            }
                        },
                    )
                },
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState,
                        snackbar = { CustomSnackbar(snackbarData = it) }
                    )
                },
                floatingActionButton = {
                    view?.let {
                        // Composed only when view is not null; the preview passes null, so it
                        // shows no floating button.
                        lossProtectionFloatingAction(
                            view = it
                        )
                    }
                },
                content = { paddingValue ->
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                PaddingValues(
                                    start = paddingValue.calculateStartPadding(
                                        layoutDirection = LocalLayoutDirection.current
                                    ), top = paddingValue.calculateTopPadding(),
                                    end = paddingValue.calculateEndPadding(
                                        layoutDirection = LocalLayoutDirection.current
                                    ), bottom = paddingValue
                                        .calculateBottomPadding()
                                        .plus(
                                            padding
                                        )
                                )
                            )
                    )
                    {
                        // The shimmer runs while there are no L1 tabs yet. Otherwise a two-stop
                        // gradient of the same colour paints a flat fill, while both branches stay
                        // Brush values that .background(brush) accepts.
                        val shimmerBrush = if (l1tabs.isEmpty()) {
                            ShimmerBrush(showShimmer = true, targetValue = 1300f, colorResource(id = rummyTheme.tabHeaderColor()))
                        } else {
                            Brush.linearGradient(listOf(colorResource(id = rummyTheme.tabHeaderColor()), colorResource(id = rummyTheme.tabHeaderColor())))
                        }

                        // Destructures four constraint references from one createRefs call; the
                        // order of the names fixes which reference each one gets.
                        val (cashGames, l1Tab, l2Tab, selectGameRef) = createRefs()

                        // The Select Game bar heads the lobby; the cashGames column links its top to this bar
                        // only when the same flag is on.
                        if (lobbyConfiguration.shouldShowSelectGameContainer) {
                            // Closing the bar sends DismissLobbyScreenAction to the view model
                            // with the current display mode; the bar is pinned to the layout's
                            // top.
                            SelectGame(
                                title = "Select Game",
                                startIconResId = R.drawable.selectgame,
                                closeIconResId = R.drawable.selectgame_close,
                                onCloseClicked = DismissLobbyScreenAction(viewModel, lobbyDisplayMode),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(shimmerBrush)
                                    .constrainAs(selectGameRef) { top.linkTo(parent.top) }
                            )
                        }

                        // When the Select Game bar is hidden, the column gets no top constraint
                        // and sits at the ConstraintLayout's default position.
                        Column(modifier = Modifier
                            .fillMaxSize()
                            .pLabel("cashGamesBG")
                            .constrainAs(cashGames) { if (lobbyConfiguration.shouldShowSelectGameContainer) top.linkTo(selectGameRef.bottom) },
                            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            // Top Tabs
                            Column(
                                modifier = Modifier.pLabel("L1_L2_Container"),
                                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                            ) {
                                // The fixed width goes only to the scrollable L1 row and the L2
                                // row: 200 dp on tablets, 150 dp on phones.
                                val tabWidth = (if (DisplayUtils.getInstance().isTablet()) 200 else 150).dp

                                // Scrollable tabs only when the L1 tabs call for it and expanded tabs are enabled
                                val useScrollableTabs = isSingleL1TabNonMain(l1tabs, lobbyDisplayMode) && lobbyConfiguration.isExpandedTabsEnabled()

                                // Shared by both L1 row styles, so either one gets the same
                                // shimmer background, theme top padding, full width and bottom
                                // hairline.
                                val commonModifier = Modifier
                                    .background(shimmerBrush)
                                    .padding(top = dimensionResource(id = rummyTheme.lobbyTopPadding()))
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .pLabel("L1_Container")
                                    .drawBehind {
                                        // Hairline along the bottom edge of the L1 tab strip
                                        val strokeWidth = context.resources.displayMetrics.density
                                        // A stroke as wide as the display density in pixels is 1
                                        // dp. It runs along y = size.height, the bottom edge of
                                        // the strip.
                                        drawLine(
                                            color = Color.White.copy(alpha = 0.1f),
                                            start = Offset(0f, size.height),
                                            end = Offset(size.width, size.height),
                                            strokeWidth = strokeWidth
                                        )
                                    }

                                // For example, a slider lobby with exactly one L1 tab and expanded
                                // tabs enabled gets the scrollable row; MAIN_LOBBY always gets the
                                // fixed row.
                                if (useScrollableTabs) {
                                    // Read through the State object, so it reflects the latest
                                    // emission. Indicator and divider are blanked, so the tab
                                    // content draws its own selection.
                                    val selectedIndex = screenState.value.selectedL1TabIndex

                                    ScrollableTabRow(
                                        selectedTabIndex = selectedIndex,
                                        modifier = commonModifier,
                                        containerColor = Color.Transparent,
                                        edgePadding = 0.dp,
                                        indicator = {},
                                        divider = {}
                                    ) {
                                        // L1TabsContent returns a composable lambda, and the
                                        // trailing () invokes it at once inside the row's content.
                                        L1TabsContent(
                                            l1tabs,
                                            rummyTheme,
                                            screenState,
                                            context,
                                            viewModel,
                                            tabWidth
                                        )()
                                    }
                                } else {
                                    val selectedIndex = screenState.value.selectedL1TabIndex

                                    // The fixed row gets no tabWidth, and L1TabsContent is called with an unspecified
                                    // one.
                                    TabRow(
                                        selectedTabIndex = selectedIndex,
                                        modifier = commonModifier,
                                        containerColor = Color.Transparent,
                                        indicator = {},
                                        divider = {}
                                    ) {
                                        // Material3's TabRow divides its width equally among its
                                        // tabs, so no fixed tab width is passed here.
                                        L1TabsContent(
                                            l1tabs,
                                            rummyTheme,
                                            screenState,
                                            context,
                                            viewModel,
                                            Dp.Unspecified
                                        )()
                                    }
                                }

                                // Animated L2 Tabs - only shown when condition is true
                                val shouldShowL2Tabs = l2tabs.size > 1 ||
                                        lobbyConfiguration.isExpandedTabsEnabled()

                                // For example, a single L2 tab with expanded tabs off hides the
                                // row, while two or more L2 tabs always show it.
                                AnimatedVisibility(
                                    visible = shouldShowL2Tabs
                                ) {
                                    // L2TabRowContent returns a lambda with an AnimatedVisibility
                                    // receiver, and (this) passes the current animation scope into
                                    // it.
                                    L2TabRowContent(
                                        l1tabs = l1tabs,
                                        rummyTheme = rummyTheme,
                                        l2tabs = l2tabs,
                                        lobbyDisplayMode = lobbyDisplayMode,
                                        lobbyConfiguration = lobbyConfiguration,
                                        stateDelegate = screenState,
                                        isL2TabAvailable = shouldShowL2Tabs,
                                        tabWidth = tabWidth,
                                        viewModel = viewModel
                                    )(this)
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
                                    val switchTabs = screenState.value.playerCountLabels
                                    // For example, labels like All and 2P (two entries) show no
                                    // switcher; a third label makes it appear.
                                    if (switchTabs.size > 2) {
                                        // The selected index is the position of the current
                                        // filter's name in the labels list; indexOf returns -1
                                        // when the name is not among them.
                                        CustomTabComposable(
                                            selectedTabIndex = screenState.value.playerCountLabels.indexOf(screenState.value.selectedFilter.filterName),
                                            tabs = switchTabs,
                                            modifier = Modifier.pLabel("All+nP_Switch_Tab"),
                                            containerHeight = 40.dp,
                                            backgroundColorId = screenState.value.switchTabBackground,
                                            lobbyTheme = rummyTheme,
                                            action = FilterSelectionHandler(viewModel)
                                        )
                                        // This spacer exists only next to the switcher, so the
                                        // sort button sits flush left when the switcher is hidden.
                                        Spacer(modifier = Modifier.width(8.dp))
                                    }

                                    // Sort Button
                                    if (screenState.value.isSortEnabled) {
                                        // The current sort type is passed in for display, and
                                        // choices go back through SortSelectionHandler.
                                        SortLobbyScreen(
                                            sortingOption = screenState.value.sort.sortType,
                                            lobbyTheme = rummyTheme,
                                            action = SortSelectionHandler(viewModel)
                                        )
                                    }

                                    // Labels, end-aligned in the remaining width
                                    Row(
                                        modifier = Modifier.weight(1f),
                                        horizontalArrangement = Arrangement.End,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Past Winners Button
                                        if (isSpinGridInMainLobby(screenState.value.gridListType, lobbyConfiguration)) {
                                            // This cast relies on isSpinGridInMainLobby returning true only
                                            // for a Spin grid type. For any other type, the cast throws
                                            // ClassCastException during composition.
                                            val spinType = screenState.value.gridListType as GridListType.Spin

                                            // Clicking calls PastWinningsHandler with no ripple;
                                            // the text shown comes from the Spin grid type's
                                            // title.
                                            Row(
                                                modifier = Modifier
                                                    .clickable(
                                                        interactionSource = remember { NoRippleInteractionSource() },
                                                        indication = null,
                                                        onClick = PastWinningsHandler(viewModel)
                                                    ),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Past Winners Icon
                                                Image(
                                                    painter = painterResource(id = R.drawable.past_winners_icon),
                                                    contentDescription = "past_winners",
                                                    modifier = Modifier.size(12.dp),
                                                    colorFilter = ColorFilter.tint(colorResource(id = rummyTheme.primaryTextColor()).copy(alpha = 0.8f))
                                                )

                                                // Keeps a 4 dp gap between the 12 dp icon and the
                                                // title text.
                                                Spacer(modifier = Modifier.width(4.dp))

                                                // Past Winners Text
                                                val text = spinType.title
                                                // Limited to one line with an ellipsis, so a long
                                                // title cannot push the Game Rules label out of the
                                                // row.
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

                                            // With the spacer after the divider, this puts 8 dp on
                                            // each side of the separator, which exists only when
                                            // the Past Winners entry is shown.
                                            Spacer(modifier = Modifier.width(8.dp))

                                            // Vertical Separator
                                            VerticalDivider(
                                                modifier = Modifier.height(11.5.dp),
                                                thickness = 1.dp,
                                                color = Color(0xFFCDCED1).copy(alpha = 0.4f)
                                            )

                                            // Follows the separator so the Game Rules label starts
                                            // 8 dp after it.
                                            Spacer(modifier = Modifier.width(8.dp))
                                        }

                                        // Game Rules Label
                                        if (lobbyConfiguration.shouldGameRules) {
                                            // The L2 tab index is range-checked before use. For
                                            // example, a selected index of 3 with two L2 tabs, or
                                            // an index of -1, gives an empty suffix.
                                            val tabCount = l2tabs.size
                                            val selectedIndex = screenState.value.selectedL2TabIndex
                                            // The check covers both ends of the range, because the
                                            // selected index may be negative as well as past the
                                            // end.
                                            val labelSuffix = if (selectedIndex >= 0 && selectedIndex < tabCount) {
                                                // This reads the title of the L2 tab that passed the
                                                // range check above.
                                                l2tabs[screenState.value.selectedL2TabIndex].title
                                            } else ""

                                            // The label tag carries the selected L2 tab's title as
                                            // a suffix. Clicking calls GameRulesClick with no
                                            // ripple.
                                            Row(
                                                modifier = Modifier
                                                    .pLabel("GameRules", labelSuffix)
                                                    .clickable(
                                                        interactionSource = remember { NoRippleInteractionSource() },
                                                        indication = null,
                                                        onClick = GameRulesClick(viewModel)
                                                    ),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Game Rules Icon
                                                Image(
                                                    painter = painterResource(id = R.drawable.rummy_rules),
                                                    contentDescription = "game_rules_icon",
                                                    modifier = Modifier.size(11.dp),
                                                    colorFilter = ColorFilter.tint(colorResource(id = rummyTheme.rulesIconColor()))
                                                )

                                                // A 3.5 dp gap between the 11 dp rules icon and its
                                                // text.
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
                                    // Given the State object, so the header content reads current
                                    // values while it fades and expands in or out.
                                    ScreenContent(screenState, viewModel)
                                }
                            }

                            // The list fills the remaining height. In SLIDER and BOTTOM_SHEET
                            // modes its content padding adds 16 dp after the last item, on top of
                            // the 24 dp Scaffold padding.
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
                                // The explicit this@LazyColumn receiver makes LazyListContent add its items to
                                // this list's scope.
                                LazyListContent(listItems, screenState, rummyTheme, lobbyConfiguration, viewModel, context)(this@LazyColumn)
                            }
                        }

                        // Pinned banner slot
                        val tabCount = l1tabs.size
                        // The same range check as for L2 tabs, now against the L1 tab list.
                        val selectedIndex = screenState.value.selectedL1TabIndex
                        // An out-of-range L1 index gives the literal "0", so the label becomes
                        // PinnedBanner_0.
                        val gameType = if (selectedIndex >= 0 && selectedIndex < tabCount) {
                            // This reads the title of the L1 tab that passed the range check.
                            l1tabs[screenState.value.selectedL1TabIndex].title
                        } else {
                            "0"
                        }

                        // A 1 dp transparent row pinned to the layout's bottom; it has no children
                        // and only carries the PinnedBanner label with the L1 tab title.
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

                        // Read from the tooltip flow's latest value. Both the null check and the
                        // show flag must pass before the popup is drawn.
                        val toolTip = showErrorToolTip.value
                        if (toolTip != null) {
                            if (toolTip.show) {
                                // The popup gets the root size from onGloballyPositioned as
                                // parentX. Dismissing it calls ClearErrorToolTipAction on the view
                                // model.
                                TooltipPopup(
                                    content = toolTip.tooltipContent,
                                    headerContent = toolTip.tooltipHeaderContent,
                                    toolTipCoordinates = toolTip.toolTipCoordinates,
                                    parentX = parentSize,
                                    showCloseButton = true,
                                    onDismissCallBack = ClearErrorToolTipAction(viewModel)
                                )
                            }
                        }
                    }
                }
            )
        } else {
            // While loading, this column takes the same weight as the Scaffold, so the dividers
            // keep their places on tablets.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(if (DisplayUtils.getInstance().isTablet()) 0.996f else 1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
        }

        // Trailing tablet divider, the mirror of the leading one.
        if(DisplayUtils.getInstance().isTablet()){
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.002f),
                color = colorResource(id = rummyTheme.getDividerColor())
            )
        }
    }
}

/**
 * Draws each snackbar full width with 16 dp outer padding and the message centred. Only
 * visuals.message is rendered, so any action label in the snackbar data is not shown.
 */
@Composable
fun CustomSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        containerColor = colorResource(id = R.color.snack_bar_bg)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = snackbarData.visuals.message,
                    color = colorResource(id = R.color.snack_bar_text_color),
                    fontFamily = A23FontFamily(),
                    fontWeight = FontWeight.W500
                )
            }
        }
    }
}

/**
 * Builds a real AdvancedLobbyViewModel from GameDefRepositoryImpl and a default
 * LobbyConfiguration, takes the theme from DataRepository and passes a null view, so the preview
 * has no floating button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAdvanceLobbyScreen() {
    AdvanceLobbyScreen(
        AdvancedLobbyViewModel(
            GameDefRepositoryImpl(),
            lobbyConfiguration = LobbyConfiguration()
        ),
        DataRepository.getRummyTheme(),
        LobbyConfiguration(),
        null
    )
}

/**
 * True only outside MAIN_LOBBY with exactly one L1 tab. For example, BOTTOM_SHEET with one tab
 * gives true, two tabs give false, and MAIN_LOBBY always gives false.
 */
private fun isSingleL1TabNonMain(l1tabs: List<TabState>, lobbyDisplayMode: LobbyConfiguration.DisplayMode): Boolean =
    if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
        l1tabs.size == 1
    } else {
        false
    }

/**
 * Follows the same rule for L2 tabs. It is internal, so other files in the module can use it.
 */
internal fun isSingleL2TabNonMain(l2tabs: List<TabState>, lobbyDisplayMode: LobbyConfiguration.DisplayMode): Boolean =
    if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
        l2tabs.size == 1
    } else {
        false
    }

/**
 * Reads the display mode from the configuration again instead of taking it as a parameter. It is
 * true only for a Spin grid in MAIN_LOBBY, which is what the cast at its call site relies on.
 */
private fun isSpinGridInMainLobby(gridListType: GridListType, lobbyConfiguration: LobbyConfiguration): Boolean {
    return (gridListType is GridListType.Spin && lobbyConfiguration.getDisplayMode() == LobbyConfiguration.DisplayMode.MAIN_LOBBY)
}

/**
 * Places a tab indicator under the given tab. It fills the width, wraps to the bottom-start
 * corner, sets the tab's width, shifts by the tab's left edge, then insets both sides by padding
 * in dp. For example, a 100 dp tab at left 150 dp with padding 8 leaves an 84 dp bar starting at
 * 158 dp.
 */
@Composable
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    animated: Boolean,
    padding: Int
): Modifier {
    // The non-animated branch jumps straight to the new tab position with no tween.
    return if (!animated) {
        this.then(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .width(currentTabPosition.width)
                .offset(x = currentTabPosition.left)
                .padding(horizontal = padding.toFloat().dp)
        )
    } else {
        // The width and the left offset animate on their own, each over 250 ms with
        // fast-out-slow-in easing, so switching tabs slides and resizes the indicator together.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
        )

        // Animates the left edge; its target is the selected tab's left position.
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
        )

        // The animated values take the place of the raw tab position in the same modifier chain as
        // the non-animated branch.
        this.then(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .width(currentTabWidth)
                .offset(x = indicatorOffset)
                .padding(horizontal = padding.toFloat().dp)
        )
    }

}


/**
 * Hosts the given Android View, 100 dp square, inside a floating action button with a transparent
 * container, rectangular shape and zero elevation, so only the view is visible. The button's own
 * onClick does nothing. AndroidView adds the view to its own holder, so the view must not already
 * have a parent.
 */
@Composable
fun lossProtectionFloatingAction(view: View) {
    val context = LocalContext.current
    FloatingActionButton(
        onClick = {

        },
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = Color.Transparent
            ),

        shape = RectangleShape,
        containerColor = Color.Transparent,
        elevation = FloatingActionButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        content = {
            AndroidView(factory = {
                view
            }, modifier = Modifier.size(100.dp))
        }
    )
}
