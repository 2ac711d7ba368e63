package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import com.ace2three.netty.client.conf.Configuration;
import com.a23.matchmakingservice.domain.model.RetryConfig;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.common.MatchMakingUtilsKt;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.stub.MatchMakingServer;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A cash game whose definition names the matchmaking service (the stand-in lobby's LD): the service
 * seats the table on its game server, and its refusal ends in the table's "Game Unavailable" alert.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchMakingTest extends LobbyTestSupport {
    private MatchMakingServer matchMaking;

    @Override
    protected void startSession() {
        try {
            matchMaking = new MatchMakingServer(server);
            matchMaking.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        matchMaking.addSession(TOKEN);
        server.setMatchMakingUrl(matchMaking.getUrl());
        super.startSession();
    }

    @Test
    public void theServiceSeatsTheTableAndItsRefusalShowsTheFailureDialog() throws Exception {
        awaitSession();
        GameDefStatus def = LobbyDecoder.getInstance().toGameDefStatus(RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(101));
        assertEquals(matchMaking.getUrl(), def.getMatchMakingUrl());
        try (ServerSocket gameServer = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            server.setGameServer(gameServer.getInetAddress().getHostAddress(), gameServer.getLocalPort());
            Table seated = join("T1", def);
            Configuration configuration = new Configuration();
            request(seated, def, configuration);
            // the answer's table and game ids, then its server in the connection's configuration
            assertAwait("connected where the service seated it", () -> configuration.getPort() == gameServer.getLocalPort());
            assertEquals("MT1", seated.getMatchMakingApiResponseTableId());
            assertEquals("MG1", seated.getMatchMakingApiResponseGameId());
            assertEquals(1, matchMaking.getTable("MT1").players.size());

            // the same player again at a table of this game: the service refuses
            Table refused = join("T2", def);
            request(refused, def, new Configuration());
            assertAwait("failure dialog shown", () -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof GameAlertDialog && ((GameAlertDialog) dialog).getDialogType() == 114 && dialog.isShowing();
            });
            assertEquals(null, refused.getMatchMakingApiResponseTableId());
        } finally {
            container.getGameTablesMap().clear();
            matchMaking.stop();
        }
    }

    /** A table of the game, open on its own game screen, as the join leaves it before matchmaking. */
    private Table join(String id, GameDefStatus def) {
        Table table = new Table();
        table.setTableId(id);
        table.setTableName(id);
        table.setGameType(def.getGameType());
        table.setGameDefStatus(def);
        container.getGameTablesMap().put(id, table);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class,
                new Intent().putExtra(GameActivity.EXTRA_TABLE_NAME, id)).setup().get();
        activity.getGameFragment(table).setTable(table);
        return table;
    }

    /** What ApplicationContainer.createGameConnection does for a definition with a matchmaking URL. */
    private void request(Table table, GameDefStatus def, Configuration configuration) {
        table.setMatchMakingInProgress(true);
        MatchMakingUtilsKt.doMatchMakingRequest(def.getMatchMakingUrl(), new RetryConfig(1, 100L), table.getTableId(),
                Integer.parseInt(def.getGameDefID()), null, "Normal", null, false,
                response -> container.onMatchMakingResponse(table, table.getTableId(), configuration, def, null, false, container, response));
    }
}
