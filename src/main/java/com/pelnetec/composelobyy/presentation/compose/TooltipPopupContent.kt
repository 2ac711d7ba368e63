/*
 * Draws a tooltip inside a caller's ConstraintLayout scope: an optional small arrow plus a body
 * whose width, offset, background and inner content are all picked from headerText, isOEM,
 * isTabDevice and the horizontal alignment bucket. invoke first records the content in the shared
 * tracker, snapshots the scope's helper hash and resets the scope. It then creates two refs and a
 * set of start guidelines, and lays out the arrow before the body, because the body's constraint
 * refers to the arrow's ref. The body's layout callbacks feed boxHeightDelegate. If the helper
 * hash changed during this pass, onHelpersChanged is scheduled after composition commits.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel

/**
 * Holds every input as constructor fields so the tooltip can be invoked as a composable;
 * contentTracker and boxHeightDelegate are MutableState objects supplied by the caller and written
 * from here.
 */
private class TooltipPopupContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isTabDevice: Boolean,
    private val headerText: String,
    private val shouldInvertTooltip: Boolean,
    private val positionOffset: IntOffset,
    private val yOffset: Dp,
    private val parentWidth: Int,
    private val xCoordinatePercent: CustomAlignment,
    private val isOEM: Boolean,
    private val onCommPopupClick: () -> Unit,
    private val boxHeightDelegate: MutableState<Int>,
    private val tourneyGameDef: TourneyGameDef,
    private val text: String,
    private val bonusAmount: String,
    private val communicationCenterModel: CommunicationCenterPopUpModel,
    private val onDismiss: () -> Unit,
    private val carnivalPopupModel: CarnivalPopupModel
) {
    @Composable
    operator fun invoke() {
        val contentTracker1 = contentTracker
        val modifier = scope
        val onHelpersChanged1 = onHelpersChanged
        // Written on each composition, before the scope is reset, so the caller's tracker sees
        // that this content ran.
        contentTracker1.value = Unit
        // Snapshot taken before reset so the end of invoke can compare it with the hash of the
        // helpers created in this pass.
        val container = modifier.helpersHashCode
        // Clears the refs and helpers left by the previous pass so that createRefs and the
        // guidelines below start fresh each time.
        modifier.reset()
        // The first ref anchors the arrow and the second anchors the body.
        val createRefs = modifier.createRefs()
        val component1 = createRefs.component1()
        val component2 = createRefs.component2()
        // Each guideline sits at the given fraction of the parent width from the start edge, so
        // 0.25f on a 400dp parent lies at 100dp; a subset of them is handed to
        // TooltipPositionConstraint below.
        val start0_025 = modifier.createGuidelineFromStart(0.025f)
        val start0_01 = modifier.createGuidelineFromStart(0.01f)
        val start0_05 = modifier.createGuidelineFromStart(0.05f)
        val start0_1 = modifier.createGuidelineFromStart(0.1f)
        val start0_15 = modifier.createGuidelineFromStart(0.15f)
        val start0_2 = modifier.createGuidelineFromStart(0.2f)
        val start0_25 = modifier.createGuidelineFromStart(0.25f)
        val start0_3 = modifier.createGuidelineFromStart(0.3f)
        val start0_35 = modifier.createGuidelineFromStart(0.35f)
        val start0_4 = modifier.createGuidelineFromStart(0.4f)
        val start0_45 = modifier.createGuidelineFromStart(0.45f)
        val start0_5 = modifier.createGuidelineFromStart(0.5f)
        val start0_55 = modifier.createGuidelineFromStart(0.55f)
        val start0_6 = modifier.createGuidelineFromStart(0.6f)
        val start0_65 = modifier.createGuidelineFromStart(0.65f)
        val start0_7 = modifier.createGuidelineFromStart(0.7f)
        val start0_75 = modifier.createGuidelineFromStart(0.75f)
        val start0_8 = modifier.createGuidelineFromStart(0.8f)
        val start0_85 = modifier.createGuidelineFromStart(0.85f)
        val start0_9 = modifier.createGuidelineFromStart(0.9f)
        val start0_95 = modifier.createGuidelineFromStart(0.95f)
        // Reused twice: first as the amount subtracted from the arrow's x offset, later as the
        // body's maximum width.
        var dimensionResource: Dp;
        // Only phones showing MINI_LOBBY_ERROR, matched ignoring case, shift the arrow left by
        // mini_lobby_extra_width; every other case shifts it by 0.dp.
        if (isTabDevice) {
            dimensionResource = 0.dp
        } else if(headerText.equals("MINI_LOBBY_ERROR", true)) {
            dimensionResource = dimensionResource(R.dimen.mini_lobby_extra_width)
        }else{
            dimensionResource = 0.dp
        }

        // Arrow of the tooltip, not shown for the leaderboard winner tooltip
        if (!headerText.equals("lbWinnerToolTip", true)) {
            // The arrow is constrained vertically by VerticalTooltipConstraint, which receives the
            // inversion flag.
            val modifier1 = modifier.constrainAs(
                Modifier,
                component1,
                VerticalTooltipConstraint(shouldInvertTooltip)
            )
            // The x offset converts positionOffset.x from pixels to dp and subtracts the shift; if
            // pxToDp gives 120dp and the shift is 16dp, the arrow sits at 104dp. The y offset is
            // passed through unchanged, and EmptyTooltipClick is attached without a ripple.
            Box(modifier = modifier1.offset(
                x = pxToDp(positionOffset.x) - dimensionResource ,
                y = yOffset
            ).wrapContentSize().noRippleClickable(EmptyTooltipClick), contentAlignment = Alignment.TopStart) {
                // A fixed 20 by 10 dp box whose background comes from conditionalTipBackground,
                // keyed on isOEM, inversion and header.
                Box(
                    modifier = conditionalTipBackground(
                        isOEM,
                        shouldInvertTooltip,
                        headerText
                    ).size(20.dp, 10.dp)
                )
            }
        }

        // Maximum width of the tooltip body
        if (isTabDevice) {
            // Tablets cap the body at the parent width converted to dp; phones use the _208sdp
            // dimension only for Tourney and otherwise use the parent width.
            dimensionResource = pxToDp(parentWidth)
        } else {
            if (headerText.equals("Tourney", true)) {
                dimensionResource = dimensionResource(R.dimen._208sdp)
            } else {
                dimensionResource = pxToDp(parentWidth)
            }
        }
        // TooltipBoxHeightListener receives boxHeightDelegate and runs on each global positioning
        // of the body; widthIn only limits the maximum, so short content stays narrower.
        val modifier2 = Modifier
            .onGloballyPositioned(TooltipBoxHeightListener(boxHeightDelegate))
            .widthIn(max = dimensionResource)

        // The body is positioned relative to the arrow ref, the alignment bucket and the chosen
        // guidelines, with the device type and header also passed in.
        val modifier3 = modifier.constrainAs(
            modifier2,
            component2,
            TooltipPositionConstraint(
                shouldInvertTooltip, component1, isTabDevice, xCoordinatePercent,
                start0_05, start0_1, start0_15, start0_2, start0_25, start0_3, start0_4, start0_6, start0_7,
                start0_75, start0_8, start0_85, start0_9, start0_95,headerText
            )
        )
        val modifier4: Modifier
        // On phones, only the Proportion40To50 and Proportion50To60 buckets move the body by
        // positionOffset.x in dp; other buckets use 0.dp, and tablets add no offset modifier.
        if (!isTabDevice) {
            modifier4 = Modifier.offset(
                x = when{
                xCoordinatePercent == com.pelnetec.composelobyy.presentation.compose.CustomAlignment.Proportion40To50 || xCoordinatePercent == com.pelnetec.composelobyy.presentation.compose.CustomAlignment.Proportion50To60 -> pxToDp(
                    positionOffset.x
                )
                else -> 0.dp
            })
        } else {
            modifier4 = Modifier
        }

        // The offset is chained after the constraint and before the background, so the background
        // is drawn at the shifted position.
        val modifier5 = modifier3.then(modifier4)
        val modifier6: Modifier
        // The background is chosen first by isOEM, then by header, using case-insensitive
        // comparison.
        if (isOEM) {
            if (headerText.equals("Tourney", true)) {
                // The OEM Tourney body gets a 0.5dp gradient border and a dark fill, both clipped
                // to the same 8dp rounded shape.
                val width = 0.5f.dp
                val invoke = Brush.linearGradient(
                    listOf(
                        Color(0xFF59462E),
                        Color(0xFFCFB88D),
                        Color(0xFF59462E)
                    )
                )
                val radius = 8f.dp
                modifier6 = Modifier.border(
                    width,
                    invoke,
                    RoundedCornerShape(radius)
                ).background(Color(0xFF0F1014), RoundedCornerShape(radius))
            } else if (headerText.equals("lbWinnerToolTip", true) || headerText.equals("bonusToolTip", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.bonus_tooltip_bg),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("walletToolTip", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.tooltip_arrow_color),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("MINI_LOBBY_ERROR", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.tooltip_arrow_color),
                    RoundedCornerShape(8.dp)
                )
            } else {
                modifier6 = Modifier.background(
                    colorResource(R.color.communication_banner_bg),
                    RoundedCornerShape(8.dp)
                )
            }
        } else
        if(headerText.equals("MINI_LOBBY_ERROR", true)){
            // Non-OEM MINI_LOBBY_ERROR uses a literal ARGB color rather than a resource.
            modifier6 = Modifier.background(Color(4294966762), RoundedCornerShape(8.dp))
        }
        else {
            if (headerText.equals("lbWinnerToolTip", true) || headerText.equals("bonusToolTip", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.bonus_tooltip_bg),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("commTooltip", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.communication_banner_bg),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("walletToolTip", true)) {
                modifier6 = Modifier.background(
                    colorResource(R.color.tooltip_arrow_color),
                    RoundedCornerShape(8.dp)
                )
            }
            else {
                // Any remaining non-OEM header falls back to a two-stop vertical gradient.
                modifier6 = Modifier.background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFFFFDEA),
                            Color(0xFFF3E2B7)
                        )
                    ), RoundedCornerShape(8.dp)
                )
            }
        }
        val modifier7 = modifier5.then(modifier6)
        // The whole body is clickable without a ripple; TooltipCommClick receives both the header
        // and onCommPopupClick.
        val component = modifier7.noRippleClickable(
            TooltipCommClick(headerText, onCommPopupClick)
        )


        Box(modifier = component, contentAlignment = Alignment.TopStart) {
            // This match is exact and case-sensitive, unlike the equals checks above, so a header
            // that differs only in case gets the styling but no inner content.
            when (headerText) {
                "lbWinnerToolTip" -> {
                    showLbWinnerToolTip(text = text)
                }

                "commTooltip" -> {
                    // onDismiss is wrapped in TooltipDismissClick and handed to the communication
                    // tooltip.
                    showCommToolTip(communicationCenterModel, TooltipDismissClick(onDismiss))
                }

                "Your Account" -> {
                    showProfileToolTip(text = text, headerText, parentWidth)
                }

                "MINI_LOBBY_ERROR" -> {
                    miniLobbyTooltip(text = text, headerText,parentWidth)
                }

                "bonusToolTip" -> {
                    showBonusBarToolTip(bonusAmount,text)
                }

                "Tourney" -> {
                    tourneyInfoTooltip(tourneyGameDef)
                }

                "walletToolTip" -> {
                    showWalletToolTip(text)
                }
                "carnivalTooltip" ->{
                    showCarnivalToolTip(carnivalPopupModel)
                }

            }
        }
        // Notify the layout when helper guidelines changed during this composition
        if (modifier.helpersHashCode != container) {
            // SideEffect runs after the composition commits, so onHelpersChanged fires only in
            // passes where the guideline set's hash differs from the snapshot.
            SideEffect(onHelpersChanged1)
        }
    }
}
