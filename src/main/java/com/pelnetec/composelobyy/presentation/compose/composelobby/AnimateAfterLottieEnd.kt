/*
 * Coroutine step that, when isLottieAnimationEnded holds for the ended state, waits 100 ms and
 * then calls setAnimating with true.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun animateAfterLottieEnd(
    lottieEndedState: MutableState<Boolean>,
    animatingState: MutableState<Boolean>
) {
    // If the check fails, the function returns at once with no delay.
    if (isLottieAnimationEnded(lottieEndedState)) {
        delay(100)
        setAnimating(animatingState, true)
    }
}
