package com.a23.games;

/** R.layout ids of the platform module's bound layouts, by name. */
public final class Layouts {
    public static final int pf_addcash_layout_v2 = R.layout.pf_addcash_layout_v2;
    public static final int pf_signup_otp_dialog = R.layout.pf_signup_otp_dialog;

    private Layouts() {
    }
}
