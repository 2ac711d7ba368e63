/*
 * Binding for the included bonus card layout, which has no variables.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the included pf_addcash_bonus_card_layout layout. */
public class BonusCardBinding extends IncludedLayoutBinding {
    /**
     * Construction marks it pending, and each later bind only clears the flag.
     */
    public BonusCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
