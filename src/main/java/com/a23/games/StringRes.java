/*
 * Collects sixteen R.string ids for the OTP, confirmation, cancel and sign-up texts under their R
 * names as public static ints.
 */
package com.a23.games;

/** R.string ids of the platform module, by name. */
public final class StringRes {
    public static final int a23_otp_dialog_btn_text = R.string.a23_otp_dialog_btn_text;
    public static final int a23_otp_tv_login = R.string.a23_otp_tv_login;
    public static final int a23_otp_tv_signup = R.string.a23_otp_tv_signup;
    public static final int a23_resend_otp_tv = R.string.a23_resend_otp_tv;
    public static final int cancel = R.string.cancel;
    public static final int confirm_txt = R.string.confirm_txt;
    /**
     * isTablet holds a string resource id, not a flag; the text behind it has to be read through
     * Resources.
     */
    public static final int isTablet = R.string.isTablet;
    public static final int otp_txt = R.string.otp_txt;
    public static final int pf_acl_confirm = R.string.pf_acl_confirm;
    public static final int pf_confirm_link_act_txt = R.string.pf_confirm_link_act_txt;
    public static final int pf_confirmation_tv = R.string.pf_confirmation_tv;
    public static final int pf_kyc_cancel_confirm_msg = R.string.pf_kyc_cancel_confirm_msg;
    /**
     * pf_pl_confimr_txt mirrors its R field name and must be used with that spelling.
     */
    public static final int pf_pl_confimr_txt = R.string.pf_pl_confimr_txt;
    public static final int pf_resend_otp_via_sms = R.string.pf_resend_otp_via_sms;
    public static final int pf_signup_network_error_message = R.string.pf_signup_network_error_message;
    public static final int social_otp_heading = R.string.social_otp_heading;

    /**
     * Never instantiated; the constants are the whole API.
     */
    private StringRes() {
    }
}
