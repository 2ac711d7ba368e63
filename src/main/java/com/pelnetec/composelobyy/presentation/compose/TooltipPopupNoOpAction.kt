/*
 * A shared no-op callback for places that must do nothing.
 */
package com.pelnetec.composelobyy.presentation.compose

internal object TooltipPopupNoOpAction : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}
