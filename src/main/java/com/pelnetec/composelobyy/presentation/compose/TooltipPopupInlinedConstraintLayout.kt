/*
 * Builds the content of a ConstraintLayout that shows a tooltip: an optional small arrow pinned to
 * the top or bottom of the parent, and a rounded box placed under or over that arrow. The box's
 * width cap, horizontal offset, background and inner content are all chosen by matching headerText
 * against fixed keys. invoke must run as the layout's content: it flags contentTracker and
 * compositionSource, resets the shared scope, then recreates refs and guidelines so each pass
 * starts from a clean constraint set. The box writes its measured height into boxHeightDelegate,
 * and after each composition a side effect signals channel whenever start and end differ.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import kotlinx.coroutines.channels.Channel

/**
 * Holds every input as a field so invoke can run as a composable with no parameters; the
 * MutableState and Ref fields are owned by the caller and are written or read here.
 */
private class TooltipPopupInlinedConstraintLayout(
    private val bonusAmount: String,
    private val boxHeightDelegate: MutableState<Float>,
    private val carnivalPopupModel: CarnivalPopupModel,
    private val channel: Channel<Unit>,
    private val communicationCenterModel: CommunicationCenterPopUpModel,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit?>,
    private val end: MutableState<Float>,
    private val headerText: String,
    private val isOEM: Boolean,
    private val isTabDevice: Boolean,
    private val onCommPopupClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val parentWidth: Int,
    private val positionOffset: IntOffset,
    private val scope: ConstraintLayoutScope,
    private val shouldInvertTooltip: Boolean,
    private val start: MutableState<Float>,
    private val text: String,
    private val tourneyGameDef: TourneyGameDef,
    private val xCoordinatePercent: CustomAlignment,
    private val yOffset: Float
) {
    /**
     * Rebuilds the arrow and body constraints on every call, emits both boxes, and registers a
     * check on start and end after composition.
     */
    @Composable
    fun invoke(): Unit {
        // Writing a MutableState notifies any reader that content has composed in this pass.
        contentTracker.value = Unit
        // Only an Unknown source is moved to Content; a source that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and helpers from the previous pass, so createRefs and the guideline calls
        // below don't pile up duplicates across recompositions.
        scope.reset()
        with(scope) {
            val (arrowRef, boxRef) = createRefs()
            // Each call registers a vertical guideline at that fraction of the layout width from
            // the start edge; for example, 0.25f on a 400 px wide layout sits 100 px in.
            createGuidelineFromStart(0.025f)
            createGuidelineFromStart(0.01f)
            val guideline5 = createGuidelineFromStart(0.05f)
            val guideline10 = createGuidelineFromStart(0.1f)
            val guideline15 = createGuidelineFromStart(0.15f)
            val guideline20 = createGuidelineFromStart(0.2f)
            val guideline25 = createGuidelineFromStart(0.25f)
            val guideline30 = createGuidelineFromStart(0.3f)
            createGuidelineFromStart(0.35f)
            val guideline40 = createGuidelineFromStart(0.4f)
            createGuidelineFromStart(0.45f)
            createGuidelineFromStart(0.5f)
            createGuidelineFromStart(0.55f)
            val guideline60 = createGuidelineFromStart(0.6f)
            createGuidelineFromStart(0.65f)
            val guideline70 = createGuidelineFromStart(0.7f)
            val guideline75 = createGuidelineFromStart(0.75f)
            val guideline80 = createGuidelineFromStart(0.8f)
            val guideline85 = createGuidelineFromStart(0.85f)
            val guideline90 = createGuidelineFromStart(0.9f)
            val guideline95 = createGuidelineFromStart(0.95f)
            // Non-zero only on phones showing MINI_LOBBY_ERROR; in that case the arrow's x offset
            // is reduced by this dimen.
            val extraWidth = if (isTabDevice) 0.dp else if (headerText.equals(
                    "MINI_LOBBY_ERROR",
                    ignoreCase = true
                )
            ) dimensionResource(R.dimen.mini_lobby_extra_width) else 0.dp
            // lbWinnerToolTip draws no arrow, yet the body below still links to arrowRef.
            if (!headerText.equals("lbWinnerToolTip", ignoreCase = true)) {
                // Keyed on shouldInvertTooltip, so the lambda is rebuilt only when the flip
                // changes.
                val arrowConstraints = remember<ConstrainScope.() -> Unit>(shouldInvertTooltip) {
                    {
                        // An inverted tooltip pins the arrow to the parent's bottom, with the body
                        // above it; otherwise the arrow sits at the top.
                        if (shouldInvertTooltip) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            top.linkTo(parent.top)
                        }
                        start.linkTo(parent.start)
                    }
                }
                // The arrow is shifted right from the parent start by the converted
                // positionOffset.x less extraWidth, and down by yOffset dp.
                Box(
                    Modifier.constrainAs(arrowRef, arrowConstraints)
                        .offset(
                            x = pxToDp(px = positionOffset.x).minus(extraWidth),
                            y = yOffset.dp
                        )
                        .wrapContentSize()
                        // Swallows clicks on the arrow
                        .noRippleClickable { }
                ) {
                    // The visible tip is a 20 by 10 dp box whose drawing depends on the OEM flag,
                    // the flip and the header.
                    Box(
                        conditionalTipBackground(
                            isOemDevice = isOEM,
                            shouldInvertTooltip = shouldInvertTooltip,
                            headerText = headerText
                        ).size(20.dp, 10.dp)
                    )
                }
            }
            // Tablets and every header except Tourney are capped at the converted parentWidth;
            // Tourney on a phone uses a fixed dimen.
            val maxWidth = if (isTabDevice) {
                pxToDp(parentWidth).dp
            } else if (headerText.equals("Tourney", ignoreCase = true)) {
                dimensionResource(R.dimen._208sdp)
            } else {
                pxToDp(parentWidth).dp
            }
            // Remembered with no keys, so the same callback is kept. It stores the box's height in
            // pixels each time the box is placed; a box 180 px tall stores 180f.
            val onPositioned = remember<(LayoutCoordinates) -> Unit> {
                { coordinates -> boxHeightDelegate.value = coordinates.size.height.toFloat() }
            }
            val sizedModifier = Modifier.onGloballyPositioned(onPositioned).widthIn(max = maxWidth)
            // Rebuilt when any listed key changes. The body goes under the arrow, or above it when
            // inverted, and is aligned to the parent start.
            val bodyConstraints = remember<ConstrainScope.() -> Unit>(
                shouldInvertTooltip,
                arrowRef,
                isTabDevice,
                xCoordinatePercent,
                guideline5,
                guideline10,
                guideline15,
                guideline20,
                guideline25,
                guideline30,
                guideline40,
                guideline60,
                guideline70,
                guideline75,
                guideline80,
                guideline85,
                guideline90,
                guideline95,
                headerText
            ) {
                {
                    if (shouldInvertTooltip) {
                        bottom.linkTo(arrowRef.top)
                    } else {
                        top.linkTo(arrowRef.bottom)
                    }
                    start.linkTo(parent.start)
                }
            }
            val constrainedModifier = sizedModifier.constrainAs(boxRef, bodyConstraints)
            // On phones, only Proportion40To50 and Proportion50To60 move the body right by
            // positionOffset.x. Other alignments, and all tablets, keep it at the parent start.
            val offsetModifier = if (!isTabDevice) {
                Modifier.offset(
                    x = if (xCoordinatePercent != CustomAlignment.Proportion40To50 &&
                        xCoordinatePercent != CustomAlignment.Proportion50To60
                    ) {
                        0.dp
                    } else {
                        pxToDp(px = positionOffset.x).dp
                    }
                )
            } else {
                Modifier
            }
            val positionedModifier = constrainedModifier.then(offsetModifier)
            // Headers are matched without regard to case. The OEM branch and the non-OEM branch
            // order their checks differently and give some headers different fills.
            val backgroundModifier = if (isOEM) {
                if (headerText.equals("Tourney", ignoreCase = true)) {
                    // The OEM Tourney box gets a 0.5 dp three-stop gradient border, with the same
                    // colour at both ends, over a solid fill; both use 8 dp corners.
                    Modifier.border(0.5f.dp, Brush.linearGradient(colors = listOf(
                        Color(4284040750L),
                        Color(4291803277L),
                        Color(4284040750L)
                    )), RoundedCornerShape(8f.dp))
                        .background(Color(4279177236L), RoundedCornerShape(8f.dp))
                } else if (headerText.equals(
                        "lbWinnerToolTip",
                        ignoreCase = true
                    ) || headerText.equals("bonusToolTip", ignoreCase = true)
                ) {
                    Modifier.background(
                        colorResource(R.color.bonus_tooltip_bg),
                        RoundedCornerShape(8.dp)
                    )
                } else if (headerText.equals("walletToolTip", ignoreCase = true) || headerText.equals(
                        "MINI_LOBBY_ERROR",
                        ignoreCase = true
                    )
                ) {
                    Modifier.background(
                        colorResource(R.color.tooltip_arrow_color),
                        RoundedCornerShape(8.dp)
                    )
                } else {
                    Modifier.background(
                        colorResource(R.color.communication_banner_bg),
                        RoundedCornerShape(8.dp)
                    )
                }
            } else if (headerText.equals("MINI_LOBBY_ERROR", ignoreCase = true)) {
                // Non-OEM checks run in order: MINI_LOBBY_ERROR, the bonus headers, commTooltip,
                // then walletToolTip.
                Modifier.background(Color(4294966762L), RoundedCornerShape(8.dp))
            } else if (headerText.equals(
                    "lbWinnerToolTip",
                    ignoreCase = true
                ) || headerText.equals("bonusToolTip", ignoreCase = true)
            ) {
                Modifier.background(
                    colorResource(R.color.bonus_tooltip_bg),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("commTooltip", ignoreCase = true)) {
                Modifier.background(
                    colorResource(R.color.communication_banner_bg),
                    RoundedCornerShape(8.dp)
                )
            } else if (headerText.equals("walletToolTip", ignoreCase = true)) {
                Modifier.background(
                    colorResource(R.color.tooltip_arrow_color),
                    RoundedCornerShape(8.dp)
                )
            } else {
                // Any other non-OEM header, including Tourney and carnivalTooltip, falls through
                // to this two-stop vertical gradient.
                Modifier.background(Brush.verticalGradient(
                    colors = listOf(Color(4294966762L), Color(4294173367L))
                ), RoundedCornerShape(8.dp))
            }
            // The background comes after the offset in the chain, so it is painted where the box
            // ends up.
            val styledModifier = positionedModifier.then(backgroundModifier)
            // Only commTooltip reacts to a tap by calling onCommPopupClick; for other headers the
            // lambda does nothing.
            val onClick = remember(
                headerText,
                onCommPopupClick
            ) {
                {
                    if (headerText.equals("commTooltip", ignoreCase = true)) {
                        onCommPopupClick()
                    }
                }
            }
            Box(
                styledModifier.noRippleClickable(onClick)
            ) {
                // Unlike the checks above, this match is exact and case-sensitive. A header of
                // "tourney" gets the Tourney width and border on OEM devices, but matches no
                // branch here and shows no content.
                when (headerText) {
                    "carnivalTooltip" -> showCarnivalToolTip(carnivalPopupModel)

                    "MINI_LOBBY_ERROR" -> miniLobbyTooltip(text, headerText, parentWidth)

                    "commTooltip" -> {
                        // Wrapped in a lambda that is remembered until onDismiss changes, so the
                        // callback handed down stays the same across recompositions.
                        val onDismissClick = remember(onDismiss) { { onDismiss() } }
                        showCommToolTip(communicationCenterModel, onDismissClick)
                    }

                    "Your Account" -> showProfileToolTip(text, headerText, parentWidth)

                    "bonusToolTip" -> showBonusBarToolTip(bonusAmount, text)

                    "Tourney" -> tourneyInfoTooltip(tourneyGameDef)

                    "walletToolTip" -> showWalletToolTip(text)

                    "lbWinnerToolTip" -> showLbWinnerToolTip(text)

                    else -> Unit
                }
            }
            // Remembered per scope and channel. trySend does not suspend; if the send can't be
            // delivered, the failed result is ignored.
            val onHelpersChanged = remember(scope, channel) {
                {
                    if (start.value != end.value) {
                        channel.trySend(Unit)
                    }
                }
            }
            // SideEffect runs after each successful composition, so the start and end comparison
            // sees the values from the pass that just finished.
            SideEffect(onHelpersChanged)
        }
    }
}
