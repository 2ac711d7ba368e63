/*
 * Sends four session flags, both as booleans and as the string 'YES', and checks that each one
 * reaches the container or its player. The first flag is then sent again as true, to show that it
 * can be switched back on as well as off.
 */
package com.pelnetec.lobby;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagHandlersTest extends LobbyTestSupport {
    @Test
    public void flagMessagesSetTheSessionFlags() throws Exception {
        awaitSession();
        server.sendFlag("CleverTapFlag", false);
        server.sendFlag("ProfileMask", "YES");
        server.sendFlag("EnableShowPractice", true);
        server.sendFlag("RummySchoolPractice", true);
        assertAwait("CleverTap tagging off", () -> !container.isCleverTapTagEnabled());
        assertAwait("player details masked", () -> container.isNeedToMaskPlayerDetails());
        assertAwait("show validator on", () -> container.getPlayer().isShowValidatorEnabled());
        assertAwait("rummy school on", () -> container.getPlayer().isRummySchoolEnabled());
        server.sendFlag("CleverTapFlag", true);
        assertAwait("CleverTap tagging on again", () -> container.isCleverTapTagEnabled());
    }
}
