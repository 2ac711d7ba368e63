package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** CLASS: Align next to the user profile image */
internal class UserProfileAlignment (
    private val userProfile: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintAs: ConstrainScope) {
        alignStartAndVerticalToUserProfile(constraintAs)
    }

    /** Align start to the user profile end, and top and bottom to the user profile */
    private fun alignStartAndVerticalToUserProfile(constraintAs: ConstrainScope) {
        with(constraintAs) {
            start.linkTo(userProfile.end)
            top.linkTo(userProfile.top)
            // Linking both top and bottom to the profile image centres this item vertically on it.
            bottom.linkTo(userProfile.bottom)
        }
    }
}
