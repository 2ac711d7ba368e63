package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.SnackbarInfo

/**
 * Scrolls the list to its first item as requested by the snackbar info, animating the
 * scroll only when the info asks for it, then resets the snackbar info.
 */
internal suspend fun scrollListToTopEffect(
    listState: LazyListState,
    viewModel: AdvancedLobbyViewModel,
    state: State<AdvancedLobbyScreenState>,
) {
    try {
        // A different info type throws here and is caught below, returning without a reset.
        val listScrollToTop = state.value.snackbarInfo as SnackbarInfo.ListScrollToTop
        if (listScrollToTop.animateScroll) {
            listState.animateScrollToItem(0)
        } else {
            // Jumps to the first item without animation.
            listState.requestScrollToItem(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }

    // Reached only after the scroll call returns; a failing reset is just logged.
    try {
        viewModel.resetSnackbar()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
