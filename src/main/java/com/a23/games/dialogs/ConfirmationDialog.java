/*
 * Builds a full-screen dialog that the user cannot cancel, asking them to confirm cancelling KYC,
 * with a header, a message and two buttons. The constructor stores the context and the shared
 * AppDataContainer, then calls buildLayout. buildLayout closes any showing game-config dialog,
 * sets up the window, sizes the content for tablet or phone, sets texts and fonts, and wires both
 * buttons. Confirm closes any showing payment-helper and game-config dialogs before asking
 * KycPresenterProvider to cancel KYC. registerDialog is called last, after both listeners are
 * attached.
 */
package com.a23.games.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a23.games.common.AppDataContainer;
import com.a23.games.common.BaseDialog;
import com.a23.games.common.AppLogger;
import com.a23.games.common.FontHelper;
import com.a23.games.common.SafeClickListener;
import com.a23.games.common.ClickHelper;
import com.a23.games.AppLayoutRes;
import com.a23.games.DimenRes2;
import com.a23.games.DrawableRes;
import com.a23.games.StringRes;
import com.a23.games.kyc.kycpresenter.KycPresenterProvider;

/**
 * This dialog provides two button and one title in it.
 */
public class ConfirmationDialog extends BaseDialog {

    /**
     * Used for resources, fonts, screen size and logging, and passed to cancelKyc on confirm.
     */
    public Context context;

    public AppDataContainer session;

    public ConfirmationDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        session = AppDataContainer.getInstance();
        // Building in the constructor means the dialog is complete before any caller can show it.
        buildLayout();

    }

    public void buildLayout() {
        try {
            // Any game-config dialog already on screen is closed before this dialog sets up its
            // own window.
            if (session.getGameConfig() != null && session.getGameConfig().isShowing()) {
                session.getGameConfig().dismiss();
            }
            // requestWindowFeature has to come before setContentView, because Android rejects
            // window features once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(AppLayoutRes.pf_two_button_dialog_layout);
            getWindow().setBackgroundDrawableResource(com.a23.games.ColorRes.pf_dialog_trans_bg);
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            setCanceledOnTouchOutside(false);
            // With both touch-outside and back cancelling turned off, the dialog closes only
            // through its buttons.
            setCancelable(false);

            RelativeLayout container = (RelativeLayout) findViewById(com.a23.games.IdRes.parentContainer);
            TextView header = (TextView) findViewById(com.a23.games.IdRes.header_title_tv);
            TextView title = (TextView) findViewById(com.a23.games.IdRes.statusalert);
            Button positiveBtn = (Button) findViewById(com.a23.games.IdRes.positiveBtn);
            Button negativeBtn = (Button) findViewById(com.a23.games.IdRes.negativeBtn);

            try {
                // Tablets are detected by a string resource equal to "tablet", ignoring case;
                // there the container is half the screen width, so a 1600 px wide screen gives 800
                // px. Phones instead get 12sdp side margins on the message. Failures here only
                // print a stack trace, so the texts and listeners are still set.
                if (context.getResources().getString(com.a23.games.StringRes.isTablet).equalsIgnoreCase("tablet")) {
                    Point dim = AppLogger.getInstance().getScreenSize(context, true);
                    int lPadding = (int) (dim.x * 0.5f);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
                    params.width = lPadding;
                    container.setLayoutParams(params);

                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
                    params.leftMargin = context.getResources().getDimensionPixelOffset(DimenRes2._12sdp);
                    params.rightMargin = context.getResources().getDimensionPixelOffset(DimenRes2._12sdp);
                    title.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            title.setText("" + context.getResources().getString(StringRes.pf_kyc_cancel_confirm_msg));

            header.setText("" + context.getResources().getString(StringRes.pf_confirmation_tv));

            positiveBtn.setText("" + context.getResources().getString(StringRes.pf_acl_confirm));
            negativeBtn.setText("" + context.getResources().getString(StringRes.cancel));
            // Only the cancel button gets its background and text colour changed here; the confirm
            // button keeps the layout's styling.
            negativeBtn.setBackgroundResource(DrawableRes.otpbtn);
            negativeBtn.setTextColor(context.getResources().getColor(com.a23.games.ColorRes.pf_login_inactive_color));

            FontHelper.getInstance().applyFont(context, header, 3);
            FontHelper.getInstance().applyFont(context, title, 1);
            FontHelper.getInstance().applyFont(context, positiveBtn, 3);
            FontHelper.getInstance().applyFont(context, negativeBtn, 2);

            positiveBtn.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                @Override
                public void onSafeClick(View v) throws Exception {
                    // Both dialogs are closed before cancelKyc runs, so neither is still showing
                    // when the KYC cancellation starts.
                    if (session.getPaymentHelper() != null && session.getPaymentHelper().isShowing()) {
                        session.getPaymentHelper().dismiss();
                    }

                    if (session.getGameConfig() != null && session.getGameConfig().isShowing()) {
                        session.getGameConfig().dismiss();
                    }

                    KycPresenterProvider.getInstance().cancelKyc(context);
                }
            });

            negativeBtn.setOnClickListener(new SafeClickListener(ClickHelper.getInstance()) {
                @Override
                public void onSafeClick(View v) throws Exception {
                    // Cancel changes no KYC state and only closes the game-config dialog: this one, once registered.
                    if (session.getGameConfig() != null && session.getGameConfig().isShowing()) {
                        session.getGameConfig().dismiss();
                    }
                }
            });

            registerDialog(this,context);
        } catch (Exception e) {
            // Any failure while building is logged through AppLogger, and the dialog keeps
            // whatever parts were set up before the failure.
            AppLogger.getInstance().logException(context, e);
        }
    }
}
