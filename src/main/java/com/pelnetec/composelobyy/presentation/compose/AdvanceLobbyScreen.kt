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
import kotlinx.coroutines.launch

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun AdvanceLobbyScreen(
    viewModel: AdvancedLobbyViewModel,
    rummyTheme: RummyTheme,
    lobbyConfiguration: LobbyConfiguration,
    view: View?
) {
    val lobbyDisplayMode = lobbyConfiguration.getDisplayMode()
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    val gameScreenState by viewModel.getScreenState()
        .collectAsStateWithLifecycle()

    val lobbyLoaderState = viewModel.getLoaderState().collectAsStateWithLifecycle()

    val showErrorToolTip = viewModel.getShowErrorToolTip()
        .collectAsStateWithLifecycle()

    val l1tabs = gameScreenState.l1tabs

    val l2tabs = gameScreenState.l2tabs

    val gameItems = gameScreenState.listItems

    val listState = rememberLazyListState()

    var parentSize by remember {
        mutableStateOf(IntOffset.Zero)
    }

    // Keyed on snackbarInfo, so this re-runs only when that value changes by equals. Emitting an
    // equal value again does not show the snackbar or scroll a second time.
    LaunchedEffect(gameScreenState.snackbarInfo) {
        if (gameScreenState.snackbarInfo is SnackbarInfo.ShowSnackBar) {
            coroutineScope.launch {
                showSnackbar(
                    snackbarHostState = snackbarHostState,
                    lobbyVM = viewModel,
                    gameScreenState = gameScreenState
                )
            }
        } else if (gameScreenState.snackbarInfo is SnackbarInfo.ListScrollToTop) {
            coroutineScope.launch {
                scrollToTop(
                    listState = listState,
                    lobbyVM = viewModel,
                    gameScreenState = gameScreenState
                )
            }
        }
    }

    // The top bar collapses as content scrolls up and expands again only once the content is back
    // at its top. A partly collapsed bar snaps open or shut over 150ms.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        snapAnimationSpec = tween(
            durationMillis = 150, easing = FastOutSlowInEasing
        )
    )

    val nestedScrollConnection = scrollBehavior.nestedScrollConnection

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = rummyTheme.getBackgroundColor())
            )
            .onGloballyPositioned {
                // Holds the Row's measured size in pixels, with x as width and y as height. It is
                // rewritten on every layout pass.
                parentSize = IntOffset(
                    x = it.size.width,
                    y = it.size.height
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // On tablets the content is framed by two dividers of weight 0.002 each, and the middle
        // child takes 0.996, so the weights add up to exactly 1.0.
        if(DisplayUtils.getInstance().isTablet()){
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.002f),
                color = colorResource(id = rummyTheme.getDividerColor())
            )
        }

        // While the loader state is true, the Scaffold is not built. A Column with the same weight
        // takes its slot so the tablet dividers keep their positions.
        if (!lobbyLoaderState.value) {
            // SLIDER and BOTTOM_SHEET get 24dp of extra bottom space on top of the Scaffold's own
            // inset. For example, a 56dp bottom inset becomes 80dp. Every other mode adds nothing.
            val padding = if (lobbyDisplayMode == LobbyConfiguration.DisplayMode.SLIDER
                || lobbyDisplayMode == LobbyConfiguration.DisplayMode.BOTTOM_SHEET
            ) {
                24.dp
            } else {
                0.dp
            }

            val backgroundColor = colorResource(id = rummyTheme.getBackgroundColor())
            // Use weight 0.996 on tablets, beside two dividers of 0.002 each (0.002 + 0.996 +
            // 0.002 = 1.0). Use 1.0 on phones, where no dividers are drawn. The nestedScroll
            // connection must sit on the Scaffold so scrolling inside the content drives the top
            // bar's collapse.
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
                            LobbyConfiguration.DisplayMode.MAIN_LOBBY -> {
                                {}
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
                        // The floating button appears only when a view is supplied. The preview
                        // passes null, so it shows none.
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
                    }
                }
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(if (DisplayUtils.getInstance().isTablet()) 0.996f else 1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

            }
        }

        // This is the trailing divider matching the leading one, so the lobby sits centred between
        // two equal rules.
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
 * Spans the full width with a 16dp margin and shows the message centred. Only the message text is
 * rendered.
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
 * Builds the screen with fresh default configurations and a null view, so no floating button
 * appears here.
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
 * True only outside MAIN_LOBBY when there is exactly one L1 tab. An empty list gives false.
 */
private fun isSingleL1TabNonMain(l1tabs: List<TabState>, lobbyDisplayMode: LobbyConfiguration.DisplayMode): Boolean =
    if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
        l1tabs.size == 1
    } else {
        false
    }

/**
 * True only outside MAIN_LOBBY when there is exactly one L2 tab. An empty list gives false.
 */
private fun isSingleL2TabNonMain(l2tabs: List<TabState>, lobbyDisplayMode: LobbyConfiguration.DisplayMode): Boolean =
    if (lobbyDisplayMode != LobbyConfiguration.DisplayMode.MAIN_LOBBY) {
        l2tabs.size == 1
    } else {
        false
    }

/**
 * True only for a Spin grid while the configuration is in MAIN_LOBBY mode.
 */
private fun isSpinGridInMainLobby(gridListType: GridListType, lobbyConfiguration: LobbyConfiguration): Boolean {
    return (gridListType is GridListType.Spin && lobbyConfiguration.getDisplayMode() == LobbyConfiguration.DisplayMode.MAIN_LOBBY)
}

/**
 * Places a tab indicator at the bottom-start, with the current tab's width and shifted by its left
 * edge. Whatever is drawn after this modifier is inset by padding dp on both sides. For example, a
 * 120dp tab with padding 16 gives an 88dp bar starting 16dp past the tab's left edge.
 */
@Composable
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    animated: Boolean,
    padding: Int
): Modifier {
    // Without animation the indicator jumps straight to the selected tab's width and left edge.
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
        // Width and offset animate separately over 250ms, so the indicator slides and resizes
        // toward the newly selected tab.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
        )

        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
        )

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


@Composable
fun lossProtectionFloatingAction(view: View) {
    val context = LocalContext.current
    // The container is transparent, rectangular and has zero elevation in both default and pressed
    // states, so only the hosted 100dp view is visible.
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
