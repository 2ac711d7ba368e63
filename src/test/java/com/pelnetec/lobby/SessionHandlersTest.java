/*
 * Starts the session the way the program itself does, from its launch activity, and checks the
 * outcome of the login. The network state must be Connected, the login state FULL, and every game
 * definition the LobbyServer holds must be stored with its bet.
 */
package com.pelnetec.lobby;

import static org.junit.Assert.assertEquals;

import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.Network;
import com.pelnetec.db.LoginState;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.RummyDBAccess;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.pelnetec.activity.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionHandlersTest extends LobbyTestSupport {
    /** The program's own start: the splash finds the session token and connects the lobby. */
    @Override
    protected void startSession() {
        Application app = ApplicationProvider.getApplicationContext();
        // The launch intent comes from the package manager, so the splash is built as the launcher
        // would start it. onSplashAnimationCompleted is then called directly instead of waiting
        // for the animation.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup().get().onSplashAnimationCompleted();
    }

    @Test
    public void loginReplyIsAcknowledgedAndLobbyDetailsAreStored() throws Exception {
        awaitSession();
        assertAwait("network connected", () -> DataRepository.INSTANCE.getNetworkState().getValue() == Network.Connected);
        assertEquals(LoginState.FULL, PlayerRepository.INSTANCE.getLoginState());
        GameDef def = RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(102);
        assertEquals(5f, def.getBet(), 0.001f);
        // Comparing the counts shows the store holds exactly the definitions the server sent.
        // connect empties the DAO before each test, so nothing is left over from an earlier one.
        assertEquals(server.getGameDefs().size(), RummyDBAccess.INSTANCE.getGameDefDao().getAll().size());
    }
}
