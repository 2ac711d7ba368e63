/*
 * Renders the tourney lobby from LobbyTourneysViewModel's flows. The tab row, the pager and the
 * page content all index into one trimmed page list. User actions go straight back to view-model
 * calls. Effects drive the pager and the snackbar from view-model state, and reset that state once
 * handled. TourneyStripPage lays out one tab and TourneyCard one tourney. The screen owns the
 * prize tooltip popup, which a card opens through viewModel.showPrizeInfo.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelnetec.GVHelper
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.composelobyy.presentation.LobbyTourneysViewModel
import com.pelnetec.composelobyy.presentation.SnackbarInfo
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.TourneyPrizeItemContent
import com.pelnetec.composelobyy.presentation.compose.a23FontFamily
import com.pelnetec.composelobyy.utils.TourneyFilterUtils
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import kotlinx.coroutines.launch

/**
 * Fixed palette. tabBg is behind the tab strip. cardBg is used for cards and unselected filter
 * chips. gold marks the selected tab and chip, and colours the prize text, normal timers, the
 * register button and the spinner.
 */
private val tabBg = Color(0xFF1B1B2F)
private val cardBg = Color(0xFF26263D)
private val gold = Color(0xFFEABF69)

/**
 * The tourney lobby: a tab strip over a pager with one page per tourney tab (after the pager
 * offset), each a filter row and the tab's tourney cards, with the prize tooltip, a snackbar
 * and a progress spinner.
 */
@Composable
fun TourneysScreen(viewModel: LobbyTourneysViewModel) {
    // Collected with lifecycle awareness, so collection pauses while the host is below STARTED and
    // the last value stays shown.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val forcePagerOffset by viewModel.forcePagerOffsetState.collectAsStateWithLifecycle()
    val showProgress by viewModel.showProgress.collectAsStateWithLifecycle()
    val prizeTooltip by viewModel.showPrizeInfoTooltip.collectAsStateWithLifecycle()
    val snackBar by viewModel.snackBarState.collectAsStateWithLifecycle()
    // Toggled by the view model. Cards read it to show or hide timers whose state ends in "blink".
    val blinkVisible by viewModel.blinkVisible.collectAsStateWithLifecycle()

    // Leading strips are skipped. With 5 strips and pagerOffset 2, the pager shows 3 pages and
    // page 0 is strips[2]. A negative offset counts as 0. Every page index below refers to this
    // list, not to state.strips.
    val pages = state.strips.drop(state.pagerOffset.coerceAtLeast(0))
    // The page-count lambda is read again by the pager, so a new strip list resizes the pager
    // without recreating its state.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the request and the page count, so a forced jump that arrives before any page
    // exists runs once pages appear. The position is clamped to the last page. The reset call runs
    // only after the scroll finishes.
    LaunchedEffect(forcePagerOffset, pages.size) {
        val (position, force) = forcePagerOffset
        if (force && pages.isNotEmpty()) {
            pagerState.scrollToPage(position.coerceIn(0, pages.size - 1))
            viewModel.resetPagerOffset()
        }
    }
    // settledPage changes only when a swipe or animated scroll comes to rest, so selectTab fires
    // once per landing rather than during a drag. The effect restarts on a new page count so the
    // collector reads the current pages list. An index past the end is ignored.
    LaunchedEffect(pagerState, pages.size) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            pages.getOrNull(page)?.let { viewModel.selectTab(it.tourneyTabType) }
        }
    }
    // showSnackbar suspends until the snackbar is dismissed or times out, so resetSnackbar runs
    // after it is gone. A new snackBar value cancels this effect and starts it over. Any
    // SnackbarInfo value other than ShowSnackBar shows nothing.
    LaunchedEffect(snackBar) {
        (snackBar as? SnackbarInfo.ShowSnackBar)?.let {
            snackbarHostState.showSnackbar(it.message)
            viewModel.resetSnackbar()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tabBg)
                    .horizontalScroll(rememberScrollState()),
            ) {
                // A tab's label falls back to its tab type when the display name is empty. Tapping
                // a tab animates the pager to it. The highlight follows currentPage, which updates
                // mid-swipe, unlike the settledPage used for selectTab.
                pages.forEachIndexed { index, strip ->
                    val selected = index == pagerState.currentPage
                    Text(
                        text = strip.tabDisplayName.ifEmpty { strip.tourneyTabType },
                        modifier = Modifier
                            .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        color = if (selected) gold else Color.White,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        fontFamily = a23FontFamily(),
                    )
                }
            }
            // weight(1f) gives the pager all the height left under the tab row.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                pages.getOrNull(page)?.let { TourneyStripPage(it, viewModel, blinkVisible) }
            }
        }
        // Declared after the Column inside the Box, so the spinner draws over the pages.
        if (showProgress) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = gold)
        }
        // Shown only while the tooltip model has show set. It sits right under the tapped prize
        // text: text at window y 300 with height 40 puts the popup at y 340. Both an outside tap
        // and a tap on the card call clearPrizeTooltip.
        prizeTooltip?.takeIf { it.show }?.let { tooltip ->
            val position = tooltip.toolTipCoordinates.windowPosition
            Popup(
                offset = IntOffset(position.x.toInt(), position.y.toInt() + tooltip.toolTipCoordinates.size.height),
                onDismissRequest = { viewModel.clearPrizeTooltip() },
            ) {
                Column(
                    modifier = Modifier
                        .widthIn(max = 260.dp)
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .clickable { viewModel.clearPrizeTooltip() }
                        .padding(10.dp),
                ) {
                    Text(tooltip.tooltipHeaderContent, color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = a23FontFamily())
                    // A tooltip without a tourney, or a tourney without a prize structure, lists
                    // no rows.
                    val prizes = tooltip.tourneyGameDef?.prizeStructure.orEmpty()
                    // Each row comes from building TourneyPrizeItemContent over the whole prize
                    // list and invoking it with the row's index.
                    LazyColumn { items(prizes.size) { TourneyPrizeItemContent(prizes).run { invoke(it) } } }
                }
            }
        }
        // Declared last, so the snackbar draws above the pages and the spinner.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** One tab: its filter choices and the tourney cards, under the freeroll statement when it has one. */
@Composable
private fun TourneyStripPage(
    strip: TourneysPagerStripState,
    viewModel: LobbyTourneysViewModel,
    blinkVisible: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The filter row is the list's first item, so it scrolls away with the cards.
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
            item {
                Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                    strip.defFilterModel.forEachIndexed { index, choice ->
                        Text(
                            text = choice.label,
                            modifier = Modifier
                                .padding(end = 6.dp, bottom = 8.dp)
                                .background(if (choice.isSelected) gold else cardBg, RoundedCornerShape(12.dp))
                                .clickable {
                                    // Builds a new choice list rather than changing the shown one.
                                    // The tapped choice flips, and a tapped sort choice clears the
                                    // other sort choices. With Low to High selected, tapping High
                                    // to Low leaves only High to Low. Tapping a selected sort
                                    // again leaves no sort. The whole list then goes to
                                    // onFilterApplyClick with the tab type.
                                    val toggled = strip.defFilterModel.mapIndexed { i, item ->
                                        when {
                                            i == index -> item.copy(isSelected = !item.isSelected)
                                            // The two sort choices exclude each other.
                                            choice.group == TourneyFilterUtils.SORT && item.group == TourneyFilterUtils.SORT -> item.copy(isSelected = false)
                                            else -> item
                                        }
                                    }
                                    viewModel.onFilterApplyClick(toggled, strip.tourneyTabType)
                                }
                                .padding(horizontal = 10.dp, vertical = 4.dp),
                            color = if (choice.isSelected) Color.Black else Color.White,
                            fontSize = 12.sp,
                            fontFamily = a23FontFamily(),
                        )
                    }
                }
            }
            // When isListShow is false, only the filter row remains.
            if (strip.isListShow) {
                // Keyed by tourneyId, so a card keeps its remembered prize coordinates when the
                // list reorders. LazyColumn throws on a duplicate key, so ids must be unique
                // within a tab.
                itemsIndexed(strip.plainGamesList, key = { _, def -> def.tourneyId }) { index, def ->
                    TourneyCard(def, index, strip.tourneyTabType, viewModel, blinkVisible)
                }
            }
        }
        // the freeroll statement over the tab's list, with its add-cash button
        if (strip.showFreerollStatement && strip.freerollFilterStatement.isNotEmpty()) {
            // The add-cash source sent is always Tourney_Freeroll.
            FreeRollLTCView(strip.freerollFilterStatement) { viewModel.onAddCashClick("Tourney_Freeroll") }
        }
    }
}

/** A tourney card: name, prize (tap for the prize structure), entry, status, countdown and the register button. */
@Composable
private fun TourneyCard(
    def: TourneyGameDef,
    index: Int,
    tourneyTabType: String,
    viewModel: LobbyTourneysViewModel,
    blinkVisible: Boolean,
) {
    // Refreshed on every layout of the prize text. It is null until the first layout, and a tap
    // before then does nothing.
    var prizeCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // A tap anywhere on the card goes to onTourneyItemClick, except on the info mark, the prize
    // text and the register button, which handle their own taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .background(cardBg, RoundedCornerShape(8.dp))
            .clickable { viewModel.onTourneyItemClick(def, tourneyTabType) }
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A non-empty customTabTag replaces the tourney name as the card title.
            Text(
                text = def.customTabTag.ifEmpty { def.tourneyName },
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = a23FontFamily(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "ⓘ",
                modifier = Modifier
                    .clickable { viewModel.onInfoIconClicked(def, tourneyTabType) }
                    .padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
        Text(
            text = TourneyLobbyUtils.getPrizeText(def),
            modifier = Modifier
                .onGloballyPositioned { prizeCoordinates = it }
                .clickable {
                    // Sends the text's window and root positions and its size, so the screen can
                    // place the popup under it. The card's index in the tab list is sent as well.
                    prizeCoordinates?.let { coordinates ->
                        viewModel.showPrizeInfo(
                            ToolTipDataModel(
                                toolTipCoordinates = ToolTipCoordinates(
                                    coordinates.positionInWindow(),
                                    coordinates.positionInRoot(),
                                    coordinates.size,
                                ),
                                show = true,
                                tooltipHeaderContent = "Prize Structure",
                                tourneyGameDef = def,
                            ),
                            index,
                        )
                    }
                },
            color = gold,
            fontSize = 13.sp,
            fontFamily = a23FontFamily(),
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Whether the entry reads as free is decided from the tourney name via
            // GVHelper.isFreeTourney, not from the fee.
            Text(
                text = "Entry: " + TourneyLobbyUtils.getEntryValue(def, GVHelper.isFreeTourney(def.tourneyName)),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = a23FontFamily(),
            )
            Text(text = def.strRegistrationText, color = Color.LightGray, fontSize = 12.sp, fontFamily = a23FontFamily())
        }
        Text(text = def.status, color = Color.LightGray, fontSize = 12.sp, fontFamily = a23FontFamily())
        // Hidden when timerState is "none". States ending in "blink" show only while blinkVisible
        // is true, so they flash as the view model toggles it; other states show steadily. A state
        // starting with "countdown_red" is drawn red, so "countdown_red_blink" flashes in red.
        if (def.timerState != "none" && (blinkVisible || !def.timerState.endsWith("blink"))) {
            Text(
                text = def.timerText,
                color = if (def.timerState.startsWith("countdown_red")) Color(0xFFF0745C) else gold,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = a23FontFamily(),
            )
        }
        // An empty late-registration label adds no line.
        if (def.lateRegistrationLabelText.isNotEmpty()) {
            Text(text = def.lateRegistrationLabelText, color = Color.LightGray, fontSize = 11.sp, fontFamily = a23FontFamily())
        }
        // Shows actualStatus as the button text. Every tap goes to onRegisterClicked, whatever
        // that text says.
        Text(
            text = def.actualStatus,
            modifier = Modifier
                .align(Alignment.End)
                .background(gold, RoundedCornerShape(4.dp))
                .clickable { viewModel.onRegisterClicked(def, tourneyTabType) }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = a23FontFamily(),
        )
    }
}
