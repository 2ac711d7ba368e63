/*
 * Turns game server messages into table state and view updates for every kind of table, and sends
 * the client's own messages back. handleCommand finds the table by id or, failing that, by a
 * case-insensitive name, then posts the work to the main looper. There the body is parsed into a
 * JsonObject and offered first to handleGameCommand, and to handleTableCommand only if that
 * returns false. All table and player changes therefore run on the main thread, in the order the
 * messages were posted. Timers are registered in ThreadMonitors under the table name plus a
 * suffix, which lets a result stop the waiting timer that the player's own show started.
 */
package com.pelnetec.game.service;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.BaseTimerThread;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnetec.commands.GameCommand;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.components.PlayerViewGroup;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.SitoutDetails;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.encoders.GameEncoder;
import com.pelnetec.game.dialog.SplitSaveBetDialog;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.pojo.ChallengeRequest;
import com.pelnetec.game.pojo.GameResult;
import com.pelnetec.game.pojo.PlayerRankBadgeModel;
import com.pelnetec.game.pojo.RejoinPlayerStatusModel;
import com.pelnetec.game.pojo.SplitInfo;
import com.pelnetec.game.timers.ResultTimer;
import com.pelnetec.game.timers.ResultWaitingTimer;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The game flow shared by all table kinds. Server messages are "command#json"; each is applied to
 * the table on the main thread and shown through the GameViewUpdateService:
 * tableInfo {gameId, round, players[{name, seat, chips}]}, seat {name, seat, chips}, leave {name},
 * gameStart {gameId, round, message}, deal {cards[], joker, openCard}, turn {player, time},
 * pick {player, source, card, openCard}, discard {player, card}, drop {player}, sitOut {player, sitOut, count, max},
 * show {player, time}, wrongShow {player, message}, result {type, gameId, round, results[{playerId, resultStatus,
 * points, score, rank, winningsText}], nextGameIn, prize, splitPlayers[]}, resultAction {type, message, time} (the
 * result window footer's next step: 8 a rematch offered, 6 the game over for the player, 28 add cash),
 * splitInfo {time, players[{name, score, winnings, dropLeft, tds, choice}]}, playerChoice {player, choice},
 * message {text}, rejoin {prizePool, rejoinBet, rejoinScore, time}, rematch {player}, seatCancel {message}.
 * Subclasses add the messages of their game kind in handleGameCommand.
 */
public abstract class BaseGameService implements GameServiceInt {

    /**
     * Uses the runtime subclass name, so log lines show which game service wrote them.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Bound to the main looper; every table and view change below is posted through it, so it runs
     * on the UI thread whichever thread delivered the message.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** Registers the game encoder for the game types this service plays. */
    protected BaseGameService(String... gameTypes) {
        // Each listed game type is registered with a fresh GameEncoder; with no types given,
        // nothing is registered.
        for (String gameType : gameTypes) {
            EncoderLocator.getInstance().register(gameType, null, new GameEncoder());
        }
    }

    /**
     * The cast throws ClassCastException if the application's container is of another type.
     */
    protected ApplicationContainer getContainer() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    /**
     * Looked up again on each call rather than cached, so it follows whatever
     * GameViewUpdateService the container holds at that moment.
     */
    protected UpdateGameInt getView() {
        return getContainer().getGameViewUpdateService();
    }

    /**
     * Looks up by table id first; only when the id is absent or unknown and a name is present does
     * it scan the open tables for a case-insensitive name match and return the first. Example:
     * with no id and the name "table-a", an open table named "TABLE-A" is returned.
     */
    protected Table findTable(GameCommand command) {
        Table table = command.getTableId() == null ? null : getContainer().getGameTablesMap().get(command.getTableId());
        if (table == null && command.getTableName() != null) {
            for (Table open : getContainer().getGameTablesMap().values()) {
                if (command.getTableName().equalsIgnoreCase(open.getTableName())) return open;
            }
        }
        // When neither lookup succeeds this is null, and every caller then drops the command.
        return table;
    }

    /**
     * A table counts as cash only when its game definition status is present and says so; a
     * missing status selects the non-cash encoder. Callers such as onConnected handle a null
     * result.
     */
    protected GameEncoderInt getEncoder(Table table) {
        boolean cash = table.getGameDefStatus() != null && table.getGameDefStatus().isCashGame();
        return (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(), cash);
    }

    /**
     * Returns the send handler's result; onConnected and sendCommand do not use it.
     */
    protected boolean send(Table table, String message) {
        return MessageSendHandler.getInstance().sendToGameServer(table, message);
    }

    /**
     * Compares case-insensitively with the logged-in user's name; false when the name or the
     * logged-in player is null.
     */
    protected boolean isMe(String playerName) {
        ApplicationContainer container = getContainer();
        return playerName != null && container.getPlayer() != null && playerName.equalsIgnoreCase(container.getPlayer().getUserName());
    }

    @Override
    public void onConnected(Table table, boolean isReconnect) {
        GameEncoderInt encoder = getEncoder(table);
        if (encoder == null) return;
        send(table, isReconnect ? encoder.encodeJoinBack(table)
                : encoder.encodeJoinRequest(table, table.isReceivedOpponentChallengeRequest(), table.getGameVoucherCode()));
        // back at the table after a drop of the connection: the table leaves its disconnected state
        if (isReconnect) uiHandler.post(() -> getContainer().getGameViewUpdateService().executePlayerJoinBack(table));
    }

    @Override
    public void onDisconnected(Table table) {
        uiHandler.post(() -> {
            table.setCurrentText("Disconnected");
            getView().updateTableState(table);
        });
    }

    @Override
    public void handleCommand(GameCommand command) {
        Table table = findTable(command);
        if (table == null) return;
        uiHandler.post(() -> {
            try {
                // A null, blank or non-object body becomes an empty object, so handlers read
                // absent keys instead of failing.
                JsonObject data = parse(command.getData());
                // Subclass handlers get the message first; one they claim never reaches the shared
                // handling.
                if (!handleGameCommand(table, command.getName(), data)) {
                    handleTableCommand(table, command.getName(), data);
                }
            } catch (Exception e) {
                DisplayUtils.getInstance().logDebug(TAG, "bad message " + command.getMessage() + ": " + e);
            }
        });
    }

    @Override
    public void handleFailedToJoin(GameCommand command) {
        Table table = findTable(command);
        if (table == null) return;
        uiHandler.post(() -> getView().executeSeatCancel(table, command.getData()));
    }

    @Override
    public void sendCommand(GameCommand command) {
        Table table = findTable(command);
        if (table != null) send(table, command.getName() + "#" + (command.getData() == null ? "" : command.getData()));
    }

    /** Messages of one game kind; true when handled. */
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        // The base class claims no message, so each one goes on to handleTableCommand.
        return false;
    }

    /**
     * Applies one shared message to the table and then tells the view; it runs on the main thread
     * through handleCommand. Missing keys read as null strings, zero numbers or empty arrays
     * through str, number and array, and unknown names are only logged.
     */
    protected void handleTableCommand(Table table, String name, JsonObject data) {
        UpdateGameInt view = getView();
        switch (name) {
            case "tableInfo":
                table.setGameID(str(data, "gameId"));
                table.setRoundNumber(str(data, "round"));
                // The player list is rebuilt from scratch, so players missing from this message
                // disappear from the table.
                table.clearGamePlayers();
                for (JsonElement p : array(data, "players")) table.getGamePlayers().add(toPlayer(p.getAsJsonObject()));
                table.setPlayerSeatedOnGameTable(true);
                view.executeTableOpen(table);
                break;
            case "seat": {
                GamePlayer player = toPlayer(data);
                // Any entry with the same name, compared case-insensitively, is removed first, so
                // a reseat replaces the player instead of adding a duplicate.
                removePlayer(table, player.getPlayerName());
                table.getGamePlayers().add(player);
                view.executeSeatPlayer(table, player);
                break;
            }
            case "leave": {
                // during a game the seat stays, marked as left
                GamePlayer player = findPlayer(table, str(data, "name"));
                // Outside a started game, or when no seated player has that name, the else branch
                // removes by name, which changes nothing for an unknown name.
                if (table.isGameStarted() && player != null) player.setStatus(PlayerViewGroup.STATUS_LEFT);
                else removePlayer(table, str(data, "name"));
                view.refreshTableSeats(table);
                break;
            }
            case "gameStart":
                // the last game's result window closes as the next game starts
                TableUtil.getInstance().closeResultWindow(table);
                table.setGameID(str(data, "gameId"));
                table.setRoundNumber(str(data, "round"));
                table.setGameStarted(true);
                // The new id and round are set before the old game data is cleared; the started
                // flag set here is what makes a later leave keep the seat.
                table.clearGameData();
                view.executeGameStart(table, true, str(data, "message"));
                break;
            case "deal":
                // Both the flat hand and any grouped cards are emptied before the new cards are
                // added, so a redeal never mixes with the old hand; cards keep the server's order.
                table.getUserCards().clear();
                table.getUserGroupCards().clear();
                for (JsonElement c : array(data, "cards")) table.getUserCards().add(c.getAsString());
                table.setJokerCardSource(str(data, "joker"));
                table.setOpenCardSource(str(data, "openCard"));
                view.updateTableCards(table);
                break;
            case "turn":
                // The time is kept as the string sent, or null when the key is absent.
                table.setActivePlayerTime(str(data, "time"));
                table.setActivePlayer(str(data, "player"));
                view.updateTableTurn(table);
                break;
            case "pick":
                // the open deck's new top card (none when the pile is empty), when the open card was taken
                if ("open".equalsIgnoreCase(str(data, "source"))) table.setOpenCardSource(str(data, "openCard"));
                // Only the logged-in player's pick with a card present adds to the hand and clears
                // the pending pick-up flag; an opponent's pick, or the player's own pick without a
                // card, only shows which deck was taken from.
                if (isMe(str(data, "player")) && str(data, "card") != null) {
                    table.getUserCards().add(str(data, "card"));
                    table.setCardPickedByLoggedInUser(true);
                    table.setPickUpRequestBeingProcessed(false);
                    view.updateTableCards(table);
                } else {
                    view.showOpponentDeck(table, str(data, "source"));
                }
                break;
            case "discard": {
                String player = str(data, "player");
                String card = str(data, "card");
                // The discard goes into the history and becomes everyone's new open card; only the
                // logged-in player's hand loses it, matched by equality of the card string.
                table.getDiscards().addDiscard(player, card);
                table.setOpenCardSource(card);
                if (isMe(player)) table.getUserCards().remove(card);
                view.executeDiscard(table, card, player, "discard", 0, false);
                break;
            }
            case "drop": {
                GamePlayer player = findPlayer(table, str(data, "player"));
                if (player != null) player.setStatus(PlayerViewGroup.STATUS_DROPPED);
                // The view is told with the fixed action "drop" even when no seated player matched
                // the name.
                view.updatePlayerStatus(table, "drop");
                break;
            }
            case "sitOut": {
                GamePlayer player = findPlayer(table, str(data, "player"));
                // A missing sitOut flag counts as sitting back in, so the player is marked as
                // playing.
                boolean seatedOut = data.has("sitOut") && data.get("sitOut").getAsBoolean();
                if (player != null) player.setStatus(seatedOut ? PlayerViewGroup.STATUS_SAT_OUT : PlayerViewGroup.STATUS_PLAYING);
                // Only for the logged-in player are the seated-out flag and a fresh SitoutDetails
                // stored; a missing count or max reads as 0.
                if (isMe(str(data, "player"))) {
                    table.setSelfPlayerSeatedOut(seatedOut);
                    SitoutDetails details = new SitoutDetails();
                    details.setSitOutCount(data.has("count") ? data.get("count").getAsInt() : 0);
                    details.setMaxSitOutCount(data.has("max") ? data.get("max").getAsInt() : 0);
                    table.setSitoutDetails(details);
                }
                view.refreshTable(table);
                break;
            }
            case "show":
                table.setShowExecuted(true);
                view.executeShow(table, str(data, "player"));
                if (isMe(str(data, "player"))) {
                    // the player's own show: the result window waits for the others' declarations
                    table.setFullResult(false);
                    view.updateTableData(table, false, false);
                    // Registered under the table name plus -RESULT_WAITING_TIMER, the same key
                    // that the result message stops; a missing time passes 0.
                    startTimer(table, "-RESULT_WAITING_TIMER", new ResultWaitingTimer(table, number(data, "time"), 1000));
                }
                break;
            case "wrongShow": {
                String player = str(data, "player");
                String message = str(data, "message");
                // A null message becomes an empty SpannableString while the raw, possibly null
                // message is passed as well; the player argument is null when the name is not
                // seated.
                view.executeWrongShow(table, message, findPlayer(table, player), isMe(player), new SpannableString(message == null ? "" : message));
                break;
            }
            case "result": {
                table.setResultStatusType(str(data, "type"));
                // Both maps are cleared so rows from an earlier result do not linger.
                table.getGameResultHashMap().clear();
                table.getResultPlayerRankHashMap().clear();
                ArrayList<String[]> rows = new ArrayList<>();
                for (JsonElement r : array(data, "results")) {
                    // Each row is deserialized straight into GameResult and keyed by playerId in
                    // both maps; a repeated playerId overwrites the earlier entry in the maps but
                    // still adds a second display row.
                    GameResult result = new Gson().fromJson(r, GameResult.class);
                    table.getGameResultHashMap().put(result.getPlayerId(), result);
                    table.getResultPlayerRankHashMap().put(result.getPlayerId(), new PlayerRankBadgeModel(result.getResultStatus(), result.getRank()));
                    if (isMe(result.getPlayerId())) {
                        // Set only when the player's own row appears, true for winner or
                        // game_winner in any letter case; without such a row the previous value
                        // stays.
                        table.setCurrentPlayerWinner("winner".equalsIgnoreCase(result.getResultStatus()) || "game_winner".equalsIgnoreCase(result.getResultStatus()));
                    }
                    rows.add(new String[]{result.getPlayerId(), result.getResultStatus(), result.getWinningsText()});
                }
                // The same prize string is stored as both the player winnings and the split
                // winnings.
                table.setResultPlayerWinnings(str(data, "prize"));
                table.setResultSplitWinnings(str(data, "prize"));
                ArrayList<String> splitPlayers = new ArrayList<>();
                for (JsonElement e : array(data, "splitPlayers")) splitPlayers.add(e.getAsString());
                table.setSplitData(splitPlayers);
                // The result flags are set and the show's waiting timer is stopped by its key
                // before the view updates below, so the view reads the final state.
                table.setFullResult(true);
                table.setResultReceived(true);
                ThreadMonitors.getInstance().stopThread(table.getTableName() + "-RESULT_WAITING_TIMER");
                view.updateTableResults(table, rows);
                view.updateTableData(table, false, false);
                // the countdown to the next deal (or game), shown in the result window
                if (data.has("nextGameIn")) {
                    startTimer(table, "-resultTimer", new ResultTimer(table, number(data, "nextGameIn"), 1000, ResultTimer.TIMER_TYPE.RESULT));
                }
                break;
            }
            case "resultAction": {
                // A missing type reads as 0.
                int type = number(data, "type");
                // Only type 8 stores rematch info, deserializing the whole message as a
                // ChallengeRequest.
                if (type == 8) table.setRematchInfo(new Gson().fromJson(data, ChallengeRequest.class));
                String message = str(data, "message");
                BaseGameFragment fragment = getContainer().getGameViewUpdateService().getGameFragment(table);
                // Nothing is shown without a fragment for the table; a missing message is replaced
                // by the table's leave message.
                if (fragment != null) fragment.showRejoinAlert(type, message != null ? message : TableUtil.getInstance().getLeaveMessage(table), table);
                break;
            }
            case "splitInfo":
            case "playerChoice": {
                // a split offered to the last players of a pool game, and their choices as they come
                JsonArray players = data.has("players") ? array(data, "players") : new JsonArray();
                if (players.size() == 0) players.add(data);
                for (JsonElement e : players) {
                    JsonObject p = e.getAsJsonObject();
                    // An entry names the player under name, or under player when name is absent.
                    GamePlayer player = findPlayer(table, str(p, p.has("name") ? "name" : "player"));
                    if (player == null) continue;
                    // Split details are replaced only when the entry carries a score; a
                    // choice-only entry keeps the earlier details and just records the choice.
                    if (p.has("score")) player.setSplitInfo(new Gson().fromJson(p, SplitInfo.class));
                    player.setPlayerChoice(str(p, "choice"));
                    // Only a choice of exactly "split", case-sensitive, marks existing split
                    // details accepted; other choices leave the status as it was.
                    if (player.getSplitInfo() != null && "split".equals(str(p, "choice"))) player.getSplitInfo().setSplitStatus("accepted");
                }
                BaseGameFragment fragment = getContainer().getGameViewUpdateService().getGameFragment(table);
                // The split dialog is created only for splitInfo, only when a fragment can supply
                // the context, and only if none is already open for the table, so a repeated
                // splitInfo updates players without opening a second dialog.
                if (name.equals("splitInfo") && fragment != null && TableUtil.getInstance().getSplitSaveBetDialog(table) == null) {
                    table.setSplitTimer(number(data, "time"));
                    TableUtil.getInstance().putDialog(table, "SplitSaveBetDialog", new SplitSaveBetDialog(fragment.requireContext(), table, "split", false, false));
                }
                view.executePlayerChoice(table);
                break;
            }
            case "message":
                view.showTableText(str(data, "text"), table);
                break;
            case "rejoin":
                // The whole message is deserialized into RejoinPlayerStatusModel.
                table.setRejoinPlayerStatusModel(new Gson().fromJson(data, RejoinPlayerStatusModel.class));
                // the time to answer runs in the result window (and the rejoin prompt)
                table.setRejoinTimer(number(data, "time"));
                // Both request flags are cleared for this new offer before its timer starts.
                table.setRequest(false);
                table.setSentRejoinRequest(false);
                // Uses the same -resultTimer key as the result countdown, so this timer takes that
                // slot and the running one stops.
                startTimer(table, "-resultTimer", new ResultTimer(table, number(data, "time"), 1000, ResultTimer.TIMER_TYPE.REJOIN));
                view.executeRejoin(table);
                break;
            case "rematch":
                view.executeRematch(table, findPlayer(table, str(data, "player")));
                break;
            case "seatCancel":
            case "FailedToRematch": // a refused rematch ends the seat with the server's message
                view.executeSeatCancel(table, str(data, "message"));
                break;
            default:
                DisplayUtils.getInstance().logDebug(TAG, "unhandled " + name);
        }
    }

    /**
     * Returns a new empty object for null, blank or non-object JSON such as an array; malformed
     * JSON still throws from JsonParser, and handleCommand catches it.
     */
    protected static JsonObject parse(String data) {
        if (data == null || data.trim().isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(data);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /**
     * A missing key or JSON null gives null; numbers and booleans come back in string form, while
     * an object or array value throws.
     */
    protected static String str(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * A missing key or JSON null gives 0, so callers cannot tell an absent value from zero; a
     * non-numeric string throws NumberFormatException.
     */
    protected static int number(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Starts a timer of the table, registered under the table's name and the suffix (one already running stops). */
    protected static void startTimer(Table table, String suffix, BaseTimerThread timer) {
        // The key is the table name plus the suffix; for example, table T1 with -resultTimer gives
        // T1-resultTimer, the same form stopThread is given.
        ThreadMonitors.getInstance().addThread(table.getTableName() + suffix, timer);
    }

    /**
     * Anything other than an array, a missing key included, gives a new empty array, so loops over
     * it do nothing; a present array is returned as the message's own, not a copy.
     */
    protected static JsonArray array(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Seat and chips are kept as the strings sent; the player is marked part of the game only when
     * the name is the logged-in user's.
     */
    protected GamePlayer toPlayer(JsonObject data) {
        GamePlayer player = new GamePlayer();
        player.setPlayerName(str(data, "name"));
        player.setSeatPosition(str(data, "seat"));
        player.setChips(str(data, "chips"));
        player.setAmIPartOfGame(isMe(player.getPlayerName()));
        return player;
    }

    /**
     * Case-insensitive match with the first hit winning; a null name matches nobody, since
     * equalsIgnoreCase(null) is false.
     */
    protected GamePlayer findPlayer(Table table, String name) {
        for (GamePlayer player : table.getGamePlayers()) {
            if (player.getPlayerName() != null && player.getPlayerName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    /**
     * Removes every entry with a matching name, not just the first, through the iterator so that
     * removing during the walk does not throw ConcurrentModificationException.
     */
    protected void removePlayer(Table table, String name) {
        Iterator<GamePlayer> it = table.getGamePlayers().iterator();
        while (it.hasNext()) {
            GamePlayer player = it.next();
            if (player.getPlayerName() != null && player.getPlayerName().equalsIgnoreCase(name)) it.remove();
        }
    }
}
