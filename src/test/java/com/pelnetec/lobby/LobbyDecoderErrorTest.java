package com.pelnetec.lobby;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LobbyDecoderErrorTest extends LobbyTestSupport {
    @Test
    public void malformedMessageIsReportedBackWithDB() throws Exception {
        awaitSession();
        // lobby details whose game definition has no number for its GID: the batch is not stored
        server.send("LD#RS@GID:notanumber,GT:RealStake,BT:1,PL:6");
        assertNotNull("DB# sent", server.awaitReceived("DB#", 5000));
        assertTrue(stored(101));
    }
}
