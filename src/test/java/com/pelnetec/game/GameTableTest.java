/*
 * Drives GameActivity against an in-process GameServer through the lobby's own join path, then
 * checks both the table's views and the lines the server received. startSession overrides the
 * LobbyTestSupport hook: it starts the game server and points the lobby server at its host and
 * port before the session begins. stopGame closes the game server after each test. seat() joins,
 * skips to the GameActivity among the started activities, builds it and waits for the deal. click
 * and idle advance the main looper after each view action, and pickAndSelect's pick-and-select
 * step is shared by the discard and show tests.
 */
package com.pelnetec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.game.components.PlayerViewGroup;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.LobbyTestSupport;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;
import com.pelnetec.stub.GameServer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The table's own views against the stand-in game server: a turn (pick and discard), a drop through its
 * confirmation, and a show the server refuses. The table is BestOf2 (game definition 202: the player and
 * one stand-in opponent, who waits a minute before each move here); the player has the first turn.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTableTest extends LobbyTestSupport {
    /**
     * The player's name as the game server seats it; it is compared with the active player and
     * used to find the server's table.
     */
    private static final String ME = "Player101";
    private GameServer game;
    private GameActivity screen;
    private Table table;

    @Override
    protected void startSession() {
        try {
            // A failure to open the server's socket is rethrown unchecked, because the overridden
            // hook declares no checked exception.
            game = new GameServer(server);
            game.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // With a minute's delay the opponent makes no move while a test runs, so after the
        // player's discard the turn stays with Bot2 for the assertions.
        game.setStandInDelayMillis(60_000);
        // Set before super.startSession, which begins the session whose join later connects to
        // this host and port.
        server.setGameServer(game.getHost(), game.getPort());
        super.startSession();
    }

    @After
    public void stopGame() {
        game.stop();
    }

    /** Joins the BestOf2 table as the lobby does and waits for the dealt hand and the player's turn. */
    private void seat() throws Exception {
        awaitSession();
        Application app = ApplicationProvider.getApplicationContext();
        // Uses the same handler as the lobby: game definition 202 read from the database and
        // decoded to its status, joined with the amount "20".
        GameJoinRequestHandler.getInstance().joinGame(app,
                LobbyDecoder.getInstance().getGameDefStatus(RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(202)), "20", false, null, 0, null);
        Intent intent;
        // Started activities queue in order, so the loop drops each one that is not a
        // GameActivity, such as the lobby, and stops at the first that is (a subclass counts).
        do { // past the lobby that the session's login opens
            intent = shadowOf(app).getNextStartedActivity();
        } while (!GameActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        // The activity is built from the class named in the intent, so the subclass the join chose
        // is the one that runs.
        screen = (GameActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        table = screen.getTable();
        // Both conditions must hold before the tests act: a full hand of HAND_SIZE cards and ME as
        // the active player, since the first move is the player's pick.
        assertAwait("dealt, the player's turn", () -> table.getUserCards().size() == GameServer.HAND_SIZE && ME.equals(table.getActivePlayer()));
        idle();
    }

    /** A click on a table view (the table lets one click through each 200 ms). */
    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // 300 ms of looper time is more than the 200 ms the table waits between accepted clicks,
        // so back-to-back click() calls all get through.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Picks from the closed deck and selects the picked card in the hand. */
    private String pickAndSelect() throws Exception {
        click(R.id.deckCardId);
        assertAwait("picked", () -> table.getUserCards().size() == GameServer.HAND_SIZE + 1);
        idle();
        // The server's copy of the hand ends with the card just picked, which gives the picked
        // card's source without reading the views.
        List<String> held = game.findTable(ME).hand(ME);
        String picked = held.get(held.size() - 1);
        LinearLayout hand = screen.findViewById(R.id.cards_layout);
        // The new card sits at the end of the last group in cards_layout; clicking it must leave
        // exactly that card in getSelectedCardSources.
        LinearLayout lastGroup = (LinearLayout) hand.getChildAt(hand.getChildCount() - 1);
        lastGroup.getChildAt(lastGroup.getChildCount() - 1).performClick();
        assertEquals(List.of(picked), table.getSelectedCardSources());
        return picked;
    }

    private String status() {
        return ((TextView) screen.findViewById(R.id.initialStatusTV)).getText().toString();
    }

    private PlayerViewGroup seat(int id) {
        return screen.findViewById(id);
    }

    @Test
    public void aPickAndADiscardWithTheTableViewsReachTheServerAndTheNextTurnShows() throws Exception {
        seat();
        assertEquals(ME, seat(R.id.gsv_player0).getPlayer().getPlayerName());
        assertEquals("Bot2", seat(R.id.gsv_player1).getPlayer().getPlayerName());
        String picked = pickAndSelect();
        click(R.id.discardButtonId);
        assertAwait("the next turn", () -> "Bot2".equals(table.getActivePlayer()));
        idle();
        List<String> received = game.getReceived();
        // Each received line starts with the message name and '#'; the pick must name the closed
        // deck and the discard must carry the picked card.
        assertTrue(received.toString(), received.stream().anyMatch(l -> l.startsWith("pick#") && l.contains("\"closed\"")));
        assertTrue(received.toString(), received.stream().anyMatch(l -> l.startsWith("discard#") && l.contains(picked)));
        assertFalse(game.findTable(ME).hand(ME).contains(picked));
        // After the discard the picked card is the open card and the hand is back to HAND_SIZE.
        assertEquals(picked, table.getOpenCardSource());
        assertEquals(GameServer.HAND_SIZE, table.getUserCards().size());
        assertEquals("Bot2's turn", status());
        // Only the seat whose turn it is shows a countdown ending in "s"; the player's own timer
        // is empty.
        assertTrue(seat(R.id.gsv_player1).getTimerText().endsWith("s"));
        assertEquals("", seat(R.id.gsv_player0).getTimerText());
    }

    @Test
    public void aDropGoesOutThroughItsConfirmationAndTheSeatShowsIt() throws Exception {
        seat();
        click(R.id.drop_button);
        // Alert type 3 is looked up on the table after the drop click; nothing goes to the server
        // until its Yes is pressed, which the next assertion checks.
        GameAlertDialog confirm = TableUtil.getInstance().getAlertDialog(table, 3);
        assertNotNull("drop confirmation", confirm);
        assertFalse(game.getReceived().stream().anyMatch(l -> l.startsWith("drop#")));
        confirm.findViewById(R.id.yes).performClick();
        // The drop must both reach the server and empty the player's hand; the server then records
        // the player's result with the "Drop:" prefix.
        assertAwait("dropped", () -> game.getReceived().stream().anyMatch(l -> l.startsWith("drop#"))
                && table.getUserCards().isEmpty());
        idle();
        assertFalse(confirm.isShowing());
        assertTrue(game.findTable(ME).result(ME).startsWith("Drop:"));
        assertEquals(screen.getString(R.string.seat_status_dropped),
                ((TextView) seat(R.id.gsv_player0).findViewById(R.id.player_status)).getText().toString());
        // the connection is lost for good (the table gives up after its reconnects): the player stays out of the deal
        game.stop();
        // Polls for up to 20 seconds, so the table has time to use up its reconnect attempts
        // before alert type 4 appears.
        assertTrue("disconnection alert", await(() -> TableUtil.getInstance().getAlertDialog(table, 4) != null, 20_000));
        idle();
        // The seat still reads dropped after the disconnection alert, so losing the connection
        // does not reset the status.
        assertEquals(screen.getString(R.string.seat_status_dropped),
                ((TextView) seat(R.id.gsv_player0).findViewById(R.id.player_status)).getText().toString());
    }

    @Test
    public void aShowTheServerRefusesTakesTheWrongShowPath() throws Exception {
        seat();
        String picked = pickAndSelect();
        click(R.id.showButtonId);
        // the groups are no valid hand: the wrong-show warning comes first, and its Show sends the show
        GameAlertDialog warning = TableUtil.getInstance().getAlertDialog(table, 83);
        assertNotNull("wrong-show warning", warning);
        warning.findViewById(R.id.yes).performClick();
        // Alert type 13 appears only once the server has answered the show as wrong.
        assertAwait("wrong show", () -> TableUtil.getInstance().getAlertDialog(table, 13) != null);
        idle();
        assertTrue(game.getReceived().stream().anyMatch(l -> l.startsWith("show#") && l.contains(picked)));
        // A refused show ends the player's part in the deal: the server records "WrongShow:", the
        // table sets its flag and empties the hand, and the seat and status texts change.
        assertTrue(game.findTable(ME).result(ME).startsWith("WrongShow:"));
        assertTrue(table.isPlayerPlacedWrongShow());
        assertTrue(table.getUserCards().isEmpty());
        assertEquals(screen.getString(R.string.seat_status_wrong_show),
                ((TextView) seat(R.id.gsv_player0).findViewById(R.id.player_status)).getText().toString());
        assertEquals(screen.getString(R.string.table_out_of_deal), status());
    }
}
