package com.pelnetec.composelobyy.presentation.compose

/**
 * Internal empty lambda implementations for preview
 */
internal object PreviewPrizeBreEmptyLambda : () -> Unit {
    /**
     * Deliberately empty; being an object, every caller shares one instance.
     */
    override fun invoke() {}
}
