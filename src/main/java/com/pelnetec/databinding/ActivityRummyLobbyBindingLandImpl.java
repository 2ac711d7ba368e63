/*
 * Binds the same lobby layout as ActivityRummyLobbyBindingImpl, with identical 12-slot tables and
 * slot-to-field assignments. mapBindings fills the slot array, the constructor casts the slots
 * into the parent's fields, and mDirtyFlags tracks pending work. The nested add-cash and
 * location-loading bindings do all the binding, so invalidation, the lifecycle owner and pending
 * checks are passed on to both.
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

public class ActivityRummyLobbyBindingLandImpl extends ActivityRummyLobbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for slots 0 to 11; the root takes slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit directly under the root view at index 0 and take slots 1 and 2, in the
        // order named.
        sIncludes.setIncludes(0, 
            new String[] {"location_loading_cl", "add_cash"},
            new int[] {1, 2},
            new int[] {com.pelnetec.R.layout.location_loading_cl, com.pelnetec.R.layout.add_cash});
        // Each view with an id maps to one slot from 3 to 11, which the constructor reads back by
        // index.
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

    public ActivityRummyLobbyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRummyLobbyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the nested bindings; bindings[0] is the root ConstraintLayout
        // and becomes lobbyParentLayout.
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
        // Attaches the nested binding to this one so its changes and rebinds are coordinated
        // through this parent.
        setContainedBinding(this.includedAddCash);
        this.lobbyParentLayout.setTag(null);
        setContainedBinding(this.locationFetchingCL);
        setRootTag(root);
        // Marks everything dirty and requests the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for a full rebind of this object; bits 0 and 1 mark changes
                // reported by the nested bindings.
                mDirtyFlags = 0x4L;
        }
        locationFetchingCL.invalidateAll();
        includedAddCash.invalidateAll();
        // Asks for a rebind only after the flags and the nested bindings have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Local field 0 is the add-cash binding and 1 the location-loading binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAddCash((com.hdw.header.databinding.AddCashBinding) object, fieldId);
            case 1 :
                return onChangeLocationFetchingCL((com.pelnetec.databinding.LocationLoadingClBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAddCash(AddCashBinding IncludedAddCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationFetchingCL(com.pelnetec.databinding.LocationLoadingClBinding LocationFetchingCL, int fieldId) {
        // Field changes other than BR._all are ignored. BR._all sets bit 1 (0x2), so a
        // location-loading change leaves mDirtyFlags at 0x2 until executeBindings runs.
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
        // The base class stores the owner first, and then the same owner is passed to both nested
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        locationFetchingCL.setLifecycleOwner(lifecycleOwner);
        includedAddCash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before the nested work means hasPendingBindings
            // stays false unless a nested binding still has work.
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
