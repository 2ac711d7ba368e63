// Stand-in for the matchmaking service that com.a23.matchmakingservice calls (the "matchMakingURL" the
// lobby's LD gives a game definition): a loopback HTTP server that seats players at tables from its own
// state. It takes the game catalogue and the game server's address from the lobby stand-in, fills a
// table of a definition up to its player count before it opens the next one, and refuses (HTTP 400,
// the reason as plain text) a definition the lobby does not hold or has closed, or a player it has
// already seated at an unfinished table of that definition (as the game server's seats tell, where it is
// given them); an unknown session gets 401.
// Answers have the shape MatchMakingResponse reads: {"cookie","gameId","gameServerIp","gameServerPort","tableId"}.
package com.pelnetec.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MatchMakingServer {
    private static final String PATH = "/api/v1/matchmaking";

    /** One table the service has opened: its game definition and the sessions seated at it. */
    public static final class SeatedTable {
        public final String tableId;
        public final String gameId;
        public final int gameDefId;
        public final int seats;
        public final List<String> players = new ArrayList<>();

        SeatedTable(String tableId, String gameId, int gameDefId, int seats) {
            this.tableId = tableId;
            this.gameId = gameId;
            this.gameDefId = gameDefId;
            this.seats = seats;
        }
    }

    /** Whether a session still sits at a table of a game definition on the game server. */
    public interface Seats {
        boolean seated(String token, int gameDefId);
    }

    private final LobbyServer lobby;
    private Seats seats;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<Integer, SeatedTable> filling = new HashMap<>();
    private final Map<String, SeatedTable> tables = new LinkedHashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final Gson gson = new Gson();
    private int nextTable = 1;
    private HttpServer server;

    public MatchMakingServer(LobbyServer lobby) {
        this.lobby = lobby;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    /** The URL the lobby names in LD (LobbyServer.setMatchMakingUrl). */
    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
    }

    /** The game server's seats; unset, a seat the service gave holds until its table ends. */
    public void setSeats(Seats seats) {
        this.seats = seats;
    }

    /** A session (the auth token the client sends as its bearer) the service accepts. */
    public void addSession(String authToken) {
        sessions.add(authToken);
    }

    /** The table ended: its seats are free again. */
    public synchronized void endTable(String tableId) {
        SeatedTable table = tables.remove(tableId);
        if (table != null) filling.remove(table.gameDefId, table);
    }

    public synchronized SeatedTable getTable(String tableId) {
        return tables.get(tableId);
    }

    /** The request bodies received, in order. */
    public synchronized List<JsonObject> getRequests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "POST only");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, "Malformed request");
            return;
        }
        if (!sessions.contains(token)) {
            reply(exchange, 401, "Session expired, please sign in again");
            return;
        }
        Object answer = seat(token, body);
        if (answer instanceof String) {
            reply(exchange, 400, (String) answer);
        } else {
            reply(exchange, 200, gson.toJson(answer));
        }
    }

    /** The seat's answer, or the refusal's reason. */
    private synchronized Object seat(String token, JsonObject body) {
        requests.add(body);
        int gid = body.has("gameDefId") ? body.get("gameDefId").getAsInt() : -1;
        LobbyServer.GameDefinition def = lobby.getGameDef(gid);
        if (def == null) return "This game is not available";
        if (!def.isOpen()) return def.closeMessage != null ? def.closeMessage : "This game is closed now";
        for (SeatedTable t : tables.values()) {
            if (t.gameDefId == gid && t.players.contains(token) && (seats == null || seats.seated(token, gid))) {
                return "You are already seated at a table of this game";
            }
        }
        SeatedTable table = filling.get(gid);
        if (table == null || table.players.size() >= table.seats) {
            int n = nextTable++;
            table = new SeatedTable("MT" + n, "MG" + n, gid, Integer.parseInt(def.fields.get("PL")));
            tables.put(table.tableId, table);
            filling.put(gid, table);
        }
        table.players.add(token);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cookie", UUID.randomUUID().toString());
        answer.put("gameId", table.gameId);
        answer.put("gameServerIp", lobby.getGameHost());
        answer.put("gameServerPort", lobby.getGamePort());
        answer.put("tableId", table.tableId);
        return answer;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
