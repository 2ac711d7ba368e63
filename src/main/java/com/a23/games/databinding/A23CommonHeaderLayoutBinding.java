/*
 * Binding for an included layout that declares no variables.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the included a23_common_header_layout layout. */
public class A23CommonHeaderLayoutBinding extends IncludedLayoutBinding {
    /**
     * Construction marks the binding pending, and its first bind only clears that flag.
     */
    public A23CommonHeaderLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
