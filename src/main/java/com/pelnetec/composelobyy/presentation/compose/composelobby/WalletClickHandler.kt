/*
 * Click callback that forwards each call straight to onWalletClick.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

internal class WalletClickHandler(
    private val onWalletClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onWalletClick()
    }
}
