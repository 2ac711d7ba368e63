/*
 * Waits 50 ms, then passes true to setLottieAnimationEnded; if the coroutine is cancelled during
 * the delay, the update is skipped.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun markLottieEndedAfterDelay(lottieEndedState: MutableState<Boolean>) {
    delay(50)
    setLottieAnimationEnded(lottieEndedState, true)
}
