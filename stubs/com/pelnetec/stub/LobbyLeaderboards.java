// Stand-in for the lobby server's leaderboards: the boards it holds (the games they count, their time
// slots and prizes), each player's score on them, and the leaderboard lines as LeaderboardUtil reads
// them: the boards after login (RummyLBInsert#, loginLbSlotDetails#), answers to LbRankData# and
// lbSlotReq#, and RummyLBScoreUpdate#/RummyLBUpdate# when a score changes, RummyLBRemove# when a board goes.
package com.pelnetec.stub;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LobbyLeaderboards {

    /** One board: the game definitions it counts, its running time and its prize slots. */
    public static final class Board {
        public final String id;
        public final String name;
        public final List<Integer> gameDefIds;
        public final long startTime;
        public final long endTime;
        public final String prizeWorth;
        /** The time slots of the board and the prize (rupees) of each, "10:00 - 14:00" -> "500". */
        public final Map<String, String> slotPrizes = new LinkedHashMap<>();
        /** Scores by player name. */
        final Map<String, Double> scores = new ConcurrentHashMap<>();
        volatile boolean completed;

        public Board(String id, String name, long startTime, long endTime, String prizeWorth, Integer... gameDefIds) {
            this.id = id;
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
            this.prizeWorth = prizeWorth;
            this.gameDefIds = Arrays.asList(gameDefIds);
        }

        public Board slot(String duration, String prize) {
            slotPrizes.put(duration, prize);
            return this;
        }

        /** The players by score, highest first. */
        List<Map.Entry<String, Double>> ranking() {
            List<Map.Entry<String, Double>> list = new ArrayList<>(scores.entrySet());
            list.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
            return list;
        }

        int rankOf(String player) {
            List<Map.Entry<String, Double>> ranking = ranking();
            for (int i = 0; i < ranking.size(); i++) if (ranking.get(i).getKey().equals(player)) return i + 1;
            return 0;
        }

        /** The board as one player sees it (LeaderboardModel's JSON names). */
        Map<String, Object> forPlayer(String player) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lbid", id);
            m.put("lbName", name);
            m.put("lbParentId", "");
            m.put("type", "normal");
            m.put("lbFlag", completed ? "completed" : "running");
            m.put("isUserEnrolled", "Y");
            // an opt-in board, which the player may enter
            m.put("optIn", "Y");
            m.put("enrollFlag", "Y");
            m.put("resetFrequency", "daily");
            m.put("resetFrequencyText", "Daily");
            m.put("lbStartTime", startTime);
            m.put("lbEndTime", endTime);
            m.put("startTime", startTime);
            m.put("endTime", endTime);
            m.put("enrollEndTimer", endTime);
            m.put("gameDefIds", gameDefIds);
            m.put("prizeWorth", 0);
            m.put("prizesWorthText", prizeWorth);
            m.put("winnersExpected", Math.max(1, slotPrizes.size()));
            m.put("playerScore", scores.getOrDefault(player, 0d));
            m.put("playerRank", rankOf(player));
            m.put("prizeWon", completed && rankOf(player) == 1 ? prizeWorth : "NA");
            m.put("winnerPopupEnabled", true);
            m.put("expectedPrize", rankOf(player) == 1 ? prizeWorth : "NA");
            m.put("categoryWiseBetInfo", new ArrayList<>());
            return m;
        }
    }

    // The line names, as LeaderboardUtil's PROTOCOL_* constants have them.
    private static final String INSERT = "RummyLBInsert#";
    private static final String UPDATE = "RummyLBUpdate#";
    private static final String REMOVE = "RummyLBRemove#";
    private static final String SCORE_UPDATE = "RummyLBScoreUpdate#";
    private static final String RANK_UPDATE = "LbRankUpdate#";
    private static final String SLOT_DETAILS = "lbSlotDetails#";
    private static final String LOGIN_SLOTS = "loginLbSlotDetails#";

    private final LobbyServer server;
    private final Map<String, Board> boards = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    LobbyLeaderboards(LobbyServer server) {
        this.server = server;
    }

    public void addBoard(Board board) {
        boards.put(board.id, board);
    }

    public Board getBoard(String id) {
        return boards.get(id);
    }

    /** Adds points to a player's score and tells each signed-in client its score and board. */
    public void addScore(String boardId, String player, double points) {
        Board board = boards.get(boardId);
        if (board == null) return;
        board.scores.merge(player, points, Double::sum);
        server.sendEach(user -> SCORE_UPDATE + gson.toJson(Map.of("lbid", boardId,
                "playerScore", board.scores.getOrDefault(user.name, 0d))));
        server.sendEach(user -> UPDATE + gson.toJson(board.forPlayer(user.name)));
    }

    /** Ends a board: each signed-in client gets its final board, the top player with the prize won. */
    public void completeBoard(String boardId) {
        Board board = boards.get(boardId);
        if (board == null) return;
        board.completed = true;
        server.sendEach(user -> UPDATE + gson.toJson(board.forPlayer(user.name)));
    }

    /** Drops a board and tells the clients. */
    public void removeBoard(String boardId) {
        if (boards.remove(boardId) != null) {
            server.send(REMOVE + gson.toJson(Map.of("ids", List.of(boardId))));
        }
    }

    /** What a signed-in player gets after Lack#: the boards and the slot details of each. */
    List<String> loginLines(LobbyServer.User user) {
        if (boards.isEmpty()) return List.of();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> slots = new LinkedHashMap<>();
        for (Board b : sorted()) {
            list.add(b.forPlayer(user.name));
            slots.put(b.id, slotDetails(b));
        }
        Map<String, Object> insert = new LinkedHashMap<>();
        insert.put("settings", new LinkedHashMap<>());
        insert.put("targeted", false);
        insert.put("leaderboards", list);
        return List.of(INSERT + gson.toJson(insert), LOGIN_SLOTS + gson.toJson(slots));
    }

    /** LbRankData#{"userId":..,"lbIds":[..]}: the ranking of each board asked for, "LbRankUpdate#[...]". */
    String rankAnswer(String payload) {
        RankRequest request = gson.fromJson(payload, RankRequest.class);
        List<Map<String, Object>> answer = new ArrayList<>();
        if (request != null && request.lbIds != null) {
            for (String id : request.lbIds) {
                Board b = boards.get(id);
                if (b == null) continue;
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Map.Entry<String, Double>> ranking = b.ranking();
                for (int i = 0; i < ranking.size(); i++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("rank", i + 1);
                    row.put("userName", ranking.get(i).getKey());
                    row.put("points", ranking.get(i).getValue());
                    row.put("prize", i == 0 ? b.prizeWorth : null);
                    rows.add(row);
                }
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("tabName", "Today");
                tab.put("ranksInfo", rows);
                tab.put("lbId", id);
                answer.add(Map.of("lbId", id, "rankTabsInfo", List.of(tab)));
            }
        }
        return RANK_UPDATE + gson.toJson(answer);
    }

    /** lbSlotReq#{"childLbId":..,"userID":..}: the board's prize slots, "lbSlotDetails#{...}"; null for an unknown board. */
    String slotAnswer(String payload) {
        SlotRequest request = gson.fromJson(payload, SlotRequest.class);
        Board b = request == null ? null : boards.get(request.childLbId);
        return b == null ? null : SLOT_DETAILS + gson.toJson(slotDetails(b));
    }

    private Map<String, Object> slotDetails(Board b) {
        long now = server.getServerTime();
        List<Map<String, Object>> prizes = new ArrayList<>();
        for (Map.Entry<String, String> slot : b.slotPrizes.entrySet()) {
            prizes.add(Map.of("duration", slot.getKey(), "prizeWorth", slot.getValue(),
                    "isLive", b.startTime <= now && now < b.endTime));
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("parentLbId", b.id);
        details.put("currentSlotLbId", b.id);
        details.put("slotsInfo", List.of(Map.of("date", "Today", "prizeDetails", prizes)));
        return details;
    }

    private List<Board> sorted() {
        List<Board> list = new ArrayList<>(boards.values());
        list.sort((a, b) -> a.id.compareTo(b.id));
        return list;
    }

    private static final class RankRequest {
        List<String> lbIds;
    }

    private static final class SlotRequest {
        String childLbId;
    }
}
