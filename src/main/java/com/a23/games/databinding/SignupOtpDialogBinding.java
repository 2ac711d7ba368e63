/*
 * Holds typed references to the views of the pf_signup_otp_dialog layout, including a custom
 * OtpCodeInput. A subclass maps and casts twenty views and passes them positionally to the
 * constructor, which fixes every final field; connectionIndicator alone is found afterwards by
 * searching the root for its id. The static methods inflate the layout unattached, and the object
 * they return is a subclass instance since this class is abstract.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a23.games.common.OtpCodeInput;

public abstract class SignupOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView didntReceiveOtpTv;

  @NonNull
  public final RelativeLayout didntReceiveLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button otpMessageButton;

  @NonNull
  public final TextView otpMessageResendTv;

  @NonNull
  public final TextView otpNumberTv;

  @NonNull
  public final RelativeLayout resendViaWhatsappLayout;

  @NonNull
  public final TextView resendWhatsappTv;

  /**
   * Typed as the custom OtpCodeInput, so callers get its methods without a cast.
   */
  @NonNull
  public final OtpCodeInput signupOtpInput;

  @NonNull
  public final RelativeLayout signupResendLayout;

  @NonNull
  public final TextView signupResendTv;

  @NonNull
  public final RelativeLayout signupOtpInputLayout;

  @NonNull
  public final RelativeLayout socialLoginOtpLayout;

  @NonNull
  public final RelativeLayout socialOtpChildLayout;

  /**
   * In SocialSignupOtpDialogBindingImpl this receives mapped slot 0, and that subclass clears its
   * tag after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout socialSignupHeaderLayout;

  @NonNull
  public final ImageView socialSignupOtpCloseIv;

  @NonNull
  public final TextView socialSignupOtpTitleTv;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final TextView whatsappTv;

  /** The layout's network strip (CommunicationHandler shows it while the connection is down). */
  @Nullable
  public final View connectionIndicator;

  /**
   * Twenty view parameters, many of them TextView or RelativeLayout, bound purely by position; a
   * subclass that passes two same-typed views in the wrong order still compiles and swaps the
   * fields.
   */
  public SignupOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView didntReceiveOtpTv, RelativeLayout didntReceiveLayout, TextView errorTv,
      Button otpMessageButton, TextView otpMessageResendTv, TextView otpNumberTv,
      RelativeLayout resendViaWhatsappLayout, TextView resendWhatsappTv,
      OtpCodeInput signupOtpInput, RelativeLayout signupResendLayout, TextView signupResendTv,
      RelativeLayout signupOtpInputLayout, RelativeLayout socialLoginOtpLayout,
      RelativeLayout socialOtpChildLayout, RelativeLayout rootLayout,
      RelativeLayout socialSignupHeaderLayout, ImageView socialSignupOtpCloseIv,
      TextView socialSignupOtpTitleTv, ImageView whatsappIcon, TextView whatsappTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didntReceiveOtpTv = didntReceiveOtpTv;
    this.didntReceiveLayout = didntReceiveLayout;
    this.errorTv = errorTv;
    this.otpMessageButton = otpMessageButton;
    this.otpMessageResendTv = otpMessageResendTv;
    this.otpNumberTv = otpNumberTv;
    this.resendViaWhatsappLayout = resendViaWhatsappLayout;
    this.resendWhatsappTv = resendWhatsappTv;
    this.signupOtpInput = signupOtpInput;
    this.signupResendLayout = signupResendLayout;
    this.signupResendTv = signupResendTv;
    this.signupOtpInputLayout = signupOtpInputLayout;
    this.socialLoginOtpLayout = socialLoginOtpLayout;
    this.socialOtpChildLayout = socialOtpChildLayout;
    this.rootLayout = rootLayout;
    this.socialSignupHeaderLayout = socialSignupHeaderLayout;
    this.socialSignupOtpCloseIv = socialSignupOtpCloseIv;
    this.socialSignupOtpTitleTv = socialSignupOtpTitleTv;
    this.whatsappIcon = whatsappIcon;
    this.whatsappTv = whatsappTv;
    // findViewById searches the whole tree under _root and returns null when no view has this id,
    // which is why the field is nullable; it sits outside the positional argument list.
    this.connectionIndicator = _root.findViewById(com.a23.games.R.id.connection_indicator);
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set globally.
   */
  @NonNull
  public static SignupOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupOtpDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned
    // binding's root to a container.
    return ViewDataBinding.<SignupOtpDialogBinding>inflateInternal(inflater, com.a23.games.Layouts.pf_signup_otp_dialog, null, false, component);
  }
}
