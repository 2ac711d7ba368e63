package com.pelnetec.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Fixed texts, codes and deep-link names used across lobby and game. */
public class StringConstants {
    public static final String OK = "OK";
    public static final String TEXT_OK = "Ok";
    public static final String BUY_REAL_CHIPS = "Buy Real Chips";
    public static final String CONGRATS_MESSAGE = "Congratulations";
    public static final String INITIAL_TIME = "00:00";
    public static final String SHORT_GAME_TYPE_RESULT_BO1 = "Best of 1";
    public static final String SHORT_GAME_TYPE_RESULT_BO2 = "Best of 2";
    public static final String SHORT_GAME_TYPE_RESULT_BO3 = "Best of 3";
    public static final String SOUND_SPLIT = "split";
    public static final String SOUND_WINNER = "winner";
    /** Delay between steps of the tourney registration progress, in ms. */
    public static final long TOURNEY_REG_PROGRESS_TIMER = 1000L;

    /** Network states passed to ApplicationContainer.notifyNetworkState. */
    public static final int NETWORK_DISCONNECTION = 0;
    public static final int NETWORK_RESUME = 1;

    /** Join lock codes that the lobby shows as tooltips (see GameStartUtils.handleJoinLock). */
    public static final int QL_LOCK_PSEUDO_BET = 1014;
    public static final int QL_BUY_CHIPS = 1017;
    public static final int QL_LOYALTY_VIP = 1020;
    public static final int QL_LOYALTY_ACELEVEL = 1021;
    public static final int QL_PAN_UPDATE = 1033;
    public static final int QL_CHIPS_CREDITED_IF_PAN_VALID = 1034;
    public static final int QL_PSEUDO_LOCKED_WINNINGS = 1035;

    /** Deep-link locations that the rummy module handles itself. */
    public static final List<String> RUMMY_ITEMS = Collections.unmodifiableList(Arrays.asList(
            "RummySchool", "openRummySchool", "rummyschool", "LearnRummy", "ShowValidator", "RummyBasics",
            "GetMinimum", "Welcome_rummyquestion", "GameSettings", "openGameSettings", "Tourney",
            "openTourneyInfo", "openLegality", "openSecurity", "openAboutRummy", "openRummyRules",
            "openRummyVariants", "RummyVariants", "openGameTable", "navigateToLobby",
            // the lobby tab links (RedirectionUtils.isLobbyTabLink), opened by the lobby view model
            "RummyGames", "QuickGames", "AdvancedGames", "EasyLobbyTileReal", "GameTabs", "GridLobbyForGV", "PastWinners"));

    /** Floating-footer item name to deep-link location, for cash players and for practice players. */
    public static final Map<String, String> RUMMY_MORE_ITEMS_MAP = new HashMap<>();
    public static final Map<String, String> RUMMY_MORE_ITEMS_MAP_PLAY = new HashMap<>();

    static {
        RUMMY_MORE_ITEMS_MAP.put("Rummy School", "openRummySchool");
        RUMMY_MORE_ITEMS_MAP.put("Rummy Rules", "openRummyRules");
        RUMMY_MORE_ITEMS_MAP.put("Rummy Variants", "openRummyVariants");
        RUMMY_MORE_ITEMS_MAP.put("Game Settings", "openGameSettings");
        RUMMY_MORE_ITEMS_MAP.put("About Rummy", "openAboutRummy");
        RUMMY_MORE_ITEMS_MAP.put("Legality", "openLegality");
        RUMMY_MORE_ITEMS_MAP.put("Security", "openSecurity");
        RUMMY_MORE_ITEMS_MAP_PLAY.putAll(RUMMY_MORE_ITEMS_MAP);
        RUMMY_MORE_ITEMS_MAP_PLAY.put("Show Validator", "ShowValidator");
        RUMMY_MORE_ITEMS_MAP_PLAY.put("Rummy Basics", "RummyBasics");
    }
}
