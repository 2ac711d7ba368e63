/*
 * Shows a bottom-sheet dialog that asks the player to confirm joining a game. It builds a status
 * message with game-type suffixes and a highlighted bet, an optional no-cut-joker rules row, a
 * swipeable carousel of applicable play passes with page dots, and a play button whose label, icon
 * and visibility come from join validation. onCreateView inflates and styles the views, then
 * onViewCreated chooses the low-balance or normal layout, wires the buttons and observes the
 * game-pass LiveData to rebuild the pass section. The observer, the adapter callbacks and
 * updatePlayButton write shared state (gamePassModel, the adapter's selectedId,
 * gameJoinParamsFromAdapter, passExpiredFromReact, atTableAmount), and onPlayClick reads it to
 * pick the voucher to join with. Cancel, outside touch and play each send an analytics event, and
 * every dismissal notifies the dismiss listener.
 */
package com.pelnetec.rummylobby.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.a23.fonts.FontApplier
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.CustomFontUtils
import com.pelnetec.constants.LobbyConstants
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.databinding.GameConfirmationBottomSheetLayoutBinding
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.domain.Table
import com.pelnetec.game.tootip.TourToolTips
import com.pelnetec.game.utils.GameDefUtils
import com.pelnetec.game.utils.GameDefValidationModel
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.dialog.GameStartUtils
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.JoinGameParam
import com.pelnetec.lobby.pojo.lobby.GameDefStatus
import com.pelnetec.lobby.singlelobby.LobbyBottomSheetFragment
import com.pelnetec.lobby.uidialogs.GameJoinPlayCloseDialog
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.GameJoinRequestHandler
import com.pelnetec.lobby.utils.JoinPlayGame
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.logging.RummyLogger
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import com.pelnetec.startup.ConfigRummy
import java.util.Locale

/**
 * reqFrom picks the branches in onViewCreated and onPlayClick. A non-null gameJoinParams means a
 * pass was chosen before the sheet opened, so the carousel shows only that pass. msg and
 * atTableAmount are vars because setupStatusText and the pass-selection callback overwrite them.
 */
class GameConfirmationBottomSheetFragment(
    private val mContext: Context,
    private var gameTypeMessage: String,
    private var msg: String,
    private val gameDefStatus: GameDefStatus,
    private var atTableAmount: String,
    private val reqFrom: Int,
    private val gameJoinParams: DeepLinkModel.GameJoinParams?,
    private val table: Table?,
    private val playPass: SelectedPlayPass?,
    private val gameConfirmationDismissListener: GameConfirmationDismissListener?,
    private val deepLinkModel: DeepLinkModel?,
    private var betUpdateType: String,
    private var lastPlayed: Boolean?,
    private var distanceFromLastPlayed: String?,
    private val selectedPlayerCount: String?
) : LobbyBottomSheetDialogFragment(
    mContext
) {

    /**
     * Assigned in onCreateView, so any view access before inflation throws. If inflation fails,
     * onCreateView returns null and dismisses.
     */
    private lateinit var binding: GameConfirmationBottomSheetLayoutBinding
    /**
     * Created lazily by the first setupGamePasses call. Its selectedId value "DEFAULT_ID" means no
     * pass is chosen; the observer, sendPlayNowEvent and onPlayClick all test for that value.
     */
    private var gamePassItemAdapter: GamePassItemAdapter? = null
    /**
     * Tracks whether the no-pass explainer panel is expanded. Only onArrowClick flips it.
     */
    private var isOpened = false
    /**
     * Supplies gameTablesMap for the open-table count in onViewCreated and the player name for
     * buildErrorLog.
     */
    private var applicationContainer =
        ApplicationContext.getInstance().getContainer() as ApplicationContainer
    /**
     * State of the skip-confirmation checkbox. It is reported in the play event, and when true at
     * play time it is persisted and sent to the lobby server.
     */
    private var skipSelection = false;
    /**
     * The pass the play button was last validated against. updatePlayButton overwrites it, and
     * onPlayClick hands it to handleJoinLock.
     */
    private var gamePassModel: GamePassModel? = null
    /**
     * Set by the observer when the preselected voucher is no longer in PlayerRepository, and reset
     * in onViewCreated. When set, onPlayClick uses the adapter's selection instead of the
     * preselected pass.
     */
    private var passExpiredFromReact = false
    /**
     * Last join params reported by the adapter. A voucher code of "Empty_VoucherCode" makes
     * onPlayClick join without a pass and clear this field.
     */
    private var gameJoinParamsFromAdapter: DeepLinkModel.GameJoinParams? = null
    /**
     * Read once at construction. Its values are resource ids used by applyTheme, and it is also
     * passed to buildValidationModel for the button styling.
     */
    private val rummyTheme = DataRepository.getRummyTheme()



    /**
     * Rebuilds the indicator row from scratch on each call: it removes every dot, then adds one
     * 22x22 px image per adapter item with 4 px side margins. Only the dot at position uses the
     * selected drawable; for example, 3 passes at position 1 draw unselected, selected,
     * unselected. With no adapter the count is 0, so no dots are added and the row is hidden.
     */
    private fun updateDots(position: Int) {
        binding.dotsLayout.removeAllViews()
        val count = gamePassItemAdapter?.itemCount ?: 0
        val dots = arrayOfNulls<ImageView>(count)

        for (i in 0 until count) {
            dots[i] = ImageView(mContext)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams(22, 22)
            )
            params.setMargins(4, 0, 4, 0)
            dots[i]?.layoutParams = params
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    if (i == position) R.drawable.gp_selected_dot else R.drawable.gp_default_dot
                )
            )
            binding.dotsLayout.addView(dots[i])
        }

        // A single page needs no indicator. Calls arrive through postUpdateDots, so this runs
        // after the observer has set the row's visibility, and this result is the one that stays.
        binding.dotsLayout.visibility = if (count <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    /**
     * Runs only on tablets or in landscape, where it sets the card to 55% of the display width;
     * for example, a 2000 px wide display gives a 1100 px card. If the cast or lookup throws, the
     * trace is printed and the card keeps its layout width.
     */
    private fun applyCardWidth() {
        if (isTabletOrLandscape()) {
            try {
                val params =
                    binding.clParent.layoutParams as ConstraintLayout.LayoutParams
                val percentage = 0.55f
                val displaySize = DisplayUtils.getInstance().getDisplaySize(context, true)
                params.width = (displaySize.x * percentage).toInt()
                binding.clParent.layoutParams = params
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True when the deviceType string resource equals "tablet" ignoring case, or when the current
     * orientation is landscape. setupStatusText also uses this to choose the line separator.
     */
    private fun isTabletOrLandscape(): Boolean {
        return "tablet".equals(mContext.resources.getString(R.string.deviceType), ignoreCase = true)
                || mContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Inflates the binding, then applies width, theme and fonts before the view is returned. It
     * sets the static text height that ViewAnimationUtils uses when onArrowClick expands or
     * collapses the panel. On any exception it reports a tagged error log to the lobby server,
     * dismisses the sheet and returns null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding =
                GameConfirmationBottomSheetLayoutBinding.inflate(inflater, container, false)
            applyCardWidth()
            applyTheme()
            val afont = FontApplier
            afont.applyFont(binding.tvConfirmation, 3)
            afont.applyFont(binding.tvStatusGametype, 2)
            afont.applyFont(binding.tvStatusAlert, 2)
            afont.applyFont(binding.btnPlayText, 3)
            afont.applyFont(binding.noCutJokerTV, 2)
            afont.applyFont(binding.tvGpAvailableText, 2)
            afont.applyFont(binding.includeDefault.tvDontHavePlayPass, 2)
            binding.ivClose.setOnClickListener { v -> onCancelClick(v) }
            // The no-pass explainer starts hidden. onArrowClick expands and collapses it.
            binding.includeDefault.root.visibility = View.GONE
            // Falls back to 0 when the fragment has no context.
            val height = context?.resources?.getDimensionPixelSize(R.dimen.game_pass_available_static_text_height) ?: 0
            ViewAnimationUtils.setStaticTextHeight(height)
            return binding.root
        } catch (e: Exception) {
            MessageSendHandler.getInstance().sendToLobbyServer(
                "Lobby",
                buildErrorLog(e, "DB#GameConfirmationBottomSheetOnCreateView")
            )
            dismiss()
        }
        return null
    }

    /**
     * Calls super first, then the listener, so the listener fires on every dismissal path: cancel,
     * outside touch, play, and each lock outcome in onPlayClick.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gameConfirmationDismissListener?.onDismiss()
    }

    /**
     * In the low-balance case, it validates the button without a pass and swaps the header and
     * alert for add-cash text; otherwise it fills in the status, rules and skip views. In both
     * cases it then wires the play button, starts observing passes, sets alert and rules
     * visibility by reqFrom, logs analytics, and hooks outside touch and the arrow.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays 0 unless the normal branch runs and exactly three tables are open. In that case it
        // counts the tables that are neither real money nor tourney; for example, one practice
        // table and two real-money tables give 1. The play listener captures the value at this
        // point, so later table changes are not seen.
        var realPlayerCount = 0
        if (reqFrom == LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET) {
            updatePlayButton(gameDefStatus, null)
            binding.tvStatusGametype.visibility = View.GONE
            binding.tvStatusAlert.text = mContext.getString(R.string.add_cash_text_for_bottom_sheet)
            binding.tvConfirmation.text =
                mContext.getString(R.string.insufficient_balance_header_for_bottom_sheet)
            binding.clGameRules.visibility = View.GONE
            binding.tvStatusAlert.visibility = View.VISIBLE
        } else {
            // Looks up the preselected voucher among the current passes and validates the button
            // against it. If the voucher is not found, validation runs with no pass.
            if (gameJoinParams != null) {
                gamePassModel = GamePassUtils.findByVoucherId(
                    gameJoinParams.voucherCode,
                    PlayerRepository.gamePasses
                )
                updatePlayButton(gameDefStatus, gamePassModel)
            } else {
                // Without preselected params the label is simply "Play". The button is validated
                // later, when setupGamePasses first builds the adapter.
                binding.btnPlayText.isAllCaps = false
                binding.btnPlayText.text = mContext.getString(R.string.play)
            }
            // Cleared before the observer can set it again for this view.
            passExpiredFromReact = false
            updateNoCutJokerText()
            setupStatusText()
            // Must come after updateNoCutJokerText, because it copies that view's visibility.
            updateGameRulesVisibility()
            setupSkipConfirmation()
            if (applicationContainer.gameTablesMap.size == 3) {
                realPlayerCount =
                    applicationContainer.gameTablesMap.values.stream().mapToInt { s: Table ->
                        if (s.gameDefStatus.isRealMoney || s.isTourney) 0 else 1
                    }.sum()
            }
        }
        binding.clBtnNext.setOnClickListener { v -> onPlayClick(realPlayerCount, v) }
        // LiveData delivers the current pass list when the view lifecycle becomes active and again
        // on every change, so this block can run many times. A null list is treated as empty, and
        // the filter keeps only passes for this gameDefID.
        PlayerRepository.getGamePassLiveData()
            .observe(viewLifecycleOwner, Observer { gamePasses ->
                val filteredGamePasses = GamePassUtils.getPassesForGame(
                    gameDefStatus.gameDefID.toInt(),
                    gamePasses ?: emptyList()
                )

                // Show a tooltip when the selected pass has expired
                if (gameJoinParams != null && gamePassItemAdapter != null && gamePassItemAdapter?.selectedId != "DEFAULT_ID") {
                    // In the preselected flow, if the adapter's chosen pass is gone, a tooltip
                    // shows and the flags below change so the carousel and onPlayClick switch to
                    // the adapter's selection.
                    val pass = GamePassUtils.findByVoucherId(gamePassItemAdapter?.selectedId, PlayerRepository.gamePasses)
                    if (pass == null) {
                        val message = StringManager.getInstance().getStrings()[LobbyStrings.PLAY_PASS_EXPIRED] as String?
                        val baseTipTooltip = TourToolTips.getInstance().createTooltip(
                            requireContext(),
                            "TOOLTIP_GAMEPASS_EXPIRED",
                            binding.root,
                            message,
                            false,
                            true,
                            null
                        )
                        baseTipTooltip.tag = "TOOLTIP_GAMEPASS_EXPIRED"
                        baseTipTooltip.show()
                        // Closes the tooltip after 5000 ms if it is still on screen.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (baseTipTooltip.isShowing) {
                                baseTipTooltip.dismiss()
                            }
                        }, 5000)


                        // Clearing the voucher code and raising passExpiredFromReact sends the
                        // branch below into the expired path, which offers every filtered pass.
                        gameJoinParams!!.voucherCode = ""
                        passExpiredFromReact = true
                    }
                } else if(gamePassItemAdapter?.selectedId != null && gamePassItemAdapter?.selectedId != "DEFAULT_ID"){
                    // Without preselected params, an expired selection only shows the tooltip; no
                    // fields change.
                    val pass = GamePassUtils.findByVoucherId(gamePassItemAdapter?.selectedId, PlayerRepository.gamePasses)
                    if (pass == null) {
                        val message = StringManager.getInstance().getStrings()[LobbyStrings.PLAY_PASS_EXPIRED] as String?
                        val baseTipTooltip = TourToolTips.getInstance().createTooltip(
                            requireContext(),
                            "TOOLTIP_GAMEPASS_EXPIRED",
                            binding.root,
                            message,
                            false,
                            true,
                            null
                        )
                        baseTipTooltip.tag = "TOOLTIP_GAMEPASS_EXPIRED"
                        baseTipTooltip.show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (baseTipTooltip.isShowing) {
                                baseTipTooltip.dismiss()
                            }
                        }, 5000)
                    }
                }


                // There are three layouts. A real-money game with matching passes shows the
                // carousel. A real-money game where the player has passes but none match, and no
                // pass was preselected, shows the collapsible "no pass" panel. Anything else hides
                // the pass section. The last two reset the adapter selection.
                if (gameDefStatus.isRealMoney && filteredGamePasses.isNotEmpty()) {
                    binding.newClGamePass.visibility = View.VISIBLE
                    binding.clArrow.visibility = View.GONE
                    binding.vGap.visibility = View.GONE
                    binding.gamePassViewpager.visibility = View.VISIBLE

                    // Dots are hidden in the preselected flow. Only the preselected pass is shown
                    // while it still exists. Once it is flagged expired, the adapter's selected
                    // params are cleared and every filtered pass is offered. If neither case
                    // holds, the carousel is left as it is.
                    if (gameJoinParams != null) {
                        binding.dotsLayout.visibility = View.GONE
                        val selectedPass = GamePassUtils.findByVoucherId(
                            gameJoinParams.voucherCode,
                            PlayerRepository.gamePasses
                        )
                        if (selectedPass != null) {
                            setupGamePasses(listOf(selectedPass))
                        } else if (passExpiredFromReact) {
                            gamePassItemAdapter?.setSelectedParams(null)
                            setupGamePasses(filteredGamePasses)
                        }
                    } else {
                        binding.dotsLayout.visibility = View.VISIBLE
                        // All filtered passes are shown, and the dots are visible only when the
                        // adapter holds more than one.
                        setupGamePasses(filteredGamePasses)
                        val count = gamePassItemAdapter?.itemCount ?: 0
                        binding.dotsLayout.visibility = if (count > 1) View.VISIBLE else View.GONE
                    }
                } else if(gameDefStatus.isRealMoney && PlayerRepository.gamePasses.isNotEmpty() && gameJoinParams == null){
                    binding.newClGamePass.visibility = View.VISIBLE
                    binding.clArrow.visibility = View.VISIBLE
                    binding.vGap.visibility = View.VISIBLE
                    binding.gamePassViewpager.visibility = View.GONE
                    binding.dotsLayout.visibility = View.GONE
                    binding.tvGpAvailableText.text =
                        StringManager.getInstance().getStrings()[LobbyStrings.YOU_DON_T_HAVE_ANY_PLAY_PASS] as String? ?: ""

                    updateNoPassText()
                    // When no adapter exists yet, the safe call makes this a no-op.
                    gamePassItemAdapter?.selectedId = "DEFAULT_ID"
                } else {
                    binding.newClGamePass.visibility = View.GONE
                    gamePassItemAdapter?.selectedId = "DEFAULT_ID"
                }
            })

        // These three reqFrom values hide the rules section. In every case the alert stays
        // visible.
        if (reqFrom == 2
            || reqFrom == 1
            || reqFrom == 414
        ) {
            binding.tvStatusAlert.visibility = View.VISIBLE
            binding.clGameRules.visibility = View.GONE
        } else {
            binding.tvStatusAlert.visibility = View.VISIBLE
        }
        // Records that the popup was shown through the two event-logging callbacks on ConfigRummy.
        ConfigRummy.getInstance().apxorCallbacks.logEvent("R_confirmationpopup")
        ConfigRummy.getInstance().uxCamCallbacks.logEvent("Game Join Confirmation Pop-up")
        // The material bottom sheet's touch_outside view receives taps on the dimmed area. The
        // listener sends a "dismiss" event and closes the sheet.
        val btnTouch: View? =
            dialog?.window?.decorView?.findViewById(com.google.android.material.R.id.touch_outside)
        btnTouch?.setOnTouchListener { v: View, event: MotionEvent ->
            onOutsideTouch(
                v,
                event
            )
        }
        binding.clArrow.setOnClickListener { v -> onArrowClick(v) }
    }

    /**
     * Mirrors the no-cut-joker row, which only updateNoCutJokerText makes visible.
     */
    fun updateGameRulesVisibility() {
        binding.clGameRules.visibility =
            if (binding.noCutJokerTV.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Stores the pass, then validates the join with a list of zero or one pass. If a pass is
     * given, the lock type is not "pass" and reqFrom is 1, it shows the built error text and makes
     * the button INVISIBLE (keeping its space) and unclickable. Otherwise the validation model
     * sets the button's visibility, label and icon, and the error is hidden. A "Cash" label is
     * replaced by the buy-real-chips string with no icon.
     */
    fun updatePlayButton(gameDefStatus: GameDefStatus?, gamePassModel1: GamePassModel?) {
        gamePassModel = gamePassModel1
        val gameDef = LobbyDecoder.getInstance().createGameDef(gameDefStatus)
        val status =
            GameDefValidations().validateGameJoin(
                gameDef, reqFrom,
                null, listOfNotNull(gamePassModel1)
            )
        if (gamePassModel1 != null && status.getLockType() != "pass" && reqFrom == 1) {
            val errorText: String = GameDefUtils.buildErrorText(
                status,
                gameDef
            )
            binding.tvErrorText.text = errorText
            binding.tvErrorText.visibility = View.VISIBLE
            binding.clBtnNext.visibility = View.INVISIBLE
            binding.clBtnNext.isClickable = false
        } else {
            val model: GameDefValidationModel = GameDefUtils.buildValidationModel(
                status,
                gameDef, rummyTheme
            )
            binding.clBtnNext.visibility = model.buttonVisibility
            if ("Cash".equals(model.buttonText, ignoreCase = true)) {
                binding.btnPlayText.setText(StringManager.getInstance().getString(LobbyStrings.BUY_REAL_CHIPS))
                binding.ivPlayIcon.visibility = View.GONE
            } else {
                binding.btnPlayText.text = model.buttonText
                binding.ivPlayIcon.visibility = model.iconVisibility
                binding.ivPlayIcon.setImageResource(model.iconRes)
            }
            binding.tvErrorText.visibility = View.GONE
            binding.clBtnNext.isClickable = true
        }
    }

    /**
     * Only ever makes the row visible. When cut joker is enabled, the row keeps its layout
     * visibility.
     */
    fun updateNoCutJokerText() {
        if (!gameDefStatus.isCutJokerEnabled) {
            binding.noCutJokerTV.text = StringManager.getInstance()
                .getStrings()[LobbyStrings.NO_CUT_JOKER_TEXT] as CharSequence?
            binding.noCutJokerTV.visibility = View.VISIBLE
        }
    }

    /**
     * Each of the three flags picks a suffix, and the Sit&Go flag is ignored for SpinDeal1. For
     * example, turbo on, Sit&Go on and D20 off select labels[1][1][0], which is " (Turbo |
     * Sit&Go)". String.replace changes every occurrence of the status label, and <NEWLINE> becomes
     * " | " on tablets or in landscape and a line break otherwise.
     */
    fun setupStatusText() {
        val isTurbo = if (gameDefStatus.isTurbo) 1 else 0
        val isSitAndGo = if (!gameDefStatus.gameType.equals(
                "SpinDeal1",
                ignoreCase = true
            ) && gameDefStatus.isSitAndGo
        ) 1 else 0
        val isD20 = if (gameDefStatus.isD20) 1 else 0
        // Suffix indexed by [turbo][sit&go][d20]
        val labels = arrayOf<Array<Array<String>>>(
            arrayOf<Array<String>>(
                arrayOf("", " (D20/40*)"),
                arrayOf(" (Sit&Go)", " (Sit&Go | D20/40*)")
            ), arrayOf<Array<String>>(
                arrayOf(" (Turbo)", " (Turbo | D20/40*)"),
                arrayOf(" (Turbo | Sit&Go)", " (Turbo | Sit&Go | D20/40*)")
            )
        )
        val suffix = labels[isTurbo][isSitAndGo][isD20]
        binding.tvStatusGametype.text = gameTypeMessage
        val statusLabel: String? =
            LobbyUtils.getInstance().buildStatusLabel(gameDefStatus)
        val newLine = if (isTabletOrLandscape()) " | " else "\n"
        // The result is stored back into the msg field.
        msg = msg.replace(statusLabel!!, statusLabel + suffix).replace("<NEWLINE>", newLine)
        var finalBet = ""
        // For realstake the bet is multiplied by 80 before formatting, so a bet of 0.5 becomes
        // 40.0; other types are formatted as is. A rupee sign is prefixed for real money. The
        // colour and typeface spans run from the first occurrence of the bet text to the end of
        // the message, so any text after the bet is styled too.
        if (msg.contains("<BET>")) {
            val amount = gameDefStatus.bet.toDouble()
            val betFormatted: String =
                if ("realstake".equals(gameDefStatus.gameType, ignoreCase = true)) {
                    GameDefValidations.formatAmount((amount * 80.0).toString())
                } else {
                    GameDefValidations.formatAmount(amount.toString())
                }


            finalBet =
                (if (gameDefStatus.isRealMoney) "₹" else "") + betFormatted

            msg = msg.replace("<BET>", finalBet)
            val betIndex = msg.indexOf(finalBet)
            val spannableString = SpannableString(msg)
            val color: ForegroundColorSpan = ForegroundColorSpan(
                mContext.resources.getColor(
                    R.color.game_confirmation_message_highlight
                )
            )
            spannableString.setSpan(
                color,
                betIndex,
                msg.length,
                0
            )
            val typeface = CustomFontUtils.getInstance().getTypefaceSpan(2)
            spannableString.setSpan(
                typeface,
                betIndex,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvStatusAlert.text = spannableString
        } else {
            binding.tvStatusAlert.text = msg
        }
    }




    /**
     * The first call builds the adapter. It clears each pass's isSelected flag, wires the
     * callbacks, and sets up a horizontal list with margins. The PagerSnapHelper snaps one card at
     * a time. It then validates the button against gamePassModel and queues the first dot update.
     * Later calls only hand the new list to the adapter. The header text depends on whether a pass
     * was preselected, and any exception is printed.
     */
    @SuppressLint("SetTextI18n")
    fun setupGamePasses(gamePasses: List<GamePassModel>) {
        try {
            if (gamePassItemAdapter == null) {
                for (gamePass in gamePasses) {
                    gamePass.isSelected = false
                }
                val onItemClickListener: GamePassItemAdapter.OnItemClickListener =
                    object : GamePassItemAdapter.OnItemClickListener {
                        // Kept for onPlayClick, which checks it first when choosing the voucher.
                        override fun onJoinParamsSelected(gameJoinParams: DeepLinkModel.GameJoinParams?) {
                            gameJoinParamsFromAdapter = gameJoinParams
                        }

                        // For a pass with a voucher id, it recomputes atTableAmount for that
                        // voucher before revalidating. A null pass revalidates with no pass, which
                        // clears the pass-specific error.
                        override fun onPassSelected(gamePass: GamePassModel?) {
                            if (gamePass != null && !TextUtils.isEmpty(gamePass.voucherId)) {
                                val params = DeepLinkModel().GameJoinParams()
                                params.voucherCode = gamePass.voucherId
                                atTableAmount =
                                    GameDefValidations().getAtTableAmount(gameDefStatus, params, null)
                            }
                            updatePlayButton(gameDefStatus, gamePass)
                        }
                    }
                gamePassItemAdapter = GamePassItemAdapter(
                    gamePasses,
                    getPassBetAmount(gameDefStatus),
                    mContext,
                    onItemClickListener,
                    gameJoinParams,
                    "BottomSheet"
                )
                val itemDecoration = PagerMarginItemDecoration(
                    mContext,
                    R.dimen.viewpager_horizontal_margin
                )
                binding.gamePassViewpager.addItemDecoration(itemDecoration)
                binding.gamePassViewpager.adapter = gamePassItemAdapter
                binding.gamePassViewpager.overScrollMode = View.OVER_SCROLL_NEVER
                val layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                binding.gamePassViewpager.layoutManager = layoutManager
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.gamePassViewpager)
                binding.gamePassViewpager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // When no card is fully visible, the layout manager returns -1, so no dot
                        // is drawn as selected.
                        val manager = recyclerView.layoutManager as LinearLayoutManager?
                        val position = manager?.findFirstCompletelyVisibleItemPosition() ?: 0
                        postUpdateDots(position)
                    }
                })
                updatePlayButton(gameDefStatus, gamePassModel)
                // Queued on the view so the first dot update runs after this observer pass has set
                // the row's visibility.
                binding.gamePassViewpager.post { postUpdateDots(0) }
            } else {
                gamePassItemAdapter?.updatePasses(gamePasses)
            }
            binding.tvGpAvailableText.text =
                if (gameJoinParams == null) StringManager.getInstance()
                    .getStrings()[LobbyStrings.PLAY_PASSES_AVAILABLE_FOR_YOU] as String? ?: ""
                else
                    StringManager.getInstance()
                        .getStrings()[LobbyStrings.PLAY_PASSES_AVAILABLE_TEXT_FROM_PLAY_PASS_SECTION] as String? ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Defers updateDots to the main looper, so dot views are never rebuilt inside the scroll
     * callback or during the observer's own layout changes.
     */
    fun postUpdateDots(position: Int) {
        Handler(
            Looper.getMainLooper()
        ).post { updateDots(position) }
    }

    /**
     * Closes the lobby sheet registered under this tag in the parent fragment manager. If it is
     * absent, nothing happens, and errors are only logged. It is called after a successful play.
     */
    fun dismissLobbySheet() {
        try {
            val bottomSheetFragmentObj =
                parentFragmentManager.findFragmentByTag("Lobby_Bottom_sheetFragment")
            if (bottomSheetFragmentObj != null) {
                (bottomSheetFragmentObj as LobbyBottomSheetFragment).dismiss()
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Produces "<from> Player name: <name> Exception: <message>  <first stack frame>". If building
     * that throws, for example with an empty stack trace, it falls back to from followed directly
     * by the localized message.
     */
    private fun buildErrorLog(e: Exception, from: String): String {
        val errorLog = StringBuilder()
        try {
            errorLog.append(from).append(" Player name: ")
                .append(applicationContainer.player.playerName)
                .append(" Exception: ").append(e.message).append("  ")
                .append(e.stackTrace[0])
        } catch (up: java.lang.Exception) {
            up.printStackTrace()
            errorLog.append(from + e.localizedMessage)
        }
        return errorLog.toString()
    }

    /**
     * Pool, best, gunshot and spin types return the bet unchanged. Any other type containing
     * "real" returns the bet times 80, truncated; for example, "0.25" gives "20". All other types
     * get an empty string. The first branch is checked first, so it wins when a type matches both.
     */
    private fun getPassBetAmount(gameDefStatus: GameDefStatus): String {
        val gameType = gameDefStatus.gameType.lowercase(Locale.getDefault())
        return if (gameType.contains("pool", ignoreCase = true)
            || gameType.contains("best", ignoreCase = true)
            || gameType.contains("gunshot", ignoreCase = true)
            || gameType.contains("spin", ignoreCase = true)
        ) {
            gameDefStatus.bet
        } else if (gameType.contains("real", ignoreCase = true)) {
            (gameDefStatus.bet.toFloat() * 80).toInt().toString()
        } else {
            ""

        }

    }

    /**
     * The voucher reported comes from the preselected params when present. Otherwise it is the
     * adapter's selection, or empty when there is no adapter or the selection is DEFAULT_ID.
     * skippedConfirmation defaults to the literal "Null". Send failures are printed and never stop
     * the caller.
     */
    fun sendPlayNowEvent(
        action: String,
        betUpdateType: String,
        skippedConfirmation: String = "Null"
    ) {
        try {
            val voucherString = if (gameJoinParams != null) gameJoinParams.voucherCode else ( if (gamePassItemAdapter == null || gamePassItemAdapter?.selectedId == "DEFAULT_ID") "" else gamePassItemAdapter?.selectedId) ?: ""
            CTEventSender.getInstance().sendEvent(
                "Rummy_PlayNowConfirmation", CTEncoder.getInstance().buildPlayNowConfirmation(
                    action, reqFrom, gameDefStatus, voucherString,
                    deepLinkModel, betUpdateType, lastPlayed, distanceFromLastPlayed,
                    selectedPlayerCount, skippedConfirmation
                )
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns true so the touch is consumed and does not also reach the default outside-tap
     * handling.
     */
    private fun onOutsideTouch(v: View, event: MotionEvent): Boolean {
        sendPlayNowEvent("dismiss", betUpdateType)
        dismiss()
        return true
    }

    /**
     * Rotates the arrow to an absolute 360° when open and 180° when closed, then expands or
     * collapses the explainer panel to match.
     */
    private fun onArrowClick(v: View) {
        isOpened = !isOpened
        binding.ivArrow.animate()
            .rotation(if (isOpened) 360f else 180f)
            .start()
        if (isOpened) {
            ViewAnimationUtils.expandView(binding.includeDefault.root)
        } else {
            ViewAnimationUtils.collapseView(binding.includeDefault.root)
        }
    }

    private fun onCancelClick(view: View) {
        sendPlayNowEvent(
            "cancel",
            betUpdateType
        )
        dismiss()
    }

    /**
     * Flips the flag and its checkbox image. The value is read only when play is pressed.
     */
    private fun onSkipClick(view: View) {
        skipSelection = !skipSelection
        binding.skipIv.setImageResource(if (skipSelection) R.drawable.check_yes else R.drawable.check_no)
    }

    @SuppressLint("SetTextI18n")
    fun updateNoPassText() {
        try {
            val location =
                (StringManager.getInstance().strings[LobbyStrings.PLAY_PASS_TAB_IN_MYA23] as String?) ?: ""
            val textTemplate =
                (StringManager.getInstance()
                    .strings[LobbyStrings.PLAY_PASS_DEFAULT_TEXT] as String?) ?: ""
            val finalText = textTemplate.replace("<LOCATION>", location)
            val startIndex = finalText.indexOf(location)
            val spannableString = SpannableString(finalText)
            spannableString.setSpan(
                ForegroundColorSpan(
                    mContext.resources.getColor(
                        R.color.lobby_grid_amount_tv_color
                    )
                ), startIndex,
                startIndex + location.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.includeDefault.tvDontHavePlayPass.text = spannableString
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lock result from handleJoinLock chooses the outcome. Low balance closes the sheet, opens
     * the advanced view and calls onCancel. 1045 shows the join restriction for reqFrom 1 or 414
     * and calls onConfirm, but leaves the sheet open. CHECKS_PASSED joins or opens the table,
     * reports, and closes both sheets. Any other result closes the sheet, and for reqFrom 1 also
     * cancels through playPass.
     */
    private fun onPlayClick(realPlayerCount: Int, v: View) {
        val gameDef = LobbyDecoder.getInstance().createGameDef(gameDefStatus)
        val lockType = GameStartUtils().handleJoinLock(
            requireContext(), gameDef, reqFrom,
            null, listOfNotNull(gamePassModel), deepLinkModel
        )
        if (lockType == LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET) {
            dismiss()
            ConfigRummy.getInstance()
                .rummyCallbacks.openAdvancedView(requireContext(), 0, "Rummy CTA advanced view")
            gameConfirmationDismissListener?.onCancel()
        } else if (lockType == 1045) {
            if (reqFrom == 1 || reqFrom == 414) {
                val joinLock =
                    PlayerRepository.getJoinRestrictionMessage(
                        gameDef.getGameId(),
                        LobbyDecoder.getInstance().createGameDefStatus(gameDef)
                    )
                binding.tvErrorText.text = joinLock
                binding.tvErrorText.visibility = View.VISIBLE
                binding.clBtnNext.visibility = View.INVISIBLE
                binding.clBtnNext.isClickable = false
            }
            gameConfirmationDismissListener?.onConfirm()
        } else if (lockType == LobbyConstants.CHECKS_PASSED) {
            if (gameDefStatus.isRealMoney) {
                // With a non-zero count of open practice tables, a real-money join shows the
                // close-games dialog instead of joining.
                if (realPlayerCount != 0) {
                    val msg =
                        StringManager.getInstance()
                            .strings[LobbyStrings.multipleGamesPlayCloseReal] as String?
                    GameJoinPlayCloseDialog(mContext).show(
                        mContext, msg, gameDefStatus, gameJoinParams
                    )
                } else {
                    // The pass is chosen in this order. First, an adapter code of
                    // "Empty_VoucherCode" means no pass, and the stored params are cleared. Next,
                    // after an expiry, the adapter's selection is used. Next, the preselected code
                    // is used, marked applied only when passId is set; with nothing preselected,
                    // the adapter's selection is used unless it is DEFAULT_ID. Preselected params
                    // with an empty code give no pass.
                    var defaultPlayPass: JoinGameParam? = null
                    val adapterSelectedId = gamePassItemAdapter?.selectedId
                    val voucherCode = gameJoinParamsFromAdapter?.voucherCode
                    defaultPlayPass = if (gameJoinParamsFromAdapter != null
                        && voucherCode != null &&
                        voucherCode.equals(
                            "Empty_VoucherCode",
                            ignoreCase = true
                        )
                    ) {
                        gameJoinParamsFromAdapter = null
                        null
                    } else if (passExpiredFromReact && gamePassItemAdapter != null &&
                        adapterSelectedId != "DEFAULT_ID"
                    ) {
                        JoinGameParam().apply {
                            setVoucherId(adapterSelectedId)
                            isGamePassApplied = true
                        }
                    } else if (gameJoinParams == null || !TextUtils.isEmpty(gameJoinParams.voucherCode)) {
                        gameJoinParams?.let { params ->
                            JoinGameParam().apply {
                                setVoucherId(params.voucherCode)
                                isGamePassApplied = params.passId != null
                            }
                        } ?: run {
                            if (gamePassItemAdapter != null && adapterSelectedId != "DEFAULT_ID") {
                                JoinGameParam().apply {
                                    setVoucherId(adapterSelectedId)
                                    isGamePassApplied = true
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // For reqFrom 1 the chosen pass goes to the playPass callback and no join
                    // happens here. Other sources send null to the callback, then either open the
                    // given table directly (414) or join through GameJoinRequestHandler with the
                    // chosen pass.
                    if (reqFrom == 1) {
                        playPass?.onPlayPassSelected(defaultPlayPass)
                    } else {
                        playPass?.onPlayPassSelected(null)
                        if (reqFrom == 414) {
                            TableUtil.getInstance().prepareTable(table)
                            mContext.startActivity(
                                TableUtil.getInstance()
                                    .createTableIntent(
                                        mContext,
                                        table,
                                        gameDefStatus,
                                        null,
                                        null
                                    )
                            )
                        } else {
                            GameJoinRequestHandler.getInstance()
                                .joinGame(
                                    mContext,
                                    gameDefStatus,
                                    atTableAmount,
                                    false,
                                    null,
                                    reqFrom,
                                    defaultPlayPass
                                )
                        }
                    }
                }
            } else {
                // Practice games skip pass handling entirely.
                if (reqFrom != 414) {
                    JoinPlayGame.getInstance().playGame(
                        mContext, gameDefStatus, atTableAmount,
                        false, null, reqFrom
                    )
                } else {
                    TableUtil.getInstance().prepareTable(table)
                    mContext.startActivity(
                        TableUtil.getInstance()
                            .createTableIntent(mContext, table, gameDefStatus, null, null)
                    )
                }
            }
            // The skip value is "Null" when cash confirmation is not required, and otherwise "Yes"
            // or "No" from the checkbox.
            sendPlayNowEvent(
                "play", betUpdateType,
                if (!GameStartUtils().needsCashConfirmation()) "Null" else if (skipSelection)
                    "Yes" else "No"
            )
            // The skip choice is stored locally and sent to the lobby server as
            // "updateSkipGameJoinConfirmation#true".
            if (skipSelection) {
                PlayerRepository.setFunCashFlag(true)
                MessageSendHandler.getInstance().sendToLobbyServer(
                    "Lobby",
                    "updateSkipGameJoinConfirmation#" + skipSelection
                )
            }
            dismissLobbySheet()
            dismiss()
        } else {
            dismiss()
            if (reqFrom == 1) playPass?.onCancel()
        }
    }

    /**
     * The skip checkbox appears only when cash confirmation is required, and its image starts
     * unchecked, matching skipSelection's initial false.
     */
    fun setupSkipConfirmation() {
        val requiresConfirmation = GameStartUtils().needsCashConfirmation()
        if (!requiresConfirmation) {
            binding.skipConfirmation.visibility = View.GONE
        } else {
            binding.skipConfirmation.visibility = View.VISIBLE
            binding.skipIv.setImageResource(R.drawable.check_no)
            binding.skipConfirmation.setOnClickListener { v -> onSkipClick(v) }
        }
    }

    /**
     * Uses the fragment's resources, so it must run while the fragment is attached. onCreateView
     * calls it right after inflation.
     */
    fun applyTheme() {
        binding.clParent.setBackgroundColor(resources.getColor(rummyTheme.bottomSheetBackgroundColor))
        binding.clBtnNext.setBackgroundResource(rummyTheme.bottomSheetYesButtonBackground)
        binding.btnPlayText.setTextColor(resources.getColor(rummyTheme.bottomSheetYesButtonTextColor))
        binding.tvStatusAlert.setTextColor(resources.getColor(rummyTheme.bottomSheetBodyTextColor))
        binding.tvConfirmation.setTextColor(resources.getColor(rummyTheme.bottomSheetHeaderTextColor))
        binding.ivClose.setBackgroundResource(rummyTheme.bottomSheetCloseIcon)
        binding.tvConfirmation.setBackgroundResource(rummyTheme.bottomSheetHeaderBackground)
    }
}
