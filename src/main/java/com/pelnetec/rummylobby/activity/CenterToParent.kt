/*
 * A ConstrainScope callback that centers the reference on its parent both horizontally and
 * vertically.
 */
package com.pelnetec.rummylobby.activity

import androidx.constraintlayout.compose.ConstrainScope

/** Centers reference to parent. */
internal object CenterToParent : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.centerTo(ref.parent)
    }
}
