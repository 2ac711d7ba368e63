// Stand-in for the lobby server: a loopback TCP server speaking the lobby's text protocol (one
// "CMD#payload" line a message, as LobbyIOListner/LobbyDecoder2 read it) from its own state: the users
// it knows by auth token, the game definitions and tourneys it holds, its clock. It records every line clients send.
package com.pelnetec.stub;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LobbyServer {

    /** A user the lobby accepts: the auth token the client logs in with and what the login reply tells. */
    public static final class User {
        public final String token;
        public final String userId;
        public final String name;
        public final String userCode;
        public volatile boolean skipGameJoinConfirmation;

        public User(String token, String userId, String name, String userCode) {
            this.token = token;
            this.userId = userId;
            this.name = name;
            this.userCode = userCode;
        }
    }

    /** One game definition: server code (RS, RP, PS, PP) and its "KEY:value" fields as LD carries them. */
    public static final class GameDefinition {
        public final String server;
        public final Map<String, String> fields = new LinkedHashMap<>();
        int groupId;
        int priority;
        int version;
        volatile boolean open = true;
        volatile String closeMessage;
        volatile long closedAt;

        public GameDefinition(String server, int gid, String gameType, String bet, int players) {
            this.server = server;
            fields.put("GID", String.valueOf(gid));
            fields.put("GT", gameType);
            fields.put("BT", bet);
            fields.put("PL", String.valueOf(players));
            fields.put("ST", "1");
            fields.put("JR", "1");
        }

        /** Sets another field (keys as LobbyDecoder2.buildGameDef reads them, e.g. "R", "TB", "idrop"). */
        public GameDefinition with(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public int getId() {
            return Integer.parseInt(fields.get("GID"));
        }

        public boolean isOpen() {
            return open;
        }

        String wire(String host, int port) {
            Map<String, String> all = new LinkedHashMap<>(fields);
            all.putIfAbsent("IP", host);
            all.putIfAbsent("PORT", String.valueOf(port));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (sb.length() > 0) sb.append(',');
                sb.append(e.getKey()).append(':').append(e.getValue());
            }
            return sb.toString();
        }
    }

    /** One tourney: its tab (the tourney lobby tab that lists it) and its JSON fields as GLDV2 carries them. */
    public static final class Tourney {
        public final String tab;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Tourney(String tab, String tourneyId, String description, String entry, int maxCount, String startDate) {
            this.tab = tab;
            fields.put("tourneyID", tourneyId);
            fields.put("description", description);
            fields.put("tabType", tab);
            fields.put("entry", entry);
            fields.put("status", "Open");
            fields.put("regCount", 0);
            fields.put("maxCount", maxCount);
            fields.put("startDate", startDate);
            List<Map<String, String>> entryTypes = new ArrayList<>();
            if (!"0".equals(entry)) entryTypes.add(Map.of("type", "cash", "amount", entry));
            fields.put("entryTypes", entryTypes);
        }

        /** Sets another field (keys as NewTourneyGameDef reads them, e.g. "totalPrizeAmount", "pinnedType"). */
        public Tourney with(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public String getId() {
            return (String) fields.get("tourneyID");
        }
    }

    private static final String[] SERVERS = {"RS", "RP", "PS", "PP"};
    private static final Map<String, String> SERVER_NAMES = Map.of(
            "RS", "RealStake", "RP", "RealPool", "PS", "PlayStake", "PP", "PlayPool");

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, GameDefinition> gameDefs = new ConcurrentHashMap<>();
    private final Map<String, Tourney> tourneys = new ConcurrentHashMap<>();
    private final Map<String, Integer> tourneyTabVersions = new ConcurrentHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final LobbyLeaderboards leaderboards = new LobbyLeaderboards(this);
    private final List<Integer> happyHourGameIds = new CopyOnWriteArrayList<>();
    private final List<String> received = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String gameHost = InetAddress.getLoopbackAddress().getHostAddress();
    private volatile int gamePort;
    private volatile long clockOffset;
    private volatile TimeZone timeZone = TimeZone.getTimeZone("UTC");
    private ServerSocket serverSocket;

    /** Starts with a few game definitions: points, pool and deals, cash and practice. */
    public LobbyServer() {
        addGameDef(new GameDefinition("RS", 101, "RealStake", "1", 6));
        addGameDef(new GameDefinition("RS", 102, "RealStake", "5", 2));
        addGameDef(new GameDefinition("RP", 201, "101 Pool", "10", 6).with("R", "1"));
        addGameDef(new GameDefinition("RP", 202, "BestOf2", "20", 2));
        addGameDef(new GameDefinition("PS", 301, "PlayStake", "10", 6).with("isPractice", "Y"));
        addGameDef(new GameDefinition("PP", 401, "201 Pool", "100", 6).with("isPractice", "Y"));
        addGameDef(new GameDefinition("PP", 402, "101 Pool", "50", 2).with("isPractice", "Y"));
        long hour = 60 * 60 * 1000L;
        addTourney(new Tourney("Cash", "T1001", "Daily Cash Tourney", "10", 90, tourneyDate(getServerTime() + hour))
                .with("totalPrizeAmount", "500"));
        addTourney(new Tourney("Freeroll", "T2001", "Freeroll Special", "0", 180, tourneyDate(getServerTime() + 2 * hour))
                .with("totalPrizeAmount", "100"));
        // a daily board over the ₹1 points game, with two players on it; that game is in happy hours too
        LobbyLeaderboards.Board board = new LobbyLeaderboards.Board("LB1", "Daily Points Leaderboard",
                getServerTime() - hour, getServerTime() + 24 * hour, "₹1,000", 101).slot("10:00 - 14:00", "500").slot("14:00 - 18:00", "500");
        leaderboards.addBoard(board);
        board.scores.put("Arjun", 120d);
        board.scores.put("Meera", 95d);
        happyHourGameIds.add(101);
        addTourneyStates();
    }

    /** The leaderboards this lobby holds. */
    public LobbyLeaderboards getLeaderboards() {
        return leaderboards;
    }

    /** Puts the given games in happy hours (none: happy hours end) and tells the clients: "HHEVENT#{...}". */
    public void setHappyHours(Integer... gids) {
        happyHourGameIds.clear();
        happyHourGameIds.addAll(List.of(gids));
        send(happyHoursMessage());
    }

    /** "HHEVENT#{"events":[{"code":"HH","gids":[..]}],"gameIds":[..]}", or "HHEVENT#{}" when none is on. */
    String happyHoursMessage() {
        if (happyHourGameIds.isEmpty()) return "HHEVENT#{}";
        List<String> ids = new ArrayList<>();
        for (int gid : happyHourGameIds) ids.add(String.valueOf(gid));
        return "HHEVENT#" + new Gson().toJson(Map.of("events", List.of(Map.of("code", "HH", "gids", ids)), "gameIds", ids));
    }

    public synchronized void start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread acceptor = new Thread(this::acceptLoop, "lobby-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) c.close();
        clients.clear();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** "host:port", the form ConfigRummy.getLobbyServerUrl() gives (system property rummy.lobby.url). */
    public String getAddress() {
        return serverSocket.getInetAddress().getHostAddress() + ":" + getPort();
    }

    public User addUser(String token, String userId, String name) {
        User user = new User(token, userId, name, "UC" + userId);
        users.put(token, user);
        return user;
    }

    public User getUser(String token) {
        return users.get(token);
    }

    /** The user of a session id the login reply gave (the game server checks a join's "sid" here); null if none. */
    public User getSessionUser(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /** Where the game definitions (IP/PORT) and the server details (sd@) point. */
    public void setGameServer(String host, int port) {
        gameHost = host;
        gamePort = port;
    }

    public String getGameHost() {
        return gameHost;
    }

    public int getGamePort() {
        return gamePort;
    }

    /** Names the matchmaking service in the cash definitions held (LD field "matchMakingURL", its colons as {CN}). */
    public void setMatchMakingUrl(String url) {
        for (GameDefinition def : gameDefs.values()) {
            if (def.server.startsWith("R")) def.with("matchMakingURL", url.replace(":", "{CN}"));
        }
    }

    /** Sets the server clock to the given time (it runs on from there). */
    public void setServerTime(long millis) {
        clockOffset = millis - System.currentTimeMillis();
    }

    public void setTimeZone(TimeZone zone) {
        timeZone = zone;
    }

    public long getServerTime() {
        return System.currentTimeMillis() + clockOffset;
    }

    public void addGameDef(GameDefinition def) {
        gameDefs.put(def.getId(), def);
    }

    public GameDefinition getGameDef(int gid) {
        return gameDefs.get(gid);
    }

    public List<GameDefinition> getGameDefs() {
        List<GameDefinition> list = new ArrayList<>(gameDefs.values());
        list.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
        return list;
    }

    /** Holds a tourney; its tab's list version goes up. */
    public void addTourney(Tourney tourney) {
        tourneys.put(tourney.getId(), tourney);
        tourneyTabVersions.merge(tourney.tab.toLowerCase(Locale.ROOT), 1, Integer::sum);
    }

    public List<Tourney> getTourneys(String tab) {
        List<Tourney> list = new ArrayList<>();
        for (Tourney t : tourneys.values()) if (t.tab.equalsIgnoreCase(tab)) list.add(t);
        list.sort((a, b) -> a.getId().compareTo(b.getId()));
        return list;
    }

    /**
     * A tourney start as the client reads it: "yyyy-EEE-dd-MMM HH:mm" in India's time (the client
     * compares it with its trusted time shifted to IST, TimeSyncManager).
     */
    public String tourneyDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-EEE-dd-MMM HH:mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date(millis));
    }

    // ----- messages -----

    /** The ping carrying the server time, "ping#Tue Dec 15 22:08:58 UTC 2026" (the 4th token is the time). */
    public String pingMessage() {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        format.setTimeZone(timeZone);
        return "ping#" + format.format(new Date(getServerTime()));
    }

    /**
     * Login reply: success "login#s:0*userId:..*player@n:..,uc:..,sid:..,Beginner:N*skipGameJoinConfirmation:..
     * *maxRegistration:..*registreredCount:..", else "login#s:1".
     */
    String loginReply(User user, String sessionId) {
        if (user == null) return "login#s:1";
        return "login#s:0*userId:" + user.userId + "*player@n:" + user.name + ",uc:" + user.userCode
                + ",sid:" + sessionId + ",Beginner:N*skipGameJoinConfirmation:" + user.skipGameJoinConfirmation
                + freerollCounts(user);
    }

    /** "LD#sid:S*sd@name:RealStake,port:P,ip:H$...*RS@GID:..,GT:..$GID:..*RP@..." from the definitions held. */
    public String lobbyDetailsMessage(String sessionId) {
        StringBuilder sb = new StringBuilder("LD#sid:").append(sessionId).append("*sd@");
        for (int i = 0; i < SERVERS.length; i++) {
            if (i > 0) sb.append('$');
            sb.append("name:").append(SERVER_NAMES.get(SERVERS[i])).append(",port:").append(gamePort).append(",ip:").append(gameHost);
        }
        for (String server : SERVERS) {
            StringBuilder defs = new StringBuilder();
            for (GameDefinition def : getGameDefs()) {
                if (!def.server.equals(server)) continue;
                if (defs.length() > 0) defs.append('$');
                defs.append(def.wire(gameHost, gamePort));
            }
            if (defs.length() > 0) sb.append('*').append(server).append('@').append(defs);
        }
        return sb.toString();
    }

    /** The tourneys of one tab: "GLDV2#version@tab@{"gameDefs":[{...},...]}" (an unknown tab has an empty list). */
    public String tourneyListMessage(String tab) {
        List<Map<String, Object>> defs = new ArrayList<>();
        for (Tourney t : getTourneys(tab)) defs.add(t.fields);
        int version = tourneyTabVersions.getOrDefault(tab.toLowerCase(Locale.ROOT), 0);
        return "GLDV2#" + version + "@" + tab + "@" + new Gson().toJson(Map.of("gameDefs", defs));
    }

    /** Sends one line to every connected client. */
    public void send(String line) {
        for (Client c : clients) c.write(line);
    }

    /** Sends "NAME#value", the form of the flag messages (EL, CleverTapFlag, ProfileMask, ...). */
    public void sendFlag(String command, Object value) {
        send(command + "#" + value);
    }

    /** Sends "NAME#{json}" (RummyInit, RummyProps, loginclientprops, ftMenu, HHEVENT, ...). */
    public void sendJson(String command, Object body) {
        send(command + "#" + new Gson().toJson(body));
    }

    public void ping() {
        for (Client c : clients) c.ping();
    }

    /** Sends each signed-in client its own line (none where [line] gives null). */
    void sendEach(java.util.function.Function<User, String> line) {
        for (Client c : clients) {
            String text = c.user == null ? null : line.apply(c.user);
            if (text != null) c.write(text);
        }
    }

    /** Holds a new definition and tells the clients: "GameDefUpdate#Add-RS@GID:..,GT:..". */
    public void addGameDefAndBroadcast(GameDefinition def) {
        addGameDef(def);
        send("GameDefUpdate#Add-" + def.server + "@" + def.wire(gameHost, gamePort));
    }

    /** Drops a definition and tells the clients: "GameDefUpdate#remove-RS@GID:n". */
    public void removeGameDefAndBroadcast(int gid) {
        GameDefinition def = gameDefs.remove(gid);
        if (def != null) send("GameDefUpdate#remove-" + def.server + "@GID:" + gid);
    }

    /** Opens or closes definitions and sends "OpenGameDef#gids:1,2" or "CloseGameDef#gids:1,2". */
    public void setGameDefsOpen(boolean open, int... gids) {
        List<GameDefinition> defs = new ArrayList<>();
        for (int gid : gids) {
            GameDefinition def = gameDefs.get(gid);
            if (def == null) continue;
            def.open = open;
            def.closeMessage = null;
            defs.add(def);
        }
        if (!defs.isEmpty()) send(statusMessage(open, defs));
    }

    /** Closes definitions with a message: "updateGameDef#{"closeDefs":[{"gid":..,"GT":..,"closeMessage":..,"timeStamp":..}]}". */
    public void closeGameDefsWithMessage(String closeMessage, int... gids) {
        List<GameDefinition> defs = new ArrayList<>();
        for (int gid : gids) {
            GameDefinition def = gameDefs.get(gid);
            if (def == null) continue;
            def.open = false;
            def.closeMessage = closeMessage;
            def.closedAt = getServerTime();
            defs.add(def);
        }
        if (!defs.isEmpty()) send(closeDefsMessage(defs));
    }

    private static String statusMessage(boolean open, List<GameDefinition> defs) {
        StringBuilder ids = new StringBuilder();
        for (GameDefinition def : defs) ids.append(ids.length() > 0 ? "," : "").append(def.getId());
        return (open ? "OpenGameDef" : "CloseGameDef") + "#gids:" + ids;
    }

    private static String closeDefsMessage(List<GameDefinition> defs) {
        List<Map<String, String>> closeDefs = new ArrayList<>();
        for (GameDefinition def : defs) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("gid", String.valueOf(def.getId()));
            entry.put("GT", def.fields.get("GT"));
            entry.put("closeMessage", def.closeMessage);
            entry.put("timeStamp", String.valueOf(def.closedAt));
            closeDefs.add(entry);
        }
        return "updateGameDef#" + new Gson().toJson(Map.of("closeDefs", closeDefs));
    }

    /** LD, then the closed definitions (LD itself carries no open/closed state). */
    private List<String> lobbyState(String sessionId) {
        List<String> lines = new ArrayList<>();
        lines.add(lobbyDetailsMessage(sessionId));
        List<GameDefinition> closed = new ArrayList<>();
        List<GameDefinition> closedWithMessage = new ArrayList<>();
        for (GameDefinition def : getGameDefs()) {
            if (!def.open) (def.closeMessage == null ? closed : closedWithMessage).add(def);
        }
        if (!closed.isEmpty()) lines.add(statusMessage(false, closed));
        if (!closedWithMessage.isEmpty()) lines.add(closeDefsMessage(closedWithMessage));
        return lines;
    }

    /** Moves a definition to a group and priority (its version goes up): "GLU#PointsRummy@gluid:n,grp:g,pr:p,v:ver". */
    public void updateLobbyOrder(int gid, int groupId, int priority) {
        GameDefinition def = gameDefs.get(gid);
        if (def == null) return;
        def.groupId = groupId;
        def.priority = priority;
        def.version++;
        String tab = def.server.equals("RS") ? "PointsRummy" : SERVER_NAMES.get(def.server);
        send("GLU#" + tab + "@gluid:" + gid + ",grp:" + groupId + ",pr:" + priority + ",v:" + def.version);
    }

    // ----- server-pushed templates (RSTS): "RSTS#{protocol data}" -----

    private int templatesSent;

    /**
     * Sends every client a server-pushed template as "RSTS#{...}": the protocol data (the template JSON as
     * its message, the player, and the campaign, journey and template ids it is reported under). kind is the
     * template's metadata type (dialog, bottomsheet, floatingbutton, view, tooltip) or fullpage (a bottom sheet
     * over the whole screen); usage is inhouse (the client composes the template) or divkit (a Div JSON card);
     * viewId names the client view that a view, tooltip or floating button goes into or points at, and
     * composeAnchor says that it names a compose region. The template offers the cheapest open cash game held.
     * Returns the line sent.
     */
    public String sendTemplate(String kind, String usage, String viewId, boolean composeAnchor) {
        int n;
        synchronized (this) {
            n = ++templatesSent;
        }
        GameDefinition offer = null;
        for (GameDefinition def : getGameDefs()) {
            if (def.server.equals("RS") && def.open && (offer == null
                    || Double.parseDouble(def.fields.get("BT")) < Double.parseDouble(offer.fields.get("BT")))) offer = def;
        }
        String title = offer == null ? "New games soon" : "Table ready: " + SERVER_NAMES.get(offer.server);
        String body = offer == null ? "Check the lobby for new tables." : "Entry ₹" + offer.fields.get("BT") + ", "
                + offer.fields.get("PL") + " players";
        String name = kind + "-" + n;
        boolean fullPage = kind.equals("fullpage");
        String type = fullPage ? "bottomsheet" : kind;

        Map<String, Object> analytics = action("NONE", "rsts_template_viewed", null);
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("priority", "high");
        metadata.put("type", type);
        metadata.put("id", name);
        metadata.put("location", "anywhere");
        metadata.put("usage", usage);
        metadata.put("view_id", viewId);
        metadata.put("fullpage", fullPage);
        metadata.put("analytics", analytics);
        metadata.put("tap_to_dismiss", !fullPage);

        Map<String, Object> cornerRadius = Map.of("topStart", 24, "topEnd", 24, "bottomStart", 24, "bottomEnd", 24);
        boolean fab = kind.equals("floatingbutton");
        Map<String, Object> play = action("REDIRECT", "rsts_template_click", Map.of("Location", "RummyGames"));
        List<Object> contents = new ArrayList<>();
        if (fab) {
            contents.add(element("TEXT", -2, -2, "Play now", "#FFFFFF", 16, 700, null, null));
        } else {
            contents.add(element("SPACERHEIGHT", 0, 16, null, null, 0, 0, null, null));
            contents.add(element("TEXT", -1, -2, title, "#1B1B1F", 20, 700, null, null));
            contents.add(element("SPACERHEIGHT", 0, 8, null, null, 0, 0, null, null));
            contents.add(element("TEXT", -1, -2, body, "#44474E", 16, 400, null, null));
            contents.add(element("SPACERHEIGHT", 0, 16, null, null, 0, 0, null, null));
            contents.add(element("BUTTON", -1, 48, "Play now", "#FFFFFF", 16, 700,
                    Map.of("backgroundColor", "#2E7D32", "cornerRadius", cornerRadius), play));
            contents.add(element("SPACERHEIGHT", 0, 16, null, null, 0, 0, null, null));
        }
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("id", name);
        template.put("name", name);
        template.put("width", fab ? -2 : kind.equals("tooltip") ? 280 : -1);
        template.put("height", fullPage ? -1 : -2);
        template.put("alignment", "CENTERHORIZONTALLY");
        template.put("arrangement", "TOP");
        int pad = fab ? 12 : 24;
        template.put("paddings", Map.of("top", pad, "left", pad, "right", pad, "bottom", pad));
        template.put("contents", contents);
        template.put("background", Map.of("backgroundColor", fab ? "#2E7D32" : "#FFFFFF", "cornerRadius", cornerRadius));
        template.put("type", fab ? "FAB" : "COLUMN");
        if (fab) template.put("action", play);

        Map<String, Object> response = new LinkedHashMap<>();
        response.put("metadata", metadata);
        response.put("template", template);
        // a floating button is bound only with a Div card, whichever of the two the client draws
        if (usage.equals("divkit") || fab) response.put("divkitTemplate", divCard(name, fab ? null : title, body));
        response.put("tooltipExtras", Map.of("isComposeAnchor", composeAnchor, "gravity", "top", "showOverlay", false));

        Map<String, Object> protocol = new LinkedHashMap<>();
        protocol.put("message", new Gson().toJson(response));
        protocol.put("playerId", clients.isEmpty() || clients.get(0).user == null ? null : clients.get(0).user.userId);
        protocol.put("campaignId", "campaign-" + n);
        protocol.put("journeyId", "journey-" + n);
        protocol.put("templateId", name);
        String line = "RSTS#" + new Gson().toJson(protocol);
        send(line);
        return line;
    }

    /** An in-house template element (TEXT, SPACERHEIGHT, BUTTON) as the client's template composer reads it. */
    private static Map<String, Object> element(String type, int width, int height, String text, String color, int size,
                                               int weight, Map<String, Object> background, Map<String, Object> action) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        e.put("width", width);
        e.put("height", height);
        if (text != null) {
            e.put("text", text);
            e.put("textColor", color);
            e.put("textAlignment", "START");
            e.put("font", Map.of("name", "conto", "size", size, "weight", weight, "style", "NORMAL"));
            e.put("paddings", Map.of("left", 16, "right", 16));
        }
        if (background != null) e.put("background", background);
        if (action != null) e.put("action", action);
        return e;
    }

    /** A component action: REDIRECT (with a deep link), CANCEL, CLOSE or NONE, and the event it is reported as. */
    private static Map<String, Object> action(String type, String eventName, Map<String, String> deeplink) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("actionType", type);
        a.put("eventName", eventName);
        a.put("rsts", false);
        a.put("ct", false);
        a.put("mixpannel", false);
        a.put("eventProperties", List.of("popup_type", "action", "is_viewed", "campaign_id", "template_id"));
        if (deeplink != null) a.put("deeplinkData", deeplink);
        return a;
    }

    /** The Div JSON card: a "heading" template, the title and body texts (none without a title) and a "Play now" button. */
    private static Map<String, Object> divCard(String name, String title, String body) {
        Map<String, Object> heading = Map.of("type", "text", "font_size", 20, "font_weight", "bold",
                "text_color", "#1B1B1F", "$text", "title");
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("type", "text");
        button.put("text", "Play now");
        button.put("font_size", 16);
        button.put("text_color", "#FFFFFF");
        button.put("background", List.of(Map.of("type", "solid", "color", "#2E7D32")));
        int pad = title == null ? 8 : 16; // a floating button's card is the button alone
        button.put("paddings", Map.of("left", pad, "top", pad, "right", pad, "bottom", pad));
        button.put("action", Map.of("log_id", name + "-play", "url", "div-action://set_variable?name=played&value=yes",
                "payload", action("REDIRECT", "rsts_template_click", Map.of("Location", "RummyGames"))));
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("type", "container");
        root.put("orientation", "vertical");
        if (title != null) {
            root.put("background", List.of(Map.of("type", "solid", "color", "#FFFFFF")));
            root.put("paddings", Map.of("left", 24, "top", 24, "right", 24, "bottom", 24));
        }
        root.put("items", title == null ? List.of(button) : List.of(Map.of("type", "heading", "title", title),
                Map.of("type", "text", "text", body, "font_size", 16, "text_color", "#44474E"), button));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("log_id", name);
        card.put("variables", List.of(Map.of("name", "played", "type", "string", "value", "no")));
        card.put("states", List.of(Map.of("state_id", 0, "div", root)));
        return Map.of("templates", Map.of("heading", heading), "card", card);
    }

    // ----- what clients sent -----

    public List<String> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void clearReceived() {
        synchronized (received) {
            received.clear();
        }
    }

    /** The first line received that starts with prefix, waiting up to timeoutMillis; null if none came. */
    public String awaitReceived(String prefix, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                for (String line : received) if (line.startsWith(prefix)) return line;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                received.wait(left);
            }
        }
    }

    public int getClientCount() {
        return clients.size();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Client client = new Client(serverSocket.accept());
                clients.add(client);
                Thread reader = new Thread(client::readLoop, "lobby-stub-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void record(String line) {
        synchronized (received) {
            received.add(line);
            received.notifyAll();
        }
    }

    // ----- tourneys: their states, registration against the seats, details, the end -----

    private final Map<String, List<String>> tourneyPlayers = new ConcurrentHashMap<>();

    /** Beside the two open tourneys: registering ones that start in 10 and 12 minutes, a running, a completed and a pool one. */
    private void addTourneyStates() {
        long minute = 60 * 1000L;
        long now = getServerTime();
        tourneys.get("T1001").with("prizeStructure", prizes("₹300", "₹150", "₹50"));
        tourneys.get("T2001").with("prizeStructure", prizes("₹60", "₹40"));
        addTourney(new Tourney("Cash", "T1002", "Quick Cash Tourney", "5", 6, tourneyDate(now + 10 * minute))
                .with("status", "Registering").with("totalPrizeAmount", "25").with("prizeStructure", prizes("₹15", "₹10")));
        addTourney(new Tourney("Freeroll", "T2002", "Quick Freeroll", "0", 50, tourneyDate(now + 12 * minute))
                .with("status", "Registering").with("totalPrizeAmount", "50").with("prizeStructure", prizes("₹30", "₹20")));
        addTourney(new Tourney("Cash", "T1003", "Evening Cash Tourney", "20", 60, tourneyDate(now - 40 * minute))
                .with("status", "Running").with("regCount", 42).with("currentLevel", 2)
                .with("totalPrizeAmount", "800").with("prizeStructure", prizes("₹500", "₹300")));
        addTourney(new Tourney("Cash", "T1004", "Morning Cash Tourney", "10", 30, tourneyDate(now - 300 * minute))
                .with("status", "Completed").with("regCount", 30)
                .with("totalPrizeAmount", "250").with("prizeStructure", prizes("₹150", "₹100")));
        addTourney(new Tourney("Special", "T3001", "Pool Knockout", "10", 36, tourneyDate(now + 90 * minute))
                .with("tabType", "101 Pool").with("status", "Registering").with("rounds", 3)
                .with("totalPrizeAmount", "300").with("prizeStructure", prizes("₹200", "₹100")));
    }

    private static List<Map<String, String>> prizes(String... prizeTexts) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < prizeTexts.length; i++) list.add(Map.of("position", String.valueOf(i + 1), "prizeText", prizeTexts[i]));
        return list;
    }

    private Tourney findTourney(String idOrName) {
        for (Tourney t : tourneys.values()) {
            if (t.getId().equals(idOrName) || idOrName.equals(t.fields.get("description"))) return t;
        }
        return null;
    }

    /** The players registered for a tourney (user ids). */
    public List<String> getTourneyPlayers(String tourneyId) {
        return new ArrayList<>(tourneyPlayers.getOrDefault(tourneyId, List.of()));
    }

    /** "tid:T1,subType:..,.." -> T1 */
    private static String tourneyIdOf(String payload) {
        for (String field : payload.split(",")) if (field.startsWith("tid:")) return field.substring(4);
        return "";
    }

    /**
     * tourneyEnter#name / ttimings#name: the tourney's details / its rounds' start times (the round
     * length is 30 minutes). The register and unregister requests (tid:..) change the seats and are
     * answered with RegisterResult# / UnRegisterResult# {"tourneyId","status":"success"|"failed","message"};
     * a change goes to every client as the tab's new list.
     */
    private void tourneyRequest(Client client, User user, String command, String payload) {
        if (command.equals("tourneyEnter") || command.equals("ttimings")) {
            Tourney t = findTourney(payload);
            Map<String, Object> reply = new LinkedHashMap<>();
            if (t != null && command.equals("tourneyEnter")) {
                reply.put("tourneyName", t.fields.get("description"));
                reply.put("entry", t.fields.get("entry"));
                reply.put("prizePool", String.valueOf(t.fields.getOrDefault("totalPrizeAmount", "")));
                reply.put("startDate", t.fields.get("startDate"));
                reply.put("tourneySubType", t.tab);
                reply.put("status", t.fields.get("status"));
                reply.put("seats", t.fields.get("regCount") + "/" + t.fields.get("maxCount"));
            } else if (t != null) {
                reply.put("tourneyName", t.fields.get("description"));
                List<String> timings = new ArrayList<>();
                int rounds = ((Number) t.fields.getOrDefault("rounds", 1)).intValue();
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-EEE-dd-MMM HH:mm", Locale.ENGLISH);
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    long start = format.parse((String) t.fields.get("startDate")).getTime();
                    for (int i = 0; i < rounds; i++) timings.add(tourneyDate(start + i * 30 * 60 * 1000L));
                } catch (java.text.ParseException ignored) {
                }
                reply.put("timings", timings);
            }
            client.write(command + "#" + new Gson().toJson(reply));
            return;
        }
        String tourneyId = tourneyIdOf(payload);
        Tourney t = tourneys.get(tourneyId);
        boolean register = !command.endsWith("nregister");
        String failure;
        synchronized (tourneyPlayers) {
            List<String> players = tourneyPlayers.computeIfAbsent(tourneyId, id -> new ArrayList<>());
            String status = t == null ? "" : String.valueOf(t.fields.get("status"));
            boolean open = status.equalsIgnoreCase("Registering") || status.equalsIgnoreCase("Open")
                    || (command.equals("lateRegister") && status.equalsIgnoreCase("Running"));
            int seats = t == null ? 0 : ((Number) t.fields.get("regCount")).intValue();
            if (t == null) failure = "No such tourney";
            else if (register && players.contains(user.userId) && !command.equals("reRegister")) failure = "Already registered";
            else if (register && !open) failure = "Registration is closed";
            else if (register && seats >= ((Number) t.fields.get("maxCount")).intValue()) failure = "Tourney is full";
            else if (!register && !players.contains(user.userId)) failure = "Not registered";
            else if (!register && !open) failure = "The tourney has started";
            else {
                failure = null;
                if (register && !players.contains(user.userId)) players.add(user.userId);
                if (!register) players.remove(user.userId);
                t.fields.put("regCount", seats + (register ? 1 : -1));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("tourneyId", tourneyId);
        result.put("status", failure == null ? "success" : "failed");
        result.put("message", failure == null ? (register ? "Registered for " : "Unregistered from ") + t.fields.get("description") : failure);
        client.write((register ? "RegisterResult" : "UnRegisterResult") + "#" + new Gson().toJson(result));
        if (failure == null) {
            tourneyTabVersions.merge(t.tab.toLowerCase(Locale.ROOT), 1, Integer::sum);
            send(tourneyListMessage(t.tab));
        }
    }

    /**
     * Ends a tourney: it is Completed, its tab's list goes out again, and each registered client gets
     * "TourneyEnd#{json}" with the prize of the given kind (TICKET, OFFLINEGIFT, OFFLINEGIFT_TICKET).
     */
    public void endTourney(String tourneyId, String prizeType, String winningAmount, Map<String, Object> prize) {
        Tourney t = tourneys.get(tourneyId);
        if (t == null) return;
        t.fields.put("status", "Completed");
        send(tourneyListMessage(t.tab));
        Map<String, Object> end = new LinkedHashMap<>(prize);
        end.put("tourneyId", tourneyId);
        end.put("tourneyName", t.fields.get("description"));
        end.put("prizeType", prizeType);
        end.put("winningAmount", winningAmount);
        List<String> players = getTourneyPlayers(tourneyId);
        for (Client c : clients) if (c.user != null && players.contains(c.user.userId)) c.write("TourneyEnd#" + new Gson().toJson(end));
    }

    /** The freerolls a player may register for in a lifetime. */
    public static final int FREEROLL_LIMIT = 3;

    /** The login's freeroll counts: the lifetime limit and the freerolls the player is registered for. */
    private String freerollCounts(User user) {
        int registered = 0;
        for (Tourney t : tourneys.values()) {
            if ("Freeroll".equalsIgnoreCase(t.tab) && getTourneyPlayers(t.getId()).contains(user.userId)) registered++;
        }
        return "*maxRegistration:" + FREEROLL_LIMIT + "*registreredCount:" + registered;
    }

    /** Started tourney tables at the game server: table id -> tourney id. */
    private final Map<String, String> tourneyTables = new ConcurrentHashMap<>();

    /**
     * Starts a tourney: it is Running (level 1), its tab's list goes out again, and each registered client
     * gets "TourneyStart#{json}": the tourney, its type, the game server (ip, port, tourneyServerId) and
     * the table there that seats its players (tableId).
     */
    public void startTourney(String tourneyId) {
        Tourney t = tourneys.get(tourneyId);
        if (t == null) return;
        t.fields.put("status", "Running");
        t.fields.put("currentLevel", 1);
        send(tourneyListMessage(t.tab));
        String tableId = tourneyId + "-" + (tourneyTables.size() + 1);
        tourneyTables.put(tableId, tourneyId);
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("tourneyId", tourneyId);
        start.put("tourneyName", t.fields.get("description"));
        start.put("tourneyType", t.fields.get("tabType"));
        start.put("tourneyServerId", "TS-" + tourneyId);
        start.put("tableId", tableId);
        start.put("ip", gameHost);
        start.put("port", String.valueOf(gamePort));
        start.put("cashGame", true);
        List<String> players = getTourneyPlayers(tourneyId);
        for (Client c : clients) if (c.user != null && players.contains(c.user.userId)) c.write("TourneyStart#" + new Gson().toJson(start));
    }

    /** The game a started tourney table plays (six seats, no entry at the table); null for any other table. */
    public GameDefinition getTourneyTableDefinition(String tableId) {
        String tourneyId = tableId == null ? null : tourneyTables.get(tableId);
        Tourney t = tourneyId == null ? null : tourneys.get(tourneyId);
        if (t == null) return null;
        String type = String.valueOf(t.fields.get("tabType")).toUpperCase(Locale.ROOT).contains("POOL") ? "PoolTourney" : "StakeTourney";
        return new GameDefinition("RS", 0, type, "0", 6).with("TID", tourneyId);
    }

    private final class Client {
        private final Socket socket;
        private final Writer out;
        private volatile User user;
        private String sessionId;
        private volatile boolean awaitingPingAnswer;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void readLoop() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.isEmpty()) continue;
                    record(line);
                    handle(line);
                }
            } catch (IOException ignored) {
            } finally {
                clients.remove(this);
                close();
            }
        }

        private void handle(String line) {
            int hash = line.indexOf('#');
            String command = hash < 0 ? line : line.substring(0, hash);
            String payload = hash < 0 ? "" : line.substring(hash + 1);
            switch (command) {
                case "login": {
                    // login#token*appVersion*deviceId*protocolVersion*homePageEnabled
                    user = users.get(payload.split("\\*", -1)[0]);
                    sessionId = user == null ? null : Long.toHexString(random.nextLong());
                    if (user != null) sessions.put(sessionId, user);
                    write(loginReply(user, sessionId));
                    break;
                }
                case "Lack":
                    if (user == null) break;
                    lobbyState(sessionId).forEach(this::write);
                    write("BBU#{}"); // the player's bonus summary (none)
                    // Rummy School and its show practice are open to every player
                    write("RummySchoolPractice#true");
                    write("EnableShowPractice#true");
                    ping(); // the server time
                    leaderboards.loginLines(user).forEach(this::write);
                    if (!happyHourGameIds.isEmpty()) write(happyHoursMessage());
                    break;
                case "LbRankData":
                    if (user != null) write(leaderboards.rankAnswer(payload));
                    break;
                case "lbSlotReq": {
                    String answer = user == null ? null : leaderboards.slotAnswer(payload);
                    if (answer != null) write(answer);
                    break;
                }
                case "ping":
                    // The client answers each server ping with "ping#"; that answer is not pinged back.
                    if (awaitingPingAnswer) awaitingPingAnswer = false;
                    else ping();
                    break;
                case "GLDV2":
                    // GLDV2#tab: the tourney lobby asks for one tab's tourneys.
                    if (user != null && !payload.isEmpty()) write(tourneyListMessage(payload));
                    break;
                case "tourneyEnter": case "ttimings": case "tourneyRegister": case "poolTourneyRegister":
                case "lateRegister": case "reRegister": case "tourneyUnregister": case "poolTourneyUnregister":
                    if (user != null) tourneyRequest(this, user, command, payload);
                    break;
                case "updateSkipGameJoinConfirmation":
                    if (user != null) user.skipGameJoinConfirmation = Boolean.parseBoolean(payload);
                    break;
                default:
                    break;
            }
        }

        void ping() {
            awaitingPingAnswer = true;
            write(pingMessage());
        }

        void write(String line) {
            synchronized (out) {
                try {
                    out.write(line + "\n");
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
