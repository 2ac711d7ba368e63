/*
 * Draws one lobby row for a spin game: the entry bet, a win-up-to amount, a player count and an
 * action button, on a gradient whose colors depend on the row's category. chooseColorList and
 * chooseColor check the category flags in the same order, so the background gradient and the
 * border always come from the same color set. A row click calls onRowClick and, for SCHEDULE_BET,
 * stores a timestamp in shakeTrigger that feeds shakeOnClick on the open-at text. For SCHEDULE_BET
 * the trailing slot is a notify-me button; for every other value it is playCustomButton, whose
 * click is sent to either onAddCashClick or onclick. A tag may be drawn over the top center: an
 * icon when segmentLabel is empty, or a segment-label tag when it is not.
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.pelnetec.common.compose.ui.extensions.drawSegmentShape
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.common.compose.ui.extensions.shakeOnClick
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.GameDefValidationEnum
import com.pelnetec.composelobyy.presentation.compose.tourneys.AutoResizeText
import com.pelnetec.composelobyy.presentation.compose.tourneys.FontSizeRange
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.startup.ConfigRummy

import java.util.Locale

/**
 * The row is a Box so the tags drawn after the Row sit over the row's top edge. index is used only
 * to build the "Lobby_Item_" label given to pLabel.
 */
@Composable
fun NewSpinLobbyGridItem(
    displayGameDef: DisplayGameDef,
    hideRegCount: Boolean = false,
    openAtGenericText: String = "",
    onclick: (GameDef, ToolTipCoordinates?) -> Unit,
    onRowClick: () -> Unit = {},
    validationEnum: GameDefValidationEnum,
    notifyMeClick: (GameDef) -> Unit,
    updateNotifyScheduledBets: (GameDef) -> Unit,
    onAddCashClick: (GameDef) -> Unit,
    index: Int = 0,
    rummyTheme: RummyTheme,
    lobbyConfiguration: LobbyConfiguration,
) {
    val gameDef = displayGameDef.gameDef

    // Extract colors from the theme
    val gradientItem1 = colorResource(rummyTheme.gridGradientColor1)
    val gradientItem2 = colorResource(rummyTheme.gridGradientColor2)
    val gradientItem3 = colorResource(rummyTheme.gridGradientColor3)
    // gradientItem4 holds the grid border color, not a fourth gradient stop; it is passed only to
    // chooseColor.
    val gradientItem4 = colorResource(rummyTheme.gridBorderColor)

    val regularGradientItem1 = colorResource(rummyTheme.regularGradientColor1)
    val regularGradientItem2 = colorResource(rummyTheme.regularGradientColor2)
    // The regular set has two gradient stops and a border, while the others have three stops, so
    // regular rows get a two-color gradient.
    val regularGradientItem3 = colorResource(rummyTheme.regularBorderColor)

    val lastPlayedGradientItem1 = colorResource(rummyTheme.lastPlayedGradientColor1)
    val lastPlayedGradientItem2 = colorResource(rummyTheme.lastPlayedGradientColor2)
    val lastPlayedGradientItem3 = colorResource(rummyTheme.lastPlayedGradientColor3)
    val lastPlayedGradientItem4 = colorResource(rummyTheme.lastPlayedBorderColor)

    val bonusGradientItem1 = colorResource(rummyTheme.beginnerGradientColor1)
    val bonusGradientItem2 = colorResource(rummyTheme.beginnerGradientColor2)
    val bonusGradientItem3 = colorResource(rummyTheme.beginnerGradientColor3)
    val bonusGradientItem4 = colorResource(rummyTheme.beginnerBorderColor)

    // Holds the time of the last row click on a scheduled bet, with 0 meaning no click yet. Each
    // click writes a new millisecond value, so shakeOnClick gets a changed argument every time.
    var shakeTrigger by remember { mutableLongStateOf(0L) }
    // The derivedStateOf is keyed on gameDef, so it is rebuilt when a different displayGameDef
    // arrives at this position.
    val finalBet = remember(gameDef) { derivedStateOf { gameDef.betForDisplay } }

    // A left-to-right gradient built from whichever list chooseColorList picks. For a beginner bet
    // with no segment label it uses the three beginner colors.
    val backgroundBrush = Brush.horizontalGradient(
        chooseColorList(
            displayGameDef,
            listOf(gradientItem1, gradientItem2, gradientItem3),
            gameDef,
            listOf(bonusGradientItem1, bonusGradientItem2, bonusGradientItem3),
            listOf(lastPlayedGradientItem1, lastPlayedGradientItem2, lastPlayedGradientItem3),
            listOf(regularGradientItem1, regularGradientItem2)
        )
    )
    // chooseColor uses the same branch order as chooseColorList, so a last-played row gets both
    // the last-played gradient and the last-played border.
    val borderColor =
        chooseColor(
            displayGameDef, gradientItem4,
            gameDef, bonusGradientItem4,
            lastPlayedGradientItem4,
            regularGradientItem3
        )

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered so one instance is kept across recompositions. It is used together with
        // indication = null, so no press effect is drawn.
        val interactionSource = remember { NoRippleInteractionSource() }
        // Keyed on validationEnum and onRowClick, so the lambda is rebuilt whenever either changes
        // and never calls a stale callback or tests an old enum. shakeTrigger is a state delegate,
        // so writing it from inside the lambda still triggers recomposition.
        val onClick: () -> Unit = remember(validationEnum, onRowClick) {
            {
                if (validationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                    // The shake is set only for scheduled bets. Other rows only call onRowClick.
                    shakeTrigger = System.currentTimeMillis()
                }
                onRowClick()
            }
        }

        // Modifier order matters here. The first padding leaves an 8dp gap outside the background
        // and border between rows. The 12dp horizontal padding is applied before clickable, so
        // taps on those 12dp side strips do not reach onClick.
        Row(
            modifier = Modifier
                .pLabel("Lobby_Item_" + index, displayGameDef.pLabel)
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = backgroundBrush,
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    border = BorderStroke(0.5.dp, borderColor),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically // Ensures content is vertically centered
        ) {
            // A gradient brush used as the TextStyle brush of the bet amount text, so the amount
            // is filled with the two theme colors instead of a solid color.
            val amountTextStyleBGBrush = Brush.linearGradient(
                colors = listOf(
                    colorResource(rummyTheme.betAmountGradientColor1),
                    colorResource(rummyTheme.betAmountGradientColor2),
                )
            )

            // Bet Amount
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .wrapContentHeight()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                // Align text content horizontally within its column
                horizontalAlignment = Alignment.Start
            ) {
                // The labels "Entry", "Win up to", "Players" and "Playing" are fixed English text,
                // not resources.
                Text(
                    text = "Entry",
                    color = colorResource(rummyTheme.labelTextColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(2.dp))
                // finalBet is read through the remembered derived state. The test tag and content
                // description let tests find the amount and check its value.
                Text(
                    text = finalBet.value,
                    modifier = Modifier.semantics {
                        testTag = "bet_to_display_spin"
                        contentDescription = "BetAmount - ${finalBet.value}"
                    },
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(brush = amountTextStyleBGBrush)
                )
            }


            // Transparent at both ends with the theme color in the middle, so the divider fades
            // out toward its top and bottom.
            val dividerColor = listOf(
                Color.White.copy(alpha = 0f),
                colorResource(rummyTheme.dividerColor),
                Color.White.copy(alpha = 0f)
            )
            gradientVerticalDivider(colors = dividerColor)

            // winUpTo
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                // Align text content horizontally within its column
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Win up to",
                    color = colorResource(rummyTheme.labelTextColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(5.dp))
                // maxWinAmount is shown as is, after a fixed prefix character. The column is 80dp
                // wide with 16dp of start padding, which leaves 64dp for this text, and
                // AutoResizeText is given a range of 10.sp to 16.sp.
                val winUpTo = "\u20b9${gameDef.maxWinAmount}"
                AutoResizeText(
                    text = winUpTo,
                    primaryFontSize = FontSizeRange(10.sp, 16.sp),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(rummyTheme.valueTextColor),
                    fontWeight = FontWeight.Bold,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Players playing
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center, // Keeps texts vertically centered
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "${gameDef.maxPlayers} Players",
                    color = colorResource(rummyTheme.valueTextColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = a23FontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )


                Spacer(modifier = Modifier.height(8.dp))
                // Rows other than scheduled bets show the live playing count. Scheduled bets show
                // the open time instead.
                if (validationEnum != GameDefValidationEnum.SCHEDULE_BET) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.person_online),
                            contentDescription = "person_online",
                            modifier = Modifier.size(10.dp)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        AutoResizeText(
                            text = "${gameDef.playingCount} Playing",
                            primaryFontSize = FontSizeRange(8.sp, 12.sp),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(rummyTheme.playingTextColor),
                            fontWeight = FontWeight.Normal,
                            fontFamily = a23FontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    // openAtGenericText is joined directly to openAtTime with no separator, so any
                    // spacing must come from the caller. With the default empty string, only
                    // openAtTime is shown.
                    Text(
                        text = "$openAtGenericText${gameDef.openAtTime}",
                        modifier = Modifier
                            .shakeOnClick(shakeTrigger),
                        color = colorResource(id = R.color.lb_hourly_text),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = a23FontFamily(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            }

            // Starts from isNotifyMeAvailable. For scheduled bets it is then narrowed by the
            // notification setting. With available = true and the setting false, the button gets
            // false and updateNotifyScheduledBets runs. With available = false, the setting is not
            // read and the effect is not launched.
            var buttonOptions = gameDef.isNotifyMeAvailable
            if (validationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                if (buttonOptions) {
                    buttonOptions = ConfigRummy.getInstance().rummyCallbacks.isScheduledBetNotificationEnabled()
                    if (buttonOptions.not()) {
                        // This call runs in an effect keyed on gameDef, so recomposition alone
                        // does not repeat it.
                        LaunchedEffect(gameDef) {
                            updateNotifyScheduledBets(gameDef)
                        }
                    }
                }

                // The notify-me button receives the click lambda bound to this gameDef and the
                // flag computed above.
                notifyMe(
                    { notifyMeClick(gameDef) },
                    buttonOptions,
                    rummyTheme
                )
            } else {
                // A click counts as Add Cash only when the label matches "Add Cash" ignoring case,
                // the row's own gameDefValidationEnum is not REDEEM_REQUEST, and add cash is not
                // disabled. Any other click, including Add Cash on a REDEEM_REQUEST row, goes to
                // onclick with the tooltip coordinates.
                playCustomButton(
                    validationEnum = validationEnum,
                    onclick = { label, coordinates ->
                        if (label.equals(
                                "Add Cash",
                                ignoreCase = true
                            ) && displayGameDef.gameDefValidationEnum != GameDefValidationEnum.REDEEM_REQUEST && !ConfigRummy.getInstance().rummyCallbacks.isAddCashDisabled()
                        ) {
                            onAddCashClick(gameDef)
                        } else {
                            onclick(gameDef, coordinates)
                        }
                    },
                    rummyTheme = rummyTheme
                )
            }
        }

        // This icon and the segment tag below never both appear, because one needs segmentLabel to
        // be empty and the other needs it to be non-empty.
        if ((gameDef.isBeginnerBet || displayGameDef.isLastPlayed) && displayGameDef.segmentLabel.isEmpty()) {
            val iconId =
                if (gameDef.isBeginnerBet) rummyTheme.beginnerTagIcon else rummyTheme.lastPlayedTagIcon
            Image(
                painter = painterResource(id = iconId),
                contentDescription = if (gameDef.isBeginnerBet) "Beginner Tag" else "Last Played",
                modifier = Modifier
                    .align(alignment = Alignment.TopCenter)
                    .semantics {
                        testTag = "banner_tag"
                    }
            )
        }
        // All three conditions must hold. A segmented bet whose showSegmentedBet is false gets no
        // tag, even though chooseColorList still gives it the segment gradient when no earlier
        // branch matches.
        if (gameDef.isSegmentedBet && displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty()) {
            val segmentLabelTagBGColors = listOf(
                colorResource(R.color.lobby_segmented_tag_bg_color_1),
                colorResource(R.color.lobby_segmented_tag_bg_color_2),
                colorResource(R.color.lobby_segmented_tag_bg_color_3),
                colorResource(R.color.lobby_segmented_tag_bg_color_4),
                colorResource(R.color.lobby_segmented_tag_bg_color_5),
            )
            // The tag is capped at 106dp, and longer labels are ellipsized to a single line.
            Box(
                modifier = Modifier
                    .widthIn(max = 106.dp) // Consistent max width
                    .align(alignment = Alignment.TopCenter)
                    .drawSegmentShape(colorList = segmentLabelTagBGColors),
                contentAlignment = Alignment.Center // Center the text
            ) {
                val labelText =
                    displayGameDef.segmentLabel.uppercase(Locale.ROOT) // Uppercase for tag
                Text(
                    text = labelText,
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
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
 * Picks the background gradient by checking the flags in order, and the first match wins. A shown
 * segment label comes first, then beginner, then last played, then any segmented bet, and then
 * regular. For example, a beginner bet that is also last played with an empty label gets the bonus
 * colors.
 */
fun chooseColorList(
    displayGameDef: DisplayGameDef,
    gradientColors: List<Color>,
    gameDef: GameDef,
    bonusGradientColors: List<Color>,
    lastPlayedGradientColors: List<Color>,
    regularGradientColors: List<Color>,
): List<Color> = when {
    displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty() -> {
        gradientColors
    }

    gameDef.isBeginnerBet -> {
        bonusGradientColors
    }

    displayGameDef.isLastPlayed -> {
        lastPlayedGradientColors
    }

    gameDef.isSegmentedBet -> {
        gradientColors
    }

    else -> {
        regularGradientColors
    }
}

/**
 * Mirrors chooseColorList branch for branch, but returns a single border color. The two must be
 * changed together, or a row's border will stop matching its gradient.
 */
fun chooseColor(
    displayGameDef: DisplayGameDef,
    gradientItem1: Color,
    gameDef: GameDef,
    bonusGradientItem1: Color,
    lastPlayedGradientItem1: Color,
    regularGradientItem1: Color
): Color = when {
    displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty() -> {
        gradientItem1
    }

    gameDef.isBeginnerBet -> {
        bonusGradientItem1
    }

    displayGameDef.isLastPlayed -> {
        lastPlayedGradientItem1
    }

    gameDef.isSegmentedBet -> {
        gradientItem1
    }

    else -> {
        regularGradientItem1
    }
}

/**
 * Uses SCHEDULE_BET, so the preview shows the open-at text and the notify-me path. It reads
 * DataRepository.rummyTheme and the ConfigRummy instance during composition, so both must be
 * available for the preview to render.
 */
@Preview
@Composable
fun previewNewSpinGridView() {
    val gameDef = GameDef()
    gameDef.isEnabled = true
    gameDef.betAmount = 100f
    gameDef.prizeAmount = 100000
    gameDef.tableSize = 6
    gameDef.activePlayers = 222
    NewSpinLobbyGridItem(
        displayGameDef = DisplayGameDef(gameDef),
        onclick = { _, _ -> },
        validationEnum = GameDefValidationEnum.SCHEDULE_BET,
        notifyMeClick = {},
        updateNotifyScheduledBets = {},
        onAddCashClick = {},
        rummyTheme = DataRepository.rummyTheme,
        lobbyConfiguration = LobbyConfiguration()
    )
}
