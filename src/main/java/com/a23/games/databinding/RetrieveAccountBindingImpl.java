/*
 * Builds the account retrieval binding by mapping the inflated layout's views into a 19-slot array
 * and passing them to the parent constructor. Slot 0 is the root layout, and slots 1 to 18 come
 * from the ID table. There are no included layouts and no observed fields. Since nothing is bound
 * from data, the dirty flag only records that a first bind is pending, and executeBindings just
 * clears it.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RetrieveAccountBindingImpl extends RetrieveAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Assigns slots 1 to 18; together with the root at slot 0, this fills the 19 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.IdRes.retrieve_ll, 1);
        sViewsWithIds.put(com.a23.games.IdRes.closeIv, 2);
        sViewsWithIds.put(com.a23.games.IdRes.otp_hint_view, 3);
        sViewsWithIds.put(com.a23.games.IdRes.otp_number, 4);
        sViewsWithIds.put(com.a23.games.IdRes.ll, 5);
        sViewsWithIds.put(com.a23.games.IdRes.a23_mobile_alert_tv, 6);
        sViewsWithIds.put(com.a23.games.IdRes.error_tv, 7);
        sViewsWithIds.put(com.a23.games.IdRes.inputLayout, 8);
        sViewsWithIds.put(com.a23.games.IdRes.otp_code_input, 9);
        sViewsWithIds.put(com.a23.games.IdRes.didnt_receive_otp_tv, 10);
        sViewsWithIds.put(com.a23.games.IdRes.dintreceiveLayout, 11);
        sViewsWithIds.put(com.a23.games.IdRes.otp_resend, 12);
        sViewsWithIds.put(com.a23.games.IdRes.otp_message_resend_tv, 13);
        sViewsWithIds.put(com.a23.games.IdRes.resend_via_whatsappll, 14);
        sViewsWithIds.put(com.a23.games.IdRes.whatsapp_tv, 15);
        sViewsWithIds.put(com.a23.games.IdRes.whatsapp_icon, 16);
        sViewsWithIds.put(com.a23.games.IdRes.resend_whatsapp_tv, 17);
        sViewsWithIds.put(com.a23.games.IdRes.otp_verify_button, 18);
    }

    public RetrieveAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public RetrieveAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, matching onFieldChange, which observes nothing. Each
        // cast follows the parent's parameter order: for example, bindings[0], the root, lands in
        // rootLayout, and bindings[1] lands in retrieveLl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.a23.games.common.OtpCodeInput) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns false only once executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind: no view properties are set from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
