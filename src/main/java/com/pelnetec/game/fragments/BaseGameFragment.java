package com.pelnetec.game.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.db.GameDef;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.components.PlayCard;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.FastestFingersFirstModel;
import com.pelnetec.game.pojo.HistoryScoreBoard;
import com.pelnetec.game.pojo.SpinRummyPrizeModel;
import com.pelnetec.game.states.TourneyBlankState;
import com.pelnetec.game.uimodel.LastHandModel;
import com.pelnetec.game.uimodel.RefailedModel;
import com.pelnetec.game.uiutils.PageIndicatorView;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.ToolTips;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.List;

/**
 * The game table screen of one table. It keeps the table's state on screen (header, status line,
 * message line) and carries the table actions that dialogs, timers and the update service call.
 * The anonymous helpers of this class live in BaseGameFragment$55, $89, $91 and $92.
 */
public class BaseGameFragment extends Fragment {
    protected static final String TAG = "BaseGameFragment";

    protected Table table;
    protected String tableId;
    protected ApplicationContainer container;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    protected ThemeType themeType = ThemeType.DEFAULT;
    public PlayCard deckCard;
    public ArrayList<String> gameAssistContentList = new ArrayList<>();
    public boolean isShowingDropDownHeader;
    protected ViewPager2 gameAssistViewPager;
    protected PageIndicatorView pageIndicatorView;
    protected TextView gameAssistContentTv;
    protected TextView headerTextView, statusTextView, messageTextView, timerTextView;
    protected LinearLayout totalAmountLayout;
    protected View groupToolTipView, leaderboardAnchor, observerLeaderboardAnchor, topOverlayView;
    protected LottieAnimationView confettiAnimation;
    protected SimpleTooltip activeToolTip;
    protected String showSource = "";
    protected String pendingGameId;
    protected String lastAction;
    protected ToolTips visibleToolTip;
    protected boolean leaderboardShown, autoDrop, sitOut, inviteEnabled = true, inviteVisible = true;
    protected boolean resultWindowShown, resultCloseHidden, showPopupRequired = true, shimmerValue;
    protected int[] showCardLocation = new int[2];
    private Runnable gameAssistScroller;

    public static ApplicationContainer getContainer(BaseGameFragment fragment) {
        return fragment.container;
    }

    public static ViewPager2 getGameAssistViewPager(BaseGameFragment fragment) {
        return fragment.gameAssistViewPager;
    }

    public static Handler getUiHandler(BaseGameFragment fragment) {
        return fragment.uiHandler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headerTextView = new TextView(inflater.getContext());
        statusTextView = new TextView(inflater.getContext());
        timerTextView = new TextView(inflater.getContext());
        messageTextView = new TextView(inflater.getContext());
        totalAmountLayout = new LinearLayout(inflater.getContext());
        root.addView(headerTextView);
        root.addView(statusTextView);
        root.addView(timerTextView);
        root.addView(messageTextView);
        root.addView(totalAmountLayout);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        leaderboardAnchor = headerTextView;
        observerLeaderboardAnchor = headerTextView;
        groupToolTipView = statusTextView;
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (table != null) setupTable(table);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (table != null) table.setSwitchingTable(false);
    }

    @Override
    public void onDestroyView() {
        stopGameAssist();
        super.onDestroyView();
    }

    // ---- table binding ----
    public Table getTable() { return table; }
    public void setTable(Table table) { this.table = table; }
    public void setTableId(String tableId) { this.tableId = tableId; }
    public String getTableName() { return table == null ? "" : table.getTableName(); }
    public String getVisibleTableName() {
        com.pelnetec.activity.GameActivity visible = container.getCurrentVisibleGameActivity();
        return visible == null ? "" : visible.getTableName();
    }
    public ThemeType getThemeType() { return themeType; }

    public void setupTable(Table table) {
        this.table = table;
        updateTableHeader(table);
        updateTableStatus(table);
    }

    public void updateTable(Table table) { setupTable(table); }
    public void syncTable(Table table) { setupTable(table); }
    public void refreshGameTable(Table table) { setupTable(table); }
    public void refreshTableView(Table table) { setupTable(table); }
    public void refreshTableState(Table table) { setupTable(table); }
    public void refreshTableSeatsState(Table table) { refreshSeats(); }
    public void refreshPlayerLayout(Table table) { refreshSeats(); }
    public void updateTableState(Table table) { updateTableStatus(table); }
    public void updateTableDisplay(Table table) { setupTable(table); }
    public void updateTableScreen(Table table) { setupTable(table); }
    public void updateTableOverlay(Table table) { updateOverlay(); }
    public void updateTableControls(Table table) { updateTableStatus(table); }
    public void updateTableCards(Table table) { updateTableStatus(table); }
    public void updateTableBanner(Table table) { updateTableHeader(table); }
    public void handleTableEvent(Table table) { updateTableStatus(table); }
    public void handleTableOpen(Table table) { setupTable(table); }
    public void handleTableUpdate(Table table) { setupTable(table); }
    public void handleStakeUnlock(Table table) { updateTableStatus(table); }
    public void handlePlayerJoinBack(Table table) { refreshSeats(); }
    public void handleTourneyFraudRemove(Table table) { showMessage(table.getCurrentText()); }
    public void updateSeatState(Table table) { refreshSeats(); }
    public void updateWaitingPlayer(Table table) { refreshSeats(); }
    public void updateAnimation(Table table) { updateTableStatus(table); }
    public void showGameEnd(Table table) { updateTableStatus(table); }
    public void showGsPrize(Table table) { updateTableStatus(table); }
    public void checkJoinState() { if (table != null) updateTableStatus(table); }
    public void refreshTableText() { if (table != null) setText(statusTextView, table.getCurrentText()); }

    public void updateTableHeader(Table table) {
        setText(headerTextView, table.getGameType() + "  #" + table.getRoundNumber());
    }

    public void updateTableHeaderText(Table table, String text) { setText(headerTextView, text); }

    public void updateTableStatus(Table table) {
        setText(statusTextView, table.getCurrentText());
    }

    public void updateTableStatusText(Table table, String text) { setText(statusTextView, text); }
    public void updateTableInfo(Table table, String action) { setText(statusTextView, action); }
    public void updateTableFlag(Table table, String text) { setText(statusTextView, text); }
    public void updateTableDetails(Table table, String type, String eventMsg) { setText(statusTextView, eventMsg); }
    public void updateTableMode(Table table, String tableMode, boolean isBonusClicked) { setText(headerTextView, tableMode); }
    public void updateTableIndex(Table table, int currentTableIndex) { updateTableHeader(table); }
    public void updateTableMessageFlag(String flag, Table table, boolean show) { setText(messageTextView, show ? flag : ""); }
    public void updateWaitingPlayerText(Table table, String text, String status) { setText(statusTextView, text); }
    public void updatePlayerStatus(Table table, String flag) { setText(statusTextView, flag); }
    public void updateTableTimerText(Table table, String timerText) { setText(timerTextView, timerText); }
    public void updateTourneyTimer(Table table, String timeString) { setText(timerTextView, timeString); }
    public void updateLevelTimer(String timeString, Table table) { setText(timerTextView, timeString); }
    public void updateBreakTimer(String timeString) { setText(timerTextView, timeString); }
    public void updateRebuyTimer(int countDown, int maxTime) { setText(timerTextView, countDown + "/" + maxTime); }
    public void updateTimerState(int counter, Table table, boolean show) { setText(timerTextView, show ? String.valueOf(counter) : ""); }
    public void updateTableSeat(Table table, int refTimer) { refreshSeats(); }
    public void handleSeatUpdate(Table table, String seat, int turnBoxRefreshed) { refreshSeats(); }
    public void updateSeatViews(Table table, boolean refresh) { refreshSeats(); }
    public void updateSeatIndex(Table table, int index) { refreshSeats(); }
    public void updateTableTurn(Table table, LastHandModel lastHandModel) { updateTableStatus(table); }
    public void setDealerImages(Table table, GamePlayer player) { setText(statusTextView, player.getPlayerName()); }
    public void updatePlayerView(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void handleSeatPlayer(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void addWaitingPlayer(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void updateWrongShowPlayer(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void updateGamePlayers(ArrayList<GamePlayer> players, Table table, boolean flag) { refreshSeats(); }
    public void updateTablePlayers(Table table, ArrayList<GamePlayer> list) { refreshSeats(); }
    /** The server refused or ended the seat: its message is shown and the table is closed. */
    public void handleSeatCancel(Table table, String msg) { showMessage(msg); toast(msg); exitTable(table); }
    public void handleIpBlock(Table table, String msg) { showMessage(msg); }
    public void handleShow(Table table, String userName) { showMessage(userName); }
    public void handleWrongShow(Table table, String message, GamePlayer player, boolean me, SpannableString regularMessage) {
        showMessage(me ? message : String.valueOf(regularMessage));
    }
    public void handleKnock(Table table, String openCard, int noOfCards, boolean isFull, String decisionTaken, boolean lmfEnabled) {
        setText(statusTextView, decisionTaken);
    }
    public int handleDiscard(Table table, String openCard, String userName, String action, int timerText, boolean lmfEnabled) {
        setText(statusTextView, action);
        return timerText;
    }
    public void handleRematch(Table table, GamePlayer player) { refreshSeats(); }
    public void onRematchStarted(Table table) { setupTable(table); }
    public void setTableFlag(Table table, boolean decision) { updateTableStatus(table); }
    public void showTableText(String text, Table table) { setText(statusTextView, text); }
    public void showTableSpannable(Table table, SpannableString text) { if (statusTextView != null) statusTextView.setText(text); }
    public void showTableMessage(String msg, String status) { setText(messageTextView, msg); }
    public void showNotification(String message) { setText(messageTextView, message); }
    public void showMessage(String msg) { setText(messageTextView, msg); }
    public void showErrorMessage(String msg) { setText(messageTextView, msg); }
    public void showBonusTimeTooltip(Table table, String message) { setText(messageTextView, message); }
    public void showOpponentDeck(Table table, String action) { setText(statusTextView, action); }
    public void showNetworkSignal(Table table, int networkStatus) { setText(headerTextView, table.getSignalstatus()); }
    public void showFastestFingers(Table table, FastestFingersFirstModel model) { updateTableStatus(table); }
    public void showSpinRummyPrize(SpinRummyPrizeModel model) { if (table != null) updateTableStatus(table); }
    public void showBlankState(Table table, TourneyBlankState state, String text) { setText(statusTextView, text); }
    public void startGameWithText(Table table, String msg) { setText(statusTextView, msg); }
    public void startGameAnimation(Table table) { updateTableStatus(table); }
    public void updateScoreBoard(String[] details, ArrayList<HistoryScoreBoard> history, Table table) { updateTableStatus(table); }
    public void updateTableResults(Table table, ArrayList<String[]> results) { updateTableStatus(table); }
    public void updateResultData(Table table, boolean isRejoinPopUp) { updateTableStatus(table); }
    public void displayResultData(Table table, boolean isGameAnim, boolean isRejoinPopUp) { updateTableStatus(table); }
    public void displayRefailedDialog(Table table, RefailedModel refailedModel) { updateTableStatus(table); }
    public void showRejoinAlert(int type, String message, Table table) { showMessage(message); }
    public void showPracticeWinDialog(String playerPrize) { showMessage(playerPrize); }
    public void showDeclarationTip() { showMessage(getString(R.string.declaration_tip)); }

    // ---- resets ----
    public void refreshSeats() { if (table != null) updateTableStatus(table); }
    public void updateLayout() { if (getView() != null) getView().requestLayout(); }
    public void updateOverlay() { if (topOverlayView != null) topOverlayView.bringToFront(); }
    public View getTopOverlayView() { return topOverlayView; }
    public void clearTableState(Table table) { resetTableState(table, 0); }
    public void clearTableView(Table table) { resetTableState(table, 0); }
    public void resetTableState(Table table) { resetTableState(table, 0); }
    public void resetTableState(Table table, int from) { setText(statusTextView, ""); setText(messageTextView, ""); }
    public void setTableState(Table table, int from) { resetTableState(table, from); }
    public void resetTableForResult(Table table) { resetTableState(table, 0); }
    public void clearTable() { if (table != null) resetTableState(table, 0); }
    public void resetBoard() { clearTable(); }
    public void resetGameViews() { clearTable(); }
    public void resetGameView() { resetGameViews(); }
    public void resetGameView(Table table, int from) { resetTableState(table, from); }
    public void clearGameView() { clearTable(); }
    public void bindTable(Table table) { setupTable(table); }
    public void hideLastGame() { setText(messageTextView, ""); }
    public void resetTableUi() { clearTable(); }
    public void clearResultView() { resultWindowShown = false; }
    public void hideResultView() { resultWindowShown = false; }
    public void clearPlayerViews() { setText(statusTextView, ""); }
    public void resetPlayerViews() { setText(statusTextView, ""); }
    public void resetControls() { autoDrop = false; }
    public void resetScores(Table table, int score) { setText(statusTextView, ""); }
    public void resetTimers() { setText(timerTextView, ""); }
    public void resetTurnState() { setText(timerTextView, ""); }
    public void clearCountDownState() { setText(timerTextView, ""); }
    public void clearPendingActions() { pendingGameId = null; uiHandler.removeCallbacksAndMessages(null); }
    public void stopGame() { clearPendingActions(); resetTimers(); }
    public void prepareExit() { clearPendingActions(); hidePopups(); }

    // ---- popups, dialogs and tooltips ----
    public void hidePopups() {
        if (activeToolTip != null && activeToolTip.isShowing()) activeToolTip.dismiss();
    }
    public void hideDialogs() { hidePopups(); }
    public void dismissGamePopups() { hidePopups(); }
    public void hidePopOver() { hidePopups(); }
    public void hideHeaderOverlays() { isShowingDropDownHeader = false; }
    public void showDropDownHeader() { isShowingDropDownHeader = true; }
    public void hideDropDownHeader() { isShowingDropDownHeader = false; }
    public void updateDropDownHeader() { if (table != null) updateTableHeader(table); }
    public void showHeaderInfo() { showDropDownHeader(); }
    public View getGroupToolTipView() { return groupToolTipView; }
    public View getTotalAmountLayout() { return totalAmountLayout; }
    public void toggleTotalAmountDetails(View view) {
        if (view != null) view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    public boolean isToolTipVisible(ToolTips key) { return key != null && key == visibleToolTip; }
    public void dismissFtue() { visibleToolTip = null; hidePopups(); }
    public boolean isShowPopupRequired() { return showPopupRequired; }
    public boolean isResultCloseHidden() { return resultCloseHidden; }
    public boolean isSitOutAllowed() { return table != null && !sitOut; }
    public int getCommunicationIconVisibility(Table table) { return table.getGameDefStatus() != null ? View.VISIBLE : View.GONE; }
    public void setShimmerValue(boolean value) { shimmerValue = value; }
    public int[] getCheckboxDrawables() { return new int[]{R.drawable.checkbox_checked, R.drawable.checkbox_unchecked}; }
    public int[] getHeaderBackgrounds() { return new int[]{R.drawable.game_alert_header_bg}; }
    public void onToastShown() { setText(messageTextView, ""); }
    public void onWrongShowWarningClosed(Table table) { updateTableStatus(table); }
    public void onCountDownDismissed() { resetTimers(); }
    public void onLastGameOptionChanged(Table table) { updateTableStatus(table); }
    public void onInviteDeclined() { inviteEnabled = true; }
    public void onChallengeRequestSent() { inviteEnabled = false; }
    public void setInviteEnabled(boolean enabled) { inviteEnabled = enabled; }
    public void setInviteVisible(boolean visible) { inviteVisible = visible; }
    public void hideRematchViews() { inviteVisible = false; }
    public void onResultWindowShown() { resultWindowShown = true; }
    public void onResultWindowDismissed() { resultWindowShown = false; }
    public void onResultDataPopulated() { resultWindowShown = true; }
    public void onRebuyDialogDismissed() { resetTimers(); }
    public void onRebuyTimerEnd() { resetTimers(); }
    public void onBreakTimerEnd() { resetTimers(); }
    public void onHintShown() { showPopupRequired = false; }
    public void showGameDialog(int code) { handleLinkClick(code); }
    public void handleLinkClick(int code) {
        if (table != null) TableUtil.getInstance().openGameRules(table, getContext(), "Gametable");
    }

    /** Restores the player's stored state on a tooltip shortly after it was shown. */
    public void restoreToolTip(SimpleTooltip toolTip) {
        activeToolTip = toolTip;
        uiHandler.postDelayed(new BaseGameFragment$89(this, toolTip), 3000L);
    }

    /** A clickable part of a message that opens the sit-out help (code 700). */
    public SpannableString linkText(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new BaseGameFragment$55(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Binds the game-assist pager: the indicator follows the page and the pages turn every 10 s. */
    public void startGameAssist(ViewPager2 pager, PageIndicatorView indicator, TextView contentTv) {
        gameAssistViewPager = pager;
        pageIndicatorView = indicator;
        gameAssistContentTv = contentTv;
        indicator.setCount(gameAssistContentList.size());
        pager.registerOnPageChangeCallback(new BaseGameFragment$91(this, indicator, contentTv));
        stopGameAssist();
        gameAssistScroller = new BaseGameFragment$92(this);
        uiHandler.postDelayed(gameAssistScroller, 10000L);
    }

    public void stopGameAssist() {
        if (gameAssistScroller != null) uiHandler.removeCallbacks(gameAssistScroller);
    }

    // ---- leaderboard ----
    public View getLeaderboardAnchor() { return leaderboardAnchor; }
    public View getObserverLeaderboardAnchor() { return observerLeaderboardAnchor; }
    public LottieAnimationView getConfettiAnimation() { return confettiAnimation; }
    public boolean isLeaderboardShown() { return leaderboardShown; }
    public void openLeaderboard() { leaderboardShown = true; }
    public void closeLeaderboard() { leaderboardShown = false; }

    // ---- player actions (GameEventListner) ----
    public void onTableViewClicked() { hidePopups(); }
    /** Sorts the player's loose cards by suit, then by rank code. */
    public void sortCards() {
        if (table == null) return;
        java.util.Collections.sort(table.getUserCards(), (a, b) -> {
            int bySuit = Character.compare(a.charAt(a.length() - 1), b.charAt(b.length() - 1));
            return bySuit != 0 ? bySuit : a.compareTo(b);
        });
        recordAction("SORT");
    }

    /** Makes a group of the selected cards. */
    public void groupCards() {
        if (table == null || table.getSelectedCardSources() == null || table.getSelectedCardSources().isEmpty()) return;
        ArrayList<String> group = new ArrayList<>(table.getSelectedCardSources());
        for (ArrayList<String> other : table.getUserGroupCards()) other.removeAll(group);
        table.getUserGroupCards().add(group);
        table.getSelectedCardSources().clear();
        recordAction("GROUP");
    }

    public void discardCard() {
        String card = selectedCard();
        if (card != null) sendToServer(encoder().encodeDiscard(table, card), "DISCARD");
    }
    public void onOpenCardClicked() { if (table == null) return; sendToServer(encoder().encodePickCard(table, "open"), "PICKOPEN"); }
    public void onDeckCardClicked() { if (table == null) return; sendToServer(encoder().encodePickCard(table, "closed"), "PICKCLOSED"); }
    public void dropGame() { if (table == null) return; sendToServer(encoder().encodeDrop(table), "DROP"); }
    public void setAutoDrop(boolean autoDrop) { this.autoDrop = autoDrop; }
    public void openShowPopup() { requestShow("Popup"); }
    public void requestShow(String source) {
        showSource = source;
        if (table == null) return;
        sendToServer(encoder().encodeShow(table, selectedCard(), table.getUserGroupCards()), "SHOW");
    }
    public void performShow(boolean isDragged) { requestShow(isDragged ? "Drag" : "Click"); }
    public void submitShow() { if (table == null) return; sendToServer(encoder().encodeDeclare(table, table.getUserGroupCards()), "SUBMIT"); }
    public void onDropToShowClicked() { requestShow("Drop"); }
    public void cancelShow(Table table) { showSource = ""; }
    public String getShowSource() { return showSource; }
    public int[] getShowCardLocation(boolean inWindow) { return showCardLocation; }
    public void showDiscards() { if (table != null) showMessage(String.valueOf(table.getDiscards())); }
    public void toggleDiscardDrawer() { showDiscards(); }
    public void toggleSitOut() { if (table == null) return; sitOut = !sitOut; sendToServer(encoder().encodeSitOut(table, sitOut), sitOut ? "SITOUT" : "SITIN"); }
    public void showSignalPopup() { if (table != null) showMessage(table.getSignalstatus()); }
    public void openGameMenu() { showDropDownHeader(); }
    public void onCutJokerClicked() { if (table != null) showMessage(table.getJokerCardSource()); }
    public void closeJokerSelection() { hidePopups(); }
    public void showWithoutJoker() { requestShow("NoJoker"); }
    public void openRummySchool() { handleLinkClick(0); }
    public void handleDropAndGo() { dropGame(); if (table != null) exitTable(table, 100, GameConstants.Redirection.Lobby); }

    private GameEncoderInt encoder() {
        return (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame());
    }

    private String selectedCard() {
        if (table == null || table.getSelectedCardSources() == null || table.getSelectedCardSources().isEmpty()) return null;
        return table.getSelectedCardSources().get(0);
    }

    /** Sends the player's move to the table's game server and shows it on the status line. */
    protected void sendToServer(String message, String action) {
        if (table == null || message == null) return;
        MessageSendHandler.getInstance().sendToGameServer(table, message);
        recordAction(action);
    }

    /** Records the player's last table action and shows it on the status line. */
    protected void recordAction(String action) {
        lastAction = action;
        setText(statusTextView, action);
    }

    // ---- tables and redirection ----
    public List<Table> getActiveTables(Table table) {
        return new ArrayList<>(container.getGameTablesMap().values());
    }

    public List<Table> getOtherActiveTables(Table table) {
        List<Table> tables = getActiveTables(table);
        tables.remove(table);
        return tables;
    }

    public void removeTableFromMaps() {
        if (table != null) TableUtil.getInstance().removeTable(table);
    }

    public void closeTable() { if (table != null) closeTable(table, GameConstants.Redirection.Lobby); }
    public void closeTable(Table table, GameConstants.Redirection redirection) { exitTable(table, 0, redirection); }
    public void exitTable(Table table) { exitTable(table, 0, GameConstants.Redirection.Lobby); }
    public void exitTable(Table table, int delay) { exitTable(table, delay, GameConstants.Redirection.Lobby); }
    public void leaveTable() { if (table != null) leaveTable(table); }
    public void leaveTable(Table table) { leaveTable(table, 100, GameConstants.Redirection.Lobby); }
    public void leaveTable(Table table, GameConstants.Redirection redirection) { leaveTable(table, 100, redirection); }
    public void leaveTable(Table table, int delay, GameConstants.Redirection redirection) { exitTable(table, delay, redirection); }
    public void navigateToLobby(Table table) { exitTable(table, 0, GameConstants.Redirection.Lobby); }
    public void onAddCashRedirect(Table table, GameConstants.Redirection redirection) { openAddCash(table); }
    public void redirectWithDelay(Table table, int delay, GameConstants.Redirection redirection) { handleRedirection(table, delay, redirection); }
    public void redirectTo(Table table, int delay, GameConstants.Redirection redirection) { handleRedirection(table, delay, redirection); }

    /** Closes the table's connection and state, then redirects after the delay. */
    public void exitTable(Table table, int delay, GameConstants.Redirection redirection) {
        prepareExitState(table);
        handleRedirection(table, delay, redirection);
    }

    protected void prepareExitState(Table table) {
        clearPendingActions();
        TableUtil.getInstance().exitTable(table);
    }

    public void handleRedirection(Table table, int delay, GameConstants.Redirection redirection) {
        uiHandler.postDelayed(() -> redirect(table, redirection), delay);
    }

    /** Finishes the table screen; the lobby reads the redirection (and a pending game id) from the result. */
    protected void redirect(Table table, GameConstants.Redirection redirection) {
        if (getActivity() == null) return;
        Intent data = new Intent();
        data.putExtra("redirection", redirection.name());
        data.putExtra("tableName", table.getTableName());
        if (pendingGameId != null) data.putExtra("gameId", pendingGameId);
        getActivity().setResult(android.app.Activity.RESULT_OK, data);
        getActivity().finish();
    }

    public void launchGame(String gameId) { pendingGameId = gameId; if (table != null) exitTable(table, 100, GameConstants.Redirection.Game); }
    public void joinGame(String gameId) { launchGame(gameId); }
    public void openGameTable(String gameId) { launchGame(gameId); }
    public void redirectToGame(String gameId) { launchGame(gameId); }
    public void switchToGame(String gameId) { launchGame(gameId); }
    public void switchGame(String tableName, String source) {
        for (Table t : getOtherActiveTables(table)) {
            if (t.getTableName().equalsIgnoreCase(tableName)) {
                if (table != null) table.setSwitchingTable(true);
                com.pelnetec.activity.GameActivity activity = container.getGameActivityForTable(t);
                if (activity != null && getContext() != null) {
                    startActivity(new Intent(getContext(), activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                return;
            }
        }
    }
    public void redirectToJoinTable(Table table) { exitTable(table, 100, GameConstants.Redirection.Game); }

    public void showAddCash(Table table) { openAddCash(table); }
    public void openAddCash(Table table) {
        if (getContext() != null) ConfigRummy.getInstance().getRummyCallbacks().openAddCash(getContext(), 0, "Gametable");
    }

    public void showGameConfirmation(GameDef gameDef, int from, String gameFrom, DeepLinkModel.GameJoinParams joinParams,
                                     SelectedPlayPass selectedPlayPass, GameConfirmationDismissListener listener) {
        if (getContext() == null) return;
        androidx.fragment.app.DialogFragment sheet = new GameStartUtils().createConfirmationFragment(getContext(), gameDef, from,
                joinParams, table, selectedPlayPass, listener, null, gameFrom, false, null, null);
        if (sheet != null) sheet.show(getChildFragmentManager(), "GameConfirmation");
    }

    public void showGamePassSelection(GameDef gameDef, int from, String gameFrom, DeepLinkModel.GameJoinParams joinParams,
                                      SelectedPlayPass selectedPlayPass, GameConfirmationDismissListener listener) {
        showGameConfirmation(gameDef, from, gameFrom, joinParams, selectedPlayPass, listener);
    }

    public void showPlayPassConfirmation(GameDef gameDef, int from, String gameFrom, DeepLinkModel.GameJoinParams joinParams,
                                         SelectedPlayPass selectedPlayPass, GameConfirmationDismissListener listener) {
        showGameConfirmation(gameDef, from, gameFrom, joinParams, selectedPlayPass, listener);
    }

    public void showPlayPassSelection(GameDef gameDef, int from, String gameFrom, DeepLinkModel.GameJoinParams joinParams,
                                      SelectedPlayPass selectedPlayPass, GameConfirmationDismissListener listener) {
        showGameConfirmation(gameDef, from, gameFrom, joinParams, selectedPlayPass, listener);
    }

    protected void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text == null ? "" : text);
    }

    protected void toast(String msg) {
        if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
