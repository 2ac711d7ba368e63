package com.pelnetec.game.dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.a23.location.LocationHelper;
import com.ace2three.client.context.ApplicationContext;
import com.hdw.models.BlankHoursClickListeners;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.IOChannelUtilsKt;
import com.pelnetec.constants.Constants;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.startup.ConfigRummy;
import java.util.List;
import java.util.Objects;

/**
 * One dialog class serves many table prompts. Behaviour is chosen by dialogType, and one click
 * handler covers the confirm, cancel and last-game checkbox views.
 */
public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {


    /**
     * Both callbacks run before the type-specific handling, for every dialog type, so they see the
     * dialog still showing.
     */
    public interface OnButtonClickListener {
        void onConfirm();
        void onCancel();
    }


    private String TAG = "gameAlertDialog";

    protected Context context;

    protected ApplicationContainer applicationContainer;

    protected Table table;

    protected ImageView a23Logo;
    protected TextView timerTextView;
    protected Button yesButton;
    protected Button noButton;
    private ImageView checkIV;
    private ImageView last_game_checkbox;
    /**
     * Mirrors table.doNotDeal whenever it is changed from this dialog.
     */
    private boolean lastGameCheckStatus = false;
    protected TextView message;

    private TextView checkTV;
    private AddCashBonus addCashBonus;

    private int dialogType;

    private OnButtonClickListener onButtonClickListener;

    protected BaseGameFragment baseGameFragment;

    private RelativeLayout rl_game_alert_dialog_layout;

    private RelativeLayout rl_game_alert_toast;

    /**
     * Never left negative after a challenge request is sent from this dialog.
     */
    private int countDownTime;

    private FrameLayout timerProgressFrame;
    private boolean sentChallengeRequest;
    private boolean sentRematchRequest;
    private boolean sentRejoinRequest;
    private String gamePassVoucherCode;
    private BlankHoursClickListeners blankHoursClickListeners;
    private RelativeLayout checkBoxRl;
    private TextView header_title_tv;
    private boolean isLastGameOptionClicked;


    /**
     * Dispatches on the clicked view id. Confirm and cancel both call the optional listener first
     * and then branch on dialogType.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirm();
            }
            // Types 1 and 83 both confirm the show. The type 83 event is always sent, while the
            // type 1 event is sent only while gamesPlayed is below 20, i.e. 0 to 19 games.
            if ((getDialogType() == 1)||(getDialogType() == 83)) {
                if (getDialogType() == 83) {
                    // Each event goes to two sinks: CTEventSender and the host's rummy callbacks.
                    CTEventSender.getInstance().pushEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Confirm", "Rummy_c_WarningPopUp_Click"));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Confirm", "Rummy_c_WarningPopUp_Click"));
                }
                if (getDialogType() == 1 && applicationContainer.getPlayerStats().getGamesPlayed() < 20) {
                    CTEventSender.getInstance().pushEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "submit", baseGameFragment.getShowSource()));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "submit", baseGameFragment.getShowSource()));
                }
                // The show is confirmed before dismissing, while the fragment and table are still
                // in their dialog-time state.
                TableUtil.getInstance().confirmShow(table, this.applicationContainer, baseGameFragment);
                dismiss();
            } else if (getDialogType() == 114) {
                // The dialog is dismissed first, so a failure in exitTable is only logged and
                // leaves no dialog behind. The exit returns to the game screen when other tables
                // are still active, otherwise to the lobby.
                try {
                    dismiss();
                    if (baseGameFragment.getOtherActiveTables(table).size() > 0) {
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                    } else {
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Lobby);
                    }
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
            } else if (getDialogType() == 115) {
                dismiss();
            } else if (getDialogType() == 86) {
                // The invite is sent only once per table. If the encoder returns null, nothing is
                // marked as requested, but the dialog is still dismissed.
                if (!table.isRequest()) {
                    String inviteMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeInviteRequest(table);
                    if (inviteMsg != null) {
                        MessageSendHandler.getInstance().sendToGameServer(table, inviteMsg);
                        table.setRequest(true);
                        baseGameFragment.setInviteEnabled(false);
                        baseGameFragment.setInviteVisible(false);
                    }
                }
                dismiss();
            } else if (getDialogType() == 66) {
                // Type 66 does not dismiss here; the exit uses getExitDelay rather than the fixed
                // 100 used by other exits.
                BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                fragment.prepareExit();
                fragment.exitTable(table, getExitDelay(), GameConstants.Redirection.Game);
            } else if (getDialogType() == 68) {
                dismiss();
            } else if (getDialogType() == 3) {
                try {
                    TableUtilKt.INSTANCE.dropGame(table);
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
                dismiss();
            } else if (getDialogType() == 118) {
                // Confirming a type 118 dialog marks this as the last game: doNotDeal is set
                // before the drop so no further hand is dealt. Cancel drops too, but clears
                // doNotDeal.
                lastGameCheckStatus = true;
                isLastGameOptionClicked=true;
                table.setDoNotDeal(true);
                try {
                    TableUtilKt.INSTANCE.dropGame(table);
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
                dismiss();
            } else if (getDialogType() == 5) {
                // The play-another prompt is shown before this dialog goes away. The result timer
                // and any open type 36 dialog for the same table are also cleared.
                showPlayAnotherPrompt();
                dismiss();
                cancelResultTimer();
                GameAlertDialog switchTableDialog = TableUtil.getInstance().getAlertDialog(table, 36);
                if (switchTableDialog != null) {
                    switchTableDialog.dismiss();
                }
            } else if (getDialogType() == 28 || getDialogType() == 42) {
                // If anything throws before dismiss, the exception is only printed and the dialog
                // stays open.
                try {
                    BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                    fragment.clearTable();
                    resetGameState();
                    fragment.exitTable(table, 100, GameConstants.Redirection.None);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 10) {
                dismiss();
                ((ApplicationContainer) ApplicationContext.getInstance().getApplicationContainer()).getGameActivityForTable(table).getGameFragment(table)
                        .closeTable(table, GameConstants.Redirection.Game);
            } else if (getDialogType() == 80) {
                // Types 80, 81, 105 and 106 share the same redirect confirmation.
                onRedirectConfirmed();
            } else if (getDialogType() == 81) {
                onRedirectConfirmed();
            } else if (getDialogType() == 105 || getDialogType() == 106) {
                onRedirectConfirmed();
            } else if (getDialogType() == 16 || getDialogType() == 17) {
                dismiss();
            } else if (getDialogType() == 27) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if (getDialogType() == 6) {
                dismiss();
                // Dismissed first, then the table is reset as a result connection with zero delay.
                IOChannelUtilsKt.resetTable(table, 0, GameConstants.ConnectionType.Result, false, false, false, false);
            } else if (getDialogType() == 116) {
                // The dialog is not dismissed here; joinNewGame gets empty strings for both extra
                // arguments.
                joinNewGame(table.getGameDefStatus(), "", "");
            } else if(getDialogType() == 8){
                // For cash games the game def id must parse as an int, or Integer.parseInt throws
                // out of this click handler. If a game id resolves, the player is switched to it
                // and the method returns, skipping the balance check and the second chain.
                if (table.getGameDefStatus().isCashGame()) {
                    String gameId=PlayerRepository.INSTANCE.resolveGameIdForDef(Integer.parseInt(table.getGameDefStatus().getGameDefId()),table.getGameDefStatus());
                    if(gameId!=null && !TextUtils.isEmpty(gameId)){
                        IOChannelUtilsKt.closeChannel(table);
                        baseGameFragment.switchToGame(gameId);
                        return;
                    }
                }
                List<GamePassModel> gamePasses = PlayerRepository.getGamePasses();
                // A null game-pass list throws here rather than being treated as no passes.
                Objects.requireNonNull(gamePasses);
                // On low balance the dialog stays open and reuses the checkbox row as an error
                // line. The check icon is hidden and the message is shown in the error colour.
                if (!TableUtil.getInstance().hasSufficientBalance(gamePassVoucherCode, table.getGameDefStatus(), gamePasses)) {
                    checkBoxRl.setVisibility(View.VISIBLE);
                    checkIV.setVisibility(View.GONE);
                    checkTV.setText(StringManager.getInstance().getString(LobbyStrings.lowBalanceInJoinGame));
                    checkTV.setTextColor(context.getResources().getColor(R.color.error_color));
                    return;
                }
                String cancelRematchMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                        table.getGameDefStatus().isCashGame())).encodeJoinRequest(table, isReceivedOpponentChallengeRequest(), gamePassVoucherCode);
                CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Accept", 17, table.getGameDefStatus(), null, null, "NA", null, null, null));
                MessageSendHandler.getInstance().sendToGameServer(table, cancelRematchMsg);
                baseGameFragment.onChallengeRequestSent();
                sentChallengeRequest = true;
                table.setSentChallengeRequestFromDialog(true);
                // After the join request is sent, the dialog is not dismissed. It swaps its
                // buttons and timer for the toast layout and stays on screen.
                yesButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                timerProgressFrame.setVisibility(View.GONE);
                rl_game_alert_dialog_layout.setVisibility(View.GONE);
                rl_game_alert_toast.setVisibility(View.VISIBLE);
                // Clamps a negative remaining time to 0 so later readers of countDownTime never
                // see a negative value.
                if (countDownTime < 0) {
                    countDownTime = 0;
                }
                table.cancelCountDownTimers();
                if (a23Logo != null)
                    a23Logo.setVisibility(View.GONE);
                BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                fragment.clearPlayerViews();
                fragment.setTableState(table, 0);
                fragment.hideResultView();
                fragment.resetGameView();
                // resetting the table clears the game id, so it is restored afterwards
                String tableId = table.getGameID();
                TableUtil.getInstance().resetTable(true, table);
                table.setGameID(tableId);
                // Any type 4 dialog still open for this table is closed, since the table has just
                // been reset for the new game.
                GameAlertDialog tableGameAlert = TableUtil.getInstance().getAlertDialog(table, 4);
                if (tableGameAlert != null) {
                    tableGameAlert.dismiss();
                }
            }else if(getDialogType() == 13){
                if(isRealStakeOrSpinTable(table) && yesButton.getText().toString().equalsIgnoreCase("Declaration tip")){
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).showDeclarationTip();
                }
                dismiss();
            }
            // This is a second if-chain, not a continuation of the first. A type matched above
            // still reaches this chain, so each type must be handled in only one of the two chains
            // or both branches run on one click.
            if (getDialogType() == 26) {
                dismiss();
            }  else if (getDialogType() == 9) {
                // table.isRequest blocks a second rejoin request. The table flag is set even when
                // the send fails, while sentRejoinRequest is set only when sendToGameServer
                // returns true.
                if (!table.isRequest()) {
                    String rejoinDetails = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeRejoinRequest(table);
                    boolean isSentRequest = MessageSendHandler.getInstance().sendToGameServer(table, rejoinDetails);
                    if (isSentRequest) {
                        sentRejoinRequest = true;
                    }
                    // INVISIBLE keeps the layout's space while the toast confirms the request. The
                    // dialog itself is not dismissed.
                    rl_game_alert_dialog_layout.setVisibility(View.INVISIBLE);
                    TableUtil.getInstance().showToast(context, (String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_REJOIN_REQUEST));
                    table.setRequest(true);
                } else {
                    CommonMethods.logDebug("GameAlertDialog Not sending rejoin request as the table request is false " + table.isRequest());
                }
            } else if (getDialogType() == 20) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if (getDialogType() == 21) {
                baseGameFragment.closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if ((getDialogType() == 18)||(getDialogType()==85)) {
                baseGameFragment.removeTableFromMaps();
                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                if (table.getGamePlayers() != null) {
                    table.getGamePlayers().size();
                }
                if (table.isTourney()) {
                    CTEventSender.getInstance().pushEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                }
                dismiss();
            } else if (getDialogType() == 22) {
                dismiss();
            } else if (getDialogType() == 23 || getDialogType() == 47) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                // The button label is compared with the localized BUY_REAL_CHIPS string, so add
                // cash opens only when the dialog was shown with that label. The table is closed
                // first in every case.
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusCode())) {
                        try {
                            // Purchase amount must be numeric; for example "500" opens add cash
                            // with 500 and the bonus code. A non-numeric amount falls back to
                            // plain add cash with 0 and sends no bonus event.
                            int addCash = Integer.parseInt(addCashBonus.getPurchaseAmount());
                            String bonusCode = addCashBonus.getBonusCode();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCashWithBonus(context, addCash, bonusCode, "BuyChips");
                            CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", bonusCode, table, "Bonus", "", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        }
                    } else {
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", "NA", table, "Cancel Redeem", "", ""));
                    }
                }
                dismiss();
            } else if (getDialogType() == 43) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
                dismiss();
            } else if (getDialogType() == 89) {
                BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                // Cash games return to the game screen and others to the lobby; the table is
                // closed before any add-cash screen opens.
                baseGameFragment.closeTable(table, (table.getGameDefStatus().isCashGame()) ? GameConstants.Redirection.Game : GameConstants.Redirection.Lobby);
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusCode())) {

                        try {
                            int addCash = Integer.parseInt(addCashBonus.getPurchaseAmount());
                            String bonusCode = addCashBonus.getBonusCode();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCashWithBonus(context, addCash, bonusCode, "BuyChips");
                            CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", bonusCode, table, "Bonus", "", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        }
                    } else {
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", "NA", table, "Cancel Redeem", "", ""));
                    }
                }
                dismiss();

            } else if (getDialogType() == 24) {
                dismiss();
            } else if (getDialogType() == 25) {
                dismiss();
            } else if (getDialogType() == 7) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
            } else if (getDialogType() == 29) {
                dismiss();
            } else if (getDialogType() == 31) {
                dismiss();
            } else if (getDialogType() == 30) {
                dismiss();
            } else if (getDialogType() == 33) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                if (table.isTourney()) {
                    CTEventSender.getInstance().pushEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                }
                dismiss();
            } else if (getDialogType() == 32) {
                dismiss();
            } else if (getDialogType() == 35) {
                try {
                    BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                    // With more than one table open, the exit is posted to the fragment's view so
                    // it runs after this click returns. In that path onInsufficientBalance runs
                    // before exitTable; in the single-table path it runs after.
                    if (applicationContainer.getGameTablesMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
                        baseGameFragment.getView().post(new Runnable() {
                            @Override
                            public void run() {
                                baseGameFragment.clearTable();
                                ConfigRummy.getInstance().getRummyCallbacks().onInsufficientBalance(context);
                                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                            }
                        });

                    } else {
                        baseGameFragment.clearTable();
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                        ConfigRummy.getInstance().getRummyCallbacks().onInsufficientBalance(context);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 45){
                try {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table,100,GameConstants.Redirection.Game);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 36) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
            } else if (getDialogType() == 37) {
                dismiss();
                // Only the player who started the split closes the table. Others just see the
                // dialog dismissed. The HHY variant returns to the lobby and every other variant
                // to the game screen.
                if (table.getSplitDetails().getInitiatorId().equalsIgnoreCase(table.getSplitDetails().getOwnPlayer().getPlayerId())) {
                    GameConstants.Redirection redirection = table.getGameVariant().getCode().equalsIgnoreCase("HHY")
                            ? GameConstants.Redirection.Lobby : GameConstants.Redirection.Game;
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, redirection);
                }
            } else if (getDialogType() == 15) {
                dismiss();
            } else if (getDialogType() == 39) {
                dismiss();
                GameConstants.Redirection redirection = table.getGameVariant().getCode().equalsIgnoreCase("HHY")
                        ? GameConstants.Redirection.Lobby : GameConstants.Redirection.Game;
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, redirection);
            } else if (getDialogType() == 40) {
                dismiss();
                ConfigRummy.getInstance().getRummyCallbacks().openHappyHours(context);
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
            } else if (dialogType == 46) {
                // The view clicked here is passed on to the blank-hours listener as its own click.
                if (blankHoursClickListeners != null)
                    blankHoursClickListeners.getClickListener().onClick(v);
                dismiss();
            } else if(dialogType==112){
                // Location is enabled before the table is cleared.
                LocationHelper.instance.setEnabled(true);
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).clearTable();
                dismiss();
            }
            else if (getDialogType() == 50) {
                // Tracked only while gamesPlayed is below 20. The dialog is dismissed before the
                // declaration is submitted with false.
                if (applicationContainer.getPlayerStats().getGamesPlayed() < 20) {
                    CTEventSender.getInstance().pushEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "Submit", baseGameFragment.getShowSource()));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "Submit", baseGameFragment.getShowSource()));
                }
                dismiss();
                TableUtil.getInstance().submitDeclaration(table, false);
            } else if (dialogType == Constants.REAL_GAMES_BLOCK) {
                dismiss();
            } else if (dialogType == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
                dismiss();
            } else if (dialogType == 72) {
                dismiss();
            } else if (dialogType == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
                dismiss();
            } else if (dialogType == 107) {
                dismiss();
            } else if (dialogType == 62) {
                try {
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(false);
                    // The practice type is matched case-insensitively. A null or any other value
                    // starts the normal practice game.
                    if(getPracticeType()!=null && getPracticeType().equalsIgnoreCase("FASTEST_FINGERS_FIRST")){
                        applicationContainer.getShowPracticeGameFragment().startFastestFingersFirst();
                    }else {
                        applicationContainer.getShowPracticeGameFragment().startPracticeGame();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (dialogType == 63) {
                try {
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 64) {
                baseGameFragment.removeTableFromMaps();
                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                dismiss();
            } else if (dialogType == Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT) {
                dismiss();
            } else if (dialogType == 74) {
                // An "Ok" label here means the cancel branch already turned this dialog into the
                // max-limit notice. This path exits with zero delay and does not call dismiss
                // itself.
                if (yesButton.getText().toString().equalsIgnoreCase("Ok")) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                } else {
                    dismiss();
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(false);
                    if(getPracticeType()!=null && getPracticeType().equalsIgnoreCase("FASTEST_FINGERS_FIRST")){
                        applicationContainer.getShowPracticeGameFragment().startFastestFingersFirst();
                    }else {
                        applicationContainer.getShowPracticeGameFragment().startPracticeGame();
                    }
                }
            } else if (dialogType == 75) {
                dismiss();
            } else if (dialogType == 76) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
            } else if (getDialogType() == 77) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
            } else if (dialogType == 78) {
                dismiss();
            } else if (dialogType == 79) {
                dismiss();
            } else if (getDialogType() == 88) {
                dismiss();
                showNextGameDialog(table);
            } else if (getDialogType() == 90) {
                dismiss();
            } else if(getDialogType() == 92){
                // Same switch and balance gate as type 8. The join request carries whether an
                // opponent challenge was received, and the event label is "Accept" with 17 in that
                // case and "Yes" with 16 otherwise.
                if (table.getGameDefStatus().isCashGame()) {
                    String gameId=PlayerRepository.INSTANCE.resolveGameIdForDef(Integer.parseInt(table.getGameDefStatus().getGameDefId()),table.getGameDefStatus());
                    if(gameId!=null && !TextUtils.isEmpty(gameId)){
                        IOChannelUtilsKt.closeChannel(table);
                        baseGameFragment.switchToGame(gameId);
                        return;
                    }
                }
                List<GamePassModel> gamePasses = PlayerRepository.getGamePasses();
                Objects.requireNonNull(gamePasses);
                if (!TableUtil.getInstance().hasSufficientBalance(gamePassVoucherCode, table.getGameDefStatus(), gamePasses)) {
                    checkBoxRl.setVisibility(View.VISIBLE);
                    checkIV.setVisibility(View.GONE);
                    checkTV.setText(StringManager.getInstance().getString(LobbyStrings.lowBalanceInJoinGame));
                    checkTV.setTextColor(context.getResources().getColor(R.color.error_color));
                    return;
                }
                GameEncoderInt gameEncoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                        table.getGameDefStatus().isCashGame());
                String rematchMsg = gameEncoder.encodeJoinRequest(table, table.isOpponentChallengeReceived(), gamePassVoucherCode);
                // Both branches send the same join request; only the tracked event differs.
                if (table.isOpponentChallengeReceived()) {
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Accept", 17, table.getGameDefStatus(), gamePassVoucherCode, null, "NA", null, null, null));
                } else {
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Yes", 16, table.getGameDefStatus(), gamePassVoucherCode, null, "NA", null, null, null));
                }
                MessageSendHandler.getInstance().sendToGameServer(table, rematchMsg);
                // The rematch flag is kept both on the table and in this dialog.
                table.setSentRematchRequest(true);
                sentRematchRequest = true;
                dismiss();
            } else if (getDialogType() == 91) {
                BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                baseGameFragment.closeTable(table, (table.getGameDefStatus().isCashGame()) ? GameConstants.Redirection.Game : GameConstants.Redirection.Lobby);

                // Unlike types 23, 47 and 89, no bonus code is applied here; add cash always opens
                // with 0.
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                }
                dismiss();
            } else if (getDialogType() == 113) {
                try {
                    ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.no) {
            // Every cancel path runs inside this try. An exception is only printed, and the dialog
            // stays open if it was thrown before dismiss.
            try {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancel();
                }
                if ((getDialogType() == 1)||(getDialogType() == 83)) {
                    if (getDialogType() == 83) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Cancel", "Rummy_c_WarningPopUp_Click"));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Cancel", "Rummy_c_WarningPopUp_Click"));
                    }
                    if (getDialogType() == 1 && applicationContainer.getPlayerStats().getGamesPlayed() < 20) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "Cancel", baseGameFragment.getShowSource()));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "Cancel", baseGameFragment.getShowSource()));
                    }
                    baseGameFragment.cancelShow(table);
                    dismiss();
                } else if (getDialogType() == 8){
                    dismiss();
                    String nextGameMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeDeclineRequest(table);
                    MessageSendHandler.getInstance().sendToGameServer(table, nextGameMsg);
                } else if(getDialogType()==86){
                    dismiss();
                    baseGameFragment.onInviteDeclined();
                }  else if (getDialogType() == 3) {
                    dismiss();
                } else if (getDialogType() == 118) {
                    // Cancel also drops the game; the only difference from confirm is that
                    // doNotDeal is cleared, so dealing continues.
                    lastGameCheckStatus = false;
                    table.setDoNotDeal(false);
                    try {
                        TableUtilKt.INSTANCE.dropGame(table);
                    } catch (Exception e) {
                        RummyLogger.logException(e);
                    }
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Drop & Go To New Table", 415, table.getGameDefStatus(), null, null, "NA", null, null, null));
                    dismiss();
                } else if (getDialogType() == 9) {
                    dismiss();
                    // The redirection target comes from the table rather than being fixed.
                    GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, redirection);
                } else if (getDialogType() == 28 || getDialogType() == 42) {
                    GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, redirection);
                    dismiss();
                } else if (getDialogType() == 6) {
                    dismiss();
                    DisplayUtils.getInstance().log(TAG, "nextgamealert");
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
                } else if (getDialogType() == 18 ||getDialogType() == 85) {
                    baseGameFragment.removeTableFromMaps();
                    dismiss();
                } else if (getDialogType() == 35) {
                    dismiss();
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
                } else if (getDialogType() == 50) {
                    if (applicationContainer.getPlayerStats().getGamesPlayed() < 20) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "ReCheck", baseGameFragment.getShowSource()));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "ReCheck", baseGameFragment.getShowSource()));
                    }
                    dismiss();
                } else if (getDialogType() == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 72) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 107) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dialogType == 62) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Lobby);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dialogType == 63) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Lobby);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 64) {
                    baseGameFragment.removeTableFromMaps();
                    dismiss();
                } else if (getDialogType() == 66) {
                    dismiss();
                } else if (getDialogType() != 68) {
                    if (dialogType == 74) {
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        if (applicationContainer.getGameTablesMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
                            // With more than one table open, the dialog is rebuilt in place as a
                            // single "Ok" prompt. The yes branch for type 74 checks for that exact
                            // label and then exits the table instead of starting practice.
                            yesButton.setText("Ok");
                            noButton.setVisibility(View.GONE);
                            yesButton.setVisibility(View.VISIBLE);
                            header_title_tv.setText("Learn Rummy");
                            timerTextView.setVisibility(View.GONE);
                            String message = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE);
                            this.message.setText(message);
                        } else {
                            dismiss();
                            baseGameFragment.clearTable();
                            baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                            // The Handler is created on the click thread. The learn-rummy launch
                            // runs 1000 ms after exitTable has been requested, and any failure in
                            // it is only printed.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        RedirectionUtils.startLearnRummyPractice(applicationContainer, context, "Game_table");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 1000L);
                        }
                    } else if (dialogType == 13) {
                        // Only real-stake or spin tables get the play-again flow; on other tables
                        // the cancel button just dismisses. A resolved game id switches tables and
                        // returns before the play-again event is sent.
                        if(isRealStakeOrSpinTable(table)){
                            String gameId=PlayerRepository.INSTANCE.resolveGameIdForDef(Integer.parseInt(table.getGameDefStatus().getGameDefId()),table.getGameDefStatus());
                            if(gameId!=null && !TextUtils.isEmpty(gameId)){
                                dismiss();
                                IOChannelUtilsKt.closeChannel(table);
                                baseGameFragment.switchToGame(gameId);
                                return;
                            }
                            CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation",CTEncoder.getInstance().playNowConfirmation("Play Again",14,table.getGameDefStatus(),table.getGamePassVoucherCode(),null,"NA",null,null,null));
                            // With enough chips, dealing is re-enabled, play-again is sent and the
                            // table is reset as a wrong-show connection. Otherwise a type 23
                            // dialog replaces this one, and its confirm closes the table and may
                            // open add cash.
                            if(LobbyUtils.getInstance().hasSufficientChips(table)){
                                table.setDoNotDeal(false);
                                GameEncoderInt nextGameMsg = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                                        table.getGameDefStatus().isCashGame());
                                MessageSendHandler.getInstance().sendToGameServer(table, nextGameMsg.encodePlayAgainRequest(table));
                                IOChannelUtilsKt.resetTable(table,0, GameConstants.ConnectionType.WrongShow,true,true,false,false);
                                dismiss();
                            } else {
                                dismiss();
                                String message = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT);
                                GameAlertDialog gameAlertDialog = new GameAlertDialog(context, table, 23, message);
                                gameAlertDialog.show();
                                TableUtil.getInstance().trackDialog(23, table, "gameTable");
                            }
                        }
                        // Runs for every type 13 path that does not return, including the ones
                        // that already dismissed above.
                        dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.last_game_checkbox) {
            // The checkbox state is mirrored into table.doNotDeal, and the fragment is told each
            // time so its view can follow the toggle.
            lastGameCheckStatus = !lastGameCheckStatus;
            updateLastGameCheckbox();
            updateMessageText();
            table.setDoNotDeal(lastGameCheckStatus);
            baseGameFragment.onLastGameOptionChanged(table);
            isLastGameOptionClicked=true;
        }
    }

}
