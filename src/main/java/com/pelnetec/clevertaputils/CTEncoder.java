/*
 * Builds the property maps for rummy analytics events from session state held in one shared
 * instance (visit tag, lobby level, app type, lobby flags) plus the values each caller passes.
 * Every HashMap returned starts from getCommonParams, then takes the caller's key/value pairs
 * through params, which drops null values. The table, tourney, leaderboard or game-definition
 * helper may then append its fields. Many public methods are other names for one builder and
 * return the same map shape. Each call returns a new map, so callers may change it freely.
 */
package com.pelnetec.clevertaputils;

import android.content.Context;
import android.os.Build;

import com.pelnetec.common.EventProperty;
import com.pelnetec.common.EventType;
import com.pelnetec.common.EventUtils;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus;
import com.pelnetec.redirection.DeepLinkModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the property maps of the rummy CleverTap events. */
public class CTEncoder {
    /**
     * Created lazily by getInstance; volatile so that a thread seeing it non-null also sees the
     * constructed object, whose fields are then shared by every caller.
     */
    private static volatile CTEncoder instance;

    /** Where the current lobby visit started ("Landing_page", "Landing_page_from_game", ...). */
    private String currentTag = "Landing_page";
    /**
     * Sent as Lobby_created by getLobbyLoadData; set directly by setLobbyCreated or to true by
     * resetLobbySession.
     */
    private boolean lobbyCreated;
    /**
     * Sent as Custom_footer by getLobbyLoadData; it starts empty, and since params drops only
     * nulls, an empty name is still sent.
     */
    private String customFooterName = "";
    /** The lobby level ("L1".."L3") the player last reached. */
    private String lobbyLevel = "";
    /**
     * Once markApsApp sets it, it stays true for the life of this instance; nothing here clears
     * it.
     */
    private boolean apsApp;
    /** Page-view properties kept back on a first login. */
    private HashMap<String, Object> firstLoginMap;

    /**
     * Double-checked locking: the unsynchronized check keeps the usual path lock-free, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static CTEncoder getInstance() {
        if (instance == null) {
            synchronized (CTEncoder.class) {
                if (instance == null) instance = new CTEncoder();
            }
        }
        return instance;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public String getUserName() {
        // Read from PlayerRepository on each call, so every event carries the player name current
        // at the time it is built.
        return PlayerRepository.INSTANCE.getPlayerName();
    }

    public String getChannel() {
        return "Android";
    }

    public int getAceLevel() {
        // getCommonParams calls this for every event, so the ace level model and its level must be
        // available whenever any map is built.
        return PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel();
    }

    /** Properties sent with every rummy event. */
    public HashMap<String, Object> getCommonParams() {
        // A new map per call, so the maps handed out share no state and keys added to one never
        // reach later events.
        HashMap<String, Object> map = new HashMap<>();
        map.put("User_name", getUserName());
        map.put("Channel", getChannel());
        map.put("Ace_level", getAceLevel());
        map.put("Player_type", PlayerRepository.INSTANCE.getPlayerType().name());
        // Holds whatever setCurrentTag, setClickTagForGDP or resetLobbySession last stored; it
        // starts as "Landing_page".
        map.put("Tag", currentTag);
        // setLobbyLevel turns null into an empty string, so a null level also leaves this key out.
        if (!lobbyLevel.isEmpty()) map.put("Lobby_level", lobbyLevel);
        // Present only after markApsApp; before that the key is absent rather than false.
        if (apsApp) map.put("App_type", "aps");
        return map;
    }

    public HashMap<String, Object> getBaseParams() {
        // getBaseParams and getEventProperties both return getCommonParams' map unchanged.
        return getCommonParams();
    }

    public HashMap<String, Object> getEventProperties() {
        return getCommonParams();
    }

    /** The tag of game-description-page clicks is the current lobby tag. */
    public void setClickTagForGDP(String tag) {
        // Shares currentTag with setCurrentTag, so a GDP click tag also becomes the Tag of every
        // later event and the Location of getTourneyTabPayload.
        currentTag = tag;
    }

    public void setLobbyLevel(String lobbyLevel) {
        // Normalising null to empty lets getCommonParams test isEmpty without a null check.
        this.lobbyLevel = lobbyLevel == null ? "" : lobbyLevel;
    }

    /** Events from the APS builds carry their app type. */
    public void markApsApp() {
        apsApp = true;
    }

    public String getVariantType(GameDefStatus gameDefStatus) {
        // Empty string rather than null for a missing definition, so the result can be used
        // directly as a property value.
        return gameDefStatus == null ? "" : gameDefStatus.getGameType();
    }

    /** Common properties plus an action and where it came from. */
    public HashMap<String, Object> buildParams(String action, String source) {
        // Action and Source are put after the common keys, so they would replace a common key of
        // the same name; none of the current common keys clash.
        HashMap<String, Object> map = getCommonParams();
        map.put("Action", action);
        map.put("Source", source);
        return map;
    }

    /**
     * Takes alternating key, value arguments. Example: params("A", 1, "B", null, "C") adds A=1,
     * skips B because its value is null, and ignores the trailing C because the loop stops while i
     * + 1 is not below the length. Keys must be Strings or the cast fails.
     */
    private HashMap<String, Object> params(Object... keyValues) {
        HashMap<String, Object> map = getCommonParams();
        // Properties without a value are left out.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Primitive arguments arrive boxed and are never null, so boolean and numeric
            // properties are always sent; only null references are dropped.
            if (keyValues[i + 1] != null) map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Game def id, type, bet and players of a GameDefStatus or GameDef; any other value as its name. */
    private static void putGame(HashMap<String, Object> map, Object game) {
        // Both definition types give the same five keys, and because putGame runs after params
        // these overwrite any same-named keys a caller passed.
        if (game instanceof GameDefStatus) {
            GameDefStatus status = (GameDefStatus) game;
            map.put("Game_def_id", status.getGameDefId());
            map.put("Game_type", status.getGameType());
            map.put("Bet", status.getBet());
            map.put("Players", status.getPlayerCount());
            map.put("Cash_game", status.isCashGame());
        } else if (game instanceof GameDef) {
            GameDef def = (GameDef) game;
            map.put("Game_def_id", def.getGameDefId());
            map.put("Game_type", def.getGameType());
            map.put("Bet", def.getBet());
            map.put("Players", def.getPlayerCount());
            map.put("Cash_game", def.isCashGame());
        } else if (game != null) {
            // Any other non-null object, such as a plain name string, is sent through
            // String.valueOf as Game_name; a null game adds nothing.
            map.put("Game_name", String.valueOf(game));
        }
    }

    private HashMap<String, Object> tableParams(Table table, Object... keyValues) {
        // Table keys are added after the caller's pairs and overwrite any of the same name; a null
        // table leaves only the common and caller keys, so every table-based builder accepts null.
        HashMap<String, Object> map = params(keyValues);
        if (table != null) {
            map.put("Table_name", table.getTableName());
            map.put("Game_id", table.getGameID());
            map.put("Tourney", table.isTourney());
            // putGame chooses its branch from the runtime type of the returned status; a null
            // status adds no game keys.
            putGame(map, table.getGameDefStatus());
        }
        return map;
    }

    private HashMap<String, Object> tourneyParams(TourneyGameDefStatus tourney, Object... keyValues) {
        // Same order as tableParams: the caller's pairs first, then the tourney fields as a block,
        // skipped entirely when tourney is null.
        HashMap<String, Object> map = params(keyValues);
        if (tourney != null) {
            map.put("Tourney_id", tourney.getTourneyId());
            map.put("Tourney_name", tourney.getTourneyName());
            map.put("Tourney_type", tourney.getTourneyType());
            map.put("Buy_in", tourney.getBuyIn());
        }
        return map;
    }

    private HashMap<String, Object> boardParams(LeaderboardModel board, Object... keyValues) {
        HashMap<String, Object> map = params(keyValues);
        if (board != null) {
            map.put("LB_id", board.getId());
            map.put("LB_name", board.getName());
        }
        return map;
    }

    /** The properties routed to each of [types] (for EventUtils.dispatchEvent). */
    private Map<EventType, HashMap<String, Object>> forTypes(List<EventType> types, HashMap<String, Object> props) {
        // Every property is tagged with the whole types list, so each one may go to any of the
        // event types; EventUtils.groupPropertiesByType decides the final split.
        List<EventProperty> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : props.entrySet()) {
            list.add(new EventProperty(e.getKey(), e.getValue(), types));
        }
        return EventUtils.INSTANCE.groupPropertiesByType(list, types);
    }

    // ---- lobby ----

    public void setLobbyCreated(boolean lobbyCreated) {
        // Unlike resetLobbySession, this can also set false; within this class the value is read
        // only by getLobbyLoadData.
        this.lobbyCreated = lobbyCreated;
    }

    /** A new lobby visit: the tag goes back to the landing page. */
    public void resetLobbySession() {
        // Going back to the landing tag means events of the new visit no longer carry the tag of
        // an earlier game or GDP click.
        currentTag = "Landing_page";
        lobbyCreated = true;
    }

    public void setCustomFooterName(String customFooterName) {
        this.customFooterName = customFooterName;
    }

    public void applyFirstLoginMap(Map<String, Object> payload) {
        // The HashMap copy constructor makes a shallow copy, so later changes to the caller's map
        // are not seen; null clears any kept properties.
        firstLoginMap = payload == null ? null : new HashMap<>(payload);
    }

    public HashMap<String, Object> getLobbyLoadData() {
        // Lobby_created is a boxed boolean and always sent; Custom_footer is dropped only when the
        // footer name was set to null.
        return params("Lobby_created", lobbyCreated, "Custom_footer", customFooterName);
    }

    public HashMap<String, Object> buildGameDescriptionMap(Object game, Object gameType, boolean practiceLocation, String l3Tag,
                                                           boolean lastPlayed, boolean beginner, boolean scheduledBet,
                                                           Object sortType, int maxIconsCount, String greeting) {
        // String.valueOf turns a null gameType or sortType into the text "null", so Game_tab and
        // Sort_type are always present, unlike L3_tag and Greeting, which are dropped when null.
        HashMap<String, Object> map = params("Game_tab", String.valueOf(gameType), "Practice_location", practiceLocation,
                "L3_tag", l3Tag, "Last_played", lastPlayed, "Beginner", beginner, "Scheduled_bet", scheduledBet,
                "Sort_type", String.valueOf(sortType), "Max_icons", maxIconsCount, "Greeting", greeting);
        // Definition keys are added last; putGame handles a GameDefStatus, a GameDef or any other
        // object, and adds nothing for null.
        putGame(map, game);
        return map;
    }

    public HashMap<String, Object> buildGameRuleClickMap(String gameType, boolean isJoker, boolean isOwnJoker, String language) {
        // Game_type here is the caller's string; no definition keys are added to this map.
        return params("Game_type", gameType, "Joker", isJoker, "Own_joker", isOwnJoker, "Language", language);
    }

    public HashMap<String, Object> buildIconClickMap(boolean isSelected, GameDef gameDef) {
        // Selected is always sent as a boxed boolean; definition keys follow only when gameDef is
        // non-null.
        HashMap<String, Object> map = params("Selected", isSelected);
        putGame(map, gameDef);
        return map;
    }

    public HashMap<String, Object> buildNotifyMap(GameDef gameDef, String clickLocation, String action) {
        HashMap<String, Object> map = params("Click_location", clickLocation, "Action", action);
        putGame(map, gameDef);
        return map;
    }

    public HashMap<String, Object> buildPrSubTabMap(String subTab) {
        return params("Sub_tab", subTab);
    }

    public HashMap<String, Object> buildPastWinnerMap(boolean isTourney, Object game) {
        HashMap<String, Object> map = params("Tourney", isTourney);
        putGame(map, game);
        return map;
    }

    public HashMap<String, Object> buildPlayersFilterMap(Object gameType, String filterNumber) {
        // Game_tab is always present through String.valueOf; Players_filter is dropped when null.
        return params("Game_tab", String.valueOf(gameType), "Players_filter", filterNumber);
    }

    public HashMap<String, Object> buildSortMap(boolean isDescending, Object sortType) {
        // Sort_order is always one of the two words, never the raw boolean.
        return params("Sort_order", isDescending ? "Descending" : "Ascending", "Sort_type", String.valueOf(sortType));
    }

    public HashMap<String, Object> encodePlayNowClick(Object joinValidation, String clickLocation, Object game, String playType,
                                                      DeepLinkModel deepLinkModel, String selectedPlayerCount) {
        // Join_status is String.valueOf of the validation result: an object gives its toString and
        // null gives "null", so the key is never dropped.
        HashMap<String, Object> map = params("Join_status", String.valueOf(joinValidation), "Click_location", clickLocation,
                "Play_type", playType, "Selected_players", selectedPlayerCount);
        // This put bypasses params' null check, so a deep link model whose location is null still
        // stores the key with a null value.
        if (deepLinkModel != null) map.put("Deeplink_location", deepLinkModel.getLocation());
        putGame(map, game);
        return map;
    }

    public HashMap<String, Object> encodePlayNowConfirmation(String action, Object clickLocation, Object game, String voucherCode,
                                                             DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                             Object distanceFromLastPlayed, Object selectedPlayerCount) {
        // The nine-argument form passes null for skippedConfirmation, which params leaves out, so
        // its map has no Skipped_confirmation key.
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount, null);
    }

    public HashMap<String, Object> encodePlayNowConfirmation(String action, Object clickLocation, Object game, String voucherCode,
                                                             DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                             Object distanceFromLastPlayed, Object selectedPlayerCount,
                                                             Object skippedConfirmation) {
        // clickLocation, lastPlayed, distanceFromLastPlayed and selectedPlayerCount are stored as
        // given, without String.valueOf, so they keep their own types and are dropped when null.
        HashMap<String, Object> map = params("Action", action, "Click_location", clickLocation, "Voucher_code", voucherCode,
                "Bet_update_type", betUpdateType, "Last_played", lastPlayed, "Distance_from_last_played", distanceFromLastPlayed,
                "Selected_players", selectedPlayerCount, "Skipped_confirmation", skippedConfirmation);
        if (deepLinkModel != null) map.put("Deeplink_location", deepLinkModel.getLocation());
        putGame(map, game);
        return map;
    }

    public HashMap<String, Object> buildPlayNowClick(Object joinValidation, String clickLocation, Object game, String playType,
                                                     DeepLinkModel deepLinkModel, String selectedPlayerCount) {
        // buildPlayNowClick and buildMiniLobbyEvent return exactly encodePlayNowClick's map; for
        // the same arguments the two names build identical maps.
        return encodePlayNowClick(joinValidation, clickLocation, game, playType, deepLinkModel, selectedPlayerCount);
    }

    public HashMap<String, Object> buildMiniLobbyEvent(Object joinValidation, String clickLocation, Object game, String playType,
                                                       DeepLinkModel deepLinkModel, String selectedPlayerCount) {
        return encodePlayNowClick(joinValidation, clickLocation, game, playType, deepLinkModel, selectedPlayerCount);
    }

    public HashMap<String, Object> buildPlayNowConfirmation(String action, Object clickLocation, Object game, String voucherCode,
                                                            DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                            Object distanceFromLastPlayed, Object selectedPlayerCount) {
        // buildPlayNowConfirmation, buildConfirmationEvent, playNowConfirmation,
        // getPlayNowConfirmationParams and getPlayNowEventData all delegate to
        // encodePlayNowConfirmation, so a key change there changes every one of them.
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount);
    }

    public HashMap<String, Object> buildPlayNowConfirmation(String action, Object clickLocation, Object game, String voucherCode,
                                                            DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                            Object distanceFromLastPlayed, Object selectedPlayerCount,
                                                            Object skippedConfirmation) {
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount, skippedConfirmation);
    }

    public HashMap<String, Object> buildConfirmationEvent(String action, Object clickLocation, Object game, String voucherCode,
                                                          DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                          Object distanceFromLastPlayed, Object selectedPlayerCount) {
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount);
    }

    public HashMap<String, Object> playNowConfirmation(String action, Object clickLocation, Object game, String voucherCode,
                                                       DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                       Object distanceFromLastPlayed, Object selectedPlayerCount) {
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount);
    }

    public HashMap<String, Object> getPlayNowConfirmationParams(String action, Object clickLocation, Object game, String voucherCode,
                                                                DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                                Object distanceFromLastPlayed, Object selectedPlayerCount) {
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount);
    }

    public HashMap<String, Object> getPlayNowEventData(String action, Object clickLocation, Object game, String voucherCode,
                                                       DeepLinkModel deepLinkModel, String betUpdateType, Object lastPlayed,
                                                       Object distanceFromLastPlayed, Object selectedPlayerCount) {
        return encodePlayNowConfirmation(action, clickLocation, game, voucherCode, deepLinkModel, betUpdateType, lastPlayed,
                distanceFromLastPlayed, selectedPlayerCount);
    }

    public HashMap<String, Object> getExitPopupData(String tabKey) {
        return params("Tab", tabKey);
    }

    public HashMap<String, Object> getFooterClickData(Object clickIndex, String clickName, String location) {
        return params("Click_index", clickIndex, "Click_name", clickName, "Location", location);
    }

    public HashMap<String, Object> getDeviceDetails(Context context) {
        // The Build fields describe the running device; context must be non-null to read
        // densityDpi, the screen density in dots per inch.
        return params("Manufacturer", Build.MANUFACTURER, "Model", Build.MODEL, "Os_version", Build.VERSION.RELEASE,
                "Density", context.getResources().getDisplayMetrics().densityDpi);
    }

    public HashMap<String, Object> getProfileClickData() {
        // A fixed location value; between calls only the common keys vary.
        return params("Location", "RummyWrench");
    }

    public HashMap<String, Object> encodeProfileBackClick() {
        return params("Action", "Back");
    }

    public HashMap<String, Object> getCarnivalClickData(String location, String type, String status, Object challengeId,
                                                        String title, String description, String cta) {
        return params("Location", location, "Type", type, "Status", status, "Challenge_id", challengeId, "Title", title,
                "Description", description, "CTA", cta);
    }

    public HashMap<String, Object> getCarnivalCommunicationPayload(String location, String type, String status, Object challengeId,
                                                                   String challengeName, String challengeType, String campaignName) {
        return params("Location", location, "Type", type, "Status", status, "Challenge_id", challengeId,
                "Challenge_name", challengeName, "Challenge_type", challengeType, "Campaign_name", campaignName);
    }

    public HashMap<String, Object> getCommunicationCenterPayload(String location, Object communicationId, String displayType,
                                                                 String communicationName) {
        return params("Location", location, "Communication_id", communicationId, "Display_type", displayType,
                "Communication_name", communicationName);
    }

    public HashMap<String, Object> getCommunicationClickData(Object id, String location, String title, String type, String cta,
                                                             Object campaignId) {
        return params("Id", id, "Location", location, "Title", title, "Type", type, "CTA", cta, "Campaign_id", campaignId);
    }

    public HashMap<String, Object> getGameSettingClickPayload(String location) {
        return params("Location", location);
    }

    public HashMap<String, Object> getRummySchoolClickPayload(String location) {
        return params("Location", location);
    }

    public HashMap<String, Object> getLbIconClickPayload(String location) {
        return params("Location", location);
    }

    public HashMap<String, Object> getNotificationIconClickPayload(String tag) {
        return params("Location", tag);
    }

    public HashMap<String, Object> getTourneyTabPayload() {
        // Location is the lobby tag at the moment of the call, so it follows setCurrentTag and
        // setClickTagForGDP.
        return params("Location", currentTag);
    }

    public HashMap<String, Object> getLegalityClickData() {
        // Legality, Security and Terms and conditions clicks share one shape and differ only in
        // the Click_name text.
        return params("Click_name", "Legality");
    }

    public HashMap<String, Object> getSecurityClickData() {
        return params("Click_name", "Security");
    }

    public HashMap<String, Object> getTermsAndConditionsClickData() {
        return params("Click_name", "Terms and conditions");
    }

    public HashMap<String, Object> buildEventProperties(String source, Map<String, Object> details) {
        HashMap<String, Object> map = params("Source", source);
        // details are merged last with putAll, so they can replace common keys such as Tag or
        // Source, and a null value inside details is kept rather than dropped.
        if (details != null) map.putAll(details);
        return map;
    }

    // ---- tourneys ----

    public HashMap<String, Object> encodeTourneyClick(String tourneySubType, TourneyGameDefStatus tourney, String location) {
        // Sub type and location go in first; the tourney fields follow and are skipped as a block
        // when tourney is null.
        return tourneyParams(tourney, "Tourney_sub_type", tourneySubType, "Location", location);
    }

    public HashMap<String, Object> encodeRegisterCtaClick(TourneyGameDefStatus tourney, String registerType) {
        return tourneyParams(tourney, "Register_type", registerType);
    }

    public HashMap<String, Object> getTourneyCardRegisterPayload(TourneyGameDefStatus tourney, String registerType, boolean isChecked,
                                                                 String addOn, String amount) {
        // Checked is always sent; Add_on and Amount are strings and are dropped only when null.
        return tourneyParams(tourney, "Register_type", registerType, "Checked", isChecked, "Add_on", addOn, "Amount", amount);
    }

    public HashMap<String, Object> encodeBannerClick(Map<String, String> deepLinkMap, String tourneySubType) {
        HashMap<String, Object> map = params("Tourney_sub_type", tourneySubType);
        // Deep-link entries are merged after the common keys and may replace them; a null map adds
        // nothing.
        if (deepLinkMap != null) map.putAll(deepLinkMap);
        return map;
    }

    public HashMap<String, Object> encodeErrorPopup(String action, String reason) {
        return params("Action", action, "Reason", reason);
    }

    // ---- location ----

    public HashMap<String, Object> encodeGpsLocationPopupView(String permissionType, String popupType, String triggerScenario) {
        return params("Permission_type", permissionType, "Popup_type", popupType, "Trigger_scenario", triggerScenario);
    }

    public HashMap<String, Object> encodeGpsLocationPopupClick(String permissionType, String popupType, String permission) {
        return params("Permission_type", permissionType, "Popup_type", popupType, "Permission", permission);
    }

    public HashMap<String, Object> encodeGpsToastMessageViewStart(String gpsActive) {
        return params("Gps_active", gpsActive);
    }

    public HashMap<String, Object> encodeGpsToastMessageViewEnd(String gpsActive, String userMode, long timeDifference) {
        // Time_difference is a boxed long and is always sent; gpsActive and userMode are dropped
        // when null.
        return params("Gps_active", gpsActive, "User_mode", userMode, "Time_difference", timeDifference);
    }

    public HashMap<String, Object> encodeGpsPopupCloseClick() {
        return params("Action", "Close");
    }

    // ---- game table ----

    public HashMap<String, Object> encodeTableDetails(Table table) {
        // Only the table keys; with a null table the result is just the common properties.
        return tableParams(table);
    }

    public HashMap<String, Object> encodeGameType(String gameType) {
        return params("Game_type", gameType);
    }

    public String getGameTypeLabel(GameDefStatus gameDefStatus) {
        if (gameDefStatus == null) return "";
        // Cash games get the "Cash " prefix, all others "Practice "; a cash definition whose game
        // type is X gives "Cash X".
        return (gameDefStatus.isCashGame() ? "Cash " : "Practice ") + gameDefStatus.getGameType();
    }

    public HashMap<String, Object> encodeTourneyEnd(Table table) {
        return tableParams(table);
    }

    public HashMap<String, Object> encodePoolRejoinConfirmation(Table table) {
        // The round is read only when a table exists; otherwise the null round is dropped by
        // params.
        return tableParams(table, "Round", table == null ? null : table.getRoundNumber());
    }

    public HashMap<String, Object> getInsufficientBalanceClickProps(String from, String action, String code, Table table, String type,
                                                                    String amount, String gameTypeLabel) {
        return tableParams(table, "From", from, "Action", action, "Code", code, "Type", type, "Amount", amount,
                "Game_type_label", gameTypeLabel);
    }

    public HashMap<String, Object> encodeInsufficientBalanceTrigger(String from, String action, String gameName, Table table,
                                                                    String type, String amount, String gameTypeLabel) {
        // The gameName argument sits in the code position, so it is sent as the Code property.
        return getInsufficientBalanceClickProps(from, action, gameName, table, type, amount, gameTypeLabel);
    }

    public HashMap<String, Object> encodeUpsellBannerLoad(Table table, GameDef nextGameDef) {
        // Next_game_def_id is dropped when nextGameDef is null; the table keys still follow.
        return tableParams(table, "Next_game_def_id", nextGameDef == null ? null : nextGameDef.getGameDefId());
    }

    public HashMap<String, Object> encodeClickAction(String from, String action, String code, Table table, String type,
                                                     String amount, String gameTypeLabel) {
        // encodeClickAction, insufficientBalanceClick and getInsufficientBalanceParams are other
        // names for getInsufficientBalanceClickProps, with the same argument order.
        return getInsufficientBalanceClickProps(from, action, code, table, type, amount, gameTypeLabel);
    }

    public HashMap<String, Object> insufficientBalanceClick(String from, String action, String code, Table table, String type,
                                                            String amount, String gameTypeLabel) {
        return getInsufficientBalanceClickProps(from, action, code, table, type, amount, gameTypeLabel);
    }

    public HashMap<String, Object> getInsufficientBalanceParams(String from, String action, String code, Table table, String type,
                                                                String amount, String gameTypeLabel) {
        return getInsufficientBalanceClickProps(from, action, code, table, type, amount, gameTypeLabel);
    }

    public HashMap<String, Object> tourneyEnd(Table table) {
        // tourneyEnd, getTourneyEndProps and getTourneyEndEventData all return encodeTourneyEnd's
        // map, which is the plain table map.
        return encodeTourneyEnd(table);
    }

    public HashMap<String, Object> getTourneyEndProps(Table table) {
        return encodeTourneyEnd(table);
    }

    public HashMap<String, Object> getTourneyEndEventData(Table table) {
        return encodeTourneyEnd(table);
    }

    public HashMap<String, Object> getRebuyActionTakenData(boolean rebuyAccepted, Object chips, String rebuyLeft) {
        // Rebuy_accepted is always present; Chips and Rebuy_left are dropped when null.
        return params("Rebuy_accepted", rebuyAccepted, "Chips", chips, "Rebuy_left", rebuyLeft);
    }

    public HashMap<String, Object> getRebuyOfferedData(Object amount) {
        return params("Amount", amount);
    }

    public HashMap<String, Object> getUpsellMinimiseParams(Table table, GameDef nextGameDef) {
        // Gives the same keys as the upsell banner load for the same table and next definition.
        return encodeUpsellBannerLoad(table, nextGameDef);
    }

    public HashMap<String, Object> encodeWarningPopupClick(Table table, String reason, String action, String eventName) {
        // The caller's event name travels as the Event property, next to reason and action.
        return tableParams(table, "Reason", reason, "Action", action, "Event", eventName);
    }

    public HashMap<String, Object> encodeWinPopupSeen(Table table, String winType) {
        return tableParams(table, "Win_type", winType);
    }

    public HashMap<String, Object> warningPopupClick(Table table, String reason, String action, String eventName) {
        // warningPopupClick and getWinPopupSeenProps only forward to the encode methods above
        // them.
        return encodeWarningPopupClick(table, reason, action, eventName);
    }

    public HashMap<String, Object> getWinPopupSeenProps(Table table, String winType) {
        return encodeWinPopupSeen(table, winType);
    }

    public HashMap<String, Object> encodeWinPopupAction(Table table, String winType, String action) {
        return tableParams(table, "Win_type", winType, "Action", action);
    }

    public HashMap<String, Object> showPopupClick(Table table, String action, String showSource) {
        return tableParams(table, "Action", action, "Show_source", showSource);
    }

    public HashMap<String, Object> submitPopupClick(Table table, boolean isValid, String action, String showSource) {
        return tableParams(table, "Valid", isValid, "Action", action, "Show_source", showSource);
    }

    public HashMap<String, Object> getLastGameParams(String location, boolean doNotDeal) {
        // doNotDeal's value is sent under the key Last_game; the parameter and key names differ,
        // so keep them paired when renaming either.
        return params("Location", location, "Last_game", doNotDeal);
    }

    public HashMap<String, Object> getAddTableClickData(Table table, String location) {
        // getAddTableClickProperties returns this same map.
        return tableParams(table, "Location", location);
    }

    public HashMap<String, Object> getAddTableClickProperties(Table table, String location) {
        return getAddTableClickData(table, location);
    }

    public HashMap<String, Object> getLastGamePopupActionProperties(Table table, String action) {
        return tableParams(table, "Action", action);
    }

    public HashMap<String, Object> encodeCommunicationDisplayed(String location, Object type, Object status, Object extraInfo) {
        // Type, Status and Extra_info accept any object and are stored as given, dropped only when
        // null.
        return params("Location", location, "Type", type, "Status", status, "Extra_info", extraInfo);
    }

    public HashMap<String, Object> encodeCommunicationCenterClick(Table table, String location, Object type, String displayType,
                                                                  Object status, Object extraInfo) {
        // The table version of the communication map: table keys are appended after the caller's
        // pairs and overwrite any of the same name.
        return tableParams(table, "Location", location, "Type", type, "Display_type", displayType, "Status", status,
                "Extra_info", extraInfo);
    }

    // ---- leaderboards ----

    public HashMap<String, Object> getLbCardClickData(LeaderboardModel board, String location) {
        // Card and enroll clicks build identical maps for the same arguments.
        return boardParams(board, "Location", location);
    }

    public HashMap<String, Object> getLbEnrollClickData(LeaderboardModel board, String location) {
        return boardParams(board, "Location", location);
    }

    public HashMap<String, Object> encodeOptInAction(LeaderboardModel board, String location, String action, String source,
                                                     boolean autoOptIn) {
        // Auto_opt_in is always present as a boxed boolean; the other strings are dropped when
        // null.
        return boardParams(board, "Location", location, "Action", action, "Source", source, "Auto_opt_in", autoOptIn);
    }

    public HashMap<String, Object> encodeWonBannerViewed(LeaderboardModel board, String fireFrom) {
        return boardParams(board, "Fire_from", fireFrom);
    }

    public Map<EventType, HashMap<String, Object>> getLinkedLbTabsData(String tabName, String lbName, List<EventType> types) {
        // The common keys are included as well, since params starts from getCommonParams; each key
        // becomes one EventProperty tagged with all the given types.
        return forTypes(types, params("Tab_name", tabName, "LB_name", lbName));
    }

    public Map<EventType, HashMap<String, Object>> encodeScheduleClick(String scheduleText, String mainCardTag, String viewName,
                                                                      List<EventType> types) {
        // mainCardTag is sent under the key Card_tag.
        return forTypes(types, params("Schedule_text", scheduleText, "Card_tag", mainCardTag, "View_name", viewName));
    }
}
