package com.pelnetec.composelobyy.presentation.compose

import kotlinx.coroutines.delay

// Waits for the auto-dismiss timer, then dismisses the tooltip
internal suspend fun autoDismissAfter(autoDismissTimer: Long, onDismiss: () -> Unit) {
    // If the coroutine is cancelled during the delay, onDismiss never runs.
    delay(autoDismissTimer)
    onDismiss()
}
