/*
 * Links only the bottom edge to the parent's bottom; start and end stay unconstrained here.
 */
package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

/** Aligns bottom edge to parent. */
internal object ConstrainBottomToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
