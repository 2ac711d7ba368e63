/*
 * A ConstrainScope callback that links only the reference's bottom edge to the parent's bottom.
 */
package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

/** Aligns bottom edge to parent. */
internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
