/*
 * Fills the menu details binding from an inflated tree that has one included header binding and no
 * variables. Two static tables give mapBindings a 37-slot layout: slot 0 is the root, slot 1 the
 * header include and slots 2 to 36 the views with ids. The array constructor casts those slots
 * into the superclass fields. A long of dirty bits uses 0x1 for a change reported by the header
 * binding and 0x2 for a full invalidation, and executeBindings clears them and lets the header run
 * its own pending updates.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a23.games.BR;

public class MenuDetailsBindingImpl extends MenuDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 covers slots 0 to 36, the highest being 36 for pf_tandc_inner_rel.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The header layout is included under the root in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"a23_common_header_layout"},
            new int[] {1},
            new int[] {com.a23.games.R.layout.a23_common_header_layout});
        // Each id maps to the slot its view fills, e.g. pf_rl_header to slot 29, which the
        // constructor passes on as headerText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.R.id.scrollView_main_Rel, 2);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_details_main_rel, 3);
        sViewsWithIds.put(com.a23.games.R.id.pf_personal_details_main_rel, 4);
        sViewsWithIds.put(com.a23.games.R.id.pf_personal_details_rel, 5);
        sViewsWithIds.put(com.a23.games.R.id.pf_personal_details_tv, 6);
        sViewsWithIds.put(com.a23.games.R.id.pf_edit_tv, 7);
        sViewsWithIds.put(com.a23.games.R.id.pf_edit_iv, 8);
        sViewsWithIds.put(com.a23.games.R.id.pf_view_tv, 9);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_user_avatar, 10);
        sViewsWithIds.put(com.a23.games.R.id.pf_username_tv, 11);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_rating_rel, 12);
        sViewsWithIds.put(com.a23.games.R.id.dummyView12, 13);
        sViewsWithIds.put(com.a23.games.R.id.pf_mail_rel, 14);
        sViewsWithIds.put(com.a23.games.R.id.pf_mail_iv, 15);
        sViewsWithIds.put(com.a23.games.R.id.pf_mail_tv, 16);
        sViewsWithIds.put(com.a23.games.R.id.pf_mobile_rel, 17);
        sViewsWithIds.put(com.a23.games.R.id.pf_mobile_iv, 18);
        sViewsWithIds.put(com.a23.games.R.id.pf_mobile_tv, 19);
        sViewsWithIds.put(com.a23.games.R.id.pf_location_rel, 20);
        sViewsWithIds.put(com.a23.games.R.id.pf_location_iv, 21);
        sViewsWithIds.put(com.a23.games.R.id.pf_location_tv, 22);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_kyc_rel, 23);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_kyc_iv, 24);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_kyc_tv, 25);
        sViewsWithIds.put(com.a23.games.R.id.plotlineWidget, 26);
        sViewsWithIds.put(com.a23.games.R.id.profile_progress_bar, 27);
        sViewsWithIds.put(com.a23.games.R.id.pf_recycler_view_ll, 28);
        sViewsWithIds.put(com.a23.games.R.id.pf_rl_header, 29);
        sViewsWithIds.put(com.a23.games.R.id.pf_menu_view, 30);
        sViewsWithIds.put(com.a23.games.R.id.pf_recycler_view, 31);
        sViewsWithIds.put(com.a23.games.R.id.pf_appVersion_rel, 32);
        sViewsWithIds.put(com.a23.games.R.id.pf_appVersion_tv, 33);
        sViewsWithIds.put(com.a23.games.R.id.pf_checkForupdate_tv, 34);
        sViewsWithIds.put(com.a23.games.R.id.pf_tandc_rel, 35);
        sViewsWithIds.put(com.a23.games.R.id.pf_tandc_inner_rel, 36);
    }

    /**
     * Builds the 37-slot array from the root with both static tables and forwards it to the array
     * constructor.
     */
    public MenuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 stands for the header binding, the only case handled in
     * onFieldChange. Arguments follow the superclass parameter order, e.g. the first is slot 13
     * (dummyView12) and rootLayout is slot 0.
     */
    public MenuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the mapping tag from the root view now that the slots are resolved.
        this.rootLayout.setTag(null);
        // Makes the header binding route its rebind requests through this binding.
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // Replaces the all-ones initial value of the dirty flags with the single full-invalidation
        // bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x2 sits just above the header's bit 0x1; the header is invalidated too before one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit set; otherwise it returns whatever the header
     * binding reports.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner reaches the header binding as well as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is handled; any other id gives false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((com.a23.games.databinding.A23CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(com.a23.games.databinding.A23CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        // Only BR._all counts, setting bit 0x1 (1 << localFieldId 0) and asking for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no bound expressions, executing means clearing the dirty bits under the lock and then
     * letting the header apply its own pending changes.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
