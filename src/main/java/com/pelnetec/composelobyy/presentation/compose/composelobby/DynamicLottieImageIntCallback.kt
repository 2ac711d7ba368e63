/*
 * Singleton Int callback that ignores its argument and does nothing.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

internal object DynamicLottieImageIntCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
}
