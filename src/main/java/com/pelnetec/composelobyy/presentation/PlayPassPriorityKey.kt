/*
 * Sort-key selector that returns a game pass's own priority.
 */
package com.pelnetec.composelobyy.presentation

import com.pelnetec.rummylobby.gamepass.GamePassModel

internal object PlayPassPriorityKey {
    operator fun invoke(playPass: GamePassModel): Comparable<*>? {
        return playPass.priority
    }
}
