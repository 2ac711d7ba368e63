package com.a23.games;

/** R.dimen ids of the platform module, by name. */
public final class DimenRes2 {
    public static final int _12sdp = R.dimen._12sdp;
    public static final int _25sdp = R.dimen._25sdp;
    public static final int _5sdp = R.dimen._5sdp;

    private DimenRes2() {
    }
}
