/*
 * Sets a server time on the LobbyServer, pings the client, and checks two things: that a ping#
 * answer comes back, and that DataRepository's current date follows the server time to within two
 * seconds. clearReceived runs first so that the awaited ping# is the answer to this ping and not
 * to an earlier one.
 */
package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelnetec.db.DataRepository;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingHandlerTest extends LobbyTestSupport {
    @Test
    public void serverPingSetsServerTimeAndIsAnswered() throws Exception {
        awaitSession();
        long serverTime = 1_800_000_000_000L; // whole seconds
        server.setServerTime(serverTime);
        server.clearReceived();
        server.ping();
        assertNotNull("ping# answered", server.awaitReceived("ping#", 5000));
        assertAwait("server time set", () -> {
            Date date = DataRepository.INSTANCE.getCurrentDate().getValue();
            return date != null && Math.abs(date.getTime() - serverTime) < 2000;
        });
    }
}
