/*
 * Gathers one drawable id and nine colour ids under their R names as public static ints.
 */
package com.a23.games;

/** Colours and backgrounds of the platform module, by name. */
public final class AppResources {
    /**
     * This is the only drawable here. ColorRes has a constant with the same name, but that one is
     * an R.color id, a different resource.
     */
    public static final int a23_common_dialog_bg = R.drawable.a23_common_dialog_bg;
    public static final int enable_notifications_hyperlink_text_color = R.color.enable_notifications_hyperlink_text_color;
    public static final int lh_fun_chips_text_color = R.color.lh_fun_chips_text_color;
    public static final int match_starts_text_color = R.color.match_starts_text_color;
    public static final int pf_refer_earn_inviteTV = R.color.pf_refer_earn_inviteTV;
    public static final int push_notifications_enable_alert_text_color = R.color.push_notifications_enable_alert_text_color;
    public static final int send_otp_btn_color = R.color.send_otp_btn_color;
    public static final int verify_account_resent_otp_color = R.color.verify_account_resent_otp_color;
    public static final int verify_button_text_color = R.color.verify_button_text_color;
    public static final int white = R.color.white;

    /**
     * Never instantiated; only the constants are read.
     */
    private AppResources() {
    }
}
