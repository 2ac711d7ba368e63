/*
 * Callback that snapshots the constraints held by a ConstraintLayout scope into a RawConstraintSet
 * and sends it to one of two places. The snapshot either fills the shared start and end states or
 * goes to the channel. The two states are written together, so the first snapshot becomes both the
 * start and the end set.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.f_2

class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: f_2<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel
        if (start.value != null && end.value != null) {
            channel.r(set)
        } else {
            start.value = set
            // End is read back from start after the write, so both states hold the same set
            // instance.
            end.value = start.value
        }
    }
}
