/*
 * Snapshots the layout scope's current constraints as a RawConstraintSet. The first snapshot seeds
 * the shared start and end states, and every later one goes to the channel.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class RawConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot fixed when the scope's containerObject changes later.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set becomes both start and end; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else
            channel.trySend(rawConstraintSet)
    }
}
