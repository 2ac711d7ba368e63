package com.pelnetec.composelobyy.presentation.compose

/**
 * Forwards the invocation to onDismiss
 */
internal class DismissWrapper(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Plain pass-through, behaving the same as DismissOnInvoke.
     */
    override fun invoke() {
        onDismiss()
    }
}
