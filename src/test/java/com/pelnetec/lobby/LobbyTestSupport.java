package com.pelnetec.lobby;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;
import com.pelnetec.stub.LobbyServer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stand-in lobby, signs a session in (token in ModelRummy) and connects the container to it. */
public abstract class LobbyTestSupport {
    protected static final String TOKEN = "tok-lobbyconn";
    protected LobbyServer server;
    protected ApplicationContainer container;

    /** A test class run before in this sandbox may have left its application's Koin running. */
    @BeforeClass
    public static void stopPreviousKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Before
    public void connect() throws Exception {
        ShadowLog.stream = System.out;
        server = new LobbyServer();
        server.start();
        server.addUser(TOKEN, "101", "Player101");
        System.setProperty("rummy.lobby.url", server.getAddress());
        ModelRummy model = ConfigRummy.getInstance().getModelRummy();
        model.setToken(TOKEN);
        model.setAuthToken(TOKEN);
        RummyDBAccess.INSTANCE.getGameDefDao().deleteAll();
        // ConfigRummy.configure (RummyApplication.onCreate) installs the container on a background thread
        assertAwait("container installed", () -> ApplicationContext.getInstance().getContainer() != null);
        container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        startSession();
        assertNotNull("login sent", server.awaitReceived("login#" + TOKEN + "*", 5000));
    }

    @After
    public void disconnect() {
        if (container != null) container.closeAllConnections();
        server.stop();
        System.clearProperty("rummy.lobby.url");
        // RummyApplication.onCreate starts Koin in a process-wide context; the next test's application starts it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** What the splash and the sign-in do once a session token is there. */
    protected void startSession() {
        ConfigRummy.getInstance().dispatchMessage("test");
    }

    /** Waits up to timeoutMillis for condition, running the main looper's due tasks meanwhile. */
    protected static boolean await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    protected static void assertAwait(String what, BooleanSupplier condition) throws InterruptedException {
        assertTrue(what, await(condition, 5000));
    }

    protected static boolean stored(int gid) {
        return RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(gid) != null;
    }

    /** After the login: Lack# went back and the LD game definitions are stored. */
    protected void awaitSession() throws InterruptedException {
        assertNotNull("Lack# sent", server.awaitReceived("Lack#", 5000));
        for (LobbyServer.GameDefinition def : server.getGameDefs()) {
            assertAwait("game def " + def.getId() + " stored", () -> stored(def.getId()));
        }
    }
}
