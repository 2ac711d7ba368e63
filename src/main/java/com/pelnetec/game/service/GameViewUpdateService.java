/*
 * Forwards table events to the BaseGameFragment that the application container maps to each Table,
 * and implements UpdateGameInt. Almost every method takes the same path: it resolves the fragment
 * with getGameFragment (the container singleton, then the game activity for the table, then that
 * activity's fragment) and calls one matching fragment method. Many methods then resolve the
 * activity and fragment a second time through getApplicationContainer for the actual call. The
 * rejoin, table-data and rematch methods also write fields on the Table before the fragment sees
 * it. Several methods open or dismiss GameAlertDialogs that TableUtil keeps per table under
 * integer numbers. The Table, the ApplicationContainer and TableUtil's dialog lookup are the state
 * shared across calls; the service itself holds only a log tag.
 */
package com.pelnetec.game.service;

import android.text.SpannableString;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.crashlogs.AppUtils;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.dialog.SplitSaveBetDialog;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.pojo.FastestFingersFirstModel;
import com.pelnetec.game.pojo.HistoryScoreBoard;
import com.pelnetec.game.pojo.SpinRummyPrizeModel;
import com.pelnetec.game.pojo.TourneyRebuyModel;
import com.pelnetec.game.uimodel.RefailedModel;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.ArrayList;

/**
 * Relays table-level view updates to the game fragment currently bound to that table. Each method
 * looks the fragment up again on every call and does nothing when there is none. Exceptions never
 * reach the caller: most are reported through logException and some only print a stack trace.
 */
public class GameViewUpdateService implements UpdateGameInt {

    /**
     * Tag for the logDebug calls below. It is computed per instance from the runtime class, so a
     * subclass logs under its own simple name.
     */
    String TAG = getClass().getSimpleName();

    /**
     * Casts whatever container the ApplicationContext singleton holds to ApplicationContainer. It
     * has no try block of its own. Every caller in this class invokes it inside its own try, so a
     * cast failure or a null container ends in that caller's catch.
     */
    public final ApplicationContainer getApplicationContainer() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    /**
     * Pure pass-through. When no fragment is bound, the table's state change is simply not shown,
     * and nothing is queued for later.
     */
    @Override
    public void updateTableState(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableState(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Same lookup-then-forward pattern, but it calls the fragment's refreshGameTable rather than a
     * method of the same name.
     */
    @Override
    public void refreshTable(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.refreshGameTable(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Builds the rejoin offer from the table's rejoin status model. All three values are read
     * before any branch, so a null rejoin model throws at the first read. The exception lands in
     * the catch below and no table field is written.
     */
    @Override
    public void executeRejoin(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null) {
                String points = table.getRejoinPlayerStatusModel().getRejoinScore();
                String rebuyAmount = table.getRejoinPlayerStatusModel().getRejoinBet();
                String rejoinChips = table.getRejoinPlayerStatusModel().getPrizePool();
                // The bet arrives as a decimal string and is shown as a whole number. For example,
                // "150.75" parses to 150.75, the int cast truncates it to 150, and the result is
                // "150". Java saturates the cast, so values beyond the int range become
                // Integer.MAX_VALUE. A null or non-numeric string throws here, which skips both
                // branches.
                double dblRebuyAmt = Double.parseDouble(rebuyAmount);
                rebuyAmount = Integer.toString((int) dblRebuyAmt);

                // Tourney tables get no dialog from this method. The amount and points (stored as
                // chips) go into a fresh TourneyRebuyModel on the table, the status is set, and
                // executeJoinCheck asks the fragment to re-check its join state.
                if (table.isTourney()) {
                    // Handling for Tourney rebuy scenario
                    TourneyRebuyModel tourneyRebuyModel = new TourneyRebuyModel();
                    tourneyRebuyModel.setAmount(rebuyAmount);
                    tourneyRebuyModel.setChips(points);
                    table.setTourneyRebuyModel(tourneyRebuyModel);
                    table.setResultStatusType("eliminatedrejoin");
                    executeJoinCheck(table);
                } else {
                    // For non-tourney tables, both the truncated bet and the points must be
                    // non-empty. If either is empty, the method returns without touching the table
                    // or showing anything.
                    if (rebuyAmount != null
                            && points != null
                            && !rebuyAmount.equalsIgnoreCase("")
                            && !points.equalsIgnoreCase("")) {
                        String strRebuyMenu = "";

                        // The template depends on whether the game definition is pool. The pool
                        // template fills <STATUSPOINTS> and <STATUSAMOUNT>, and the amount gets a
                        // rupee prefix: points "120" and prize pool "50" give "120" and "₹50". The
                        // other template fills <POINTS> and <CHIPS> with the raw values. A
                        // template key missing from StringManager makes the cast value null, and
                        // the replace call then throws.
                        if (table.getGameDefStatus().isPool())
                            strRebuyMenu = ((String) StringManager.getInstance()
                                    .getStrings().get("RESULT_POOL_GAME_REJOIN_2"))
                                    .replace("<STATUSPOINTS>", points)
                                    .replace("<STATUSAMOUNT>", "₹" + rejoinChips);
                        else
                            strRebuyMenu = ((String) StringManager.getInstance()
                                    .getStrings().get("RESULT_PLAY_POOL_GAME_REJOIN_2"))
                                    .replace("<POINTS>", points)
                                    .replace("<CHIPS>", rejoinChips);

                        // The computed bet, prize pool, points and message are all stored on the
                        // table, along with the create-dialog flag and the status, before the
                        // alert is shown. Any later reader of the table therefore sees the same
                        // rejoin offer the dialog displays.
                        table.setResultRebuyAmount(rebuyAmount);
                        table.setPrizePoolRejoin(rejoinChips);
                        table.setResultRejoinStatusPoints(points);
                        table.setRejoinDialogMessage(strRebuyMenu);
                        table.setCreateRejoinDialog(true);
                        table.setResultStatusType("eliminatedrejoin");

                        // Dialog number 9 is the same number getAlertDialog further down passes to
                        // TableUtil.
                        baseGameFragment.showRejoinAlert(9, strRebuyMenu, table);
                    }
                }
            }
        }catch (Exception e){
            // Unlike most methods here, a failure is only printed and not sent through
            // logException. A bad bet string therefore leaves no report beyond the stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Plain forward to the fragment's updateTableDisplay when a fragment exists.
     */
    @Override
    public void updateTableDisplay(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableDisplay(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * The initial lookup is used only as a presence check. Each of the two calls resolves activity
     * and fragment again through the container. The table state is reset first and the seats are
     * refreshed after, so the seat redraw runs against the reset state.
     */
    @Override
    public void refreshTableAndSeats(Table table) {
        try{
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).resetTableState(table);
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).refreshSeats();
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Overload that carries a timer value. The String-seat overload further down routes to
     * handleSeatUpdate instead.
     */
    @Override
    public void updateTableSeat(Table table, int refTimer) {
        try{
            if (getGameFragment(table) != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateTableSeat(table,refTimer);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Executed when players receive/discard a card
     * @param table Table
     * @param openCardStr String
     * @param userName String
     * @param action String
     * @param timerText int
     * @param lmfEnabled boolean
     */
    @Override
    public int executeDiscard(Table table, String openCardStr, String userName, String action, int timerText, boolean lmfEnabled) {

        // The return value comes straight from the fragment's handleDiscard. The caller gets 0
        // both when no fragment is bound and when any step throws.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();

            if (baseGameFragment != null){
                // The "Discard" event is logged through TableUtil only when a fragment exists,
                // before the discard is handled.
                TableUtil.getInstance().logEvent("Discard", table,"");

                // Logs the acting user next to the logged-in user. If the container has no player,
                // this line throws before handleDiscard runs and the method returns 0.
                DisplayUtils.getInstance().logDebug(TAG,"##notifyuser : currentuser: "+ userName + "--logged in player name: "+applicationContainer.getPlayer().getUserName());
                return baseGameFragment.handleDiscard(table,openCardStr, userName, action, timerText, lmfEnabled);
            }

        } catch (Exception e) {
            CommonMethods.debugLog("Exception while executing discard");
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
        return 0;
    }

    /**
     * The table's card lists and drop layout are cleared before the fragment lookup, so they are
     * cleared even when no fragment is bound. In that case the first fragment call below throws
     * and the exception is logged.
     */
    @Override
    public void updateTableData(Table table, boolean isGameAnim, boolean isRejoinPopUp) {
        try{
            table.getUserCards().clear();
            table.getUserGroupCards().clear();
            table.setDropTransparentLayout(null);
            BaseGameFragment baseGameFragment = getGameFragment(table);

            // Resets the fragment in a fixed order: table state, header text (empty), seat states,
            // result view, player views, controls, then player views again via resetPlayerViews.
            // Only after that is the result shown.
            baseGameFragment.clearTableState(table);
            baseGameFragment.updateTableHeaderText(table,"");
            baseGameFragment.refreshTableSeatsState(table);
            baseGameFragment.clearResultView();
            baseGameFragment.clearPlayerViews();
            baseGameFragment.resetControls();
            baseGameFragment.resetPlayerViews();

            // If a result dialog already exists for the table, its tourney timer text is blanked
            // and the fragment updates that dialog's data. Otherwise the fragment builds a fresh
            // result display. isGameAnim matters only in that second path.
            if (TableUtil.getInstance().getResultDialogFragment(table) != null) {
                DisplayUtils.getInstance().logDebug(TAG,"updatedata_inresult");
                TableUtil.getInstance().getResultDialogFragment(table).getTourneyTimerView().setText("");
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateResultData(table, isRejoinPopUp);
            } else {
                DisplayUtils.getInstance().logDebug(TAG,"updatedata_displayresult");
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).displayResultData(table, isGameAnim, isRejoinPopUp);
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Plain forward to refreshTableView.
     */
    @Override
    public void refreshTableView(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.refreshTableView(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Plain forward to refreshPlayerLayout.
     */
    @Override
    public void refreshPlayerLayout(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.refreshPlayerLayout(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * The action string goes through unchanged; this method does not interpret it.
     */
    @Override
    public void updateTableInfo(Table table, String action) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableInfo(table,action);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    /**
     * Plain forward to updateTableControls.
     */
    @Override
    public void updateTableControls(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableControls(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Forwards to handleTableEvent. updateStakeStatus reaches the same fragment method for flag
     * 19.
     */
    @Override
    public void executeTableEvent(Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.handleTableEvent(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void disableSendCards(Table table) {
        try {
            getGameFragment(table);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception in disable send cards " + e);
        }
    }

    /**
     * Executed when a player makes a show
     * @param table Table
     * @param userName String
     */
    @Override
    public void executeShow(Table table, String userName) {
        try {

            if (getGameFragment(table) != null) {
                TableUtil.getInstance().logEvent("Show", table,"");
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleShow(table, userName);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing show " + e);
        }
    }

    /**
     * Executed when a player makes a wrong show
     * @param table Table
     * @param finalMessege String
     * @param gamePlayer GamePlayer
     * @param me boolean
     * @param regularMessage SpannableString
     */
    @Override
    public void executeWrongShow(Table table, String finalMessege, GamePlayer gamePlayer, boolean me, SpannableString regularMessage) {
        // The game-switch source is changed only when the wrong-show player is the logged-in user,
        // compared case-insensitively. It is updated before the fragment handles the wrong show. A
        // null player name throws here and skips both fragment calls.
        try {

            if (getGameFragment(table) != null) {

                ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                if (gamePlayer.getPlayerName().equalsIgnoreCase(applicationContainer.getPlayer().getUserName())) {
                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndWrongShow());

                }

                // handleWrongShow runs before updateWrongShowPlayer, and both receive the same
                // player object.
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleWrongShow(table, finalMessege, gamePlayer, me,regularMessage);
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateWrongShowPlayer(table, gamePlayer);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing executeSeatCancel " + e);
        }
    }

    /**
     * Update the timer on the table
     * @param table Table
     * @param timerText String
     */
    @Override
    public void updateTableTimerText(Table table, String timerText) {
        try{
            if(getGameFragment(table)!=null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateTableTimerText(table,timerText);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * The fragment's refreshTableText takes no table, so it redraws from whatever table the
     * fragment currently holds.
     */
    @Override
    public void refreshTableText(Table table) {
        try{
            if (getGameFragment(table) != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).refreshTableText();
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Display a Toast
     * @param text String
     * @param table Table
     */
    @Override
    public void showTableText(String text,Table table) {
        // The text goes to the fragment's showTableText; a failure is only printed.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null) {
                baseGameFragment.showTableText(text,table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates game end banner
     * @param table Table object
     */
    @Override
    public void showGameEndBanner(Table table) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            // The debug line reads the table name before the null check, so a null table throws
            // here and is logged rather than silently skipped.
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());
            if (baseGameFragment != null)
                baseGameFragment.showGameEnd(table);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing game end banner " + e);
        }

    }

    @Override
    public void showOpponentDeck(Table table, String action) {
        // Plain forward to showOpponentDeck with the action string unchanged.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.showOpponentDeck(table, action);
        } catch (Exception e) {
            CommonMethods.debugLog("Exception while executing Opp Deck ");
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void updateDealer(Table table, GamePlayer gamePlayer) {
        // Dealer images are set once per player in the table's player list, not only for the
        // gamePlayer argument, which is not used.
        try{
        BaseGameFragment baseGameFragment = getGameFragment(table);
        if(baseGameFragment!=null) {
            for (GamePlayer player : table.getGamePlayers()) {
                // Each player has its own try, so one failure does not stop the rest. With three
                // players where the second throws, the first and third still get their images, and
                // the failure is logged through AppUtils.
                try {
                    baseGameFragment.setDealerImages(table,player);
                } catch (Exception e) {
                    AppUtils.getInstance().logError("setDealerImage", "Exception at setDealerImage", e);
                }
            }
        }
            }catch (Exception e){
                // This outer catch handles failures outside the per-player loop body, such as
                // reading the table's player list.
                DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            }
    }

    @Override
    public void updatePlayerStatus(Table table, String flag) {
        // Plain forward; the flag string is passed through uninterpreted.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updatePlayerStatus(table, flag);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Not part of UpdateGameInt; callers must hold this concrete class to use it.
     */
    public void updateTableStatusText(Table table, String text) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableStatusText(table, text);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void updateTableAnimation(Table table) {
        // Failures are both printed and logged through logException.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateAnimation(table);
        }catch (Exception e){
            e.printStackTrace();
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void addWaitingPlayerOnTable(Table table, GamePlayer gamePlayer) {
        // There is no presence check. A table without a game activity throws on the chained call,
        // and both the exception and a debug line are logged.
        try{
            getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).addWaitingPlayer(table,gamePlayer);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG,"waitingplayer addWaitingPlayerOnTable : "+e);
      }
    }

    @Override
    public void updateWaitingPlayer(Table table) {
        // Plain forward to updateWaitingPlayer, with an extra debug log on failure.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateWaitingPlayer(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG,"waitingplayer GameViewUpdateService : "+e);

        }
    }

    /**
     * Not part of UpdateGameInt. The text and status pass through unchanged.
     */
    public void updateWaitingPlayerText(Table table, String text, String status) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateWaitingPlayerText(table, text, status);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG,"waitingplayer GameViewUpdateService : "+e);
        }
    }

    @Override
    public void updateTableTurn(Table table) {
        // Passes the table's last hand model alongside the table, so the fragment does not have to
        // read it itself.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableTurn(table, table.getLastHandModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateTourneyTimer(Table table, String timeString) {
        // Logs the time string only when a fragment exists, then forwards it.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null) {
                DisplayUtils.getInstance().logDebug(TAG, "Tourney tTimeString 3 : "+timeString);
                baseGameFragment.updateTourneyTimer(table,timeString);
            }
        }catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void executeTourneyFraudRemove(Table table) {
        // Logs the lookup result with the table name before deciding, then calls
        // handleTourneyFraudRemove on a freshly resolved fragment.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());
            if (baseGameFragment != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleTourneyFraudRemove(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing tourney fraud strike remove " + e);
        }
    }

    /**
     * Executed when a rematch is accepted
     * @param table Table object
     * @param player GamePlayer object
     */
    @Override
    public void executeRematch(Table table, GamePlayer player) {
        // Dialogs 8 and 60 are dismissed before the fragment lookup, so they close even when no
        // fragment is bound. showGameAlert creates its dialogs with number 8 and
        // sendRematchRequest with 60.
        try {

            GameAlertDialog gameAlertDialog = TableUtil.getInstance().getAlertDialog(table, 8);
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            if (gameAlertDialog!= null && gameAlertDialog.isShowing()) {
                gameAlertDialog.dismiss();
            }

            GameAlertDialog rematchAlertDialog = TableUtil.getInstance().getAlertDialog(table, 60);
            if (rematchAlertDialog!= null && rematchAlertDialog.isShowing())
                rematchAlertDialog.dismiss();

            BaseGameFragment baseGameFragment = getGameFragment(table);
            // Everything in this block needs the fragment. The player-status send after the block
            // runs whether or not a fragment exists, as long as nothing earlier threw.
            if (baseGameFragment != null) {

                // The local reset runs once per challenge. It needs the acknowledgement not yet
                // received and the accepted player to be the logged-in user. Setting the flag true
                // inside means a second call takes only the handleRematch path.
                if (!table.isChallengeRequestAckReceieved() && applicationContainer.getPlayer().getUserName().equalsIgnoreCase(player.getPlayerName())) {

                    // This inner try only prints its failure. handleRematch and the default
                    // rematch dialog therefore still run if the reset fails partway.
                    try {
                        // Zeroes the countdown and resets the fragment's countdown, seat index (to
                        // 0), turn state and table UI before the table flag is reset.
                        table.setCountDownTime(0);
                        table.setChallengeRequestAckReceieved(true);
                        baseGameFragment.clearCountDownState();
                        baseGameFragment.updateSeatIndex(table, 0);
                        baseGameFragment.resetTurnState();
                        baseGameFragment.resetTableUi();

                        // keep the game id across the table flag reset
                        String gameID = table.getGameID();
                        TableUtil.getInstance().setTableFlag(true, table);
                        table.setGameID(gameID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // handleRematch runs for every accepted player, local or not. After it, any
                // showing dialog 104 is dismissed and a new one is shown with the default rematch
                // text.
                baseGameFragment.handleRematch(table, player);

                String message;
                GameAlertDialog dialog = TableUtil.getInstance().getAlertDialog(table, 104);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                message = (String) StringManager.getInstance().getStrings().get(GameStrings.REMATCH_DEFAULT_TEXT);
                // requireContext throws if the fragment is not attached. The outer catch then logs
                // it and skips the player-status send as well.
                GameAlertDialog gameAlertDialog1 = new GameAlertDialog(baseGameFragment.requireContext(), table, 104, message);
                gameAlertDialog1.show();

            }

            // Sending Player status to Game Server
            MessageSendHandler.getInstance().sendToGameServer(table, "PS#");

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Forwards the block message to handleIpBlock; a failure is logged and also written as a debug
     * line.
     */
    @Override
    public void executeIpBlock(Table table, String msg) {
        try{
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleIpBlock(table, msg);
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG," executeIPBlock : "+e);
        }
    }

    @Override
    public void sendRematchRequest(Table table, GamePlayer player) {
        // Uses the countdown from the table's challenge acknowledgement. A missing acknowledgement
        // throws here, before any dialog or table change, and is only printed.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                {
                int countDownTime = table.getChallengeRequestAck().getCountdownTime();

                String message = (String) StringManager.getInstance().getStrings().get(GameStrings.POOL_GAME_REMATCH_REQUEST_SENDING_MESSAGE);
                // Fills the countdown into the request text. A countdown of 30 turns
                // "<COUNTDOWNTIME>" into "30".
                message = message.replace("<COUNTDOWNTIME>",String.valueOf(countDownTime));
                // The request dialog uses number 60, the number executeRematch later dismisses.
                GameAlertDialog gameAlertDialog1 = new GameAlertDialog(baseGameFragment.requireContext(), table, 60, message);
                gameAlertDialog1.show();
                // Mirrors the local reset in executeRematch, with two differences: it keeps the
                // acknowledged countdown instead of 0, and it does not mark the acknowledgement
                // received.
                table.setCountDownTime(countDownTime);
                baseGameFragment.clearCountDownState();
                baseGameFragment.updateSeatIndex(table, 0);
                baseGameFragment.resetTurnState();
                baseGameFragment.resetTableUi();

                // The game id is saved and restored around setTableFlag, the same way as in
                // executeRematch.
                String gameID = table.getGameID();
                TableUtil.getInstance().setTableFlag(true, table);
                table.setGameID(gameID);

                // Dialog 4 is dismissed whenever it exists, without checking whether it is
                // showing.
                GameAlertDialog inviteSentDialog = TableUtil.getInstance().getAlertDialog(table, 4);
                if(inviteSentDialog !=null)
                    inviteSentDialog.dismiss();

                // handleRematch runs last, after the dialog and resets, on a freshly resolved
                // fragment.
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleRematch(table, player);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateTableCards(Table table) {
        // Plain forward to updateTableCards.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableCards(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void showTableMessage(String msg, String status, Table table) {
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            // The debug line reads the table name first, so a null table throws before the lookup
            // result is used; the failure is only printed.
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());

            if (baseGameFragment != null)
                baseGameFragment.showTableMessage(msg,status);
        }catch (Exception e){
            e.printStackTrace();
      }
    }

    /**
     * Not part of UpdateGameInt. The fragment's showNotification receives only the message, not
     * the table.
     */
    public void showTableNotification(Table table, String message) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.showNotification(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Displays the challenge request alert dialog
     * @param table Table object
     * @param message String
     */
    @Override
    public void showGameAlert(final Table table, final String message) {
        try {
            // Held as a plain Fragment because only its context is needed to build the dialog.
            Fragment baseGameFragment = getGameFragment(table);
            // Dialog 92 is dismissed even when no fragment is bound.
            GameAlertDialog dialog = TableUtil.getInstance().getAlertDialog(table, 92);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (baseGameFragment != null) {
                // Shown under number 8, which executeRematch dismisses when a rematch is accepted.
                // The message is passed to the constructor and set again through setMessageText.
                // Marking the dialog as a received opponent request is the only difference from
                // the other dialogs created here.
                GameAlertDialog gameAlertDialog = new GameAlertDialog(baseGameFragment.requireContext(), table, 8, message);
                gameAlertDialog.setMessageText(message);
                gameAlertDialog.setReceivedOpponentChallengeRequest(true);
                gameAlertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void updateTableResults(Table table, ArrayList<String[]> arrayList) {
        // The rows are forwarded as given. Each String array is one entry of the result list, and
        // nothing here checks its length.
        try {
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateTableResults(table, arrayList);
            }

        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * Has no try block. It returns whatever TableUtil holds under number 9, the number
     * executeRejoin passes to showRejoinAlert.
     */
    @Override
    public GameAlertDialog getAlertDialog(Table table) {
        return TableUtil.getInstance().getAlertDialog(table, 9);
    }

    /**
     * Called when a new player is seated
     * @param table Table object
     * @param gamePlayer GamePlayer object
     */
    @Override
    public void executeSeatPlayer(Table table, GamePlayer gamePlayer) {
        // Forwards the newly seated player to handleSeatPlayer on a freshly resolved fragment.
        try {

            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleSeatPlayer(table, gamePlayer);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void executeSeatCancel(Table table, String msg) {
        // Forwards the cancel message to handleSeatCancel.
        try {

            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleSeatCancel(table, msg);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing executeSeatCancel " + e);
        }
    }

    /**
     * Not part of UpdateGameInt. It forwards only when a fragment is bound.
     */
    public void executePlayerJoinBack(Table table) {
        try {
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handlePlayerJoinBack(table);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing executePJoinBack " + e);
        }
    }

    /**
     * Executed when knock happens
     * @param table Table object
     * @param openCard String
     * @param noOfCards int
     * @param isFull boolean
     * @param decisionTaken String
     * @param lmfEnabled boolean
     */
    @Override
    public void executeKnock(Table table, String openCard, int noOfCards, boolean isFull, String decisionTaken, boolean lmfEnabled) {
        // Logs a "Knock" event before forwarding. All knock arguments pass through unchanged.
        try {

            if (getGameFragment(table) != null) {
                TableUtil.getInstance().logEvent("Knock", table,"");
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleKnock(table, openCard, noOfCards, isFull, decisionTaken, lmfEnabled);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing knock " + e);
        }
    }

    /**
     * Refreshes the result dialog, or the split/save bet dialog when no result dialog is present
     * @param table Table object
     */
    @Override
    public void executePlayerChoice(Table table) {
        try {
            if (getGameFragment(table) != null) {
                // An existing result dialog takes precedence and receives the player choice. The
                // split/save dialog is used only when no result dialog exists.
                ResultDialogFragment resultDialog = TableUtil.getInstance().getResultDialogFragment(table);
                SplitSaveBetDialog splitSaveBetDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
                if (resultDialog != null) {
                    resultDialog.executePlayerChoice(table);
                } else if (splitSaveBetDialog != null) {
                    // The split/save dialog is always refreshed. show() is called only when the
                    // dialog already reports it is showing, so a hidden dialog is refreshed but
                    // stays hidden.
                    splitSaveBetDialog.refreshDialog();
                    if (splitSaveBetDialog.isShowing())
                        splitSaveBetDialog.show();
                }
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void executeTableSync(Table table) {
        try {
            // Plain forward to syncTable.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).syncTable(table);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void executeTableOpen(Table table) {
        try {

            // Plain forward to handleTableOpen, with an extra debug line on failure.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleTableOpen(table);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);

            DisplayUtils.getInstance().logDebug(TAG," executeTOpen : "+e);
        }
    }

    @Override
    public void executeTableUpdate(Table table) {
        try {
            // Plain forward to handleTableUpdate.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleTableUpdate(table);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void executeTableFlag(Table table, boolean decision) {
        try {
            // Forwards the decision to the fragment's setTableFlag. This is separate from
            // TableUtil's setTableFlag used in the rematch methods.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).setTableFlag(table, decision);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void updateTableDetails(Table table, String type, String eventMsg) {
        try {
            // The type and event message pass through unchanged.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableDetails(table, type, eventMsg);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void refreshTableState(Table table) {
        try {
            // Plain forward to refreshTableState.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.refreshTableState(table);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void updateTableSeat(Table table, String seat, int turnBoxRefreshed) {
        try {
            // Overload taking the seat as a String; it routes to handleSeatUpdate rather than
            // updateTableSeat.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleSeatUpdate(table, seat, turnBoxRefreshed);
            }

        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while executing executeSeatCancel " + e);
        }
    }

    @Override
    public void updatePlayerView(Table table, GamePlayer gamePlayer) {
        try{
        // Plain forward for a single player's view.
        BaseGameFragment baseGameFragment = getGameFragment(table);
        if(baseGameFragment!=null)
            baseGameFragment.updatePlayerView(table,gamePlayer);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateTableLayout(Table table) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            // The game settings flag is checked before the fragment. When settings are disabled,
            // nothing is updated even with a fragment bound. The layout is updated before the
            // overlay.
            if (getApplicationContainer().getGameSettings().isEnabled() && baseGameFragment != null) {
                baseGameFragment.updateLayout();
                baseGameFragment.updateOverlay();
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void updateTableBanner(Table table) {
        // Plain forward to updateTableBanner.
        try{
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableBanner(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void refreshTableSeats(Table table) {
        try{
            // Always passes true as the second argument to updateSeatViews.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateSeatViews(table, true);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    /**
     * Updates stake status (enable/disable) on the table
     * @param table Table
     * @param flag int
     */
    @Override
    public void updateStakeStatus(Table table, int flag) {
        try {
            if (getGameFragment(table) != null) {
                // Only two flag values act. 19 runs the same handleTableEvent as
                // executeTableEvent, 20 runs handleStakeUnlock, and any other value does nothing.
                if (flag == 19) {
                    getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleTableEvent(table);
                } else if (flag == 20) {
                    getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).handleStakeUnlock(table);
                }
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG,"stakestatus : "+e);
        }
    }

    @Override
    public void updateSeatState(Table table, String buttonText) {
        try{
            // Forwards only the table to the fragment's updateSeatState.
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateSeatState(table);
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateTableMode(Table table, String tableMode,boolean isBonusClicked) {
        try{
            // Mode and bonus flag pass through unchanged.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableMode(table,tableMode,isBonusClicked);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateTableIndex(Table table, int currentTableIndex) {
        try{
            // Forwards the index as given; nothing here checks its range.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableIndex(table,currentTableIndex);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateTableOverlay(Table table) {
        try{
            // Plain forward to updateTableOverlay.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null)
                baseGameFragment.updateTableOverlay(table);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateTableHeader(Table table) {
        try {
            // Plain forward; a failure is only printed.
            BaseGameFragment baseGameFragment = getGameFragment(table);

            if(baseGameFragment!=null)
                baseGameFragment.updateTableHeader(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not part of UpdateGameInt; a failure is only printed.
     */
    public void updateTableScreen(Table table) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableScreen(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not part of UpdateGameInt; a failure is only printed.
     */
    public void updateTableStatus(Table table) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableStatus(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void executeJoinCheck(Table table) {
        // Also reached from executeRejoin's tourney branch. checkJoinState takes no table, so the
        // fragment uses its own current table.
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null) {
                baseGameFragment.checkJoinState();
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Updates the players of the table when the fragment shows this table
     * @param table Table
     * @param flag boolean
     */
    public void updateGamePlayers(Table table, boolean flag) {
        try {
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            // Unlike the other methods, this one does not use getGameFragment. A null game
            // activity throws on this line and the exception is logged.
            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());
            // Forwards only when the fragment's table name matches this table's name, ignoring
            // case. This prevents a fragment showing another table from receiving these players.
            if (baseGameFragment != null && baseGameFragment.getTableName().equalsIgnoreCase(table.getTableName())) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).updateGamePlayers(table.getGamePlayers(), table, flag);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    public void displayRefailedDialog(Table table, @Nullable RefailedModel refailedModel) {
        try {
            // Sends numbered debug markers (9, 10, 11) to the lobby server. Marker 11 goes out
            // only when a fragment is found, so the server sees how far the call got.
            MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#RF Debug 9 displayRefailedDialog");
            BaseGameFragment baseGameFragment = getGameFragment(table);
            MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#RF Debug 10 displayRefailedDialog");
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());
            if (baseGameFragment != null) {
                MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#RF Debug 11 displayRefailedDialog");
                // The refailed model may be null and is passed to the fragment as is.
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).displayRefailedDialog(table, refailedModel);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    @Override
    public void showTableSpannable(Table table, SpannableString stateText) {
        try{
            // Forwards the styled text unchanged to showTableSpannable.
            if (getGameFragment(table) != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).showTableSpannable(table,stateText);
        }catch (Exception e){
          DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Executed when players are refreshed on table
     * @param table Table
     * @param list ArrayList<GamePlayer>
     */
    @Override
    public void updateTablePlayers(Table table, ArrayList<GamePlayer> list) {
        // The list argument is forwarded, not the table's own player list.
        try{
            if (getGameFragment(table) != null) {
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateTablePlayers(table, list);
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
      }
    }

    @Override
    public void updateScoreBoard(Table table, String[] Scorecarddetails,ArrayList<HistoryScoreBoard> historyScoreBoardArrayList) {
        try{
            // The fragment takes the score details and history first and the table last, the
            // reverse of this method's order.
            if (getGameFragment(table) != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).updateScoreBoard(Scorecarddetails,historyScoreBoardArrayList,table);
        }catch (Exception e){
           e.printStackTrace();
     }
    }

    @Override
    public void showNetworkSignal(Table table, int networkStatus) {
        // Logged before the try, so every call records the status even when no fragment is bound.
        DisplayUtils.getInstance().logDebug(TAG,"show n/w signal "+networkStatus);
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.showNetworkSignal(table,networkStatus);
        }catch (Exception e){
            e.printStackTrace();
     }
    }

    @Override
    public void executeGSPrize(Table table) {
        try{
             // Plain forward to showGsPrize.
             if (getGameFragment(table) != null) {
              getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).showGsPrize(table);
             }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            DisplayUtils.getInstance().logDebug(TAG," executeGSPrize : "+e);
      }
    }

    /**
     * The shared lookup behind most methods. It returns null when the container has no game
     * activity for the table or when the lookup throws, and it logs the exception. The activity
     * may itself return a null fragment.
     */
    public final BaseGameFragment getGameFragment(Table table) {
        try{
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            // The activity is looked up twice, once for the check and once for the fragment.
            if(applicationContainer.getGameActivityForTable(table)!=null){
                return applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            }
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
        return null;
    }

    /**
     * Executed to Display SpinRummy Prize from UI
     */
    @Override
    public void showSpinRummyPrize(Table table, SpinRummyPrizeModel spinRummyPrizeModel) {
        try {
            // Only the prize model goes to the fragment, not the table.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.showSpinRummyPrize(spinRummyPrizeModel);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }

    }

    @Override
    public void updateTableFlag(Table table, String text) {
        try {
            // The flag text passes through unchanged.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableFlag(table, text);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Executed to Display Fastest Fingers First Dialog
     */
    @Override
    public void showFastestFingers(Table table, FastestFingersFirstModel fastestFingersFirstModel) {
        try {
            // Plain forward of the model with the table.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.showFastestFingers(table, fastestFingersFirstModel);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }

    }

    @Override
    public void updateTableMessageFlag(String flag, Table table, boolean show) {
        try {
            // Argument order is flag, table, show, both here and on the fragment.
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if (baseGameFragment != null)
                baseGameFragment.updateTableMessageFlag(flag, table, show);
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }

    /**
     * Not part of UpdateGameInt. It logs the lookup first, then resolves the fragment again to
     * show the tooltip.
     */
    public void showBonusTimeTooltip(Table table, String message) {

        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            DisplayUtils.getInstance().logDebug(TAG,"baseGameFragment : " + baseGameFragment + " | " + table.getTableName());
            if (baseGameFragment != null)
                getApplicationContainer().getGameActivityForTable(table).getGameFragment(table).showBonusTimeTooltip(table,message);
        }catch (Exception e){
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
            CommonMethods.debugLog("Exception while displaying bonus time tool tip " + e);
        }
    }

    @Override
    public void executeGameStart(Table table, boolean isGameAnim, String msg) {
        try {
            BaseGameFragment baseGameFragment = getGameFragment(table);
            if(baseGameFragment!=null) {
                // With isGameAnim true the game starts with the given text. Otherwise the
                // game-switch source is set to the start-animation source before the animation
                // starts, and msg is not used.
                if(isGameAnim) baseGameFragment.startGameWithText(table,msg);
                else {

                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSGameStartAnim());
                    baseGameFragment.startGameAnimation(table);
                }
                // Runs after either start path, so the table state is reset once the fragment has
                // begun starting the game.
                baseGameFragment.resetTableState(table);
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logException(ClientApplication.getAppContext(), e);
        }
    }
}
