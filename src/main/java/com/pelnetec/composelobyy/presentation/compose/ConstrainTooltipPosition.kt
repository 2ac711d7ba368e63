/*
 * Positions a tooltip body against the triangle marker inside a ConstraintLayout, as a constrainAs
 * block. invoke first sets the vertical side from the inversion flag, then picks one horizontal
 * anchor from the xCoordinatePercent bucket. Tablets use one bucket-to-guideline table. Phones use
 * a slightly different table, and a "Tourney" header overrides it. Low buckets pin the body's
 * start so it extends rightward, high buckets pin its end so it extends leftward, and on phones
 * the middle buckets centre it on the triangle.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// Places the tooltip body next to the triangle and aligns it horizontally by the x coordinate proportion
internal class ConstrainTooltipPosition(
    private val shouldInvertTooltip: Boolean,
    private val triangleShape: ConstrainedLayoutReference,
    private val isTabDevice: Boolean,
    private val xCoordinatePercent: CustomAlignment,
    private val guideLine5: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine10: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine15: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine20: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine25: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine30: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine40: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine60: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine70: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine75: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine80: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine85: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine90: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine95: ConstraintLayoutBaseScope.VerticalAnchor,
    private val headerText: String,
) : (ConstrainScope) -> Unit {
    /**
     * Only one vertical link is made, so the body keeps its own height and sits directly against
     * the triangle.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        // When inverted, the body sits above the triangle with its bottom touching the triangle's
        // top; otherwise it hangs below the triangle.
        if (shouldInvertTooltip) {
            constraintScope.bottom.linkTo(triangleShape.top)
        } else {
            constraintScope.top.linkTo(triangleShape.bottom)
        }
        when {
            // Tablet is tested before the header, so a "Tourney" header has no effect on tablets.
            isTabDevice -> {
                // For start-anchored buckets the guideline is named one step below the bucket's
                // lower bound, for example Proportion25To30 uses guideLine20; Proportion50To60
                // differs and starts at guideLine60.
                when (xCoordinatePercent) {
                    CustomAlignment.Proportion20To25 -> constraintScope.start.linkTo(guideLine15)
                    CustomAlignment.Proportion25To30 -> constraintScope.start.linkTo(guideLine20)
                    CustomAlignment.Proportion30To35 -> constraintScope.start.linkTo(guideLine25)
                    CustomAlignment.Proportion35To40 -> constraintScope.start.linkTo(guideLine30)
                    CustomAlignment.Proportion40To50 -> constraintScope.start.linkTo(guideLine40)
                    CustomAlignment.Proportion50To60 -> constraintScope.start.linkTo(guideLine60)
                    CustomAlignment.Proportion0To10 -> constraintScope.start.linkTo(constraintScope.parent.start)
                    CustomAlignment.Proportion10To15 -> constraintScope.start.linkTo(guideLine5)
                    CustomAlignment.Proportion15To20 -> constraintScope.start.linkTo(guideLine10)
                    // From 60 upward the end edge is pinned, to the guideline named one step above
                    // the bucket's upper bound, so Proportion70To75 ends at guideLine80 and the
                    // body grows leftward.
                    CustomAlignment.Proportion60To65 -> constraintScope.end.linkTo(guideLine70)
                    CustomAlignment.Proportion65To70 -> constraintScope.end.linkTo(guideLine75)
                    CustomAlignment.Proportion70To75 -> constraintScope.end.linkTo(guideLine80)
                    CustomAlignment.Proportion75To80 -> constraintScope.end.linkTo(guideLine85)
                    CustomAlignment.Proportion80To85 -> constraintScope.end.linkTo(guideLine90)
                    CustomAlignment.Proportion85To90 -> constraintScope.end.linkTo(guideLine95)
                    CustomAlignment.Proportion90To100 -> constraintScope.end.linkTo(constraintScope.parent.end)
                    CustomAlignment.Proportion100 -> constraintScope.end.linkTo(constraintScope.parent.end)
                }
            }
            // On phones a "Tourney" header, compared case-insensitively, ignores the x position
            // and always starts at guideLine5.
            headerText.equals("Tourney", ignoreCase = true) -> {
                constraintScope.start.linkTo(guideLine5)
            }
            else -> {
                // The phone table matches the tablet one for starts up to Proportion30To35 and for
                // ends from Proportion70To75 upward; the differences follow.
                when (xCoordinatePercent) {
                    CustomAlignment.Proportion0To10 -> constraintScope.start.linkTo(constraintScope.parent.start)
                    CustomAlignment.Proportion10To15 -> constraintScope.start.linkTo(guideLine5)
                    CustomAlignment.Proportion15To20 -> constraintScope.start.linkTo(guideLine10)
                    CustomAlignment.Proportion20To25 -> constraintScope.start.linkTo(guideLine15)
                    CustomAlignment.Proportion25To30 -> constraintScope.start.linkTo(guideLine20)
                    CustomAlignment.Proportion30To35 -> constraintScope.start.linkTo(guideLine25)
                    // Proportion35To40 reuses guideLine25, the same start as Proportion30To35.
                    CustomAlignment.Proportion35To40 -> constraintScope.start.linkTo(guideLine25)
                    // Linking both start and end to the triangle's edges centres the body
                    // horizontally on the triangle, so a body wider than the triangle extends
                    // equally to both sides.
                    CustomAlignment.Proportion40To50 -> {
                        constraintScope.start.linkTo(triangleShape.start)
                        constraintScope.end.linkTo(triangleShape.end)
                    }
                    CustomAlignment.Proportion50To60 -> {
                        constraintScope.start.linkTo(triangleShape.start)
                        constraintScope.end.linkTo(triangleShape.end)
                    }
                    // Proportion60To65 ends at guideLine75 like Proportion65To70, one step further
                    // right than on tablets.
                    CustomAlignment.Proportion60To65 -> constraintScope.end.linkTo(guideLine75)
                    CustomAlignment.Proportion65To70 -> constraintScope.end.linkTo(guideLine75)
                    CustomAlignment.Proportion70To75 -> constraintScope.end.linkTo(guideLine80)
                    CustomAlignment.Proportion75To80 -> constraintScope.end.linkTo(guideLine85)
                    CustomAlignment.Proportion80To85 -> constraintScope.end.linkTo(guideLine90)
                    CustomAlignment.Proportion85To90 -> constraintScope.end.linkTo(guideLine95)
                    CustomAlignment.Proportion90To100 -> constraintScope.end.linkTo(constraintScope.parent.end)
                    CustomAlignment.Proportion100 -> constraintScope.end.linkTo(constraintScope.parent.end)
                }
            }
        }
    }
}
