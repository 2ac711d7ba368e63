/*
 * No-op callback for places where a listener must be supplied but nothing should happen.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

private object EmptyLottieListener : () -> Unit {
    override fun invoke() = Unit
}
