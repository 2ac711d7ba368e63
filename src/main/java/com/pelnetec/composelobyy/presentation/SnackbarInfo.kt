package com.pelnetec.composelobyy.presentation

/** One-shot UI requests of the lobby screen: a snackbar message or a scroll of the list to the top. */
sealed class SnackbarInfo {
    data object Idle : SnackbarInfo()
    data class ShowSnackBar(val message: String) : SnackbarInfo()
    data class ListScrollToTop(val showScrollToTop: Boolean) : SnackbarInfo() {
        /** The scroll is animated when the request shows it. */
        val animateScroll: Boolean
            get() = showScrollToTop
    }
}
