/*
 * Drives the lobby session with content messages from the LobbyServer and checks where each one
 * lands: DataRepository live data, PlayerRepository login properties or the container's lists.
 * Each test first calls awaitSession, which waits for the login acknowledgement and the stored
 * game definitions, so the messages arrive on a session that is already set up. assertAwait then
 * polls each store, because the handlers run off the test thread.
 */
package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.tracking.ActivityListener;
import org.robolectric.Robolectric;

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
        // The flag and the map are checked separately further down: the flag as true, and the map
        // by its 'chat' entry.
        server.sendJson("RummyProps", Map.of("propsEnabled", true, "propsMap", Map.of("chat", "on")));
        server.sendJson("RummyInit", Map.of("payload", Map.of("lobbyVersion", "7")));
        server.sendJson("ftMenu", Map.of("tabs", List.of(Map.of("tileText", "Offers"))));
        // theme colours are '#RRGGBB' inside the JSON
        server.sendJson("ThemeProperties", Map.of("properties", Map.of("headerColor", "#1A2B3C")));
        assertAwait("props enabled", () -> Boolean.TRUE.equals(DataRepository.INSTANCE.getPropsEnabledLiveData().getValue()));
        assertAwait("props map", () -> DataRepository.INSTANCE.getPropsMapLiveData().getValue() != null);
        assertEquals("on", DataRepository.INSTANCE.getPropsMapLiveData().getValue().get("chat"));
        assertAwait("init payload", () -> DataRepository.INSTANCE.getRummyInitLiveData().getValue() != null);
        assertEquals("7", DataRepository.INSTANCE.getRummyInitLiveData().getValue().get("lobbyVersion"));
        // The await checks that the footer list is non-empty before get(0) is called, so a list
        // that never fills fails the await instead of throwing.
        assertAwait("footer tabs", () -> container.getDynamicFooterModels() != null && !container.getDynamicFooterModels().isEmpty());
        assertEquals("Offers", container.getDynamicFooterModels().get(0).getFooterTitle());
        assertAwait("theme properties", () -> PlayerRepository.INSTANCE.getLoginProperties().getThemeProperties() != null);
        assertEquals("#1A2B3C", PlayerRepository.INSTANCE.getLoginProperties().getThemeProperties().get("headerColor"));
    }

    @Test
    public void happyHoursAndBannerMessagesAreStoredOutsideAGame() throws Exception {
        awaitSession();
        // a screen other than a game table is in front
        ActivityListener.reportCurrentScreen(Robolectric.buildActivity(Activity.class).get());
        server.send("HHEVENT#{\"events\":[],\"gameIds\":[\"101\"]}");
        // HHEnd carries two times separated by ':'. The test expects the second one, 11.00, as the
        // new end time.
        server.send("HHEnd#10.30:11.00");
        server.send("GEB#7,Welcome,Bonus inside,https://offers");
        server.send("PAN#first,second");
        assertAwait("happy-hour games", () -> PlayerRepository.INSTANCE.getHappyHoursList().getGameIds().contains("101"));
        assertAwait("happy-hours end saved", () -> DataRepository.INSTANCE.getHappyHoursEndLiveData().getValue() != null);
        assertEquals("11.00", DataRepository.INSTANCE.getHappyHoursEndLiveData().getValue().getNewEndTime());
        assertAwait("game-end banner saved", () -> DataRepository.INSTANCE.getGebModelLiveData().getValue() != null);
        // PAN's comma list must arrive in order: 'first,second' has to equal the list [first,
        // second] exactly.
        assertAwait("game-start banners", () -> List.of("first", "second").equals(container.getGameStartBannersList()));
    }
}
