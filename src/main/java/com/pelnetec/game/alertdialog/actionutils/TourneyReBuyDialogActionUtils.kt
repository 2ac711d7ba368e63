/*
 * Handles the button actions of the tourney rebuy dialog. Each click is routed by dialogType to
 * one of three things: sending a rebuy, rejoin or pool-leave message to the game server, only
 * dismissing the dialog, or redirecting away from the table. Analytics events go out alongside
 * these actions. Every server message is built by the encoder that EncoderLocator returns for the
 * table's game type and subtype, cast to GameEncoderInt and sent through MessageSendHandler.
 * Timers named after the table are stopped through ThreadMonitors, and the shared Table object
 * carries the request flags that this code changes.
 */
package com.pelnetec.game.alertdialog.actionutils

import android.content.Context
import com.ace2three.clinet.threads.ThreadMonitors
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.CommonMethods
import com.pelnetec.constants.GameConstants
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.encoders.EncoderInt
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.GameEncoderInt
import com.pelnetec.game.alertdialog.TourneyReBuyDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.game.fragments.BaseGameFragment
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.game.utils.TableUtilKt
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

/**
 * Fields are fixed for one dialog instance; when baseGameFragment is null, the dismissal callback
 * and the redirection are skipped silently.
 */
class TourneyReBuyDialogActionUtils(
    private val dialogType: Int,
    private val dialog: TourneyReBuyDialog,
    private val table: Table,
    private val mContext: Context?,
    private val baseGameFragment: BaseGameFragment?
) {

    /**
     * Builds the rebuy message from the table and sends it, then stops the thread named
     * "<tableName>-tourneyRebuyTimer" whatever the send returned; a null or non-game encoder makes
     * the cast throw, which onNegativeClick catches.
     */
    fun sendTourneyRebuy() {
        val gameEncoderInt: EncoderInt? =
            EncoderLocator.getInstance().getEncoder(table.gameType, table.gameDefStatus.gameSubType)
        val message = (gameEncoderInt as GameEncoderInt).getTourneyRebuyProtocol(table)
        MessageSendHandler.getInstance().sendToGameServer(table, message)
        ThreadMonitors.getInstance().stopThread(table.tableName + "-tourneyRebuyTimer")
    }

    /**
     * The fragment is told about the dismissal only after the dialog is gone, so its handler sees
     * a closed dialog.
     */
    fun dismissRebuyDialog() {
        dialog.dismiss()
        if (baseGameFragment != null) {
            baseGameFragment.onRebuyDialogDismissed()
        }
    }

    fun sendRejoinRequest() {
        dialog.dismiss()
        // isRequest guards against sending a second rejoin request for the same table; once set
        // below it stays true, even when the send fails.
        if (!table.isRequest) {
            val gameEncoderInt: EncoderInt? =
                EncoderLocator.getInstance().getEncoder(table.gameType, table.gameDefStatus.gameSubType)
            val message = (gameEncoderInt as GameEncoderInt).getRejoinRequestProtocol(table)
            // sentRejoinRequest is set only when the send reports success, unlike isRequest, which
            // is set in either case.
            if (MessageSendHandler.getInstance().sendToGameServer(table, message)) {
                table.setSentRejoinRequest(true)
            }
            // The toast is shown whether or not the send succeeded.
            TableUtil.getInstance().showToast(
                this.mContext,
                StringManager.getInstance().getStringMap().get(GameStrings.POOL_GAME_REJOIN_REQUEST) as String?
            )
            table.setRequest(true)
            table.setResultStatusType("")
        } else {
            CommonMethods.logDebug("GameAlertDialog Not sending rejoin request as the table request is false " + table.isRequest)
        }
        // The result timer is stopped in both branches, so a repeated click also ends it.
        ThreadMonitors.getInstance().stopThread(table.tableName + "-resultTimer")
    }

    /**
     * Sends the same event name twice, once through CTEventSender and once through the host's
     * rummyCallbacks, encoding the table data separately for each call.
     */
    fun sendTourneyEndEvent() {
        CTEventSender.getInstance().sendEvent(
            "rummy_c_tourney_end",
            CTEncoder.getInstance().getTourneyEndEventData(table)
        )
        ConfigRummy.getInstance().rummyCallbacks.sendCleverTapEvent(
            "rummy_c_tourney_end",
            CTEncoder.getInstance().getTourneyEndEventData(table)
        )
    }

    fun getRedirection(): GameConstants.Redirection = TableUtilKt.getRedirection(table)

    /**
     * Order matters here: dismiss first, then send the pool leave (only for type 117), redirect
     * through the fragment, stop the result timer and dialog, and send the end event only for
     * tourney tables.
     */
    fun handleRebuyConfirm() {
        dialog.dismiss()
        sendPoolLeaveRequest()
        baseGameFragment?.handleRedirection(table, 200, getRedirection())
        closeResultDialog()
        if (table.isTourney) {
            sendTourneyEndEvent()
        }
    }

    /**
     * Type 41 only dismisses and notifies the fragment, and every other type leaves the table. A
     * "declined" action event follows for every type except 117. On any exception the dialog is
     * still dismissed so it cannot stay open.
     */
    fun onPositiveClick() {
        try {
            when (dialogType) {
                41 -> {
                    dismissRebuyDialog()
                }

                else -> {
                    handleRebuyConfirm()
                }
            }

            if (dialogType != 117) {
                sendRebuyActionEvent(false)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
            dialog.dismiss()
        }
    }

    /**
     * Type 117 sends a rejoin request, and any other type buys in and records an accepted action
     * event; the dismiss after the try block runs even when sending throws.
     */
    fun onNegativeClick() {

        try {
            when (dialogType) {

                117 -> {
                    sendRejoinRequest()
                }

                else -> {
                    sendTourneyRebuy()
                    sendRebuyActionEvent(true)
                }
            }

        } catch (e: Exception) {
            RummyLogger.logException(e)
        }

        dialog.dismiss()
    }

    /**
     * Stops the result timer and dismisses the table's result dialog if one exists; failures are
     * only printed.
     */
    fun closeResultDialog() {
        try {
            ThreadMonitors.getInstance().stopThread(table.tableName + "-resultTimer")
            val resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table)
            resultDialogFragment?.dismissSaveBet()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count sent is rebuyLeft minus one, for example "3" gives "2" and a null gives "-1"; a
     * non-numeric value throws NumberFormatException, which is logged.
     */
    fun sendRebuyActionEvent(rebuyAccepted: Boolean) {
        try {
            CTEventSender.getInstance()
                .sendEvent(
                    "tournament_rebuy_action_taken",
                    CTEncoder.getInstance().getRebuyActionTakenData(
                        rebuyAccepted,
                        table.tourneyRebuyModel.chips,
                        ((table.tourneyRebuyModel.rebuyLeft?.toInt() ?: 0) - 1).toString(),
                    )
                )
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    fun sendRebuyOfferedEvent() {
        try {
            CTEventSender.getInstance()
                .sendEvent(
                    "tournament_rebuy_offered",
                    CTEncoder.getInstance().getRebuyOfferedData(
                        table.tourneyRebuyModel.amount
                    )
                )
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Does nothing unless dialogType is 117, so handleRebuyConfirm can call it for every type.
     */
    fun sendPoolLeaveRequest() {
        try {
            if (dialogType == 117) {
                val gameEncoderInt: EncoderInt? =
                    EncoderLocator.getInstance().getEncoder(table.gameType, table.gameDefStatus.gameSubType)
                val message = (gameEncoderInt as GameEncoderInt).getPoolLeaveProtocol(table)
                MessageSendHandler.getInstance().sendToGameServer(table, message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
