/*
 * Draws a translucent black layer over the whole screen with the given content on top, and hides
 * it either on a tap or after a delay. While visible, an effect starts a timer coroutine whose job
 * is kept in remembered state, so a tap can cancel the timer before calling onDismiss itself.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DimOverlay(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    autoDismissDelay: Long = 6000L,
    enableAutoDismiss: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    // Returning before anything is remembered means hiding drops the scope, which cancels a
    // pending timer.
    if (!isVisible) return

    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    val coroutineScope = rememberCoroutineScope()
    // Shared between the timer launch and the click handler.
    val timerJob = remember { mutableStateOf<Job?>(null) }

    // Auto-dismiss after delay
    LaunchedEffect(isVisible) {
        if (isVisible && enableAutoDismiss) {
            timerJob.value = coroutineScope.launch {
                // With the default, onDismiss runs after six seconds.
                delay(autoDismissDelay)
                onDismiss()
            }
        }
    }

    // Dim background
    Box(
        modifier = Modifier
            .then(
                if (isTablet) Modifier
                    .fillMaxSize()
                else Modifier
                    .fillMaxSize()
            )
            .zIndex(1f)
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(
                onClick = remember(onDismiss) {
                    {
                        // Cancelling first stops the timer from calling onDismiss a second time
                        // after the tap.
                        timerJob.value?.cancel()
                        onDismiss()
                    }
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content
        content()
    }
}
