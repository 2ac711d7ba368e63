/*
 * Re-exports the ProgressButton styleable: the attribute array, and the index of each attribute
 * within it for reading the TypedArray that obtainStyledAttributes returns.
 */
package com.a23.games;

/** R.styleable.ProgressButton of the platform module: the attributes ProgressButton reads. */
public final class ProgressButtonStyleable {
    /**
     * The same array object as R.styleable.ProgressButton, not a copy, so writing into it changes
     * the R array too.
     */
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    /**
     * Each index constant points to a position in ProgressButton, not to a resource.
     */
    public static final int ProgressButton_android_background = R.styleable.ProgressButton_android_background;
    public static final int ProgressButton_android_clickable = R.styleable.ProgressButton_android_clickable;
    public static final int ProgressButton_android_text = R.styleable.ProgressButton_android_text;
    public static final int ProgressButton_android_textSize = R.styleable.ProgressButton_android_textSize;
    public static final int ProgressButton_loading = R.styleable.ProgressButton_loading;
    public static final int ProgressButton_loading_text = R.styleable.ProgressButton_loading_text;
    public static final int ProgressButton_lottie_resId = R.styleable.ProgressButton_lottie_resId;

    private ProgressButtonStyleable() {
    }
}
