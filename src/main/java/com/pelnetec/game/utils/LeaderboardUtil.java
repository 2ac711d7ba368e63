/*
 * Keeps the client's leaderboard state in step with server messages and drives the leaderboard UI
 * from that state. handleProtocolMessage sends each prefixed server message to a handler. The
 * handler parses the JSON payload with Gson and edits the shared board map in ConfigRummy's
 * leaderboard config. Five of the nine handlers then call pruneExpiredLeaderboards and
 * syncSlotIds. These drop lapsed boards the player has not joined, rebuild the sorted game
 * definition ids of running active boards, and save them on a background task before the table
 * leaderboard is refreshed. Time checks use the server clock from the application container and
 * are skipped while that clock is unknown. The other methods send rank and slot requests, show a
 * delayed winnings tooltip, record analytics and preference flags, and apply opt-in results.
 */
package com.pelnetec.game.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ace2three.client.context.ApplicationContext;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.EventType;
import com.pelnetec.common.EventUtils;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.db.Screen;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.LeaderBoardView;
import com.pelnetec.game.pojo.LeaderBoardRemoveModel;
import com.pelnetec.game.pojo.LeaderboardConfig;
import com.pelnetec.game.pojo.LeaderboardInsertProtocol;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.game.pojo.LeaderboardRefreshModel;
import com.pelnetec.game.pojo.SlotLbDataReqModel;
import com.pelnetec.game.pojo.SlotLeaderboardModel;
import com.pelnetec.game.tootip.TourToolTips;
import com.pelnetec.game.uimodel.LbRankDataRequestModel;
import com.pelnetec.game.uimodel.LbRankDataResponseModel;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.rummylobby.activity.RummyLobbyActivity;
import com.pelnetec.startup.ConfigRummy;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class LeaderboardUtil {

    /**
     * Prefixes of incoming server messages. handleProtocolMessage matches them with a
     * case-sensitive startsWith and strips them before handing the JSON payload to a handler.
     */
    public static String PROTOCOL_LB_INSERT = "RummyLBInsert#";
    public static String PROTOCOL_LB_UPDATE = "RummyLBUpdate#";
    public static String PROTOCOL_LB_REMOVE = "RummyLBRemove#";
    public static String PROTOCOL_LB_SCORE_UPDATE = "RummyLBScoreUpdate#";
    public static String PROTOCOL_LB_NUDGE = "RummyLBNudge#";
    public static String PROTOCOL_LB_REFRESH = "LbRefresh#";
    public static String PROTOCOL_LB_RANK_UPDATE = "LbRankUpdate#";
    /**
     * Outgoing prefix, used only by sendSlotDataRequest. The two slot-details prefixes below are
     * incoming.
     */
    public static String PROTOCOL_LB_SLOT_REQ = "lbSlotReq#";
    public static String PROTOCOL_LB_SLOT_DETAILS = "lbSlotDetails#";
    public static String PROTOCOL_LOGIN_LB_SLOT_DETAILS = "loginLbSlotDetails#";

    /** The table of the game screen in front, or null. */
    private static Table getActiveTable(ApplicationContainer g) {
        GameActivity activity = g.getCurrentVisibleGameActivity();
        return activity == null ? null : activity.getTable();
    }

    /**
     * Casts the shared context's container. Every caller of this class relies on it being an
     * ApplicationContainer.
     */
    private static ApplicationContainer getApplicationContainer() {
        return ((ApplicationContainer) ApplicationContext.getInstance()
                .getContainer());
    }


    /* ===================================================================== */
    /* ================= CLIENT STATE FUNCTIONS =========================== */
    /* ===================================================================== */

    /**
     * Removes expired non-opted-in boards.
     * Returns {update needed, nothing removed}.
     */
    public static boolean[] pruneExpiredLeaderboards() {

        boolean updateNeeded = false;
        boolean removed = false;

        try {

            // With no board map there is nothing to inspect, so the result is {false, true},
            // meaning no update needed and nothing removed.
            if (ConfigRummy.getInstance()
                    .getLeaderboardConfig()
                    .getLeaderboards() == null)
                return new boolean[]{false, true};

            // An explicit iterator is needed because boards are removed during the walk. Removing
            // through the map itself would fail the loop with a ConcurrentModificationException,
            // which the catch below would swallow, leaving the pass incomplete.
            Iterator<Map.Entry<String, LeaderboardModel>> it =
                    ConfigRummy.getInstance()
                            .getLeaderboardConfig()
                            .getLeaderboards()
                            .entrySet()
                            .iterator();

            while (it.hasNext()) {

                LeaderboardModel b =
                        it.next()
                                .getValue();

                // Boards with enrolment flag "N" can expire here. Any other value only affects the
                // update flag.
                if (b.getUserEnrolledToLb()
                        .equalsIgnoreCase("N")) {

                    // Until the server time is known, expiry cannot be judged, so the board is
                    // kept.
                    if (getServerDate()
                            == null)
                        continue;

                    ApplicationContainer g =
                            (ApplicationContainer) ApplicationContext
                                    .getInstance()
                                    .getContainer();

                    Timestamp now =
                            new Timestamp(
                                    g.getServerTimeMillis());

                    Timestamp end =
                            new Timestamp(
                                    b.getEnrollEndTime());

                    // Expiry is inclusive. With enrollEndTime 5000 and server time 5000 the board
                    // is removed; at 4999 it stays. hasNewTargetedBoard uses the strict opposite
                    // test, so a kept "N" board is exactly one it would count.
                    if (now.getTime()
                            >= end.getTime()) {
                        it.remove();
                        updateNeeded = true;
                        removed = true;
                    }

                } else {

                    // Opted-in running boards ask for an update but are never removed here,
                    // whatever their times.
                    if (b.getUserEnrolledToLb()
                            .equalsIgnoreCase("Y")
                            && b.getLeaderBoardStatus()
                            .equalsIgnoreCase("running")) {

                        updateNeeded = true;
                    }
                }
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // If an exception stops the walk part way, the flags gathered so far are still returned.
        return new boolean[]{updateNeeded, !removed};
    }


    /**
     * Sends one rank request that covers every board with enrolment flag "Y". When no such board
     * exists, no message is sent.
     */
    public static void requestRankForActiveBoards() {

        List<String> boardForRank =
                new ArrayList<>();

        try {

            for (LeaderboardModel b :
                    ConfigRummy
                            .getInstance()
                            .getLeaderboardConfig()
                            .getLeaderboards()
                            .values()) {

                if (b.getUserEnrolledToLb()
                        .equalsIgnoreCase("Y")) {

                    boardForRank.add(
                            b.getId());
                }
            }

            // Skipping the empty case avoids sending a request with an empty id list.
            if (!boardForRank.isEmpty()) {
                sendRankDataRequest(boardForRank);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Single-board form of the request above. Any failure while building or sending is only
     * printed.
     */
    public static void requestRankForBoard(String boardId) {

        try {

            List<String> boardForRank =
                    new ArrayList<>();

            boardForRank.add(boardId);

            sendRankDataRequest(boardForRank);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises the player id and board ids with Gson and sends them behind the "LbRankData#"
     * prefix. There is no try block here, so failures reach the caller; both callers above catch
     * them.
     */
    public static void sendRankDataRequest(List<String> boardIds) {

        LbRankDataRequestModel req =
                new LbRankDataRequestModel(
                        PlayerRepository.INSTANCE
                                .getPlayerIdString(),
                        boardIds);

        Gson rank =
                new Gson();

        String rankStr =
                rank.toJson(req);

        ConfigRummy.getInstance()
                .getConnection()
                .sendMessage(
                        "LbRankData#"
                                + rankStr);
    }

    /**
     * Asks the server for slot details of one slot id. The payload is the Gson form of the request
     * model, sent after the lbSlotReq# prefix.
     */
    public static void sendSlotDataRequest(String directSlotId) {

        try {

            SlotLbDataReqModel req =
                    new SlotLbDataReqModel(
                            directSlotId,
                            PlayerRepository.INSTANCE
                                    .getPlayerIdString());

            Gson g =
                    new Gson();

            String str =
                    g.toJson(req);

            ConfigRummy.getInstance()
                    .getConnection()
                    .sendMessage(
                            PROTOCOL_LB_SLOT_REQ
                                    + str);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /* ===================================================================== */
    /* ========================= ANALYTICS ================================= */
    /* ===================================================================== */

    public static void trackScheduleClick(String scheduleText, String mainCardTag, String viewName) {

        try {

            // The encoder builds the event payload, and the same event is sent to all three listed
            // analytics destinations. Failures are printed and do not reach the UI caller.
            EventUtils
                    .INSTANCE
                    .dispatchEvent(
                            "LB_c_schedule_click",
                            CTEncoder
                                    .getInstance()
                                    .encodeScheduleClick(scheduleText, mainCardTag, viewName,
                                            EventTypeList.of(
                                                    EventType.CLEVERTAP,
                                                    EventType.MIXPANEL,
                                                    EventType.PLOTLINE)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void trackPrizeInfoClick(String boardId, String boardName, String from) {

        try {

            // Property keys are fixed strings that downstream event reports depend on; renaming
            // one changes the tracked data.
            HashMap<String, Object> props = new HashMap<>();
            props.put("lb_id", boardId);
            props.put("lb_name", boardName);
            props.put("source", from);
            CTEventSender
                    .getInstance()
                    .sendEvent(
                            "LB_c_prize_info_click",
                            props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void trackWonBannerViewed(LeaderboardModel board, String fireFrom) {

        try {

            // The payload comes from the shared encoder, so the properties of this event are
            // defined there, not here.
            CTEventSender
                    .getInstance()
                    .sendEvent(
                            "LB_WonBanner_Viewed",
                            CTEncoder
                                    .getInstance()
                                    .encodeWonBannerViewed(board, fireFrom));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* ===================================================================== */
    /* ======================= TOOLTIP FUNCTIONS ========================== */
    /* ===================================================================== */

    /** Marks the board opted in for this player. */
    public static void markOptedIn(String boardId) {

        // Changes only the local flag; nothing is sent to the server. An unknown id leaves the map
        // as it is.
        LeaderboardModel b =
                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .get(boardId);

        if (b != null) {
            b.setUserEnrolledToLb("Y");
        }
    }


    /** Remembers that the player opened the prize info of the board. */
    public static void markPrizeInfoSeen(String boardId) {

        // The key is per board, e.g. board "42" stores "LB_prize_info_seen_42". Without an event
        // preferences store, nothing is written.
        if (ConfigRummy.getInstance().getEventPreferences() != null) {

            ConfigRummy
                    .getInstance()
                    .getEventPreferences()
                    .putBoolean(
                            "LB_prize_info_seen_" + boardId,
                            true);
        }
    }


    /**
     * Picks at most one board per call: the first, in the map's iteration order, that has a real
     * prize ("NA" counts as none) and has not yet been shown. It marks that board shown and hands
     * it to DataRepository, so repeated calls move through the winners one at a time.
     */
    public static void markNextWinningsShown() {

        for (LeaderboardModel b :
                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .values()) {

            if (!b.isWinningShown()
                    && b.getPrizeWon() != null
                    && !"NA"
                    .equalsIgnoreCase(
                            b.getPrizeWon())) {

                b.setWinningShown(true);

                DataRepository
                        .INSTANCE
                        .setWinningsLeaderboard(b);

                return;
            }
        }
    }


    /**
     * Finds an anchor view for the winnings tooltip based on the current screen, then shows the
     * tooltip one second later on the main thread. The tooltip is dismissed after five more
     * seconds. On screens other than the lobby and the three game screens no anchor is set, so
     * nothing happens.
     */
    public static void showWinningsTooltip(
            LeaderboardModel board, Activity activity) {

        ApplicationContainer g = getApplicationContainer();

        Screen screen =
                DataRepository
                        .INSTANCE
                        .getCurrentScreen()
                        .getValue();

        View target = null;

        LottieAnimationView zoom = null;

        boolean active = false;

        String fireFrom = "";

        String tableKey = null;

        // The lobby sets no anchor. It shows the winnings through its own leaderboard view, so the
        // method returns at the anchor check below.
        if (screen == Screen.Lobby) {

            active = false;

            fireFrom = "games lobby";

            RummyLobbyActivity lobby =
                    (RummyLobbyActivity) activity;

            // The lobby view is updated only while no fragment tagged "carnivalFrag" is attached.
            if (lobby.getSupportFragmentManager()
                    .findFragmentByTag("carnivalFrag")
                    == null) {
                lobby.updateLeaderboard(board);
            }

        } else if (
                screen == Screen.Game1
                        || screen == Screen.Game2
                        || screen == Screen.Game3) {

            // Without a table in front there is nothing to anchor to.
            Table table = getActiveTable(g);

            if (table == null)
                return;

            tableKey =
                    table.getTableId();

            BaseGameFragment fragment =
                    g.getGameActivityForTable(table).getGameFragment(table);

            ResultDialogFragment results =
                    TableUtil
                            .getInstance()
                            .getResultDialogFragment(table);

            // An open result dialog takes priority over the table anchors.
            if (results != null) {

                active = false;

                target = results.getAnchorLayout();

                fireFrom = "result window";

            } else if (table.isPlayerSeatedOnGameTable()) {

                // Only a seated player gets the confetti animation and a tooltip with the zoom
                // flag set. Observers get a plain tooltip on the observer anchor.
                active = true;

                target =
                        fragment.getLeaderboardAnchor();

                zoom =
                        fragment.getConfettiAnimation();

                fireFrom = "gametable";

            } else {

                active = false;

                target =
                        fragment.getObserverLeaderboardAnchor();

                fireFrom = "gametable";
            }
        }

        // Covers the lobby, screens other than the game screens, and fragments that return no
        // anchor view.
        if (target == null)
            return;

        // Fills both placeholders of the localised template with the won prize text and the board
        // name.
        String message =
                StringManager
                        .getInstance()
                        .getStrings()
                        .get(
                        GameStrings.LB_WINNINGS_TOOLTIP)
                        .replace(
                                "<PRIZE_DESCRIPTION>",
                                board.getPrizeWon())
                        .replace(
                                "<LB_NAME>",
                                board.getName());

        // The anonymous Runnable below can only capture effectively final locals, so the values
        // chosen in the branches above are copied here.
        View finalTarget = target;
        boolean shouldZoom = active;
        String finFrom = fireFrom;
        LottieAnimationView finalZoom = zoom;

        String finalTableKey = tableKey;

        // The one-second delay gives the chosen anchor time to be laid out before the tooltip is
        // attached to it.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {

                                SimpleTooltip t =
                                        TourToolTips
                                                .getInstance()
                                                .createTooltip(
                                                        finalTarget.getContext(),
                                                        "lbwinnings",
                                                        finalTarget,
                                                        message,
                                                        shouldZoom, true, finalTableKey
                                                );

                                // The tag ties this tooltip to the "lbwinnings" id used when it is
                                // created. The player's tooltip list lets other code find and
                                // dismiss it.
                                t.setTag("lbwinnings");

                                g.getPlayer().getSimpleTooltipArrayList().add(
                                        t);

                                // Skip when a leaderboard game tooltip is already on screen
                                for (SimpleTooltip tt :
                                        g.getPlayer().getSimpleTooltipArrayList()) {

                                    if (tt != null
                                            && tt.isShowing()
                                            && ("lbgame_green"
                                            .equalsIgnoreCase(
                                                    tt.getTag())
                                            || "lbgame_orange"
                                            .equalsIgnoreCase(
                                                    tt.getTag()))) {
                                        return;
                                    }
                                }

                                // The viewed event is sent only when the tooltip is actually
                                // shown, not when it is skipped above.
                                logWinningsViewed(
                                        board,
                                        finFrom);

                                t.show();

                                // This handler is created on the main thread inside the outer
                                // Runnable, so the dismissal also runs there. It removes the
                                // tooltip from the player's list only if it is still showing, and
                                // hides the confetti in either case.
                                new Handler()
                                        .postDelayed(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        if (t.isShowing()) {

                                                            t.dismiss();

                                                            g.getPlayer().getSimpleTooltipArrayList().remove(
                                                                    t);
                                                        }
                                                        if (finalZoom != null)
                                                            finalZoom.setVisibility(View.GONE);
                                                    }
                                                },
                                                5000);

                                // Confetti is started after the tooltip is shown and is set to
                                // repeat once. It is hidden again by the five-second dismissal
                                // above.
                                if (finalZoom != null) {

                                    finalZoom.setVisibility(View.VISIBLE);
                                    finalZoom.setRepeatCount(1);
                                    finalZoom.setRepeatMode(1);
                                    finalZoom.playAnimation();
                                }
                            }
                        },
                        1000);
    }


    /**
     * Wrapper that fires the won-banner analytics event with the surface name ("result window",
     * "gametable" or "games lobby").
     */
    public static void logWinningsViewed(LeaderboardModel b, String tab) {
        trackWonBannerViewed(b, tab);
    }


    /* ===================================================================== */
    /* ======================= PROTOCOL HANDLERS =========================== */
    /* ===================================================================== */

    public static HashMap<String, Object>
    parseJsonToMap(String json) {

        // Copies only the top-level keys of the JSON object. Nested objects and arrays stay as
        // org.json values. A malformed string stops the copy, and the map built so far is
        // returned, which is empty when the text is not an object at all. handleScheduleResponse
        // treats an empty map as a failure.
        HashMap<String, Object> map =
                new HashMap<>();

        try {

            JSONObject obj =
                    new JSONObject(json);

            Iterator<String> it =
                    obj.keys();

            while (it.hasNext()) {

                String k =
                        it.next();

                map.put(
                        k,
                        obj.get(k));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }


    /**
     * Entry point for every leaderboard server message. The first matching prefix wins, and a
     * message with no known prefix is ignored.
     */
    public static void handleProtocolMessage(String msg) {

        // When the "Table_LB" feature check reports the feature off, all leaderboard messages are
        // dropped before any state changes.
        if (!RedirectionUtils
                .isFeatureEnabled("Table_LB")) {
            return;
        }

        if (msg.startsWith(
                PROTOCOL_LB_INSERT)) {

            handleInsertProtocol(
                    msg.replace(
                            PROTOCOL_LB_INSERT,
                            ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_UPDATE)) {

            handleUpdateProtocol(
                    msg.replace(
                            PROTOCOL_LB_UPDATE,
                            ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_SCORE_UPDATE)) {

            handleScoreUpdate(
                    msg.replace(
                            PROTOCOL_LB_SCORE_UPDATE,
                            ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_NUDGE)) {

            handleNudge();

        } else if (msg.startsWith(
                PROTOCOL_LB_REFRESH)) {

            handleRefresh(
                    msg.replace(
                            PROTOCOL_LB_REFRESH, ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_RANK_UPDATE)) {

            handleRankUpdate(
                    msg.replace(
                            PROTOCOL_LB_RANK_UPDATE, ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_REMOVE)) {

            handleRemoveProtocol(
                    msg.replace(
                            PROTOCOL_LB_REMOVE,
                            ""));

        } else if (msg.startsWith(
                PROTOCOL_LOGIN_LB_SLOT_DETAILS)) {

            // The login variant replaces the whole slot-details map. The plain variant below adds
            // or replaces one entry.
            handleLoginSlotDetails(
                    msg.replace(
                            PROTOCOL_LOGIN_LB_SLOT_DETAILS, ""));

        } else if (msg.startsWith(
                PROTOCOL_LB_SLOT_DETAILS)) {
            handleSlotDetails(
                    msg.replace(
                            PROTOCOL_LB_SLOT_DETAILS, ""));

        }
    }


    /**
     * Handles a full snapshot. Settings are replaced, the board map is rebuilt from the payload,
     * and then the expiry and slot-id passes run.
     */
    public static void handleInsertProtocol(String msg) {

        try {

            LeaderboardInsertProtocol p =
                    new Gson().fromJson(
                            msg,
                            LeaderboardInsertProtocol.class);

            // Settings are applied before the boards, so a failure later in the parse still leaves
            // the new settings in place.
            ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .setSettings(p.getSettings());

            // hasNewTargetedBoard runs before the map is cleared below, so it inspects the boards
            // held before this snapshot, not the incoming ones.
            if ((p.isTargeted()
                    || hasNewTargetedBoard())
                    && ConfigRummy.getInstance()
                    .getEventPreferences() != null) {

                ConfigRummy
                        .getInstance()
                        .getEventPreferences()
                        .putBoolean(
                                "LB_targeted",
                                true);
            }

            // Clearing first means boards missing from the snapshot disappear. Two incoming boards
            // with the same id keep the one listed last.
            ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .getLeaderboards()
                    .clear();

            for (
                    LeaderboardModel b :
                    p.getLeaderboards()) {

                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .put(
                                b.getId(),
                                b);
            }

            // Drops incoming "N" boards whose enrolment has already ended before the slot ids are
            // computed from what is left.
            pruneExpiredLeaderboards();

            syncSlotIds(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the nudge flag before the refresh, so the table leaderboard sees it on this refresh,
     * which is passed true.
     */
    public static void handleNudge() {

        ConfigRummy
                .getInstance()
                .getLeaderboardConfig()
                .setShowNudge(true);

        refreshTableLeaderboard(true);
    }


    /**
     * Merges one board's new state into the stored board with the same id, matched without regard
     * to case. Boards whose parent id equals that id get the parent rank, score and expected
     * prize. No entry is added for an unknown id.
     */
    public static void handleUpdateProtocol(String msg) {

        try {

            Screen screen =
                    DataRepository
                            .INSTANCE
                            .getCurrentScreen()
                            .getValue();

            // Rank data is requested only when a game screen is in front and its fragment
            // currently shows the leaderboard. The request is sent before the merge below.
            if (screen == Screen.Game1
                    || screen == Screen.Game2
                    || screen == Screen.Game3) {

                ApplicationContainer g =
                        (ApplicationContainer)
                                ApplicationContext
                                        .getInstance()
                                        .getContainer();

                Table table =
                        getActiveTable(g);

                if (table != null) {

                    BaseGameFragment gf =
                            g.getGameActivityForTable(table)
                                    .getGameFragment(table);

                    if (gf != null
                            && gf.isLeaderboardShown()) {

                        requestRankForActiveBoards();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parsing happens outside the try above, so a malformed payload throws to the caller of
        // handleProtocolMessage.
        LeaderboardModel n =
                new Gson().fromJson(
                        msg,
                        LeaderboardModel.class);

        String id =
                n.getId();

        for (
                LeaderboardModel old :
                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .values()) {

            // Because this is an else-if, a board that matches by its own id is never also treated
            // as a child of that id.
            if (old.getId()
                    .equalsIgnoreCase(id)) {

                // The rank-update flag is stored only when the incoming board is running and
                // carries the rank-update status.
                if (n.getLeaderBoardStatus()
                        .equalsIgnoreCase(
                                "running")
                        && n.isRankUpdateStatus()
                        && ConfigRummy.getInstance()
                        .getEventPreferences() != null) {

                    ConfigRummy
                            .getInstance()
                            .getEventPreferences()
                            .putBoolean(
                                    "LB_rank_update",
                                    true);
                }

                // Checks the transition from running to completed. It must read the stored status
                // before the setters below overwrite it, or the end flag would never be stored.
                if (old.getLeaderBoardStatus()
                        .equalsIgnoreCase(
                                "running")
                        && n.getLeaderBoardStatus()
                        .equalsIgnoreCase(
                                "completed")
                        && ConfigRummy
                        .getInstance()
                        .getEventPreferences()
                        != null) {

                    ConfigRummy
                            .getInstance()
                            .getEventPreferences()
                            .putBoolean(
                                    "LB_end",
                                    true);
                }

                // Only these seven fields are copied. Enrolment, times and game ids of the stored
                // board stay as they were.
                old.setLeaderBoardStatus(n.getLeaderBoardStatus());
                old.setRank(n.getRank());
                old.setScore(n.getScore());
                old.setRankUpdateStatus(n.isRankUpdateStatus());
                old.setNextRefresh(n.getNextRefresh());
                old.setPrizeWon(n.getPrizeWon());
                old.setExpectedPrize(n.getExpectedPrize());

                // Runs once per matching board, so a newly won prize can be marked and handed to
                // DataRepository right after the merge.
                markNextWinningsShown();

            } else if (old.getLbParentId()
                    .equalsIgnoreCase(id)) {

                // The child keeps its own rank and score and carries the parent's values in
                // separate fields.
                old.setParentRank(
                        n.getRank());
                old.setParentScore(
                        n.getScore());
                old.setParentExpectedPrize(
                        n.getExpectedPrize());
            }
        }

        // The merged statuses and times can change which boards expire and which slot ids are
        // live.
        pruneExpiredLeaderboards();

        syncSlotIds(false);
    }


    /**
     * Applies rank tab data for each board in the response list. Lookup is by exact map key,
     * unlike the case-insensitive id match used in the update handlers, and unknown ids are
     * skipped. The table leaderboard is refreshed once after the whole list.
     */
    public static void handleRankUpdate(String msg) {

        try {

            Type t =
                    new TypeToken<
                            List<
                                    LbRankDataResponseModel>>() {
                    }.getType();

            List<LbRankDataResponseModel> r =
                    new Gson().fromJson(
                            msg,
                            t);

            for (
                    LbRankDataResponseModel x :
                    r) {

                LeaderboardModel b =
                        ConfigRummy
                                .getInstance()
                                .getLeaderboardConfig()
                                .getLeaderboards()
                                .get(
                                        x.getLbId());

                if (b != null) {

                    b.setRankInfoList(
                            x.getRankTabsInfo());
                }
            }

            refreshTableLeaderboard(false);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Updates only the next-refresh time of the listed boards. Keys with no stored board are
     * ignored.
     */
    public static void handleRefresh(String msg) {

        LeaderboardRefreshModel r =
                new Gson().fromJson(
                        msg,
                        LeaderboardRefreshModel.class);

        for (
                String k :
                r.getRefreshTimes().keySet()) {

            LeaderboardModel b =
                    ConfigRummy
                            .getInstance()
                            .getLeaderboardConfig()
                            .getLeaderboards()
                            .get(k);

            if (b != null) {

                b.setNextRefresh(
                        r.getRefreshTimes().get(k));
            }
        }

        pruneExpiredLeaderboards();

        syncSlotIds(false);
    }


    /**
     * Removes every stored board whose model id is in the list. List.contains uses exact,
     * case-sensitive equality.
     */
    public static void handleRemoveProtocol(String msg) {

        try {

            LeaderBoardRemoveModel r =
                    new Gson().fromJson(
                            msg,
                            LeaderBoardRemoveModel.class);

            List<String> ids =
                    r.getIds();

            if (ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .getLeaderboards()
                    != null) {

                Iterator<Map.Entry<String, LeaderboardModel>> it =
                        ConfigRummy
                                .getInstance()
                                .getLeaderboardConfig()
                                .getLeaderboards()
                                .entrySet()
                                .iterator();

                while (it.hasNext()) {

                    if (ids.contains(
                            it.next()
                                    .getValue()
                                    .getId())) {
                        // Removal goes through the iterator so that the walk over the entry set
                        // stays valid.
                        it.remove();
                    }
                }
            }

            pruneExpiredLeaderboards();

            syncSlotIds(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lighter form of the update handler: only scores change. A board matched by its own id gets
     * the score, and a board matched by parent id gets the parent score.
     */
    public static void handleScoreUpdate(String msg) {

        try {

            LeaderboardModel n =
                    new Gson().fromJson(
                            msg,
                            LeaderboardModel.class);

            String id =
                    n.getId();

            for (
                    LeaderboardModel b :
                    ConfigRummy
                            .getInstance()
                            .getLeaderboardConfig()
                            .getLeaderboards()
                            .values()) {

                if (b.getId()
                        .equalsIgnoreCase(id)) {

                    b.setScore(
                            n.getScore());

                } else if (b.getLbParentId()
                        .equalsIgnoreCase(id)) {

                    b.setParentScore(
                            n.getScore());
                }
            }

            pruneExpiredLeaderboards();

            syncSlotIds(false);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the slot details under their current slot board id, replacing any earlier entry. Then
     * it pushes the new slot info into either prize-info tooltip on the visible game screen, but
     * only while that tooltip is showing.
     */
    public static void handleSlotDetails(String msg) {

        try {

            SlotLeaderboardModel m =
                    new Gson().fromJson(
                            msg,
                            SlotLeaderboardModel.class);

            // The map entry is written before the tooltips are touched, so details stay stored
            // even if a tooltip update throws.
            ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .getSlotLbDetailsMap()
                    .put(
                            m.getCurrentSlotLbId(),
                            m);

            ApplicationContainer g =
                    (ApplicationContainer) ApplicationContext
                            .getInstance()
                            .getContainer();

            SimpleTooltip t =
                    TourToolTips
                            .getInstance()
                            .findTooltip("LB_PRICE_INFO_TOOLTIP_LEADER_VIEW", g.getCurrentVisibleGameActivity());
            SimpleTooltip t1 =
                    TourToolTips
                            .getInstance()
                            .findTooltip("LB_PRICE_INFO_TOOLTIP", g.getCurrentVisibleGameActivity());

            if (t != null
                    && t.isShowing()) {

                t.updatePrizeInfo(
                        m.getSlotsInfo(),
                        m.getCurrentSlotLbId());
            }
            if (t1 != null
                    && t1.isShowing()) {

                t1.updatePrizeInfo(
                        m.getSlotsInfo(),
                        m.getCurrentSlotLbId());
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole slot-details map with the login payload, keyed as the payload keys it.
     * Any entries added earlier by handleSlotDetails are discarded.
     */
    public static void handleLoginSlotDetails(String msg) {

        try {

            Type t =
                    new TypeToken<
                            HashMap<
                                    String,
                                    SlotLeaderboardModel>>() {
                    }.getType();

            HashMap<String, SlotLeaderboardModel> models =
                    new Gson().fromJson(
                            msg,
                            t);

            ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .setSlotLbDetailsMap(models);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* ===================================================================== */
    /* =========================== HELPERS ================================ */
    /* ===================================================================== */

    public static boolean hasNewTargetedBoard() {

        // True when any board the player has not joined ("N") still has its enrolment end strictly
        // after the server time. Without a server time the answer is always false.
        for (LeaderboardModel b :
                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .values()) {

            if (getServerDate() != null
                    && "N".equalsIgnoreCase(
                    b.getUserEnrolledToLb())
                    && b.getEnrollEndTime() > getServerDate().getTime()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Gives null both when there is no container and when the server time is -1, which callers
     * here treat as not yet known.
     */
    public static Date getServerDate() {

        ApplicationContainer g =
                (ApplicationContainer)
                        ApplicationContext
                                .getInstance()
                                .getContainer();

        if (g == null
                || g.getServerTimeMillis() == -1) {
            return null;
        }

        return new Date(g.getServerTimeMillis());
    }


    /**
     * For "monthly" and "weekly" boards the window is half-open over the time slot: with slot 100
     * to 200, times 100 and 199 are active and 200 is not. Any other frequency has no start check,
     * and the board is active strictly before its end time.
     */
    public static boolean isActiveAt(
            LeaderboardModel b, Timestamp now) {

        if (b.getResetFrequency().equalsIgnoreCase("monthly")
                || b.getResetFrequency().equalsIgnoreCase("weekly")) {

            Timestamp start =
                    new Timestamp(
                            b.getTimeSlotStart());

            Timestamp end =
                    new Timestamp(
                            b.getTimeSlotEnd());

            return (start.getTime()
                    <= now.getTime()
                    && now.getTime()
                    < end.getTime());
        }

        Timestamp start =
                new Timestamp(
                        b.getTimeEnd());

        return (now.getTime()
                < start.getTime());
    }

    /**
     * Case-insensitive match against the three source names that count as a leaderboard screen.
     */
    public static boolean isLeaderboardScreen(String from) {
        return "Leaderboard".equalsIgnoreCase(from)
                || "openLeaderboard".equalsIgnoreCase(from)
                || "SkillPointsLeaderBoard".equalsIgnoreCase(from);
    }

    /**
     * True when some opted-in board is active at the current server time. With no server time
     * every board is skipped, so the result is false.
     */
    public static boolean hasActiveBoard() {

        for (LeaderboardModel b :
                ConfigRummy
                        .getInstance()
                        .getLeaderboardConfig()
                        .getLeaderboards()
                        .values()) {

            if (getServerDate()
                    == null)
                continue;

            Timestamp now =
                    new Timestamp(
                            getServerDate()
                                    .getTime());

            if ("Y"
                    .equalsIgnoreCase(
                            b.getUserEnrolledToLb()) && LeaderboardUtil.isActiveAt(b,
                    now)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Both refresh entry points run the same non-targeted refresh. They differ only in who calls
     * them.
     */
    public static void refreshLeaderboardUi() {
        refreshTableLeaderboard(false);
    }

    public static void refreshLeaderboardAfterSave() {
        refreshTableLeaderboard(false);
    }

    /**
     * Runs on the background task started by syncSlotIds, so the database write stays off the main
     * thread. The UI refresh is posted back to the main looper afterwards.
     */
    public static void saveLeaderboardList(ArrayList list) {

        RummyDBAccess
                .INSTANCE
                .getSlotDao()
                .insertSlotIds(list);

        new Handler(Looper.getMainLooper())
                .post(() -> refreshLeaderboardAfterSave());
    }



    /**
     * Applies an opt-in ("schedule") reply to the view. Transport failure, an empty or unparseable
     * body, and any status other than "Success" all show the opt-in error. Success marks the board
     * enrolled and shows the success state.
     */
    public static void handleScheduleResponse(
            LeaderBoardView leaderBoardView,
            String boardId,
            String res,
            boolean success) {

        try {

            if (success) {

                HashMap<String, Object> responseMap =
                        parseJsonToMap(res);

                if (responseMap
                        .isEmpty()) {
                    leaderBoardView
                            .showOptInError();
                    return;
                }

                // The status is compared without regard to case, so "success" and "SUCCESS" also
                // count.
                if (responseMap
                        .get("status")
                        .toString()
                        .equalsIgnoreCase("Success")) {

                    LeaderboardConfig config =
                            ConfigRummy
                                    .getInstance()
                                    .getLeaderboardConfig();

                    // The copied list holds the same model objects as the map, so setting the flag
                    // here changes the stored boards. Every board whose id matches, ignoring case,
                    // is marked.
                    List<LeaderboardModel> models =
                            new ArrayList<>(
                                    config
                                            .getLeaderboards()
                                            .values());

                    for (LeaderboardModel b :
                            models) {
                        if (b.getId()
                                .equalsIgnoreCase(boardId)) {

                            b.setUserEnrolledToLb("Y");
                        }
                    }

                    leaderBoardView
                            .showOptInSuccess();

                } else {
                    leaderBoardView
                            .showOptInError();
                }

            } else {
                leaderBoardView
                        .showOptInError();
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the sorted, duplicate-free game definition ids of running boards that are active
     * now. When the ids are unchanged and noChange is false, it only refreshes the UI. Otherwise
     * it stores the new list and saves it on a background task, which refreshes the UI when done.
     * Passing true forces the store and save even when nothing changed.
     */
    public static void syncSlotIds(boolean noChange) {

        try {

            ApplicationContainer g =
                    (ApplicationContainer) ApplicationContext
                            .getInstance()
                            .getContainer();

            // With no known server time, no board can be judged active, so the ids are left as
            // they are.
            if (getServerDate() == null) {
                return;
            }

            ArrayList<Integer> current =
                    ConfigRummy
                            .getInstance()
                            .getLeaderboardConfig()
                            .getGameDefIds();

            // A set removes ids shared by several boards; sorting below makes the result
            // independent of map order.
            Set<Integer> newSet =
                    new HashSet<>();

            for (LeaderboardModel b :
                    ConfigRummy
                            .getInstance()
                            .getLeaderboardConfig()
                            .getLeaderboards()
                            .values()) {

                // Both conditions must hold: status "running" and a window that is active at the
                // current server time.
                if (b.getLeaderBoardStatus()
                        .equalsIgnoreCase("running")) {

                    Timestamp now =
                            new Timestamp(
                                    g.getServerTimeMillis());

                    if (LeaderboardUtil.isActiveAt(b, now)) {
                        newSet.addAll(
                                b.getGameDefIDs());
                    }
                }
            }

            // Worked example: boards with ids {5, 3} and {3, 9} give the set {3, 5, 9}, stored as
            // [3, 5, 9]. List.equals depends on order, so this sort is what lets an unchanged set
            // compare equal to the stored list.
            ArrayList<Integer> sorted =
                    new ArrayList<>(
                            newSet);

            Collections.sort(
                    sorted);

            // Unchanged slot ids only need a UI refresh
            if (!noChange
                    && current.equals(
                    sorted)) {

                new Handler(Looper.getMainLooper())
                        .post(() -> refreshLeaderboardUi());

                return;
            }

            // The in-memory list is updated at once; the database copy follows on the background
            // task.
            ConfigRummy
                    .getInstance()
                    .getLeaderboardConfig()
                    .setGameDefIds(
                            sorted);

            AsyncTask.execute(
                    () -> saveLeaderboardList(
                            sorted));

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All table leaderboard refreshes in this class go through here. The flag is true only for the
     * nudge path.
     */
    public static void refreshTableLeaderboard(boolean isTargeted) {
        TableUtil.getInstance().refreshLeaderboard(isTargeted);
    }


}
