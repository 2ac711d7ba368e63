/*
 * Connects the bottom sheet layout to its binding. The static tables tell mapBindings how to fill
 * a 24-entry slot array, the second constructor casts the slots into the parent's fields, and the
 * root layout is kept in a private field. One nested binding, the default play-pass item, is
 * observed as local field 0. With no variables here, executeBindings only clears the flags and
 * rebinds that nested item.
 */
package com.pelnetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnetec.BR;
import com.pelnetec.R;

public class GameConfirmationBottomSheetLayoutBindingImpl extends GameConfirmationBottomSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 slots: 0 is the root, 1 the include parent, 2 the included binding, and 3 to 23 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits under the view at index 1, not the root, and its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"play_pass_default_item"},
            new int[] {2},
            new int[] {com.pelnetec.R.layout.play_pass_default_item});
        // Id lookups cover slots 3 to 23; slots 0 and 1 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 3);
        sViewsWithIds.put(R.id.tv_confirmation, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_status_gametype, 6);
        sViewsWithIds.put(R.id.tv_status_alert, 7);
        sViewsWithIds.put(R.id.cl_game_rules, 8);
        sViewsWithIds.put(R.id.noCutJokerTV, 9);
        sViewsWithIds.put(R.id.skip_confirmation, 10);
        sViewsWithIds.put(R.id.skip_iv, 11);
        sViewsWithIds.put(R.id.skip_tv, 12);
        sViewsWithIds.put(R.id.cl_btn_next, 13);
        sViewsWithIds.put(R.id.iv_play_icon, 14);
        sViewsWithIds.put(R.id.btn_play_text, 15);
        sViewsWithIds.put(R.id.tv_error_text, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.tv_gp_available_text, 18);
        sViewsWithIds.put(R.id.cl_arrow, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.game_pass_viewpager, 21);
        sViewsWithIds.put(R.id.dotsLayout, 22);
        sViewsWithIds.put(R.id.v_gap, 23);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent class declares no field for it, so it is
     * kept here.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameConfirmationBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public GameConfirmationBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one nested binding. bindings[1], the include parent,
        // becomes newClGamePass, and bindings[2] becomes includeDefault.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.pelnetec.databinding.PlayPassDefaultItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            );
        setContainedBinding(this.includeDefault);
        // Assigned after super because the parent constructor has no parameter for the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on slots 0 and 1, the two views mapped without an id entry.
        this.mboundView0.setTag(null);
        this.newClGamePass.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests the first bind, so hasPendingBindings is true until that bind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full rebind; bit 0 is set only by the nested item's change
                // callback.
                mDirtyFlags = 0x2L;
        }
        includeDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested item also counts, even when this binding's own flags are zero.
        if (includeDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDefault((com.pelnetec.databinding.PlayPassDefaultItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeDefault(PlayPassDefaultItemBinding IncludeDefault, int fieldId) {
        // Only BR._all marks this binding dirty. For example, flags of 0 become 0x1 and true is
        // returned; any finer-grained field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, and then the nested item gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits drop to 0 before the nested item is rebound, since that item is the only
            // thing this binding updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDefault);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDefault
        flag 1 (0x2L): null
    flag mapping end*/
}
