/*
 * Runs after composition to take a snapshot of the layout scope's constraints as a
 * RawConstraintSet. Until both start and end hold a set, it seeds them with that snapshot; after
 * that, each new snapshot is offered to the channel.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class FooterItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set is stored directly; later ones go through the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel is full or closed, this snapshot is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // end is read from start, so both states hold the same instance.
            end.value = start.value
        }
    }
}
