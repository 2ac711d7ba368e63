package com.a23.games;

/** R.id ids of the platform module, by name. */
public final class IdRes {
    public static final int a23_mobile_alert_tv = R.id.a23_mobile_alert_tv;
    public static final int closeIv = R.id.closeIv;
    public static final int didnt_receive_otp_tv = R.id.didnt_receive_otp_tv;
    public static final int dintreceiveLayout = R.id.dintreceiveLayout;
    public static final int error_tv = R.id.error_tv;
    public static final int inputLayout = R.id.inputLayout;
    public static final int ll = R.id.ll;
    public static final int otp_code_input = R.id.otp_code_input;
    public static final int otp_hint_view = R.id.otp_hint_view;
    public static final int otp_message_button = R.id.otp_message_button;
    public static final int otp_message_entry = R.id.otp_message_entry;
    public static final int otp_message_resend = R.id.otp_message_resend;
    public static final int otp_message_resend_tv = R.id.otp_message_resend_tv;
    public static final int otp_number = R.id.otp_number;
    public static final int otp_number_tv = R.id.otp_number_tv;
    public static final int otp_resend = R.id.otp_resend;
    public static final int otp_verify_button = R.id.otp_verify_button;
    public static final int resend_via_whatsappll = R.id.resend_via_whatsappll;
    public static final int resend_whatsapp_tv = R.id.resend_whatsapp_tv;
    public static final int retrieve_ll = R.id.retrieve_ll;
    public static final int signup_opt_tv = R.id.signup_opt_tv;
    public static final int signup_resend_rl = R.id.signup_resend_rl;
    public static final int signup_resend_tv = R.id.signup_resend_tv;
    public static final int singup_otp_inputLayout = R.id.singup_otp_inputLayout;
    public static final int social_login_otp_rl = R.id.social_login_otp_rl;
    public static final int social_otp_child = R.id.social_otp_child;
    public static final int social_signup_header_rl = R.id.social_signup_header_rl;
    public static final int social_signup_OTP_close_IV = R.id.social_signup_OTP_close_IV;
    public static final int social_signup_OTP_title_tv = R.id.social_signup_OTP_title_tv;
    public static final int VerifymobRL = R.id.VerifymobRL;
    public static final int whatsapp_icon = R.id.whatsapp_icon;
    public static final int whatsapp_tv = R.id.whatsapp_tv;

    private IdRes() {
    }
}
