package com.pelnetec.lobby;

import static org.junit.Assert.assertSame;

import com.ace2three.client.impl.CommandRegistry;
import com.pelnetec.commands.GameCommand;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.service.GameViewUpdateService;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameHandlersTest extends LobbyTestSupport {
    @Test
    public void failedToJoinCancelsTheSeatOfTheTable() throws Exception {
        awaitSession();
        Table table = new Table();
        table.setTableId("T1");
        table.setTableName("Table 1");
        table.setGameType("101 Pool");
        container.getGameTablesMap().put("T1", table);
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
        Field view = ApplicationContainer.class.getDeclaredField("gameViewUpdateService");
        view.setAccessible(true);
        Object original = view.get(container);
        view.set(container, recorder);
        try {
            // As the game connection builds it: a GameCommand naming the table and its game type.
            GameCommand command = new GameCommand();
            command.setName("FailedToJoin");
            command.setMessage("FailedToJoin#Table is full");
            command.setData("Table is full");
            command.setTableId("T1");
            command.setGameType("101 Pool");
            CommandRegistry.getInstance().dispatch(command);
            assertAwait("seat cancelled", () -> "Table is full".equals(cancelled.get()));
            assertSame(table, cancelledTable.get());
        } finally {
            view.set(container, original);
            container.getGameTablesMap().remove("T1");
        }
    }
}
