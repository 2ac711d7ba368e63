/*
 * Binds the add-cash screen's layout to typed view fields. Two static tables assign each view that
 * has an id, and each of the two included layouts, a slot in a 93-entry array that mapBindings
 * fills from the inflated tree. The second constructor then hands those slots to the superclass
 * fields. The class evaluates no expressions of its own, so its binding work is delegating to the
 * header and bonus card child bindings: invalidation, lifecycle owner and execution are forwarded
 * to both. Changes from the children arrive through onFieldChange under local ids 0 and 1 and set
 * bits in mDirtyFlags, which executeBindings clears before running the children's bindings.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a23.games.BR;

/**
 * Declares one field, rootLayout, beyond the superclass views; every other view reaches the
 * superclass through the constructor's bindings array.
 */
public class AddCashBindingImpl extends AddCashLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 4 to 92; slots 0 to 3 are held by the root, the view
     * at slot 1 and the two include slots, so no id may be given a number below 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 93 must equal the slot count passed to mapBindings, covering slots 0
        // through 92.
        sIncludes = new ViewDataBinding.IncludedLayouts(93);
        // The root view, slot 0, contains the header include, and its child binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"a23_common_header_layout"},
            new int[] {2},
            new int[] {com.a23.games.AppLayoutRes.a23_common_header_layout});
        // The view in slot 1 contains the bonus card include, placed in slot 3 and cast to
        // BonusCardBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"pf_addcash_bonus_card_layout"},
            new int[] {3},
            new int[] {com.a23.games.AppLayoutRes.pf_addcash_bonus_card_layout});
        // Each put fixes where mapBindings stores the found view, and the constructor reads the
        // same index, so renumbering an entry here means renumbering the matching bindings[n] cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.IdRes.parent_rl_no_header, 4);
        sViewsWithIds.put(com.a23.games.IdRes.pf_rvRecommendedTiles, 5);
        sViewsWithIds.put(com.a23.games.IdRes.pf_enter_amount_wallet_tv, 6);
        sViewsWithIds.put(com.a23.games.IdRes.pf_edit_text_parent, 7);
        sViewsWithIds.put(com.a23.games.IdRes.pf_enter_amount, 8);
        sViewsWithIds.put(com.a23.games.IdRes.pf_tvminmax, 9);
        sViewsWithIds.put(com.a23.games.IdRes.errorRL, 10);
        sViewsWithIds.put(com.a23.games.IdRes.tool_tip_arrow_iv, 11);
        sViewsWithIds.put(com.a23.games.IdRes.toolTipView, 12);
        sViewsWithIds.put(com.a23.games.IdRes.tool_tip_rupee_view, 13);
        sViewsWithIds.put(com.a23.games.IdRes.tool_tip_tv, 14);
        sViewsWithIds.put(com.a23.games.IdRes.upsellBtn, 15);
        sViewsWithIds.put(com.a23.games.IdRes.pf_error_tv, 16);
        sViewsWithIds.put(com.a23.games.IdRes.pf_dummyView2, 17);
        sViewsWithIds.put(com.a23.games.IdRes.pf_offers_rel, 18);
        sViewsWithIds.put(com.a23.games.IdRes.pf_offers_tv, 19);
        sViewsWithIds.put(com.a23.games.IdRes.pf_have_bonus_code_tv, 20);
        sViewsWithIds.put(com.a23.games.IdRes.pf_view_offers_tv, 21);
        sViewsWithIds.put(com.a23.games.IdRes.pf_bonus_offers_rel, 22);
        sViewsWithIds.put(com.a23.games.IdRes.pf_bonus_icon, 23);
        sViewsWithIds.put(com.a23.games.IdRes.enter_bonus_code, 24);
        sViewsWithIds.put(com.a23.games.IdRes.bonus_error_tv, 25);
        sViewsWithIds.put(com.a23.games.IdRes.apply_btn, 26);
        sViewsWithIds.put(com.a23.games.IdRes.pf_dummyView, 27);
        sViewsWithIds.put(com.a23.games.IdRes.pf_you_get_rel, 28);
        sViewsWithIds.put(com.a23.games.IdRes.get_rel, 29);
        sViewsWithIds.put(com.a23.games.IdRes.pf_you_get_tv, 30);
        sViewsWithIds.put(com.a23.games.IdRes.pf_you_get_amount_tv, 31);
        sViewsWithIds.put(com.a23.games.IdRes.youget_addcash_arrow_iv, 32);
        sViewsWithIds.put(com.a23.games.IdRes.add_cash_total_rel, 33);
        sViewsWithIds.put(com.a23.games.IdRes.pf_add_cash_amount_rel, 34);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_amount_tv, 35);
        sViewsWithIds.put(com.a23.games.IdRes.pf_add_cash_amount_tv, 36);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_cash_amount_rel, 37);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_tv, 38);
        sViewsWithIds.put(com.a23.games.IdRes.pfGstInfoIv, 39);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_amount_tv, 40);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_bonus_rel, 41);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instantbonus_tv, 42);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_bonus_iv, 43);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_amount_tv, 44);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_rel, 45);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_tv, 46);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_iv, 47);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_amount_tv, 48);
        sViewsWithIds.put(com.a23.games.IdRes.cancel_rdm_rl, 49);
        sViewsWithIds.put(com.a23.games.IdRes.cancel_pending_redeemRL, 50);
        sViewsWithIds.put(com.a23.games.IdRes.cancel_radio_btn, 51);
        sViewsWithIds.put(com.a23.games.IdRes.cancel_redeem_tv, 52);
        sViewsWithIds.put(com.a23.games.IdRes.cancelRedeemInfoDummyIV, 53);
        sViewsWithIds.put(com.a23.games.IdRes.pf_cancel_info_dummy, 54);
        sViewsWithIds.put(com.a23.games.IdRes.pfCancelPendingInfoIv, 55);
        sViewsWithIds.put(com.a23.games.IdRes.you_save_tv, 56);
        sViewsWithIds.put(com.a23.games.IdRes.pending_redeem_you_get_tv, 57);
        sViewsWithIds.put(com.a23.games.IdRes.cancel_redeem_amount, 58);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_option_RL, 59);
        sViewsWithIds.put(com.a23.games.IdRes.addcash_radio_btn, 60);
        sViewsWithIds.put(com.a23.games.IdRes.add_cash_tv, 61);
        sViewsWithIds.put(com.a23.games.IdRes.gst_deducted_tv, 62);
        sViewsWithIds.put(com.a23.games.IdRes.add_cash_amount_tv, 63);
        sViewsWithIds.put(com.a23.games.IdRes.add_cash_amount_rdm_tv, 64);
        sViewsWithIds.put(com.a23.games.IdRes.pf_you_get_rel_rdm, 65);
        sViewsWithIds.put(com.a23.games.IdRes.pf_add_cash_amount_rel_rdm, 66);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_addcash_amount_tv_rdm, 67);
        sViewsWithIds.put(com.a23.games.IdRes.pf_add_cash_amount_tv_rdm, 68);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_cash_amount_rel_rdm, 69);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_tv_rdm, 70);
        sViewsWithIds.put(com.a23.games.IdRes.pfGstInfoIv_rdm, 71);
        sViewsWithIds.put(com.a23.games.IdRes.pf_gst_amount_tv_rdm, 72);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_bonus_rel_rdm, 73);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instantbonus_tv_rdm, 74);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_bonus_iv_rdm, 75);
        sViewsWithIds.put(com.a23.games.IdRes.pf_instant_amount_tv_rdm, 76);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_rel_rdm, 77);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_tv_rdm, 78);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_bonus_iv_rdm, 79);
        sViewsWithIds.put(com.a23.games.IdRes.pf_locked_amount_tv_rdm, 80);
        sViewsWithIds.put(com.a23.games.IdRes.no_gst_iv, 81);
        sViewsWithIds.put(com.a23.games.IdRes.pf_dummyView1, 82);
        sViewsWithIds.put(com.a23.games.IdRes.lp_add_cash_offer_view, 83);
        sViewsWithIds.put(com.a23.games.IdRes.btnAddCash, 84);
        sViewsWithIds.put(com.a23.games.IdRes.pf_note_rel, 85);
        sViewsWithIds.put(com.a23.games.IdRes.tvNoteText, 86);
        sViewsWithIds.put(com.a23.games.IdRes.tvNoteTV, 87);
        sViewsWithIds.put(com.a23.games.IdRes.pf_secured_payments_rel, 88);
        sViewsWithIds.put(com.a23.games.IdRes.tvPaymentText, 89);
        sViewsWithIds.put(com.a23.games.IdRes.ivMasterVisa, 90);
        sViewsWithIds.put(com.a23.games.IdRes.viewPayment, 91);
        // Slot 92 is the highest index, which is why 93 slots are needed.
        sViewsWithIds.put(com.a23.games.IdRes.ivUpi, 92);
    }
    /**
     * The view from slot 0, held here rather than passed to the superclass.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Inflation entry point: mapBindings walks root and returns a 93-entry array filled using the
     * two tables above, which the next constructor unpacks.
     */
    public AddCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. The 2 tells the superclass to track two local observed fields, the
     * ids 0 and 1 handled in onFieldChange. Each cast must match the view type at that slot, or
     * construction fails with ClassCastException. Null is passed for superclass fields that have
     * no slot here.
     */
    public AddCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[33]
            , null
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.a23.games.databinding.BonusCardBinding) bindings[3]
            , (android.widget.Button) bindings[84]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , null
            , (android.widget.TextView) bindings[62]
            , (com.a23.games.databinding.A23CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[78]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[88]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , null
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[30]
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[91]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[32]
            );
        // Registers both child bindings as contained by this one, so they belong to this binding
        // rather than standing alone.
        setContainedBinding(bonusInfoBinding);
        setContainedBinding(toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on offerLayout, a superclass field, so the views keep no
        // marker from the slot mapping.
        this.rootLayout.setTag(null);
        this.offerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point;
        // this call replaces it with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the change handlers and executeBindings also write
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own dirty state, which hasPendingBindings checks separately from
        // this binding's flags.
        toolbarBinding.invalidateAll();
        bonusInfoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding's flags are nonzero or either child still has work; the
     * children are checked outside the lock because their state is their own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bonusInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and reports success without storing anything, since the class has no
     * variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the lifecycle owner down to both children so they follow the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bonusInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the bonus card, 1 is the header, and any other id returns
     * false. For example, onFieldChange(1, header, BR._all) sets bit 0x2 and returns true, so
     * hasPendingBindings returns true until executeBindings runs.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBonusInfoBinding((com.a23.games.databinding.BonusCardBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.a23.games.databinding.A23CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBonusInfoBinding(com.a23.games.databinding.BonusCardBinding BonusInfoBinding, int fieldId) {
        // Only a change reported as BR._all sets the bonus card bit. Any other field id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the bonus card handler, for the header, setting bit 0x2 instead of 0x1.
     */
    public final boolean onChangeToolbarBinding(com.a23.games.databinding.A23CommonHeaderLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates no expressions of this class, so the dirty bits only signal that a pass is due;
     * the real work is running any pending bindings on the header and then on the bonus card.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported while they execute sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bonusInfoBinding);
    }
    // 0x1L: bonus card binding changed, 0x2L: header binding changed, 0x4L: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
