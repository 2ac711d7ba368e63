package com.pelnetec.composelobyy.presentation.compose.tourneys

/**
 * Told by the registration sheet when a register request starts (with the remind-me choice) and
 * when the sheet goes away.
 */
interface RegisterProgressListener {
    fun onProgressHidden()

    fun onProgressChanged(show: Boolean)

    fun onRegisterStart(isChecked: Boolean) = onProgressChanged(isChecked)

    fun onSheetDismissed() = onProgressHidden()
}
