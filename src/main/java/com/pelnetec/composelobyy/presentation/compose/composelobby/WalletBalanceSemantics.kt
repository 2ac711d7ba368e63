/*
 * Semantics block that gives a node the fixed content description "wallet_balance".
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class WalletBalanceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The value is a constant key, not the balance text, so it does not change as the amount
        // changes.
        semantics.contentDescription = "wallet_balance"
    }
}
