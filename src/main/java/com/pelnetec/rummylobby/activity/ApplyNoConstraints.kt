/*
 * A ConstrainScope callback that adds no constraints to the reference.
 */
package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

/** Applies no constraints. */
internal object ApplyNoConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
    }
}
