/*
 * Builds the sign-in screen in code and starts the OTP request from the entered number. The layout
 * is a centred vertical column holding a title, a phone field capped at 10 characters, an error
 * line and a button. A click on the button runs requestLoginOtp. That method validates the number,
 * then stores it in AppDataContainer and passes it to LoginPresenter2 with the "+91" prefix. The
 * OTP dialog and the final login are entered from outside through showOtpDialog and loginWithOtp.
 * The activity registers itself in AppDataContainer when it is created and clears that entry when
 * it is destroyed.
 */
package com.a23.games.loginredesign;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.a23.games.Validator.LoginValidator;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.ClickHelper;
import com.a23.games.common.SafeClickListener;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.login.loginpresenters.LoginPresenter2;
import com.a23.games.login.model.LoginDetailsModel;
import com.a23.games.loginredesign.dialogs.OtpDialog;

/**
 * Sign-in screen: the user enters a 10-digit mobile number and asks for an OTP; once the service
 * acknowledges it, the OTP dialog opens and the login completes there.
 */
public class A23GamesLoginActivity extends AppCompatActivity {
    public EditText mobileInput;
    public Button getOtpButton;
    public TextView errorView;
    public String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration happens before any view exists, so a caller can reach this activity
        // while its fields are still null. showError checks for a null errorView to cope with
        // that.
        AppDataContainer.getInstance().setLoginActivity(this);
        // the platform's screens (and Plotline at sign-in) run over the sign-in until the lobby takes over
        CommunicationHandler.getInstance().registerActivity(this);
        // Converts 24 dp to pixels for the padding; for example, a density of 2.0 gives 48 px on
        // every side.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("Login with your mobile number");
        title.setTextSize(20);
        mobileInput = new EditText(this);
        mobileInput.setHint("Mobile number");
        mobileInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // The filter bounds only the length. Whether the text is an acceptable number is decided
        // by the validator in requestLoginOtp.
        mobileInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        errorView = new TextView(this);
        errorView.setTextColor(0xFFD32F2F);
        getOtpButton = new Button(this);
        getOtpButton.setText("Get OTP");
        getOtpButton.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
            @Override
            public void onSafeClick(android.view.View v) {
                requestLoginOtp();
            }
        });
        ViewGroup.LayoutParams wide = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(title, wide);
        root.addView(mobileInput, wide);
        root.addView(errorView, wide);
        root.addView(getOtpButton, wide);
        setContentView(root);
        CommunicationHandler.getInstance().trackScreen("Login_Page");
    }

    public void requestLoginOtp() {
        // Trimming keeps leading and trailing spaces out of both the validation and the stored
        // values.
        String mobile = mobileInput.getText().toString().trim();
        String error = new LoginValidator().validateMobileNumber(mobile);
        // The validator returns null for a valid number and message text otherwise; that message
        // goes straight to the error line.
        if (error != null) {
            showError(error);
            return;
        }
        // Clears any message left over from an earlier failed attempt before the request goes out.
        showError("");
        AppDataContainer container = AppDataContainer.getInstance();
        // The app id and the mobile number both get the bare number, without the country prefix.
        container.setAppId(mobile);
        container.setMobileNumber(mobile);
        // The login details are stored before the request is sent, so they hold the number by the
        // time an answer arrives.
        container.setLoginDetails(new LoginDetailsModel("", mobile, null));
        // The prefix is added only for the request; for example, "9000000000" is sent as
        // "+919000000000" but stored as "9000000000".
        LoginPresenter2.getInstance().loginOtp("+91" + mobile, "login");
    }

    /** Opens the OTP dialog for the acknowledged request; it shows itself when built. */
    public void showOtpDialog(String dialogType) {
        // A finishing activity can no longer attach a dialog window, so no dialog is built in that
        // case.
        if (isFinishing()) return;
        OtpDialog dialog = new OtpDialog(this, 0, dialogType);
        // The same dialog instance is stored under both the OTP-dialog and login-dialog slots.
        AppDataContainer.getInstance().setOtpDialog(dialog);
        AppDataContainer.getInstance().setLoginDialog(dialog);
    }

    public void showError(String message) {
        // A null message, or the text "null" in any letter case, shows as an empty line rather
        // than the word null.
        if (errorView != null) errorView.setText(message == null || "null".equalsIgnoreCase(message) ? "" : message);
    }

    public void loginWithOtp(String signupName, String mobileNumber, String otp) {
        LoginPresenter2.getInstance().submitLoginRequest(signupName, mobileNumber, otp);
    }

    public void onLanguageChanged(String language) {
        this.language = language;
    }

    @Override
    protected void onDestroy() {
        // The entry is cleared only while it still points to this instance, so a newer login
        // activity registered in the meantime keeps its entry.
        if (AppDataContainer.getInstance().getLoginActivity() == this) {
            AppDataContainer.getInstance().setLoginActivity(null);
        }
        super.onDestroy();
    }
}
