package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

/** Constrains reference to parent start, end and bottom. */
internal object ConstrainFillParent : (ConstrainScope) -> Unit {
    /**
     * With no top link, the reference stays anchored to the bottom and is centred horizontally
     * instead of being stretched vertically.
     */
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
