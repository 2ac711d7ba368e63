/*
 * Wires the add-cash result screen's inflated views into a binding that holds three included
 * bindings and no variables of its own. Two static tables tell mapBindings which slot of a
 * 69-element array each included layout and each id-carrying view lands in. The array constructor
 * then casts those slots into the superclass fields, registers the three included bindings and
 * schedules a first rebind. A long of dirty bits tracks pending work: 0x1, 0x2 and 0x4 flag a
 * change reported by the limits, scratch and header bindings, and 0x8 flags a full invalidation.
 * executeBindings clears the bits and lets each included binding run its own pending updates.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a23.games.BR;

public class AddCashSuccessBindingImpl extends GstAddCashSuccessLayoutBinding  {

    /**
     * Include table: for each parent slot it lists the included layout names, the slots their
     * bindings take and their layout resources, and mapBindings reads it while walking the
     * inflated tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from the layout to the array slot mapBindings stores that view in, e.g.
     * addcash_arrow_iv to slot 45, which the constructor later passes on as bindings[45].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 69 is the array size: slot 0 is the root, slot 1 the inner LinearLayout, slots 2 to 4
        // the included layouts and slots 5 to 68 the id-mapped views, so the highest slot, 68,
        // still fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The header layout is included directly under the root (slot 0), and its binding goes in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"a23_common_header_layout"},
            new int[] {2},
            new int[] {com.a23.games.R.layout.a23_common_header_layout});
        // Two layouts are included inside the view at slot 1: the scratch bonus layout in slot 3
        // and the limits layout in slot 4. These are the slots cast to GstBonusScratchBinding and
        // LimitsDetailsBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"pf_addcash_gstbonus_scratch","pf_addcash_limits_details_layout"},
            new int[] {3,4},
            new int[] {com.a23.games.R.layout.pf_addcash_gstbonus_scratch,com.a23.games.R.layout.pf_addcash_limits_details_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.R.id.child_rl_success_page, 5);
        sViewsWithIds.put(com.a23.games.R.id.scrollView, 6);
        sViewsWithIds.put(com.a23.games.R.id.addcash_status_iv, 7);
        sViewsWithIds.put(com.a23.games.R.id.addcash_status_msg, 8);
        sViewsWithIds.put(com.a23.games.R.id.addcash_totalPayable_amount_tv, 9);
        sViewsWithIds.put(com.a23.games.R.id.deposit_info_ll, 10);
        sViewsWithIds.put(com.a23.games.R.id.pf_yougot_info_rel, 11);
        sViewsWithIds.put(com.a23.games.R.id.pf_yougot_tv, 12);
        sViewsWithIds.put(com.a23.games.R.id.pf_yougot_amount_tv, 13);
        sViewsWithIds.put(com.a23.games.R.id.deposit_info_rel_1, 14);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_wallet_iv_1, 15);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_deposit_tv_1, 16);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_deposit_amount_tv_1, 17);
        sViewsWithIds.put(com.a23.games.R.id.deposits_locked_rel, 18);
        sViewsWithIds.put(com.a23.games.R.id.deposit_info_rel, 19);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_wallet_iv, 20);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_deposit_amount_tv, 21);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_deposit_tv, 22);
        sViewsWithIds.put(com.a23.games.R.id.dummyView11, 23);
        sViewsWithIds.put(com.a23.games.R.id.locked_bonus_info_rel, 24);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_locked_bonus_iv, 25);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_locked_bonus_amount_tv, 26);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_locked_bonus_tv, 27);
        sViewsWithIds.put(com.a23.games.R.id.instant_bonus_info_rel, 28);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_instant_bonus_iv, 29);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_instant_bonus_amount_tv, 30);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_instant_bonus_tv_1, 31);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_redirection_rel, 32);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_redirection_tv, 33);
        sViewsWithIds.put(com.a23.games.R.id.pf_gst_addcash_redirection_tv_1, 34);
        sViewsWithIds.put(com.a23.games.R.id.pf_failure_ll, 35);
        sViewsWithIds.put(com.a23.games.R.id.pf_failed_error_message_tv, 36);
        sViewsWithIds.put(com.a23.games.R.id.refresh_ll, 37);
        sViewsWithIds.put(com.a23.games.R.id.refreshTV, 38);
        sViewsWithIds.put(com.a23.games.R.id.addcash_pending_msg_tv, 39);
        sViewsWithIds.put(com.a23.games.R.id.benfitsTV, 40);
        sViewsWithIds.put(com.a23.games.R.id.lp_add_cash_success_view, 41);
        sViewsWithIds.put(com.a23.games.R.id.payment_info_ll, 42);
        sViewsWithIds.put(com.a23.games.R.id.pf_transaction_details_parent_rel, 43);
        sViewsWithIds.put(com.a23.games.R.id.transaction_details_tv, 44);
        sViewsWithIds.put(com.a23.games.R.id.addcash_arrow_iv, 45);
        sViewsWithIds.put(com.a23.games.R.id.transaction_details_info, 46);
        sViewsWithIds.put(com.a23.games.R.id.transaction_tv, 47);
        sViewsWithIds.put(com.a23.games.R.id.gstpaid_ll, 48);
        sViewsWithIds.put(com.a23.games.R.id.gstpaidtv, 49);
        sViewsWithIds.put(com.a23.games.R.id.surprisebonuslocked_ll, 50);
        sViewsWithIds.put(com.a23.games.R.id.surprisebonuslockedamounttv, 51);
        sViewsWithIds.put(com.a23.games.R.id.surprisebonusinstant_ll, 52);
        sViewsWithIds.put(com.a23.games.R.id.surprisebonusinstantamounttv, 53);
        sViewsWithIds.put(com.a23.games.R.id.date_ll, 54);
        sViewsWithIds.put(com.a23.games.R.id.date_tv, 55);
        sViewsWithIds.put(com.a23.games.R.id.paymentmode_tv, 56);
        sViewsWithIds.put(com.a23.games.R.id.poker_pl_frame_layout, 57);
        sViewsWithIds.put(com.a23.games.R.id.pokerAddCashLimits_ll, 58);
        sViewsWithIds.put(com.a23.games.R.id.text1, 59);
        sViewsWithIds.put(com.a23.games.R.id.text2, 60);
        sViewsWithIds.put(com.a23.games.R.id.setlimitsbutton, 61);
        sViewsWithIds.put(com.a23.games.R.id.lottieAnimationView, 62);
        sViewsWithIds.put(com.a23.games.R.id.addcash_playnow_btn, 63);
        sViewsWithIds.put(com.a23.games.R.id.noBonusInfoRel, 64);
        sViewsWithIds.put(com.a23.games.R.id.addcash_cross_iv, 65);
        sViewsWithIds.put(com.a23.games.R.id.failed_bonus_tv, 66);
        sViewsWithIds.put(com.a23.games.R.id.failed_bonus_contact_tv, 67);
        sViewsWithIds.put(com.a23.games.R.id.failed_bonus_info_tv, 68);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Entry point for a freshly inflated root: mapBindings fills a 69-slot array from the tree
     * using the two static tables, and that array is handed to the constructor below.
     */
    public AddCashSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of local fields, one per included binding, matching cases 0 to
     * 2 in onFieldChange. The other arguments follow the superclass constructor's parameter order
     * rather than slot order, so each slot must hold the view type its id maps to, or the cast
     * throws ClassCastException here.
     */
    public AddCashSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[65]
            , (com.a23.games.databinding.LimitsDetailsBinding) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[63]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (com.a23.games.databinding.GstBonusScratchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.a23.games.databinding.A23CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[62]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[61]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the tag the binding layout put on the root for mapping; the same is done for the
        // slot 1 view below.
        this.rootLayout.setTag(null);
        // Marks each included binding as contained by this one, so a rebind requested by an
        // included binding is routed through this parent.
        setContainedBinding(this.pfAddcashLimitsDetails);
        setContainedBinding(this.pfAddcashGstbonusScratch);
        setContainedBinding(this.a23CommonHeaderLayout);
        // Slot 1 has no field in the superclass, so it is kept here; it is the container of the
        // scratch and limits includes.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it replaces them with the
        // single full-invalidation bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which sits above the three per-include bits, then invalidates each
     * included binding before asking for one rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        a23CommonHeaderLayout.invalidateAll();
        pfAddcashGstbonusScratch.invalidateAll();
        pfAddcashLimitsDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, and checks the includes only when none
     * is; e.g. flags of 0 with the scratch binding dirty still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (a23CommonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (pfAddcashGstbonusScratch.hasPendingBindings()) {
            return true;
        }
        if (pfAddcashLimitsDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so nothing is stored; the method returns true
     * whatever id or value it gets.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the superclass and then to each included binding, so all four share the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        a23CommonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        pfAddcashGstbonusScratch.setLifecycleOwner(lifecycleOwner);
        pfAddcashLimitsDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 map to the limits, scratch and header bindings, and each handler
     * casts the object to that type. Any other id falls through to false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLimitsDetails((com.a23.games.databinding.LimitsDetailsBinding) object, fieldId);
            case 1 :
                return onChangePfAddcashGstbonusScratch((com.a23.games.databinding.GstBonusScratchBinding) object, fieldId);
            case 2 :
                return onChangeA23CommonHeaderLayout((com.a23.games.databinding.A23CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitsDetails(com.a23.games.databinding.LimitsDetailsBinding LimitsDetails, int fieldId) {
        // Only a change to BR._all counts. Bit 0x1 is 1 << 0, matching case 0, and returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the limits binding, with bit 0x2 for local field 1.
     */
    private boolean onChangePfAddcashGstbonusScratch(com.a23.games.databinding.GstBonusScratchBinding PfAddcashGstbonusScratch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for local field 2, the header binding; any other field id leaves the flags
     * untouched.
     */
    private boolean onChangeA23CommonHeaderLayout(com.a23.games.databinding.A23CommonHeaderLayoutBinding A23CommonHeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions are bound here, so the dirty bits are only reset, under the same lock used to
     * set them; the includes then execute in header, scratch, limits order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call lets the included binding apply its own pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(a23CommonHeaderLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pfAddcashGstbonusScratch);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pfAddcashLimitsDetails);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
