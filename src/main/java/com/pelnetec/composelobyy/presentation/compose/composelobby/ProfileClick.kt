package com.pelnetec.composelobyy.presentation.compose.composelobby

/** CLASS: Invoke the on Profile Click */
internal class ProfileClick (
    private val onProfileClick: () -> Unit
) : () -> Unit
{
    override fun invoke() {
        // Forwards the click to the callback given at construction, unchanged.
        onProfileClick()
    }
}
