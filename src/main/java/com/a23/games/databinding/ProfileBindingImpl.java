/*
 * Builds the view binding for a profile menu screen from an inflated layout, and keeps a nested
 * header binding in step with it. The static tables tell mapBindings which of 37 slots each view
 * lands in. Slot 0 is the root, slot 1 is the included header layout, and slots 2 to 36 are the
 * views with IDs. The constructor hands those slots to the parent class in its parameter order,
 * registers the header as a contained binding and marks everything dirty. Dirty state lives in
 * mDirtyFlags under the object's lock, and invalidateAll, hasPendingBindings and executeBindings
 * each also act on the header binding.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a23.games.BR;

public class ProfileBindingImpl extends MenuDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the root at slot 0 holds the header layout, whose binding is
        // placed in slot 1. The size 37 matches the slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"a23_common_header_layout"},
            new int[] {1},
            new int[] {com.a23.games.AppLayoutRes.a23_common_header_layout});
        // Maps each view ID to a fixed slot in the bindings array, 2 through 36, so the
        // constructor can read each view by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.IdRes.scrollView_main_Rel, 2);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_details_main_rel, 3);
        sViewsWithIds.put(com.a23.games.IdRes.pf_personal_details_main_rel, 4);
        sViewsWithIds.put(com.a23.games.IdRes.pf_personal_details_rel, 5);
        sViewsWithIds.put(com.a23.games.IdRes.pf_personal_details_tv, 6);
        sViewsWithIds.put(com.a23.games.IdRes.pf_edit_tv, 7);
        sViewsWithIds.put(com.a23.games.IdRes.pf_edit_iv, 8);
        sViewsWithIds.put(com.a23.games.IdRes.pf_view_tv, 9);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_user_avatar, 10);
        sViewsWithIds.put(com.a23.games.IdRes.pf_username_tv, 11);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_rating_rel, 12);
        sViewsWithIds.put(com.a23.games.IdRes.dummyView12, 13);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mail_rel, 14);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mail_iv, 15);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mail_tv, 16);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mobile_rel, 17);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mobile_iv, 18);
        sViewsWithIds.put(com.a23.games.IdRes.pf_mobile_tv, 19);
        sViewsWithIds.put(com.a23.games.IdRes.pf_location_rel, 20);
        sViewsWithIds.put(com.a23.games.IdRes.pf_location_iv, 21);
        sViewsWithIds.put(com.a23.games.IdRes.pf_location_tv, 22);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_kyc_rel, 23);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_kyc_iv, 24);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_kyc_tv, 25);
        sViewsWithIds.put(com.a23.games.IdRes.plotlineWidget, 26);
        sViewsWithIds.put(com.a23.games.IdRes.profile_progress_bar, 27);
        sViewsWithIds.put(com.a23.games.IdRes.pf_recycler_view_ll, 28);
        sViewsWithIds.put(com.a23.games.IdRes.pf_rl_header, 29);
        sViewsWithIds.put(com.a23.games.IdRes.pf_menu_view, 30);
        sViewsWithIds.put(com.a23.games.IdRes.pf_recycler_view, 31);
        sViewsWithIds.put(com.a23.games.IdRes.pf_appVersion_rel, 32);
        sViewsWithIds.put(com.a23.games.IdRes.pf_appVersion_tv, 33);
        sViewsWithIds.put(com.a23.games.IdRes.pf_checkForupdate_tv, 34);
        sViewsWithIds.put(com.a23.games.IdRes.pf_tandc_rel, 35);
        sViewsWithIds.put(com.a23.games.IdRes.pf_tandc_inner_rel, 36);
    }

    /**
     * Collects the views under root into a 37-slot array using the two static tables, then
     * delegates to the array constructor.
     */
    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the header binding is observed as local field
        // 0 (see onFieldChange). The casts must follow the parent constructor's parameter order,
        // so reordering slots here or in sViewsWithIds changes which view each field holds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.a23.games.common.CircularImageView) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.example.pendo_plotline.A23PlotlineWidget) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.a23.games.databinding.A23CommonHeaderLayoutBinding) bindings[1]
            );
        // Removes the layout tag from the root view after mapping; setRootTag below then
        // associates the root with this binding.
        this.rootLayout.setTag(null);
        // Registers the header binding as a child of this one, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2); flag 0 is reserved for header changes reported through
        // onFieldChange.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty bits in its own binding, so it has to be invalidated
        // separately.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the header's outside the
            // lock, so either one being dirty yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any variable id as set, without storing the value or touching mDirtyFlags.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.a23.games.databinding.A23CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.a23.games.databinding.A23CommonHeaderLayoutBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true; a change to a
        // single field of the header returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags before running the header's bindings, so a flag set during that run
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
