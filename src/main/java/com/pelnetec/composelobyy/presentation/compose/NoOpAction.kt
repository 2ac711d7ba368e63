package com.pelnetec.composelobyy.presentation.compose

/**
 * A shared, stateless callback that does nothing when it is invoked.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
