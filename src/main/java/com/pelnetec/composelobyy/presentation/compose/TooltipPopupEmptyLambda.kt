package com.pelnetec.composelobyy.presentation.compose

/**
 * Internal empty lambda implementations
 */
internal object TooltipPopupEmptyLambda : () -> Unit {
    /**
     * Deliberately empty; being an object, all callers share one instance.
     */
    override fun invoke() {}
}
