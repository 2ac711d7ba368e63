package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.lazy.LazyListState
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
    lobbyVM.resetSnackbar()
    snackbarHostState.showSnackbar(info.message)
}

/** Brings the game list back to its first row (animated when the request asks), then idles the request. */
suspend fun scrollToTop(
    listState: LazyListState,
    lobbyVM: AdvancedLobbyViewModel,
    gameScreenState: AdvancedLobbyScreenState,
) {
    val info = gameScreenState.snackbarInfo as? SnackbarInfo.ListScrollToTop ?: return
    if (info.showScrollToTop) listState.animateScrollToItem(0) else listState.scrollToItem(0)
    lobbyVM.resetSnackbar()
}
