/*
 * Receives the lobby connection's events and routes each line to a handler. A static block
 * registers the handlers in the shared CommandRegistry when the class is loaded, so the registry
 * is filled before any instance receives a line. onConnected sends the login request built by the
 * lobby encoder for the current flavor, with the home-page flag. onMessage dispatches by command
 * name and falls back first to the app callbacks, then to ConfigRummy. onDisconnected records the
 * disconnected state and tells the container.
 */
package com.pelnetec.lobby.io;

import com.ace2three.client.context.ApplicationContext;
import com.ace2three.client.impl.Command;
import com.ace2three.client.impl.CommandRegistry;
import com.ace2three.netty.client.io.IOListener;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.Network;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.LobbyEncoder;
import com.pelnetec.lobby.handlers.ABPHandler;
import com.pelnetec.lobby.handlers.CleverTapFlagHandler;
import com.pelnetec.lobby.handlers.CloseGameMessageHandler;
import com.pelnetec.lobby.handlers.CloseOpengameDefHandler;
import com.pelnetec.lobby.handlers.EnableShowPracticeHandler;
import com.pelnetec.lobby.handlers.FailedToJoinHandler;
import com.pelnetec.lobby.handlers.FailedToRematchHandler;
import com.pelnetec.lobby.handlers.GEBHandler;
import com.pelnetec.lobby.handlers.GLDHandler;
import com.pelnetec.lobby.handlers.GLDV2Handler;
import com.pelnetec.lobby.handlers.GLUHandler;
import com.pelnetec.lobby.handlers.GameStartBannersHandler;
import com.pelnetec.lobby.handlers.GameUpdateHandler;
import com.pelnetec.lobby.handlers.HHEndHandler;
import com.pelnetec.lobby.handlers.I20M40Handler;
import com.pelnetec.lobby.handlers.InitHandler;
import com.pelnetec.lobby.handlers.LDHandler;
import com.pelnetec.lobby.handlers.LockedBetHandler;
import com.pelnetec.lobby.handlers.LoginHandler;
import com.pelnetec.lobby.handlers.LoginPropertiesHandler;
import com.pelnetec.lobby.handlers.PingHandler;
import com.pelnetec.lobby.handlers.ProfileMaskHandler;
import com.pelnetec.lobby.handlers.PropsHandler;
import com.pelnetec.lobby.handlers.RSUserDetailsHandler;
import com.pelnetec.lobby.handlers.RummySchoolPracticeHandler;
import com.pelnetec.lobby.handlers.ServiceDetailsHandler;
import com.pelnetec.lobby.handlers.SlideHandler;
import com.pelnetec.lobby.handlers.ThemePropertiesHandler;
import com.pelnetec.lobby.handlers.TimerDropCountAckHandler;
import com.pelnetec.lobby.handlers.ToggleSwitchHandler;
import com.pelnetec.lobby.handlers.TourneyEndHandler;
import com.pelnetec.lobby.handlers.TourneyEnterHandler;
import com.pelnetec.lobby.handlers.TourneyRegisterResultHandler;
import com.pelnetec.lobby.handlers.TourneyStartHandler;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.FlavorUtils;
import com.pelnetec.lobby.utils.FooterTypeMenuHandler;
import com.pelnetec.lobby.utils.HappyHoursNewHandler;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;
import com.pelnetec.startup.ShareTourneyContentHandler;

/**
 * Receives the lobby connection's events. Each line goes to the handler registered under its
 * command name (the text before '#'); lines with no handler go to the app (RummyCallbacks.handleAppProtocol),
 * which hands them on to ConfigRummy.handleProtocolMessage.
 * On connect the login request is sent.
 */
public class LobbyIOListner implements IOListener {
    private static final String TAG = "LobbyIOListner";
    /**
     * Set through setLobbyIOClient; onConnected sends through it without a null check, so it must
     * be set before the first connect.
     */
    private LobbyIOClient lobbyIOClient;
    /**
     * Read at each connect, so a change takes effect on the next login request, reconnects
     * included.
     */
    private volatile boolean homePageEnabled;

    static {
        // Runs once per class load. registerHandlers stays public, so the same table can also be
        // put into another registry.
        registerHandlers(CommandRegistry.getInstance());
    }

    /** The lobby protocol's command names and their handlers. */
    public static void registerHandlers(CommandRegistry registry) {
        registry.register("login", new LoginHandler());
        registry.register("LD", new LDHandler());
        registry.register("ping", new PingHandler());
        registry.register("GLD", new GLDHandler());
        registry.register("GLU", new GLUHandler());
        registry.register("GLDV2", new GLDV2Handler());
        registry.register("GameDefUpdate", new GameUpdateHandler());
        registry.register("updateGameDef", new CloseGameMessageHandler());
        registry.register("CloseGameDef", new CloseOpengameDefHandler());
        registry.register("OpenGameDef", new CloseOpengameDefHandler());
        registry.register("I20M40", new I20M40Handler());
        registry.register("EL", new ToggleSwitchHandler());
        registry.register("CleverTapFlag", new CleverTapFlagHandler());
        registry.register("EnableShowPractice", new EnableShowPracticeHandler());
        registry.register("ProfileMask", new ProfileMaskHandler());
        registry.register("RummySchoolPractice", new RummySchoolPracticeHandler());
        registry.register("ABP", new ABPHandler());
        registry.register("LHB", new LockedBetHandler());
        registry.register("TimerDropCountA", new TimerDropCountAckHandler());
        registry.register("RummyInit", new InitHandler());
        registry.register("loginclientprops", new LoginPropertiesHandler());
        registry.register("RummyProps", new PropsHandler());
        registry.register("ThemeProperties", new ThemePropertiesHandler());
        registry.register("ftMenu", new FooterTypeMenuHandler());
        registry.register("Slide", new SlideHandler());
        registry.register("PAN", new GameStartBannersHandler());
        registry.register("GEB", new GEBHandler());
        registry.register("HHEVENT", new HappyHoursNewHandler());
        registry.register("HHEnd", new HHEndHandler());
        registry.register("ServiceDetails", new ServiceDetailsHandler());
        registry.register("ShareTourneyContent", new ShareTourneyContentHandler());
        // tourneyEnter and ttimings each need their own entry, though both go to
        // TourneyEnterHandler, which picks its branch from the line's prefix.
        registry.register("tourneyEnter", new TourneyEnterHandler());
        registry.register("ttimings", new TourneyEnterHandler());
        // Register and unregister results share one handler class, which reads the command name
        // back from the line to decide whether to add or drop the tourney.
        registry.register("RegisterResult", new TourneyRegisterResultHandler());
        registry.register("UnRegisterResult", new TourneyRegisterResultHandler());
        registry.register("TourneyEnd", new TourneyEndHandler());
        registry.register("TourneyStart", new TourneyStartHandler());
        // Commands built by the game connection and the HTTP client (GameCommand, VolleyCommand).
        registry.register("FailedToJoin", new FailedToJoinHandler());
        registry.register("FailedToRematch", new FailedToRematchHandler());
        registry.register("RSUserDetails", new RSUserDetailsHandler());
    }

    public void setLobbyIOClient(LobbyIOClient lobbyIOClient) {
        this.lobbyIOClient = lobbyIOClient;
    }

    public LobbyIOClient getLobbyIOClient() {
        return lobbyIOClient;
    }

    public void setHomePageEnabled(boolean homePageEnabled) {
        this.homePageEnabled = homePageEnabled;
    }

    public boolean isHomePageEnabled() {
        return homePageEnabled;
    }

    @Override
    public void onConnected(boolean isReconnect) {
        DisplayUtils.getInstance().logDebug(TAG, "lobby connected, reconnect: " + isReconnect);
        // The encoder is looked up on each connect, by the "Lobby" key and the flavor current at
        // that moment.
        LobbyEncoder encoder = (LobbyEncoder) EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor());
        // The login is sent on every connect, reconnects included, carrying the home-page flag as
        // it is set at that moment.
        lobbyIOClient.sendMessage(encoder.encodeLoginRequest(homePageEnabled));
    }

    @Override
    public void onMessage(String message) {
        // The whole line is kept as the command data, so handlers strip their own prefix
        // themselves, as the tourney handlers do with substringAfter('#').
        Command command = new Command(CommandRegistry.commandName(message), message);
        // Only a line that dispatch reports as unhandled reaches the fallbacks below.
        if (!CommandRegistry.getInstance().dispatch(command)) {
            // the app's protocol (e.g. ShowGoogleAppReview#) goes round the platform, which passes the rest on
            RummyCallbacks callbacks = ConfigRummy.getInstance().getRummyCallbacks();
            // When no callbacks are set, or the callbacks decline the line, ConfigRummy gets it; a
            // line the callbacks accept stops there.
            if (callbacks == null || !callbacks.handleAppProtocol(message)) {
                ConfigRummy.getInstance().handleProtocolMessage(message);
            }
        }
    }

    @Override
    public void onDisconnected() {
        DisplayUtils.getInstance().logDebug(TAG, "lobby disconnected");
        // The shared network state is set to Disconnected before the container is told, so it
        // changes even when no container exists.
        DataRepository.INSTANCE.setNetworkState(Network.Disconnected);
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // The container may not exist yet; in that case only the repository state changes.
        if (container != null) {
            container.notifyNetworkState(StringConstants.NETWORK_DISCONNECTION);
        }
    }
}
