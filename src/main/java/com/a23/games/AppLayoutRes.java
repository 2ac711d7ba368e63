/*
 * Each constant equals the R.layout id of the same name. DataBinderMapperImpl in this package
 * compares layout ids against several of them to choose a binding class.
 */
package com.a23.games;

/** R.layout ids of the platform module, by name. */
public final class AppLayoutRes {
    public static final int a23_common_header_layout = R.layout.a23_common_header_layout;
    public static final int a23_gstaddcash_success_layout = R.layout.a23_gstaddcash_success_layout;
    public static final int a23_otp_layout = R.layout.a23_otp_layout;
    public static final int pf_addcash_bonus_card_layout = R.layout.pf_addcash_bonus_card_layout;
    public static final int pf_addcash_gstbonus_scratch = R.layout.pf_addcash_gstbonus_scratch;
    public static final int pf_addcash_limits_details_layout = R.layout.pf_addcash_limits_details_layout;
    public static final int pf_retriveaccount = R.layout.pf_retriveaccount;
    public static final int pf_two_button_dialog_layout = R.layout.pf_two_button_dialog_layout;

    /**
     * The private constructor keeps the class constant-only.
     */
    private AppLayoutRes() {
    }
}
