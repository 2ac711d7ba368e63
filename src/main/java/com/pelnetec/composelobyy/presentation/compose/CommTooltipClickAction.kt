package com.pelnetec.composelobyy.presentation.compose

/**
 * Invokes onCommPopupClick only when the header is the commTooltip one
 */
internal class CommTooltipClickAction(
    private val headerText: String,
    private val onCommPopupClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The match ignores case; any other header makes the click a no-op.
        if (headerText.equals("commTooltip", ignoreCase = true)) {
            onCommPopupClick.invoke()
        }
    }
}
