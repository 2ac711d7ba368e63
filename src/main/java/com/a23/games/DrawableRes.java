/*
 * Exposes twenty drawable ids under their R names as public static ints. Ten rc_ constants form
 * badge and fence pairs for bronze, silver, gold, diamond and the ambassador pair. The rest are
 * alert backgrounds, button states and a toolbar shape.
 */
package com.a23.games;

/** R.drawable ids of the platform module, by name. */
public final class DrawableRes {
    public static final int a23_alert_bg = R.drawable.a23_alert_bg;
    public static final int a23_alert_dialog_bg = R.drawable.a23_alert_dialog_bg;
    public static final int confirm_otp_btn_green_disable = R.drawable.confirm_otp_btn_green_disable;
    public static final int disable_aadhaar_button_gradient = R.drawable.disable_aadhaar_button_gradient;
    public static final int disable_button_gradient = R.drawable.disable_button_gradient;
    public static final int otpbtn = R.drawable.otpbtn;
    public static final int pf_confirm_green_button_selector = R.drawable.pf_confirm_green_button_selector;
    public static final int pf_green_button_selector = R.drawable.pf_green_button_selector;
    public static final int pf_redeem_cancellation_bg = R.drawable.pf_redeem_cancellation_bg;
    /**
     * The badge is spelled rc_ambasador_badge but the fence is rc_ambassador_fence. Each mirrors
     * its R field, so callers must use the spelling as it stands.
     */
    public static final int rc_ambasador_badge = R.drawable.rc_ambasador_badge;
    public static final int rc_ambassador_fence = R.drawable.rc_ambassador_fence;
    /**
     * This one is plural (rc_bronze_badges), unlike the other rc_ badge names, matching its R
     * field.
     */
    public static final int rc_bronze_badges = R.drawable.rc_bronze_badges;
    public static final int rc_bronze_fence = R.drawable.rc_bronze_fence;
    public static final int rc_diamond_badge = R.drawable.rc_diamond_badge;
    public static final int rc_diamond_fence = R.drawable.rc_diamond_fence;
    public static final int rc_gold_badge = R.drawable.rc_gold_badge;
    public static final int rc_gold_fence = R.drawable.rc_gold_fence;
    public static final int rc_silver_badge = R.drawable.rc_silver_badge;
    public static final int rc_silver_fence = R.drawable.rc_silver_fence;
    public static final int toolbar_shape_bg = R.drawable.toolbar_shape_bg;

    /**
     * The private constructor keeps the class constant-only.
     */
    private DrawableRes() {
    }
}
