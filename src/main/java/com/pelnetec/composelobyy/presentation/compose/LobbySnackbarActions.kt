/*
 * Only a ShowSnackBar request shows anything; any other snackbarInfo returns at once.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.SnackbarHostState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.SnackbarInfo

/** Shows the state's snackbar message, then returns the request to idle. */
suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    lobbyVM: AdvancedLobbyViewModel,
    gameScreenState: AdvancedLobbyScreenState,
) {
    val info = gameScreenState.snackbarInfo as? SnackbarInfo.ShowSnackBar ?: return
    // Reset comes before showSnackbar because that call suspends until the snackbar is dismissed,
    // and the state should not keep the request meanwhile.
    lobbyVM.resetSnackbar()
    snackbarHostState.showSnackbar(info.message)
}
