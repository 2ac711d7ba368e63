package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** CLASS: Align top below the add cash button */
internal class AddCashTopAlignment (
    private val btnAddCash: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintAs: ConstrainScope) {
        alignTopBelowAddCash(constraintAs)
    }

    /** Align top to the bottom of add cash */
    private fun alignTopBelowAddCash(constraintAs: ConstrainScope) {
        with(constraintAs) {
            // Only the top is constrained here, so horizontal placement must come from elsewhere.
            top.linkTo(btnAddCash.bottom)
        }
    }
}
