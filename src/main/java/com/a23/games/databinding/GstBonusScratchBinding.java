/*
 * Binding for an included scratch card layout that has no variables.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the included pf_addcash_gstbonus_scratch layout. */
public class GstBonusScratchBinding extends IncludedLayoutBinding {
    /**
     * Construction marks the binding pending, and a bind only resets that flag.
     */
    public GstBonusScratchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
