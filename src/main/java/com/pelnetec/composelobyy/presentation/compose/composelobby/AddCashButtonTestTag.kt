/*
 * Semantics block that sets the fixed test tag "btn_add_cash", so UI tests can find the node it is
 * applied to.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Test tag for the add cash button */
internal object AddCashButtonTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(result: SemanticsPropertyReceiver) {
        result.testTag = "btn_add_cash"
    }
}
