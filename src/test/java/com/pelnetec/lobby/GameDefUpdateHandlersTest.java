/*
 * Changes the LobbyServer's game definitions during a live session and checks that the broadcast
 * updates reach the game-definition DAO: additions, removals, open and close states, a close
 * message, lobby ordering and the I20M40 mark. The third test sends a tourney-list request through
 * MessageSendHandler and checks that the reply fills DataRepository's tourney map under the
 * requested tab.
 */
package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;

import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.encoders.LobbyEncoder;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.stub.LobbyServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDefUpdateHandlersTest extends LobbyTestSupport {
    @Test
    public void addAndRemoveUpdatesChangeTheStore() throws Exception {
        awaitSession();
        server.addGameDefAndBroadcast(new LobbyServer.GameDefinition("RS", 103, "RealStake", "25", 6));
        assertAwait("added def stored", () -> stored(103));
        // The bet was sent as the string "25" and is read back as the float 25, within 0.001.
        assertEquals(25f, RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(103).getBet(), 0.001f);
        server.removeGameDefAndBroadcast(101);
        assertAwait("removed def gone", () -> !stored(101));
    }

    @Test
    public void closeOpenAndOrderUpdatesChangeTheStore() throws Exception {
        awaitSession();
        server.setGameDefsOpen(false, 201, 202);
        // Closing 201 and 202 in one call must mark both of them. Only 202 is reopened next, so
        // 201 stays closed.
        assertAwait("closed", () -> "close".equals(def(201).getGameStatus()) && "close".equals(def(202).getGameStatus()));
        server.setGameDefsOpen(true, 202);
        assertAwait("reopened", () -> "open".equals(def(202).getGameStatus()));
        server.closeGameDefsWithMessage("Back soon", 301);
        assertAwait("closed with message", () -> "Back soon".equals(def(301).getCloseMessage()));
        assertEquals("close", def(301).getGameStatus());
        server.updateLobbyOrder(102, 3, 7);
        assertAwait("lobby order", () -> def(102).getGluPriority() == 7 && def(102).getGluGroupId() == 3);
        // I20M40 lists only 101 and 201. Definition 102 is checked to stay unmarked, which shows
        // that only the listed ids are set.
        server.send("I20M40#101,201");
        assertAwait("I20M40 games marked", () -> def(101).isI20m40() && def(201).isI20m40() && !def(102).isI20m40());
    }

    @Test
    public void tourneyListRequestStoresTheTabsTourneys() throws Exception {
        awaitSession();
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", new LobbyEncoder().getTourneyListRequest("Cash"));
        assertAwait("Cash tourneys stored", () -> DataRepository.INSTANCE.getTourneyDefMap().containsKey("Cash")
                && DataRepository.INSTANCE.getTourneyDefMap().get("Cash").containsKey("T1001"));
    }

    /**
     * The conditions above dereference the returned row straight away. Each id they use must
     * therefore already be stored when polled; otherwise the await fails with an exception instead
     * of retrying.
     */
    private static GameDef def(int gid) {
        return RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(gid);
    }
}
