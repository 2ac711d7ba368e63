/*
 * Checks that both refusals a table's own game connection can send, a plain-text FailedToJoin and
 * a JSON FailedToRematch, reach the seat-cancel call of the container's view-update service with
 * the table and the reason. The container's private service field is replaced by reflection with a
 * recorder that keeps the last table and message. A loopback ServerSocket plays the game server
 * that createGameIOClient connects to. The finally block puts the original service back and
 * removes table T1 from the container's map, so nothing from this test is left on the container
 * afterwards.
 */
package com.pelnetec.lobby;

import static org.junit.Assert.assertSame;

import com.ace2three.netty.client.conf.Configuration;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.service.GameViewUpdateService;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FailedToJoin and FailedToRematch from a table's game connection end in the table's seat-cancel call. */
@RunWith(RobolectricTestRunner.class)
public class GameHandlersTest extends LobbyTestSupport {
    @Test
    public void refusedJoinAndRematchCancelTheSeatOfTheTable() throws Exception {
        awaitSession();
        // Records the screen call instead of drawing it (no game activity is open here).
        AtomicReference<String> cancelled = new AtomicReference<>();
        AtomicReference<Table> cancelledTable = new AtomicReference<>();
        GameViewUpdateService recorder = new GameViewUpdateService() {
            @Override
            public void executeSeatCancel(Table t, String msg) {
                cancelledTable.set(t);
                cancelled.set(msg);
            }
        };
        // The field is private, so setAccessible is needed before get and set. The original value
        // is kept for the finally block.
        Field view = ApplicationContainer.class.getDeclaredField("gameViewUpdateService");
        view.setAccessible(true);
        Object original = view.get(container);
        view.set(container, recorder);
        // the table's game server: a socket on loopback that sends the two lines
        try (ServerSocket gameServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Table table = new Table();
            table.setTableId("T1");
            table.setTableName("Table 1");
            table.setGameType("101 Pool");
            GameDefStatus def = new GameDefStatus();
            def.setGameType("101 Pool");
            Configuration configuration = new Configuration();
            configuration.setHost(gameServer.getInetAddress().getHostAddress());
            configuration.setPort(gameServer.getLocalPort());
            // The configuration holds the loopback server's host and port, so the game client
            // connects to this socket. The accept call below blocks until it does.
            container.createGameIOClient(def, table, configuration, "T1", null, false);
            try (Socket socket = gameServer.accept()) {
                Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                // Each message ends with a newline. The text after '#' is the reason the recorder
                // is expected to receive, here as plain text.
                out.write("FailedToJoin#Table is full\n");
                out.flush();
                assertAwait("seat cancelled on a refused join", () -> "Table is full".equals(cancelled.get()));
                assertSame(table, cancelledTable.get());
                // For the rematch refusal, the reason is the JSON message field, so the recorder
                // should receive 'Opponent left' rather than the raw JSON.
                out.write("FailedToRematch#{\"message\":\"Opponent left\"}\n");
                out.flush();
                assertAwait("seat cancelled on a refused rematch", () -> "Opponent left".equals(cancelled.get()));
            }
        } finally {
            view.set(container, original);
            container.getGameTablesMap().remove("T1");
        }
    }
}
