package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** CLASS: Place icons end to the end padding guideline and top to the icons guideline */
internal class IconsPlacement (
    private val guideLineEndPadding: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guidelineTopIconsBottom: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit
{
    override fun invoke(constraintAs: ConstrainScope){
        alignEndToGuideAndTopToIcons(constraintAs)
    }

    /** Align end to guide and top to guideline */
    private fun alignEndToGuideAndTopToIcons(constraintAs: ConstrainScope){
        with(constraintAs) {
            // Only end and top are linked, so the icons align to the end padding guideline and are
            // not centred horizontally.
            end.linkTo(guideLineEndPadding)
            top.linkTo(guidelineTopIconsBottom)
        }
    }
}
