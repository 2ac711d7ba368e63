/*
 * Shows a timed banner for a communication-centre item over a game table, then removes it when a
 * timer runs out, when the close button is tapped or when the banner is tapped. setUpDialog
 * inflates the layout and works out a status string from the model's current and target values. It
 * then binds the icon, texts and an optional progress bar according to the type, schedules the
 * timed exit on a Handler for the calling thread, and attaches the result to the two supplied
 * layouts. The click lambdas capture that Handler, the binding and the status, and pass them to
 * the companion's handlers. A redirect tap clears every pending post on the handler before it
 * opens the communication centre and sends an analytics event.
 */
package com.pelnetec.game.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import coil.load

import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.CustomFontUtils
import com.pelnetec.databinding.GamepassPopup1Binding
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.logging.RummyLogger
import com.pelnetec.rummylobby.gamepass.CommCenterUtils
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import kotlin.jvm.internal.Ref

class CommunicationBanner {

    /**
     * Gives the fallback icon for the missions-or-completed branch of setUpDialog: "missions" in
     * any letter case gets the mission icon, and any other type reaching that branch, which means
     * a completed one, gets the badge.
     */
    fun getIconResId(communicationCenterModel: CommunicationCenterPopUpModel): Int {
        return if (communicationCenterModel.type.equals("missions", true)) {
            R.drawable.bundle_mission_icon
        } else {
            R.drawable.loss_protection_badge
        }
    }

    /**
     * A true result hides the details hint in setUpDialog and makes onBannerClicked and
     * delegateBannerClick return without acting.
     */
    fun isCompleted(model: CommunicationCenterPopUpModel): Boolean {
        return CommCenterUtils.isCompleted(model)
    }

    /**
     * Must run on a thread with a Looper, because Looper.myLooper()!! throws a
     * NullPointerException otherwise. dialogView must not have a parent yet, since
     * ViewGroup.addView rejects a child that already has one.
     */
    fun setUpDialog(
        context: Context,
        communicationCenterModel: CommunicationCenterPopUpModel,
        location: String,
        parentView: RelativeLayout,
        table: Table,
        destView: ImageView,
        dialogView: RelativeLayout,
    ) {
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.gamepass_popup1, null, false
        )

        // The first matching branch wins, so current 0 with target 0 gives "Targeting", not
        // "Completion", and current 3 of target 5 gives "Progress". The value goes into the
        // display event and is captured for the click event.
        var status = ""

        when {
            communicationCenterModel.currentValue == 0 -> {
                status = "Targeting"
            }
            communicationCenterModel.currentValue == communicationCenterModel.targetValue -> {
                status = "Completion"
            }
            else -> {
                status = "Progress"
            }
        }
        // Create a Handler for the current thread
        val handler = Handler(Looper.myLooper()!!)

        // Initialize the animation
        val animation = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top)
        (binding as GamepassPopup1Binding).apply {

            rlBannerContainer.startAnimation(animation)

            rlBannerContainer.background = context.resources.getDrawable(R.drawable.gamepass_mobile_bg)

            rlRedirectContainer.visibility = View.VISIBLE
            rlRedirectContainer.background = context.resources.getDrawable(R.drawable.cc_banner_btn_bg)

            // Confetti starts hidden; only animateProgressBar shows it, once a tracked goal is
            // exactly met.
            confiteeLottieAnim.visibility = View.GONE

            CustomFontUtils.getInstance().applyFont(context, tvGpHeading1, 3)
            CustomFontUtils.getInstance().applyFont(context, tvGpHeading2, 3)
            CustomFontUtils.getInstance().applyFont(context, tvViewDetails, 3)
        }

        // Slide the banner out once the banner time has passed
        handler.postDelayed({
            // bannerTime is taken as seconds, so 5 becomes a 5000 ms delay. A redirect tap removes
            // this post, while the close button leaves it pending.
            animateBannerOut(binding, destView, parentView, dialogView)
        }, (communicationCenterModel.bannerTime * 1000).toLong()) // Convert seconds to milliseconds

        binding.rlRedirectContainer.setOnClickListener {
            onBannerClicked(this, communicationCenterModel, handler, table, context, location, parentView, dialogView, binding, status, it)
        }

        // A tap anywhere on the banner body is forwarded as a click on the redirect container, so
        // both taps end in onBannerClicked.
        binding.rlBannerContainer.setOnClickListener {
            performRedirectClick(binding, it)
        }

        binding.ivGamepassClose.setOnClickListener {
            onCloseClicked(binding, destView, parentView, dialogView, it)
        }

        // Fires on every call, before the content is bound and also for completed banners.
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_Communication_Displayed",
            CTEncoder.getInstance().encodeCommunicationDisplayed(location, communicationCenterModel.type, status, communicationCenterModel.extraInfo)
        )

        // Type checks ignore case. playpass is tested first, so a completed playpass keeps the
        // fixed icon and both headings, and its details hint is not hidden. A type that is neither
        // playpass nor "missions" nor completed skips both branches and keeps whatever icon and
        // texts the layout inflates with.
        if (communicationCenterModel.type.equals("playpass", true)) {
            binding.ivGamepass.setImageResource(R.drawable.game_pass)

            binding.tvGpHeading1.text = communicationCenterModel.primaryText ?: ""

            binding.tvGpHeading2.text = communicationCenterModel.secondaryText ?: ""
            val layoutParams = binding.ivGamepass.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = context.resources.getDimension(R.dimen._21sdp).toInt()
            layoutParams.height = context.resources.getDimension(R.dimen._19sdp).toInt()
            binding.ivGamepass.layoutParams = layoutParams
        } else if (communicationCenterModel.type.equals("missions", true) || isCompleted(communicationCenterModel)) {
            val iconResId = getIconResId(communicationCenterModel)
            // Completed banners hide the details text and arrow, in line with the click handlers
            // that ignore taps on them.
            if (isCompleted(communicationCenterModel)) {
                binding.tvViewDetails.visibility = View.GONE
                binding.ivRedirect.visibility = View.GONE
            }

            // A non-empty imageUrl is loaded by Coil, with the type icon as placeholder and error
            // image; an empty one shows the icon directly.
            if (communicationCenterModel.imageUrl.isNotEmpty()) {
                binding.ivGamepass.load(communicationCenterModel.imageUrl) {
                    placeholder(iconResId)
                    error(iconResId)
                }
            } else {
                binding.ivGamepass.setImageResource(iconResId)
            }

            val layoutParams = binding.ivGamepass.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = context.resources.getDimension(R.dimen._33sdp).toInt()
            layoutParams.height = context.resources.getDimension(R.dimen._27sdp).toInt()
            binding.ivGamepass.layoutParams = layoutParams

            binding.tvGpHeading1.text = communicationCenterModel.primaryText ?: ""

            // Comparing with true treats a null flag as off. A current value of zero also falls to
            // the plain description text instead of the bar.
            if (communicationCenterModel.isProgressEnabled == true && communicationCenterModel.currentValue > 0) {
                binding.clBodyProgressbarHolder.visibility = View.VISIBLE
                binding.clDescriptionContainer.visibility = View.GONE

                binding.tvGamepassProgressTxt.text = communicationCenterModel.secondaryText ?: ""

                // The max is scaled by 100: for target 5 and current 3 the max is 500. setProgress
                // stores 3 for now, and animateProgressBar later runs the bar from 0 to 3 * 100 =
                // 300, which is 60 percent.
                binding.progressBar.max = communicationCenterModel.targetValue * 100

                binding.progressBar.setProgress(communicationCenterModel.currentValue)

                try {
                    // Posted on the same handler, so a redirect tap within these 500 ms removes it
                    // before it runs.
                    handler.postDelayed({
                        animateProgressBar(binding, communicationCenterModel)
                    }, 500)
                } catch (e: Exception) {
                    RummyLogger.logException(e)
                }
            } else {
                binding.clBodyProgressbarHolder.visibility = View.GONE
                binding.clDescriptionContainer.visibility = View.VISIBLE

                binding.tvGpHeading2.text = communicationCenterModel.secondaryText ?: ""
            }
        }

        // The binding root goes into dialogView first, then dialogView into parentView. The exit
        // paths remove only dialogView from parentView.
        dialogView.addView(binding.root)
        parentView.addView(dialogView)
    }

    companion object {

        /**
         * Slides and shrinks the banner into [destView] (the communication-centre icon). The
         * animator is already started; callers add their end listeners to it.
         */
        private fun slideBannerTo(banner: View, destView: View): Animator {
            val from = IntArray(2).also { banner.getLocationOnScreen(it) }
            val to = IntArray(2).also { destView.getLocationOnScreen(it) }
            // Centre-to-centre offset in screen coordinates: a banner at x 0 with width 400 has
            // centre 200, and an icon at x 900 with width 40 has centre 920, so dx is 720.
            // Single-value animators start from the view's current translation, so this offset
            // assumes the banner starts untranslated.
            val dx = (to[0] + destView.width / 2f) - (from[0] + banner.width / 2f)
            val dy = (to[1] + destView.height / 2f) - (from[1] + banner.height / 2f)
            return AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(banner, View.TRANSLATION_X, dx),
                    ObjectAnimator.ofFloat(banner, View.TRANSLATION_Y, dy),
                    ObjectAnimator.ofFloat(banner, View.SCALE_X, 0f),
                    ObjectAnimator.ofFloat(banner, View.SCALE_Y, 0f),
                )
                duration = 500
                interpolator = DecelerateInterpolator()
                // Started before it is returned; end listeners that callers add afterwards still
                // receive onAnimationEnd.
                start()
            }
        }

        /**
         * The banner click forwarded by CommunicationBannerClickListener: completed banners ignore
         * it; otherwise the boxed pending runnables are cancelled, the communication centre opens
         * for [message] (the click location) and the banner is removed.
         */
        @JvmStatic
        fun delegateBannerClick(
            banner: CommunicationBanner,
            popUpModel: CommunicationCenterPopUpModel,
            handler: Handler,
            table: Table,
            context: Context,
            message: String,
            bannerLayout: RelativeLayout,
            popUpLayout: RelativeLayout,
            dismissRunnableRef: Ref.ObjectRef<*>,
            hideRunnableRef: Ref.ObjectRef<*>,
            v: View?,
        ) {
            try {
                // Only the two boxed runnables are removed, whereas onBannerClicked clears every
                // post on the handler. A null element, or one that is not a Runnable, is skipped
                // by the safe cast.
                if (banner.isCompleted(popUpModel)) return
                (dismissRunnableRef.element as? Runnable)?.let { handler.removeCallbacks(it) }
                (hideRunnableRef.element as? Runnable)?.let { handler.removeCallbacks(it) }
                // Unlike onBannerClicked, this passes the model itself rather than null, and it
                // removes popUpLayout at once without a slide.
                TableUtil.getInstance().handleCommunicationCenterClick(table, context, message, "Banner", popUpModel)
                bannerLayout.removeView(popUpLayout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun animateBannerOut(
            binding: GamepassPopup1Binding,
            destView: ImageView,
            parentView: RelativeLayout,
            dialogView: RelativeLayout,
        ) {
            // The confetti is hidden and cancelled only while it is playing. dialogView stays
            // attached for the 500 ms slide and leaves parentView in the end listener.
            if (binding.confiteeLottieAnim.isAnimating()) {
                binding.confiteeLottieAnim.visibility = View.GONE
                binding.confiteeLottieAnim.cancelAnimation()
            }
            slideBannerTo(binding.rlBannerContainer, destView).addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    parentView.removeView(dialogView)
                }
            })
        }

        private fun onBannerClicked(
            communicationBanner: CommunicationBanner,
            communicationCenterModel: CommunicationCenterPopUpModel,
            handler: Handler,
            table: Table,
            context: Context,
            location: String,
            parentView: RelativeLayout,
            dialogView: RelativeLayout,
            binding: GamepassPopup1Binding,
            status: String,
            it: View,
        ) {
            try {
                if (communicationBanner.isCompleted(communicationCenterModel)) {
                    return
                }
                // Clears every pending post on this handler, which covers both the timed exit and
                // the delayed progress animation, so neither runs after the banner is detached
                // here.
                handler.removeCallbacksAndMessages(null)
                // Null is passed in place of the model, unlike delegateBannerClick.
                TableUtil.getInstance().handleCommunicationCenterClick(table, context, location, "Banner", null)
                // Removed at once, with no slide into the icon.
                parentView.removeView(dialogView)
                if (binding.confiteeLottieAnim.isAnimating()) {
                    binding.confiteeLottieAnim.visibility = View.GONE
                    binding.confiteeLottieAnim.cancelAnimation()
                }
                // Uses the status computed at setup, not one recomputed from the model at click
                // time.
                CTEventSender.getInstance().sendEvent(
                    "Communication_Center_Click", CTEncoder.getInstance()
                        .encodeCommunicationCenterClick(table, location, communicationCenterModel.type, "Banner", status, communicationCenterModel.extraInfo)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun performRedirectClick(binding: GamepassPopup1Binding, it: View) {
            try {
                // performClick runs the redirect listener synchronously, so body taps get the same
                // completed check, handler clearing and analytics event.
                binding.rlRedirectContainer.performClick()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onCloseClicked(
            binding: GamepassPopup1Binding,
            destView: ImageView,
            parentView: RelativeLayout,
            dialogView: RelativeLayout,
            it: View,
        ) {
            try {
                // Same sequence as animateBannerOut, wrapped in try; the handler's pending posts
                // are not touched.
                if (binding.confiteeLottieAnim.isAnimating()) {
                    binding.confiteeLottieAnim.visibility = View.GONE
                    binding.confiteeLottieAnim.cancelAnimation()
                }
                slideBannerTo(binding.rlBannerContainer, destView).addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        super.onAnimationEnd(animator)
                        parentView.removeView(dialogView)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun animateProgressBar(
            binding: GamepassPopup1Binding,
            communicationCenterModel: CommunicationCenterPopUpModel,
        ) {
            // Reads the bar's stored progress, which is the currentValue set in setUpDialog, and
            // multiplies it by 100 to match the scaled max. Because the start is 0, the bar
            // refills from empty.
            val animation = ObjectAnimator.ofInt(
                binding.progressBar, "progress", 0,  // Start value
                binding.progressBar.progress * 100
            )

            // Set the duration of the animation
            animation.duration = 1000 // 1 second in milliseconds

            // Cancel other running animators on the same target and property
            animation.setAutoCancel(true)

            // Set an interpolator for the animation
            animation.interpolator = DecelerateInterpolator()

            // Start the animation
            animation.start()
            // Add an end listener to detect when the animation ends
            animation.addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also runs when the animator is cancelled, including by
                // auto-cancel, so confetti can still appear when the goal is met. It appears only
                // when current exactly equals target.
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    // Animation has ended
                    if (communicationCenterModel.currentValue == communicationCenterModel.targetValue) {
                        binding.confiteeLottieAnim.visibility = View.VISIBLE
                        binding.confiteeLottieAnim.playAnimation()
                    }
                }
            })
        }

    }
}
