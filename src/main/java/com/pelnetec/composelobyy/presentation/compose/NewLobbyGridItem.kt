/*
 * Draws one lobby row for a game definition, along with the small pieces the row is built from.
 * newLobbyGridItem places a Row of three areas inside a Box: a fixed-width stake column, a
 * weighted players column and a right-hand action area. The Box can also overlay a tag at its top
 * center. selectGradientColors and selectSolidColor choose the row's fill and border using one
 * shared priority order. The action area is notifyMe for scheduled bets, otherwise
 * playCustomButton, which can sit under a play-pass chip; the button's click routes back through
 * the row to onAddCashClick or onclick, along with the button's last laid-out coordinates. Row
 * taps run one remembered lambda that also stamps animationTrigger, a timestamp the schedule text
 * reads to shake.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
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
import com.pelnetec.composelobyy.utils.ComposeLobbyUtils
import com.pelnetec.db.DataRepository
import com.pelnetec.db.GameDef
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.startup.ConfigRummy
import java.util.Locale

/**
 * Draws a thin vertical bar filled with a top-to-bottom gradient of colors. The brush is built on
 * first composition and reused afterwards, because remember has no key.
 */
@Composable
fun gradientVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    colors: List<Color>,
) {
    val brush = remember {
        Brush.verticalGradient(
            colors = colors
        )
    }

    // The 12dp vertical padding comes before height, so the bar takes 52 + 24 = 76dp of layout
    // height while the gradient fills only the inner 52dp of width thickness.
    Box(
        modifier = modifier
            .padding(vertical = 12.dp)
            .height(52.dp)
            .width(thickness)
            .background(
                brush = brush
            )
    )
}

/**
 * A Composable function that creates a grid item in a lobby view.
 */
@Composable
fun newLobbyGridItem(
    displayGameDef: DisplayGameDef,
    onIconClick: (GameDef?) -> Unit?,
    onclick: (GameDef?, ToolTipCoordinates?) -> Unit?,
    onRowClick: () -> Unit = {},
    validationEnum: GameDefValidationEnum,
    hideRegCount: Boolean = false,
    openAtGenericText: String = "",
    notifyMeClick: (GameDef) -> Unit,
    updateNotifyScheduledBets: (GameDef) -> Unit,
    onAddCashClick: (GameDef) -> Unit,
    index: Int = 0, playPassDiscount: String? = "",
    rummyTheme: RummyTheme, lobbyConfiguration: LobbyConfiguration
) {
    // Everything below reads the wrapped GameDef. The display model adds only the row's flags:
    // isLastPlayed, showSegmentedBet, segmentLabel, pLabel and gameDefValidationEnum. Theme colors
    // are resolved with colorResource on every composition, so new theme ids take effect on the
    // next recomposition.
    val def: GameDef = displayGameDef.gameDef
    // Three-stop default fill, used for segmented rows and for real-stake rows that are neither
    // beginner nor last played.
    val gradientColorBrush = listOf(
        colorResource(id = rummyTheme.gridGradient1()),
        colorResource(id = rummyTheme.gridGradient2()),
        colorResource(id = rummyTheme.gridGradient3())
    )
    val solidGridColor = colorResource(id = rummyTheme.gridSolid())

    // Two-stop practice fill, chosen only for non-real-stake defs that are not segmented, beginner
    // or last played.
    val practiceGradient = listOf(
        colorResource(id = rummyTheme.practiceGradient1()),
        colorResource(id = rummyTheme.practiceGradient2())
    )
    val practiceBorderColor = colorResource(id = rummyTheme.practiceBorder())

    val lastPlayedGradient = listOf(
        colorResource(id = rummyTheme.lastPlayedGradient1()),
        colorResource(id = rummyTheme.lastPlayedGradient2()),
        colorResource(id = rummyTheme.lastPlayedGradient3())
    )
    val beginnerBorderColor = colorResource(id = rummyTheme.beginnerBorder())

    val beginnerGradient = listOf(
        colorResource(id = rummyTheme.beginnerGradient1()),
        colorResource(id = rummyTheme.beginnerGradient2()),
        colorResource(id = rummyTheme.beginnerGradient3())
    )
    val lastPlayedBorderColor = colorResource(id = rummyTheme.lastPlayedBorder())

    // Clear white at both ends with the theme center color in the middle, so the divider fades out
    // toward its top and bottom.
    val dividerBrush = listOf(
        androidx.compose.ui.graphics.Color.White.copy(alpha = 0f),
        colorResource(id = rummyTheme.centerColor()),
        androidx.compose.ui.graphics.Color.White.copy(alpha = 0f)
    )

    // One 8dp step is reused for the row's outer margin, the stake column's vertical padding, the
    // gap before the second line of the middle column and the chip text's side padding.
    val padding = 8.dp

    // Holds the time of the last row tap on a scheduled bet; shakeOnClick on the schedule text
    // receives it. Each tap writes a fresh millisecond value, so the value it receives changes
    // even on repeated taps.
    var animationTrigger by remember {
        mutableLongStateOf(0L)
    }

    // Keyed to def, so a new def rebuilds this. Within one def it
    // re-derives only if betDisplay reads Compose state.
    val betForDisplay = remember(def) {
        derivedStateOf {
            def.betDisplay()
        }
    }

    // Remembered so clickable gets the same interaction source on every recomposition; with
    // indication null the row shows no press effect.
    val interactionSource =
        remember { NoRippleInteractionSource() }

    // Rebuilt only when validationEnum or onRowClick changes, so a caller passing a new onRowClick
    // lambda on each recomposition gets a new execute each time. The lambda writes
    // animationTrigger through the delegated state before onRowClick runs.
    val execute = remember(validationEnum, onRowClick) {
        {
            // Tapping a scheduled bet row shakes its opening-time text
            if (validationEnum == GameDefValidationEnum.SCHEDULE_BET) {
                animationTrigger = System.currentTimeMillis()
            }
            onRowClick.invoke()
        }
    }

    // The Box lets the beginner, last-played or segment tag below be drawn over the Row at
    // TopCenter. The Row has no top margin, so a tag lands on its upper edge.
    Box {
        // Modifier order matters here: the 8dp start, end and bottom margin lies outside the fill
        // and border, while the 12dp horizontal padding lies inside them. clickable comes after
        // that inner padding, so the 12dp strips inside the border at each side do not call
        // execute.
        Row(
            modifier = Modifier
                .pLabel("Lobby_Item_$index", displayGameDef.pLabel)
                .padding(start = padding, end = padding, bottom = padding)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.horizontalGradient(
                        colors = selectGradientColors(
                            displayGameDef,
                            gradientColorBrush,
                            def,
                            beginnerGradient,
                            lastPlayedGradient,
                            practiceGradient
                        )
                    ),
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    BorderStroke(
                        width = 0.5.dp,
                        color = selectSolidColor(
                            displayGameDef,
                            solidGridColor,
                            def,
                            beginnerBorderColor,
                            lastPlayedBorderColor,
                            practiceBorderColor
                        )
                    ),
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = execute
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gradient for the large bet figure. It is built again on each recomposition of the
            // Row content, unlike the remembered divider brush.
            val betTextBrush = Brush.linearGradient(
                colors = listOf(
                    colorResource(id = rummyTheme.segmentBrush1()),
                    colorResource(id = rummyTheme.segmentBrush2())
                )
            )
            // The left column has three layouts. Real-stake defs whose gameType equals RealStake
            // in any case show point value, bet and entry. Other real-stake types show Entry and
            // the bet. All remaining defs show as free practice. Each column is 88dp wide, so the
            // divider lines up across rows.
            if (def.isRealStakeType()) {
                if (def.gameType.equals("RealStake", ignoreCase = true)) {
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .width(88.dp)
                            .padding(vertical = padding)
                    ) {
                        Text(
                            text = "Pt. Value",
                            color = colorResource(id = rummyTheme.ptValueColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Reads betForDisplay.value during composition, so this Text recomposes
                        // when the derived value changes. The semantics block gives tests a fixed
                        // tag and a description that carries the amount.
                        Text(
                            text = betForDisplay.value,
                            modifier = Modifier.semantics {
                                testTag = "bet_to_display"
                                contentDescription = "BetAmount - " + betForDisplay.value
                            },
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                brush = betTextBrush
                            )
                        )

                        Spacer(modifier = Modifier.height(2.dp))
                        // The entry shown is entryValue() multiplied by 80, turned into its string
                        // form and passed through ComposeLobbyUtils.trimTrailingZeros before the
                        // rupee prefix is added.
                        Text(
                            text = "Entry: ₹" + ComposeLobbyUtils.trimTrailingZeros(
                                (def.entryValue() * 80).toString()
                            ),
                            color = colorResource(id = rummyTheme.entryColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    // Real-stake games whose gameType is not RealStake label the bet figure itself
                    // as the entry and have no third line.
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .width(88.dp)
                            .wrapContentHeight()
                            .padding(vertical = padding)
                    ) {
                        Text(
                            text = "Entry",
                            color = colorResource(id = rummyTheme.ptValueColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = betForDisplay.value,
                            modifier = Modifier.semantics {
                                testTag = "bet_to_display"
                                contentDescription = "BetAmount - " + betForDisplay.value
                            },
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                brush = betTextBrush
                            )
                        )
                    }
                }
            } else {
                // Practice rows show no amount. The Entry line is split into two Texts in a Row so
                // that only Free is bold.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .width(88.dp)
                        .wrapContentHeight()
                        .padding(vertical = padding)
                ) {
                    // The practice label uses its own two theme colors for the gradient, not
                    // betTextBrush.
                    Text(
                        text = "Practice",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    colorResource(id = rummyTheme.practiceTextGradient1()),
                                    colorResource(id = rummyTheme.practiceTextGradient2())
                                )
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Row {
                        Text(
                            text = "Entry:",
                            color = colorResource(id = rummyTheme.entryColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "Free",
                            color = colorResource(id = rummyTheme.entryColor()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            // The divider and the 40dp gap sit between the fixed 88dp column and the weighted
            // middle column.
            gradientVerticalDivider(colors = dividerBrush)
            Spacer(modifier = Modifier.width(40.dp))

            // weight(1f) gives this column all the width left after the fixed-width parts, which
            // pushes the action area to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Shown for every def, practice rows included.
                val shoeText = "${def.totalPlayers()} Players"
                Text(
                    text = shoeText,
                    color = colorResource(id = rummyTheme.entryColor()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Only real-stake rows get a second line: the live playing count normally, or the
                // opening-time text for scheduled bets.
                if (def.isRealStakeType()) {
                    Spacer(modifier = Modifier.height(padding))
                    if(validationEnum != GameDefValidationEnum.SCHEDULE_BET){
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.person_online),
                                contentDescription = "person_online",
                                modifier = Modifier.size(10.dp)
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text =  "${def.playingCount()} Playing",
                                color = colorResource(id = rummyTheme.playingColor()),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }else{
                        // openAtGenericText defaults to empty, in which case only the segment
                        // suffix is shown. The color comes from app resources rather than the
                        // theme.
                        val scheduleBetValue = openAtGenericText + def.segmentSuffix()
                        Text(
                            text = scheduleBetValue, modifier = Modifier.shakeOnClick(animationTrigger),
                            color = colorResource(id = R.color.lb_hourly_text),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            // The action area has three cases, checked in order. Scheduled bets get the notify
            // toggle. Otherwise, a null or empty playPassDiscount gives a bare button. Otherwise,
            // the button sits under a play-pass chip. The default empty playPassDiscount takes the
            // bare-button path.
            if(validationEnum == GameDefValidationEnum.SCHEDULE_BET){
                // The toggle is enabled only when the def offers notify-me and the callback
                // reports it already notified. For example, available but not yet notified gives a
                // disabled toggle and starts the effect below.
                var showNotify = def.isNotifyMeAvailable()
                if (showNotify) {
                    // The callback is queried during composition, so it runs again on every
                    // recomposition of this branch.
                    showNotify = ConfigRummy.getInstance().rummyCallbacks.isScheduledBetNotified()
                    if (!showNotify) {
                        // This runs as an effect, not on a click. It is called once for each
                        // def while the callback still reports false.
                        LaunchedEffect(def) {
                            updateNotifyScheduledBets(def)
                        }
                    }
                }
                // notifyMe is drawn for every scheduled bet, even when notify-me is unavailable
                // and the toggle is therefore disabled; its click always passes def to
                // notifyMeClick.
                notifyMe({ notifyMeClick(def) }, showNotify, rummyTheme = rummyTheme)
            } else if(playPassDiscount.isNullOrEmpty()) {
                // Add Cash goes to onAddCashClick only when the display model's
                // gameDefValidationEnum is not REDEEM_REQUEST and the callback does not block add
                // cash. This checks displayGameDef.gameDefValidationEnum, not the validationEnum
                // parameter. Every other title, including a blocked Add Cash, reaches onclick with
                // the button's last known coordinates.
                playCustomButton(
                    validationEnum = validationEnum,
                    onclick = { title: String, coordinates: ToolTipCoordinates? ->
                        if (title.equals("Add Cash", ignoreCase = true)
                            && displayGameDef.gameDefValidationEnum != GameDefValidationEnum.REDEEM_REQUEST
                            && !ConfigRummy.getInstance().rummyCallbacks.isAddCashBlocked()
                        ) {
                            onAddCashClick(def)
                        } else {
                            onclick(def, coordinates)
                        }
                    },
                    rummyTheme = rummyTheme
                )
            } else {
                // Aligned to the top of the row so the chip sits 14dp above the button. Because
                // isNullOrEmpty carries a contract, playPassDiscount is smart-cast to a non-null
                // String inside this branch.
                Column(
                    modifier = Modifier.align(Alignment.Top),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Practice rows in this branch get the button without a chip above it.
                    if(def.isRealStakeType()){
                        Box(
                            modifier = Modifier
                                .widthIn(max = 106.dp)
                                .drawPlayPassShape(
                                    colorList = listOf(
                                        colorResource(id = R.color.lobby_playpass_chip_bg_color_1),
                                        colorResource(id = R.color.lobby_playpass_chip_bg_color_2),
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label shows the value of playPassDiscount, which also decides
                            // whether this branch is taken.
                            Text(
                                text = playPassDiscount,
                                modifier = Modifier.padding(horizontal = padding),
                                color = colorResource(id = R.color.grid_lobby_bg),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // Same routing as the bare button above; a change to the Add Cash rule has to
                    // be made in both lambdas.
                    playCustomButton(
                        validationEnum = validationEnum,
                        onclick = { title: String, coordinates: ToolTipCoordinates? ->
                            if (title.equals("Add Cash", ignoreCase = true)
                                && displayGameDef.gameDefValidationEnum != GameDefValidationEnum.REDEEM_REQUEST
                                && !ConfigRummy.getInstance().rummyCallbacks.isAddCashBlocked()
                            ) {
                                onAddCashClick(def)
                            } else {
                                onclick(def, coordinates)
                            }
                        },
                        rummyTheme = rummyTheme
                    )
                }
            }
        }

        // Beginner wins over last played for both the drawable and its description. Requiring an
        // empty segmentLabel means this tag and the segment tag below are never both drawn, since
        // the segment tag needs a non-empty label.
        if ((def.isBeginner || displayGameDef.isLastPlayed) && displayGameDef.segmentLabel.isEmpty()) {
            val id: Int =
                if (def.isBeginner)
                    rummyTheme.beginnerTagDrawable() else rummyTheme.lastPlayedDrawable()
            Image(
                painter = painterResource(id = id),
                contentDescription = if (def.isBeginner) "Beginner Tag" else "Last Played",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .semantics { }
            )
        }

        // Only real-stake rows with showSegmentedBet and a non-empty label get the segment tag.
        // widthIn caps it at 106dp, and the label ellipsizes beyond that.
        if (def.isRealStakeType() && displayGameDef.showSegmentedBet && displayGameDef.segmentLabel.isNotEmpty()) {
            val segmentedGradient = listOf(
                colorResource(id = R.color.lobby_segmented_tag_bg_color_1),
                colorResource(id = R.color.lobby_segmented_tag_bg_color_2),
                colorResource(id = R.color.lobby_segmented_tag_bg_color_3),
                colorResource(id = R.color.lobby_segmented_tag_bg_color_4),
                colorResource(id = R.color.lobby_segmented_tag_bg_color_5)
            )
            Box(
                modifier = Modifier
                    .widthIn(max = 106.dp)
                    .align(Alignment.TopCenter)
                    .drawSegmentShape(segmentedGradient),
                contentAlignment = Alignment.Center
            ){
                // Locale.ROOT makes the uppercase result the same whatever the device locale.
                Text(
                    text = displayGameDef.segmentLabel.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    color = colorResource(id = R.color.grid_lobby_bg),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Chooses the row fill by a fixed priority: segmented (showSegmentedBet with a non-empty label),
 * then beginner, then last played, then practice for non-real-stake defs, else default. For
 * example, a beginner practice def gets beginnerColors, and a real-stake def with none of the
 * flags falls through to defaultColors.
 */
fun selectGradientColors(
    def: DisplayGameDef,
    defaultColors: List<Color>,
    gameDef: GameDef,
    beginnerColors: List<Color>,
    lastPlayedColors: List<Color>,
    practiceColors: List<Color>
): List<Color> {
    // A segmented tag keeps the default colors
    if (def.showSegmentedBet && def.segmentLabel.isNotEmpty()) {
        return defaultColors
    } else if (gameDef.isBeginner) {
        return beginnerColors
    } else if (def.isLastPlayed) {
        return lastPlayedColors
    } else{
        if(!gameDef.isRealStakeType()) {
            return practiceColors
        }
    }
    return defaultColors
}

/**
 * Follows the same priority as selectGradientColors, so the border always comes from the same case
 * as the fill; a change to one order needs the same change in the other.
 */
fun selectSolidColor(
    def: DisplayGameDef,
    defaultColor: Color,
    gameDef: GameDef,
    beginnerColor: Color,
    lastPlayedColor: Color,
    practiceColor: Color
): Color {
    if (def.showSegmentedBet && def.segmentLabel.isNotEmpty()) {
        return defaultColor
    } else if (gameDef.isBeginner) {
        return beginnerColor
    } else if (def.isLastPlayed) {
        return lastPlayedColor
    } else{
        if(!gameDef.isRealStakeType()){
            return practiceColor
        }
    }
    return defaultColor
}

/**
 * Draws the notify toggle image above its label in a 64dp box aligned to its end. The whole Column
 * is the click target, with no press indication. isBetNotify changes only the image and its
 * description, never whether notifyMeClick is called.
 */
@Composable
fun notifyMe(notifyMeClick: () -> Unit, isBetNotify: Boolean = true, rummyTheme: RummyTheme) {
    Box(
        modifier = Modifier.width(64.dp).wrapContentHeight(),
        contentAlignment = Alignment.CenterEnd
    ) {

        val interactionSource =
            remember { NoRippleInteractionSource() }

        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) { notifyMeClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The enabled image comes from the theme; the disabled one is a fixed app drawable.
            val drawable = if (isBetNotify) rummyTheme.toggleEnabledDrawable() else R.drawable.toogle_disable
            Image(
                painter = painterResource(id = drawable),
                contentDescription = if (isBetNotify) "toggle_enable" else "toggle_disable",
                modifier = Modifier.semantics { }
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(id = R.string.notify_me),
                color = colorResource(id = R.color.difficulty_text_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = appFontFamily(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Draws the 64 by 28dp action button for a validation state and reports taps as the title's third
 * element plus the button's position. Its look is keyed on that third element: Lock gives a
 * transparent, outlined, dimmed button, and any other value gives a filled one.
 */
@Composable
fun playCustomButton(
    validationEnum: GameDefValidationEnum,
    onclick: (String, ToolTipCoordinates?) -> Unit,
    rummyTheme: RummyTheme
) {
    // Used in place of the gradient for Lock, so the front Row then shows only its border.
    val transparentColorBrush = listOf(
        Color.Transparent,
        androidx.compose.ui.graphics.Color.Transparent
    )

    val gradientBrush = listOf(
        colorResource(id = rummyTheme.customButtonGradient1()),
        colorResource(id = rummyTheme.customButtonGradient2())
    )

    // Only title.second is displayed, while title.third drives every comparison and the click, so
    // both come from the same getValidationDisplay result.
    val title = ComposeLobbyUtils.getValidationDisplay(validationEnum)
    // Remembered state, kept across recompositions. Layout writes it and the click reads it, so an
    // update never recomposes. A tap before the first placement passes null.
    var coordinates: ToolTipCoordinates? by remember { mutableStateOf(null) }

    // Two boxes of the same size are stacked. The back one supplies a solid fill, and the front
    // Row draws its gradient over it everywhere except the top strip left by the theme padding.
    Box(
        modifier = Modifier
        ){

        // The back box's bottom corners are rounder than its top ones, and its solid fill becomes
        // transparent for Lock.
        Box(
            Modifier
                .width(64.dp)
                .height(28.dp)
                .clip(RoundedCornerShape(4.dp, 4.dp, 8.dp, 8.dp))
                .background(
                    if(!title.third.equals("Lock", ignoreCase = true)) {
                        androidx.compose.ui.graphics.Color(0xFFF0E9DC)
                    } else {
                        androidx.compose.ui.graphics.Color.Transparent
                    }),
            contentAlignment = Alignment.Center
        ) {
        }

        // semantics comes before the theme padding and covers the whole 28dp Row. Background,
        // border, clickable and onGloballyPositioned come after that padding and apply only to the
        // area below it. If customPadding resolves to 2dp, for example, the gradient and the tap
        // area are 26dp high.
        Row(
            modifier = Modifier
                .width(64.dp)
                .height(28.dp)
                .semantics {
                    testTag = "action_icon"
                    contentDescription = "Action - ${title.third}"
                }
                .padding(top = dimensionResource(id = rummyTheme.customPadding()))
                .background(
                    brush = Brush.verticalGradient(
                        colors = if(!title.third.equals("Lock", ignoreCase = true)) {
                            gradientBrush
                        } else { transparentColorBrush }
                    ), RoundedCornerShape(4.dp)
                )
                .border(
                    BorderStroke(
                        width = 1.dp,
                        color = if(!title.third.equals("Lock", ignoreCase = true)) {
                            androidx.compose.ui.graphics.Color.Transparent
                        } else {
                            // The border is visible only for Lock; for other titles it is
                            // transparent.
                            colorResource(id = R.color.unselected_header_text_color).copy(alpha = 0.5f)
                        }
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable(
                    interactionSource = remember { NoRippleInteractionSource() },
                    indication = null
                ) {
                    onclick(title.third, coordinates)
                }
                .onGloballyPositioned { layoutCoordinates ->
                    val offsetInWindow = layoutCoordinates.positionInWindow()
                    val offsetInRoot = layoutCoordinates.positionInRoot()
                    val size = layoutCoordinates.size
                    // Written on every layout pass with the padded area's window position, root
                    // position and size; the click above reads the latest value.
                    coordinates = ToolTipCoordinates(offsetInWindow, offsetInRoot, size)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Play shows only its label. Every other title gets a 12dp icon slot and a 4dp gap, so
            // a title that is neither Add Cash nor Lock still has 16dp of empty space before its
            // label.
            if (!title.third.equals("Play", ignoreCase = true)) {
                Box(modifier = Modifier.size(12.dp), contentAlignment = Alignment.Center) {
                    if (title.third.equals("Add Cash", ignoreCase = true)) {
                        Image(
                            painter = painterResource(id = R.drawable.add),
                            contentDescription = "add_symbol",
                            modifier = Modifier.size(8.dp)
                        )

                    } else if (title.third.equals("Lock", ignoreCase = true)){
                        Image(
                            painter = painterResource(id = R.drawable.pseudo_lock),
                            contentDescription = "lock",
                            modifier = Modifier
                                .width(7.5.dp)
                                .height(10.5.dp),
                            colorFilter = ColorFilter.tint( androidx.compose.ui.graphics.Color(0xFFBABABA).copy( alpha = 0.5f ))
                        )
                    }
                }
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Lock text uses the theme's lock color at half alpha; other titles use the theme text
            // color.
            Text(text = title.second,
                color = if(!title.third.equals("Lock", ignoreCase = true)) {
                    colorResource(id = rummyTheme.textColor())
                } else {
                    colorResource(id = rummyTheme.lockTextColor()).copy( alpha = 0.5f )
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(),
                textAlign = TextAlign.Center,
            )
        }
    }
}


// Preview for the LobbyGridItem Composable
@Preview
@Composable
fun PreviewNewLobbyGrid() {
    // Builds a beginner RealStake def and renders it in the scheduled-bet state, so the preview
    // shows the notifyMe branch on the right.
    val gameDef = GameDef().apply {
        isBeginner = true
        rakeRate = 0.05f
        betDisplay()
        gameType = "RealStake"
    }
    val displayGameDef = DisplayGameDef(gameDef)

    // Only required parameters are passed, so the defaults apply: empty openAtGenericText and
    // playPassDiscount, and index 0 in the row's label.
    newLobbyGridItem(
        displayGameDef = displayGameDef,
        onIconClick = {},
        onclick = { _, _ -> },
        validationEnum = GameDefValidationEnum.SCHEDULE_BET,
        notifyMeClick = {},
        updateNotifyScheduledBets = {},
        onAddCashClick = {},
        rummyTheme = DataRepository.rummyTheme(), lobbyConfiguration = LobbyConfiguration()
    )
}
