/*
 * Shows the win popup for a split game: the init block sets up the dialog window, inflates the
 * split layout and binds its views, then fills them through populateDialog, which also sends
 * analytics events and wires the close and Play Again buttons. At click time, Play Again picks one
 * route: launching another game, showing PlayPass selection, redirecting to the join-table screen,
 * or resetting the table through closeResultAndSendResult, sometimes after a confirmation dialog.
 * The view fields are written only in configureDialog and read by populateDialog and
 * applyThemeColors, so binding must finish before either runs. Exceptions while building or
 * populating are printed and swallowed, leaving the dialog as far as it got.
 */
package com.pelnetec.game.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.common.CustomFontUtils
import com.pelnetec.common.resetTable
import com.pelnetec.constants.GameConstants
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.GameDef
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.domain.Table
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.decoder.LobbyDecoder
import com.pelnetec.lobby.model.JoinGameParam
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.validation.GameDefValidations
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener
import com.pelnetec.rummylobby.fragment.SelectedPlayPass
import com.pelnetec.rummylobby.gamepass.GamePassUtils
import com.pelnetec.lobby.uiutils.DisplayUtils

class SplitGameAlert(
    private val splitContext: Context,
    private val splitTable: Table,
    private val dialogType: Int,
    private val messageToBeDisplayed: String,
    private var prizeAmount: String,
    private var winnersMessage: String,
) : GameAlertDialog(splitContext, splitTable, dialogType, messageToBeDisplayed) {
    /**
     * View references stay null until configureDialog binds them, which is why every use below
     * goes through a safe call.
     */
    private var splitGameAlertDialog: RelativeLayout? = null
    private var splitDialogCloseIv: ImageView? = null
    private var splitHeaderTv: TextView? = null
    private var splitPrizeInfoTv: TextView? = null
    private var splitPrizeAmountTv: TextView? = null
    private var splitPlayAgainButton: TextView? = null
    private var splitPlayersDataTv: TextView? = null
    private var splitPlayPassStrip: TextView? = null
    private var splitPlayPassSpace: View? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the null
     * initializers above run before this binding. Fields declared below this block would be reset
     * to null after configureDialog had filled them.
     */
    init {
        configureDialog(splitTable)
    }

    /**
     * Must run before the dialog is shown: requestWindowFeature is only accepted before content is
     * set, so it comes ahead of setContentView.
     */
    override fun configureDialog(table: Table?) {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Devices flagged for full screen get a window filling the screen, while others get a
            // window sized to the layout.
            if (DisplayUtils.getInstance().shouldShowFullScreen(splitContext)) {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            } else {
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            // A transparent window background with FLAG_DIM_BEHIND at 0.7 leaves only the card
            // visible over a darkened table.
            window?.setBackgroundDrawableResource(R.color.transparent_color)
            window?.setDimAmount(0.7f)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A tap outside the card does not close the popup, so it closes only through the close
            // icon, dismiss() calls or the routes below.
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.split_dialog)
            // The cast throws if R.id.root is not a RelativeLayout, which ends setup in the catch
            // below.
            root = findViewById<View>(R.id.root) as RelativeLayout
            root.setBackgroundColor(ContextCompat.getColor(splitContext, R.color.transparent_color))
            splitGameAlertDialog = findViewById(R.id.split_game_alert_dialog_layout)
            splitDialogCloseIv = findViewById(R.id.split_close_iv)
            splitHeaderTv = findViewById(R.id.split_header_tv)
            splitPrizeInfoTv = findViewById(R.id.split_prize_tv)
            splitPlayAgainButton = findViewById(R.id.split_dialog_play_again)
            splitPrizeAmountTv = findViewById(R.id.split_prize_amount_tv)
            a23Logo = findViewById(R.id.dialogLogo)
            splitPlayPassStrip = findViewById(R.id.split_play_pass_strip)
            splitPlayersDataTv = findViewById(R.id.split_prize_players_tv)
            splitPlayPassSpace = findViewById(R.id.split_playpass_space)

            // Populating comes after every findViewById because populateDialog and
            // applyThemeColors read the fields bound just above.
            populateDialog()
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_WinPopupSeen",
                CTEncoder.getInstance().encodeWinPopupSeen(table, "Split")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the result screen and resets the table for another round, reporting the reset with
     * ConnectionType.Result. It is reused by the PlayPass-selected path and both direct and
     * confirmed resets in Play Again.
     */
    override fun closeResultAndSendResult() {
        val resultFragment = TableUtil.getInstance().getResultDialogFragment(table)
        resultFragment?.dismiss()
        resultFragment?.hideResultFooter()
        resetTable(table, 0, GameConstants.ConnectionType.Result, false, false, false, false)
    }

    /**
     * Runs from populateDialog after fonts are applied. It sets the text colors, backgrounds and
     * images from resources, and views that were not bound are skipped by the safe calls.
     */
    fun applyThemeColors() {
        splitPrizeAmountTv?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.result_window_status_amount_text_color
            )
        )
        splitHeaderTv?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.result_window_status_text_color
            )
        )
        splitPrizeInfoTv?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.result_window_status_text_color
            )
        )
        splitPlayersDataTv?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.result_window_status_text_color
            )
        )
        splitPlayAgainButton?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.result_window_yes_button_text_color
            )
        )
        splitPlayPassStrip?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.split_play_pass_text_color
            )
        )
        splitPlayAgainButton?.setBackgroundResource(R.drawable.generic_yes_button_selector)
        splitGameAlertDialog?.setBackgroundResource(R.drawable.lobby_alert_dialog_bg)
        splitPlayPassStrip?.setBackgroundResource(R.drawable.split_play_pass_bg)
        splitDialogCloseIv?.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.close_new,
                context.theme
            )
        )
        a23Logo?.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.avatar_patteraj_popup,
                context.theme
            )
        )
    }

    fun populateDialog() {
        try {
            splitGameAlertDialog?.visibility = View.VISIBLE
            splitDialogCloseIv?.visibility = View.VISIBLE
            // The close icon sends the WinPopupAction event with "Close" before dismissing, so the
            // event is recorded even though dismissal ends the popup.
            splitDialogCloseIv?.setOnClickListener { view: View? ->
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_WinPopupAction",
                    CTEncoder.getInstance().encodeWinPopupAction(table, "Split", "Close")
                )
                dismiss()
            }
            splitHeaderTv?.visibility = View.VISIBLE
            splitHeaderTv?.text =
                StringManager.getInstance().getStrings().get(GameStrings.SPLIT_CONGRATULATIONS_TEXT)
            splitPrizeAmountTv?.visibility = View.VISIBLE
            // Rewrites the field in place: a prizeAmount of "50" becomes "₹50" for a cash game and
            // "50 chips" otherwise.
            prizeAmount = if (splitTable.gameDefStatus.isCashGame) {
                "\u20B9$prizeAmount"
            } else {
                "$prizeAmount chips"
            }
            splitPrizeAmountTv?.text = "$prizeAmount"
            CustomFontUtils.getInstance().applyFont(context, splitHeaderTv, 3)
            CustomFontUtils.getInstance().applyFont(context, splitPrizeAmountTv, 3)
            CustomFontUtils.getInstance().applyFont(context, splitPlayAgainButton, 3)
            applyThemeColors()
            splitPrizeInfoTv?.visibility = View.VISIBLE
            splitPrizeInfoTv?.text =
                messageToBeDisplayed
            splitPlayersDataTv?.text =
                winnersMessage
            splitPlayAgainButton?.visibility = View.VISIBLE
            a23Logo.visibility = View.VISIBLE
            // The PlayPass strip and its spacer are shown only when the player holds a pass for
            // this table's game definition; otherwise they keep their layout visibility.
            if (GamePassUtils.hasPassForGame(splitTable.gameDefStatus.gameDefId, PlayerRepository.gamePasses)) {
                GamePassUtils.findFirstEligible(PlayerRepository.gamePasses)
                splitPlayPassStrip?.visibility = View.VISIBLE
                splitPlayPassStrip?.text = "PlayPass Available"
                CustomFontUtils.getInstance().applyFont(context, splitPlayPassStrip, 3)
                splitPlayPassSpace?.visibility = View.VISIBLE
            }
            // Play Again is tried in this order. First, launch with a restriction message, if any. Then,
            // offer a PlayPass selection. Then, redirect to the join-table screen when funds are
            // short. Otherwise, reset the table, possibly after a confirmation dialog.
            splitPlayAgainButton?.setOnClickListener { view: View? ->
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_WinPopupAction",
                    CTEncoder.getInstance().encodeWinPopupAction(table, "Split", "Play Again")
                )
                // A second event records the play-now confirmation for this table's game
                // definition and voucher code, sent on every Play Again click before any routing.
                CTEventSender.getInstance().sendEvent(
                    "Rummy_PlayNowConfirmation",
                    CTEncoder.getInstance().encodePlayNowConfirmation(
                        "play",
                        26,
                        table.gameDefStatus,
                        table.gameVoucherCode,
                        null,
                        "",
                        null,
                        null,
                        null
                    )
                )
                // A non-empty restriction message for this game definition is passed to
                // launchGame, so that route skips all pass and balance checks.
                val playedGameId =
                    PlayerRepository.getJoinRestrictionMessage(splitTable.gameDefStatus.gameDefId, splitTable.gameDefStatus)
                if (!TextUtils.isEmpty(playedGameId)) {
                    (ApplicationContext.getInstance().container as ApplicationContainer)
                        .getGameActivityForTable(splitTable).withTable(splitTable).launchGame(
                            playedGameId
                        )
                } else {
                    // Pass eligibility is checked again at click time, so passes added or used
                    // since the strip was drawn are taken into account.
                    val eligible = GamePassUtils.hasPassForGame(
                        splitTable.gameDefStatus.gameDefId,
                        PlayerRepository.gamePasses
                    )
                    // Selection passes two listeners. Choosing a pass stores it on the table and
                    // resets it. Cancelling the selection exits with Redirection.Game, while
                    // cancelling the confirmation exits with Redirection.None.
                    if (eligible) {
                        (ApplicationContext.getInstance().container as ApplicationContainer)
                            .getGameActivityForTable(splitTable).withTable(splitTable).showPlayPassSelection(
                            LobbyDecoder.getInstance().getGameDef(splitTable.gameDefStatus),
                            1,
                            "NA",
                            null,
                            object : SelectedPlayPass {
                                override fun onPlayPassSelected(gameJoinParams: JoinGameParam?) {
                                    splitTable.gameVoucherCode = gameJoinParams?.voucherCode
                                    // A null gameJoinParams makes the comparison false, so the
                                    // flag is cleared instead of being left as it was.
                                    splitTable.isGamePassApplied = gameJoinParams?.isGamePassApplied == true
                                    closeResultAndSendResult()
                                }

                                override fun onCancel() {
                                    // The result screen is closed before leaving, so the exit does
                                    // not happen with the result footer still shown.
                                    val resultFragment =
                                        TableUtil.getInstance().getResultDialogFragment(splitTable)
                                    resultFragment?.dismiss()
                                    resultFragment?.hideResultFooter()
                                    (ApplicationContext.getInstance().container as ApplicationContainer)
                                        .getGameActivityForTable(splitTable).withTable(splitTable).exitTable(
                                        splitTable,
                                        100,
                                        GameConstants.Redirection.Game
                                    )
                                }
                            }, object : GameConfirmationDismissListener {
                                override fun onConfirm() {

                                }

                                override fun onCancel() {
                                    val resultFragment =
                                        TableUtil.getInstance().getResultDialogFragment(splitTable)
                                    resultFragment?.dismiss()
                                    resultFragment?.hideResultFooter()
                                    applicationContainer.getGameActivityForTable(table).withTable(table).exitTable(
                                        table,
                                        100,
                                        GameConstants.Redirection.None
                                    )
                                }

                                override fun onDismiss() {

                                }
                            }
                        )
                    } else {
                        // The redirect test depends on the game type. Cash games redirect when
                        // validation for this game definition returns lockType "addCash",
                        // case-insensitively. Other games redirect when the table balance is
                        // insufficient.
                        val gameDef: GameDef = LobbyDecoder.getInstance().getGameDef(splitTable.gameDefStatus)
                        val shouldRedirectToJoinTableScreen: Boolean = if (splitTable.gameDefStatus.isCashGame)
                            GameDefValidations().validate(
                                gameDef,
                                1,
                                null,
                                PlayerRepository.gamePasses
                            ).lockType.equals("addCash", ignoreCase = true)
                        else !LobbyUtils.getInstance().hasSufficientBalance(splitTable)
                        if (shouldRedirectToJoinTableScreen) {
                            // This popup is dismissed and the result footer hidden, but the result
                            // fragment itself is not dismissed on this route, unlike the reset and
                            // cancel routes.
                            dismiss()
                            val resultFragment = TableUtil.getInstance().getResultDialogFragment(splitTable)
                            resultFragment?.hideResultFooter()
                            (ApplicationContext.getInstance().container as ApplicationContainer)
                                .getGameActivityForTable(splitTable).withTable(splitTable).redirectToJoinTable(
                                splitTable
                            )
                        } else {
                            // The table is reset directly when no pass is applied, or when a table
                            // for this game definition is already found. Only a table with a pass
                            // applied and no matching table gets the confirmation dialog of type
                            // 51.
                            if (!splitTable.isGamePassApplied || TableUtil.getInstance()
                                    .findTableForGameDef(splitTable, splitTable.gameDefStatus) != null
                            ) {
                                closeResultAndSendResult()
                            } else {
                                val gameAlertDialog = GameAlertDialog(
                                    splitContext,
                                    splitTable,
                                    51
                                )
                                // Only confirming resets the table. Cancelling does nothing,
                                // leaving this popup and the result screen open.
                                gameAlertDialog.setOnButtonClickListener(object :
                                    GameAlertDialog.OnButtonClickListener {
                                    override fun onConfirm() {
                                        closeResultAndSendResult()
                                    }

                                    override fun onCancel() {}
                                })
                                gameAlertDialog.show()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while populating are only logged; listeners set before the failure stay
            // attached, while later views keep whatever the layout gave them.
            e.printStackTrace()
        }
    }
}
