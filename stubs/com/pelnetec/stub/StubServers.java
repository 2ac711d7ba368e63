// Starts the stand-ins for the lobby server, the game server, the sign-in service, the matchmaking
// service and the content/telemetry host on loopback, lets the lobby and the matchmaking service accept
// every session the sign-in service opens, names the game server in the lobby's game definitions (LD) and
// the matchmaking service in its cash ones, lets the game server check a join's entry against the
// sign-in account's wallet and play passes, and points the client at them through the system properties rummy.lobby.url
// (read by ConfigRummy.getLobbyServerUrl), rummy.signin.url (read by LoginPresenter2), rummy.assets.url
// (the splash's animation downloads) and rummy.mlt.url (telemetry).
package com.pelnetec.stub;

import java.io.IOException;

public class StubServers {
    public static final String LOBBY_URL_PROPERTY = "rummy.lobby.url";
    public static final String SIGNIN_URL_PROPERTY = "rummy.signin.url";

    public final LobbyServer lobby = new LobbyServer();
    public final SignInServer signIn = new SignInServer();
    public final GameServer game = new GameServer(lobby);
    public final MatchMakingServer matchMaking = new MatchMakingServer(lobby);
    public final AssetServer assets = new AssetServer();

    public static StubServers start() throws IOException {
        StubServers servers = new StubServers();
        servers.lobby.start();
        servers.signIn.start();
        servers.game.start();
        servers.matchMaking.start();
        servers.assets.start();
        // the lobby names a player by the login name, as the game tables seat and score the player by it
        servers.signIn.setSessionListener((token, account) -> {
            servers.lobby.addUser(token, account.loginName, account.loginName);
            servers.matchMaking.addSession(token);
        });
        servers.lobby.setGameServer(servers.game.getHost(), servers.game.getPort());
        servers.lobby.setMatchMakingUrl(servers.matchMaking.getUrl());
        // a player who left a game's table may be seated at one of that game again
        servers.matchMaking.setSeats((token, gameDefId) -> {
            LobbyServer.User user = servers.lobby.getSessionUser(token);
            return user != null && servers.game.isSeated(user.name, gameDefId);
        });
        servers.game.setWallet((player, cash) -> {
            SignInServer.Account account = servers.signIn.findByName(player);
            return account == null ? 0 : account.balance(cash);
        });
        servers.game.setPasses((player, voucher, gameDefId) -> {
            SignInServer.Account account = servers.signIn.findByName(player);
            return account == null ? 0 : account.passDiscount(voucher, gameDefId);
        });
        System.setProperty(LOBBY_URL_PROPERTY, servers.lobby.getAddress());
        System.setProperty(SIGNIN_URL_PROPERTY, servers.signIn.getBaseUrl());
        System.setProperty(AssetServer.ASSETS_URL_PROPERTY, servers.assets.getBaseUrl());
        System.setProperty(AssetServer.MLT_URL_PROPERTY, servers.assets.getBaseUrl() + "mlt");
        return servers;
    }

    public void stop() {
        System.clearProperty(LOBBY_URL_PROPERTY);
        System.clearProperty(SIGNIN_URL_PROPERTY);
        System.clearProperty(AssetServer.ASSETS_URL_PROPERTY);
        System.clearProperty(AssetServer.MLT_URL_PROPERTY);
        lobby.stop();
        game.stop();
        signIn.stop();
        matchMaking.stop();
        assets.stop();
    }
}
