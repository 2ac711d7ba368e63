/*
 * Table helpers shared by the game screens, held in one lazily made instance. A per-table-name map
 * records the dialogs open on each table under string keys, and lookups search the table's game
 * switch stack before that map; every access to the map is synchronized on the map itself. Game
 * type checks read the table's type text and game def status. Reset, clear and exit work on the
 * container's table map, and exiting a table drops its dialog entries with it. Leaderboard
 * refreshes are posted to the main thread, and game definitions are read on a short-lived
 * background executor.
 */
package com.pelnetec.game.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.activity.GameActivityOne;
import com.pelnetec.activity.GameActivityThree;
import com.pelnetec.activity.GameActivityTwo;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.MatchMakingUtilsKt;
import com.pelnetec.db.GameDef;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.dialog.CommunicationDialog;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.dialog.PracticeGameWinDialog;
import com.pelnetec.game.dialog.RejoinDialogFragment;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.dialog.SplitSaveBetDialog;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.SliderDialogFragment;
import com.pelnetec.game.listners.DatabaseCallback;
import com.pelnetec.game.uiutils.LeaderboardPopup;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.ToolTips;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Table helpers shared by the game screens: the open dialogs of each table (by key), game type
 * checks, table reset and exit, and small texts built from the table state.
 */
public class TableUtil {
    /** Table themes chosen in the lobby settings; the id is what the container and preferences store. */
    public enum TableTheme {
        DEFAULT(0);

        public final int id;

        TableTheme(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The order matters: getGameActivityClass takes the first class whose simple name is not yet a
     * key in the container's activity map. With GameActivity and GameActivityOne in use,
     * GameActivityTwo is chosen.
     */
    private static final Class<?>[] GAME_ACTIVITIES = {GameActivity.class, GameActivityOne.class, GameActivityTwo.class, GameActivityThree.class};
    private static TableUtil instance;

    /**
     * The outer key is the table name. The inner key is the dialog key: an alert dialog's type as
     * decimal text, or names such as "ResultDialog". removeTable drops a table's whole inner map.
     */
    private final HashMap<String, HashMap<String, Object>> tableDialogs = new HashMap<>();
    private Table table;
    private int tableTheme;
    /**
     * Set true by refreshLeaderboard when a shown leaderboard is found, so the rank request goes
     * out once until something sets it back to false.
     */
    private boolean leaderboardPopupOpen;
    private GameConstants.Redirection redirection = GameConstants.Redirection.None;
    private GameConstants.Redirection pendingRedirection = GameConstants.Redirection.None;

    /**
     * The class lock keeps two threads from each making an instance on first use.
     */
    public static synchronized TableUtil getInstance() {
        if (instance == null) instance = new TableUtil();
        return instance;
    }

    private static ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    /**
     * Formats the number with en-IN grouping. Text that does not parse, such as "12x", comes back
     * unchanged, and null comes back as "" because the parse throws and the catch maps null to
     * empty.
     */
    public static String formatAmount(String amount) {
        try {
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.parseDouble(amount));
        } catch (Exception e) {
            return amount == null ? "" : amount;
        }
    }

    // ---- dialogs open on a table ----

    /** Registers a dialog shown on the table under its key (an alert dialog's key is its type). */
    public void putDialog(Table table, String key, Object dialog) {
        // The inner map is made on first use inside the lock, so two concurrent puts for one table
        // cannot each make a map and lose an entry. A second put under the same key replaces the
        // earlier dialog.
        synchronized (tableDialogs) {
            HashMap<String, Object> dialogs = tableDialogs.get(table.getTableName());
            if (dialogs == null) {
                dialogs = new HashMap<>();
                tableDialogs.put(table.getTableName(), dialogs);
            }
            dialogs.put(key, dialog);
        }
    }

    public void removeDialog(Table table, String key) {
        synchronized (tableDialogs) {
            HashMap<String, Object> dialogs = tableDialogs.get(table.getTableName());
            // Nothing happens when the table has no map or no such key. An emptied inner map stays
            // in place until removeTable.
            if (dialogs != null) dialogs.remove(key);
        }
    }

    /**
     * A dialog showing on the table: first those on the table's game switch stack (the game
     * dialogs add themselves while shown), then those registered under the key.
     */
    @SuppressWarnings("unchecked")
    private <T> T findDialog(Table table, String key, Class<T> type) {
        if (table == null) return null;
        // The stack is matched by type alone, ignoring the key, so the first shown instance of the
        // type wins. The loop runs over a copy, so dialogs added or removed meanwhile do not
        // disturb it.
        for (Object shown : new ArrayList<>(table.getGameSwitchStack())) {
            if (type.isInstance(shown)) return (T) shown;
        }
        synchronized (tableDialogs) {
            HashMap<String, Object> dialogs = tableDialogs.get(table.getTableName());
            // A value registered under the key but of another type yields null, as does a table
            // with no map.
            Object dialog = dialogs == null ? null : dialogs.get(key);
            return type.isInstance(dialog) ? (T) dialog : null;
        }
    }

    public GameAlertDialog getAlertDialog(Table table, int dialogType) {
        if (table != null) {
            for (Object shown : new ArrayList<>(table.getGameSwitchStack())) {
                // Unlike findDialog, a stack entry must match both the class and the dialog type.
                if (shown instanceof GameAlertDialog && ((GameAlertDialog) shown).getDialogType() == dialogType) {
                    return (GameAlertDialog) shown;
                }
            }
        }
        synchronized (tableDialogs) {
            // A null table skips the stack search and yields no map, so the result is null. Type 7
            // is looked up under the key "7".
            HashMap<String, Object> dialogs = table == null ? null : tableDialogs.get(table.getTableName());
            Object dialog = dialogs == null ? null : dialogs.get(String.valueOf(dialogType));
            return dialog instanceof GameAlertDialog ? (GameAlertDialog) dialog : null;
        }
    }

    public GameAlertDialog getDialog(Table table, int dialogType) {
        return getAlertDialog(table, dialogType);
    }

    public GameAlertDialog getGameAlertDialog(Table table, int dialogType) {
        return getAlertDialog(table, dialogType);
    }

    /**
     * "ResultDialog" is also the key cleanupResultState removes.
     */
    public ResultDialogFragment getResultDialogFragment(Table table) {
        return findDialog(table, "ResultDialog", ResultDialogFragment.class);
    }

    public ResultDialogFragment getResultDialog(Table table) {
        return getResultDialogFragment(table);
    }

    public CommunicationDialog getCommunicationDialog(Table table) {
        return findDialog(table, "CommunicationDialog", CommunicationDialog.class);
    }

    public SplitSaveBetDialog getSplitSaveBetDialog(Table table) {
        return findDialog(table, "SplitSaveBetDialog", SplitSaveBetDialog.class);
    }

    public PracticeGameWinDialog getPracticeGameWinDialog(Table table) {
        return findDialog(table, "PracticeGameWinDialog", PracticeGameWinDialog.class);
    }

    public RejoinDialogFragment getRejoinDialog(Table table) {
        return findDialog(table, "RejoinDialog", RejoinDialogFragment.class);
    }

    public LeaderboardPopup getLeaderboardDialog(Table table) {
        return findDialog(table, "Leaderboard", LeaderboardPopup.class);
    }

    /**
     * Null when the container holds no activity for the table.
     */
    public Fragment getTableFragment(Table table) {
        GameActivity activity = container().getGameActivityForTable(table);
        return activity == null ? null : activity.getGameFragment(table);
    }

    // ---- game type checks ----

    public boolean isStakeGame(Table table) {
        // A case-insensitive substring test, with a null type read as empty text so the answer is
        // false. For example, "Points Rummy" counts as stake through "points".
        String type = table.getGameType() == null ? "" : table.getGameType().toLowerCase(Locale.ROOT);
        return type.contains("stake") || type.contains("gunshot") || type.contains("points");
    }

    public boolean isPoolGame(Table table) {
        return table.getGameType() != null && table.getGameType().toLowerCase(Locale.ROOT).contains("pool");
    }

    public boolean isTourneyEliminationMode(Table table) {
        // The status text matches in any case, and only for tourney tables.
        return table.isTourney() && "Eliminated".equalsIgnoreCase(table.getResultStatusType());
    }

    public boolean isTourneyDetailsPopupNeedToAutoOpen(Table table) {
        return table.isTourneyDetailsPopupNeedToAutoOpen();
    }

    public boolean isRejoinAllowed(Table table) {
        // Needs a pool game and a status whose rejoin flag is set; a null status gives false.
        return isPoolGame(table) && table.getGameDefStatus() != null && table.getGameDefStatus().isRejoinAllowed();
    }

    public boolean isWinnerTable(Table table) {
        return table.isCurrentPlayerWinner();
    }

    public boolean isUpsellEligible(Table table) {
        // A null status gives false; tourney tables are never eligible.
        return table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame() && !table.isTourney();
    }

    public boolean isHighlightEnabled(BaseGameFragment fragment) {
        return fragment != null && fragment.getThemeType() == ThemeType.DEFAULT;
    }

    public boolean isToolTipShowing(ToolTips key, Table table) {
        // The tooltip map is keyed by the enum constant's name.
        return table != null && key != null && table.getSimpleTooltipHashMap().containsKey(key.name());
    }

    public String getGameVariant(GameDefStatus status) {
        return status == null ? "" : status.getGameType();
    }

    public String getBetBasedOnGameType(GameDefStatus status) {
        return status == null ? null : status.getBet();
    }

    public boolean hasSufficientBalance(String passVoucherCode, GameDefStatus status, List<GamePassModel> passes) {
        // A voucher code found among the passes gives true with no balance check.
        if (passVoucherCode != null && passes != null) {
            for (GamePassModel pass : passes) {
                if (passVoucherCode.equals(pass.getVoucherId())) return true;
            }
        }
        try {
            // Otherwise the balance must be at least the bet. Balance "100" against bet "50" gives
            // true. A null status gives a null bet, the parse throws, and the answer is false.
            return Double.parseDouble(container().getPlayer().getPlayerBalance()) >= Double.parseDouble(getBetBasedOnGameType(status));
        } catch (Exception e) {
            return false;
        }
    }

    public GamePlayer getPlayerFor(String playerId, Table table) {
        for (GamePlayer player : table.getGamePlayers()) {
            // Player names compare case-insensitively and the first match wins; a null id never
            // matches.
            if (playerId != null && playerId.equalsIgnoreCase(player.getPlayerName())) return player;
        }
        return null;
    }

    public Table findExistingTable(Table table, GameDefStatus status) {
        for (Table other : container().getGameTablesMap().values()) {
            // The same table object is skipped by identity. Game def ids compare as text, so ids
            // of different numeric types still match on equal digits. The first match in the map's
            // iteration order is returned.
            if (other != table && other.getGameDefStatus() != null && status != null
                    && String.valueOf(other.getGameDefStatus().getGameDefId()).equals(String.valueOf(status.getGameDefId()))) {
                return other;
            }
        }
        return null;
    }

    public Table findTableForGame(Table table, GameDefStatus status) {
        return findExistingTable(table, status);
    }

    public Table findTableForGameDef(Table table, GameDefStatus status) {
        return findExistingTable(table, status);
    }

    public Class<?> getActivityClass(String source, Table table) {
        return getGameActivityClass(source, table);
    }

    public Class<?> getGameActivityClass(String source, Table table) {
        GameActivity current = container().getGameActivityForTable(table);
        // A same-table game change reuses the class of the activity already holding the table;
        // when all four classes are taken, GameActivity is used.
        if ("SameTableGameChange".equals(source) && current != null) return current.getClass();
        for (Class<?> activityClass : GAME_ACTIVITIES) {
            if (!container().getGameActivityMap().containsKey(activityClass.getSimpleName())) return activityClass;
        }
        return GameActivity.class;
    }

    public Intent buildTableIntent(Context context, Table table, GameDefStatus status, String source, String reference) {
        Intent intent = new Intent(context, getGameActivityClass(source, table));
        // The table name is the only extra put on the intent.
        intent.putExtra(GameActivity.EXTRA_TABLE_NAME, table.getTableName());
        return intent;
    }

    public Intent createTableIntent(Context context, Table table, GameDefStatus status, String source, String reference) {
        return buildTableIntent(context, table, status, source, reference);
    }

    // ---- texts ----

    /** What leaving costs now: during a game the player holds cards in, leaving counts as a drop. */
    public String getLeaveMessage(Table table) {
        // A started game with no cards in hand still gets the plain leave message.
        boolean inGame = table.isGameStarted() && !table.getUserCards().isEmpty();
        return context().getString(inGame ? R.string.leave_table_in_game_message : R.string.leave_table_message);
    }

    public String getResultJokerText(boolean isPool, boolean isRunPlay) {
        return context().getString(isRunPlay ? R.string.result_joker_run : R.string.result_joker);
    }

    public String getWinningAmount(Table table) {
        return table.getResultPlayerWinnings();
    }

    public String getWinningAmountText(Table table) {
        // Winnings that cannot be formatted pass through formatAmount unchanged, and null winnings
        // leave the rupee symbol alone.
        return context().getString(R.string.rupeeSymbol) + formatAmount(getWinningAmount(table));
    }

    /** The drop confirmation's text: the table's own message from the server, else the drop text. */
    public String getLastGameMessage(Table table) {
        // A null or empty server message falls back to the drop text.
        return table.getDialogMessage() != null && !table.getDialogMessage().isEmpty() ? table.getDialogMessage()
                : com.pelnetec.constants.StringManager.getInstance().getString(com.pelnetec.constants.GameStrings.PLACE_DROP_MSG);
    }

    public String getAbTestingMessage(Table table) {
        return getLastGameMessage(table);
    }

    public int getAceLevelBadge(Object level, String playerType, String source) {
        return "Lobby".equals(source) ? R.drawable.ace_level_badge : R.drawable.ace_level_badge_small;
    }

    public LayerDrawable buildJokerDrawable(Context context, String cardSource, boolean highlight, String jokerSource,
                                           boolean selected, ThemeType themeType) {
        Drawable card = ContextCompat.getDrawable(context, R.drawable.card_back);
        Drawable mark = ContextCompat.getDrawable(context, highlight ? R.drawable.joker_highlight : R.drawable.joker_icon);
        // LayerDrawable draws in array order, so the card back is at the bottom and the joker mark
        // sits on top.
        return new LayerDrawable(new Drawable[]{card, mark});
    }

    // ---- table state ----

    public void setTable(Table table) {
        this.table = table;
    }

    public void setTableTheme(int themeId) {
        this.tableTheme = themeId;
    }

    /** Where the lobby goes next after a table closes; the lobby resets both on resume. */
    public void setRedirection(GameConstants.Redirection redirection) {
        this.redirection = redirection;
    }

    public void setPendingRedirection(GameConstants.Redirection pendingRedirection) {
        this.pendingRedirection = pendingRedirection;
    }

    public void setLeaderboardPopupOpen(boolean open) {
        this.leaderboardPopupOpen = open;
    }

    public void setActivePlayerTimerIterations(Table table) {
        // Pairs the current active player with a count of 0.
        table.setActivePlayerTimerIterations(new android.util.Pair<>(table.getActivePlayer(), 0));
    }

    public void addTourneyTable(Table table) {
        // Marked as tourney before it enters the map under its name, where it replaces any table
        // of the same name.
        table.setTourney(true);
        container().getGameTablesMap().put(table.getTableName(), table);
    }

    public void prepareTable(Table table) {
        container().getGameTablesMap().put(table.getTableName(), table);
        // The registered table also becomes the current table.
        this.table = table;
    }

    public void removeTable(Table table) {
        container().getGameTablesMap().remove(table.getTableName());
        // a matchmaking call still running for the table answers no one now
        if (table.isMatchMakingInProgress() && table.getTableId() != null) {
            MatchMakingUtilsKt.cancelMatchMaking(table.getTableId());
        }
        // The table's registered dialogs go with it, so a later table of the same name starts with
        // none.
        synchronized (tableDialogs) {
            tableDialogs.remove(table.getTableName());
        }
    }

    public void setTableActive(boolean active, Table table) {
        table.setPlayerSeatedOnGameTable(active);
    }

    public void setTableFlag(boolean flag, Table table) {
        table.setNeedToShowResultDialog(flag);
    }

    public void stopTableTimer(Table table) {
        table.clearThreadMonitor();
    }

    public void resetTableTimer(Table table) {
        stopTableTimer(table);
        table.setCountDownTimerLeftSeconds(-1);
    }

    public void showTimer(boolean show, Table table) {
        // Only hiding does work here: it stops the monitor and sets the countdown to -1. Showing
        // changes nothing.
        if (!show) resetTableTimer(table);
    }

    public void resetTableState(Table table) {
        // Clears all three result flags and the result map, so the next result is processed from
        // empty state.
        table.setResultExecuted(false);
        table.setResultProtocolReceived(false);
        table.setResultReceived(false);
        table.getGameResultHashMap().clear();
    }

    public void cleanupResultState(Table table) {
        resetTableState(table);
        removeDialog(table, "ResultDialog");
    }

    /** Closes the table's result window and what hangs on it: its timers, the split and rejoin prompts. */
    public void closeResultWindow(Table table) {
        // The thread names are the table name plus a suffix, so each table's timers stop on their
        // own.
        ThreadMonitors.getInstance().stopThread(table.getTableName() + "-resultTimer");
        ThreadMonitors.getInstance().stopThread(table.getTableName() + "-RESULT_WAITING_TIMER");
        SplitSaveBetDialog split = getSplitSaveBetDialog(table);
        // The split prompt is removed from the map here; the result dialog's entry is removed by
        // cleanupResultState below.
        if (split != null) split.dismiss();
        removeDialog(table, "SplitSaveBetDialog");
        RejoinDialogFragment rejoin = getRejoinDialog(table);
        if (rejoin != null) rejoin.dismissAllowingStateLoss();
        ResultDialogFragment result = getResultDialogFragment(table);
        if (result != null) result.dismissAllowingStateLoss();
        cleanupResultState(table);
    }

    public void updateResultState(Table table) {
        table.setResultExecuted(true);
    }

    public void refreshTableState(Table table) {
        // The cast means a non-null table fragment must be a BaseGameFragment.
        BaseGameFragment fragment = (BaseGameFragment) getTableFragment(table);
        if (fragment != null) fragment.refreshTableState(table);
    }

    public void prepareForNewGame(Table table) {
        resetTableState(table);
        table.setGameStarted(false);
    }

    public void resetTable(boolean keepSeat, Table table) {
        resetTableTimer(table);
        resetTableState(table);
        // With keepSeat false the player is also marked as no longer seated.
        if (!keepSeat) table.setPlayerSeatedOnGameTable(false);
    }

    public void clearTable(Table table) {
        // Leads to resetTable(true, table): the seat is kept and the table stays in the map.
        clearTable(false, table);
    }

    public void clearTable(boolean removeTable, Table table) {
        // clearTable(true, table) unseats first and then removes the table and its dialogs.
        resetTable(!removeTable, table);
        if (removeTable) removeTable(table);
    }

    /** The player leaves the table: the game server is told (while connected), then the connection and the table go. */
    public void exitTable(Table table) {
        // The timer stops first. The leave message goes only over a connected client, the client
        // is disconnected whenever one exists, and the table is removed in every case.
        resetTableTimer(table);
        if (table.getGameIOClient() != null) {
            if (table.getGameIOClient().isConnected()) {
                // The encoder is chosen by game type and cash flag; a null status counts as
                // non-cash.
                GameEncoderInt encoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                        table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame());
                MessageSendHandler.getInstance().sendToGameServer(table, encoder.encodeLeaveTable(table));
            }
            table.getGameIOClient().disconnect();
        }
        removeTable(table);
    }

    public void handleGameEnd(Table table) {
        table.setGameStarted(false);
        resetTableTimer(table);
    }

    /** Sends the player's groups as the declaration after a show (isAutoSubmit: the declaration time ran out). */
    public void submitDeclaration(Table table, boolean isAutoSubmit) {
        // The flag is set before the declaration is encoded.
        table.setAutoSubmit(isAutoSubmit);
        // With false no score is recorded. This only puts the loose cards into one group when the
        // player has made none, so the declaration never goes out with empty groups while cards
        // are held.
        ScoreCalculator.getInstance().calculateScore(table, false);
        GameEncoderInt encoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame());
        // A copy of the group list is passed to the encoder.
        MessageSendHandler.getInstance().sendToGameServer(table, encoder.encodeDeclare(table, new ArrayList<>(table.getUserGroupCards())));
        BaseGameFragment fragment = (BaseGameFragment) getTableFragment(table);
        if (fragment != null) fragment.onDeclared();
    }

    /** The show confirmation's yes: the show goes out. */
    public void confirmShow(Table table, ApplicationContainer container, BaseGameFragment fragment) {
        // Nothing happens without a fragment.
        if (fragment != null) fragment.performShow(false);
    }

    public void updateAtTableAmount(Table table) {
        GameDefStatus status = table.getGameDefStatus();
        // A null status leaves the amount unchanged.
        if (status != null) table.setAtTableAmount(status.getBet());
    }

    public void refreshBalance() {
        for (Table open : container().getGameTablesMap().values()) updateAtTableAmount(open);
    }

    public void refreshLeaderboard() {
        refreshLeaderboard(false);
    }

    /**
     * The boards changed (isTargeted: their nudge too): each open table's leaderboard shows them. A popup
     * just opened, or just opted in, asks once for the enrolled boards' ranks (leaderboardPopupOpen set
     * then); the rank answers only redraw it.
     */
    public void refreshLeaderboard(boolean isTargeted) {
        // Posted to the main looper, so fragments are only touched on the UI thread, whichever
        // thread calls this.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            boolean shown = false;
            // The loop runs over a copy of the tables, and tables whose fragment is not a
            // BaseGameFragment are skipped.
            for (Table open : new ArrayList<>(container().getGameTablesMap().values())) {
                Fragment fragment = getTableFragment(open);
                if (!(fragment instanceof BaseGameFragment)) continue;
                ((BaseGameFragment) fragment).refreshLeaderboard(isTargeted);
                shown |= ((BaseGameFragment) fragment).isLeaderboardShown();
            }
            // Ranks are requested only when some table shows its leaderboard and no request is
            // already marked.
            if (shown && !leaderboardPopupOpen) {
                leaderboardPopupOpen = true;
                LeaderboardUtil.requestRankForActiveBoards();
            }
        });
    }

    /**
     * Reads the stored game definitions (cash or practice as [isCash] says) off the main thread. The
     * stored definitions carry no category, so category and sub-category do not narrow the read.
     */
    public void fetchGameDefs(DatabaseCallback<List<GameDef>> callback, String category, String subCategory, boolean isCash) {
        // A new single-thread executor per call. shutdown after execute lets the queued read
        // finish before the thread ends. The callback runs on that background thread, with onError
        // for any exception.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                callback.onSuccess(new ArrayList<>(com.pelnetec.db.RummyDBAccess.INSTANCE.getGameDefs(
                        com.pelnetec.db.RummyDBAccess.INSTANCE.getDatabase(), null, isCash, null, null, null, null, null, null, null, null, null, null)));
            } catch (Exception e) {
                callback.onError(e);
            }
        });
        executor.shutdown();
    }

    // ---- lobby actions from the table ----

    public void showToast(Context context, String message) {
        // A null context shows nothing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void logEvent(String event, Table table, String extra) {
        // Joins the event, table name and extra with spaces, for example "GameRules T1 Lobby".
        com.pelnetec.lobby.uiutils.DisplayUtils.getInstance().logDebug("TableUtil", event + " " + table.getTableName() + " " + extra);
    }

    public void trackDialogShown(int type, Table table, String source) {
        // The dialog type becomes part of the event name, so type 3 logs "DialogShown_3".
        logEvent("DialogShown_" + type, table, source);
    }

    public void trackDialog(int type, Table table, String source) {
        // Same format with the "DialogClick_" prefix.
        logEvent("DialogClick_" + type, table, source);
    }

    /** Opens the mini lobby over the table to add another table (of the given game ids, when set). */
    @SuppressWarnings("unchecked")
    public void showAddTable(Table table, Object gameTypes, SliderDialogFragment.SliderDialogInterface listener, boolean fromLeaderboard) {
        GameActivity activity = container().getGameActivityForTable(table);
        // Nothing opens when no activity holds the table or it is finishing.
        if (activity == null || activity.isFinishing()) return;
        // Anything other than a List passes null ids.
        List<String> ids = gameTypes instanceof List ? (List<String>) gameTypes : null;
        SliderDialogFragment.Companion.newInstance(table, ids, null, fromLeaderboard, null, false, listener)
                .show(activity.getSupportFragmentManager(), "SliderDialogFragment");
    }

    public void openGameRules(Table table, Context context, String source) {
        logEvent("GameRules", table, source);
        // The event is logged even when a null context skips opening the rules.
        if (context != null) com.pelnetec.startup.ConfigRummy.getInstance().getRummyCallbacks().openRules(context);
    }

    public void openCommunications(Table table, Context context, String location, String type, Object model) {
        handleCommunicationCenterClick(table, context, location, type, model);
    }

    public void showIconPopup(Table table, Context context, String location, String type, Object model) {
        handleCommunicationCenterClick(table, context, location, type, model);
    }

    public void handleCommunicationCenterClick(Table table, Context context, String location, String type, Object model) {
        // Logged before any check, so clicks that open nothing are recorded too.
        logEvent("CommunicationCenter_" + type, table, location);
        if (!(context instanceof android.app.Activity) || ((android.app.Activity) context).isFinishing()) return;
        CommunicationDialog open = getCommunicationDialog(table);
        // A dialog already showing on the table blocks a second one.
        if (open != null && open.isShowing()) return;
        // Shown, it stands on the table's game switch stack, where getCommunicationDialog finds it.
        new CommunicationDialog(context, table,
                model instanceof CommunicationCenterPopUpModel ? (CommunicationCenterPopUpModel) model : null).show();
    }

    private static Context context() {
        // The application context, used for string lookups that need no activity.
        return com.pelnetec.ClientApplication.getAppContext();
    }
}
