/*
 * Lays out a tooltip popup as a ConstraintLayout set up by hand. A Measurer, a
 * ConstraintLayoutScope and an inline-DSL ConstraintSet are remembered once, and a MeasurePolicy
 * measures and places children through that Measurer. TooltipPopupConstraintContent receives the
 * scope plus two hooks for forcing new layout passes. Box width and horizontal bias come from the
 * incoming constraints and the tap offset, then go down with the rest of the data.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel

/**
 * Holds every input the tooltip needs, so that invoking it inside a BoxWithConstraints scope draws
 * the popup; boxHeight is a shared MutableState handed straight to the content.
 */
private data class TooltipBoxContent(
    private val isTabDevice: Boolean,
    private val headerText: String,
    private val positionOffset: IntOffset,
    private val onDismiss: () -> Unit,
    private val shouldInvertTooltip: Boolean,
    private val yOffset: Float,
    private val isOEM: Boolean,
    private val onCommPopupClick: () -> Unit,
    private val boxHeight: MutableState<IntOffset>,
    private val tourneyGameDef: TourneyGameDef?,
    private val text: String,
    private val bonusAmount:String?,
    private val communicationCenterModel: CommunicationCenterPopUpModel?,
    private val carnivalPopupModel: CarnivalPopupModel?,
){
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val screenWidth = constraints.maxWidth
        // Sets the share of the available width the box may take: 0.25 on tablets, 0.4 when the
        // header matches MINI_LOBBY_ERROR in any letter case, otherwise 0.7.
        val maxWidth = if (isTabDevice) 0.25 else if (headerText.equals(
            "MINI_LOBBY_ERROR", ignoreCase = true)) 0.4 else 0.7
        // toInt truncates toward zero; for example, a 1600 px maxWidth on a tablet gives 1600 *
        // 0.25 = 400 px.
        val boxWidth = (screenWidth * maxWidth).toInt()
        val horizontalBias = getAlignmentForOffset(
            pxToDp(positionOffset.x), pxToDp(screenWidth)
        )

        // A tap anywhere across the full-width box dismisses the tooltip, with no ripple shown.
        val boxModifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onDismiss() }

        // Create a measurer and scope
        val density = LocalDensity.current
        // Remembered so the same Measurer keeps its state across recompositions; it keeps the
        // density of the first composition.
        val measurer = remember { Measurer(density) }

        // Create a scope to apply ConstraintSet layout
        val constraintLayoutScope = remember { ConstraintLayoutScope() }

        val reComposeConstraint = remember { mutableStateOf(false) }

        // Reads the constraints that the content declares in constraintLayoutScope, so both must
        // be these same remembered instances.
        val constraintSet = remember { ConstraintSetForInlineDsl(constraintLayoutScope) }

        // neverEqualPolicy makes every write count as a change even though the value is always
        // Unit, so the content can force a new measure pass.
        val remeasureForComposeConstraint: MutableState<Unit> =
            remember { mutableStateOf(Unit, neverEqualPolicy()) }

        // Create a MeasurePolicy that measures and places through the Measurer
        val measurePolicy = remember(measurer, Optimizer.OPTIMIZATION_STANDARD) {
            MeasurePolicy { measurables, constraints ->
                remeasureForComposeConstraint.value
                val measureResult =
                    measurer.performMeasure(
                        constraints,
                        layoutDirection,
                        constraintSet,
                        measurables,
                        optimizationLevel = Optimizer.OPTIMIZATION_STANDARD
                    )

                // Read only to register a dependency, so toggling it in invalidateFn runs this
                // block again.
                reComposeConstraint.value
                layout(measureResult.width, measureResult.height) {
                    // Places each child where performMeasure solved it, so it must come after that
                    // call.
                    with(measurer) { performLayout(measurables) }
                }
            }
        }

        val invalidateFn = remember {
            {
                // Flipping the boolean always yields a changed value, and the set is marked dirty
                // so the next measure pass applies its constraints again.
                reComposeConstraint.value = !reComposeConstraint.value
                constraintSet.setKnownDirty(true)
            }
        }

        //Multi Measure Layout
        MultiMeasureLayout(
            modifier = boxModifier.semantics(mergeDescendants = false) {
                designInfoProvider = measurer // expose layout info to tooling
            },
            content = {
                TooltipPopupConstraintContent(
                    remeasureForComposeConstraint,
                    constraintLayoutScope,
                    invalidateFn,
                    isTabDevice,
                    headerText,
                    shouldInvertTooltip,
                    positionOffset,
                    yOffset,
                    boxWidth,
                    horizontalBias,
                    isOEM,
                    onCommPopupClick,
                    boxHeight,
                    tourneyGameDef,
                    text,
                    bonusAmount,
                    communicationCenterModel,
                    onDismiss,
                    carnivalPopupModel
                )
            },
            measurePolicy = measurePolicy
        )
    }
}
