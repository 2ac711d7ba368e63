/*
 * Inflates pf_notification_dialog and keeps a reference to each view the dialog code uses. Each
 * view is looked up by id once, in the constructor, so callers reach them through fields rather
 * than repeated findViewById calls. The inflated RelativeLayout is both the root returned by
 * getRoot and the tree that every lookup searches.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of pf_notification_dialog (the notification prompt, NotificationDialog), by id. */
public final class NotificationDialogBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final RelativeLayout dialogLayout;
    public final RelativeLayout parentLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final ImageView ivClose;
    public final LottieAnimationView bellAnimation;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvSkip;
    public final ConstraintLayout btnEnable;
    public final TextView tvEnable;

    /**
     * findViewById searches the whole tree under root and returns null for an id the layout lacks,
     * so such a field would stay null rather than failing here.
     */
    private NotificationDialogBinding(RelativeLayout root) {
        rootView = root;
        dialogLayout = root.findViewById(com.a23.games.R.id.dialog_layout);
        parentLayout = root.findViewById(com.a23.games.R.id.parent_layout);
        headerLayout = root.findViewById(com.a23.games.R.id.header_layout);
        contentLayout = root.findViewById(com.a23.games.R.id.content_layout);
        ivClose = root.findViewById(com.a23.games.R.id.iv_close);
        bellAnimation = root.findViewById(com.a23.games.R.id.bell_animation);
        tvTitle = root.findViewById(com.a23.games.R.id.tv_title);
        tvMessage = root.findViewById(com.a23.games.R.id.tv_message);
        tvSkip = root.findViewById(com.a23.games.R.id.tv_skip);
        btnEnable = root.findViewById(com.a23.games.R.id.btn_enable);
        tvEnable = root.findViewById(com.a23.games.R.id.tv_enable);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied. The cast throws
        // ClassCastException if the layout's root element is not a RelativeLayout.
        return new NotificationDialogBinding((RelativeLayout) inflater.inflate(com.a23.games.R.layout.pf_notification_dialog, null, false));
    }
}
