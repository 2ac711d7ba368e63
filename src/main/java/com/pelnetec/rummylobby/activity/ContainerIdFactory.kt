/*
 * Supplies a new mutable int state whose value is a freshly generated view id, for use as a
 * container id.
 */
package com.pelnetec.rummylobby.activity

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object ContainerIdFactory : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(View.generateViewId())
}
