/*
 * Draws the Compose confirmation sheet shown before registering for a tourney or cancelling a
 * registration, along with the helpers that choose and label its entry method.
 * TourneyRegistrationConfirmationScreen derives the prize text, the entry text and whether each
 * payment gateway is available from a TourneyGameDefStatus through TourneyLobbyUtils. It then
 * renders either a Yes/No cancel layout or a register layout. In the register layout, when more
 * than one entry type exists, two RadiobuttonItem rows switch a remembered gateway selection
 * between "cash" and "acePoint", seeded by selectGatewayType. The reminder checkbox flag and the
 * gateway value go back together through onRegisterClick; the close icon and the No button call
 * onDismissClick. formatEntryLabel and formatEntryText strip an AP or BP marker and append a Cash,
 * Ace Points or Black Points label.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelnetec.GVHelper
import com.pelnetec.R
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.composelobyy.presentation.compose.a23FontFamily
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.enums.AcePointsStrings
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.utils.TourneyReminderUtils
import com.pelnetec.startup.ConfigRummy

/**
 * Preview of the register layout with a null status and callbacks that do nothing, so it shows
 * whatever TourneyLobbyUtils yields when there is no status.
 */
@Composable
@Preview
fun TourneyGameConfirmationBottomSheetPreview() {
    TourneyRegistrationConfirmationScreen(
        isRegistrationCancel = false,
        tourneyGameDefStatus = null,
        onRegisterClick = { _, _ -> },
        onDismissClick = {}
    )
}

/**
 * One entry-method option: a radio button and a label built by formatEntryLabel from entryValue
 * and label, with errorMsg in red underneath when it is not empty. When enable is false, the row
 * ignores clicks through its own check and the RadioButton ignores them through enabled, so a
 * disabled option cannot change the caller's selection. Whether this option is selected is decided
 * entirely by the caller through selected.
 */
@Composable
fun RadiobuttonItem(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    enable: Boolean,
    entryValue: String,
    errorMsg: String,
    isOEM:Boolean,
) {
    // For a non-OEM build, entry "100" with label "Cash" gives "100 Cash". Entry "500 AP" with
    // label "acePoint" has "AP" removed, giving "500 " followed by " Ace Points (AP)".
    val entryLabel = formatEntryLabel(
        entry = entryValue,
        type = label,
        isOEM = isOEM
    )
    // Disabled text keeps the enabled hue but uses a lower alpha byte, so it looks dimmed rather
    // than recoloured.
    val infoTextColor = if (enable) {
        if (isOEM) Color(0xFFCFB88D) else Color(0xFFEABF69)
    } else {
        if (isOEM) Color(0xB3CFB88D) else Color(0xB3EABF69)
    }
    // The palettes differ in their disabled states: OEM uses a translucent copy of its unselected
    // colour, and non-OEM uses one flat grey for both disabled selected and disabled unselected.
    val radioButtonColors = if (isOEM) {
        RadioButtonDefaults.colors(
            selectedColor = Color(0xFFCFB88D),
            unselectedColor = Color(0xFFE9DFCE),
            disabledSelectedColor = Color(0xB3E9DFCE),
            disabledUnselectedColor = Color(0xB3E9DFCE)
        )
    } else {
        RadioButtonDefaults.colors(
            selectedColor = Color(0xFFEABF69),
            unselectedColor = Color(0xFFFFFDEA),
            disabledSelectedColor = Color(0xFFBABABA),
            disabledUnselectedColor = Color(0xFFBABABA)
        )
    }
    Column(horizontalAlignment = Alignment.Start) {
        // Making the whole row clickable lets a tap on the label select the option as well. This
        // clickable is not given the enable flag, so the flag has to be checked inside the lambda.
        Row(
            modifier = Modifier
                .clickable { if (enable) onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 12dp square size keeps the button in line with the 14sp label text beside it.
            RadioButton(
                selected = selected,
                onClick = { onClick() },
                modifier = Modifier
                    .width(12.dp)
                    .height(12.dp),
                enabled = enable,
                colors = radioButtonColors
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = infoTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = a23FontFamily()
                        )
                    ) {
                        append(entryLabel)
                    }
                }
            )
        }
        // The 25dp start indent moves the message past the 12dp radio button and the 10dp spacer,
        // so it starts under the label instead of under the button.
        if (errorMsg.isNotEmpty()) {
            Text(
                "$errorMsg",
                modifier = Modifier.padding(start = 25.dp, top = 5.dp),
                color = Color(0xFFF0745C),
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                fontFamily = a23FontFamily()
            )
        }
    }
}

/**
 * Composes the full sheet. isRegistrationCancel picks the layout. In the cancel layout, Yes calls
 * onRegisterClick with the reminder flag and registerType. In the register layout, Register calls
 * it with the reminder flag and the chosen gateway. tnCText appears only in the register layout.
 * Derived strings are recomputed on every recomposition, while the checkbox and gateway state
 * persist across recompositions through remember.
 */
@Composable
fun TourneyRegistrationConfirmationScreen(
    isRegistrationCancel: Boolean = false,
    tourneyGameDefStatus: TourneyGameDefStatus?,
    tnCText: String = "",
    onRegisterClick: (Boolean, String) -> Unit,
    onDismissClick: () -> Unit
) {
    // Read once from the global config and passed into every colour choice and into
    // formatEntryText. formatEntryLabel also reads the config itself to pick the marker it strips.
    val isOEM = ConfigRummy.getInstance().modelRummy.appType.isOEM
    // prizeMoneyText and buttonText stay null when no def is resolved. buttonText is used only to
    // choose the Register button caption.
    val tourneyGameDef = TourneyLobbyUtils.getTourneyDef(tourneyGameDefStatus)
    val prizeMoneyText = tourneyGameDef?.let { TourneyLobbyUtils.getPrizeText(it) }
    val buttonText = tourneyGameDef?.let {
        TourneyLobbyUtils.getButtonLabel(it, false)
    }

    // isFreeTourney controls both the entry value lookup and whether the cancellation note
    // appears.
    val tourneyGameType = tourneyGameDef?.tourneyName ?: ""
    val isFreeTourney = GVHelper.isFreeTourney(tourneyGameType)
    // Null when there is no def. formatEntryText then returns empty text, and the free check
    // before the cancellation note does not treat null as free.
    val tourneyAcePoint = if (tourneyGameDef!=null) TourneyLobbyUtils.getEntryValue(tourneyGameDef, isFreeTourney) else null
    // Same lookup as the line above, but made even with a null def. Its text is split into the two
    // radio option values.
    val entryTextValue: String = TourneyLobbyUtils.getEntryValue(tourneyGameDef, isFreeTourney)
    // A slash in the entry text marks a tourney that offers both cash and points entry.
    val isAcePoints = if(entryTextValue.contains("/")) true else false

    // Entry value is "cash/acePoints" when both entry methods are offered
    val tourneyPrizeMoney = if (isAcePoints) entryTextValue.split("/")[0] else "0"
    // For entry text "100/50", the Cash option shows "100" and the acePoint option shows "50".
    // Without a slash both fall back to "0", and anything after a second slash is ignored.
    val tourneyAcePoints = if (isAcePoints) entryTextValue.split("/")[1] else "0"

    // The pair's first value is the message shown under the Cash option. Its second value seeds
    // gatewayCashEnable.
    val cashGameDetails = TourneyLobbyUtils.getEntryInfo(tourneyGameDef)
    val cashGameEntry = cashGameDetails.first

    // The pair's first value is the message shown under the acePoint option. Its second value
    // seeds gatewayAPEnable.
    val cashGameLateReg = TourneyLobbyUtils.getLateRegInfo(tourneyGameDef)
    val cashGameLateRegValue = cashGameLateReg.first

    // The spaced points name fills the <ACE_OR_BLACK_POINTS> placeholder in the acePoint option
    // message. The initials fill <AP&BP> in the cancellation note.
    val APString = AcePointsStrings.text(AcePointsStrings.ACE_POINTS_SPACED)
    val APString1 = AcePointsStrings.text(AcePointsStrings.ACE_POINTS_INITIALS)
    val cashGameLateRegistrationValue = cashGameLateRegValue?.replace("<ACE_OR_BLACK_POINTS>", APString)
    // Text for the single-method Entry line. Entry value "Free" passes through unchanged, and a
    // null value gives empty text.
    val entryTextFormatted = formatEntryText(tourneyAcePoint, tourneyGameDef, isOEM)
    val cancelRegistrationNote = StringManager.getInstance().getString(LobbyStrings.TOURNEY_BOTTOM_SHEET_CANCELLATION_FRAG_NOTE)
    // A missing note string becomes empty text, so the note Text later never receives null.
    val cancelRegistrationNoteValue: String = cancelRegistrationNote?.replace("<AP&BP>", APString1) ?: ""

    // Starts true, so a reminder is requested by default whenever the checkbox is shown. Where the
    // checkbox is hidden, the else branch further down resets it to false.
    var checked by remember { mutableStateOf(true) }
    // Both gateway flags are captured on first composition and never written again. Later changes
    // to the def do not reach them while this composable stays in the tree.
    val gatewayCashEnable by remember { mutableStateOf(cashGameDetails.second) }
    val gatewayAPEnable by remember { mutableStateOf(cashGameLateReg.second) }
    // Defaults to "cash" unless only the acePoint gateway is enabled. Tapping an enabled radio
    // option overwrites it, and the Register button reads it at click time.
    var gateWaySelection by remember {
        mutableStateOf(
            selectGatewayType(
                gateWayCashEnable = gatewayCashEnable,
                gateWayAPEnable = gatewayAPEnable
            )
        )
    }

    // Chooses between the radio choice of entry method and a single Entry line in the register
    // layout.
    val isMultipleGateway = TourneyLobbyUtils.hasMultipleEntryTypes(tourneyGameDef)
    // Used only by the cancel layout's Yes button. A tourneyType of "Acepoint" in any case maps to
    // "acePoint"; anything else, including a null status, maps to "cash".
    val registerType =
        if (tourneyGameDefStatus?.tourneyType.equals("Acepoint", ignoreCase = true)) "acePoint"
        else "cash"

    // A gradient layer sits under the body box. The body is offset 1dp from the top only for OEM,
    // so on OEM the gradient shows as a thin top edge; otherwise it is transparent.
    Box(contentAlignment = Alignment.TopStart) {
        // matchParentSize sizes this layer to the body content without adding to the outer Box's
        // measured size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                .background(
                    brush = if (isOEM) {
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFF59462E),
                                Color(0xFFCFB88D),
                                Color(0xFF59462E),
                            )
                        )
                    } else {
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Transparent
                            )
                        )
                    },
                ),
            contentAlignment = Alignment.Center
        ) {}
        // The body background shares the top-only rounded corners of the layer beneath, so the 1dp
        // OEM edge follows the same curve.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (!isOEM) 0.dp else 1.dp)
                .background(
                    color = colorResource(id = R.color.tourney_bottom_sheet_body_bg),
                    shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Header bar. Equal weighted spacers centre the title in the free space, and the
                // 36dp start padding offsets it to balance the close icon and its 24dp end
                // padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                        .background(colorResource(id = R.color.settings_menu_bg_color)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "Confirmation",
                        modifier = Modifier.padding(start = 36.dp),
                        color = colorResource(id = R.color.tourney_bottom_sheet_confirmation_txt_color),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = a23FontFamily(),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    // The close icon only dismisses; no registration callback runs.
                    Image(
                        painterResource(R.drawable.tourney_close),
                        "DismissImage",
                        Modifier
                            .padding(end = 24.dp)
                            .clickable {
                                onDismissClick()
                            },
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The cancellation question uses a StringManager string asserted non-null, so
                    // a missing entry throws while this composes.
                    if(isRegistrationCancel){
                        Text(
                            text = StringManager.getInstance().getString(LobbyStrings.TOURNEY_BOTTOM_SHEET_CANCELLATION_TEXT)!!,
                            color = colorResource(id = R.color.tourney_bottom_sheet_body_text_color),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = a23FontFamily()
                        )
                        Text(
                            text = "for ${tourneyGameDefStatus?.tourneyName}?",
                            color = colorResource(id = R.color.tourney_bottom_sheet_body_text_color),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = a23FontFamily()
                        )
                    } else {
                        // The tourney name and the prize text use the highlight colour inside
                        // sentences drawn in the body colour.
                        Text(
                            text =
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color =
                                        colorResource(
                                            id =
                                            R.color
                                                .tourney_bottom_sheet_body_text_color,
                                        ),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = a23FontFamily()
                                    ),
                                ) { append("You're about to register ") }
                                withStyle(
                                    SpanStyle(
                                        color =
                                        colorResource(
                                            id =
                                            R.color
                                                .tourney_bottom_sheet_body_spannable_text_color,
                                        ),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = a23FontFamily()
                                    ),
                                ) { append(tourneyGameDefStatus?.tourneyName.toString()) }
                            },
                            lineHeight = 18.97.sp,
                        )
                        Text(
                            text =
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color =
                                        colorResource(
                                            id =
                                            R.color
                                                .tourney_bottom_sheet_body_text_color,
                                        ),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = a23FontFamily()
                                    ),
                                ) { append(" Prizes worth ") }
                                withStyle(
                                    SpanStyle(
                                        color =
                                        colorResource(
                                            id =
                                            R.color
                                                .tourney_bottom_sheet_body_spannable_text_color,
                                        ),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = a23FontFamily()
                                    ),
                                ) { append(prizeMoneyText.toString()) }
                            },
                            lineHeight = 18.97.sp,
                        )
                    }
                    // The No and Register buttons share this top-to-bottom gradient.
                    val buttonGradientColors = listOf(
                        colorResource(id = R.color.generic_yes_button_top_color),
                        colorResource(id = R.color.generic_yes_button_bottom_color)
                    )
                    if(isRegistrationCancel){
                        // Cancel layout: Yes and No side by side, with an optional note about
                        // cancellation underneath.
                        Column(
                            modifier = Modifier
                                .padding(top = 20.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row {
                                // Yes confirms the cancellation through onRegisterClick. It passes
                                // registerType, taken from the status's tourneyType, rather than
                                // the radio selection, which this layout never shows. checked is
                                // passed as it stands, since the checkbox is not drawn here.
                                Row(
                                    modifier = Modifier
                                        .clickable {
                                            onRegisterClick(checked, registerType)
                                        }
                                        .border(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.tourney_bottom_sheet_cancel_registration_btn_color),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 50.dp, vertical = 8.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "Yes",
                                        modifier = Modifier,
                                        color = colorResource(id = R.color.tourney_bottom_sheet_cancel_registration_btn_color),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = a23FontFamily()
                                    )
                                }
                                Spacer(modifier = Modifier.width(20.dp))
                                // Same layering as the Register button: an OEM-only light backing
                                // shows through the button's 1dp top offset and around its
                                // corners.
                                Box {
                                    Box(
                                        modifier = Modifier
                                            .matchParentSize()
                                            .clip(RoundedCornerShape(4.dp, 4.dp, 8.dp, 8.dp))
                                            .background(if (isOEM) Color(0xFFF0E9DC) else Color.Transparent),
                                        contentAlignment = Alignment.Center
                                    ) {}
                                    // No only dismisses. On OEM the bottom inner padding drops to
                                    // 7dp to make up for the 1dp top offset, so the button keeps
                                    // its overall height.
                                    Row(
                                        modifier = Modifier
                                            .clickable {
                                                onDismissClick()
                                            }
                                            .align(Alignment.Center)
                                            .padding(top = if (isOEM) 1.dp else 0.dp)
                                            .background(
                                                brush = Brush.verticalGradient(buttonGradientColors),
                                                shape = RoundedCornerShape(4.dp)
                                            )
                                            .padding(
                                                start = 50.dp,
                                                top = 8.dp,
                                                end = 50.dp,
                                                bottom = if (isOEM) 7.dp else 8.dp
                                            ),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = "No",
                                            modifier = Modifier,
                                            color = colorResource(id = R.color.generic_yes_button_txt_white_black_color),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = a23FontFamily()
                                        )
                                    }
                                }
                            }
                            // The note is hidden for free tourneys, whether the entry value reads
                            // "Free" in any case or isFreeTourney is true. A null entry value
                            // counts as not free, so the note is shown.
                            if (!tourneyAcePoint.equals("Free", ignoreCase = true) && !isFreeTourney){
                                Spacer(modifier = Modifier.height(12.dp))
                                Text(
                                    text = "$cancelRegistrationNoteValue",
                                    color = colorResource(id = R.color.TOURNEY_BOTTOM_SHEET_CANCELLATION_FRAG_NOTE),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = a23FontFamily(),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }else {
                        // Register layout: an entry-method choice or a single Entry line, then the
                        // optional reminder row and the Register button.
                        Column(
                            modifier = Modifier
                                .padding(top = 20.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // With several entry types, Cash shows the text before the slash and
                            // acePoint the text after it. Each option is disabled when its gateway
                            // flag is false and shows its own message beneath.
                            if (isMultipleGateway) {
                                val selectEntryTextColor = if (isOEM) Color(0xCCFFFDEA) else Color(0xCCF2F2F2)
                                Column(
                                    modifier = Modifier.padding(bottom = 20.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        "Select Entry Method",
                                        modifier = Modifier
                                            .padding(bottom = 12.dp)
                                            .fillMaxWidth(),
                                        color = selectEntryTextColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = a23FontFamily(),
                                        textAlign = TextAlign.Center
                                    )
                                    Column(modifier = Modifier.padding(top = 10.dp)) {
                                        // The label "Cash" makes formatEntryLabel append " Cash";
                                        // the label "acePoint" below gets the points label
                                        // instead.
                                        RadiobuttonItem(
                                            selected = gateWaySelection == "cash",
                                            onClick = { gateWaySelection = "cash" },
                                            label = "Cash",
                                            enable = gatewayCashEnable,
                                            entryValue = tourneyPrizeMoney,
                                            errorMsg = cashGameEntry ?: "",
                                            isOEM = isOEM
                                        )
                                        Spacer(modifier = Modifier.height(20.dp))
                                        RadiobuttonItem(
                                            selected = gateWaySelection == "acePoint",
                                            onClick = { gateWaySelection = "acePoint" },
                                            label = "acePoint",
                                            enable = gatewayAPEnable,
                                            entryValue = tourneyAcePoints,
                                            errorMsg = cashGameLateRegistrationValue ?: "",
                                            isOEM = isOEM
                                        )
                                    }
                                }
                            } else {
                                // With one entry type there is no choice, so gateWaySelection
                                // keeps its selectGatewayType default, and only a styled Entry
                                // line is shown.
                                Column(
                                    modifier = Modifier.padding(bottom = 20.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        buildAnnotatedString {
                                            withStyle(
                                                SpanStyle(
                                                    color =
                                                    colorResource(
                                                        id =
                                                        R.color
                                                            .tourney_bottom_sheet_body_text_color,
                                                    ),
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight(400),
                                                    fontFamily = a23FontFamily()
                                                ),
                                            ) { append("Entry: ") }
                                            withStyle(
                                                SpanStyle(
                                                    color =
                                                    colorResource(
                                                        id =
                                                        R.color
                                                            .tourney_bottom_sheet_body_spannable_text_color,
                                                    ),
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight(500),
                                                    fontFamily = a23FontFamily()
                                                ),
                                            ) { append(entryTextFormatted) }
                                        },
                                    )
                                }
                            }

                            // The reminder option is offered only for scheduled tourneys that have not started
                            if (TourneyReminderUtils.getInstance().isReminderEnabled(LocalContext.current) &&
                                !tourneyGameDefStatus?.tourneyType.equals("Sit&Go", ignoreCase = true) &&
                                tourneyGameDefStatus != null && !tourneyGameDefStatus.isStarted
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The checkbox writes straight into checked, which the
                                    // Register button reads when it is clicked.
                                    Checkbox(
                                        checked = checked,
                                        onCheckedChange = { checked = it },
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(12.dp),
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = colorResource(id = R.color.tourney_bottom_sheet_registration_checkboxcolor),
                                            uncheckedColor = colorResource(id = R.color.tourney_bottom_sheet_registration_checkboxcolor),
                                            checkmarkColor = colorResource(id = R.color.tourney_bottom_sheet_registration_checkbox_tick_color)
                                        )
                                    )
                                    Text(
                                        "Remind me",
                                        modifier = Modifier.padding(start = 12.dp),
                                        color = colorResource(id = R.color.tourney_bottom_sheet_registration_remind_me_txt_color),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = a23FontFamily()
                                    )
                                }
                            } else {
                                // The reminder row is hidden when reminders are off, the tourney
                                // is Sit&Go, the status is null or the tourney has started. In all
                                // of those cases checked is forced to false, so Register does not
                                // ask for a reminder.
                                checked = false
                            }
                            // The 16dp gap above the button repeats the reminder-row condition, so
                            // it appears only when the checkbox does. Both conditions must change
                            // together.
                            Box(
                                modifier = Modifier
                                    .padding(
                                        top = if (TourneyReminderUtils.getInstance().isReminderEnabled(LocalContext.current) &&
                                            !tourneyGameDefStatus?.tourneyType.equals("Sit&Go", ignoreCase = true) &&
                                            tourneyGameDefStatus != null && !tourneyGameDefStatus.isStarted
                                        ) 16.dp else 0.dp
                                    )
                                    .width(253.dp)
                                    .height(42.dp)
                            ) {
                                // An OEM-only light backing with a larger bottom radius shows
                                // through the 1dp top offset of the gradient button drawn over it.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clip(RoundedCornerShape(4.dp, 4.dp, 8.dp, 8.dp))
                                        .background(if (isOEM) Color(0xFFF0E9DC) else Color.Transparent),
                                    contentAlignment = Alignment.Center
                                ) {}
                                // Register sends the reminder flag and the current gateway, "cash"
                                // or "acePoint". fillMaxSize makes the whole 253 by 42dp box the
                                // tap target.
                                Row(
                                    modifier = Modifier
                                        .clickable {
                                            onRegisterClick(checked, gateWaySelection)
                                        }
                                        .align(Alignment.Center)
                                        .padding(top = if (isOEM) 1.dp else 0.dp)
                                        .background(
                                            brush = Brush.verticalGradient(buttonGradientColors),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The caption becomes "Late Register" only when getButtonLabel
                                    // returned "Late Reg." ignoring case. A null buttonText leaves
                                    // "Register".
                                    Text(
                                        text = if (buttonText.equals("Late Reg.", ignoreCase = true)) "Late Register" else "Register",
                                        modifier = Modifier,
                                        color = colorResource(id = R.color.generic_yes_button_txt_white_black_color),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = a23FontFamily()
                                    )
                                }
                            }
                        }
                        // Terms text under the register layout. With the default empty tnCText it
                        // still reserves its 16dp padding.
                        Text(
                            tnCText,
                            modifier = Modifier.padding(16.dp),
                            color = colorResource(id = R.color.TOURNEY_BOTTOM_SHEET_REGISTRATION_FRAG_NOTE),
                            fontSize = 10.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = a23FontFamily(),
                            textAlign = TextAlign.Start,
                            lineHeight = 14.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns "acePoint" only when cash is disabled and acePoint is enabled. Every other combination
 * returns "cash", including both disabled. For example (false, true) gives "acePoint", while
 * (true, true) and (false, false) both give "cash".
 */
fun selectGatewayType(gateWayCashEnable: Boolean, gateWayAPEnable: Boolean):String{
    return if (gateWayCashEnable && gateWayAPEnable) {
        "cash"
    } else if (gateWayCashEnable && !gateWayAPEnable) {
        "cash"
    } else if (!gateWayCashEnable && gateWayAPEnable) {
        "acePoint"
    } else {
        "cash"
    }
}

/**
 * Builds a radio option label. A type of "acepoint" in any case gets " Black Points (BP)" when
 * isOEM is true and " Ace Points (AP)" otherwise; any other type gets " Cash". The marker to
 * strip, "BP" or "AP", comes from the global config rather than the isOEM argument. It is matched
 * as a plain substring, and every occurrence in entry is removed. Entry "100" with type "Cash"
 * gives "100 Cash".
 */
fun formatEntryLabel(entry: String, type: String, isOEM:Boolean): String {
    val tourneyTypeLabel = if (type.equals("acepoint", ignoreCase = true)) (if (isOEM) " Black Points (BP)" else " Ace Points (AP)") else " Cash"
    val acePatternString = if (ConfigRummy.getInstance().modelRummy.appType.isOEM) " BP" else " AP"
    return if(entry.contains(acePatternString.trim())) {
        entry.replace(acePatternString.trim(), "") + tourneyTypeLabel
    } else {
        entry + tourneyTypeLabel
    }
}
/**
 * Formats the single Entry line. A null entryValue gives empty text, and "free" in any case is
 * returned unchanged. Any other value has its AP or BP marker stripped and the label appended, as
 * in formatEntryLabel. With a cash tab, "250" gives "250 Cash"; with an ACEPOINT tab on a non-OEM
 * build, "300 AP" gives "300 " followed by " Ace Points (AP)".
 */
fun formatEntryText(entryValue: String?, tourneyGameDef: TourneyGameDef?, isOEM:Boolean): String {
    // The points label is chosen by tourneyTabType rather than by an entry-type argument.
    // Upper-casing the literal does not affect the match because the comparison ignores case, and
    // a null def falls through to " Cash".
    val tourneyTypeLabel = if (tourneyGameDef?.tourneyTabType.equals("Acepoint".uppercase(), ignoreCase = true)) (if (isOEM) " Black Points (BP)" else " Ace Points (AP)") else " Cash"
    return if(entryValue != null){
        val acePatternString = if (ConfigRummy.getInstance().modelRummy.appType.isOEM) " BP" else " AP"
        if(entryValue.equals("free",ignoreCase = true)){
            entryValue
        }else if (entryValue.contains(acePatternString.trim())) {
            entryValue.replace(acePatternString.trim(), "") + tourneyTypeLabel
        } else {
            entryValue + tourneyTypeLabel
        }
    }else{
        ""
    }
}
