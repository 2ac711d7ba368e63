/*
 * Binding for the included limits details layout, which has no variables.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the included pf_addcash_limits_details_layout layout. */
public class LimitsDetailsBinding extends IncludedLayoutBinding {
    /**
     * Construction requests a rebind, and that bind only clears the pending flag.
     */
    public LimitsDetailsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
