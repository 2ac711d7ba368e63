/*
 * Six R.color ids under their R names. lh_fun_chips_text_color holds the same value as the
 * AppResources constant of that name.
 */
package com.a23.games;

/** R.color ids of the platform module, by name. */
public final class ColorRes {
    public static final int a23_common_dialog_bg = R.color.a23_common_dialog_bg;
    public static final int contact_us_light_gray = R.color.contact_us_light_gray;
    public static final int lh_fun_chips_text_color = R.color.lh_fun_chips_text_color;
    public static final int pf_dialog_trans_bg = R.color.pf_dialog_trans_bg;
    public static final int pf_login_inactive_color = R.color.pf_login_inactive_color;
    public static final int pf_pl_upload_txt_color = R.color.pf_pl_upload_txt_color;

    private ColorRes() {
    }
}
