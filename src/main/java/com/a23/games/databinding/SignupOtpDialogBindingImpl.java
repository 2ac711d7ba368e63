/*
 * Concrete binding extending RetrieveAccountBinding: the static table maps eighteen view ids to
 * slots 1 to 18, mapBindings fills a nineteen-slot array from the inflated tree, and the
 * constructor casts each slot into the parent's parameter order. Dirty flags start all set, become
 * 1 in the constructor's invalidateAll and are cleared by executeBindings, so they only record
 * whether a rebind is pending.
 */
package com.a23.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignupOtpDialogBindingImpl extends RetrieveAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count given to mapBindings; slot 0 is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.a23.games.ViewIds.retrieve_ll, 1);
        sViewsWithIds.put(com.a23.games.ViewIds.closeIv, 2);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_hint_view, 3);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_number, 4);
        sViewsWithIds.put(com.a23.games.ViewIds.ll, 5);
        sViewsWithIds.put(com.a23.games.ViewIds.a23_mobile_alert_tv, 6);
        sViewsWithIds.put(com.a23.games.ViewIds.error_tv, 7);
        sViewsWithIds.put(com.a23.games.ViewIds.inputLayout, 8);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_code_input, 9);
        sViewsWithIds.put(com.a23.games.ViewIds.didnt_receive_otp_tv, 10);
        sViewsWithIds.put(com.a23.games.ViewIds.dintreceiveLayout, 11);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_resend, 12);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_message_resend_tv, 13);
        sViewsWithIds.put(com.a23.games.ViewIds.resend_via_whatsappll, 14);
        sViewsWithIds.put(com.a23.games.ViewIds.whatsapp_tv, 15);
        sViewsWithIds.put(com.a23.games.ViewIds.whatsapp_icon, 16);
        sViewsWithIds.put(com.a23.games.ViewIds.resend_whatsapp_tv, 17);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_verify_button, 18);
    }

    public SignupOtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one; adding an id with a higher slot requires raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SignupOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the superclass expects at that position: slot 18, from
        // otp_verify_button, becomes a Button, and slot 5, from ll, a LinearLayout; a view of
        // another type would throw ClassCastException here.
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
        // Clears rootLayout's tag after mapping, then setRootTag links the root view to this
        // binding so it can be found from the view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones until this call
        // sets it to 1 and requestRebind schedules one executeBindings pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything, since there are no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
