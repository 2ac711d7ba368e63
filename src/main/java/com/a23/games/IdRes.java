package com.a23.games;

/** R.id ids of the platform module, by name. */
public final class IdRes {
    public static final int VerifymobRL = R.id.VerifymobRL;
    public static final int closeIv = R.id.closeIv;
    public static final int didnt_receive_otp_tv = R.id.didnt_receive_otp_tv;
    public static final int error_tv = R.id.error_tv;
    public static final int inputLayout = R.id.inputLayout;
    public static final int otp_hint_view = R.id.otp_hint_view;
    public static final int otp_message_button = R.id.otp_message_button;
    public static final int otp_message_entry = R.id.otp_message_entry;
    public static final int otp_message_resend = R.id.otp_message_resend;
    public static final int otp_message_resend_tv = R.id.otp_message_resend_tv;
    public static final int otp_number = R.id.otp_number;
    public static final int resend_via_whatsappll = R.id.resend_via_whatsappll;

    private IdRes() {
    }
}
