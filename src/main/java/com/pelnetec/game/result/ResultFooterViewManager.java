/*
 * Runs the footer strip of the game result dialog. showResultAction stores an action code and a
 * message and binds the footer views from the ResultDialogFragment. updateFooterForAction then
 * sets the buttons, texts and strips for that code, and onClick maps a yes or no tap under the
 * same code to server messages, table teardown, new-game intents or add-cash screens. A
 * java.util.Timer created in startRematchCountdown ticks once a second and posts its work to the
 * main looper; it counts down a seconds value kept on the Table, which the click handler, the
 * challenge footer and the rejoin options also read or reset. showResultAction must run before the
 * other view-touching methods, because it binds the views they use.
 */
package com.pelnetec.game.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.a23.fonts.FontHelper;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.ClientApplication;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.common.IOChannelUtilsKt;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LabelConstants;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.dialog.GameImmersiveDialogFragment;
import com.pelnetec.game.dialog.OnButtonClickListener;
import com.pelnetec.game.dialog.RejoinDialogFragment;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.pojo.ChallengeRequest;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.dialog.RedeemCancelRequestsDialog;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.rummylobby.gamepass.GamePassAppliedModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultFooterViewManager implements View.OnClickListener {

    /**
     * Prize pool count animation in flight. animatePrizePool sets it, and its end and cancel
     * listeners or cancelPrizeAnimator clear it, so a new count starts only after a running one is
     * cancelled.
     */
    private ValueAnimator currentAnimator;
    /**
     * Fragment looked up once in the constructor and used for messages, confirmations and context.
     * The leave and close paths look the fragment up again from the container on each call.
     */
    protected final BaseGameFragment baseGameFragment;
    /**
     * Supplies the FragmentManager that updateFooterForAction uses to show the
     * RejoinDialogFragment when the footer is not visible.
     */
    public interface Communication {
        FragmentManager getFragmentManager();
    }

    /**
     * App-wide container fetched in the constructor. It maps a Table to its game activity and
     * fragment, and the size of its open tables map picks between the single-table and multi-table
     * footer layouts.
     */
    protected final ApplicationContainer applicationContainer;
    private TextView prizePoolTextView;
    private TextView resultFooterDescription;
    /**
     * Bound from the ResultDialogFragment on every showResultAction call, with this class as the
     * click listener; onClick tells the two buttons apart by identity.
     */
    protected TextView yesButton;
    protected TextView noButton;
    /**
     * Status text for the current action, with doubled newlines collapsed. updateFooterForAction
     * shows it, compares it against known strings, or fills its <AMOUNT> placeholder.
     */
    private String messageToBeDisplayed = "";
    private TextView timerProgressCounter;
    private ImageView chipsImageView;
    private TextView tv_play_pass;
    private String gameType;
    private LinearLayout gamePassStripLL;
    private ImageView gampePassStripAddon;
    private ImageView prefixImage;
    /**
     * Holds the inflated two-choice view of actions 108 and 109; each showResultAction call hides
     * it again.
     */
    private RelativeLayout ab_testing_container;
    /**
     * Footer layout from getFooterLayoutView, used only as the ConstraintSet target in action 109.
     * It is a different field from result_footer_parent, which comes from getTableFooterLayout.
     */
    private ConstraintLayout resultFooterParent;

    /**
     * Action code set by showResultAction; -1 means none, and showResultAction then stops before
     * binding views. onClick, updateFooterForAction, updateRejoinTimer and each countdown tick
     * branch on it, so changing it during a countdown changes what the next tick does.
     */
    private int actionID = -1;
    protected Table table;
    private String playerCount;
    /**
     * Counter frame and circular bar shared by both countdowns. The bar's max is set when a
     * countdown starts and its progress on each tick.
     */
    private FrameLayout timerProgressFrame;
    private ProgressBar reMatchProgressBar;
    protected final Context mContext;
    /**
     * Footer container, taken in initResultFooter and taken again in showResultAction.
     * hideResultFooter touches only this view and null-checks it, so hiding works even before the
     * other views are bound.
     */
    private ConstraintLayout result_footer_parent;
    private ResultDialogFragment resultDialogFragment;
    private Communication communication;

    /**
     * Order matters here. initResultFooter runs first and hides the footer, the table's countdown
     * is reset to 0, and only then are the container and the table's game fragment fetched. The
     * table must already have a game activity and fragment in the container, or the lookup chain
     * throws.
     */
    public ResultFooterViewManager(Table table, ResultDialogFragment resultDialogFragment, Context context, Communication communication) {
        this.mContext = context;
        this.table = table;
        this.resultDialogFragment = resultDialogFragment;
        this.communication = communication;
        initResultFooter();
        table.setCountDownTimerLeftSeconds(0);
        applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getApplicationContainer();
        baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(this.table);
    }


    // Ticks once per second and drives the rematch (8) or tourney rejoin (9) countdown
    public final void startRematchCountdown() {
        // TableUtil is asked to stop the table timer first, and the new Timer and task are then
        // stored on the table, so the table holds this countdown's Timer. Ticks run on the Timer's
        // own thread and only post work to the main looper, where views and table fields change. A
        // tick posts nothing unless actionID is 8, or 9 on a tourney table, but the Timer keeps
        // firing until a branch cancels it.
        TableUtil.getInstance().stopTableTimer(table);
        final Timer timer = new Timer();
        TimerTask gameTableDisconnetTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (actionID == 8) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMethods.log("GameAlert Dialog game server count down is "+table.getCountDownTimerLeftSeconds());
                            // -1 is the step after the tick that showed 0. The footer hides and,
                            // unless a table switch is in progress, the game switch is cleared,
                            // the table is reset and the footer moves to action 6 with the leave
                            // message, which also stops later ticks from posting. Starting from 3,
                            // the ticks show 3, 2, 1 and 0, and the fifth tick reaches this branch
                            // and cancels the Timer.
                            if( table.getCountDownTimerLeftSeconds()==-1){
                                hideResultFooter();
                                if(!table.isSwitchingTable()){
                                    GameSwitchUtil.INSTANCE.clearGameSwitch(table);
                                    TableUtil.getInstance().resetTableState(table);
                                    showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
                                }
                                // clearRematchState stops the table timer and dismisses the result
                                // dialog that TableUtil holds. The Timer is also cancelled
                                // directly because it is the one this method created.
                                clearRematchState();
                                table.getCountDownTimer().cancel();
                            }else if(table.getCountDownTimerLeftSeconds()>=0 ){
                                // Keeps the dialog that TableUtil holds under 60 in step with the
                                // countdown by filling its <COUNTDOWNTIME> placeholder, but only
                                // while that dialog is showing.
                                GameAlertDialog poolGameRejoinRequestDialog = TableUtil.getInstance().getAlertDialog(table, 60);
                                if(poolGameRejoinRequestDialog!=null && poolGameRejoinRequestDialog.isShowing()){
                                    poolGameRejoinRequestDialog.setMessageText(StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_REMATCH_REQUEST_SENDING_MESSAGE).replace("<COUNTDOWNTIME>",String.valueOf(table.getCountDownTimerLeftSeconds())));
                                }

                                timerProgressFrame.setVisibility(View.VISIBLE);
                                timerProgressCounter.setText(String.valueOf(table.getCountDownTimerLeftSeconds()));
                                reMatchProgressBar.setVisibility(View.VISIBLE);
                                // The bar's max came from the rematch time in
                                // updateFooterForAction. The rematch info time drops with each
                                // tick below, so the bar shrinks along with the counter.
                                if(table.getRematchInfo()!=null){
                                    reMatchProgressBar.setProgress(table.getRematchInfo().getTime());
                                }
                                // At 0 the table's timer controller is told the countdown
                                // finished, unless the table is switching; a failure there is
                                // printed and the tick still decrements. Values above 0 report the
                                // seconds left to GameSwitchUtil, as a rematch-in-progress source
                                // or a plain rematch source depending on the table's
                                // rematch-in-progress flag.
                                if(table.getCountDownTimerLeftSeconds()==0){
                                    try {
                                        if((!table.isSwitchingTable())){
                                            table.getTimerController().onCountdownFinished();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else{
                                    if (table.isRematchInProgress()) {
                                        GameSwitchUtil.INSTANCE.onGameEnd(table, new GameSwitchSource.GSSEndRematchProgress(table.getCountDownTimerLeftSeconds()));

                                    } else {
                                        GameSwitchUtil.INSTANCE.onGameEnd(table, new GameSwitchSource.GSSEndRematch(table.getCountDownTimerLeftSeconds()));

                                    }

                                }
                            }else{
                                // Values below -1 occur only on ticks after the teardown tick;
                                // those ticks just hide the timer frame.
                                if(timerProgressFrame.getVisibility() == View.VISIBLE){
                                    timerProgressFrame.setVisibility(View.GONE);
                                }
                            }
                            // The decrement runs on every posted tick, whichever branch ran. It is
                            // copied into the rematch info and, for a challenge game with a
                            // request, into the challenge request, so those objects hold the
                            // seconds left for their next reader.
                            int timerCount = table.getCountDownTimerLeftSeconds() - 1;
                            table.setCountDownTimerLeftSeconds(timerCount);
                            if(table.getRematchInfo()!=null){
                                table.getRematchInfo().setTime(table.getCountDownTimerLeftSeconds());
                            }
                            if(table.isChallengeGame() && table.getChallengeRequest()!=null){
                                table.getChallengeRequest().setTime(table.getCountDownTimerLeftSeconds());
                            }
                        }
                    });
                }
                else if(actionID==9 &&table.isTourney()) {

                    // Tourney rejoin countdown, which showRejoinOptions starts at 20 seconds.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Once the value goes negative the frame hides. A player who has not
                            // sent a rejoin request leaves the table with its redirection and the
                            // footer hides; the Timer is cancelled either way. From 20 the counter
                            // shows 20 down to 0 over 21 ticks, and the 22nd tick leaves.
                            if (table.getCountDownTimerLeftSeconds() < 0) {
                                timerProgressFrame.setVisibility(View.GONE);
                                if (!table.isSentRejoinRequest()) {
                                    if(table.isTourney()) {
                                        leaveTableAndRedirect();
                                        hideResultFooter();
                                    }
                                }
                                table.getCountDownTimer().cancel();
                            } else {
                                // After the rejoin request is sent the counter stays hidden but
                                // keeps counting down, so the negative branch still cancels the
                                // Timer.
                                if (!table.isSentRejoinRequest()) {
                                    timerProgressFrame.setVisibility(View.VISIBLE);
                                    reMatchProgressBar.setVisibility(View.VISIBLE);
                                    reMatchProgressBar.setProgress(table.getCountDownTimerLeftSeconds());
                                    timerProgressCounter.setText(String.valueOf(table.getCountDownTimerLeftSeconds()));
                                } else {
                                    timerProgressFrame.setVisibility(View.GONE);
                                }
                            }
                            int timerCount = table.getCountDownTimerLeftSeconds() - 1;
                            table.setCountDownTimerLeftSeconds(timerCount);

                        }
                    });

                }
            }
        };
        table.setCountDownTimerTask(gameTableDisconnetTimerTask);
        // The first run comes after 1 ms, then one every 1000 ms. The branches that cancel read
        // the Timer back from the table, which holds it once this method finishes.
        timer.schedule(table.getCountDownTimerTask(), 1, 1000);
        table.setCountDownTimer(timer);
    }

    /**
     * The redirection is read before resetTableState changes the table, then the table is left
     * with code 200 and that redirection. A failure anywhere in the lookup chain is only printed.
     */
    public final void leaveTableAndRedirect(){
        try {
         GameConstants.Redirection redirection =   TableUtilKt.INSTANCE.getRedirection(table);
            TableUtil.getInstance().resetTableState(table);
            applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 200, redirection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared teardown for a finished or abandoned rematch. A failure is logged through RummyLogger
     * and does not reach the caller.
     */
    public final void clearRematchState(){
        try {
            TableUtil.getInstance().stopTableTimer(table);
            dismissResultFragment();
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Called from the constructor before any action is shown, so the footer starts hidden. If the
     * fragment returns no footer layout, the exception is printed and the field stays null, which
     * hideResultFooter tolerates.
     */
    public final void initResultFooter(){
        try {
            result_footer_parent = resultDialogFragment.getTableFooterLayout();
            result_footer_parent.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideResultFooter(){
        if(result_footer_parent!=null){
            result_footer_parent.setVisibility(View.GONE);
         }
    }

    /**
     * Dismisses the result dialog and the footer, then resets this table through IOChannelUtilsKt
     * with the Result connection type and false for every flag, so play continues on the same
     * table.
     */
    public void playAgainOnSameTable() {
        if (resultDialogFragment != null) {
            resultDialogFragment.dismiss();
        }
        hideResultFooter();
        IOChannelUtilsKt.resetTable(table, 0, GameConstants.ConnectionType.Result, false, false, false, false);
    }

    public ConstraintLayout getResultFooterParent() {
        return result_footer_parent;
    }

    /**
     * Routes a tap first by which button was hit, then by actionID. Any exception during the
     * handling is printed and the tap is otherwise dropped. For cash games, several yes paths
     * first ask PlayerRepository for a join restriction message; if there is one, it is shown and
     * the path stops before sending anything.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == yesButton) {
                if (actionID == 8) {
                    // On a rematch under action 8, a cash game with a join restriction also has
                    // its channel closed while the message is shown.
                    if(table.getGameDefStatus().isCashGame()) {
                        String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                        if(!TextUtils.isEmpty(msg)){
                            IOChannelUtilsKt.closeChannel(table);
                            baseGameFragment.showMessage(msg);
                            return;
                        }
                    }


                    // With a pass for this game, the player goes through a dialog instead of an
                    // immediate request: the challenge result dialog for challenge games, the
                    // rematch pass dialog otherwise. Without a pass, the rematch request is
                    // encoded for the table's game type and cash flag and sent at once.
                    if(GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(),PlayerRepository.getGamePasses())){
                        if(table.isChallengeGame()){
                            showChallengeResultDialog();
                        }else{
                            showRematchGamePassDialog();
                        }
                    }else{
                        GameEncoderInt encoder = (GameEncoderInt)EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());
                        String msg = encoder.encodeRematchRequest(table,table.isChallengeGame(),null);
                        MessageSendHandler.getInstance().sendToGameServer(table, msg);
                        // The two events differ only in label and code: Accept with 17 for
                        // challenge games, Yes with 16 otherwise.
                        if(table.isChallengeGame()){
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("Accept",17,table.getGameDefStatus(),null,null,"NA",null,null,null));
                        }else {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("Yes",16,table.getGameDefStatus(),null,null,"NA",null,null,null));
                        }
                        // After accepting, both buttons become invisible rather than gone, so the
                        // footer keeps its space. A negative countdown is lifted back to 0, so the
                        // next tick takes the 0 branch instead of the -1 teardown.
                        table.setRematchAccepted(true);
                        yesButton.setVisibility(View.INVISIBLE);
                        noButton.setVisibility(View.INVISIBLE);
                        if (table.getCountDownTimerLeftSeconds() < 0) {
                            table.setCountDownTimerLeftSeconds(0);
                        }
                        if(table.isChallengeGame()){
                            if (table.getCountDownTimerLeftSeconds() < 0) {
                                table.setCountDownTimerLeftSeconds(0);
                            }
                            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                            baseGameFragment.resetBoard();
                            baseGameFragment.resetScores(table, 0);
                            baseGameFragment.hideDialogs();
                            baseGameFragment.resetTimers();
                            // The id is saved before clearTable and set back afterwards, so the
                            // table has the same id after the clear whatever clearTable does to
                            // it.
                            String mTableId = table.getTableId();
                            TableUtil.getInstance().clearTable(true, table);
                            table.setTableId(mTableId);
                            // Dismisses the alert dialog that TableUtil holds under 4 for this
                            // table, if there is one.
                            GameAlertDialog challengeRequestDialog = TableUtil.getInstance().getAlertDialog(table, 4);
                            if (challengeRequestDialog != null) {
                                challengeRequestDialog.dismiss();
                            }

                        }

                    }
                } else if (actionID == 9) {
                    // Action 9 yes sends the rejoin request; sendRejoinRequest itself guards
                    // against a second send.
                    sendRejoinRequest();

                } else if(actionID==5){
                    // Action 5 yes: after the same cash restriction check, the footer moves to
                    // action 6 with the leave message, the table timer stops and the dialog held
                    // under 36 is dismissed.
                    if(table.getGameDefStatus().isCashGame()) {
                        String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                        if(!TextUtils.isEmpty(msg)){
                            IOChannelUtilsKt.closeChannel(table);
                            baseGameFragment.showMessage(msg);
                            return;
                        }
                    }
                    showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
                    TableUtil.getInstance().stopTableTimer(table);
                    GameAlertDialog rejoinRequestDialog = TableUtil.getInstance().getAlertDialog(table, 36);
                    if(rejoinRequestDialog!=null){
                        rejoinRequestDialog.dismiss();
                    }
                } else if(actionID==28){
                    // Action 28 yes (buy chips) stops the game, opens add cash through
                    // notifyGameEnd, then leaves with code 100 and no redirection before the
                    // footer hides.
                    BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                    baseGameFragment.stopGame();
                    notifyGameEnd();
                    baseGameFragment.leaveTable(table, 100, GameConstants.Redirection.None);
                    hideResultFooter();
                }
                else if(actionID==35){
                   // Action 35 yes (Update). With more than one open table, the stop, the update
                   // check and the leave are posted to the fragment's view, so they run after this
                   // click handler returns, while the footer hides at once. With one table they
                   // run at once: stop, leave, then the update check.
                   try {
                       BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                       if(applicationContainer.getGameTablesMap()!=null && applicationContainer.getGameTablesMap().size()>1){
                           baseGameFragment.getView().post(new Runnable() {
                               @Override
                               public void run() {
                                   baseGameFragment.stopGame();
                                   ConfigRummy.getInstance().getRummyCallbacks().checkForUpdate();
                                   baseGameFragment.leaveTable(table, 100, GameConstants.Redirection.None);
                               }
                           });
                       }else {
                           baseGameFragment.stopGame();
                           baseGameFragment.leaveTable(table, 100, GameConstants.Redirection.None);
                           ConfigRummy.getInstance().getRummyCallbacks().checkForUpdate();

                       }
                       hideResultFooter();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                } else if(actionID==23){
                    // Actions 23, 43 and 39 close the table instead of leaving it, redirecting to
                    // the game screen, the lobby, or the redirection TableUtilKt gives for the
                    // table. Actions 39 and 7 dismiss the result dialog first.
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                    hideResultFooter();
                }
                else if(actionID==43){
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
                    hideResultFooter();
                }else if(actionID == 39){
                    resultDialogFragment.dismiss();
                    hideResultFooter();
                    GameConstants.Redirection redirection =   TableUtilKt.INSTANCE.getRedirection(table);
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, redirection);

                }else if(actionID==7){
                    resultDialogFragment.dismiss();
                    hideResultFooter();
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                }
                else if(actionID==6){
                    if(table.getGameDefStatus().isCashGame()) {
                        String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                        if(!TextUtils.isEmpty(msg)){
                            baseGameFragment.showMessage(msg);
                            return;
                        }
                    }
                    // With a pass for this game, the game confirmation is shown. Selecting, with
                    // or without a pass, records the pass id and applied flag on the table and
                    // plays again on the same table; cancelling leaves to the game screen. The
                    // three dismiss callbacks do nothing.
                    if(GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(),PlayerRepository.getGamePasses())){
                        baseGameFragment.showGameConfirmation(LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus()), 1,"NA", null, new SelectedPlayPass() {
                            @Override
                            public void onPlayPassSelected(@Nullable JoinGameParam joinGameParam) {
                                table.setGamePassId(joinGameParam==null?null:joinGameParam.getGamePassId());
                                table.setGamePassApplied(joinGameParam!=null && joinGameParam.isGamePassApplied());
                                playAgainOnSameTable();
                            }

                            @Override
                            public void onCancel() {
                                resultDialogFragment.dismiss();
                                hideResultFooter();
                                applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                            }
                        }, new GameConfirmationDismissListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });

                        sendPlayNowClickEvent(table, "Result","NA");
                    }else {

                        // Without a pass, isJoinGame ends true when add cash must be shown
                        // instead: for cash games when join validation returns the addCash lock
                        // type, for other games when the balance is not sufficient.
                        GameDef gamedef = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());

                        boolean isJoinGame = false;
                        if(table.getGameDefStatus().isCashGame()){
                            GameDefValidations gameDefValidations = new GameDefValidations();
                            GameDefValidations.GameJoinValidationValue gameValidationResult = gameDefValidations.validateJoin(gamedef,1,null,PlayerRepository.getGamePasses());

                            isJoinGame = gameValidationResult.getLockType().equalsIgnoreCase("addCash");
                        }else {
                            isJoinGame = !LobbyUtils.getInstance().hasSufficientBalance(table);
                        }

                        if (isJoinGame) {
                            hideResultFooter();
                            applicationContainer.getGameActivityForTable(table).getGameFragment(table).showAddCash(table);
                        } else {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                    CTEncoder.getInstance().encodePlayNowConfirmation("play", 6,table.getGameDefStatus(),table.getGamePassId(),null,"NA",null,null,null));
                            // A pool game with no existing table for this game definition asks for
                            // confirmation through the dialog built under 51 and sends the event
                            // again on confirm; cancelling that dialog does nothing. Other games,
                            // and pool games that already have a table, play again at once.
                            if (TableUtil.getInstance().isPoolGame(table)) {
                                if (TableUtil.getInstance().findExistingTable(table, table.getGameDefStatus()) == null) {
                                    GameAlertDialog poolGameJoin = new GameAlertDialog(mContext, table, 51);
                                    poolGameJoin.setOnButtonClickListener(new GameAlertDialog.OnButtonClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                                    CTEncoder.getInstance().encodePlayNowConfirmation("play", 6,table.getGameDefStatus(),table.getGamePassId(),null,"NA",null,null,null));
                                            playAgainOnSameTable();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    poolGameJoin.show();
                                } else {
                                    playAgainOnSameTable();
                                }
                            } else {
                                playAgainOnSameTable();
                            }
                        }
                    }
                }else if(actionID == 93){
                    // Action 93 yes closes the table to the lobby before any add cash screen
                    // opens.
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
                    hideResultFooter();
                    // A live bonus with a code opens add cash with that bonus. A purchase amount
                    // that does not parse falls back to plain add cash, as does a missing bonus.
                    AddCashBonus message = PlayerRepository.INSTANCE.getAddCashBonus().getValue();
                    if(message!=null && !TextUtils.isEmpty(message.getBonusCode())){
                        try {
                            int cashbonusMsgId  = Integer.parseInt(message.getPurchaseAmount());
                            String description = message.getBonusCode();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCashWithBonus(mContext,cashbonusMsgId,description,"BuyChips");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(mContext,0,null);
                        }
                    }else{
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(mContext,0,null);
                    }

                }else if(actionID == 94){

                    // Action 94 yes (Cancel Redeem). With no redeem requests, an alert with the
                    // no-cancel text is shown. Otherwise the cancel requests dialog is built,
                    // stored on the container and displayed.
                    if(PlayerRepository.INSTANCE.getRedeemRequests().size() == 0){
                        GameAlertDialog noCancelRedeemDialog = new GameAlertDialog(mContext, table, 105, mContext.getResources().getString(R.string.no_cancel_redeems));
                        noCancelRedeemDialog.show();
                    } else {
                        RedeemCancelRequestsDialog redeemCancelRequestsDialog = new RedeemCancelRequestsDialog(mContext,"GameTableResult",table);
                        applicationContainer.setRedeemCancelRequestsDialog(redeemCancelRequestsDialog);
                        redeemCancelRequestsDialog.display();
                    }
                }

            } else if (v == noButton) {

                // No button. Action codes without a case fall through the switch and do nothing.
                switch (actionID) {

                    // Case 8 on a challenge game only sends the challenge reject. On other games
                    // the footer moves to play again (6), the countdown Timer and the table timers
                    // stop, and the game data is cleared.
                    case 8:
                        if(table.isChallengeGame()){
                            GameEncoderInt encoder = (GameEncoderInt)EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());
                            String msg = encoder.encodeChallengeReject(table);
                            MessageSendHandler.getInstance().sendToGameServer(table, msg);
                        }else {
                            GameSwitchUtil.INSTANCE.clearGameSwitch(table);
                            showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
                            table.getCountDownTimer().cancel();
                            table.getTimerController().stopTimers();
                            table.clearGameData();
                        }
                        break;

                    case 9:
                        endGameAsLost();
                        break;

                    // Cases 28, 35 and 6 leave the table with code 100: 28 with the table's own
                    // redirection, 35 and 6 to the game screen.
                    case 28:
                        GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, redirection);
                        hideResultFooter();
                        break;
                    case 35:
                        hideResultFooter();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                        break;
                    case 6:
                        hideResultFooter();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                        break;
                    // Case 94 (Add Cash) closes the table to the lobby and opens add cash with no
                    // source.
                    case 94:
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(mContext,0,null);
                        break;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits status into a description and a prize amount, then animates the prize pool view from
     * the amount it shows now to the parsed amount. If the amount can't be parsed it becomes 0;
     * any other failure is printed.
     */
    public void updateResultMessage(String status, boolean isAppliedStripEnabled) {
        try {
            // Update the stored message
            if (isAppliedStripEnabled) {
                messageToBeDisplayed = normalizeMessageNewlines(status);
            }

            float dialogScore = 0; // Default value in case the status doesn't contain a score
            String description = status;
            // Process the rupees amount
            try {
                String rupeesAmountsAsString = "";

                // Check if the string contains the rupees symbol
                if (status.contains("₹")) {
                    // Example: 'You won ₹150.50' splits into 'You won ' and '150.50', giving the
                    // description 'You won' and the amount 150.5. A status that ends in ₹ splits
                    // into one part, because split drops trailing empty strings, so the whole
                    // status stays as the description with no amount.
                    String[] parts = status.split("₹");
                    if (parts.length > 1) {
                        rupeesAmountsAsString = parts[1].replaceAll("[^\\d.]", "");
                        description = parts[0].trim();
                    }
                } else {
                    // Try to find pattern like "You win 1000"
                    Pattern pattern = Pattern.compile("(?i)win\\s+(\\d+(?:\\.\\d+)?)");
                    Matcher matcher = pattern.matcher(status);
                    if (matcher.find()) {
                        rupeesAmountsAsString = matcher.group(1);
                        description = status.substring(0, matcher.end());
                        description = description.replaceAll("\\d+(?:\\.\\d+)?", "").trim();
                    }
                }

                if (!rupeesAmountsAsString.isEmpty()) {
                    dialogScore = Float.parseFloat(rupeesAmountsAsString);
                }
            } catch (Exception e) {
                // A malformed number such as '1.2.3' makes parseFloat throw, so the amount falls
                // back to 0, which animatePrizePool then shows directly.
                dialogScore = 0;
            }

            // Update UI elements
            resultFooterDescription.setText(description);
            // Get current prize pool value
            String prizePoolStr = prizePoolTextView.getText().toString();
            float prizePoolScore = 0;
            // The current prize text, for example ' ₹1250.5!', keeps only digits and dots, giving
            // '1250.5'. Every dot after the first is dropped, so '1.2.3' becomes '1.23' and
            // parseFloat sees at most one dot.
            prizePoolStr = prizePoolStr.replaceAll("[^\\d.]", "");
            int firstDotIndex = prizePoolStr.indexOf(".");
            if (firstDotIndex != -1) {
                String beforeFirstDot = prizePoolStr.substring(0, firstDotIndex + 1);
                String afterFirstDot = prizePoolStr.substring(firstDotIndex + 1);
                afterFirstDot = afterFirstDot.replaceAll("\\.", "");
                prizePoolStr = beforeFirstDot + afterFirstDot;
            }
            try {
                if (!prizePoolStr.isEmpty()) {
                    prizePoolScore = Float.parseFloat(prizePoolStr);
                }
            } catch (Exception e) {
                // keep 0 when the current text is not a number
            }

            // Animate prize pool if applicable
            animatePrizePool(prizePoolScore, dialogScore, table.getGameDefStatus().isCashGame());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out the footer for actionID once showResultAction has bound the views; each branch sets
     * its own visibility and texts. A code with no branch, or action 8 without a positive rematch
     * time, leaves the footer's visibility as it was. An exception is printed and skips the rest
     * of that call's layout.
     */
    public final void updateFooterForAction() {
        try {
            // Action 9 shows the message through updateResultMessage, which splits off the prize
            // amount and animates the prize pool; other actions show the message unchanged. The
            // false flag keeps messageToBeDisplayed as it is.
            if(actionID!= 9) {
                resultFooterDescription.setText(messageToBeDisplayed);
            }else{
                updateResultMessage(messageToBeDisplayed, false);
            }
            // Rematch footer. The counter and the bar's max both start from the rematch info time,
            // so with 10 seconds the bar starts full and the counter at 10. The fragment is told
            // the rematch started before the countdown begins.
            if (actionID == 8 && table.getRematchInfo() != null && table.getRematchInfo().getTime() > 0) {
                baseGameFragment.onRematchStarted(table);
                result_footer_parent.setVisibility(View.VISIBLE);
                table.setCountDownTimerLeftSeconds(table.getRematchInfo().getTime());
                reMatchProgressBar.setMax(table.getRematchInfo().getTime());
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);
                startRematchCountdown();
                // A pass for this game shows the PlayPass Available strip and aligns the
                // description to the start beside it.
                if(GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(),PlayerRepository.getGamePasses())) {
                    gamePassStripLL.setVisibility(View.VISIBLE);
                    tv_play_pass.setText("PlayPass Available");
                    gampePassStripAddon.setVisibility(View.VISIBLE);
                    resultFooterDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }

            } else {
                if (actionID == 9) {

                    // Tourney rejoin always uses the footer with its own countdown. Other games
                    // use the footer only when it is already visible. Otherwise an existing rejoin
                    // dialog is refreshed, or a new one is shown through the Communication
                    // FragmentManager; its close callback falls back to the footer options.
                    if (table.isTourney()) {
                        showRejoinOptions();
                    } else {
                        if(result_footer_parent.getVisibility() == View.VISIBLE){
                            showRejoinOptions();
                        }else {
                        if(TableUtil.getInstance().getRejoinDialog(table)!=null){
                            TableUtil.getInstance().getRejoinDialog(table).populateContent();
                        }
                          else {
                            RejoinDialogFragment dialogFragment =   new RejoinDialogFragment(mContext, table, new OnButtonClickListener() {

                                  @Override
                                  public void onRejoin() {
                                      sendRejoinRequest();
                                  }

                                  @Override
                                  public void onDecline() {
                                      endGameAsLost();
                                  }

                                  @Override
                                  public void onClose() {
                                      showRejoinOptions();
                                  }
                              });
                            dialogFragment.show(communication.getFragmentManager(),"RejoinDialogFragment");
                            }
                        }
                    }

                } else if (actionID == 5) {

                    // Action 5 shows a single OK button and stops the table timer.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    TableUtil.getInstance().stopTableTimer(table);
                    noButton.setVisibility(View.GONE);
                    yesButton.setText(StringConstants.OK);
                    yesButton.setVisibility(View.VISIBLE);

                } else if (actionID == 28) {
                    // Action 28 on a cash, non-tourney table that is eligible for upsell, has a
                    // pass for its game and validates to the lobby success lock type switches to
                    // play again (action 6) instead. Every other case shows the buy chips footer.
                    // The return ends this call after the nested showResultAction has built the
                    // action 6 footer; the outer showResultAction then applies fonts and styling
                    // again.
                    if(table.getGameDefStatus().isCashGame() && !table.isTourney()){
                        if(TableUtil.getInstance().isUpsellEligible(table)) {
                            GameDef gamedef = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());
                            if(GamePassUtils.INSTANCE.hasPassForGame(gamedef.getId(), PlayerRepository.getGamePasses())){
                                GameDefValidations gameDefValidations = new GameDefValidations();
                                GameDefValidations.GameJoinValidationValue gameValidationResult = gameDefValidations.validateJoin(gamedef,1,null,PlayerRepository.getGamePasses());
                                if(gameValidationResult.getLockType().equalsIgnoreCase(GameDefValidations.GameJoinValidationValue.lobbySuccess.getLockType())){
                                    showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
                                    return;
                                }
                            }
                            showBuyChipsFooter();
                        }else{
                            showBuyChipsFooter();
                        }
                    }else{
                        showBuyChipsFooter();
                    }
                } else if (actionID == 35) {

                    // Action 35 offers Update and Later, which onClick handles as yes and no.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    yesButton.setVisibility(View.VISIBLE);
                    yesButton.setText("Update");
                    noButton.setVisibility(View.VISIBLE);
                    noButton.setText("Later");


                } else if (actionID == 23) {

                    // Action 23 shows a single OK button. For tourney tables, the tourney end
                    // event goes to both the event sender and the rummy callbacks' trackEvent, and
                    // the table timer stops.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.GONE);
                    yesButton.setText(StringConstants.OK);


                    if (!messageToBeDisplayed.equalsIgnoreCase(StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_MSG))
                            && messageToBeDisplayed.equalsIgnoreCase(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ELIMINATED_MAX_ALLOWED_MSG))) {
                        yesButton.setText(StringConstants.OK);
                    }


                    if (table.isTourney()) {
                        CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().encodeTourneyEnd(table));
                        ConfigRummy.getInstance().getRummyCallbacks().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().encodeTourneyEnd(table));
                    }

                    TableUtil.getInstance().stopTableTimer(table);

                } else if (actionID == 43) {

                    // Action 43 replaces the description with one of two eliminated messages: the
                    // pool tourney text when the message already equals it, the status text
                    // otherwise.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    yesButton.setText(StringConstants.OK);
                    noButton.setVisibility(View.GONE);

                    if (messageToBeDisplayed.equalsIgnoreCase(StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG))) {
                        resultFooterDescription.setText(StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG));
                    } else {
                        resultFooterDescription.setText(StringManager.getInstance().getGameStrings().get(GameStrings.STATUS_ELIMINATED_HHY_MSG));
                    }

                    if (table.isTourney()) {
                        CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().encodeTourneyEnd(table));
                        ConfigRummy.getInstance().getRummyCallbacks().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().encodeTourneyEnd(table));
                    }
                } else if (actionID == 39) {
                    // Actions 39 and 7 show a single OK button; their taps dismiss the result
                    // dialog and then close or leave the table.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    yesButton.setText(StringConstants.OK);
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.GONE);

                } else if (actionID == 7) {

                    result_footer_parent.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.GONE);
                    yesButton.setText(StringConstants.OK);
                    yesButton.setVisibility(View.VISIBLE);

                } else if (actionID == 6) {
                    // Play again footer. clearRematchState stops the table timer and dismisses the
                    // result dialog TableUtil holds, then Yes and No show with the timer, the
                    // prize pool and the chips icon hidden. Without a pass, a pool table also
                    // drops its pass id and applied flag, so the next game starts without them.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    clearRematchState();
                    noButton.setVisibility(View.VISIBLE);
                    yesButton.setVisibility(View.VISIBLE);
                    yesButton.setText("Yes");
                    noButton.setText("No");
                    timerProgressFrame.setVisibility(View.GONE);
                    prizePoolTextView.setVisibility(View.GONE);
                    chipsImageView.setVisibility(View.GONE);
                    if(GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(),PlayerRepository.getGamePasses())) {
                        gamePassStripLL.setVisibility(View.VISIBLE);
                        tv_play_pass.setText("PlayPass Available");
                        gampePassStripAddon.setVisibility(View.VISIBLE);
                        resultFooterDescription.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                    }else{
                        if(TableUtil.getInstance().isPoolGame(table)) {
                            table.setGamePassApplied(false);
                            table.setGamePassId(null);
                        }
                    }

                }
                else if (actionID == 70) {
                    // Action 70 shows the footer with only its description: both buttons invisible
                    // and no timer.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.INVISIBLE);
                    yesButton.setVisibility(View.INVISIBLE);
                    timerProgressFrame.setVisibility(View.GONE);
                }
                else if (actionID == 87) {
                    try {
                        // Action 87 shows the applied-pass strip only when getGamePassAmount is
                        // above 0. The amount is written with String.valueOf(double), so 40
                        // becomes '40.0', and the first amount length plus one characters, 5 here,
                        // are recolored. If the description is shorter than that, setSpan throws
                        // and the catch hides the footer, as an amount of 0 does.
                        double gamePassAmount = getGamePassAmount(table);
                        if(gamePassAmount>0){
                            result_footer_parent.setVisibility(View.VISIBLE);
                            noButton.setVisibility(View.GONE);
                            yesButton.setVisibility(View.GONE);
                            timerProgressFrame.setVisibility(View.GONE);
                            gamePassStripLL.setVisibility(View.VISIBLE);
                            tv_play_pass.setText("PlayPass Applied");
                            gampePassStripAddon.setVisibility(View.VISIBLE);
                            String amount = String.valueOf(gamePassAmount);
                            String description  = messageToBeDisplayed.replace("<AMOUNT>",amount);
                            SpannableString spannableString = new SpannableString(description);
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.whitecolor)), 0, description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, description.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, amount.length()+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cfs_player_color)), 0, amount.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            resultFooterDescription.setText(spannableString);
                        }
                        else{
                            result_footer_parent.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result_footer_parent.setVisibility(View.GONE);
                    }

                }else if(actionID == 93){
                    // Action 93 offers only Add Cash and swaps the strip's prefix image for the
                    // bonus info one.
                    result_footer_parent.setVisibility(View.VISIBLE);

                    noButton.setVisibility(View.GONE);
                    yesButton.setVisibility(View.VISIBLE);
                    yesButton.setText("Add Cash");
                    timerProgressFrame.setVisibility(View.GONE);
                    prefixImage.setImageResource(R.drawable.bonus_info_suffix);
                    // The bonus strip shows only when a bonus with a code is live. Its percentage
                    // message takes the strip text, with its own color and size.
                    AddCashBonus addCashBonusLiveDeta = PlayerRepository.INSTANCE.getAddCashBonus().getValue();
                    if(addCashBonusLiveDeta!=null && !TextUtils.isEmpty(addCashBonusLiveDeta.getBonusCode())){
                        gampePassStripAddon.setVisibility(View.VISIBLE);
                        gamePassStripLL.setVisibility(View.VISIBLE);
                        tv_play_pass.setText(addCashBonusLiveDeta.getBonusPercentageMessage());
                        tv_play_pass.setTextColor(mContext.getResources().getColor(R.color.pending_app_color));
                        tv_play_pass.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.bonus_text_size));
                    }

                }

                else if (actionID == 94) {
                    // Action 94 puts Cancel Redeem on yes and Add Cash on no, and hides the pass
                    // strip.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.VISIBLE);
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setText("Add Cash");
                    yesButton.setText("Cancel Redeem");
                    gamePassStripLL.setVisibility(View.GONE);

                }else if(actionID == 108){
                    // Action 108 replaces the usual buttons with an inflated two-game view.
                    // pair.first goes on play_with_higher_pool and pair.second on play_again_pool,
                    // each entry fee truncated to whole rupees, so 12.5 shows 'Entry ₹12'. A
                    // missing pair hides the footer before the view is added.
                    result_footer_parent.setVisibility(View.VISIBLE);

                    gamePassStripLL.setVisibility(View.GONE);
                    gampePassStripAddon.setVisibility(View.GONE);
                    yesButton.setVisibility(View.GONE);
                    noButton.setVisibility(View.GONE);

                    timerProgressFrame.setVisibility(View.GONE);
                    ab_testing_container.setVisibility(View.VISIBLE);
                    @SuppressLint("InflateParams") View ab_view = resultDialogFragment.getInflater().inflate(R.layout.start_new_game_with_playpass,null);
                    Button play_with_higher_pool = ab_view.findViewById(R.id.declaration_tips);
                    Button play_again_pool = ab_view.findViewById(R.id.play_again);
                    Button same = ab_view.findViewById(R.id.playpass_view_2);
                    Button higher = ab_view.findViewById(R.id.playpass_view);
                    ConstraintLayout gp_container_parent = ab_view.findViewById(R.id.gamepass_container_parent);
                    Pair pair = table.getAbTestingNextGamePair();
                    if(pair==null){
                        result_footer_parent.setVisibility(View.GONE);
                        return;
                    }
                    play_with_higher_pool.setText("Entry ₹"+(int)((GameDef)pair.first).getEntryFee());
                    play_again_pool.setText("Entry  ₹"+(int)((GameDef)pair.second).getEntryFee());

                    boolean isHigherEntryPassEnabled = GamePassUtils.INSTANCE.hasPassForGame(((GameDef)pair.first).getId(), PlayerRepository.getGamePasses());
                    boolean isLowerEntryPassEnabled = GamePassUtils.INSTANCE.hasPassForGame(((GameDef)pair.second).getId(), PlayerRepository.getGamePasses());
                    GameDef higherEntryGameDef = ((GameDef)pair.first);
                    GameDef lowerEntryGameDef =  ((GameDef)pair.second);
                    // When both games have a pass, neither has one, or both sides are the same
                    // game, the per-button labels hide and the shared strip shows, unless neither
                    // has a pass, which hides the strip too. When exactly one side has a pass,
                    // both buttons get the _100sdp width and only that side's label shows: same
                    // when pair.first has it, higher when pair.second has it.
                    if((isHigherEntryPassEnabled && isLowerEntryPassEnabled) || (!isHigherEntryPassEnabled && !isLowerEntryPassEnabled) || higherEntryGameDef.getId() == lowerEntryGameDef.getId()){
                        same.setVisibility(View.GONE);
                        higher.setVisibility(View.GONE);
                        gamePassStripLL.setVisibility(View.VISIBLE);
                        gampePassStripAddon.setVisibility(View.VISIBLE);
                        if(!isHigherEntryPassEnabled && !isLowerEntryPassEnabled) {
                            gamePassStripLL.setVisibility(View.GONE);
                            gampePassStripAddon.setVisibility(View.GONE);
                        }

                    }else{
                        if(isHigherEntryPassEnabled){
                            setButtonWidth(play_with_higher_pool,R.dimen._100sdp);
                            setButtonWidth(play_again_pool,R.dimen._100sdp);
                            same.setVisibility(View.VISIBLE);
                            higher.setVisibility(View.GONE);
                            same.setText("PlayPass available");

                        }else{
                            setButtonWidth(play_with_higher_pool,R.dimen._100sdp);
                            setButtonWidth(play_again_pool,R.dimen._100sdp);
                            same.setVisibility(View.GONE);
                            higher.setVisibility(View.VISIBLE);
                            higher.setText("PlayPass available");
                        }
                    }


                    // Fonts and label sizes are set before the view is added to the container; its
                    // backgrounds, colors and constraints change after.
                    CustomFontUtils.getInstance().applyFont(mContext,play_with_higher_pool,3);
                    CustomFontUtils.getInstance().applyFont(mContext,play_again_pool,3);
                    CustomFontUtils.getInstance().applyFont(mContext,same,3);
                    CustomFontUtils.getInstance().applyFont(mContext,higher,3);
                    same.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.playpass_available_text_size));
                    higher.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.playpass_available_text_size));

                    ab_testing_container.addView(ab_view);

                    play_with_higher_pool.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.generic_button_2_bg, mContext.getTheme()));
                    play_with_higher_pool.setTextColor(ContextCompat.getColor(mContext, R.color.generic_button_2_bg));
                    play_again_pool.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.generic_yes_button_selector, mContext.getTheme()));
                    play_again_pool.setTextColor(ContextCompat.getColor(mContext, R.color.result_window_yes_button_text_color));
                    // When both sides are the same game, the second button hides and the first
                    // takes the primary style. Its baseline constraint, if any, is cleared before
                    // its top and bottom margins are set.
                    if (((GameDef)pair.first).getId() == ((GameDef)pair.second).getId()) {
                        play_again_pool.setVisibility(View.GONE);

                        play_with_higher_pool.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.generic_yes_button_selector, mContext.getTheme()));
                        play_with_higher_pool.setTextColor(ContextCompat.getColor(mContext, R.color.result_window_yes_button_text_color));

                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(gp_container_parent);
                        if (constraintSet.getConstraint(play_with_higher_pool.getId()).layout.baselineToBaseline != -1) {
                            constraintSet.clear(play_with_higher_pool.getId(), ConstraintSet.BASELINE);
                        }
                        constraintSet.applyTo(gp_container_parent);
                        int buttonTopMargin = mContext.getResources().getDimensionPixelSize(R.dimen.game_alert_rl_margin_bottom);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)play_with_higher_pool.getLayoutParams();
                        layoutParams.setMargins(0,buttonTopMargin,0,buttonTopMargin);
                        play_with_higher_pool.setLayoutParams(layoutParams);
                    }

                    // The margin step is skipped only when exactly one side has a pass and both
                    // sides have the same id.
                    if((isHigherEntryPassEnabled && isLowerEntryPassEnabled) || (!isHigherEntryPassEnabled && !isLowerEntryPassEnabled) || higherEntryGameDef.getId() != lowerEntryGameDef.getId()){
                        int buttonTopMargin = mContext.getResources().getDimensionPixelSize(R.dimen.game_alert_rl_margin_bottom);
                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)play_again_pool.getLayoutParams();
                        layoutParams.topMargin  = buttonTopMargin;
                        layoutParams.bottomMargin = buttonTopMargin;
                        play_again_pool.setLayoutParams(layoutParams);
                    }

                    // Each handler disables both buttons and re-enables them 500 ms later.
                    play_again_pool.setOnClickListener(v-> onUpsellHigherClick(pair,((GameDef) pair.second),play_again_pool,play_with_higher_pool,v));
                    play_with_higher_pool.setOnClickListener(v-> onUpsellSameClick(pair,((GameDef) pair.first),play_again_pool,play_with_higher_pool,v));

                } else if (actionID == 109){

                    // Action 109. The inflated view offers Add Cash, an or label and a Play pool
                    // button. The description is pinned to the start and bottom of the footer, and
                    // the add cash button is chained to the or label and then to the pool button.
                    result_footer_parent.setVisibility(View.VISIBLE);
                    ab_testing_container.setVisibility(View.VISIBLE);
                    @SuppressLint("InflateParams") View ab_view = resultDialogFragment.getInflater().inflate(R.layout.start_new_game_with_playpass,null);
                    Button ad_cash_button = ab_view.findViewById(R.id.declaration_tips);
                    Button cancel_redeem = ab_view.findViewById(R.id.play_again);
                    Button play_pass_button = ab_view.findViewById(R.id.playpass_view);
                    TextView or_textview = ab_view.findViewById(R.id.or_textview);
                    ConstraintLayout gp_container_parent = ab_view.findViewById(R.id.gamepass_container_parent);
                    or_textview.setVisibility(View.VISIBLE);
                    ad_cash_button.setText("Add Cash");
                    ad_cash_button.setBackgroundResource(R.drawable.result_footer_no_btn_bg);
                    ad_cash_button.setTextColor(ContextCompat.getColor(mContext,R.color.whitecolor));

                    CustomFontUtils.getInstance().applyFont(mContext,ad_cash_button,3);
                    CustomFontUtils.getInstance().applyFont(mContext,cancel_redeem,3);
                    CustomFontUtils.getInstance().applyFont(mContext,play_pass_button,3);
                    CustomFontUtils.getInstance().applyFont(mContext,or_textview,3);

                    ab_testing_container.addView(ab_view);

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(resultFooterParent);
                    constraintSet.connect(resultFooterDescription.getId(), ConstraintSet.START, resultFooterParent.getId(), ConstraintSet.START);
                    constraintSet.connect(resultFooterDescription.getId(), ConstraintSet.BOTTOM, resultFooterParent.getId(), ConstraintSet.BOTTOM);
                    constraintSet.applyTo(resultFooterParent);

                    ConstraintSet constraintSet1 = new ConstraintSet();
                    constraintSet1.clone(gp_container_parent);
                    constraintSet1.connect(ad_cash_button.getId(), ConstraintSet.END,or_textview.getId(),ConstraintSet.START);
                    constraintSet1.connect(or_textview.getId(), ConstraintSet.END,cancel_redeem.getId(),ConstraintSet.START);
                    constraintSet1.applyTo(gp_container_parent);
                    ad_cash_button.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.generic_button_2_bg, mContext.getTheme()));
                    ad_cash_button.setTextColor(ContextCompat.getColor(mContext, R.color.generic_button_2_bg));
                    cancel_redeem.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.generic_yes_button_selector, mContext.getTheme()));
                    cancel_redeem.setTextColor(ContextCompat.getColor(mContext, R.color.result_window_yes_button_text_color));
                    play_pass_button.setTextColor(ContextCompat.getColor(mContext, R.color.split_play_pass_text_color));
                    play_pass_button.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.split_play_pass_bg, mContext.getTheme()));
                    gamePassStripLL.setVisibility(View.GONE);
                    gampePassStripAddon.setVisibility(View.GONE);
                    yesButton.setVisibility(View.GONE);
                    noButton.setVisibility(View.GONE);

                    timerProgressFrame.setVisibility(View.GONE);

                    ad_cash_button.setOnClickListener(v-> onGoToLobbyClick(ad_cash_button, cancel_redeem, v));
                    // The pool button gets its text, pass label and click handler only when the
                    // pair and its second game exist. Otherwise it keeps the layout's text and
                    // gets no click handler here.
                    Pair gameDefPair = table.getAbTestingNextGamePair();
                    if(gameDefPair!=null) {
                        if (gameDefPair.second != null) {
                            GameDef gameDef = ((GameDef) table.getAbTestingNextGamePair().second);
                            cancel_redeem.setText("Play ₹" + (int) gameDef.getEntryFee() + " Pool");
                            play_pass_button.setVisibility(View.VISIBLE);
                            GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
                            if (GamePassUtils.INSTANCE.hasPassForGame(gameDefStatus.getGameDefId(), PlayerRepository.getGamePasses())) {
                                play_pass_button.setText("PlayPass Available");
                            } else {
                                play_pass_button.setText("Recommended");
                            }

                            cancel_redeem.setOnClickListener(v-> onInsufficientBalanceClick(gameDef,gameDefStatus,ad_cash_button,cancel_redeem,v));
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With more than one open table, yes reads Ok and no hides; onClick still treats yes under
     * action 28 as stop, add cash and leave. When this runs inside showResultAction,
     * applyFooterStyling later replaces the background set here.
     */
    public void showBuyChipsFooter(){
        result_footer_parent.setVisibility(View.VISIBLE);
        noButton.setVisibility(View.VISIBLE);
        yesButton.setVisibility(View.VISIBLE);
        yesButton.setBackgroundResource(R.drawable.discardbtn_new_selector);
        CustomFontUtils.getInstance().applyFont(mContext,yesButton,2);
        yesButton.setText(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
        noButton.setText("Go To Lobby");
        if(applicationContainer.getGameTablesMap()!=null && applicationContainer.getGameTablesMap().size() >1){
            yesButton.setText("Ok");
            noButton.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the won text (cash or play variant) or the lost text, with the opponent name filled
     * into <OPPONENTPLAYERNAME>. Only for a challenge game with a pending request, it dismisses
     * any showing dialog under 8 and shows a new one with that text. Failures go to DisplayUtils
     * with the application context.
     */
    public final void showChallengeResultDialog() {
        try {
            String challengeMsg="";
                if (table.isCurrentPlayerWinner()) {
                    if (table.getGameDefStatus().isCashGame()) {
                        challengeMsg = StringManager.getInstance().getGameStrings().get(GameStrings.CHALLENGE_REQUEST_GAME_WON_MSG).replace("<OPPONENTPLAYERNAME>", table.getOpponentChallengePlayerName());
                    } else {
                        challengeMsg = StringManager.getInstance().getGameStrings().get(GameStrings.CHALLENGE_REQUEST_GAME_WON_MSG_PLAY).replace("<OPPONENTPLAYERNAME>", table.getOpponentChallengePlayerName());
                    }
                } else {
                    challengeMsg = StringManager.getInstance().getGameStrings().get(GameStrings.CHALLENGE_REQUEST_GAME_LOST_MSG).replace("<OPPONENTPLAYERNAME>", table.getOpponentChallengePlayerName());
                }
                if (table.isChallengeGame() && table.getChallengeRequest() != null) {

                    GameAlertDialog sameGameAlertDialog = TableUtil.getInstance().getAlertDialog(table, 8);
                    if (sameGameAlertDialog != null && sameGameAlertDialog.isShowing()) {
                        sameGameAlertDialog.dismiss();
                    }

                    GameAlertDialog challengeResultDialog = new GameAlertDialog(baseGameFragment.requireContext(), table, 8, challengeMsg);
                    challengeResultDialog.setMessageText(challengeMsg);
                    challengeResultDialog.show();

                }

        } catch (Exception e) {
            DisplayUtils.getInstance().handleException(ClientApplication.getAppContext(), e);
        }
    }
    /**
     * Replaces any showing dialog under 92 with a new one carrying the rematch pass text; the
     * action 8 yes tap uses it when the player has a pass.
     */
    public final void showRematchGamePassDialog(){
        try {
            GameAlertDialog rematchgame = TableUtil.getInstance().getAlertDialog(table, 92);
            if (rematchgame != null && rematchgame.isShowing()) {
                rematchgame.dismiss();
            }
            String description = StringManager.getInstance().getGameStrings().get(GameStrings.REQUEST_REMATCH_GAMEPASS);
            GameAlertDialog challengeResultDialog = new GameAlertDialog(baseGameFragment.requireContext(), table, 92, description);
            challengeResultDialog.setMessageText(description);
            challengeResultDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Whole values print with no decimals, others with at most two: 150.0 gives '150', 150.5 gives
     * '150.5', 150.456 gives '150.46'. The patterns have no grouping, so 12345 prints '12345'.
     */
    public final String formatPrizeAmount(float amount) {
        int nearestInt = (int) amount;
        if (amount == nearestInt) {
           return new DecimalFormat("####").format(nearestInt);
        } else {
           return  new DecimalFormat("####.##").format(amount);
        }
    }

    /**
     * A start of 0, or a start equal to the end, sets the text at once, so a first amount never
     * counts up from 0. Otherwise the value counts from start to end over 1000 ms. A scale pulse,
     * 1.0 to 1.2 and back over 300 ms, starts after 900 ms and ends 200 ms after the count.
     */
    public final void animatePrizePool(float startScore, float endScore, boolean isCashGame) {
        try {
            cancelPrizeAnimator();
            prizePoolTextView.setVisibility(View.VISIBLE);
            if (startScore == 0 || startScore == endScore) {
                setPrizePoolText(endScore, isCashGame);
                return;
            }

            currentAnimator = ValueAnimator.ofFloat(startScore, endScore);
            currentAnimator.setDuration(1000);
            currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float animatedValue = (float) animation.getAnimatedValue();
                        setPrizePoolText(animatedValue, isCashGame);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Both listeners clear the field, so cancelPrizeAnimator and the next call see no
            // running count.
            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    currentAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    currentAnimator = null;
                }
            });
            currentAnimator.start();

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(prizePoolTextView, View.SCALE_X, 1.0f, 1.2f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(prizePoolTextView, View.SCALE_Y, 1.0f, 1.2f, 1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(300);
            animatorSet.setStartDelay(900);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cash amounts read like ' ₹150!'. Other amounts read ' 150' in white, with the chips icon
     * shown beside them.
     */
    public final void setPrizePoolText(float score, boolean isCashGame) {
        String text = "";
        if (isCashGame) {
            text = " ₹" + formatPrizeAmount(score)+"!";
        } else {
            text =  " " + formatPrizeAmount(score);
            prizePoolTextView.setVisibility(View.VISIBLE);
            prizePoolTextView.setTextColor(Color.WHITE);
            chipsImageView.setVisibility(View.VISIBLE);
        }
        prizePoolTextView.setText(text);
    }

    /**
     * Only a running animator is cancelled, and its cancel listener also clears the field.
     */
    public final void cancelPrizeAnimator() {
        if (currentAnimator != null && currentAnimator.isRunning()) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }


    /**
     * Resets the table's request flag so sendRejoinRequest will send again. Tourney tables run
     * their own 20-second countdown here. Other tables label yes with the rejoin prize pool, in
     * rupees or chips, and set the bar's max to the rejoin timer; the progress then comes from
     * updateRejoinTimer.
     */
    public final void showRejoinOptions() {
        result_footer_parent.setVisibility(View.VISIBLE);
        table.setRequest(false);
        yesButton.setVisibility(View.VISIBLE);
        noButton.setVisibility(View.VISIBLE);
        if(table.isTourney()){
            table.setCountDownTimerLeftSeconds(20);
            reMatchProgressBar.setMax(20);
            startRematchCountdown();
        }else {
            if(table.getGameDefStatus().isCashGame()) {
                yesButton.setText("Rejoin with ₹"+ table.getPrizePoolRejoin());
            }else {
                yesButton.setText("Rejoin with " + table.getPrizePoolRejoin() + " chips");
            }
            reMatchProgressBar.setMax(table.getRejoinTimer());
        }

    }

    /**
     * Gets the dialog to dismiss from TableUtil for this table, not from the field set in the
     * constructor.
     */
    public final void dismissResultFragment(){
    ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialog(table);
    if(resultDialogFragment!=null){
      resultDialogFragment.dismiss();
     }
    }

    /**
     * Declining a rejoin. Tourney tables hide the footer and leave with the table's redirection.
     * Other tables send a leave message, stop the timers, clear the game data, report a lost end
     * to GameSwitchUtil, refresh the result list when there is a result dialog, and move the
     * footer to play again (6).
     */
    public final void endGameAsLost() {

        if (table.isTourney()) {
            hideResultFooter();
            GameConstants.Redirection goToAfterError =   TableUtilKt.INSTANCE.getRedirection(table);
            applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, goToAfterError);
        } else {
            GameEncoderInt encoder = (GameEncoderInt)EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());

            String msg = encoder.encodeLeaveTable(table);
            MessageSendHandler.getInstance().sendToGameServer(table, msg);
            table.getTimerController().stopTimers();
            table.clearGameData();
            GameSwitchUtil.INSTANCE.onGameEnd(table, new GameSwitchSource.GSSEndLost());
            if(resultDialogFragment!=null) {
                TableUtil.getInstance().updateResultState(table);
                resultDialogFragment.notifyAdapterChanged(table);
            }
            showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
        }
    }

    /**
     * isRequest becomes true only after a successful send, so a failed send can be retried after a
     * later tap. The toast, the sent flag and the cleared status message happen either way. The
     * footer hides and both buttons become unclickable before the send.
     */
    public final void sendRejoinRequest(){
        if(table.isRequest()==false) {
            hideResultFooter();
            yesButton.setClickable(false);
            noButton.setClickable(false);
            GameEncoderInt encoder = (GameEncoderInt)EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());
            String url = encoder.encodeRejoinRequest(table);
            boolean isRequestSent =  MessageSendHandler.getInstance().sendToGameServer(table, url);
            if(isRequestSent){
                table.setRequest(true);
            }
            TableUtil.getInstance().showToast(mContext,StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_REJOIN_REQUEST));
            table.setSentRejoinRequest(true);
            table.setStatusMessage("");
            if(!table.isTourney()) {
                CTEventSender.getInstance().sendEvent("Rummy_c_pool_rejoin_confirmation", CTEncoder.getInstance().encodePoolRejoinConfirmation(table));
            }
        }else {
            CommonMethods.log("GameAlertDialog Not sending rejoin request as the table request is false "+ table.isRequest());
        }
    }

    /**
     * Entry point for every footer action. The code, game type and normalized message are stored
     * before the guard, so a -1 code still replaces them. The views are read again from the
     * fragment on each call and reset to invisible and clickable with the strips hidden; only then
     * does updateFooterForAction shape them. Fonts and applyFooterStyling come last, so their
     * backgrounds and colors replace any a branch set.
     */
    public void showResultAction(int actionID, String status) {
        this.actionID = actionID;
        gameType = table.getGameType();
        this.messageToBeDisplayed = normalizeMessageNewlines(status);
        if (this.actionID == -1 || table == null || resultDialogFragment == null || status == null) {
            return;
        }
        yesButton = resultDialogFragment.getYesButton();
        noButton = resultDialogFragment.getNoButton();
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        yesButton.setVisibility(View.INVISIBLE);
        noButton.setVisibility(View.INVISIBLE);
        // Clicks are turned on again here because sendRejoinRequest turns them off.
        yesButton.setClickable(true);
        noButton.setClickable(true);
        resultFooterDescription = resultDialogFragment.getFooterStatusDescView();
        result_footer_parent = resultDialogFragment.getTableFooterLayout();
        prizePoolTextView = result_footer_parent.findViewById(R.id.tv_footer_status_desc_prize_pool);
        chipsImageView = result_footer_parent.findViewById(R.id.practiceChip_drawable_footer);
        timerProgressFrame = resultDialogFragment.getTimerProgressFrame();
        timerProgressFrame.setVisibility(View.GONE);
        timerProgressCounter = resultDialogFragment.getTimerValueView();
        tv_play_pass = resultDialogFragment.getPlayPassButton();
        reMatchProgressBar = resultDialogFragment.getProgressBar();
        gamePassStripLL = resultDialogFragment.getGamePassStrip();
        gampePassStripAddon = resultDialogFragment.getGamePassStripAddon();
        prefixImage = resultDialogFragment.getPrefixImage();
        gampePassStripAddon.setVisibility(View.GONE);
        gamePassStripLL.setVisibility(View.GONE);
        ab_testing_container = resultDialogFragment.getAbTestingLayout();
        ab_testing_container.setVisibility(View.GONE);
        resultFooterParent = resultDialogFragment.getFooterLayoutView();
        updateFooterForAction();
        FontHelper.INSTANCE.applyFont(yesButton,2);
        FontHelper.INSTANCE.applyFont(noButton,2);
        FontHelper.INSTANCE.applyFont(timerProgressCounter,2);
        FontHelper.INSTANCE.applyFont(resultFooterDescription,2);
        FontHelper.INSTANCE.applyFont(tv_play_pass,3);
        applyFooterStyling();
    }

    /**
     * Sets the shared look: footer border, yes and no backgrounds, yes text and counter colors,
     * and the circular progress drawable.
     */
    public final void applyFooterStyling() {
        result_footer_parent.setBackgroundResource(R.drawable.result_confirmation_footer_border);
        yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
        yesButton.setTextColor(ContextCompat.getColor(mContext, R.color.result_window_yes_button_text_color));
        noButton.setBackgroundResource(R.drawable.result_footer_no_btn_bg);
        timerProgressCounter.setTextColor(ContextCompat.getColor(mContext, R.color.result_window_status_text_color));
        reMatchProgressBar.setProgressDrawable(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.circ_prog_bar,mContext.getTheme()));
    }


    /**
     * The table parameter hides the field. The tourney check, the rejoin dialog, the game switch,
     * the reset and the leave message use the parameter, while leaveTableAndRedirect and
     * showResultAction work on the field. Tourney tables leave; other tables dismiss the rejoin
     * dialog, clear the switch, reset, and show play again.
     */
    public void handleTableSwitch(Table table){
        try {
            timerProgressFrame.setVisibility(View.GONE);
            if(table.isTourney()){
                leaveTableAndRedirect();
                hideResultFooter();
            }else {
                GameImmersiveDialogFragment gameFragmentDialog = TableUtil.getInstance().getRejoinDialog(table);
                if(gameFragmentDialog!=null){
                    gameFragmentDialog.dismiss();
                }
                GameSwitchUtil.INSTANCE.clearGameSwitch(table);
                TableUtil.getInstance().resetTableState(table);
                showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a pending challenge request, the footer changes to Accept and Reject and the countdown
     * restarts from the request's time. Without one, the challenge is cleared from the table and
     * the footer moves to play again (6).
     */
    public void showChallengeRequestFooter(String message) {
        ChallengeRequest challengeRequest = table.getChallengeRequest();
        if (challengeRequest != null) {
            resultFooterDescription.setText(message);
            noButton.setText("Reject");
            yesButton.setText("Accept");
            table.setCountDownTimerLeftSeconds(challengeRequest.getTime());
            if (GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(), PlayerRepository.getGamePasses())) {
                gamePassStripLL.setVisibility(View.VISIBLE);
                tv_play_pass.setText("PlayPass Available");
                gampePassStripAddon.setVisibility(View.VISIBLE);
                resultFooterDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }
        } else {
            table.setChallengeGame(false);
            table.setChallengeRequest(null);
            GameSwitchUtil.INSTANCE.clearGameSwitch(table);
            showResultAction(6, TableUtil.getInstance().getLeaveMessage(table).toString());
        }
    }

    /**
     * Applies a rejoin tick passed in from outside, but only while the footer is under action 9.
     * GameSwitchUtil is told of it, an open rejoin dialog shows it, and otherwise the footer
     * counter shows it until the request is sent.
     */
    public void updateRejoinTimer(int seconds) {
        if (actionID != 9) {
            return;
        }
        try {
            GameSwitchUtil.INSTANCE.onRejoinTimerTick(table, seconds);
            RejoinDialogFragment rejoinDialog = TableUtil.getInstance().getRejoinDialog(table);
            if (rejoinDialog != null) {
                rejoinDialog.showCountdown(seconds, table.isSentRejoinRequest());
            } else if (!table.isSentRejoinRequest()) {
                timerProgressFrame.setVisibility(View.VISIBLE);
                reMatchProgressBar.setVisibility(View.VISIBLE);
                reMatchProgressBar.setProgress(seconds);
                timerProgressCounter.setText(String.valueOf(seconds));
            } else {
                timerProgressFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens add cash with the 'Rummy Game end' source label.
     */
    public void notifyGameEnd(){
        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(mContext,0,"Rummy Game end");
    }

    /**
     * Pass amount for a cash pool table outside a tourney whose pass id names a pass valid at
     * server time. The entry fee is multiplied by 80 for RealStake games, so an entry of '5'
     * becomes 400 before the pass applies. Any other case, and any exception such as an
     * unparseable fee, returns 0.
     */
    public final double getGamePassAmount(Table table) {
        try {
            GamePassUtils gamePassUtils = GamePassUtils.INSTANCE;
            double entryFees = Double.parseDouble(table.getGameDefStatus().getEntryFee())*(table.getGameType().equalsIgnoreCase("RealStake")?80:1);
            if(TableUtil.getInstance().isPoolGame(table) && !table.isTourney() && table.getGameDefStatus().isCashGame()){
                if(table.getGamePassId()!=null) {
                    GamePassModel gamePassModel = gamePassUtils.findByVoucherId(table.getGamePassId(), PlayerRepository.getGamePasses());
                    long serverTime = applicationContainer.getServerTimeMillis();
                    if (gamePassModel != null && gamePassModel.isValid(serverTime)) {
                        GamePassAppliedModel gamePassAppliedModel =  gamePassModel.apply(entryFees);
                        if(gamePassAppliedModel!=null){
                            return  gamePassAppliedModel.getAmount();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * String.replace handles each non-overlapping pair left to right in one pass, so two newlines
     * become one, but three newlines become two.
     */
    public final String normalizeMessageNewlines(String status){
        if (status.contains("\n\n")) {
            status = status.replace("\n\n", "\n");
        }
        return status;
    }

    /**
     * The dimension comes back in pixels and is truncated to an int. A button whose layout params
     * are not ConstraintLayout ones fails the cast; the error is printed and the width is
     * unchanged.
     */
    public final void setButtonWidth(Button button, int widthDimenRes) {
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            layoutParams.width = (int) mContext.getResources().getDimension(widthDimenRes);
            button.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A join restriction for the pair's second game is shown and ends the click. Otherwise both
     * buttons are disabled, handlePlayNowUpsell runs for that game, and both are enabled again 500
     * ms later, or at once if something throws.
     */
    public final void onUpsellHigherClick(Pair pair, GameDef gameDef, Button play_again_pool, Button play_with_higher_pool, View v) {
        try {
            GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus((GameDef) pair.second);
            String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(gameDef.getId(),gameDefStatus);
            if(!TextUtils.isEmpty(msg)){
               baseGameFragment.showMessage(msg);
               return;
            }
            play_again_pool.setEnabled(false);
            play_with_higher_pool.setEnabled(false);
            handlePlayNowUpsell(gameDefStatus,"Upsellstrip","UpSellStrip-Higher");
            new Handler(Looper.getMainLooper()).postDelayed(()->restoreHigherButtons(play_again_pool,play_with_higher_pool),500);
        } catch (Exception e) {
            e.printStackTrace();
            play_again_pool.setEnabled(true);
            play_with_higher_pool.setEnabled(true);
        }
    }

    /**
     * Enables both buttons; argument order makes no difference.
     */
    public static void restoreHigherButtons(Button play_with_higher_pool, Button play_again_pool) {
        play_with_higher_pool.setEnabled(true);
        play_again_pool.setEnabled(true);
    }

    /**
     * Same guard as onUpsellHigherClick, applied to the pair's first game, but it calls
     * handleSameTablePlayNow, which plays again on this table.
     */
    public final void onUpsellSameClick(Pair pair, GameDef gameDef, Button play_again_pool, Button play_with_higher_pool, View v) {

        try {
            GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus((GameDef) pair.first);
            String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(gameDef.getId(),gameDefStatus);
            if(!TextUtils.isEmpty(msg)){
                baseGameFragment.showMessage(msg);
                return;
            }
            play_again_pool.setEnabled(false);
            play_with_higher_pool.setEnabled(false);
            handleSameTablePlayNow(gameDefStatus,"Upsellstrip","UpSellStrip-Same");
            new Handler(Looper.getMainLooper()).postDelayed(()->restoreSameButtons(play_again_pool,play_with_higher_pool),500);
        } catch (Exception e) {
            e.printStackTrace();
            play_again_pool.setEnabled(true);
            play_with_higher_pool.setEnabled(true);
        }

    }

    public static void restoreSameButtons(Button play_award_button, Button same_table_view_all) {
        play_award_button.setEnabled(true);
        same_table_view_all.setEnabled(true);
    }

    /**
     * Add Cash in the action 109 view: closes the table to the lobby, hides the footer and opens
     * add cash, with both buttons disabled for 500 ms.
     */
    public final void onGoToLobbyClick(Button ad_cash_button, Button cancel_redeem, View v) {
        try {
            ad_cash_button.setEnabled(false);
            cancel_redeem.setEnabled(false);
            applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
            hideResultFooter();
            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(mContext,0,null);
            new Handler(Looper.getMainLooper()).postDelayed(()->restoreLobbyButtons(cancel_redeem,ad_cash_button),500);
        } catch (Exception e) {
            e.printStackTrace();
            ad_cash_button.setEnabled(true);
            cancel_redeem.setEnabled(true);
        }
    }

    public static void restoreLobbyButtons(Button cancel_redeem, Button ad_cash_button) {
        ad_cash_button.setEnabled(true);
        cancel_redeem.setEnabled(true);
    }

    /**
     * Pool button in the action 109 view: shows a join restriction if there is one, otherwise runs
     * handlePlayNowUpsell for that game with the Insufficient Balance source.
     */
    public final void onInsufficientBalanceClick(GameDef gameDef, GameDefStatus gameDefStatus, Button ad_cash_button, Button cancel_redeem, View v) {
        try {
            String msg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(gameDef.getId(),gameDefStatus);
            if(!TextUtils.isEmpty(msg)){
                baseGameFragment.showMessage(msg);
                return;
            }
            ad_cash_button.setEnabled(false);
            cancel_redeem.setEnabled(false);
            handlePlayNowUpsell(gameDefStatus,"Insufficient Balance","Insufficient Balance");
            new Handler(Looper.getMainLooper()).postDelayed(()->restoreInsufficientButtons(cancel_redeem,ad_cash_button),500);
        } catch (Exception e) {
            e.printStackTrace();
            ad_cash_button.setEnabled(true);
            cancel_redeem.setEnabled(true);
        }
    }

    public static void restoreInsufficientButtons(Button cancel_redeem, Button ad_cash_button) {
        ad_cash_button.setEnabled(true);
        cancel_redeem.setEnabled(true);
    }


    /**
     * Starts a new game for gameDefStatus in the game activity. The event code is 20 for
     * Upsellstrip, 21 for Insufficient Balance and 0 otherwise. A pass for the target game goes
     * through the game confirmation, whose selection clears this table's state and starts the
     * activity. Without a pass, a cash game that validates to addCash opens add cash and stops.
     */
    public final void handlePlayNowUpsell(GameDefStatus gameDefStatus,String messgetype,String playType) {
        try {
            int actionCode = 0;
            if (messgetype.equalsIgnoreCase("Upsellstrip")) {
                actionCode = 20;
            } else if(messgetype.equalsIgnoreCase("Insufficient Balance")) {
                actionCode = 21;
            }
            if(GamePassUtils.INSTANCE.hasPassForGame(gameDefStatus.getGameDefId(),PlayerRepository.getGamePasses())) {
                sendPlayNowClickEvent(table,messgetype,playType);
                baseGameFragment.showGameConfirmation(LobbyDecoder.getInstance().toGameDef(gameDefStatus), 1,playType, null, new SelectedPlayPass() {
                    @Override
                    public void onPlayPassSelected(@Nullable JoinGameParam joinGameParam) {
                       // The join params carry the pass id only when the pass was applied;
                       // buildSameTableIntent uses them for the bet amount.
                       DeepLinkModel.GameJoinParams gameJoinParams = null;
                       if(joinGameParam!=null && joinGameParam.isGamePassApplied()){
                           gameJoinParams = new DeepLinkModel().new GameJoinParams();
                           gameJoinParams.setGamePassId(joinGameParam.getGamePassId());
                       }
                        // The board, dialogs and table registration are cleared before the
                        // activity intent is started.
                        clearGameState();
                        mContext.startActivity(buildSameTableIntent(gameDefStatus,joinGameParam,gameJoinParams));
                    }

                    @Override
                    public void onCancel() {
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        resultDialogFragment.dismiss();
                        hideResultFooter();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.None);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }else {
                GameDef gameDef = LobbyDecoder.getInstance().toGameDef(gameDefStatus);

                if (gameDefStatus.isCashGame()) {
                    List<GamePassModel> gamePassList = GamePassUtils.INSTANCE.getPassesForGame(gameDef.getId(), PlayerRepository.getGamePasses());
                    GameDefValidations gameDefValidations = new GameDefValidations();
                    GameDefValidations.GameJoinValidationValue gameValidationResult = gameDefValidations.validateJoin( gameDef,1,null,gamePassList);

                    if (gameValidationResult.getLockType().equalsIgnoreCase("addCash")) {
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).showAddCash(table);
                        return;
                    }
                }

                CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                        CTEncoder.getInstance().encodePlayNowConfirmation("play", actionCode, gameDefStatus,table.getGamePassId(),null, playType,null,null,null));
                // A pool game without an existing table for the target game confirms through the
                // dialog under 51 first, and the event is sent again on confirm.
                if (TableUtil.getInstance().isPoolGame(table)) {
                    if (TableUtil.getInstance().findExistingTable(table, gameDefStatus) == null) {
                        GameAlertDialog poolGameJoin = new GameAlertDialog(mContext, table, 51);
                        int finalActionCode = actionCode;
                        poolGameJoin.setOnButtonClickListener(new GameAlertDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirm() {
                                CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                        CTEncoder.getInstance().encodePlayNowConfirmation("play", finalActionCode, gameDefStatus,table.getGamePassId(),null, playType,null,null,null));
                                clearGameState();
                                mContext.startActivity(buildSameTableIntent(gameDefStatus,null,null));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        poolGameJoin.show();
                    } else {
                        clearGameState();
                        mContext.startActivity(buildSameTableIntent(gameDefStatus,null,null));
                    }
                } else {
                    clearGameState();
                    mContext.startActivity(buildSameTableIntent(gameDefStatus,null,null));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like handlePlayNowUpsell, but every path plays again on this table. The pass check and the
     * confirmation use the table's current game, while the balance check uses gameDefStatus. Add
     * cash replaces the footer when a cash game validates to addCash, or when another game's
     * balance is short.
     */
    public void handleSameTablePlayNow(GameDefStatus gameDefStatus,String messgetype,String playType) {
        try {
            int actionCode = 0;
            if (messgetype.equalsIgnoreCase("Upsellstrip")) {
                actionCode = 20;
            } else if(messgetype.equalsIgnoreCase("Insufficient Balance")) {
                actionCode = 21;
            }

            if(GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(),PlayerRepository.getGamePasses())) {
                sendPlayNowClickEvent(table,messgetype,playType);
                baseGameFragment.showGameConfirmation(LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus()), 1,playType, null, new SelectedPlayPass() {
                    @Override
                    public void onPlayPassSelected(@Nullable JoinGameParam joinGameParam) {
                        table.setGamePassId(joinGameParam==null?null:joinGameParam.getGamePassId());
                        table.setGamePassApplied(joinGameParam!=null && joinGameParam.isGamePassApplied());
                        playAgainOnSameTable();
                    }

                    @Override
                    public void onCancel() {
                        resultDialogFragment.dismiss();
                        hideResultFooter();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        resultDialogFragment.dismiss();
                        hideResultFooter();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).leaveTable(table, 100, GameConstants.Redirection.None);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }else {
                GameDef gameDef = LobbyDecoder.getInstance().toGameDef(gameDefStatus);
                boolean isJoinGame = false;
                if (gameDefStatus.isCashGame()) {
                    List<GamePassModel> gamePassList = GamePassUtils.INSTANCE.getPassesForGame(gameDef.getId(), PlayerRepository.getGamePasses());
                    GameDefValidations gameDefValidations = new GameDefValidations();
                    GameDefValidations.GameJoinValidationValue gameValidationResult = gameDefValidations.validateJoin( gameDef,1,null,gamePassList);

                     isJoinGame =  gameValidationResult.getLockType().equalsIgnoreCase("addCash");
                }else {
                    isJoinGame = !LobbyUtils.getInstance().hasSufficientBalance(table);
                }



                if (isJoinGame) {
                    hideResultFooter();
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).showAddCash(table);
                } else {

                    CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                            CTEncoder.getInstance().encodePlayNowConfirmation("play", actionCode, gameDefStatus,table.getGamePassId(),null, playType,null,null,null));
                    if (TableUtil.getInstance().isPoolGame(table)) {
                        if (TableUtil.getInstance().findExistingTable(table, gameDefStatus) == null) {
                            GameAlertDialog poolGameJoin = new GameAlertDialog(mContext, table, 51);
                            int finalActionCode = actionCode;
                            poolGameJoin.setOnButtonClickListener(new GameAlertDialog.OnButtonClickListener() {
                                @Override
                                public void onConfirm() {
                                    CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                            CTEncoder.getInstance().encodePlayNowConfirmation("play", finalActionCode, gameDefStatus,table.getGamePassId(),null, playType,null,null,null));
                                    playAgainOnSameTable();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            poolGameJoin.show();
                        } else {
                            playAgainOnSameTable();
                        }
                    } else {
                        playAgainOnSameTable();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Intent for the game activity class TableUtil returns for a same-table game change.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance to the front of its task instead
     * of stacking a new one. The extras carry the game definition, the bet amount from the join
     * params, the temporary table name and the Result connection type; joinGameParam is added only
     * when given.
     */
    public final Intent buildSameTableIntent(GameDefStatus gameDefStatus, JoinGameParam joinGameParam, DeepLinkModel.GameJoinParams gameJoinParams) {
       Class<?> gameTableAcitivityClass = TableUtil.getInstance().getGameActivityClass("SameTableGameChange",table);
        Intent gameIntent = new Intent(mContext, gameTableAcitivityClass);
        gameIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        gameIntent.putExtra("GDID", gameDefStatus);
        gameIntent.putExtra("betamt", new GameDefValidations().getBetAmount(gameDefStatus,gameJoinParams,null));
        gameIntent.putExtra("isLack", "no");
        gameIntent.putExtra("isTourney", false);
        gameIntent.putExtra("resetStatus", "change-gid");
        gameIntent.putExtra(LabelConstants.TEMP_TABLE_ID, table.getTempTableName());
        gameIntent.putExtra("connectionType", GameConstants.ConnectionType.Result);
        if(joinGameParam!=null){
            gameIntent.putExtra("joinGameParam",joinGameParam);
        }
        return gameIntent;
    }


    /**
     * Validates a join of the table's current game against the player's passes and sends the play
     * now click event with that result, the source type and the play type; failures are printed.
     */
    public final void sendPlayNowClickEvent(Table table,String type,String playType){
        try {
            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());
            GameDefValidations gameDefValidations = new GameDefValidations();
            GameDefValidations.GameJoinValidationValue gameJoinValidationValue = gameDefValidations.validateJoin(gameDef,2,null,PlayerRepository.getGamePasses());
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().encodePlayNowClick(gameJoinValidationValue,type,gameDef,playType,null,null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the fragment's board, scores, dialogs, timers and table view, clears the table, and
     * dismisses the dialog held under 36. The table is removed from TableUtil last, after every
     * step that looks it up there.
     */
    public final void clearGameState() {
        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
        baseGameFragment.resetBoard();
        baseGameFragment.resetScores(table, 0);
        baseGameFragment.hideDialogs();
        baseGameFragment.resetTimers();
        baseGameFragment.clearTableView(table);
        TableUtil.getInstance().clearTable(false, table);

        GameAlertDialog rejoinRequestDialog = TableUtil.getInstance().getAlertDialog(table, 36);
        if (rejoinRequestDialog != null) {
            rejoinRequestDialog.dismiss();
        }

        TableUtil.getInstance().removeTable(table);
    }
}
