/*
 * Semantics block that sets the fixed test tag "players_count", so UI tests can find the node it
 * is applied to.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Test tag for the players count text */
internal object PlayersCountTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(result: SemanticsPropertyReceiver) {
        result.testTag = "players_count"
    }
}
