package com.pelnetec.game.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.adapter.ScoreCardItemsAdapter;
import com.pelnetec.game.components.PlayCard;
import com.pelnetec.game.components.PlayerViewGroup;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.SitoutDetails;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.gameeventmanagers.GameEventManager;
import com.pelnetec.game.gameswitch.GameSwitchViews;
import com.pelnetec.game.gameswitch.GameSwitchViewsInt;
import com.pelnetec.game.listners.GameEventListner;
import com.pelnetec.game.pojo.FastestFingersFirstModel;
import com.pelnetec.game.pojo.GameResult;
import com.pelnetec.game.pojo.HistoryScoreBoard;
import com.pelnetec.game.popupwindows.HappyHourPopup;
import com.pelnetec.game.pojo.LeaderboardConfig;
import com.pelnetec.game.pojo.SpinRummyPrizeModel;
import com.pelnetec.game.states.TourneyBlankState;
import com.pelnetec.game.tootip.TourToolTips;
import com.pelnetec.game.uimodel.LastHandModel;
import com.pelnetec.game.uimodel.RefailedModel;
import com.pelnetec.game.uiutils.LeaderboardPopup;
import com.pelnetec.game.uiutils.PageIndicatorView;
import com.pelnetec.game.utils.ScoreCalculator;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.ToolTips;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.preferences.AppDataPref;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The game table screen of one table: the header with the menu, details, signal, leaderboard and chat,
 * a seat per player (name, chips, turn timer, status), the wild joker, the closed and the open deck, the
 * status lines, the player's hand in its groups and the move buttons. Clicks on the table's views go
 * through one GameEventListner (one click at a time through GameEventManager); the moves go out as the
 * table's game encoder writes them, and every event of the game server redraws the table through the
 * update methods that GameViewUpdateService calls. The anonymous helpers of this class live in
 * SitOutLinkSpan (the sit-out link), ToolTipDismissal (the tooltip restore), GameAssistPageCallback and
 * GameAssistScroller (the game-assist pager).
 */
public class BaseGameFragment extends Fragment {
    protected static final String TAG = "BaseGameFragment";
    /** Click ids of the table's views, all routed through the GameEventListner. */
    private static final int[] CLICK_IDS = {R.id.sort_button, R.id.groupButtonId, R.id.discardButtonId, R.id.showButtonId,
            R.id.drop_button, R.id.autoDropView, R.id.showSubmitButtonId, R.id.deckCardId, R.id.openCardId, R.id.openCardOverlay,
            R.id.cutJokerId, R.id.DiscardsIv, R.id.game_menu, R.id.header_info, R.id.headerRL, R.id.header_dropdown_iv, R.id.singal,
            R.id.leaderboardIv, R.id.lottie_leaderboard, R.id.communications_iv, R.id.leave_table_button, R.id.sitoutRL, R.id.game_rules_iv};
    private static final int[] SEAT_IDS = {R.id.gsv_player0, R.id.gsv_player1, R.id.gsv_player2, R.id.gsv_player3,
            R.id.gsv_player4, R.id.gsv_player5};

    protected Table table;
    protected String tableId;
    protected ApplicationContainer container;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    protected ThemeType themeType = ThemeType.DEFAULT;
    public PlayCard deckCard;
    protected PlayCard jokerCard, openCard, showCardAnimation;
    protected TextView jokerHintTextView, closedDeckHintTextView, openDeckHintTextView, showCardHintTextView;
    protected View discardedOverlapView;
    public ArrayList<String> gameAssistContentList = new ArrayList<>();
    public boolean isShowingDropDownHeader;
    protected ViewPager2 gameAssistViewPager;
    protected PageIndicatorView pageIndicatorView;
    protected TextView gameAssistContentTv;
    protected TextView headerTextView, statusTextView, messageTextView, timerTextView, detailsTextView, submitButton,
            autoDropButton, sitOutButton;
    protected View menuLayout, gameAssistLayout;
    protected LinearLayout handLayout;
    protected final PlayerViewGroup[] seatViews = new PlayerViewGroup[SEAT_IDS.length];
    protected GameSwitchViews gameSwitchViews;
    protected GameSwitchViewsInt gameSwitchRefresher;
    protected GameEventListner gameEventListner;
    protected LinearLayout totalAmountLayout;
    protected View groupToolTipView, leaderboardAnchor, observerLeaderboardAnchor, topOverlayView;
    protected LottieAnimationView confettiAnimation;
    protected SimpleTooltip activeToolTip;
    protected String showSource = "";
    protected String pendingGameId;
    protected String lastAction;
    /** The open card picked in this turn: it may not be discarded in the same turn. */
    protected String openPickedCard;
    protected ToolTips visibleToolTip;
    /** The leaderboard popup opened from the header, and the header's nudge in place of its icon. */
    protected LeaderboardPopup leaderboardPopup;
    protected View leaderboardNudge;
    /** The header's happy-hours tag, shown on a table of a game in the happy hours. */
    protected View happyHoursView;
    protected boolean autoDrop, sitOut, inviteEnabled = true, inviteVisible = true, declared;
    protected boolean resultWindowShown, resultCloseHidden, showPopupRequired = true, shimmerValue;
    protected int[] showCardLocation = new int[2];
    /** Selected cards of the hand as {group, index} positions; table.getSelectedCardSources() holds their codes. */
    protected final List<int[]> selectedPositions = new ArrayList<>();
    private Runnable gameAssistScroller;
    private final Runnable turnTimer = this::tickTurnTimer;
    /** When the current turn's time runs out (SystemClock.uptimeMillis). */
    private long turnEndsAt;
    private String turnPlayer;
    /** The best-of score board last sent: a column a player (name, each deal's points, the total). */
    protected final ArrayList<String[]> scoreBoard = new ArrayList<>();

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
        View root = inflater.inflate(R.layout.game_table, parent, false);
        gameEventListner = new GameEventListner(GameEventManager.getInstance(), this);
        for (int id : CLICK_IDS) {
            View view = root.findViewById(id);
            if (view != null) view.setOnClickListener(gameEventListner);
        }
        headerTextView = root.findViewById(R.id.header_info);
        detailsTextView = root.findViewById(R.id.header_message);
        menuLayout = root.findViewById(R.id.dropdown_menu);
        sitOutButton = root.findViewById(R.id.sitoutRL);
        statusTextView = root.findViewById(R.id.initialStatusTV);
        statusTextView.setMovementMethod(LinkMovementMethod.getInstance());
        timerTextView = root.findViewById(R.id.TVTimer);
        messageTextView = root.findViewById(R.id.server_msg);
        handLayout = root.findViewById(R.id.cards_layout);
        submitButton = root.findViewById(R.id.showSubmitButtonId);
        autoDropButton = root.findViewById(R.id.autoDropView);
        deckCard = root.findViewById(R.id.deckCardId);
        jokerCard = root.findViewById(R.id.cutJokerId);
        openCard = root.findViewById(R.id.openCardId);
        discardedOverlapView = root.findViewById(R.id.openCardOverlay);
        jokerHintTextView = root.findViewById(R.id.hint_joker);
        closedDeckHintTextView = root.findViewById(R.id.hint_closedDeck);
        openDeckHintTextView = root.findViewById(R.id.hint_openDeck);
        gameAssistLayout = root.findViewById(R.id.game_assist_parent_container);
        root.findViewById(R.id.game_assist_close_iv).setOnClickListener(v -> hideGameAssist());
        root.findViewById(R.id.add_table_iv).setOnClickListener(v -> {
            if (table != null) TableUtil.getInstance().showAddTable(table, null, null, false);
        });
        for (int i = 0; i < SEAT_IDS.length; i++) seatViews[i] = root.findViewById(SEAT_IDS[i]);
        groupToolTipView = root.findViewById(R.id.groupButtonId);
        leaderboardAnchor = root.findViewById(R.id.leaderboardIv);
        observerLeaderboardAnchor = leaderboardAnchor;
        leaderboardNudge = root.findViewById(R.id.lottie_leaderboard);
        happyHoursView = root.findViewById(R.id.ivHappyHours);
        topOverlayView = menuLayout;
        RelativeLayout switchLayout = root.findViewById(R.id.rl_switchToGame);
        gameSwitchViews = new GameSwitchViews(inflater.getContext(), switchLayout, "GameTable", name -> switchGame(name, "GameTable"));
        // the game switch row shows while other tables are open
        gameSwitchRefresher = () -> {
            gameSwitchViews.refresh();
            switchLayout.setVisibility(table == null || getOtherActiveTables(table).isEmpty() ? View.GONE : View.VISIBLE);
        };
        container.addGameTimer(gameSwitchRefresher);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the back key asks before the table is left (107: continue or exit)
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (table != null) showAlert(107, TableUtil.getInstance().getLeaveMessage(table));
            }
        });
        if (table != null) setupTable(table);
        // a communication-centre message (showrummybanner) pops up over the table's communication icon
        DataRepository.INSTANCE.getCommPopupData().observe(getViewLifecycleOwner(), model -> {
            if (model != null && table != null)
                TourToolTips.getInstance().showCommunicationPopup(getContext(), view.findViewById(R.id.communications_iv), model, table.getTempTableName());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (table != null) table.setSwitchingTable(false);
    }

    @Override
    public void onDestroyView() {
        stopGameAssist();
        uiHandler.removeCallbacks(turnTimer);
        container.removeGameTimer(gameSwitchRefresher);
        super.onDestroyView();
    }

    // ---- table binding ----
    public Table getTable() { return table; }
    public void setTable(Table table) {
        this.table = table;
        if (getView() != null) setupTable(table);
    }
    public void setTableId(String tableId) { this.tableId = tableId; }
    public String getTableName() { return table == null ? "" : table.getTableName(); }
    public String getVisibleTableName() {
        com.pelnetec.activity.GameActivity visible = container.getCurrentVisibleGameActivity();
        return visible == null ? "" : visible.getTableName();
    }
    public ThemeType getThemeType() { return themeType; }

    /** Draws the whole table from its state. */
    public void setupTable(Table table) {
        this.table = table;
        if (getView() == null) return;
        if (gameSwitchViews != null) {
            gameSwitchViews.updateForTable(table);
            gameSwitchRefresher.refresh();
        }
        updateTableHeader(table);
        refreshSeats();
        renderCards();
        updateTableStatus(table);
        renderControls();
        updateLeaderboardIcons();
        updateHappyHours();
        if (table.isGameStarted()) hideGameAssist();
        else showGameAssist();
    }

    public void updateTable(Table table) { setupTable(table); }
    public void syncTable(Table table) { setupTable(table); }
    public void refreshGameTable(Table table) { setupTable(table); }
    public void refreshTableView(Table table) { setupTable(table); }
    public void refreshTableState(Table table) { setupTable(table); }
    public void refreshTableSeatsState(Table table) { refreshSeats(); }
    public void refreshPlayerLayout(Table table) { refreshSeats(); }
    public void updateTableDisplay(Table table) { setupTable(table); }
    public void updateTableScreen(Table table) { setupTable(table); }
    public void updateTableOverlay(Table table) { updateOverlay(); }
    public void updateTableControls(Table table) { renderControls(); }
    /** The hand or the decks changed (deal, own pick). */
    public void updateTableCards(Table table) { setupTable(table); }
    public void updateTableBanner(Table table) { updateTableHeader(table); }
    public void handleTableEvent(Table table) { setupTable(table); }
    public void handleTableOpen(Table table) { setupTable(table); }
    public void handleTableUpdate(Table table) { setupTable(table); }
    public void handleStakeUnlock(Table table) { setupTable(table); }
    public void updateSeatState(Table table) { refreshSeats(); }
    public void updateWaitingPlayer(Table table) { refreshSeats(); }
    public void updateAnimation(Table table) { renderCards(); }
    public void showGameEnd(Table table) { stopTurnTimer(); updateTableStatus(table); renderControls(); }
    public void showGsPrize(Table table) { updateTableStatus(table); }
    public void checkJoinState() { if (table != null) setupTable(table); }
    public void refreshTableText() { if (table != null) setText(statusTextView, table.getCurrentText()); }

    /** The connection went up or down: the disconnection alert (4) while it is down, the reconnected banner (59) after. */
    public void updateTableState(Table table) {
        boolean connected = table.getGameIOClient() != null && table.getGameIOClient().isConnected();
        GamePlayer me = findPlayer(myName());
        if (me != null && !isOut(me)) me.setStatus(connected ? PlayerViewGroup.STATUS_PLAYING : PlayerViewGroup.STATUS_DISCONNECTED);
        if (!connected && table.getGameIOClient() != null) showAlert(4, null);
        setupTable(table);
    }

    /** The table's connection is back and the server has the player again. */
    public void handlePlayerJoinBack(Table table) {
        GameAlertDialog disconnected = TableUtil.getInstance().getAlertDialog(table, 4);
        if (disconnected != null) {
            disconnected.dismiss();
            showAlert(59, null);
        }
        GamePlayer me = findPlayer(myName());
        if (me != null && me.getStatus() == PlayerViewGroup.STATUS_DISCONNECTED) me.setStatus(PlayerViewGroup.STATUS_PLAYING);
        setupTable(table);
    }

    public void updateTableHeader(Table table) {
        String round = table.getRoundNumber() == null ? "" : "  #" + table.getRoundNumber();
        setText(headerTextView, table.getTableName() + " · " + table.getGameType() + round);
        setText(detailsTextView, getString(R.string.table_details_text, table.getTableName(), str(table.getGameID()),
                str(table.getRoundNumber()), str(table.getEntryAmount())));
    }

    public void updateTableHeaderText(Table table, String text) { setText(headerTextView, text); }

    /** The status line: the table's own text, else whose turn it is and what the player can do now. */
    public void updateTableStatus(Table table) {
        if (statusTextView == null) return;
        if (table.isPlayerPlacedWrongShow() || isOut(findPlayer(myName()))) {
            setText(statusTextView, getString(R.string.table_out_of_deal));
        } else if (declared) {
            setText(statusTextView, getString(R.string.table_declared));
        } else if (table.isShowExecuted()) {
            setText(statusTextView, getString(R.string.table_show_by, str(table.getActivePlayer())));
        } else if (isMyTurn() && table.isGameStarted()) {
            setText(statusTextView, getString(table.isCardPickedByLoggedInUser() ? R.string.table_your_turn_discard : R.string.table_your_turn_pick));
        } else if (table.getActivePlayer() != null && table.isGameStarted()) {
            setText(statusTextView, getString(R.string.table_turn_of, table.getActivePlayer()));
        } else if (table.isSelfPlayerSeatedOut()) {
            // between deals a sat-out player gets the link that sits the player back in
            String text = getString(R.string.table_sit_in);
            statusTextView.setText(linkText(text, 0, text.length()));
        } else {
            setText(statusTextView, table.getCurrentText() != null ? table.getCurrentText() : getString(R.string.table_waiting));
        }
    }

    public void updateTableStatusText(Table table, String text) { setText(statusTextView, text); }
    public void updateTableInfo(Table table, String action) { showMessage(action); }
    public void updateTableFlag(Table table, String text) { showMessage(text); }
    public void updateTableDetails(Table table, String type, String eventMsg) { showMessage(eventMsg); }
    public void updateTableMode(Table table, String tableMode, boolean isBonusClicked) { setText(headerTextView, tableMode); }
    public void updateTableIndex(Table table, int currentTableIndex) { updateTableHeader(table); }
    public void updateTableMessageFlag(String flag, Table table, boolean show) { setText(messageTextView, show ? flag : ""); }
    public void updateWaitingPlayerText(Table table, String text, String status) { setText(statusTextView, text); }

    /** A player dropped (flag "drop"): the seat shows it, and the own hand is gone. */
    public void updatePlayerStatus(Table table, String flag) {
        GamePlayer me = findPlayer(myName());
        if (me != null && me.getStatus() == PlayerViewGroup.STATUS_DROPPED && "drop".equalsIgnoreCase(flag)) {
            table.getUserCards().clear();
            table.getUserGroupCards().clear();
            clearSelection();
        }
        setupTable(table);
    }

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

    /**
     * A new turn: the active seat is lit and its timer counts down the seconds the server gave; on the
     * player's own turn the pick of this turn is still open.
     */
    public void updateTableTurn(Table table, LastHandModel lastHandModel) {
        String active = table.getActivePlayer();
        if (active != null && !active.equalsIgnoreCase(turnPlayer)) {
            turnPlayer = active;
            turnEndsAt = SystemClock.uptimeMillis() + parseInt(table.getActivePlayerTime()) * 1000L;
            stopTurnTimer();
            uiHandler.post(turnTimer);
            if (isMyTurn() && table.isAutoDropSelected() && table.isGameStarted()) {
                table.setAutoDropSelected(false);
                sendToServer(encoder().encodeDrop(table), "AUTODROP");
            }
        }
        setupTable(table);
    }

    public void setDealerImages(Table table, GamePlayer player) { refreshSeats(); }
    public void updatePlayerView(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void handleSeatPlayer(Table table, GamePlayer gamePlayer) {
        showMessage(getString(R.string.table_joined, gamePlayer.getPlayerName()));
        setupTable(table);
    }
    public void addWaitingPlayer(Table table, GamePlayer gamePlayer) { refreshSeats(); }
    public void updateWrongShowPlayer(Table table, GamePlayer gamePlayer) {
        if (gamePlayer != null) gamePlayer.setStatus(PlayerViewGroup.STATUS_WRONG_SHOW);
        refreshSeats();
    }
    public void updateGamePlayers(ArrayList<GamePlayer> players, Table table, boolean flag) { refreshSeats(); }
    public void updateTablePlayers(Table table, ArrayList<GamePlayer> list) { refreshSeats(); }
    /**
     * The server refused or ended the seat: with a balance below the table's entry the low-balance alert
     * (89 cash, with add cash; 113 practice, buy chips), which closes the table; else its message is shown
     * and the table is closed.
     */
    public void handleSeatCancel(Table table, String msg) {
        boolean lowBalance = table.getGameDefStatus() != null
                && !TableUtil.getInstance().hasSufficientBalance(null, table.getGameDefStatus(), null);
        if (lowBalance) {
            showAlert(table.getGameDefStatus().isCashGame() ? 89 : 113, msg);
            return;
        }
        showMessage(msg);
        toast(msg);
        exitTable(table);
    }
    public void handleIpBlock(Table table, String msg) { showAlert(76, msg); }

    /** A show was accepted: every player still in the game arranges the hand and declares it. */
    public void handleShow(Table table, String userName) {
        table.setActivePlayer(userName);
        stopTurnTimer();
        declared = false;
        setupTable(table);
    }

    /** A show was refused: the player who made it is out of the game (wrong show); the own one gets alert 13. */
    public void handleWrongShow(Table table, String message, GamePlayer player, boolean me, SpannableString regularMessage) {
        table.setShowExecuted(false);
        if (me) {
            table.setPlayerPlacedWrongShow(true);
            table.setCardPickedByLoggedInUser(false);
            table.getUserCards().clear();
            table.getUserGroupCards().clear();
            clearSelection();
            showAlert(13, message);
        }
        showMessage(me ? message : String.valueOf(regularMessage));
        setupTable(table);
    }
    public void handleKnock(Table table, String openCard, int noOfCards, boolean isFull, String decisionTaken, boolean lmfEnabled) {
        showMessage(decisionTaken);
        renderCards();
    }

    /** A card was discarded: it tops the open deck; after the own discard the turn's pick is closed. */
    public int handleDiscard(Table table, String openCard, String userName, String action, int timerText, boolean lmfEnabled) {
        if (isMe(userName)) {
            table.setCardPickedByLoggedInUser(false);
            openPickedCard = null;
            clearSelection();
        }
        showMessage(getString(R.string.table_discarded, userName, label(openCard)));
        setupTable(table);
        return timerText;
    }
    /** A player is in for the rematch: the table says so (the new game starts once all are). */
    public void handleRematch(Table table, GamePlayer player) {
        if (player != null) showMessage(getString(R.string.rematch_accepted, player.getPlayerName()));
        refreshSeats();
    }
    public void onRematchStarted(Table table) { setupTable(table); }
    public void setTableFlag(Table table, boolean decision) { updateTableStatus(table); }
    public void showTableText(String text, Table table) { showMessage(text); }
    public void showTableSpannable(Table table, SpannableString text) { if (messageTextView != null) messageTextView.setText(text); }
    public void showTableMessage(String msg, String status) { setText(messageTextView, msg); }
    public void showNotification(String message) { setText(messageTextView, message); }
    public void showMessage(String msg) { setText(messageTextView, msg); }
    public void showErrorMessage(String msg) { setText(messageTextView, msg); }
    public void showBonusTimeTooltip(Table table, String message) { setText(messageTextView, message); }
    /** Another player picked ("closed" or "open" deck). */
    public void showOpponentDeck(Table table, String action) {
        showMessage(getString(R.string.table_picked, str(table.getActivePlayer()), str(action)));
        renderCards();
    }
    public void showNetworkSignal(Table table, int networkStatus) { table.setSignalstatus(String.valueOf(networkStatus)); }
    public void showFastestFingers(Table table, FastestFingersFirstModel model) { updateTableStatus(table); }
    public void showSpinRummyPrize(SpinRummyPrizeModel model) { if (table != null) updateTableStatus(table); }
    public void showBlankState(Table table, TourneyBlankState state, String text) { setText(statusTextView, text); }
    /** A game starts: a fresh hand, no picks or selections from the last game. */
    public void startGameWithText(Table table, String msg) {
        startGame(table);
        showMessage(msg);
    }
    public void startGameAnimation(Table table) { startGame(table); }
    /** The best-of score board: a column a player (name, each deal's points, the total), shown in the result window. */
    public void updateScoreBoard(String[] details, ArrayList<HistoryScoreBoard> history, Table table) {
        scoreBoard.clear();
        for (String column : details) scoreBoard.add(column.split(","));
        showScoreBoard(table);
    }

    /** The game ended: the table stops and says how each player did (the result window opens next). */
    public void updateTableResults(Table table, ArrayList<String[]> results) {
        stopTurnTimer();
        StringBuilder text = new StringBuilder();
        for (String[] row : results) text.append(text.length() == 0 ? "" : "\n").append(String.join("  ", row));
        showMessage(text.toString());
        table.setGameStarted(false);
        table.setShowExecuted(false);
        setupTable(table);
    }

    /** The open result window takes the full result (and closes the split prompt once the game ended split). */
    public void updateResultData(Table table, boolean isRejoinPopUp) {
        ResultDialogFragment result = TableUtil.getInstance().getResultDialogFragment(table);
        if (result == null || result.getResultFooterViewManager() == null) return; // its views read the table when made
        if (table.getResultStatusType() != null && table.getResultStatusType().startsWith("split")) result.closeSplitDialog();
        result.populateResultData(table, true);
    }

    /** Opens the result window of the game that ended; it stands under the table, where the result's later steps find it. */
    public void displayResultData(Table table, boolean isGameAnim, boolean isRejoinPopUp) {
        if (!isAdded() || TableUtil.getInstance().getResultDialogFragment(table) != null) return;
        GameDefStatus status = table.getGameDefStatus();
        String from = status != null && status.isPractice() ? "practice" : TableUtil.getInstance().isStakeGame(table) ? "Stake" : table.getGameType();
        ResultDialogFragment result = new ResultDialogFragment(requireContext(), table, from);
        TableUtil.getInstance().putDialog(table, "ResultDialog", result);
        result.show(getChildFragmentManager(), "ResultDialog");
    }

    /** Fills the result window's score board (best-of games) from the last one the server sent. */
    protected void showScoreBoard(Table table) {
        ResultDialogFragment result = TableUtil.getInstance().getResultDialogFragment(table);
        View board = result == null || result.getView() == null ? null : result.getView().findViewById(R.id.scorecard);
        if (board == null || scoreBoard.isEmpty()) return;
        board.setVisibility(View.VISIBLE);
        LinearLayout header = board.findViewById(R.id.ll_scorecard_header);
        header.removeAllViews();
        header.addView(scoreCell(getString(R.string.result_scorecard_round), 0), new LinearLayout.LayoutParams(
                (int) (40 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT));
        for (String[] column : scoreBoard) {
            header.addView(scoreCell(column[0] + " (" + column[column.length - 1] + ")", 1),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        RecyclerView rows = board.findViewById(R.id.scorecards_recyclerview);
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows.setAdapter(new ScoreCardItemsAdapter(requireContext(), new ArrayList<>(scoreBoard), table, container));
    }

    private TextView scoreCell(String text, int gravity) {
        TextView cell = new TextView(requireContext());
        cell.setText(text);
        cell.setGravity(gravity == 0 ? Gravity.START : Gravity.CENTER);
        cell.setTextColor(getResources().getColor(R.color.last_hand_item_unselected_text_color));
        return cell;
    }
    /** No game server could be had for the table: "Game Unavailable" (114), which leaves the table. */
    public void displayRefailedDialog(Table table, RefailedModel refailedModel) {
        if (refailedModel != null) showAlert(114, refailedModel.getErrorMessage());
        else updateTableStatus(table);
    }
    /**
     * A step the result window's footer offers (9 rejoin, 8 rematch, 6 play again): shown in the footer
     * now, or once the window is up (a rejoin's text is the table's rejoin message).
     */
    public void showRejoinAlert(int type, String message, Table table) {
        ResultDialogFragment result = TableUtil.getInstance().getResultDialogFragment(table);
        if (result != null && result.getResultFooterViewManager() != null) {
            result.updateFooterAction(type, type == 9 ? table.getRejoinDialogMessage() : message);
        } else {
            table.setDialogTypeForResult(type);
            table.setDialogMessage(message);
            table.setUpdateFooterAfterResultCreation(true);
        }
    }
    public void showPracticeWinDialog(String playerPrize) { showMessage(playerPrize); }
    public void showDeclarationTip() { showMessage(getString(R.string.declaration_tip)); }
    /** A tourney strike was removed: alert 77, which takes the player on to the next table. */
    public void handleTourneyFraudRemove(Table table) { showAlert(77, table.getCurrentText()); }

    private void startGame(Table table) {
        turnPlayer = null;
        declared = false;
        openPickedCard = null;
        table.setCardPickedByLoggedInUser(false);
        table.setPlayerPlacedWrongShow(false);
        table.setShowExecuted(false);
        for (GamePlayer player : table.getGamePlayers()) player.setStatus(PlayerViewGroup.STATUS_PLAYING);
        clearSelection();
        hideGameAssist();
        setupTable(table);
    }

    // ---- drawing ----

    /** One seat per player by seat number (1 to 6); seats past the game's player count stay hidden. */
    public void refreshSeats() {
        if (table == null || seatViews[0] == null) return;
        int maxPlayers = table.getGameDefStatus() != null && table.getGameDefStatus().getMaxPlayers() > 0
                ? Math.min(table.getGameDefStatus().getMaxPlayers(), seatViews.length) : seatViews.length;
        GamePlayer[] seated = new GamePlayer[seatViews.length];
        List<GamePlayer> unplaced = new ArrayList<>();
        for (GamePlayer player : new ArrayList<>(table.getGamePlayers())) {
            int seat = parseInt(player.getSeatPosition()) - 1;
            if (seat >= 0 && seat < seated.length && seated[seat] == null) seated[seat] = player;
            else unplaced.add(player);
        }
        for (int i = 0; i < seated.length && !unplaced.isEmpty(); i++) if (seated[i] == null) seated[i] = unplaced.remove(0);
        for (int i = 0; i < seatViews.length; i++) {
            GamePlayer player = seated[i];
            boolean active = player != null && table.isGameStarted() && player.getPlayerName().equalsIgnoreCase(table.getActivePlayer());
            seatViews[i].setVisibility(i < maxPlayers || player != null ? View.VISIBLE : View.GONE);
            seatViews[i].bind(player, active, player != null && isMe(player.getPlayerName()));
            if (active) seatViews[i].setTimer(turnSecondsLeft() > 0 ? turnSecondsLeft() + "s" : "");
        }
    }

    /** The joker, the two decks and the hand. */
    protected void renderCards() {
        if (table == null || deckCard == null) return;
        boolean dealt = !table.getUserCards().isEmpty() || table.getOpenCardSource() != null;
        jokerCard.setCard(table.getJokerCardSource() != null ? table.getJokerCardSource() : "empty", themeType);
        deckCard.setCard(dealt ? "deckcard" : "empty", themeType);
        openCard.setCard(table.getOpenCardSource() != null ? table.getOpenCardSource() : "empty", themeType);
        renderHand();
    }

    /** The hand in its groups, each group a row of overlapping cards; selected cards stand raised. */
    protected void renderHand() {
        if (handLayout == null) return;
        handLayout.removeAllViews();
        List<ArrayList<String>> groups = handGroups();
        float density = getResources().getDisplayMetrics().density;
        for (int g = 0; g < groups.size(); g++) {
            LinearLayout groupView = new LinearLayout(requireContext());
            groupView.setPadding(0, (int) (12 * density), (int) (10 * density), 0);
            groupView.setClipToPadding(false);
            for (int i = 0; i < groups.get(g).size(); i++) {
                PlayCard card = new PlayCard(requireContext());
                card.setCard(groups.get(g).get(i), themeType);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (44 * density), (int) (64 * density));
                if (i > 0) params.leftMargin = (int) (-24 * density);
                boolean selected = isSelected(g, i);
                card.setMIsShowHighlight(selected);
                card.setTranslationY(selected ? -12 * density : 0);
                final int group = g, index = i;
                card.setOnClickListener(v -> toggleSelection(group, index));
                groupView.addView(card, params);
            }
            handLayout.addView(groupView);
        }
    }

    /**
     * The hand's groups kept in step with its cards: a card no longer held leaves its group, empty groups
     * go, and cards in no group yet (the dealt hand, a picked card) join the last group.
     */
    protected List<ArrayList<String>> handGroups() {
        List<ArrayList<String>> groups = table.getUserGroupCards();
        synchronized (groups) {
            ArrayList<String> loose = new ArrayList<>(table.getUserCards());
            for (Iterator<ArrayList<String>> it = groups.iterator(); it.hasNext(); ) {
                ArrayList<String> group = it.next();
                group.removeIf(card -> !loose.remove(card));
                if (group.isEmpty()) it.remove();
            }
            if (!loose.isEmpty()) {
                if (groups.isEmpty()) groups.add(loose);
                else groups.get(groups.size() - 1).addAll(loose);
            }
            return new ArrayList<>(groups);
        }
    }

    /** What the player can do now: discard, show and drop on the own turn, auto drop while waiting, declare after a show. */
    protected void renderControls() {
        if (table == null || submitButton == null || getView() == null) return;
        boolean inGame = table.isGameStarted() && !table.getUserCards().isEmpty();
        boolean myTurn = isMyTurn() && inGame;
        boolean picked = table.isCardPickedByLoggedInUser();
        enable(R.id.discardButtonId, myTurn && picked && !table.isShowExecuted());
        enable(R.id.showButtonId, myTurn && picked && !table.isShowExecuted());
        enable(R.id.drop_button, myTurn && !picked && !table.isShowExecuted());
        enable(R.id.groupButtonId, selectedPositions.size() > 1);
        enable(R.id.sort_button, inGame);
        autoDropButton.setVisibility(inGame && !myTurn && !table.isShowExecuted() ? View.VISIBLE : View.GONE);
        autoDropButton.setSelected(table.isAutoDropSelected());
        autoDropButton.setAlpha(table.isAutoDropSelected() ? 1f : 0.6f);
        submitButton.setVisibility(inGame && table.isShowExecuted() && !declared ? View.VISIBLE : View.GONE);
        sitOutButton.setText(table.isSelfPlayerSeatedOut() ? R.string.table_sit_in : R.string.table_sit_out);
    }

    private void enable(int id, boolean enabled) {
        View view = getView().findViewById(id);
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    private int turnSecondsLeft() {
        return (int) Math.max(0, (turnEndsAt - SystemClock.uptimeMillis() + 999) / 1000);
    }

    private void tickTurnTimer() {
        if (table == null || turnPlayer == null) return;
        int left = turnSecondsLeft();
        for (PlayerViewGroup seat : seatViews) {
            if (seat != null && seat.getPlayer() != null && turnPlayer.equalsIgnoreCase(seat.getPlayer().getPlayerName())) {
                seat.setTimer(left > 0 ? left + "s" : "");
            }
        }
        setText(timerTextView, left > 0 ? turnPlayer + " · " + left + "s" : "");
        if (left > 0) uiHandler.postDelayed(turnTimer, 1000L);
    }

    private void stopTurnTimer() {
        uiHandler.removeCallbacks(turnTimer);
        setText(timerTextView, "");
    }

    // ---- the hand: selection, sort, group ----

    private boolean isSelected(int group, int index) {
        for (int[] position : selectedPositions) if (position[0] == group && position[1] == index) return true;
        return false;
    }

    /** Selects or releases a card of the hand; two or more selected cards can be grouped (the group tooltip says so once). */
    protected void toggleSelection(int group, int index) {
        if (!selectedPositions.removeIf(p -> p[0] == group && p[1] == index)) selectedPositions.add(new int[]{group, index});
        List<ArrayList<String>> groups = handGroups();
        ArrayList<String> codes = new ArrayList<>();
        for (int[] p : selectedPositions) codes.add(groups.get(p[0]).get(p[1]));
        table.setSelectedCardSources(codes);
        renderHand();
        renderControls();
        if (selectedPositions.size() > 1 && !AppDataPref.getInstance().isGroupButtonHighlightShown()) {
            showTableToolTip(ToolTips.GROUP_BUTTON_HIGHLIGHT, groupToolTipView, getString(R.string.table_group));
        }
    }

    protected void clearSelection() {
        selectedPositions.clear();
        if (table != null) table.setSelectedCardSources(new ArrayList<>());
    }

    private static int suitOrder(String card) {
        return "cdhsj".indexOf(PlayCard.suitOf(card));
    }

    /** Sorts the hand into one group per suit, in rank order, with the printed jokers last. */
    public void sortCards() {
        if (table == null || table.getUserCards().isEmpty()) return;
        ArrayList<String> cards = new ArrayList<>(table.getUserCards());
        Collections.sort(cards, (a, b) -> suitOrder(a) != suitOrder(b) ? Integer.compare(suitOrder(a), suitOrder(b))
                : Integer.compare(PlayCard.rankOf(a), PlayCard.rankOf(b)));
        List<ArrayList<String>> groups = table.getUserGroupCards();
        synchronized (groups) {
            groups.clear();
            for (String card : cards) {
                ArrayList<String> last = groups.isEmpty() ? null : groups.get(groups.size() - 1);
                if (last == null || suitOrder(last.get(0)) != suitOrder(card)) groups.add(last = new ArrayList<>());
                last.add(card);
            }
        }
        clearSelection();
        recordAction("SORT");
        renderHand();
        renderControls();
    }

    /** Makes a group of the selected cards, taken out of the groups they were in. */
    public void groupCards() {
        if (table == null || selectedPositions.isEmpty()) return;
        List<ArrayList<String>> groups = handGroups();
        ArrayList<String> group = new ArrayList<>();
        List<int[]> positions = new ArrayList<>(selectedPositions);
        positions.sort((a, b) -> a[0] != b[0] ? Integer.compare(b[0], a[0]) : Integer.compare(b[1], a[1]));
        for (int[] p : positions) group.add(0, groups.get(p[0]).remove(p[1]));
        List<ArrayList<String>> tableGroups = table.getUserGroupCards();
        synchronized (tableGroups) {
            tableGroups.clear();
            for (ArrayList<String> g : groups) if (!g.isEmpty()) tableGroups.add(g);
            tableGroups.add(group);
        }
        clearSelection();
        recordAction("GROUP");
        renderHand();
        renderControls();
    }

    // ---- popups, dialogs and tooltips ----

    /** Shows the table's alert of this type (once: an open one of the same type stays). */
    protected GameAlertDialog showAlert(int type, String message) {
        if (table == null || getContext() == null) return null;
        GameAlertDialog open = TableUtil.getInstance().getAlertDialog(table, type);
        if (open != null && open.isShowing()) return open;
        GameAlertDialog dialog = message == null ? new GameAlertDialog(requireContext(), table, type)
                : new GameAlertDialog(requireContext(), table, type, message);
        dialog.show();
        TableUtil.getInstance().trackDialogShown(type, table, "gameTable");
        return dialog;
    }

    /** A one-time tip over a table view; it goes again after three seconds. */
    protected void showTableToolTip(ToolTips key, View anchor, String text) {
        if (anchor == null || anchor.getWindowToken() == null || isToolTipVisible(key)) return;
        hidePopups();
        SimpleTooltip tooltip = new SimpleTooltip.Builder(requireContext(), Collections.singletonList(anchor))
                .anchorView(anchor).text(text).gravity(Gravity.TOP).tableId(table.getTableId()).build();
        tooltip.show();
        activeToolTip = tooltip;
        visibleToolTip = key;
        table.getSimpleTooltipHashMap().put(key.name(), tooltip);
        container.getPlayer().getSimpleTooltipArrayList().add(tooltip);
        restoreToolTip(tooltip);
    }

    public void hidePopups() {
        if (activeToolTip != null && activeToolTip.isShowing()) activeToolTip.dismiss();
        if (table != null && visibleToolTip != null) table.getSimpleTooltipHashMap().remove(visibleToolTip.name());
    }
    public void hideDialogs() { hidePopups(); }
    public void dismissGamePopups() { hidePopups(); }
    public void hidePopOver() { hidePopups(); }
    /** Closes the menu and the details panel. */
    public void hideHeaderOverlays() {
        hideDropDownHeader();
        if (menuLayout != null) menuLayout.setVisibility(View.GONE);
    }
    public void showDropDownHeader() {
        isShowingDropDownHeader = true;
        if (detailsTextView != null) detailsTextView.setVisibility(View.VISIBLE);
    }
    public void hideDropDownHeader() {
        isShowingDropDownHeader = false;
        if (detailsTextView != null) detailsTextView.setVisibility(View.GONE);
    }
    public void updateDropDownHeader() { if (table != null) updateTableHeader(table); }
    public void showHeaderInfo() {
        if (isShowingDropDownHeader) hideDropDownHeader();
        else {
            updateDropDownHeader();
            showDropDownHeader();
        }
    }
    public View getGroupToolTipView() { return groupToolTipView; }
    public View getTotalAmountLayout() { return totalAmountLayout; }
    public void toggleTotalAmountDetails(View view) {
        if (view != null) view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    public boolean isToolTipVisible(ToolTips key) {
        return key != null && key == visibleToolTip && activeToolTip != null && activeToolTip.isShowing();
    }
    public void dismissFtue() { visibleToolTip = null; hidePopups(); }
    /** The show confirmation (type 1) comes up for players in their first 20 games. */
    public boolean isShowPopupRequired() { return PlayerRepository.INSTANCE.getGamesPlayedCount() < 20; }
    public boolean isResultCloseHidden() { return resultCloseHidden; }
    public boolean isSitOutAllowed() { return table != null && !table.isSelfPlayerSeatedOut(); }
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
    public void onResultWindowShown() { resultWindowShown = true; if (table != null) showScoreBoard(table); }
    public void onResultWindowDismissed() { resultWindowShown = false; }
    /** The result window shows the full result: a real-money win goes to the wallet, which the window says. */
    public void onResultDataPopulated() {
        resultWindowShown = true;
        ResultDialogFragment result = table == null ? null : TableUtil.getInstance().getResultDialogFragment(table);
        GameResult mine = result == null ? null : table.getGameResultHashMap().get(container.getPlayer().getPlayerId());
        if (mine != null && table.isFullResult()) result.showWinningsWalletUpdate(table, mine.getWinningsText());
    }
    public void onRebuyDialogDismissed() { resetTimers(); }
    public void onRebuyTimerEnd() { resetTimers(); }
    public void onBreakTimerEnd() { resetTimers(); }
    public void onHintShown() { showPopupRequired = false; }
    public void showGameDialog(int code) { handleLinkClick(code); }
    /** A link in a table message: 700 is the sit-out link (sits the player back in), others open the rules. */
    public void handleLinkClick(int code) {
        if (table == null) return;
        if (code == 700) toggleSitOut();
        else TableUtil.getInstance().openGameRules(table, getContext(), "Gametable");
    }

    /** Restores the player's stored state on a tooltip shortly after it was shown. */
    public void restoreToolTip(SimpleTooltip toolTip) {
        activeToolTip = toolTip;
        uiHandler.postDelayed(new ToolTipDismissal(this, toolTip), 3000L);
    }

    /** A clickable part of a message that opens the sit-out help (code 700). */
    public SpannableString linkText(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new SitOutLinkSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Binds the game-assist pager: the indicator follows the page and the pages turn every 10 s. */
    public void startGameAssist(ViewPager2 pager, PageIndicatorView indicator, TextView contentTv) {
        gameAssistViewPager = pager;
        pageIndicatorView = indicator;
        gameAssistContentTv = contentTv;
        indicator.setCount(gameAssistContentList.size());
        pager.registerOnPageChangeCallback(new GameAssistPageCallback(this, indicator, contentTv));
        stopGameAssist();
        gameAssistScroller = new GameAssistScroller(this);
        uiHandler.postDelayed(gameAssistScroller, 10000L);
    }

    public void stopGameAssist() {
        if (gameAssistScroller != null) uiHandler.removeCallbacks(gameAssistScroller);
    }

    /** While no game runs, the game-assist panel turns through the rummy tips (one page each). */
    protected void showGameAssist() {
        if (gameAssistLayout == null || gameAssistLayout.getVisibility() == View.VISIBLE) return;
        ViewPager2 pager = gameAssistLayout.findViewById(R.id.game_assist_viewpager);
        if (pager.getAdapter() == null) {
            gameAssistContentList.clear();
            gameAssistContentList.addAll(Arrays.asList(getResources().getStringArray(R.array.game_assist_tips)));
            pager.setAdapter(new GameAssistAdapter(gameAssistContentList.size()));
            TextView caption = gameAssistLayout.findViewById(R.id.game_assist_title_tv);
            caption.setText(gameAssistContentList.get(0));
            startGameAssist(pager, gameAssistLayout.findViewById(R.id.game_assist_indicator), caption);
        } else {
            gameAssistScroller = new GameAssistScroller(this);
            uiHandler.postDelayed(gameAssistScroller, 10000L);
        }
        gameAssistLayout.setVisibility(View.VISIBLE);
    }

    public void hideGameAssist() {
        stopGameAssist();
        if (gameAssistLayout != null) gameAssistLayout.setVisibility(View.GONE);
    }

    /** The pages of the game-assist pager: the tip's number ("2 / 3"); the caption below shows its text. */
    private static final class GameAssistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        GameAssistAdapter(int count) { this.count = count; }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView page = new TextView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText((position + 1) + " / " + count);
        }

        @Override
        public int getItemCount() { return count; }
    }

    // ---- leaderboard ----
    public View getLeaderboardAnchor() { return leaderboardAnchor; }
    public View getObserverLeaderboardAnchor() { return observerLeaderboardAnchor; }
    public LottieAnimationView getConfettiAnimation() { return confettiAnimation; }
    public boolean isLeaderboardShown() { return leaderboardPopup != null && leaderboardPopup.isShowing(); }

    /**
     * The header's leaderboard (its icon or nudge): the popup with a page per board, which asks for the
     * boards' ranks as it opens; the nudge goes once the boards are seen.
     */
    public void openLeaderboard() {
        LeaderboardConfig config = ConfigRummy.getInstance().getLeaderboardConfig();
        if (table == null || getContext() == null || isLeaderboardShown() || config.getLeaderboards().isEmpty()) return;
        View anchor = leaderboardNudge != null && leaderboardNudge.getVisibility() == View.VISIBLE ? leaderboardNudge : leaderboardAnchor;
        config.setShowNudge(false);
        TableUtil.getInstance().setLeaderboardPopupOpen(false);
        leaderboardPopup = new LeaderboardPopup(requireContext(), table, (ImageView) anchor);
        // the popup lays its card out over the whole table (a tap beside the card closes it)
        if (leaderboardPopup.getWindow() != null) {
            leaderboardPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        TableUtil.getInstance().refreshLeaderboard(true);
    }

    public void closeLeaderboard() { if (leaderboardPopup != null) leaderboardPopup.dismiss(); }

    /** The boards changed: the header's icon (and, when targeted, its nudge) and an open popup show them. */
    public void refreshLeaderboard(boolean isTargeted) {
        if (isTargeted && leaderboardNudge != null) {
            boolean nudge = ConfigRummy.getInstance().getLeaderboardConfig().isShowNudge() && !isLeaderboardShown();
            leaderboardNudge.setVisibility(nudge ? View.VISIBLE : View.GONE);
        }
        updateLeaderboardIcons();
        // a page shows an opt-in's answer for a while: the popup keeps it until then
        if (isLeaderboardShown() && !LeaderboardPopup.isResponseAnimationRunning) leaderboardPopup.refresh();
    }

    /** The header's leaderboard icon shows while the lobby holds boards, the nudge standing in for it. */
    protected void updateLeaderboardIcons() {
        if (leaderboardAnchor == null) return;
        boolean boards = !ConfigRummy.getInstance().getLeaderboardConfig().getLeaderboards().isEmpty();
        if (!boards && leaderboardNudge != null) leaderboardNudge.setVisibility(View.GONE);
        boolean nudged = leaderboardNudge != null && leaderboardNudge.getVisibility() == View.VISIBLE;
        leaderboardAnchor.setVisibility(boards && !nudged ? View.VISIBLE : View.GONE);
    }

    /**
     * A table of a game in the happy hours (HHEVENT#) shows their tag in the header; the first time it
     * shows on the screen, the happy-hours tip opens at it (HappyHourPopup, which closes after 5 s).
     */
    protected void updateHappyHours() {
        if (happyHoursView == null || table == null) return;
        boolean happy = table.getGameDefStatus() != null
                && RummyDBAccess.INSTANCE.happyHoursDao().getGameIds().contains(table.getGameDefStatus().getGameDefId());
        happyHoursView.setVisibility(happy ? View.VISIBLE : View.GONE);
        table.setHappyHourView(happyHoursView);
        if (happy && table.isShowHHAlert() && isResumed() && happyHoursView.getWindowToken() != null) {
            new HappyHourPopup(requireContext(), table).showAtAnchor();
        }
    }

    // ---- resets ----
    public void updateLayout() { if (getView() != null) getView().requestLayout(); }
    public void updateOverlay() { if (topOverlayView != null) topOverlayView.bringToFront(); }
    public View getTopOverlayView() { return topOverlayView; }
    public void clearTableState(Table table) { resetTableState(table, 0); }
    public void clearTableView(Table table) { resetTableState(table, 0); }
    public void resetTableState(Table table) { resetTableState(table, 0); }
    /** Clears the messages and the selection, and redraws the table from its (reset) state. */
    public void resetTableState(Table table, int from) {
        setText(messageTextView, "");
        clearSelection();
        setupTable(table);
    }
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
    public void clearPlayerViews() { if (handLayout != null) handLayout.removeAllViews(); }
    public void resetPlayerViews() { refreshSeats(); }
    public void resetControls() {
        autoDrop = false;
        if (table != null) table.setAutoDropSelected(false);
        renderControls();
    }
    public void resetScores(Table table, int score) { setText(statusTextView, ""); }
    public void resetTimers() { stopTurnTimer(); }
    public void resetTurnState() { turnPlayer = null; stopTurnTimer(); }
    public void clearCountDownState() { setText(timerTextView, ""); }
    public void clearPendingActions() { pendingGameId = null; uiHandler.removeCallbacksAndMessages(null); }
    public void stopGame() { clearPendingActions(); resetTimers(); }
    public void prepareExit() { clearPendingActions(); hidePopups(); }

    // ---- player actions (GameEventListner) ----
    public void onTableViewClicked() { if (messageTextView != null) messageTextView.setText(""); }

    /** Picks the top card of the open deck: not on another player's turn, not twice, and not a joker. */
    public void onOpenCardClicked() {
        if (!canPick()) return;
        String open = table.getOpenCardSource();
        if (open == null || "empty".equals(open)) return;
        if (isJoker(open)) {
            showAlert(75, null);
            return;
        }
        openPickedCard = open;
        table.setPickUpRequestBeingProcessed(true);
        sendToServer(encoder().encodePickCard(table, "open"), "PICKOPEN");
    }

    /** Picks the top card of the closed deck. */
    public void onDeckCardClicked() {
        if (!canPick()) return;
        openPickedCard = null;
        table.setPickUpRequestBeingProcessed(true);
        sendToServer(encoder().encodePickCard(table, "closed"), "PICKCLOSED");
    }

    private boolean canPick() {
        if (table == null || !table.isGameStarted() || table.isShowExecuted()) return false;
        if (!isMyTurn()) {
            showMessage(getString(R.string.table_not_your_turn));
            return false;
        }
        return !table.isCardPickedByLoggedInUser() && !table.isPickUpRequestBeingProcessed();
    }

    /** Discards the one selected card: only after the pick of the turn, and not the open card just picked (78). */
    public void discardCard() {
        if (table == null || !table.isGameStarted()) return;
        if (!isMyTurn()) {
            showMessage(getString(R.string.table_not_your_turn));
        } else if (!table.isCardPickedByLoggedInUser()) {
            showAlert(79, null);
        } else if (selectedPositions.size() != 1) {
            showMessage(getString(R.string.table_select_one_card));
        } else if (selectedCard().equals(openPickedCard) && countInHand(openPickedCard) == 1) {
            showAlert(78, null);
        } else {
            sendToServer(encoder().encodeDiscard(table, selectedCard()), "DISCARD");
        }
    }

    /** Drop on the own turn before the pick: the drop confirmation (118 on cash points tables, else 3). */
    public void dropGame() {
        if (table == null || !table.isGameStarted() || table.getUserCards().isEmpty()) return;
        if (!isMyTurn() || table.isCardPickedByLoggedInUser()) {
            showMessage(getString(R.string.table_not_your_turn));
            return;
        }
        table.setUserIntiatedDrop(true);
        boolean cashPoints = TableUtil.getInstance().isStakeGame(table) && table.getGameDefStatus() != null
                && table.getGameDefStatus().isCashGame();
        showAlert(cashPoints ? 118 : 3, null);
    }

    /** Auto drop (on, or off again): the player drops when the next own turn starts. */
    public void setAutoDrop(boolean autoDrop) {
        if (table == null || !table.isGameStarted() || isMyTurn()) return;
        this.autoDrop = autoDrop && !table.isAutoDropSelected();
        table.setAutoDropSelected(this.autoDrop);
        renderControls();
    }

    public void openShowPopup() { requestShow("Popup"); }

    /** Asks before the show: the wrong-show warning (83) when the groups are not a valid hand, else the show confirmation (1). */
    public void requestShow(String source) {
        showSource = source;
        if (!canShow()) return;
        int score = ScoreCalculator.getInstance().getScore(table, showGroups());
        showAlert(score > 0 ? 83 : 1, null);
    }

    /** Shows now: the selected card goes on the show slot, the rest of the hand as grouped. */
    public void performShow(boolean isDragged) {
        if (isDragged) showSource = "Drag";
        if (!canShow()) return;
        table.setShowInitiator(true);
        sendToServer(encoder().encodeShow(table, selectedCard(), showGroups()), "SHOW");
        clearSelection();
    }

    private boolean canShow() {
        if (table == null || !table.isGameStarted() || !isMyTurn() || !table.isCardPickedByLoggedInUser()) {
            showMessage(getString(R.string.table_not_your_turn));
            return false;
        }
        if (selectedPositions.size() != 1) {
            showMessage(getString(R.string.table_select_one_card));
            return false;
        }
        return true;
    }

    /** The hand's groups without the card put on the show slot. */
    private List<ArrayList<String>> showGroups() {
        List<ArrayList<String>> groups = new ArrayList<>();
        for (ArrayList<String> group : handGroups()) groups.add(new ArrayList<>(group));
        if (!selectedPositions.isEmpty()) groups.get(selectedPositions.get(0)[0]).remove(selectedPositions.get(0)[1]);
        groups.removeIf(List::isEmpty);
        return groups;
    }

    /** The declaration after a show: the submit confirmation (50), whose yes sends the groups. */
    public void submitShow() {
        if (table == null || !table.isShowExecuted() || declared) return;
        showAlert(50, null);
    }

    /** The declaration went out. */
    public void onDeclared() {
        declared = true;
        setupTable(table);
    }

    public void onDropToShowClicked() { requestShow("Drop"); }
    public void cancelShow(Table table) { showSource = ""; }
    public String getShowSource() { return showSource; }
    public int[] getShowCardLocation(boolean inWindow) { return showCardLocation; }

    /** The discards of each player, last discard last. */
    public void showDiscards() {
        if (table == null) return;
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<String, ArrayList<String>> entry : table.getDiscards().entrySet()) {
            List<String> labels = new ArrayList<>();
            for (String card : entry.getValue()) labels.add(label(card));
            text.append(text.length() == 0 ? "" : "\n").append(entry.getKey()).append(": ").append(String.join(" ", labels));
        }
        showMessage(text.length() == 0 ? getString(R.string.table_no_discards) : text.toString());
    }
    public void toggleDiscardDrawer() { showDiscards(); }

    /**
     * Sit out (from the next game) or sit back in. Past the table's sit-out limit the max-count alert (68) comes
     * instead; a player already sat out more than once is asked whether to leave the table (66).
     */
    public void toggleSitOut() {
        if (table == null) return;
        hideHeaderOverlays();
        SitoutDetails details = table.getSitoutDetails();
        boolean sitOutNow = !table.isSelfPlayerSeatedOut();
        if (sitOutNow && details != null && details.getMaxSitOutCount() > 0 && details.getSitOutCount() >= details.getMaxSitOutCount()) {
            showAlert(68, null);
            return;
        }
        sitOut = sitOutNow;
        sendToServer(encoder().encodeSitOut(table, sitOutNow), sitOutNow ? "SITOUT" : "SITIN");
        if (sitOutNow && details != null && details.getSitOutCount() > 1) showAlert(66, null);
    }

    public void showSignalPopup() {
        if (table == null) return;
        boolean connected = table.getGameIOClient() != null && table.getGameIOClient().isConnected();
        String signal = table.getSignalstatus() == null || table.getSignalstatus().isEmpty() ? getString(R.string.table_connected) : table.getSignalstatus();
        showMessage(getString(R.string.table_signal_text, connected ? signal : getString(R.string.seat_status_disconnected)));
    }
    public void openGameMenu() {
        if (menuLayout != null) menuLayout.setVisibility(menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    /** The wild joker: which rank is wild in this game. */
    public void onCutJokerClicked() { if (table != null) showMessage(getString(R.string.table_joker) + ": " + label(table.getJokerCardSource())); }
    public void closeJokerSelection() { hidePopups(); }
    public void showWithoutJoker() { requestShow("NoJoker"); }
    public void openRummySchool() { handleLinkClick(0); }
    public void handleDropAndGo() { dropGame(); }

    /** Leaves the table after asking: 64 on a cash table (what a running game costs), 72 on a practice table. */
    public void leaveTable() {
        if (table == null) return;
        hideHeaderOverlays();
        boolean cash = table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame();
        showAlert(cash ? 64 : 72, TableUtil.getInstance().getLeaveMessage(table));
    }

    private GameEncoderInt encoder() {
        return (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame());
    }

    private String selectedCard() {
        if (table == null || table.getSelectedCardSources() == null || table.getSelectedCardSources().isEmpty()) return null;
        return table.getSelectedCardSources().get(0);
    }

    private int countInHand(String card) {
        return Collections.frequency(table.getUserCards(), card);
    }

    /** A printed joker, or a card of the wild joker's rank. */
    private boolean isJoker(String card) {
        return PlayCard.suitOf(card) == 'j' || (PlayCard.rankOf(card) > 0 && PlayCard.rankOf(card) == PlayCard.rankOf(table.getJokerCardSource()));
    }

    protected String myName() {
        return container.getPlayer() == null ? null : container.getPlayer().getUserName();
    }

    protected boolean isMe(String name) {
        return name != null && name.equalsIgnoreCase(myName());
    }

    /** Dropped, left or out by a wrong show: no more moves in this deal. */
    private static boolean isOut(GamePlayer player) {
        return player != null && (player.getStatus() == PlayerViewGroup.STATUS_DROPPED
                || player.getStatus() == PlayerViewGroup.STATUS_LEFT || player.getStatus() == PlayerViewGroup.STATUS_WRONG_SHOW);
    }

    protected boolean isMyTurn() {
        return table != null && isMe(table.getActivePlayer());
    }

    protected GamePlayer findPlayer(String name) {
        if (table == null || name == null) return null;
        for (GamePlayer player : table.getGamePlayers()) if (name.equalsIgnoreCase(player.getPlayerName())) return player;
        return null;
    }

    private static String label(String card) {
        String label = PlayCard.label(card);
        return label != null ? label : str(card);
    }

    private static String str(String text) {
        return text == null ? "" : text;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Sends the player's move to the table's game server. */
    protected void sendToServer(String message, String action) {
        if (table == null || message == null) return;
        MessageSendHandler.getInstance().sendToGameServer(table, message);
        recordAction(action);
    }

    /** Records the player's last table action. */
    protected void recordAction(String action) {
        lastAction = action;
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
