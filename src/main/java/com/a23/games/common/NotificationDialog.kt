/*
 * Builds a full-screen, non-cancelable notification prompt dialog and shows it as soon as it is
 * constructed. The init block stores the context and source, then runs setupDialog. That method
 * closes any cart dialog held in the shared AppDataContainer and inflates the view binding. It
 * then resizes the layout for tablets or wide screens, applies fonts, and picks one of two colour
 * and bell-animation themes before calling show(). Callers attach their own actions through
 * btnEnable and tvSkip, which read the binding and so work only after setup has inflated it.
 */
package com.a23.games.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.a23.games.AnimationRes
import com.a23.games.AppResources
import com.a23.games.DrawableRes
import com.a23.games.StringRes
import com.a23.games.activity.MissionsActivity
import com.a23.games.activity.WebViewActivity
import com.a23.games.communication.CommunicationHandler
import com.a23.games.databinding.NotificationDialogBinding

/**
 * The context argument is force-unwrapped when passed to BaseDialog, so a null context throws
 * before any setup runs.
 */
class NotificationDialog(
    context: Context?,
    source: String
) : BaseDialog(context!!, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    private var context: Context? = null
    var source: String
    /**
     * Shared singleton state, read here for the open cart dialog and the current screen context.
     */
    var appState: AppDataContainer = AppDataContainer.getInstance()

    /**
     * Assigned only inside setupDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationDialogBinding : NotificationDialogBinding

    /**
     * Runs after the property initializers, so appState is already set when setupDialog reads it;
     * constructing the dialog therefore also displays it.
     */
    init {
        this.context = context
        this.source = source
        setupDialog()
    }

    private fun setupDialog() {
        try {
            if (context != null) {
                // Closes an open cart dialog first so the two dialogs do not stack on screen.
                if (appState.cartHelper != null && appState.cartHelper.isShowing) {
                    appState.cartHelper.dismiss()
                }
                // requestWindowFeature must come before setContentView, otherwise Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setGravity(Gravity.CENTER)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                notificationDialogBinding = NotificationDialogBinding.inflate(layoutInflater)
                setContentView(notificationDialogBinding.getRoot())
                // Neither the back key nor a touch outside dismisses this dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window!!.setBackgroundDrawableResource(AppResources.a23_common_dialog_bg)

                try {

                    // Tablets are detected by the isTablet string resource containing "tablet" in
                    // any case; dialogLayout then gets 43% of the display width, e.g. 1280 px
                    // gives (0.43 × 1280).toInt() = 550.
                    if (context!!.resources.getString(
                            StringRes.isTablet
                        ).contains("tablet",true)
                    ) {
                        val screenSize =
                            AppLogger.getInstance().getDisplaySize(context, true)
                        val layoutParams = notificationDialogBinding.dialogLayout.layoutParams
                        layoutParams.width = (0.43f * screenSize.x).toInt()
                        notificationDialogBinding.dialogLayout.layoutParams = layoutParams
                    } else {
                        // Casting context to Activity throws for non-activity contexts; the inner
                        // catch absorbs that and the layout keeps its default size.
                        val metrics = DisplayMetrics()
                        (context as Activity).windowManager.defaultDisplay.getMetrics(
                            metrics
                        )
                        (context as Activity).windowManager.defaultDisplay.getMetrics(
                            metrics
                        )
                        AppLogger.getInstance().log(
                            "This Dialog has called>>",
                            "this Dialog" + CommunicationHandler.getInstance().screenWidth + "::::" + metrics.widthPixels
                        )
                        // Only when the stored screenWidth is smaller than the real pixel width is
                        // parentLayout halved and centred, e.g. 2400 px becomes 1200; the cast
                        // requires parentLayout to sit inside a RelativeLayout.
                        if (CommunicationHandler.getInstance().screenWidth < metrics.widthPixels) {
                            val layoutParams = notificationDialogBinding.parentLayout.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.width = (metrics.widthPixels * 0.5f).toInt()
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            AppLogger.getInstance().log(
                                "This Dialog has called2>>",
                                "this Dialog4" + CommunicationHandler.getInstance().screenWidth + "::::" + metrics.widthPixels
                            )
                            notificationDialogBinding.parentLayout.layoutParams = layoutParams
                        }
                    }
                } catch (e: Exception) {
                    // Sizing failures are non-fatal; setup continues with the XML sizes.
                    e.printStackTrace()
                }

                FontHelper.getInstance().applyFont(context, notificationDialogBinding.tvTitle, 3)
                FontHelper.getInstance().applyFont(context, notificationDialogBinding.tvMessage, 1)
                FontHelper.getInstance().applyFont(context, notificationDialogBinding.tvSkip, 1)
                FontHelper.getInstance().applyFont(context, notificationDialogBinding.tvEnable, 2)

                notificationDialogBinding.ivClose
                    .setOnClickListener { v: View? ->
                        if (appState.cartHelper != null && appState.cartHelper.isShowing) {
                            appState.cartHelper.dismiss()
                        }
                    }


                AppLogger.getInstance().log(
                    "context", "context...." + appState.currentContext
                )

                // A source containing "RummyLobby" (any case), or a web view or missions screen,
                // gets alert-style backgrounds and the blue bell. Every other source gets
                // toolbar-style backgrounds and the white bell. Each branch clears the background
                // of the layout the other branch paints.
                if (source.contains("RummyLobby", true) ||
                    appState.currentContext is WebViewActivity ||
                    appState.currentContext is MissionsActivity
                ) {

                    notificationDialogBinding.contentLayout
                        .setBackgroundResource(DrawableRes.a23_alert_dialog_bg)
                    notificationDialogBinding.parentLayout
                        .setBackgroundResource(DrawableRes.a23_alert_bg)
                    notificationDialogBinding.tvSkip.setTextColor(ContextCompat.getColor(context!!,
                        AppResources.enable_notifications_hyperlink_text_color
                    ))
                    notificationDialogBinding .tvMessage.setTextColor(ContextCompat.getColor(context!!,
                        AppResources.push_notifications_enable_alert_text_color
                    ))
                    notificationDialogBinding.bellAnimation.setAnimation(AnimationRes.bell_blue)
                    notificationDialogBinding.headerLayout.setBackgroundColor(Color.TRANSPARENT)
                } else {

                    notificationDialogBinding.contentLayout
                        .setBackgroundResource(DrawableRes.toolbar_shape_bg)
                    notificationDialogBinding.headerLayout
                        .setBackgroundResource(DrawableRes.pf_redeem_cancellation_bg)
                    notificationDialogBinding.tvSkip.setTextColor(ContextCompat.getColor(context!!,
                        AppResources.pf_refer_earn_inviteTV
                    ))
                    notificationDialogBinding .tvMessage.setTextColor(ContextCompat.getColor(context!!,
                        AppResources.match_starts_text_color
                    ))
                    notificationDialogBinding.bellAnimation.setAnimation(AnimationRes.bell_white)
                    notificationDialogBinding.parentLayout.setBackgroundColor(Color.TRANSPARENT)
                }
                // Playback starts after either branch has set its animation, so the matching bell
                // plays.
                notificationDialogBinding.bellAnimation.playAnimation()

                // Shown last so the dialog becomes visible only once fully sized and styled.
                show()
            }
        } catch (e: Exception) {
            // Any failure before this point leaves the dialog unshown; the exception is only
            // logged.
            AppLogger.getInstance().logException(context, e)
        }
    }

    /**
     * Exposed so callers can attach the enable action; both getters require the binding to be
     * inflated.
     */
    val btnEnable: ConstraintLayout
        get() = notificationDialogBinding.btnEnable

    val tvSkip: TextView
        get() = notificationDialogBinding.tvSkip
}
