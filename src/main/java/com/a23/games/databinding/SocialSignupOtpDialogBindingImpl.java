/*
 * Concrete SignupOtpDialogBinding: the static table maps nineteen view ids to slots 1 to 19,
 * mapBindings collects them with the root into a twenty-slot array, and the constructor casts each
 * slot into the parent's parameter order. There are no binding expressions, so the dirty flags
 * only record whether a rebind is pending.
 */
package com.a23.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SocialSignupOtpDialogBindingImpl extends SignupOtpDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and under the count of 20; slot 0 is absent from this table and
        // ends up as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.a23.games.ViewIds.social_otp_child, 1);
        sViewsWithIds.put(com.a23.games.ViewIds.social_signup_header_rl, 2);
        sViewsWithIds.put(com.a23.games.ViewIds.social_signup_OTP_title_tv, 3);
        sViewsWithIds.put(com.a23.games.ViewIds.social_signup_OTP_close_IV, 4);
        sViewsWithIds.put(com.a23.games.ViewIds.social_login_otp_rl, 5);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_number_tv, 6);
        sViewsWithIds.put(com.a23.games.ViewIds.singup_otp_inputLayout, 7);
        sViewsWithIds.put(com.a23.games.ViewIds.signup_opt_tv, 8);
        sViewsWithIds.put(com.a23.games.ViewIds.error_tv, 9);
        sViewsWithIds.put(com.a23.games.ViewIds.didnt_receive_otp_tv, 10);
        sViewsWithIds.put(com.a23.games.ViewIds.dintreceiveLayout, 11);
        sViewsWithIds.put(com.a23.games.ViewIds.signup_resend_rl, 12);
        sViewsWithIds.put(com.a23.games.ViewIds.signup_resend_tv, 13);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_message_resend_tv, 14);
        sViewsWithIds.put(com.a23.games.ViewIds.resend_via_whatsappll, 15);
        sViewsWithIds.put(com.a23.games.ViewIds.whatsapp_tv, 16);
        sViewsWithIds.put(com.a23.games.ViewIds.whatsapp_icon, 17);
        sViewsWithIds.put(com.a23.games.ViewIds.resend_whatsapp_tv, 18);
        sViewsWithIds.put(com.a23.games.ViewIds.otp_message_button, 19);
    }

    public SocialSignupOtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one; a new id with a higher slot needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SocialSignupOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows SignupOtpDialogBinding's constructor, not slot order: slot 4 from
        // social_signup_OTP_close_IV becomes socialSignupOtpCloseIv, slot 8 from signup_opt_tv is
        // cast to OtpCodeInput for signupOtpInput, and slot 0 becomes rootLayout; a view of
        // another type would throw ClassCastException.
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
        // rootLayout, taken from slot 0, has its tag cleared, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, leaving the flags at 1 and
        // asking requestRebind for one executeBindings pass.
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
        // Reads under the same lock that invalidateAll and executeBindings hold when writing, so
        // it sees a completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing a value, since there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; connectionIndicator and the other views are
            // left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
