package com.pelnetec.game.dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.listners.DatabaseCallback;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    protected Context context;
    protected BaseGameFragment baseGameFragment;
    protected TextView timerTextView;
    protected Table table;
    private int dialogType;
    private Observer<List<GamePassModel>> gamePassesObserver;
    private Observer<AddCashBonus> observer;
    protected ApplicationContainer applicationContainer;
    private String messageToBeDisplayed;



    private Timer countDownTimer ;
    private TimerTask countDownTimerTask;

    @Override
    public void onDismiss(DialogInterface dialog) {
        CommonMethods.logDebug( "GameAlertDialog dismissing the dialog "+dialogType);
        super.onDismiss(dialog);
        // Timer must be cancelled here; otherwise it keeps posting ticks that act on a dismissed
        // dialog.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

        // Only these types hand control back to the fragment when the countdown dialog goes away.
        if(dialogType == 8 || dialogType == 60||dialogType==104){
            baseGameFragment.onCountDownDismissed();
        }
    }

    public void cancelCountDownTasks(){
        // Cancelling both is idempotent; any failure is ignored so callers can call this at any
        // time.
        try{
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            if(countDownTimerTask!=null){
                countDownTimerTask.cancel();
            }
        }catch (Exception e){
        }
    }


    public final void onPlayAgainClicked(GameDef def, View view) {
        // Dismissed before the event is sent and any redirect starts.
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupAction", CTEncoder.getInstance().encodeWinPopupAction(table, "Single", "Play Again"));
        // An existing game for this definition is reused; otherwise the play-now flow runs with
        // the winner pop-up source.
        String gameId = PlayerRepository.INSTANCE.resolveGameIdForDef(def.getGameDefId(), table.getGameDefStatus());
        if (!TextUtils.isEmpty(gameId)) {
            baseGameFragment.redirectToGame(gameId);
        } else {
            handlePlayNowClick(table.getGameDefStatus(), "Game Winner Pop-Up", "");
        }
    }

    public final void showNextGameDialog(Table table){
        try {

            List<String> tableResultTypes = Arrays.asList("won","split","splita");
            // Only cash games whose result allows a next game go on to load the game list; nothing
            // happens on a null or empty list, and fetch errors are ignored.
            if(table.getGameDefStatus().isCashGame() && TableUtilKt.INSTANCE.shouldShowNextGame(table,"splita", tableResultTypes)){

                TableUtil.getInstance().fetchGameDefs(new DatabaseCallback<List<GameDef>>() {
                    @Override
                    public void onSuccess(List<GameDef> games) {
                        try {
                            if (games != null && games.size() > 0) {
                                GameDef currentGame = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());
                                GameDef random = TableUtilKt.INSTANCE.pickNextGame(games,currentGame, table.getDisplayLocation(), table.getGameDefStatus());
                                // Pair holds the current game first and the picked next game
                                // second.
                                Pair<GameDef, GameDef> nextGame = new Pair<>(currentGame, random);
                                table.setNextGame(nextGame);
                                String nextGameTemplate = (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_NEXT_GAME_MESSAGE);
                                String gameType = currentGame.getGameType();
                                // SpinDeal1 is shown as "Spin Rummy"; other types appear as
                                // stored. With type "Pool" and 6 max players the placeholders
                                // become "Pool" and "6".
                                gameType = gameType.equalsIgnoreCase("SpinDeal1") ? "Spin Rummy" : gameType;
                                String nextGameMessage = nextGameTemplate.replace("<GAME_TYPE>", gameType).replace("<PLAYERS>", ""+currentGame.getMaxPlayers());
                                // A new type 108 dialog is shown, and the result footer, if
                                // present, gets the same type and message.
                                new GameAlertDialog(GameAlertDialog.this.context, table, 108, null).show();
                                ResultDialogFragment resultFooter = TableUtil.getInstance().getResultDialogFragment(table);
                                if(resultFooter!=null){
                                    resultFooter.updateFooter(108, nextGameMessage);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Exception ex) {
                    }
                },table.getGameDefStatus().getCategory(),table.getGameDefStatus().getSubCategory(), true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void onCloseClicked(View view) {
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupAction" , CTEncoder.getInstance().encodeWinPopupAction(table, "Single", "Close"));
    }

    public final void prepareTableForJoin() {
        // Fragment is looked up again for this table rather than using the field. Order matters:
        // views and state are reset and the table left before it is marked inactive, the type 36
        // dialog is closed, and the table is cleared last.
        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
        baseGameFragment.resetGameViews();
        baseGameFragment.resetTableState(table, 0);
        baseGameFragment.clearPendingActions();
        baseGameFragment.resetPlayerViews();
        baseGameFragment.leaveTable(table);
        TableUtil.getInstance().setTableActive(false,table);
        GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,36);
        if(dialog!=null){
            dialog.dismiss();
        }
        TableUtil.getInstance().clearTable(table);
    }

    /**
     * Opens the lobby tab at index 0 with no extra data.
     */
    public void openLobby() {
        ConfigRummy.getInstance().getRummyCallbacks().openLobbyTab(context, 0, null);
    }


    // Ticks once a second and updates the count-down views of the current dialog type.
    public final void startCountDown() {
        TableUtil.getInstance().resetTableTimer(table);
        countDownTimer = new Timer();
        // Timer runs its task on a background thread, so each branch posts its work to the main
        // looper; the views below must only be touched on the UI thread.
        countDownTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The dialog type is read again on every tick, not once at start, so changing the
                // type while the timer runs switches which branch handles the next tick.
                if(getDialogType() == 8){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMethods.logDebug("GameAlert Dialog game server count down is "+readCountDownTime(GameAlertDialog.this));
                            // -1 is the one tick after 0. If no challenge request was sent, the
                            // type 4 dialog is closed and a start message goes to the game server
                            // before the timer is cancelled.
                            if(readCountDownTime(GameAlertDialog.this)==-1){
                                dismiss();
                                if(!readSentChallengeRequest(GameAlertDialog.this)){
                                    GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,4);
                                    if(dialog!=null){
                                        dialog.dismiss();
                                    }
                                    GameEncoderInt gameEncoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameVariant(),table.getGameDefStatus().isCashGame());
                                    String message = gameEncoder.buildStartMessage(table);
                                    MessageSendHandler.getInstance().sendToGameServer(table, message);
                                }
                                TableUtil.getInstance().resetTableTimer(table);
                                readCountDownTimer(GameAlertDialog.this).cancel();
                            }else if(readCountDownTime(GameAlertDialog.this)>= 0) {
                                // Switch source is refreshed on every tick at 0 or above, picking
                                // the in-progress variant while a rematch is running.
                                if(table.isRematchInProgress()){
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematchProgress(table.getTableId()));
                                }else{
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematch(table.getTableId()));
                                }
                                // Only when the toast still shows the sending text is it swapped
                                // for the countdown message, with the dialog layout hidden and the
                                // toast layout shown.
                                if(readToastMessageView(GameAlertDialog.this).getText().toString().contains("Sending rematch request")){
                                    baseGameFragment.hideRematchViews();
                                    readDialogLayout(GameAlertDialog.this).setVisibility(View.GONE);
                                    readToastLayout(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                    readToastMessageView(GameAlertDialog.this).setText(((String) StringManager.getInstance().getStrings().get(GameStrings.POOL_GAME_REMATCH_REQUEST_SENDING_MESSAGE))
                                            .replace("<COUNTDOWNTIME>", String.valueOf(readCountDownTime(GameAlertDialog.this))));
                                    invokeUpdateToastLayoutView(GameAlertDialog.this);
                                }
                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));
                                readProgressBar(GameAlertDialog.this).setProgress(readCountDownTime(GameAlertDialog.this));

                                // At exactly 0 the game state is checked once, unless a challenge
                                // request went out; any exception from the check is swallowed so
                                // the countdown still decrements.
                                if(readCountDownTime(GameAlertDialog.this)==0){
                                    try{
                                        if(!readSentChallengeRequest(GameAlertDialog.this)){
                                            table.getGameState().checkState();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            }else{
                                if(timerTextView.getVisibility()==View.VISIBLE){
                                    timerTextView.setVisibility(View.INVISIBLE);
                                }
                            }


                            // Decrement always runs last, even on the tick that cancels the timer,
                            // so the stored count ends one below the value that ended the count.
                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 9){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Rejoin count ends below 0. Without a rejoin request the player is
                            // sent to the table and the dialog closes; with one, only the timer
                            // stops and the dialog stays.
                            if(readCountDownTime(GameAlertDialog.this)<0){
                                if(!readSentRejoinRequest(GameAlertDialog.this)){
                                    //Rejoin not clicked
                                    invokeRedirectToTable(GameAlertDialog.this);
                                    readCountDownTimer(GameAlertDialog.this).cancel();
                                    dismiss();
                                }else{
                                    readCountDownTimer(GameAlertDialog.this).cancel();
                                }

                            }else{

                                GameSwitchUtil.INSTANCE.updateRejoinCountDown(table, readCountDownTime(GameAlertDialog.this));

                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));

                                if(!readSentRejoinRequest(GameAlertDialog.this)){
                                    if(timerTextView.getVisibility()==View.INVISIBLE){
                                        timerTextView.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    if(timerTextView.getVisibility()==View.VISIBLE){
                                        timerTextView.setVisibility(View.INVISIBLE);
                                    }
                                }

                            }
                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 81){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Fires at 0 and on every later tick, since this branch does not
                            // cancel the timer.
                            if (readCountDownTime(GameAlertDialog.this) <= 0) {
                                invokeDismissCoachMarkDuringRejoin(GameAlertDialog.this);
                            }
                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 92){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMethods.logDebug("GameAlert Dialog game server count down is "+readCountDownTime(GameAlertDialog.this));
                            if(readCountDownTime(GameAlertDialog.this)==-1){
                                dismiss();
                                // Same flow as type 8, but when no rematch request was sent the
                                // table is exited instead of a start message being sent.
                                if(!readSentRematchRequest(GameAlertDialog.this)){
                                    TableUtil.getInstance().exitTable(table);
                                }
                                TableUtil.getInstance().resetTableTimer(table);
                                readCountDownTimer(GameAlertDialog.this).cancel();
                            }else if(readCountDownTime(GameAlertDialog.this)>= 0) {
                                if(table.isRematchInProgress()){
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematchProgress(table.getTableId()));
                                }else{
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematch(table.getTableId()));
                                }
                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));
                                readProgressBar(GameAlertDialog.this).setProgress(readCountDownTime(GameAlertDialog.this));

                                if(readCountDownTime(GameAlertDialog.this)==0){
                                    try{
                                        if(!readSentRematchRequest(GameAlertDialog.this)){
                                            table.getGameState().checkState();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            }else{
                                if(timerTextView.getVisibility()==View.VISIBLE){
                                    timerTextView.setVisibility(View.INVISIBLE);
                                }
                            }

                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }
            }
        };

        // First tick comes after 1 ms, then every 1000 ms. Starting from 10, the counter shows 10
        // at once, 0 at about 10 s (state check), and -1 at about 11 s ends the count.
        countDownTimer.schedule(countDownTimerTask, 1, 1000);
    }


    public final void handlePlayNow(final GameDefStatus toStatus, String source, String betUpgradeType) {
        try {

            int playNowLocation;
            // Source strings map to fixed location codes for the event; any other source gives 0.
            if(source.equalsIgnoreCase("Upsellbanner")){
                playNowLocation = 19;
            }else if(source.equalsIgnoreCase("Insufficient Balance")){
                playNowLocation = 21;
            }else if(source.equalsIgnoreCase("Game Winner Pop-Up")){
                playNowLocation = 25;
            }else{
                playNowLocation = 0;
            }

            // Holding a pass for the target game takes a separate path: the pass picker is shown
            // and this method returns, so the cash checks and event below are skipped.
            // Integer.parseInt throws on a non-numeric id, which the outer catch swallows and
            // nothing happens.
            if(GamePassUtils.INSTANCE.hasPassForGame(Integer.parseInt(toStatus.getGameDefId()), PlayerRepository.getGamePasses())){
                sendPlayNowEvent(toStatus, source, betUpgradeType);

                baseGameFragment.showGamePassSelection(LobbyDecoder.getInstance().toGameDef(toStatus), 1, betUpgradeType, null, new SelectedPlayPass() {
                    @Override
                    public void onPassSelected(@Nullable JoinGameParam param) {
                        DeepLinkModel.GameJoinParams joinParams = null;
                        // Join params carry a pass id only when the picked pass was actually
                        // applied; otherwise null is passed on.
                        if(param !=null && param.isPassApplied()){
                            joinParams = new DeepLinkModel().new GameJoinParams();
                            joinParams.setPassId(param.getPassId());
                        }

                        invokePrepareTableForJoin(GameAlertDialog.this);
                        context.startActivity(buildSameTableGameIntentFor(GameAlertDialog.this, toStatus, param, joinParams));
                    }

                    @Override
                    public void onClose() {
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        baseGameFragment.handleRedirection(table,100,GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling from the picker closes the result dialog before redirecting
                        // with no target.
                        ResultDialogFragment resultDialogFragment =TableUtil.getInstance().getResultDialogFragment(table);
                        if(resultDialogFragment!=null){
                            resultDialogFragment.dismiss();
                            resultDialogFragment.hideResultFooter();
                        }
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        baseGameFragment.handleRedirection(table,100,GameConstants.Redirection.None);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                return;
            }

            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(toStatus);

            // For cash games an existing game for the target is reused first; if the target is
            // locked for add cash, the add-cash screen opens instead of joining.
            if(table.getGameDefStatus().isCashGame()){
                String gameId = PlayerRepository.INSTANCE.resolveGameIdForDef(Integer.parseInt(toStatus.getGameDefId()), toStatus);
                if (!TextUtils.isEmpty(gameId)) {
                    baseGameFragment.redirectToGame(gameId);
                    return;
                }
                List<GamePassModel> passes = GamePassUtils.INSTANCE.getPassesForGame(gameDef.getGameDefId(), PlayerRepository.getGamePasses());
                if (new GameDefValidations().validate(gameDef, 1, null, passes).getLockType().equalsIgnoreCase("addCash")) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).openAddCash(table);
                    return;
                }
            }

            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("play", playNowLocation, toStatus, table.getTableInfo(), null, betUpgradeType,null,null, null));
            // With a game pass applied and no table already holding the target game, the join
            // waits for a type 51 confirmation; the event is sent again on confirm.
            if(table.isGamePassApplied()){
                if(TableUtil.getInstance().findTableForGame(table,toStatus)==null){
                    GameAlertDialog playNowConfirmationDialog = new GameAlertDialog(context, table, 51);
                    playNowConfirmationDialog.setOnButtonClickListener(new OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("play", playNowLocation, toStatus, table.getTableInfo(), null, betUpgradeType,null,null, null));
                            invokePrepareTableForJoin(GameAlertDialog.this);
                            context.startActivity(buildSameTableGameIntentFor(GameAlertDialog.this, toStatus, null, null));
                        }

                        @Override
                        public void onCancel() {}
                    });
                    playNowConfirmationDialog.show();
                }else{
                    prepareTableForJoin();
                    context.startActivity(buildSameTableGameIntent(toStatus, null, null));
                }
            }else{
                // This lookup uses the current table's game definition, not toStatus.
                String gameId = PlayerRepository.INSTANCE.resolveGameIdForDef(Integer.parseInt(table.getGameDefStatus().getGameDefId()), table.getGameDefStatus());
                if (!TextUtils.isEmpty(gameId)) {
                    baseGameFragment.redirectToGame(gameId);
                    return;
                }
                prepareTableForJoin();
                context.startActivity(buildSameTableGameIntent(toStatus, null, null));
            }


        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Types 36, 40 and 77 close any type 4 dialog on this table before showing.
        if(getDialogType() == 36
                || getDialogType() == 40 || getDialogType() == 77){
            GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,4);
            if(dialog!=null){
                dialog.dismiss();
            }
        }

        if(getDialogType() == 8){
            // observeForever keeps the observer active regardless of any lifecycle owner.
            PlayerRepository.INSTANCE.getGamePassLiveData().observeForever(gamePassesObserver);
        }

        // Type 23 observes add-cash bonus only for the insufficient-chips seated-out message
        // (case-insensitive); type 89 only for cash games.
        if ((getDialogType() == 23 && messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT)))
                || (getDialogType() == 89 && table.getGameDefStatus().isCashGame())) {
            PlayerRepository.INSTANCE.getAddCashBonusLive().observeForever(observer);
        }

        // Parent show runs last so the dismissals and observers above are in place before the
        // dialog appears.
        super.show();
    }


    /**
     * Receives the confirm and cancel actions of a confirmation dialog.
     */
    public interface OnButtonClickListener{
        void onConfirm();
        void onCancel();
    }
}
