/*
 * Semantics block that gives a node the fixed content description "profile_name".
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ProfileNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The value is a constant key, not the displayed name, so it is the same for every
        // profile.
        semantics.contentDescription = "profile_name"
    }
}
