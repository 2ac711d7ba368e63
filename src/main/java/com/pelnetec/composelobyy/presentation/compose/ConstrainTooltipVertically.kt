package com.pelnetec.composelobyy.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

// Links the element to the parent's top, or to its bottom when the tooltip is inverted
internal class ConstrainTooltipVertically(private val shouldInvertTooltip: Boolean) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Inverted tooltips anchor to the parent's bottom, others to its top; the opposite edge
        // stays unlinked.
        if (shouldInvertTooltip) {
            constraintScope.bottom.linkTo(constraintScope.parent.bottom)
        } else {
            constraintScope.top.linkTo(constraintScope.parent.top)
        }
    }
}
