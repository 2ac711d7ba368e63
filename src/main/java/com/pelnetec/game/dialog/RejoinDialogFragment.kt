/*
 * Shows a non-cancellable, dimmed rejoin dialog for a table, with a rejoin button priced by the
 * table's rebuy amount, a decline button and a close icon. Each of those three controls dismisses
 * the dialog and then forwards to the matching OnButtonClickListener callback. show and onDismiss
 * share table.isRejoinUIProcessing so that only one such dialog opens per table at a time. Once
 * the view exists, onViewCreated resolves the table's game fragment and encoder, binds the views
 * and fills the text. It then counts the prize amount up to the table's rejoin prize pool and, if
 * a result timer thread is registered for the table, seeds the countdown bar from its remaining
 * time.
 */
package com.pelnetec.game.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.ace2three.client.context.ApplicationContext
import com.ace2three.clinet.threads.ThreadMonitors
import com.pelnetec.R
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.GameEncoderInt
import com.pelnetec.game.domain.Table
import com.pelnetec.game.fragments.BaseGameFragment
import com.pelnetec.game.timers.ResultTimer
import com.pelnetec.game.uiutils.PopUpElementType
import com.pelnetec.lobby.uiutils.DisplayUtils

import java.text.DecimalFormat

/**
 * Dialog for one table; the listener may be null, in which case the buttons only dismiss the
 * dialog.
 */
class RejoinDialogFragment(
    context: Context,
    table: Table,
    onButtonClickListener: OnButtonClickListener?
) : GameImmersiveDialogFragment(context, table, PopUpElementType.PopUps) {
    private var mContext: Context = context
    private lateinit var rootView: View
    private lateinit var root: ConstraintLayout
    private lateinit var rejoinAlertDialogLayout: ConstraintLayout
    private lateinit var closeIv: ImageView
    private lateinit var titleheader: RelativeLayout
    private lateinit var timerPregressFrame: FrameLayout
    private lateinit var progressBar: ProgressBar
    private var updateTextRunnable: Runnable? = null
    private lateinit var tvTimerValue: TextView
    private lateinit var rejoinText1: TextView
    private lateinit var practiceChipDrawable: ImageView
    private lateinit var rejoinText2: TextView
    private lateinit var noRejoin: TextView
    private lateinit var rejointoGame: TextView
    private var messageToBeDisplayed: String? = null
    private lateinit var rejoinText3: TextView
    private var onButtonClickListener: OnButtonClickListener? = null
    lateinit var applicationContainer: ApplicationContainer
    private var animHandler: Handler? = null
    private lateinit var dialog: Dialog
    private lateinit var window: Window
    lateinit var baseGameFragment: BaseGameFragment
    private lateinit var gameEncoderInt: GameEncoderInt
    /**
     * Full-screen dialog theme that onCreate applies.
     */
    private var style_2 = R.style.FullScreenDialogStyle

    init {
        this.onButtonClickListener = onButtonClickListener
        this.table = table
    }


    override fun onWindowShown() {
    }

    override fun onWindowHidden() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before super.onCreate so the theme is in place when the Dialog is
        // built.
        setStyle(STYLE_NORMAL, style_2)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        configureWindow()
        return dialog
    }

    /**
     * Clearing the flag here lets a later show call open the dialog again, whichever control
     * closed it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        table.isRejoinUIProcessing = false
    }

    /**
     * Must run after super.onCreateDialog, because it reads dialog.window, and the !! throws if
     * the dialog has no window.
     */
    private fun configureWindow() {
        window = dialog.window!!
        // Device-dependent sizing: devices that use full-screen dialogs fill the screen, and all
        // others wrap the layout.
        if (DisplayUtils.getInstance().useFullScreenDialog(mContext)) {
            window.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            window.setLayout(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        window.setBackgroundDrawableResource(R.color.transparent_color)
        window.setDimAmount(0.7f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With both cancel paths off, back and outside taps do nothing, so only the close, decline
        // and rejoin controls end the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.rejoin_dialog, container)
        return rootView.rootView
    }

    /**
     * Any failed lookup is swallowed, so fields after it stay uninitialised, and later access
     * throws UninitializedPropertyAccessException inside the callers' own catch blocks.
     */
    private fun bindViews() {
        try {
            root = rootView.findViewById(R.id.root)
            root.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, R.color.transparent_color
                )
            )
            rejoinAlertDialogLayout = root.findViewById(R.id.rejoin_alert_dialog_layout)
            closeIv = root.findViewById(R.id.close_iv)
            titleheader = root.findViewById(R.id.title_header)
            timerPregressFrame = root.findViewById(R.id.timerProgressFrame)
            progressBar = root.findViewById(R.id.progress_bar)
            tvTimerValue = root.findViewById(R.id.tvtimerValue)
            rejoinText1 = root.findViewById(R.id.rejoinText1)
            rejoinText3 = root.findViewById(R.id.rejoinText3)
            practiceChipDrawable = root.findViewById(R.id.practiceChip_drawable)
            rejoinText2 = root.findViewById(R.id.rejoinText2)
            noRejoin = root.findViewById(R.id.rejoin_dialog_No)
            rejointoGame = root.findViewById(R.id.rejoin_dialog_rejoin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Order matters: the views must be bound before populateContent and showCountdown touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applicationContainer =
            ApplicationContext.getInstance().container as ApplicationContainer
        if (table != null) {
            // Requires a game activity registered for this table; if there is none, the !! throws
            // a NullPointerException.
            baseGameFragment = applicationContainer.getGameActivityForTable(table)
                ?.let {
                    it.getBaseGameFragment(
                        table
                    )
                }!!
            gameEncoderInt = EncoderLocator.getInstance().getEncoder(
                table.gameType, table.gameDefStatus.isCashGame
            ) as GameEncoderInt
        }
        bindViews()
        populateContent()

        // The timer is looked up by the thread name "<tableName>-resultTimer"; when none is
        // registered, the countdown frame keeps its layout visibility.
        var resultTimer =
            ThreadMonitors.getInstance().getThread(table.tableName + "-resultTimer") as ResultTimer?

        if (resultTimer != null) {
            showCountdown(resultTimer.remainingTime, table.isSentRejoinRequest)
        }
    }

    fun populateContent() {

        try {
            rejoinAlertDialogLayout.visibility = View.VISIBLE
            closeIv.visibility = View.VISIBLE
            closeIv.setOnClickListener { cancelRejoin() }
            // For example, a rebuy amount of 50 gives "Rejoin with ₹50" in a cash game and "Rejoin
            // with 50chips" otherwise.
            val rebuyAmountText = if (table.gameDefStatus.isCashGame) {
                "Rejoin with ₹${table.resultRebuyAmount}"
            } else {
                "Rejoin with ${table.resultRebuyAmount}chips"
            }
            rejointoGame.text = rebuyAmountText

            rejointoGame.setOnClickListener { join() }
            noRejoin.setOnClickListener { declineRejoin() }
            rejoinText3.text = "Stand a chance to win "

            // Reads whatever number rejoinText1 already shows as the animation start by keeping
            // only digits and dots, so "₹1,250.5" becomes 1250.5. Empty text gives 0, and an
            // unparsable result such as "1.2.3" also falls back to 0.
            val existingAmount = try {
                rejoinText1.text.toString().replace("[^\\d.]".toRegex(), "").let {
                    if (it.isNotEmpty()) it.toFloat() else 0f
                }
            } catch (e: Exception) {
                0f
            }

            // If the prize pool cannot be converted, the target becomes 0.
            val finalAmount = try {
                table.prizePoolRejoin.toFloat()
            } catch (e: Exception) {
                0f
            }
            // A start of 0 makes the amount appear at once, without a count-up.
            animateRejoinAmount(existingAmount, finalAmount, table.gameDefStatus.isCashGame)

            rejoinText1.setTextColor(resources.getColor(R.color.amount_color))
            rejoinText2.text = buildStyledMessage()
            // Sets the bar's scale, so the progress value set in showCountdown is read against
            // rejoinTimer.
            progressBar.max = table.rejoinTimer

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The offsets below are tied to the 30-character prefix "Get back in the game now with ". The
     * points value and " pts" (for example "120 pts") get the amount colour and bold, and
     * characters 0–28 get white. Changing the prefix text needs new offsets.
     */
    fun buildStyledMessage(): SpannableString {
        val fullMessage = "Get back in the game now with ${table.resultRejoinStatusPoints} pts"

        val spannable = SpannableString(fullMessage)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.amount_color)),
            30, // Start index after "Get back in the game now with "
            spannable.length, // End of string
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            30, // Start index after "Get back in the game now with "
            spannable.length, // End of string
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)),
            0, // Start of string
            29, // End of "Get back in the game now with"
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        return spannable
    }

    /**
     * Sets the bar and label once and does not tick them. For example, 8 seconds remaining with
     * rejoinTimer 15 shows the bar at 8/15 and the label "8". Nothing is shown once a rejoin
     * request has been sent.
     */
    fun showCountdown(countDownTime: Int, sentRejoinRequest: Boolean) {
        if (!sentRejoinRequest) {
            try {
                timerPregressFrame.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                progressBar.progress = countDownTime

                tvTimerValue.text = countDownTime.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counts the amount text from start to final over 1000 ms. A scale pulse of 1 → 1.2 → 1 runs
     * for 300 ms starting at 900 ms, so it peaks near the end of the count and finishes at 1200
     * ms.
     */
    fun animateRejoinAmount(startAmount: Float, finalAmount: Float, isCashGame: Boolean) {
        try {
            // Removes the earlier cancel runnable from the handler before the handler and runnable
            // fields are replaced below.
            cancelTextUpdate() // Drop any pending animator-cancel callback

            // Zero means there is no previous value to count from, so the final amount is written
            // directly.
            if (startAmount == 0f) {
                setAmountText(finalAmount, isCashGame)
                rejoinText1.visibility = View.VISIBLE
                return
            }

            rejoinText1.visibility = View.VISIBLE

            // Animate the value from startAmount to finalAmount
            val animator = ValueAnimator.ofFloat(startAmount, finalAmount).apply {
                duration = 1000L // Animation duration
                // Each frame passes through setAmountText, so intermediate values get the same
                // formatting and prefix as the final one.
                addUpdateListener { animation ->
                    updateAnimatedValue(isCashGame, animation)
                }
            }

            // Handler and runnable used to cancel the animator
            animHandler = Handler(Looper.getMainLooper())
            updateTextRunnable = Runnable {
                cancelAnimator(animator)
            }

            // Start the animator
            animator.start()

            // Animation to scale the rejoinText1 TextView
            val scaleXAnimator =
                ObjectAnimator.ofFloat(rejoinText1, View.SCALE_X, 1f, 1.2f, 1f) // Scale X axis
            val scaleYAnimator =
                ObjectAnimator.ofFloat(rejoinText1, View.SCALE_Y, 1f, 1.2f, 1f) // Scale Y axis

            val scaleAnimatorSet = AnimatorSet().apply {
                playTogether(scaleXAnimator, scaleYAnimator) // Play X and Y animations together
                duration = 300L // Duration for scale animation
                startDelay = 900L // Delay before the scale animation starts
            }
            scaleAnimatorSet.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateAnimatedValue(isCashGame: Boolean, animation: ValueAnimator) {
        try {
            // The cast matches ofFloat above; a failed cast is only logged, and that frame keeps
            // the previous text.
            val animatedValue = animation.animatedValue as Float
            setAmountText(animatedValue, isCashGame)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cash games show a rupee prefix and hide the chip icon; all other games show the bare number
     * with the chip icon.
     */
    fun setAmountText(amount: Float, isCashGame: Boolean) {
        val formattedAmount = formatAmount(amount)
        val prefix = if (isCashGame) "₹" else ""
        rejoinText1.text = "$prefix$formattedAmount"
        if (!isCashGame) practiceChipDrawable.visibility = View.VISIBLE else practiceChipDrawable.visibility =
            View.GONE
    }

    private fun cancelAnimator(animation: ValueAnimator) {
        try {
            animation.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both fields are null until animateRejoinAmount reaches its animated branch, and the null
     * check skips that case.
     */
    fun cancelTextUpdate() {
        if (updateTextRunnable != null && animHandler != null) {
            animHandler!!.removeCallbacks(updateTextRunnable!!)
        }
    }

    /**
     * Lets outside code release the table's dialog guard without going through dismiss.
     */
    fun clearRejoinPending() {
        table.isRejoinUIProcessing = false
    }

    /**
     * Each button handler dismisses first and then notifies the listener, so the onDismiss flag
     * reset is tied to the dismissal and not to the callback.
     */
    private fun cancelRejoin() {
        dismiss()
        if (onButtonClickListener != null) {
            onButtonClickListener?.onClose()
        }
    }

    private fun join() {
        dismiss()
        onButtonClickListener?.onRejoin()
    }

    private fun declineRejoin() {
        dismiss()
        onButtonClickListener?.onDecline()
    }

    /**
     * A repeat show while a rejoin dialog for the same table is already being handled is dropped
     * silently. Otherwise the flag is set before the fragment is added, and onDismiss clears it
     * again.
     */
    override fun show(manager: FragmentManager, tag: String?) {

        if (table.isRejoinUIProcessing) {
            return
        } else {
            table.isRejoinUIProcessing = true
        }
        super.show(manager, tag)
    }


    /**
     * Whole values drop the decimals, so 1250f gives "1250". Others keep at most two decimals, so
     * 3.456f gives "3.46" and 1250.5f gives "1250.5". The default locale decides the decimal
     * separator.
     */
    fun formatAmount(amount: Float): String {
        return when {
            amount == amount.toInt().toFloat() -> DecimalFormat("####").format(amount)
            else -> DecimalFormat("####.##").format(amount)
        }
    }
}
