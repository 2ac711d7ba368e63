package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.f_2

/** CLASS: Capture the container's constraint set; the first one seeds start and end,
later ones are sent to the channel */
class ConstraintSetCapture (
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: f_2<RawConstraintSet>
) : () -> Unit {

    /**
     * Runs once per call and captures a new RawConstraintSet from the current containerObject each
     * time.
     */
    override fun invoke(){
        with(scope) {
            with(containerObject) {
                val set = RawConstraintSet(clone())

                // Both must be set to pass the set to the channel; if either is null, both are
                // reseeded instead.
                if (start.value != null && end.value != null) {
                    channel.r(set)
                } else {
                    start.value = set
                    // Assigned after start so the first captured set becomes both start and end.
                    end.value = start.value
                }
            }
        }
    }
}
