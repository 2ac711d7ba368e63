/*
 * Shows a full-screen OTP entry dialog for the login flow, reading and writing the shared
 * social-login request and login ack held in AppDataContainer. The constructor stores the phone
 * number and message, then calls initViews. initViews styles the views, starts SMS retrieval into
 * the OTP input, chooses the heading and shown message from the login data, and starts a resend
 * countdown; when the countdown finishes, the SMS resend option appears, and the WhatsApp one too
 * if the ack enables it. Typing exactly six characters enables verify. Verify, SMS resend and
 * WhatsApp resend each refill the shared request and submit it through LoginPresenter2.
 * restartTimer depends on initViews having created resendTimer.
 */
package com.a23.games.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a23.games.StringRes;
import com.a23.games.Constants.StringConstants;
import com.a23.games.Utils.OtpSmsReceiver;
import com.a23.games.Utils.AppUtils2;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.BaseDialog;
import com.a23.games.common.AppLogger;
import com.a23.games.common.FontHelper;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.databinding.SignupOtpDialogBinding;
import com.a23.games.login.loginpresenters.LoginPresenter;
import com.a23.games.login.loginpresenters.LoginPresenter2;
import com.a23.games.login.model.BaseResponce;
import com.a23.games.login.model.LoginAckModel;
import com.a23.games.login.model.SocialLoginRequestModel;

public class OtpVerificationDialog extends BaseDialog {

    public Context context;

    /**
     * Created in initViews; every handler reaches its views through it, so none of them work
     * before initViews has run.
     */
    public SignupOtpDialogBinding binding;

    public AppDataContainer session;

    public String phone;

    /**
     * Passed to startSmsRetriever together with the OTP input field.
     */
    public OtpSmsReceiver smsReceiver;
    /**
     * Built once in initViews from the ack's timeout, then restarted on each resend request.
     */
    public CountDownTimer resendTimer;

    /**
     * Comes from the constructor; in one branch initViews removes a fixed "OTP has been sent to"
     * phrase from it.
     */
    public String otpMessage;

    /**
     * Holds the last ten characters of a mobile number, taken either from the social-login request
     * or from the login ack, depending on the branch in initViews.
     */
    public String phoneSuffix;

    public OtpVerificationDialog(@NonNull Context context, String phone, String message) {

        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        this.phone = phone;
        this.otpMessage = message;
        session = AppDataContainer.getInstance();
        initViews();
    }

    private void requestOtp(String via) {
        // Clears the input and the error, disables verify and resend, and restarts the countdown.
        // It then reuses the shared request with an empty OTP and the user name as login name. The
        // mobile number is copied from the ack only when it is longer than ten characters: a
        // 12-character number is sent as is, while a 10-character one becomes an empty string. The
        // WhatsApp flag is set to TRUE only when via is "whatsapp"; for any other value it is left
        // unchanged.
        try {
            AppUtils2.getInstance().showProgressDialog(context, "Processing...");
            AppLogger.getInstance().hideKeyboard(context, binding.signupResendTv);
            binding.signupOtpInput.setText("");
            binding.otpMessageButton.setEnabled(false);
            binding.otpMessageButton.setBackgroundResource(com.a23.games.DrawableRes.disable_button_gradient);
            binding.otpMessageButton.setAlpha(0.5f);
            binding.signupResendTv.setEnabled(false);
            binding.signupResendTv.setClickable(false);
            binding.signupResendTv.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.contact_us_light_gray));
            binding.errorTv.setText("");


            // cancel followed by start runs the countdown again from the full timeout, which hides
            // the resend options until it ends.
            restartTimer();
            SocialLoginRequestModel loginRequest = AppDataContainer.getInstance().getSocialLoginRequest();

            if (AppDataContainer.getInstance().getLoginAck() != null && AppDataContainer.getInstance().getLoginAck().getMobileNumber() != null && AppDataContainer.getInstance().getLoginAck().getMobileNumber().length() > 10) {
                loginRequest.setMobileNumber(AppDataContainer.getInstance().getLoginAck().getMobileNumber());
            } else {
                loginRequest.setMobileNumber("");
            }
            loginRequest.setOtp("");
            loginRequest.setLoginName(loginRequest.getUserName());
            if ("whatsapp".equalsIgnoreCase(via)) {
                loginRequest.setWhatsappOtp(Boolean.TRUE);
            }

            LoginPresenter2.getInstance().submitLoginRequest(loginRequest);
        } catch (Exception e) {
            AppLogger.getInstance().logException(context, e);
        }
    }

    public void showError(String error) {
        // Clearing the input also fires the text watcher, which disables verify again until six
        // characters are typed.
        try {
            binding.errorTv.setText("" + error);
            binding.signupOtpInput.setText("");
        } catch (Exception e) {
            AppLogger.getInstance().logException(context, e);
        }
    }


    /**
     * @ Verify Button Callback
     * <p>
     */

    public final void onVerifyClicked(View view) {
        try {

            // Any old error is cleared before the new attempt goes to the presenter.
            binding.errorTv.setText("");

            AppUtils2.getInstance().showProgressDialog(context, StringConstants.LOADER_MESSAGE);
            AppLogger.getInstance().hideKeyboard(context, binding.otpMessageButton);



            LoginPresenter presenter = LoginPresenter2.getInstance();
            SocialLoginRequestModel loginRequest = AppDataContainer.getInstance().getSocialLoginRequest();
            // The typed OTP is written into the same shared request object that requestOtp uses.
            loginRequest.setOtp("" + binding.signupOtpInput.getText().toString());
            LoginAckModel loginAck = AppDataContainer.getInstance().getLoginAck();
            if (loginAck != null && loginAck.getMobileNumber() != null && loginAck.getMobileNumber().length() > 10) {
                loginRequest.setMobileNumber(loginAck.getMobileNumber());
            } else {
                loginRequest.setMobileNumber("");
            }


            // existingUser becomes TRUE only when the ack's value is "true", ignoring case; any
            // other value, including an empty one, gives FALSE.
            if ("true".equalsIgnoreCase(loginAck.getExistingUser())) {
                loginRequest.setExistingUser(Boolean.TRUE);
            } else {
                loginRequest.setExistingUser(Boolean.FALSE);
            }
            // LoginPresenter2's instance is used through the LoginPresenter type; the same call
            // submits resend requests.
            presenter.submitLoginRequest(loginRequest);
        } catch (Exception e) {
            AppLogger.getInstance().logException(context, e);
        }
    }







    /**
     * @ WhatsApp Button Callback
     * <p>
     */

    public final void onWhatsAppClicked(View view) {
        try {
            // Goes through requestOtp with "whatsapp", which is the only value that sets the
            // WhatsApp flag on the request.
            requestOtp("whatsapp");
        } catch (Exception e) {
            AppLogger.getInstance().logException(context, e);
        }
    }


    /**
     * @ Close Button Callback
     * <p>
     */

    public final void onCloseClicked(View view) {
        // Closing hides the keyboard, then dismisses the game-config dialog if it is showing; the
        // login request is not touched.
        AppLogger.getInstance().hideKeyboard(context, binding.otpMessageButton);
        if (session.getGameConfig() != null && session.getGameConfig().isShowing()) {
            session.getGameConfig().dismiss();
        }

    }



    /**
     * The keyboard's Done action submits only when exactly six characters have been entered, by
     * clicking verify programmatically. Returning false in every other case leaves the event to
     * default handling.
     */
    public final boolean onOtpEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.signupOtpInput.length() == 6) {
            AppLogger.getInstance().hideKeyboard(getContext(), binding.otpMessageButton);
            binding.otpMessageButton.performClick();
            return true;
        }
        return false;
    }



    /**
     * Assumes initViews already created resendTimer; CountDownTimer.start after cancel restarts
     * from the full duration.
     */
    public void restartTimer() {
        resendTimer.cancel();
        resendTimer.start();
    }

    public void initViews() {
        try {
            // Any game-config dialog still showing is closed before this one builds its window.
            if (session.getGameConfig() != null && session.getGameConfig().isShowing()) {
                session.getGameConfig().dismiss();
            }
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The binding has to be inflated before setContentView so that its root can become the
            // content view.
            binding = SignupOtpDialogBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setBackgroundDrawableResource(com.a23.games.ColorRes.a23_common_dialog_bg);
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            smsReceiver = new OtpSmsReceiver(context);
            // The context is cast to Activity here, so the dialog has to be created with an
            // Activity context. Retrieved codes are targeted at the OTP input.
            AppUtils2.getInstance().startSmsRetriever((Activity) context, binding.signupOtpInput, "retriveacc", smsReceiver);
            // This button text is set only when existingUser is exactly empty, and the
            // social-login branch below overwrites it in every case.
            if ("".equalsIgnoreCase(AppDataContainer.getInstance().getLoginAck().getExistingUser())) {
                binding.otpMessageButton.setText("".concat(context.getResources().getString(StringRes.pf_pl_confimr_txt)));
            }

            try {
                // On tablets the content layout takes half the screen width, for example 800 px on
                // a 1600 px wide screen.
                if (context.getResources().getString(com.a23.games.StringRes.isTablet).equalsIgnoreCase("tablet")) {
                    Point dim = AppLogger.getInstance().getScreenSize(context, true);
                    int lPadding = (int) (dim.x * 0.5f);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.socialOtpChildLayout.getLayoutParams();
                    params.width = lPadding;
                    binding.socialOtpChildLayout.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            CommunicationHandler.getInstance().setConnectionIndicator(binding.connectionIndicator);

            FontHelper.getInstance().applyFont(context, binding.socialSignupOtpTitleTv, 3);
            FontHelper.getInstance().applyFont(context, binding.otpMessageButton, 2);
            // Initial state: resend and verify are disabled and the resend layout is hidden; the
            // timer and the text watcher enable them later.
            binding.signupResendTv.setEnabled(false);
            binding.signupResendTv.setClickable(false);
            binding.signupResendTv.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.pf_pl_upload_txt_color));
            binding.otpMessageButton.setEnabled(false);
            binding.otpMessageButton.setClickable(false);
            binding.otpMessageButton.setAlpha(0.5f);
            binding.otpMessageButton.setBackgroundResource(com.a23.games.DrawableRes.disable_button_gradient);
            binding.errorTv.setText("");
            binding.signupResendLayout.setVisibility(View.GONE);

            // For social logins the heading adds the social account name after the social heading
            // text, and the button uses the link-account text.
            if (session.getSocialLoginRequest().isSocialLogin()) {
                binding.otpMessageButton.setText("".concat(context.getResources().getString(StringRes.pf_confirm_link_act_txt)));
                binding.socialSignupOtpTitleTv.setText(context.getResources().getString(com.a23.games.StringRes.social_otp_heading).concat(" ").concat(session.getSocialLoginRequest().getSocialAccount()));
            } else {
                binding.otpMessageButton.setText("".concat(context.getResources().getString(StringRes.confirm_txt)));
                binding.socialSignupOtpTitleTv.setText(context.getResources().getString(StringRes.otp_txt));
            }


            try {
                // In every branch the shown message is the ack's message. phoneSuffix keeps the
                // last ten characters: a 13-character number gives substring(3). Under code
                // "1137", the ack's number is used only when it is longer than ten characters. The
                // other branches read the social-login request's mobile. Failures here are logged
                // and setup continues.
                BaseResponce baseResponce = session.getLoginAck();
                if (baseResponce != null) {
                    if (baseResponce.getCode().equalsIgnoreCase("1138")) {
                        if (AppDataContainer.getInstance().getSocialLoginRequest() != null) {

                            phoneSuffix = AppDataContainer.getInstance().getSocialLoginRequest().getMobile()
                                    .substring(AppDataContainer.getInstance().getSocialLoginRequest().getMobile().length() - 10);
                        }
                        binding.otpNumberTv.setText(AppDataContainer.getInstance().getLoginAck().getMessage());
                    } else if (baseResponce.getCode().equalsIgnoreCase("1137")) {

                        if (AppDataContainer.getInstance().getLoginAck() != null && AppDataContainer.getInstance().getLoginAck().getMobileNumber() != null && AppDataContainer.getInstance().getLoginAck().getMobileNumber().length() > 10 && !"".equalsIgnoreCase(AppDataContainer.getInstance().getLoginAck().getMobileNumber())) {
                            phoneSuffix = AppDataContainer.getInstance().getLoginAck().getMobileNumber()
                                    .substring(AppDataContainer.getInstance().getLoginAck().getMobileNumber().length() - 10);
                            otpMessage = otpMessage.replace("OTP has been sent to", "");
                            binding.otpNumberTv.setText(AppDataContainer.getInstance().getLoginAck().getMessage());
                        } else {
                            otpMessage = otpMessage.replace("OTP has been sent to", "");
                            binding.otpNumberTv.setText(AppDataContainer.getInstance().getLoginAck().getMessage());
                        }

                    } else {
                        phoneSuffix = AppDataContainer.getInstance().getSocialLoginRequest().getMobile()
                                .substring(AppDataContainer.getInstance().getSocialLoginRequest().getMobile().length() - 10);
                        binding.otpNumberTv.setText(AppDataContainer.getInstance().getLoginAck().getMessage());
                    }

                } else {
                    phoneSuffix = AppDataContainer.getInstance().getSocialLoginRequest().getMobile()
                            .substring(AppDataContainer.getInstance().getSocialLoginRequest().getMobile().length() - 10);
                    binding.otpNumberTv.setText(AppDataContainer.getInstance().getLoginAck().getMessage());
                }
            } catch (Exception e) {
                AppLogger.getInstance().logException(context, e);
            }


            // Resend timeout in seconds; the login ack may override the default
            int timeout = 60;
            try {
                if (AppDataContainer.getInstance().getLoginAck() != null) {
                    timeout = AppDataContainer.getInstance().getLoginAck().getOtpTimeout();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each tick hides both resend options and shows the remaining whole seconds: 45500 ms
            // left gives " 45 Sec(s)" through integer division.
            resendTimer = new CountDownTimer((timeout) * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.resendViaWhatsappLayout.setVisibility(View.GONE);
                    binding.signupResendLayout.setVisibility(View.GONE);
                    long secs = millisUntilFinished / 1000;

                    binding.otpMessageResendTv.setVisibility(View.VISIBLE);
                    binding.otpMessageResendTv.setEnabled(false);
                    binding.otpMessageResendTv.setClickable(false);

                    binding.signupResendTv.setText(context.getResources().getString(com.a23.games.StringRes.a23_resend_otp_tv));
                    binding.signupResendTv.setEnabled(false);
                    binding.signupResendTv.setClickable(false);
                    binding.signupResendTv.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.contact_us_light_gray));
                    binding.otpMessageResendTv.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.contact_us_light_gray));

                    binding.otpMessageResendTv.setText(" " + secs + " ".concat("Sec(s)"));
                }

                @Override
                public void onFinish() {
                    binding.errorTv.setText("");
                    binding.signupOtpInput.setText("");
                    binding.signupResendTv.setEnabled(true);
                    binding.signupResendTv.setClickable(true);
                    binding.signupOtpInput.setAlpha(1.0f);


                    binding.otpMessageResendTv.setEnabled(true);
                    binding.otpMessageResendTv.setClickable(true);
                    binding.signupResendTv.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.lh_fun_chips_text_color));
                    binding.signupResendTv.setText("".concat(context.getResources().getString(StringRes.pf_resend_otp_via_sms)));
                    binding.otpMessageResendTv.setText("");
                    binding.otpMessageResendTv.setVisibility(View.GONE);
                    binding.signupResendLayout.setVisibility(View.VISIBLE);
                    if (AppDataContainer.getInstance().getLoginAck() != null && AppDataContainer.getInstance().getLoginAck().isWhatsappOtpEnabled()) {
                        binding.resendViaWhatsappLayout.setVisibility(View.VISIBLE);
                    }
                }
            };
            resendTimer.start();
            binding.signupOtpInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Verify is enabled only at exactly six characters; five or seven both leave
                    // it disabled and dimmed.
                    if (binding.signupOtpInput.length() == 6) {
                        binding.otpMessageButton.setEnabled(true);
                        binding.otpMessageButton.setBackgroundResource(com.a23.games.DrawableRes.pf_confirm_green_button_selector);
                        binding.otpMessageButton.setAlpha(1.0f);

                    } else {
                        binding.otpMessageButton.setEnabled(false);
                        binding.otpMessageButton.setBackgroundResource(com.a23.games.DrawableRes.disable_button_gradient);
                        binding.otpMessageButton.setAlpha(0.5f);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // SMS resend goes through requestOtp with "sms", which leaves the WhatsApp flag as it
            // is.
            binding.signupResendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestOtp("sms");
                }
            });

            // Each remaining listener forwards to one of the final handler methods above.
            binding.signupOtpInput.setOnEditorActionListener((v, actionId, event)->onOtpEditorAction(v, actionId, event));

            binding.otpMessageButton.setOnClickListener(view-> onVerifyClicked(view));

            binding.resendViaWhatsappLayout.setOnClickListener(view -> onWhatsAppClicked(view));

            binding.socialSignupOtpCloseIv.setOnClickListener(view -> onCloseClicked(view));
            // registerDialog runs only after every listener is attached.
            registerDialog(this,context);
        } catch (Exception e) {
            // This failure is logged with a null context, unlike the other catch blocks, which
            // pass the dialog's context.
            AppLogger.getInstance().logException(null, e);
        }
    }
}
