/*
 * Declares typed view references for an account retrieval screen with a one-time code input,
 * resend options and a verify button, along with the factory that inflates its layout. The inflate
 * methods load the pf_retriveaccount layout with no parent and return it cast to this type. A
 * concrete subclass supplies each view to the constructor, which stores them in final public
 * fields that callers read directly.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a23.games.common.OtpCodeInput;

/**
 * Holds no bound variables; it only exposes 19 views as public fields, each one fixed at
 * construction.
 */
public abstract class RetrieveAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView a23MobileAlertTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView didntReceiveOtpTv;
    @NonNull
    public final RelativeLayout dintReceiveLayout;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final OtpCodeInput otpCodeInput;
    @NonNull
    public final TextView otpHintView;
    @NonNull
    public final TextView otpMessageResendTv;
    @NonNull
    public final TextView otpNumber;
    @NonNull
    public final TextView otpResend;
    @NonNull
    public final Button otpVerifyButton;
    @NonNull
    public final RelativeLayout resendViaWhatsappll;
    @NonNull
    public final TextView resendWhatsappTv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout retrieveLl;
    @NonNull
    public final ImageView whatsappIcon;
    @NonNull
    public final TextView whatsappTv;
    /**
     * Stores each view argument in the field of the same name. Several arguments share a type, so
     * passing two of them in swapped order would still compile and silently wire the wrong view.
     */
    public RetrieveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView a23MobileAlertTv
        , ImageView closeIv
        , TextView didntReceiveOtpTv
        , RelativeLayout dintReceiveLayout
        , TextView errorTv
        , RelativeLayout inputLayout
        , LinearLayout ll
        , OtpCodeInput otpCodeInput
        , TextView otpHintView
        , TextView otpMessageResendTv
        , TextView otpNumber
        , TextView otpResend
        , Button otpVerifyButton
        , RelativeLayout resendViaWhatsappll
        , TextView resendWhatsappTv
        , RelativeLayout rootLayout
        , RelativeLayout retrieveLl
        , ImageView whatsappIcon
        , TextView whatsappTv
    ) {
        // Hands the local field count to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.a23MobileAlertTv = a23MobileAlertTv;
        this.closeIv = closeIv;
        this.didntReceiveOtpTv = didntReceiveOtpTv;
        this.dintReceiveLayout = dintReceiveLayout;
        this.errorTv = errorTv;
        this.inputLayout = inputLayout;
        this.ll = ll;
        this.otpCodeInput = otpCodeInput;
        this.otpHintView = otpHintView;
        this.otpMessageResendTv = otpMessageResendTv;
        this.otpNumber = otpNumber;
        this.otpResend = otpResend;
        this.otpVerifyButton = otpVerifyButton;
        this.resendViaWhatsappll = resendViaWhatsappll;
        this.resendWhatsappTv = resendWhatsappTv;
        this.rootLayout = rootLayout;
        this.retrieveLl = retrieveLl;
        this.whatsappIcon = whatsappIcon;
        this.whatsappTv = whatsappTv;
    }
    @NonNull
    public static RetrieveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RetrieveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself. The cast assumes the binding created for this
        // layout is of this type.
        return (RetrieveAccountBinding)inflateInternal(inflater, com.a23.games.AppLayoutRes.pf_retriveaccount, null, false, component);
    }
}
