/*
 * Inflates pf_progress_button and keeps its root RelativeLayout plus the button text, loader
 * animation and loading text views. Each view is looked up by id once, at construction.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a23.games.R;
import com.airbnb.lottie.LottieAnimationView;

/** The views of pf_progress_button, ProgressButton's content. */
public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView buttonTextView;
    @NonNull
    public final LottieAnimationView loaderAnimation;
    @NonNull
    public final TextView loadingTextView;

    private ProgressButtonBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.buttonTextView = rootView.findViewById(R.id.buttonTextView);
        this.loaderAnimation = rootView.findViewById(R.id.loaderAnimation);
        this.loadingTextView = rootView.findViewById(R.id.loadingTextView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so parent only supplies layout params, and attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.pf_progress_button, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The layout's root element must be a RelativeLayout for this cast.
        return new ProgressButtonBinding((RelativeLayout) root);
    }
}
