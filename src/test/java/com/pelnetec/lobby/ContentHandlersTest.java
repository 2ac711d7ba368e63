package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;

import com.pelnetec.db.DataRepository;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentHandlersTest extends LobbyTestSupport {
    @Test
    public void jsonContentMessagesAreStored() throws Exception {
        awaitSession();
        server.sendJson("RummyProps", Map.of("propsEnabled", true, "propsMap", Map.of("chat", "on")));
        server.sendJson("RummyInit", Map.of("payload", Map.of("lobbyVersion", "7")));
        server.sendJson("ftMenu", Map.of("tabs", List.of(Map.of("tileText", "Offers"))));
        assertAwait("props enabled", () -> Boolean.TRUE.equals(DataRepository.INSTANCE.getPropsEnabledLiveData().getValue()));
        assertAwait("props map", () -> DataRepository.INSTANCE.getPropsMapLiveData().getValue() != null);
        assertEquals("on", DataRepository.INSTANCE.getPropsMapLiveData().getValue().get("chat"));
        assertAwait("init payload", () -> DataRepository.INSTANCE.getRummyInitLiveData().getValue() != null);
        assertEquals("7", DataRepository.INSTANCE.getRummyInitLiveData().getValue().get("lobbyVersion"));
        assertAwait("footer tabs", () -> container.getDynamicFooterModels() != null && !container.getDynamicFooterModels().isEmpty());
        assertEquals("Offers", container.getDynamicFooterModels().get(0).getFooterTitle());
    }
}
