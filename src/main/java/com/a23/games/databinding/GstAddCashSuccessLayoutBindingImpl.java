/*
 * Concrete binding for the add-cash result screen: it finds every view by its slot in one mapped
 * array, hands them to the parent constructor, and keeps three included-layout bindings in step
 * with itself. The static block runs first and builds two tables, one naming which slots are
 * included layouts and one mapping view ids to slots. mapBindings walks the inflated tree with
 * these tables to fill a 68-entry array. Afterwards, a change reported by an included binding sets
 * a bit in mDirtyFlags, and executeBindings clears the flags and runs each included binding's
 * pending work. This binding sets no view properties of its own.
 */
package com.a23.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a23.games.BR;
import com.airbnb.lottie.LottieAnimationView;

public class GstAddCashSuccessLayoutBindingImpl extends GstAddCashSuccessLayoutBinding {

    /**
     * Describes, per parent slot, which layouts are included there and at which slots their
     * bindings land. It is filled once in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the mapped array. Slots 0 and 1 are not listed here,
     * and slots 2 to 4 come from sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bits 0-2: included bindings changed; bit 3: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Exists only in this subclass, at slot 1. It is the parent into which the scratch and
     * limits-details layouts are included.
     */
    @NonNull
    public final LinearLayout containerLl;
    /**
     * The count 68 must match the size given to sIncludes and exceed the largest slot used, 67, or
     * mapping would index past the array.
     */
    public GstAddCashSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast pulls the view for one parent-constructor parameter from its slot; for example,
     * slot 44 becomes addcashArrowIv and slot 64 becomes addcashCrossIv. The 3 is the number of
     * local observed fields, one per included binding, matching ids 0 to 2 in onFieldChange.
     */
    public GstAddCashSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[44]
                , (ImageView) bindings[64]
                , (LimitsDetailsBinding) bindings[4]
                , (TextView) bindings[39]
                , (Button) bindings[62]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) null
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[53]
                , (TextView) bindings[54]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[18]
                , (View) bindings[23]
                , (TextView) bindings[66]
                , (TextView) bindings[67]
                , (TextView) bindings[65]
                , (GstBonusScratchBinding) bindings[3]
                , (LinearLayout) bindings[47]
                , (TextView) bindings[48]
                , (A23CommonHeaderLayoutBinding) bindings[2]
                , (LinearLayout) bindings[28]
                , (RelativeLayout) bindings[24]
                , (LottieAnimationView) bindings[61]
                , (FrameLayout) bindings[40]
                , (RelativeLayout) bindings[63]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[55]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[35]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[30]
                , (ImageView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[26]
                , (ImageView) bindings[25]
                , (TextView) bindings[27]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[42]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[57]
                , (FrameLayout) bindings[56]
                , (LinearLayout) bindings[37]
                , (TextView) bindings[38]
                , (NestedScrollView) bindings[6]
                , (Button) bindings[60]
                , (LinearLayout) bindings[51]
                , (TextView) bindings[52]
                , (LinearLayout) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[58]
                , (TextView) bindings[59]
                , (LinearLayout) bindings[45]
                , (TextView) bindings[43]
                , (TextView) bindings[46]);
        // Clears the tag that mapping used to locate the root, so it does not linger on the view.
        this.rootLayout.setTag(null);
        // Links each included binding to this one as its container. These calls must follow super,
        // which is where the fields are assigned.
        setContainedBinding(this.pfAddcashLimitsDetails);
        setContainedBinding(this.pfAddcashGstbonusScratch);
        setContainedBinding(this.a23CommonHeaderLayout);
        // Read from slot 1 only after super, because the parent constructor has no parameter for
        // this view.
        this.containerLl = (LinearLayout) bindings[1];
        this.containerLl.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. Before this call the
        // flags hold -1, with every bit set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock shared with every writer of mDirtyFlags. The included
        // bindings are then asked outside the lock, in header, scratch, limits order, and the
        // first true ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.a23CommonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (this.pfAddcashGstbonusScratch.hasPendingBindings()) {
            return true;
        }
        if (this.pfAddcashLimitsDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so any per-include bits are dropped; the includes
        // are invalidated directly on the next lines instead.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        this.a23CommonHeaderLayout.invalidateAll();
        this.pfAddcashGstbonusScratch.invalidateAll();
        this.pfAddcashLimitsDetails.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the limits-details, scratch and header bindings.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((LimitsDetailsBinding) object, fieldId);
            case 1 :
                return onChangePfAddcashGstbonusScratch((GstBonusScratchBinding) object, fieldId);
            case 2 :
                return onChangeA23CommonHeaderLayout((A23CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts, and any narrower field id leaves the flags
     * alone and returns false. Example: with flags at 0, a BR._all call sets bit 0, giving 1, so
     * hasPendingBindings then returns true.
     */
    public final boolean onChangeMboundView1(LimitsDetailsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeMboundView1, but it sets bit 1 (value 2).
     */
    public final boolean onChangePfAddcashGstbonusScratch(GstBonusScratchBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 2 (value 4). If bits 0 and 1 are already set, the flags become
     * 7.
     */
    public final boolean onChangeA23CommonHeaderLayout(A23CommonHeaderLayoutBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are zeroed before the included bindings run. A change reported during the run
        // therefore sets a bit again and is handled on the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs each include's pending bindings in header, scratch, limits order. No view in this
        // layout is updated here.
        ViewDataBinding.executeBindingsOn(this.a23CommonHeaderLayout);
        ViewDataBinding.executeBindingsOn(this.pfAddcashGstbonusScratch);
        ViewDataBinding.executeBindingsOn(this.pfAddcashLimitsDetails);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so any lifecycle-aware observers in them
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.a23CommonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        this.pfAddcashGstbonusScratch.setLifecycleOwner(lifecycleOwner);
        this.pfAddcashLimitsDetails.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Size 68 covers slots 0 through 67 and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);

        // Slot 0, the root, includes the header layout, whose binding lands at slot 2.
        sIncludes.setIncludes(0, new String[]{"a23_common_header_layout"}, new int[]{2}, new int[]{com.a23.games.AppLayoutRes.a23_common_header_layout});
        // Slot 1, containerLl, includes the scratch and limits-details layouts at slots 3 and 4.
        // Names, slots and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(1, new String[]{"pf_addcash_gstbonus_scratch", "pf_addcash_limits_details_layout"}, new int[]{3, 4}, new int[]{com.a23.games.AppLayoutRes.pf_addcash_gstbonus_scratch, com.a23.games.AppLayoutRes.pf_addcash_limits_details_layout});
        // The remaining ids map to slots 5 through 67 in order, and each slot matches one cast in
        // the constructor. Adding a view needs a new entry here, a higher count in both
        // mapBindings and sIncludes, and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.a23.games.IdRes.child_rl_success_page, 5);
        sViewsWithIds.put(com.a23.games.IdRes.scrollView, 6);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_status_iv, 7);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_status_msg, 8);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_totalPayable_amount_tv, 9);
        sViewsWithIds.put(com.a23.games.IdRes.deposit_info_ll, 10);
        sViewsWithIds.put(com.a23.games.IdRes.pf_yougot_info_rel, 11);
        sViewsWithIds.put(com.a23.games.IdRes.pf_yougot_tv, 12);
        sViewsWithIds.put(com.a23.games.IdRes.pf_yougot_amount_tv, 13);
        sViewsWithIds.put(com.a23.games.IdRes.deposit_info_rel_1, 14);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_wallet_iv_1, 15);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_deposit_tv_1, 16);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_deposit_amount_tv_1, 17);
        sViewsWithIds.put(com.a23.games.IdRes.deposits_locked_rel, 18);
        sViewsWithIds.put(com.a23.games.IdRes.deposit_info_rel, 19);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_wallet_iv, 20);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_deposit_amount_tv, 21);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_deposit_tv, 22);
        sViewsWithIds.put(com.a23.games.IdRes.dummyView11, 23);
        sViewsWithIds.put(com.a23.games.IdRes.locked_bonus_info_rel, 24);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_locked_bonus_iv, 25);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_locked_bonus_amount_tv, 26);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_locked_bonus_tv, 27);
        sViewsWithIds.put(com.a23.games.IdRes.instant_bonus_info_rel, 28);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_instant_bonus_iv, 29);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_instant_bonus_amount_tv, 30);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_instant_bonus_tv_1, 31);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_redirection_rel, 32);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_redirection_tv, 33);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_redirection_tv_1, 34);
        sViewsWithIds.put(com.a23.games.IdRes.pf_failure_ll, 35);
        sViewsWithIds.put(com.a23.games.IdRes.pf_failed_error_message_tv, 36);
        sViewsWithIds.put(com.a23.games.IdRes.refresh_ll, 37);
        sViewsWithIds.put(com.a23.games.IdRes.refreshTV, 38);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_pending_msg_tv, 39);
        sViewsWithIds.put(com.a23.games.IdRes.lp_add_cash_success_view, 40);
        sViewsWithIds.put(com.a23.games.IdRes.payment_info_ll, 41);
        sViewsWithIds.put(com.a23.games.IdRes.pf_transaction_details_parent_rel, 42);
        sViewsWithIds.put(com.a23.games.IdRes.transaction_details_tv, 43);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_arrow_iv, 44);
        sViewsWithIds.put(com.a23.games.IdRes.transaction_details_info, 45);
        sViewsWithIds.put(com.a23.games.IdRes.transaction_tv, 46);
        sViewsWithIds.put(com.a23.games.IdRes.gstpaid_ll, 47);
        sViewsWithIds.put(com.a23.games.IdRes.gstpaidtv, 48);
        sViewsWithIds.put(com.a23.games.IdRes.surprisebonuslocked_ll, 49);
        sViewsWithIds.put(com.a23.games.IdRes.surprisebonuslockedamounttv, 50);
        sViewsWithIds.put(com.a23.games.IdRes.surprisebonusinstant_ll, 51);
        sViewsWithIds.put(com.a23.games.IdRes.surprisebonusinstantamounttv, 52);
        sViewsWithIds.put(com.a23.games.IdRes.date_ll, 53);
        sViewsWithIds.put(com.a23.games.IdRes.date_tv, 54);
        sViewsWithIds.put(com.a23.games.IdRes.paymentmode_tv, 55);
        sViewsWithIds.put(com.a23.games.IdRes.poker_pl_frame_layout, 56);
        sViewsWithIds.put(com.a23.games.IdRes.pokerAddCashLimits_ll, 57);
        sViewsWithIds.put(com.a23.games.IdRes.text1, 58);
        sViewsWithIds.put(com.a23.games.IdRes.text2, 59);
        sViewsWithIds.put(com.a23.games.IdRes.setlimitsbutton, 60);
        sViewsWithIds.put(com.a23.games.IdRes.lottieAnimationView, 61);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_playnow_btn, 62);
        sViewsWithIds.put(com.a23.games.IdRes.noBonusInfoRel, 63);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_cross_iv, 64);
        sViewsWithIds.put(com.a23.games.IdRes.failed_bonus_tv, 65);
        sViewsWithIds.put(com.a23.games.IdRes.failed_bonus_contact_tv, 66);
        sViewsWithIds.put(com.a23.games.IdRes.failed_bonus_info_tv, 67);
    }
}
