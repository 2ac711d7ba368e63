package com.a23.games;

/** R.raw Lottie animations of the platform module, by name. */
public final class AnimationRes {
    public static final int bell_blue = R.raw.bell_blue;
    public static final int bell_white = R.raw.bell_white;
    public static final int progress_loader = R.raw.progress_loader;

    private AnimationRes() {
    }
}
