/*
 * Binds the scorecard_roundnum_items layout, which has no variables and a LinearLayout root. The
 * public constructor lets mapBindings fill a ten-slot array by view id. The private constructor
 * casts slots 1 to 9 into the superclass fields and keeps slot 0 as the root. Afterwards the
 * binding only tracks a dirty flag, all synchronized on the binding: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pelnetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

public class ScorecardRoundnumItemsBindingImpl extends ScorecardRoundnumItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 slots: 0 is the tagged root, 1 to 9 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor. Here
        // slot order also matches the superclass parameter order, from 1 for the divider to 9 for
        // the round value.
        sViewsWithIds.put(R.id.header_divider, 1);
        sViewsWithIds.put(R.id.ll_score_container, 2);
        sViewsWithIds.put(R.id.tv_player1, 3);
        sViewsWithIds.put(R.id.tv_player2, 4);
        sViewsWithIds.put(R.id.tv_player3, 5);
        sViewsWithIds.put(R.id.tv_player4, 6);
        sViewsWithIds.put(R.id.tv_player5, 7);
        sViewsWithIds.put(R.id.tv_player6, 8);
        sViewsWithIds.put(R.id.tv_round_value, 9);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScorecardRoundnumItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the array length, the highest slot (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScorecardRoundnumItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared. bindings[1] is cast to plain View, so the divider may
        // be any view type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept in a private field because the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its layout tag, which is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding through the view's tag.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's single flag, so setting the whole value is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for any id, even though no variable exists to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched field exists whose change would need a rebind, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is marking everything as bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
