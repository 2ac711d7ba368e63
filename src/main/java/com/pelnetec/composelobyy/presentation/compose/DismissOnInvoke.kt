package com.pelnetec.composelobyy.presentation.compose

/**
 * Forwards the invocation to onDismiss
 */
internal class DismissOnInvoke(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Adds no logic; exceptions thrown by onDismiss reach the caller unchanged.
     */
    override fun invoke() {
        onDismiss()
    }
}
