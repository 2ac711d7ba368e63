package com.a23.games;

/** R.layout ids of the platform module, by name. */
public final class AppLayoutRes {
    public static final int a23_otp_layout = R.layout.a23_otp_layout;
    public static final int pf_retriveaccount = R.layout.pf_retriveaccount;

    private AppLayoutRes() {
    }
}
