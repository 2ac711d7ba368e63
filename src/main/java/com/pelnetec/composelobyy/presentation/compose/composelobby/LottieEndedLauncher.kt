/*
 * Zero-argument callback that starts a coroutine in the given scope to mark the Lottie animation
 * as ended, so invoke returns at once and the delayed update runs later.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LottieEndedLauncher(
    private val coroutineScope: CoroutineScope,
    private val lottieEndedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each invoke launches a new coroutine, and cancelling the scope drops any update that is
        // still pending.
        coroutineScope.launch {
            markLottieEndedAfterDelay(lottieEndedState)
        }
    }
}
