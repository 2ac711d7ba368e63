/*
 * Draws one lobby row for a game definition: a stake column, a player-count column, an icon column
 * and an action area, with optional tag images drawn over the top edge of the card.
 * NewLobbyGridItemWithIcons reads flags from DisplayGameDef and its GameDef to pick colours, texts
 * and which action to show, and passes every user action back through its callback parameters
 * instead of handling it here. The validationEnum argument decides the action area: SCHEDULE_BET
 * shows the notify control plus a schedule text whose shakeOnClick trigger is bumped by row
 * clicks, and other values show playCustomButton. StaggeredIconGrid lays the feature icons out
 * with three in the first row and the rest in a second, and the preview composes one sample row.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hdw.models.RummyTheme
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.drawPlayPassShape
import com.pelnetec.common.compose.ui.extensions.drawSegmentShape
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.common.compose.ui.extensions.shakeOnClick
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.GameDefValidationEnum
import com.pelnetec.composelobyy.presentation.compose.tourneys.AutoResizeText
import com.pelnetec.composelobyy.presentation.compose.tourneys.FontSizeRange
import com.pelnetec.composelobyy.utils.ComposeLobbyUtils
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import com.pelnetec.startup.ConfigRummy

/**
 * Composes a single lobby row from displayGameDef and hands its GameDef to whichever callback
 * matches the user action. Theme colours are resource ids from rummyTheme, resolved with
 * colorResource on each composition, so a theme change recolours the row. index only feeds the
 * label passed to pLabel. onRowClick fires for taps on the row body, while the icon grid and the
 * action button have their own handlers.
 */
@Composable
fun NewLobbyGridItemWithIcons(
    displayGameDef: DisplayGameDef,
    onIconClick: (GameDef) -> Unit,
    onclick: (GameDef, ToolTipCoordinates?) -> Unit,
    onRowClick: () -> Unit = {},
    validationEnum: GameDefValidationEnum,
    hideRegCount: Boolean = false,
    openAtGenericText: String = "",
    notifyMeClick: (GameDef) -> Unit, updateNotifyScheduledBets: (GameDef) -> Unit,
    onAddCashClick: (GameDef) -> Unit,
    index: Int = 0, rummyTheme: RummyTheme,
    lobbyConfiguration: LobbyConfiguration
) {

    // Every callback below receives this GameDef, not the wrapping DisplayGameDef.
    val gameDef = displayGameDef.gameDef
    // The regular, practice, last-played and beginner palettes and their borders are picked by the
    // two when blocks on the row modifier, which test the same conditions in the same order.
    val regularBg = listOf(
        colorResource(rummyTheme.segmentGradientStart()),
        colorResource(rummyTheme.segmentGradientMiddle()),
        colorResource(rummyTheme.segmentGradientEnd())
    )
    val regularItemBorderColor = colorResource(rummyTheme.segmentBorder())
    val practicalItemBg = listOf(
        colorResource(rummyTheme.practiceGradientStart()),
        colorResource(rummyTheme.practiceGradientEnd())
    )
    val practiceItemBorderColor = colorResource(rummyTheme.practiceBorder())
    val lastPlayedItemBg = listOf(
        colorResource(rummyTheme.lastPlayedGradientStart()),
        colorResource(rummyTheme.lastPlayedGradientMiddle()),
        colorResource(rummyTheme.lastPlayedGradientEnd())
    )
    val beginnerItemBorderColor = colorResource(rummyTheme.beginnerBorder())
    val beginnerItemBg = listOf(
        colorResource(rummyTheme.beginnerGradientStart()),
        colorResource(rummyTheme.beginnerGradientMiddle()),
        colorResource(rummyTheme.beginnerGradientEnd())
    )
    val lastPlayedItemBorderColor = colorResource(rummyTheme.lastPlayedBorder())
    // The ends of this list are fully transparent white, so the gradient handed to
    // gradientVerticalDivider fades in to the theme divider colour and back out.
    val dividerColor = listOf<Color>(Color.White.copy(0f), colorResource(rummyTheme.dividerColor()), Color.White.copy(0f))
    val paddingSmall = 8.dp
    val paddingMedium = 12.dp
    // Holds the time of the last row click in SCHEDULE_BET mode and stays 0 until then. Its only
    // reader is shakeOnClick on the schedule text, so every change it sees comes from a row click.
    var trigger by remember { mutableLongStateOf(0L) }
    // Keyed on the gameDef and its bet text, so it is rebuilt when either changes.
    val betForDisplay = remember(gameDef, gameDef.betAmountText) { derivedStateOf { gameDef.betAmountText } }

    // Passed to clickable together with indication = null, so a press draws no indication.
    val interactionSource = remember { NoRippleInteractionSource() }
    // Keyed on validationEnum and onRowClick, so the lambda is rebuilt when either changes.
    // Without the keys, an old copy would keep testing a previous mode or call a previous
    // callback.
    val performClick = remember(validationEnum, onRowClick) {
        {
            // The trigger is written before onRowClick runs, so the schedule text gets its new
            // value even if the callback moves focus or navigates.
            if (validationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                trigger = System.currentTimeMillis()
            }
            onRowClick()
        }
    }
    // The row comes first in this Box and the tag images after it, so the tags are drawn over the
    // card.
    Box {
        // Modifier order matters here. The first padding is an outer margin left outside the
        // gradient and border. The later horizontal padding of 12dp sits inside the border, and
        // because clickable comes after it, taps on that 12dp inner strip do not reach
        // performClick.
        Row(
            modifier = Modifier
                .pLabel("Lobby_Item_$index", displayGameDef.pLabel)
                .padding(start = paddingSmall, end = paddingSmall, bottom = paddingSmall)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.horizontalGradient(
                        when {
                            // The first true branch wins. A beginner game that is also last played
                            // gets the beginner palette, while a row with showSegmentedBet and a
                            // non-empty segmentLabel gets the regular palette even if it is a
                            // beginner game. Only a row that matches none of the first three
                            // conditions and is not a cash game gets the practice palette.
                            displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty() -> regularBg
                            gameDef.isBeginner -> beginnerItemBg
                            displayGameDef.isLastPlayed -> lastPlayedItemBg
                            !gameDef.isCashGame -> practicalItemBg
                            else -> regularBg
                        }
                    ),
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    BorderStroke(
                        0.5.dp,
                        when {
                            // Mirrors the background when block branch for branch, so the border
                            // colour always belongs to the same row kind as the fill.
                            displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty() -> regularItemBorderColor
                            gameDef.isBeginner -> beginnerItemBorderColor
                            displayGameDef.isLastPlayed -> lastPlayedItemBorderColor
                            !gameDef.isCashGame -> practiceItemBorderColor
                            else -> regularItemBorderColor
                        }
                    ),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = performClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The gradient used as the text brush for the bet amount in both cash layouts.
            val realStakeColor = listOf(
                colorResource(rummyTheme.realStakeGradientStart()),
                colorResource(rummyTheme.realStakeGradientEnd())
            )
            // Three layouts for the left column, all 88dp wide: RealStake cash games, other cash
            // games, and practice games.
            if (gameDef.isCashGame) {
                // Compared ignoring case, so "realstake" and "REALSTAKE" also take this branch.
                if (gameDef.gameType.equals("RealStake", ignoreCase = true)) {
                    Column(
                        modifier = Modifier
                            .width(88.dp)
                            .padding(vertical = paddingSmall), // 8pt internal vertical padding
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Pt. Value",
                            color = colorResource(rummyTheme.ptValueColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The semantics block gives the bet text a fixed test tag and a content
                        // description built from betForDisplay. The same tag is used in the other
                        // cash layout, so tests find the bet under one tag in either layout.
                        Text(
                            modifier = Modifier
                                .semantics(false) {
                                    testTag = "bet_to_display"
                                    contentDescription = "BetAmount - ${betForDisplay.value}"
                                },
                            text = gameDef.betAmountText,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = a23FontFamily(),
                            style = TextStyle(brush = Brush.linearGradient(realStakeColor)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The entry fee is multiplied by 80 and the product is turned to text
                        // before ComposeLobbyUtils.trimTrailingZeros formats it. For example, an
                        // entryFee of 5 gives 400, shown after the rupee sign.
                        Text(
                            text = "Entry: ₹${
                                ComposeLobbyUtils.trimTrailingZeros(
                                    (gameDef.entryFee * 8 * 10).toString()
                                )
                            }",
                            color = colorResource(rummyTheme.entryTextColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    // Non-RealStake cash games show an "Entry" caption over gameDef.betAmountText
                    // and have no computed entry line.
                    Column(
                        modifier = Modifier
                            .width(88.dp)
                            .wrapContentHeight()
                            .padding(vertical = paddingSmall), // 8pt internal vertical padding
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Entry",
                            color = colorResource(rummyTheme.ptValueColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // Uses the same tag and description as the RealStake bet text, so a test
                        // sees one bet element whichever cash layout is drawn.
                        Text(
                            modifier = Modifier
                                .semantics(false) {
                                    testTag = "bet_to_display"
                                    contentDescription = "BetAmount - ${betForDisplay.value}"
                                },
                            text = gameDef.betAmountText,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = a23FontFamily(),
                            style = TextStyle(brush = Brush.linearGradient(realStakeColor)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            } else {
                // Practice rows show fixed "Practice" and "Entry: Free" texts and no bet amount.
                Column(
                    modifier = Modifier
                        .width(88.dp)
                        .wrapContentHeight()
                        .padding(vertical = paddingSmall), // 8pt internal vertical padding
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // "Practice" label
                    Text(
                        text = "Practice",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = a23FontFamily(),
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(rummyTheme.practiceTextGradientStart()),
                                    colorResource(rummyTheme.practiceTextGradientEnd())
                                )
                            )

                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(2.dp)) // Spacing between label and value

                    // "Entry: Free" row
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "Entry:",
                            color = colorResource(rummyTheme.entryTextColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "Free",
                            color = colorResource(rummyTheme.entryTextColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            // Separates the stake column from the player-count column.
            gradientVerticalDivider(
                colors = dividerColor
            )

            // weight(1f) gives this column all the width the two 88dp columns, the divider and the
            // action area leave free.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp), // Add padding for text inside column
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "${gameDef.playerCount} Players",
                    color = colorResource(rummyTheme.entryTextColor()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Practice rows show only the player count. Cash rows add either a live playing
                // count or the schedule text under it.
                if (gameDef.isCashGame) {
                    // Add spacing of 8.dp
                    Spacer(modifier = Modifier.height(paddingSmall))
                    // Outside SCHEDULE_BET mode the row shows how many are playing right now.
                    if (validationEnum != GameDefValidationEnum.SCHEDULE_BET) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Image(
                                painter = painterResource(id = R.drawable.person_online),
                                contentDescription = "person_online",
                                modifier = Modifier.size(10.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // The font may shrink from 12sp down to 8sp so that the count fits the
                            // remaining width on one line.
                            AutoResizeText(
                                text = "${gameDef.playingCount} Playing",
                                color = colorResource(rummyTheme.playingTextColor()),
                                fontWeight = FontWeight.Normal,
                                fontFamily = a23FontFamily(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                fontSizeRange = FontSizeRange(8.sp, 12.sp),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                    } else {
                        // Two lines: openAtGenericText from the caller, then the game's bet range.
                        val text = "$openAtGenericText\n${gameDef.betRange}"
                        // The trigger passed to shakeOnClick changes only when performClick runs
                        // in SCHEDULE_BET mode.
                        Text(
                            modifier = Modifier.shakeOnClick(trigger),
                            text = text,
                            color = colorResource(R.color.lb_hourly_text),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = a23FontFamily(),

                            )
                    }
                }
            }
            // Keeps an 88dp slot even when the icon grid is hidden, so the action area stays in
            // line across rows.
            Column(
                modifier = Modifier.width(88.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Looks the game up by gameId among the player's game passes held in
                // PlayerRepository.
                val isGamePass = GamePassUtils.hasPassForGame(
                    displayGameDef.gameDef.gameId,
                    PlayerRepository.gamePasses
                )
                // True only for a plain game: none of turbo, happy hours, sit and go, 20-40 or
                // leaderboard, ace level 0, and no game pass. For example, a game with only
                // isTurbo set makes this false, so the grid is drawn.
                val state =
                    (!displayGameDef.gameDef.isTurbo && !displayGameDef.gameDef.isHappyHours && !displayGameDef.gameDef.isSitAndGo && !displayGameDef.gameDef.is2040 && !displayGameDef.gameDef.isLeaderboard) && displayGameDef.aceLevelInfo.level == 0 && !isGamePass

                // When the grid is shown, a tap on it calls onIconClick and not the row click
                // handler.
                if (!state) {
                    StaggeredIconGrid(
                        displayGameDef = displayGameDef,
                        onclick = { onIconClick(gameDef) },
                        rummyTheme
                    )
                }
            }

            // Three action areas in order: the notify control for scheduled bets, a play pass chip
            // plus button when pLabel is non-empty in PLAY mode, and otherwise the button alone.
            if (validationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                // Notify is enabled only when both the game offers it and the global switch in
                // rummyCallbacks is on. For example, offered but switched off gives false and
                // calls updateNotifyScheduledBets, while not offered gives false with no call.
                var isCallbackEnabled = gameDef.isNotifyAvailable
                if (isCallbackEnabled) {
                    isCallbackEnabled = ConfigRummy.getInstance().rummyCallbacks.isNotifyEnabled
                    // The game offers notify but the global switch is off, so the host is told.
                    // This runs as an effect, once for each gameDef while that holds.
                    if (!isCallbackEnabled) {
                        LaunchedEffect(gameDef) {
                            updateNotifyScheduledBets(gameDef)
                        }
                    }
                }
                // isBetNotify receives the combined flag computed above, and a tap is reported
                // through notifyMeClick with this GameDef.
                notifyMe(notifyMeClick = { notifyMeClick(gameDef) }, isBetNotify = isCallbackEnabled, rummyTheme = rummyTheme)
            } else if (displayGameDef.pLabel.isNotEmpty() && validationEnum == GameDefValidationEnum.PLAY) {
                // Pinned to the top of the row, so the chip and the button start at the top edge
                // instead of the vertical centre.
                Column(
                    modifier = Modifier.align(Alignment.Top),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The chip is drawn only for cash games. Practice rows in this branch still
                    // get the spacer and the button.
                    if (gameDef.isCashGame) {
                        Box(
                            modifier = Modifier
                                .widthIn(max = 106.dp)
                                .drawPlayPassShape(
                                    colorList = listOf(
                                        colorResource(R.color.lobby_playpass_chip_bg_color_1),
                                        colorResource(R.color.lobby_playpass_chip_bg_color_2)
                                    )
                                )
                                .padding(vertical = 3.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = paddingSmall),
                                text = displayGameDef.pLabel,
                                color = colorResource(R.color.grid_lobby_bg),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = a23FontFamily(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                    }
                    Spacer(modifier = Modifier.height(paddingSmall))
                    // A button whose text is "Add Cash" in any case goes to onAddCashClick, but
                    // only when the DisplayGameDef's own validation value is not REDEEM_REQUEST
                    // and rummyCallbacks does not disable add cash. For example, "ADD CASH" with
                    // add cash disabled falls through to onclick with the tooltip coordinates.
                    playCustomButton(
                        validationEnum = validationEnum,
                        onclick = { buttonText, toolTipCoordinates ->
                            if (buttonText.equals(
                                    "Add Cash",
                                    ignoreCase = true
                                ) && displayGameDef.gameDefValidationEnum != GameDefValidationEnum.REDEEM_REQUEST && !ConfigRummy.getInstance().rummyCallbacks.isAddCashDisabled()
                            ) {
                                onAddCashClick(gameDef)
                            } else {
                                onclick(gameDef, toolTipCoordinates)
                            }
                        }, rummyTheme = rummyTheme
                    )
                }
            } else {
                // The same routing as in the play pass branch, used without the chip for every
                // other validation value.
                playCustomButton(
                    validationEnum = validationEnum,
                    onclick = { buttonText, toolTipCoordinates ->
                        if (buttonText.equals(
                                "Add Cash",
                                ignoreCase = true
                            ) && displayGameDef.gameDefValidationEnum != GameDefValidationEnum.REDEEM_REQUEST && !ConfigRummy.getInstance().rummyCallbacks.isAddCashDisabled()
                        ) {
                            onAddCashClick(gameDef)
                        } else {
                            onclick(gameDef, toolTipCoordinates)
                        }
                    }, rummyTheme = rummyTheme
                )
            }
        }


        // A beginner or last-played tag is drawn only when there is no segment label. When both
        // flags hold, the beginner icon and description win, matching the background priority.
        if ((gameDef.isBeginner || displayGameDef.isLastPlayed) && displayGameDef.segmentLabel.isEmpty()) {
            val resource =
                if (gameDef.isBeginner) rummyTheme.beginnerTagIcon() else rummyTheme.lastPlayedTagIcon()
            // semantics with an empty block adds no properties of its own, and the content
            // description still names the tag.
            Image(
                painter = painterResource(resource),
                contentDescription = if (gameDef.isBeginner) "Beginner Tag" else "Last Played",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .semantics(false) {}

            )
        }

        // Unlike the background test, this also needs a cash game, so a practice row with a
        // segment label gets the regular palette but no segment tag.
        if (gameDef.isCashGame && displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .widthIn(max = 106.dp)
                    .align(Alignment.TopCenter)
                    .drawSegmentShape(
                        colorList = listOf(
                            colorResource(R.color.lobby_segmented_tag_bg_color_1),
                            colorResource(R.color.lobby_segmented_tag_bg_color_2),
                            colorResource(R.color.lobby_segmented_tag_bg_color_3),
                            colorResource(R.color.lobby_segmented_tag_bg_color_4),
                            colorResource(R.color.lobby_segmented_tag_bg_color_5)
                        ),
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label is uppercased and limited to one line with an ellipsis inside the
                // 106dp maximum width.
                Text(
                    modifier = Modifier
                        .padding(horizontal = paddingMedium),
                    text = displayGameDef.segmentLabel.uppercase(),
                    color = colorResource(R.color.grid_lobby_bg),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

}

/**
 * Composes a sample RealStake row in PLAY mode with the current lobby theme and no-op callbacks.
 * Turbo, happy hours and leaderboard are set, so the plain-game test fails and StaggeredIconGrid
 * draws those three icons among its entries.
 */
@Composable
@Preview
fun previewNewLobbyGridIcons() {
    NewLobbyGridItemWithIcons(
        displayGameDef = DisplayGameDef(
            gameDef = GameDef().apply {
                discountRate = 0.05f
                isPlayPassEnabled = true
                betAmountText
                gameType = "RealStake"
                isBeginner = true
                isNotifyAvailable = true
                isTurbo = true
                isHappyHours = true
                isLeaderboard = true
            },
        ),
        onIconClick = {},
        onclick = { entity, toolTipCoordinates -> },
        validationEnum = GameDefValidationEnum.PLAY,
        notifyMeClick = {},
        updateNotifyScheduledBets = {},
        onAddCashClick = {},
        rummyTheme = DataRepository.currentLobby,
        lobbyConfiguration = LobbyConfiguration()
    )
}

/**
 * Builds the list of feature icons from the flags on displayGameDef, puts the first three in one
 * row and any others in a second row, and makes the whole block one clickable area that calls
 * onclick.
 */
@Composable
fun StaggeredIconGrid(
    displayGameDef: DisplayGameDef,
    onclick: () -> Unit,
    rummyTheme: RummyTheme
) {

    // Each pair holds a test tag and the value passed to painterResource. The insertion order
    // below fixes the on-screen order.
    val iconList = mutableListOf<Pair<String, Int>>()
    if (displayGameDef.gameDef.isTurbo) iconList.add(
        "turbo_tag" to rummyTheme.turboTagIcon()
    )
    if (displayGameDef.gameDef.isHappyHours) iconList.add("happyhours_tag" to R.drawable.grid_hh)
    if (displayGameDef.gameDef.isSitAndGo) iconList.add(
        "sng_tag" to rummyTheme.sngTagIcon()
    )
    if (displayGameDef.gameDef.is2040) iconList.add(
        "20_40_tag" to rummyTheme.twentyFortyTagIcon()
    )
    if (displayGameDef.isPlayPassAvailable) iconList.add("gamepass_tag" to R.drawable.game_pass)
    // The ace level value itself is the second element of the pair, so it is what painterResource
    // receives for this icon.
    if (displayGameDef.aceLevelInfo.level != 0) iconList.add("acelevel_tag" to displayGameDef.aceLevelInfo.level)
    if (displayGameDef.gameDef.isLeaderboard) iconList.add("leaderboard_tag" to R.drawable.grid_lb)

    val interactionSource = remember { NoRippleInteractionSource() }

    // For example, five icons give three in the first row and two in the second. With all seven
    // flags set, the second row holds four.
    val firstRowIcons = iconList.take(3)
    val secondRowIcons = iconList.drop(3)

    // clickable with indication = null shows no press indication, and taps anywhere in the column,
    // gaps included, reach onclick.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onclick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // First row
        Row(
            modifier = Modifier
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each icon is 14dp high and keeps its own width. Its test tag is the first element of
            // the pair.
            firstRowIcons.forEachIndexed { index, icon ->
                Image(
                    painter = painterResource(icon.second),
                    contentDescription = "icons${icon.first}",
                    modifier = Modifier
                        .height(14.dp)
                        .wrapContentWidth()
                        .semantics(false) { testTag = icon.first }

                )
                // The 8dp gap goes only between icons, so a row of n icons has n - 1 spacers and
                // none after the last one.
                if (index != firstRowIcons.size - 1) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
        // An empty second row adds neither the row nor its 8dp top spacer, so a grid of three or
        // fewer icons is a single row high.
        if (secondRowIcons.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                secondRowIcons.forEachIndexed { index, icon ->
                    Image(
                        painter = painterResource(icon.second),
                        contentDescription = "icons${icon.first}",
                        modifier = Modifier
                            .height(14.dp)
                            .wrapContentWidth()
                            .semantics(false) { testTag = icon.first }

                    )
                    if (index != secondRowIcons.size - 1) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}
