package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraint set: the first time it becomes both start and end,
 * afterwards it is sent through the channel
 */
class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        when {
            // Until both states are set, the snapshot seeds start and end with the same set; later
            // snapshots go to the channel.
            start.value == null || end.value == null -> {
                start.value = rawConstraintSet
                end.value = start.value
            }
            else -> {
                // trySend never suspends; if the channel is full or closed, the snapshot is
                // dropped.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
