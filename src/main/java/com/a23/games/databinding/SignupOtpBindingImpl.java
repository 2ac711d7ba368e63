/*
 * Binds the signup OTP dialog's layout to typed view fields using a 20-slot array that mapBindings
 * fills from the inflated tree, and the second constructor hands each slot to a superclass field.
 * It observes no fields and evaluates no expressions, so mDirtyFlags only tracks whether a rebind
 * was requested: invalidateAll sets it and executeBindings clears it.
 */
package com.a23.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignupOtpBindingImpl extends SignupOtpDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and maps only views by id.
        sIncludes = null;
        // Ids map to slots 1 to 19; slot 0 is the root view, which gives the 20 slots used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a23.games.IdRes.social_otp_child, 1);
        sViewsWithIds.put(com.a23.games.IdRes.social_signup_header_rl, 2);
        sViewsWithIds.put(com.a23.games.IdRes.social_signup_OTP_title_tv, 3);
        sViewsWithIds.put(com.a23.games.IdRes.social_signup_OTP_close_IV, 4);
        sViewsWithIds.put(com.a23.games.IdRes.social_login_otp_rl, 5);
        sViewsWithIds.put(com.a23.games.IdRes.otp_number_tv, 6);
        sViewsWithIds.put(com.a23.games.IdRes.singup_otp_inputLayout, 7);
        sViewsWithIds.put(com.a23.games.IdRes.signup_opt_tv, 8);
        sViewsWithIds.put(com.a23.games.IdRes.error_tv, 9);
        sViewsWithIds.put(com.a23.games.IdRes.didnt_receive_otp_tv, 10);
        sViewsWithIds.put(com.a23.games.IdRes.dintreceiveLayout, 11);
        sViewsWithIds.put(com.a23.games.IdRes.signup_resend_rl, 12);
        sViewsWithIds.put(com.a23.games.IdRes.signup_resend_tv, 13);
        sViewsWithIds.put(com.a23.games.IdRes.otp_message_resend_tv, 14);
        sViewsWithIds.put(com.a23.games.IdRes.resend_via_whatsappll, 15);
        sViewsWithIds.put(com.a23.games.IdRes.whatsapp_tv, 16);
        sViewsWithIds.put(com.a23.games.IdRes.whatsapp_icon, 17);
        sViewsWithIds.put(com.a23.games.IdRes.resend_whatsapp_tv, 18);
        sViewsWithIds.put(com.a23.games.IdRes.otp_message_button, 19);
    }

    public SignupOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must be the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SignupOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no local observed fields, which is why
        // onFieldChange always returns false. Each cast must match the view at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.a23.games.common.OtpCodeInput) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // rootLayout is inherited; clearing its tag drops the marker the slot mapping used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start with 0x1 and
        // schedules a pass.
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
        // True only while 0x1 is set, between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Any id is reported as set; nothing is stored.
         boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no views are updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1L: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
