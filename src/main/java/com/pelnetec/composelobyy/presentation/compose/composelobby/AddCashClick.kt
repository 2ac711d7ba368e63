package com.pelnetec.composelobyy.presentation.compose.composelobby

/** CLASS: Invoke the add cash callback on click */
internal class AddCashClick (
    private val onAddCashClick: () -> Unit
) : () -> Unit
{
    override fun invoke() {
        // Forwards the click to the callback given at construction, unchanged.
        onAddCashClick()
    }
}
