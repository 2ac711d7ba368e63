/*
 * Shared callback that does nothing, for places needing a no-argument action.
 */
package com.pelnetec.composelobyy.presentation.compose

internal object LossProtectionNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
