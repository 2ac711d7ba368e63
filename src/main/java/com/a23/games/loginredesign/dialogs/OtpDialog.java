/*
 * Shows a modal dialog where the user types a six-digit one-time code for login, signup, password
 * recovery, social or name-based login, with the flow picked by the dialogType string. The
 * constructor stores the context and the shared AppDataContainer session, then setupView binds the
 * views, wires listeners, starts the resend countdown and calls show(), so constructing an
 * instance also displays it. Submitting runs submitOtp, which validates the code and hands it to
 * LoginPresenter2 or to the login activity. Errors come back through showError or
 * showNetworkError, which re-enable the button. Resend clicks call resendOtp, which requests a new
 * code and restarts the same timer, and dismiss cancels that timer.
 */
package com.a23.games.loginredesign.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a23.games.AppLayoutRes;
import com.a23.games.AppResources;
import com.a23.games.DimenRes2;
import com.a23.games.DrawableRes;
import com.a23.games.IdRes;
import com.a23.games.StringRes;
import com.a23.games.Utils.AppUtils2;
import com.a23.games.Utils.OtpSmsReceiver;
import com.a23.games.Validator.LoginValidator;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.common.BaseDialog;
import com.a23.games.common.ClickHelper;
import com.a23.games.common.EventLogger;
import com.a23.games.common.FontHelper;
import com.a23.games.common.OtpCodeInput;
import com.a23.games.common.SafeClickListener;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.analytics.clevertap.CleverTapAnalytics;
import com.a23.games.login.loginpresenters.LoginPresenter2;
import com.a23.games.login.model.BaseResponce;
import com.a23.games.login.model.LoginDetailsModel;
import com.a23.games.login.model.UserModel;
import com.a23.games.loginredesign.A23GamesLoginActivity;

/**
 * Every flow decision compares dialogType with equalsIgnoreCase against fixed strings, so values
 * differing only in case, such as SIGNUP and signup, take the same path; analytics events are sent
 * alongside each step of the flow.
 */
public class OtpDialog extends BaseDialog
{

    /**
     * Bound in setupView; the methods below use these views without null checks, so they must run
     * only after setupView has completed.
     */
    public TextView resendOtpView, errorTextView, hintView, numberView,resendTimerView;
    public RelativeLayout whatsappLayout;
    public Button submitButton;
    public Context context;
    public OtpCodeInput otpInput;
    /**
     * The one countdown timer for this dialog, created in setupView and then reused by resendOtp,
     * restartResendTimer, the close handler and dismiss rather than replaced.
     */
    public CountDownTimer resendCountDownTimer;
    /**
     * Shared singleton session read for the app id, last match id, cached login details, the
     * acknowledgement of the sent code and the currently held login dialog.
     */
    public AppDataContainer loginSession;
    /**
     * The values the code checks are forgotPwd, Social, nameOTPLoign, signup, login and MobileOtp;
     * an unrecognised value falls into the plain login branches of setupView and resendOtp.
     */
    public String dialogType;
    public TextView didntReceiveOtpView;
    /**
     * Created in setupView and passed, with otpInput, to the helper that starts automatic reading
     * of the code.
     */
    public OtpSmsReceiver otpSmsReceiver;

    /**
     * dialogType and loginSession are assigned before setupView runs because setupView branches on
     * them; setupView ends with show(), so the dialog appears as soon as it is constructed.
     */
    public OtpDialog(Context context, int themeResId, final String dialogType)
    {
        super(context, themeResId);
        this.context = context;
        this.loginSession = AppDataContainer.getInstance();
        this.dialogType = dialogType;
        setupView();

    }

    /**
     * Used on submit so a second tap cannot send the code again while a request is pending; the
     * null check lets it run even if setup stopped before the button was bound.
     */
    private void disableSubmitButton()
    {
        if (submitButton != null)
        {
            submitButton.setBackgroundResource(DrawableRes.confirm_otp_btn_green_disable);
            submitButton.setTextColor(context.getResources().getColor(AppResources.verify_button_text_color));
            submitButton.setClickable(false);
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.6f);
        }
    }


    /**
     * Called after an error response or a failed validation so the user can retry; it also
     * restores clickable, which disableSubmitButton turned off.
     */
    private void enableSubmitButton()
    {
        if (submitButton != null)
        {
            submitButton.setBackgroundResource(DrawableRes.pf_confirm_green_button_selector);
            submitButton.setTextColor(context.getResources().getColor(AppResources.send_otp_btn_color));
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setAlpha(1f);
        }
    }


    @Override
    public void dismiss()
    {
        // Cancelled before dismissing so pending ticks stop updating this dialog's views once it
        // is closed.
        if (resendCountDownTimer != null)
        {
            resendCountDownTimer.cancel();
        }
        super.dismiss();
        // Drop the shared reference if it still points at this dialog
        if ((AppDataContainer.getInstance().getLoginDialog() != null) && (AppDataContainer.getInstance().getLoginDialog() == OtpDialog.this))
        {
            AppDataContainer.getInstance().setLoginDialog(null);
        }
    }

    /**
     * from is "sms" or "whatsapp" from the click handlers; it is appended to the timing event name
     * and forwarded to the presenter call for the flow. The input, error text and both resend
     * views are reset before the request, and the timer restart at the end keeps the resend views
     * disabled until the new countdown finishes.
     */
    public final void resendOtp(String from)
    {
        try {
            long timeInMillis = System.currentTimeMillis();
            EventLogger.Companion.logEventTime("A23OTPPopupResendOtp" + from, timeInMillis);
        } catch (Exception e) {e.printStackTrace();}
        // Hidden here so the WhatsApp option returns only when the restarted countdown finishes
        // and the acknowledgement allows it.
        whatsappLayout.setVisibility(View.GONE);
        // Clearing the text also fires the text watcher, which keeps submit disabled until six
        // characters are typed again.
        otpInput.setText("");
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(DrawableRes.disable_button_gradient);
        submitButton.setTextColor(context.getResources().getColor(AppResources.verify_button_text_color));
        submitButton.setAlpha(0.6f);
        resendOtpView.setEnabled(false);
        resendOtpView.setClickable(false);
        resendTimerView.setEnabled(false);
        resendTimerView.setClickable(false);
        errorTextView.setText("");
        // Recovery and social flows request a new code by passing an empty OTP and the app id with
        // no country prefix.
        if ("forgotPwd".equalsIgnoreCase(dialogType) || "Social".equalsIgnoreCase(dialogType))
        {
            LoginPresenter2.getInstance().forgotPasswordOtp(loginSession.getAppId(), "",from);
        }
        else if ("nameOTPLoign".equalsIgnoreCase(dialogType))
        {
            LoginPresenter2.getInstance().nameOtpLogin(loginSession.getLastMatchId(), otpInput.getText().toString(),from);
        }
        else if ("signup".equalsIgnoreCase(dialogType))
        {
            // Both session values are set to the literal signup before the request, matching the
            // signup branch of submitOtp.
            loginSession.setReferralCode("signup");
            loginSession.setLastPhoneNumber("signup");
            // Signup and the default login branch prefix the app id with +91, e.g. an app id of
            // 12345 is sent as +9112345.
            LoginPresenter2.getInstance().signupOtp("+91"+loginSession.getAppId(), "", null,from);
            if (loginSession.getLoginDetails() != null)
            {
                LoginDetailsModel model = loginSession.getLoginDetails();
                CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                        model.getSignupName(), AppUtils2.getInstance().getAnalyticsSource(), null, "signup_otp_resend", null);
            }
        }
        else
        {
            LoginPresenter2.getInstance().loginOtp("+91" + loginSession.getAppId(),from);
        }
        // Kept separate from the request chain above, so nameOTPLoign sends both its own request
        // and this login resend event.
        if (("MobileOtp".equalsIgnoreCase(dialogType) || ("nameOTPLoign").equalsIgnoreCase(dialogType)) || ("login").equalsIgnoreCase(dialogType))
        {
            if (loginSession.getLoginDetails() != null)
            {
                LoginDetailsModel model = loginSession.getLoginDetails();
                String lastlogin1 = null;
                // A login name of one character or fewer is reported as null rather than sent as
                // is.
                if (model.getLoginName() != null && !"".equalsIgnoreCase(model.getLoginName()) && model.getLoginName().length() > 1)
                {
                    lastlogin1 = model.getLoginName();
                }
                CleverTapAnalytics.getInstance().trackLoginEvent(lastlogin1, model.getMobileNumber(),
                        AppUtils2.getInstance().getAnalyticsSource(), null, null, "login_otp_resend");
            }
        }

        // Restarting the timer runs onTick again, which disables the resend links and shows the
        // countdown until it expires.
        restartResendTimer();

    }

    /**
     * Calling start after cancel begins the countdown again from its full duration, e.g. the full
     * 60 seconds rather than the time left; if the timer was never created this does nothing.
     */
    public void restartResendTimer()
    {
        if (resendCountDownTimer != null)
        {
            resendCountDownTimer.cancel();
            resendCountDownTimer.start();
        }
    }


    /**
     * Called with error text after a failed submit. The button is re-enabled first; for a
     * non-blank message the text is shown and the input cleared, and clearing fires the text
     * watcher, which disables the button again until six characters are typed. A null, empty or
     * literal null message in any case, e.g. NULL, hides the error view instead.
     */
    public void showError(String errorMsg)
    {
        try
        {
            enableSubmitButton();
            AppLogger.getInstance().log("OTP DIALOG", "Error " + errorMsg);
            // The failure is reported under the confirm event name with errorMsg in the error
            // field, so confirm events carry both successes and failures.
            if ("signup".equalsIgnoreCase(dialogType))
            {
                if (loginSession.getLoginDetails() != null)
                {
                    LoginDetailsModel model = loginSession.getLoginDetails();
                    String signupName = null;
                    if (model.getSignupName() != null && model.getSignupName().length() > 1)
                        signupName = model.getSignupName();
                    CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                            signupName, AppUtils2.getInstance().getAnalyticsSource(), errorMsg, "signup_otp_confirm", null);
                }
            }
            else if (("MobileOtp".equalsIgnoreCase(dialogType) || ("nameOTPLoign").equalsIgnoreCase(dialogType)) || ("login").equalsIgnoreCase(dialogType))
            {
                if (loginSession.getLoginDetails() != null)
                {
                    LoginDetailsModel model = loginSession.getLoginDetails();
                    String lastlogin1 = null;
                    if (model.getLoginName() != null && !"".equalsIgnoreCase(model.getLoginName()) && model.getLoginName().length() > 1)
                    {
                        lastlogin1 = model.getLoginName();
                    }
                    CleverTapAnalytics.getInstance().trackLoginEvent(lastlogin1, model.getMobileNumber(),
                            AppUtils2.getInstance().getAnalyticsSource(), null, errorMsg, "login_otp_confirm");
                }
            }

            // The literal text null is treated like a missing message, so it is never shown to the
            // user.
            if ((errorMsg != null) && (!errorMsg.equalsIgnoreCase("")) && (!errorMsg.equalsIgnoreCase("null")))
            {
                errorTextView.setText(errorMsg);
                errorTextView.setVisibility(View.VISIBLE);
                AppLogger.getInstance().log("OTP DIALOG", "Error 4");
                otpInput.setText("");
            }
            else
            {
                errorTextView.setText("");
                errorTextView.setVisibility(View.GONE);
                AppLogger.getInstance().log("OTP DIALOG", "Error 5");
            }
        }
        catch (Exception e)
        {
            AppLogger.getInstance().logException(context, e);
        }
    }

    /**
     * Follows the same steps as showError, except that a non-blank errorMsg only decides whether
     * the fixed network error string is shown; the message itself goes only to the log and
     * analytics.
     */
    public void showNetworkError(final String errorMsg)
    {
        try
        {
            enableSubmitButton();
            AppLogger.getInstance().log("OTP DIALOG", "Error " + errorMsg);
            if ("signup".equalsIgnoreCase(dialogType))
            {
                if (loginSession.getLoginDetails() != null)
                {
                    LoginDetailsModel model = loginSession.getLoginDetails();
                    String signupName = null;
                    if (model.getSignupName() != null && model.getSignupName().length() > 1)
                        signupName = model.getSignupName();
                    CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                            signupName, AppUtils2.getInstance().getAnalyticsSource(), errorMsg, "signup_otp_confirm", null);
                }
            }
            else if (("MobileOtp".equalsIgnoreCase(dialogType) || ("nameOTPLoign").equalsIgnoreCase(dialogType)) || ("login").equalsIgnoreCase(dialogType))
            {
                if (loginSession.getLoginDetails() != null)
                {
                    LoginDetailsModel model = loginSession.getLoginDetails();
                    String lastlogin1 = null;
                    if (model.getLoginName() != null && !"".equalsIgnoreCase(model.getLoginName()) && model.getLoginName().length() > 1)
                    {
                        lastlogin1 = model.getLoginName();
                    }
                    CleverTapAnalytics.getInstance().trackLoginEvent(lastlogin1, model.getMobileNumber(),
                            AppUtils2.getInstance().getAnalyticsSource(), null, errorMsg, "login_otp_confirm");
                }
            }

            if ((errorMsg != null) && (!errorMsg.equalsIgnoreCase("")) && (!errorMsg.equalsIgnoreCase("null")))
            {
                // The displayed text always comes from the string resource, not from errorMsg.
                String signupNetworkError = context.getResources().getString(StringRes.pf_signup_network_error_message);
                errorTextView.setText(signupNetworkError);
                errorTextView.setVisibility(View.VISIBLE);
                AppLogger.getInstance().log("OTP DIALOG", "Error 4");
                otpInput.setText("");
            }
            else
            {
                errorTextView.setText("");
                errorTextView.setVisibility(View.GONE);
                AppLogger.getInstance().log("OTP DIALOG", "Error 5");
            }

            // Wrapped in its own try so a failure in event timing does not reach the outer handler
            // after the view has been updated.
            try {
                long timeInMillis = System.currentTimeMillis();
                EventLogger.Companion.logEventTime("A23OTPPopupError", timeInMillis);
            } catch (Exception e) {e.printStackTrace();}
        }
        catch (Exception e)
        {
            AppLogger.getInstance().logException(context, e);
        }
    }

    /**
     * Runs once from the constructor. Any exception is printed and the remaining steps, including
     * starting the timer and show(), are skipped, so the dialog is never displayed in that case.
     */
    public void setupView()
    {
        try
        {
            if (context != null)
            {
                // Keeps one login-flow dialog on screen: a dialog held in the session that is
                // still showing is closed before this one is built.
                if ((loginSession.getLoginDialog() != null) && (loginSession.getLoginDialog().isShowing()))
                {
                    loginSession.getLoginDialog().dismiss();
                }
                // Consume the back key so the dialog stays open
                setOnKeyListener(new OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                    {
                        // Returns true for every back key event, down and up alike, while other
                        // keys return false and get default handling.
                        return keyCode == KeyEvent.KEYCODE_BACK;

                    }
                });
                // Must come before setContentView, because Android rejects window feature requests
                // once content has been added.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setGravity(Gravity.CENTER);
                setContentView(AppLayoutRes.a23_otp_layout);
                // Together with the key listener this stops back presses and outside taps from
                // closing the dialog, so it closes only through an explicit dismiss.
                this.setCancelable(false);
                this.setCanceledOnTouchOutside(false);
                getWindow().setBackgroundDrawableResource(AppResources.a23_common_dialog_bg);

                RelativeLayout otpMainLayout = (RelativeLayout) findViewById(IdRes.VerifymobRL);

                resendOtpView = (TextView) findViewById(IdRes.otp_message_resend);
                hintView = (TextView) findViewById(IdRes.otp_hint_view);
                numberView = (TextView) findViewById(IdRes.otp_number);
                resendTimerView = (TextView) findViewById(IdRes.otp_message_resend_tv);
                whatsappLayout = (RelativeLayout) findViewById(IdRes.resend_via_whatsappll);
                whatsappLayout.setVisibility(View.GONE);
                errorTextView = (TextView) findViewById(IdRes.error_tv);
                errorTextView.setText("");
                errorTextView.setVisibility(View.GONE);
                submitButton = (Button) findViewById(IdRes.otp_message_button);

                didntReceiveOtpView = (TextView) findViewById(IdRes.didnt_receive_otp_tv);

                String isTablet=context.getResources().getString(StringRes.isTablet);
                // The isTablet string resource, compared case-insensitively with tablet, selects
                // how the card is sized.
                if (isTablet.equalsIgnoreCase("tablet"))
                {

                    Point windowSizeTablet = AppLogger.getInstance().getWindowSize(context, true);

                    AppLogger.getInstance().log("A23OTPDIalog", "windowwidth : " + windowSizeTablet.x + " | windowheight : " + windowSizeTablet.y);

                    // On tablets the card width is 60% of the window height, e.g. a 1600 px tall
                    // window gives a 960 px wide card; the int cast drops any fraction.
                    float heightPercentage = (windowSizeTablet.y * 0.6f);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) heightPercentage, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    otpMainLayout.setLayoutParams(layoutParams);
                }
                else
                {
                    // On phones the card starts at the full window width, with 25sdp margins on
                    // the left and right inside its parent.
                    Point windowSizePhone = AppLogger.getInstance().getWindowSize(context, false);
                    int mobileDialogWidth = windowSizePhone.x;

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mobileDialogWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    layoutParams.setMargins((int)context.getResources().getDimension(DimenRes2._25sdp), 0, (int)context.getResources().getDimension(DimenRes2._25sdp), 0);

                    otpMainLayout.setLayoutParams(layoutParams);
                }

                View inputLayout = findViewById(IdRes.inputLayout);

                CommunicationHandler.getInstance().setupInputLayout(inputLayout);
                FontHelper.getInstance().applyFont(context, hintView, 3);
                FontHelper.getInstance().applyFont(context, numberView, 2);
                FontHelper.getInstance().applyFont(context, resendTimerView, 2);
                FontHelper.getInstance().applyFont(context, resendOtpView, 2);
                FontHelper.getInstance().applyFont(context, submitButton, 2);
                // Signup records a view event as soon as the layout is ready.
                if ("signup".equalsIgnoreCase(dialogType))
                {
                    if (loginSession.getLoginDetails() != null)
                    {
                        LoginDetailsModel model = loginSession.getLoginDetails();
                        CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                                model.getSignupName(), AppUtils2.getInstance().getAnalyticsSource(), null, "signup_otpView", null);
                    }
                }
                submitButton.setText(context.getResources().getString(StringRes.a23_otp_dialog_btn_text));

                // Login-style flows also report the cached user id when a user model exists,
                // unlike the close and resend events, which send null there.
                if (("MobileOtp".equalsIgnoreCase(dialogType) || ("nameOTPLoign").equalsIgnoreCase(dialogType)) || ("login").equalsIgnoreCase(dialogType))
                {
                    if (loginSession.getLoginDetails() != null)
                    {
                        AppLogger.getInstance().debug("requestFrom:::" + dialogType);
                        LoginDetailsModel model = loginSession.getLoginDetails();
                        UserModel userModel = loginSession.getUserModel();
                        if (model != null)
                        {
                            String lastloginName = null;
                            if (model.getLoginName() != null && !"".equalsIgnoreCase(model.getLoginName()) && model.getLoginName().length() > 1)
                            {
                                lastloginName = model.getLoginName();
                            }

                            CleverTapAnalytics.getInstance().trackLoginEvent(lastloginName, model.getMobileNumber(),
                                    AppUtils2.getInstance().getAnalyticsSource(), userModel != null ? userModel.getUserId() : null, null, "login_otp_view");
                        }
                    }
                }

                AppLogger.getInstance().debug("checkfor from value in otp dialog" + dialogType);

                // The acknowledgement from the request that sent the code supplies the text shown
                // in numberView here, and later the resend time and the WhatsApp flag.
                BaseResponce otpMessage = AppDataContainer.getInstance().getLoginAck();
                // Each branch records a different screen name; forgotPwd, Social and the default
                // branch share the login hint text, while signup uses its own.
                if ("forgotPwd".equalsIgnoreCase(dialogType))
                {
                    CommunicationHandler.getInstance().trackScreen("Forgot_Password_OTP_Page");
                    hintView.setText(context.getResources().getString(StringRes.a23_otp_tv_login));
                    if (otpMessage != null)
                    {
                        AppLogger.getInstance().debug("checkfor message in otp dialog" + otpMessage.getMessage() + "...." + otpMessage);
                        numberView.setText("".concat(otpMessage.getMessage()));


                    }
                }
                else if ("Social".equalsIgnoreCase(dialogType))
                {
                    CommunicationHandler.getInstance().trackScreen("Social_OTP_Page");
                    hintView.setText(context.getResources().getString(StringRes.a23_otp_tv_login));
                    if (otpMessage != null)
                    {
                        AppLogger.getInstance().debug("checkfor message in otp dialog" + otpMessage.getMessage() + "...." + otpMessage);
                        numberView.setText("".concat(otpMessage.getMessage()));


                    }
                }
                else if ("signup".equalsIgnoreCase(dialogType))
                {
                    CommunicationHandler.getInstance().trackScreen("Signup_OTP_Page");
                    hintView.setText(context.getResources().getString(StringRes.a23_otp_tv_signup));

                    if (otpMessage != null)
                    {
                        AppLogger.getInstance().debug("checkfor message in otp dialog" + otpMessage.getMessage() + "...." + otpMessage);

                        numberView.setText("".concat(otpMessage.getMessage()));
                    }
                }
                else
                {
                    CommunicationHandler.getInstance().trackScreen("Login_OTP_Page");
                    hintView.setText(context.getResources().getString(StringRes.a23_otp_tv_login));

                    if (otpMessage != null)
                    {
                        AppLogger.getInstance().debug("checkfor message in otp dialog" + otpMessage.getMessage() + "...." + otpMessage);
                        numberView.setText("".concat(otpMessage.getMessage()));


                    }
                }
                ImageView closeImg = (ImageView) findViewById(IdRes.closeIv);
                // Logs the close, hides the keyboard, then closes the session's held login dialog
                // if it is showing and cancels this dialog's timer, and finally sends a close
                // event for signup or login-style flows.
                closeImg.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                    @Override
                    public void onSafeClick(View v) throws Exception
                    {
                        try {
                            long timeInMillis = System.currentTimeMillis();
                            EventLogger.Companion.logEventTime("A23OTPPopupClose", timeInMillis);
                        } catch (Exception e) {e.printStackTrace();}

                        CommunicationHandler.getInstance().trackScreenClose("Otp Screen");
                        AppLogger.getInstance().hideKeyboard(context, submitButton);
                            // The close acts through the session reference, so nothing is
                            // dismissed here unless that reference is set and its dialog is
                            // showing.
                            if (loginSession.getLoginDialog() != null) {
                                if (loginSession.getLoginDialog().isShowing()) {
                                    loginSession.getLoginDialog().dismiss();
                                    resendCountDownTimer.cancel();

                                }
                            }



                        if ("signup".equalsIgnoreCase(dialogType))
                        {
                            if (loginSession.getLoginDetails() != null)
                            {
                                LoginDetailsModel model = loginSession.getLoginDetails();
                                CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                                        model.getSignupName(), AppUtils2.getInstance().getAnalyticsSource(), null, "signup_otp_close", null);
                            }
                        }
                        if (("MobileOtp".equalsIgnoreCase(dialogType) || ("nameOTPLoign").equalsIgnoreCase(dialogType)) || ("login").equalsIgnoreCase(dialogType))
                        {
                            if (loginSession.getLoginDetails() != null)
                            {
                                LoginDetailsModel model = loginSession.getLoginDetails();
                                if (model != null)
                                {
                                    String lastloginName = null;
                                    if (model.getLoginName() != null && !"".equalsIgnoreCase(model.getLoginName()) && model.getLoginName().length() > 1)
                                    {
                                        lastloginName = model.getLoginName();
                                    }
                                    CleverTapAnalytics.getInstance().trackLoginEvent(lastloginName, model.getMobileNumber(),
                                            AppUtils2.getInstance().getAnalyticsSource(), null, null, "login_otp_close");
                                }
                            }
                        }
                    }
                });

                submitButton.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                    @Override
                    public void onSafeClick(View v) throws Exception
                    {
                        // Disabled before sending so repeated taps cannot resubmit; it comes back
                        // through enableSubmitButton on a validation failure or an error callback.
                        disableSubmitButton();


                        // Only these types submit. For any other type nothing is sent, the button
                        // stays disabled, and only the click event is logged.
                        if (dialogType.equalsIgnoreCase("LOGIN") ||dialogType.equalsIgnoreCase("SIGNUP") || dialogType.equalsIgnoreCase("MobileOtp"))
                        {
                            submitOtp("Manual");

                        }
                        else if (dialogType.equalsIgnoreCase("forgotPwd") || dialogType.equalsIgnoreCase("Social"))
                        {
                            submitOtp("Manual");

                        }
                        else if (dialogType.equalsIgnoreCase("nameOTPLoign"))
                        {
                            submitOtp("Manual");

                        }

                        // The click timing event is logged after the submit attempt, whichever
                        // branch ran.
                        try
                        {
                            long timeInMillis = System.currentTimeMillis();
                            EventLogger.Companion.logEventTime("A23OTPPopupSubmitClick", timeInMillis);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });

                // A WhatsApp resend goes through the same resendOtp path as SMS, differing only in
                // the from value.
                whatsappLayout.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                    @Override
                    public void onSafeClick(View v) throws Exception {
                        resendOtp("whatsapp");

                    }
                });

                // Bound after the click listeners but before auto-read and the editor and text
                // listeners, all of which need it.
                otpInput = (OtpCodeInput) findViewById(IdRes.otp_message_entry);
                // Starts disabled because the input is empty; the text watcher below takes over
                // this state from here on.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(DrawableRes.disable_button_gradient);
                submitButton.setTextColor(context.getResources().getColor(AppResources.verify_button_text_color));
                submitButton.setAlpha(0.6f);
                resendOtpView.setEnabled(false);
                resendOtpView.setClickable(false);

                otpSmsReceiver = new OtpSmsReceiver(context);
                // The cast requires context to be an Activity; otherwise it throws and the outer
                // catch stops the rest of setup.
                AppUtils2.getInstance().startOtpAutoRead((Activity) context, otpInput, dialogType, otpSmsReceiver);


                resendOtpView.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                    @Override
                    public void onSafeClick(View v) throws Exception
                    {
                        resendOtp("sms");
                    }
                });

                otpInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                    {
                        // The Done key submits only at exactly six characters; e.g. with five
                        // typed it returns false and leaves the key to default handling.
                        if ((actionId == EditorInfo.IME_ACTION_DONE) && (otpInput.length() == 6))
                        {
                            AppLogger.getInstance().hideKeyboard(context, submitButton);
                            // performClick runs the same submit handler as a tap, so the disable
                            // and the flow dispatch happen the same way.
                            submitButton.performClick();
                            return true;
                        }
                        return false;
                    }
                });

                otpInput.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Exactly six characters enable submit, and any other length disables it,
                        // so the button tracks the input on every edit, including programmatic
                        // clears.
                        if (otpInput != null && otpInput.length() == 6)
                        {
                            submitButton.setEnabled(true);
                            submitButton.setBackgroundResource(DrawableRes.pf_confirm_green_button_selector);
                            submitButton.setTextColor(context.getResources().getColor(AppResources.send_otp_btn_color));
                            submitButton.setAlpha(1f);
                        }
                        else
                        {
                            submitButton.setEnabled(false);
                            submitButton.setBackgroundResource(DrawableRes.disable_button_gradient);
                            submitButton.setTextColor(context.getResources().getColor(AppResources.verify_button_text_color));
                            submitButton.setAlpha(0.6f);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Defaults to 60 seconds; a cached acknowledgement replaces it with its resend
                // time, and a value of 0 makes the timer finish straight away.
                int seconds = 60;
                if (AppDataContainer.getInstance().getLoginAck() != null)
                    seconds = AppDataContainer.getInstance().getLoginAck().getResendTime();

                // Ticks every 1000 ms; seconds * 1000 is computed as an int before it is widened
                // to the long that the timer takes.
                resendCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {

                    public void onTick(long millisUntilFinished)
                    {
                        // Integer division truncates, e.g. 4500 ms left shows as 4 Sec(s).
                        final long sec = millisUntilFinished / 1000;

                        // The waiting state is set again on every tick, so a restart after a
                        // resend returns the views to it even though onFinish had enabled them.
                        resendOtpView.setEnabled(false);
                        resendOtpView.setClickable(false);
                        didntReceiveOtpView.setVisibility(View.GONE);
                        resendTimerView.setVisibility(View.VISIBLE);
                        resendTimerView.setEnabled(false);
                        resendTimerView.setClickable(false);
                        resendOtpView.setText(context.getResources().getString(StringRes.a23_resend_otp_tv));
                        resendOtpView.setTextColor(context.getResources().getColor(AppResources.verify_account_resent_otp_color));
                        resendTimerView.setTextColor(context.getResources().getColor(AppResources.verify_account_resent_otp_color));
                        resendTimerView.setText(" " + sec + " Sec(s)");

                    }

                    // Enables the SMS resend link, hides the countdown, clears any error and shows
                    // the WhatsApp option only when the acknowledgement marks it enabled.
                    public void onFinish() {

                        resendOtpView.setClickable(true);
                        resendOtpView.setEnabled(true);
                        resendOtpView.setText("" + context.getResources().getString(StringRes.pf_resend_otp_via_sms));
                        resendOtpView.setTextColor(context.getResources().getColor(AppResources.lh_fun_chips_text_color));
                        resendTimerView.setTextColor(context.getResources().getColor(AppResources.lh_fun_chips_text_color));
                        resendTimerView.setClickable(true);
                        resendTimerView.setEnabled(true);
                        resendTimerView.setVisibility(View.GONE);
                        resendOtpView.setAlpha(1f);
                        resendTimerView.setAlpha(1f);
                        errorTextView.setText("");
                        errorTextView.setVisibility(View.GONE);
                        if (AppDataContainer.getInstance().getLoginAck() != null)
                        {
                            if (AppDataContainer.getInstance().getLoginAck().isWhatsappEnabled())
                            {
                                whatsappLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        didntReceiveOtpView.setVisibility(View.VISIBLE);
                    }
                };

                // Started just before show, so the countdown begins as the dialog appears.
                resendCountDownTimer.start();

                try {
                    long timeInMillis = System.currentTimeMillis();
                    EventLogger.Companion.logEventTime("A23OTPPopupShown", timeInMillis);
                } catch (Exception e) {e.printStackTrace();}
                // Shown from inside setup, which is why callers only construct the dialog and
                // never call show themselves.
                show();


                try {
                    long timeInMillis = System.currentTimeMillis();
                    EventLogger.Companion.logEventTime("A23OTPPopupShown", timeInMillis);
                } catch (Exception e) {e.printStackTrace();}
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A null result from validateOtp means the code is valid. On success the keyboard is hidden, a
     * loader shown and the code sent through the flow for dialogType; on failure the button is
     * re-enabled and the validator's message shown. from reaches only the signup analytics event.
     */
    public void submitOtp(String from)
    {
        try
        {
            String otpText = otpInput.getText().toString();
            LoginValidator validator = new LoginValidator();
            errorTextView.setText("");
            String errorTextMessage = validator.validateOtp(otpText);
            final LoginDetailsModel model = loginSession.getLoginDetails();
            // Despite its name, this holds the login name from the cached details, or stays empty
            // when none are cached; it is passed to loginWithOtp and to the login analytics.
            String signupName = "";
            if (model != null)
            {
                signupName = model.getLoginName();
            }
            if (errorTextMessage == null)
            {
                AppLogger.getInstance().hideKeyboard(context, submitButton);
                AppUtils2.getInstance().showLoader(context, "Loading..");


                if("signup".equalsIgnoreCase(dialogType))
                {
                    // The signup branch sets the referral code and, below, the last phone number
                    // to signup before handing off, as resendOtp does.
                    loginSession.setReferralCode("signup");
                    String signupName1 = null;
                    if (model != null && model.getSignupName() != null && model.getSignupName().length() > 1)
                        signupName1 = model.getSignupName();
                    if (model != null)
                        CleverTapAnalytics.getInstance().trackSignupEvent(model.getLoginName(), model.getMobileNumber(),
                                signupName1, AppUtils2.getInstance().getAnalyticsSource(), null, "signup_otp_confirm", from);

                    // Signup hands the name, app id and code to the login activity's loginWithOtp;
                    // the cast requires context to be that activity, and a failure lands in the
                    // catch below.
                    loginSession.setLastPhoneNumber("signup");
                    ((A23GamesLoginActivity) context).loginWithOtp(signupName, loginSession.getAppId(), otpInput.getText().toString());
                    AppLogger.getInstance().info("after clicking signup with otp in the signup otp popup\n");


                }
                else
                {
                    // Recovery and social flows send the typed code through the presenter with an
                    // empty from argument.
                    if ("forgotPwd".equalsIgnoreCase(dialogType) || "Social".equalsIgnoreCase(dialogType))
                    {
                        LoginPresenter2.getInstance().forgotPasswordOtp(loginSession.getAppId(), otpInput.getText().toString(), "");
                    }
                    else if ("nameOTPLoign".equalsIgnoreCase(dialogType))
                    {
                        // nameOTPLoign sends the last match id with the code, then reports that
                        // match id as the login name in the confirm event.
                        LoginPresenter2.getInstance().nameOtpLogin(loginSession.getLastMatchId(), otpInput.getText().toString(), "");

                        CleverTapAnalytics.getInstance().trackLoginEvent(loginSession.getLastMatchId(), null,
                                AppUtils2.getInstance().getAnalyticsSource(), null, null, "login_otp_confirm");
                    }
                        else
                        {
                            // Every remaining type, including login and MobileOtp, sets the
                            // referral code to login and clears the last phone number before
                            // handing off to the activity.
                            loginSession.setReferralCode("login");
                            loginSession.setLastPhoneNumber("");
                            ((A23GamesLoginActivity) context).loginWithOtp(signupName, loginSession.getAppId(), otpInput.getText().toString());

                            // The app id is reported in the mobile number field of this confirm
                            // event.
                            CleverTapAnalytics.getInstance().trackLoginEvent(signupName, loginSession.getAppId(),
                                    AppUtils2.getInstance().getAnalyticsSource(), null, null, "login_otp_confirm");
                        }


                }
            }
            else
            {
                // On a validation failure no request is sent; the button comes back and the
                // validator's message is shown in the error view.
                enableSubmitButton();
                errorTextView.setText("" + errorTextMessage);

            }

        }
        catch (Exception e)
        {
            // Logged with a null context, unlike the error handlers, which pass the dialog's
            // context.
            AppLogger.getInstance().logException(null, e);
        }
    }

}
