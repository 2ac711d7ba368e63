/*
 * Connects the lobby layout to its binding. Two static tables tell mapBindings which slot of a
 * 12-entry array each view or included layout fills, and the constructor casts those slots into
 * the parent's fields. mDirtyFlags records pending rebinds. With no variables of its own, a rebind
 * only clears the flags and re-executes the two nested bindings, so the class mostly forwards
 * invalidation, lifecycle and pending checks to them.
 */
package com.pelnetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hdw.header.databinding.AddCashBinding;
import com.pelnetec.BR;
import com.pelnetec.R;

public class ActivityRummyLobbyBindingImpl extends ActivityRummyLobbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layouts hang under the root view at index 0: location_loading_cl fills slot
        // 1 and add_cash fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"location_loading_cl", "add_cash"},
            new int[] {1, 2},
            new int[] {com.pelnetec.R.layout.location_loading_cl, com.pelnetec.R.layout.add_cash});
        // Views found by id go to slots 3 to 11; slot 0, the root layout, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.body_frag_container, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
        sViewsWithIds.put(R.id.v_hide_nav_bar, 6);
        sViewsWithIds.put(R.id.mask_for_cash_fun, 7);
        sViewsWithIds.put(R.id.mask_for_active_game, 8);
        sViewsWithIds.put(R.id.claimGVParentView, 9);
        sViewsWithIds.put(R.id.claimGVAnim, 10);
        sViewsWithIds.put(R.id.overLayView, 11);
    }

    public ActivityRummyLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRummyLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 that onFieldChange handles;
        // slot 0 becomes lobbyParentLayout.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.hdw.footer.FooterView) bindings[5]
            , (com.hdw.header.HeaderView) bindings[3]
            , (com.hdw.header.databinding.AddCashBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelnetec.databinding.LocationLoadingClBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Registering each nested binding with this parent lets its change notifications reach
        // onFieldChange.
        setContainedBinding(this.includedAddCash);
        // Clears the tag on the root layout now that its slot is mapped.
        this.lobbyParentLayout.setTag(null);
        setContainedBinding(this.locationFetchingCL);
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4) and replaces any pending 0x1 or 0x2 bits; the nested
                // bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        locationFetchingCL.invalidateAll();
        includedAddCash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; after that, pending work in either
            // nested binding also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationFetchingCL.hasPendingBindings()) {
            return true;
        }
        if (includedAddCash.hasPendingBindings()) {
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
        // Unknown ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAddCash((com.hdw.header.databinding.AddCashBinding) object, fieldId);
            case 1 :
                return onChangeLocationFetchingCL((com.pelnetec.databinding.LocationLoadingClBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAddCash(AddCashBinding IncludedAddCash, int fieldId) {
        // Only a whole-binding change (BR._all) sets a dirty bit. For example, an add-cash change
        // moves the flags from 0 to 0x1, and returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationFetchingCL(com.pelnetec.databinding.LocationLoadingClBinding LocationFetchingCL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationFetchingCL.setLifecycleOwner(lifecycleOwner);
        includedAddCash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the nested bindings run, so changes reported after the reset
            // set new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(locationFetchingCL);
        executeBindingsOn(includedAddCash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAddCash
        flag 1 (0x2L): locationFetchingCL
        flag 2 (0x4L): null
    flag mapping end*/
}
