package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.SnackbarInfo

/**
 * Dismisses any snackbar that is showing, shows the message from the current screen state,
 * then resets the snackbar info in the [viewModel].
 */
internal suspend fun showSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    viewModel: AdvancedLobbyViewModel,
    state: State<AdvancedLobbyScreenState>,
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    // Throws ClassCastException unless the state holds ShowSnackBar.
    val snackbarInfo = state.value.snackbarInfo as SnackbarInfo.ShowSnackBar
    // Suspends until the snackbar is dismissed, so the reset below runs only afterwards.
    snackbarHostState.showSnackbar(snackbarInfo.message)
    viewModel.resetSnackbar()
}
