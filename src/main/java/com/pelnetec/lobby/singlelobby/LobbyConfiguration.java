/*
 * Holds the options a lobby screen is opened with: its display mode, the web page it came from,
 * which games it filters or shows, and the ids and models for play passes, leaderboards, missions
 * and the communication center. Callers fill it through setters after construction, and readers
 * get the same values back through getters. Nothing here checks the values or links one to
 * another. Most fields start with a default, so an unset option reads as that default; table, the
 * dialog listener and the two models stay null until set.
 */
package com.pelnetec.lobby.singlelobby;

import com.pelnetec.game.dialog.PlayPassConfirmationDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;

import java.util.ArrayList;
import java.util.List;

public class LobbyConfiguration {

    private PlayPassConfirmationDialog.DialogCommunication playPassDialogListener;
    private Table table;

    public LobbyConfiguration() {
    }

    /**
     * Values for fromWebPage, which defaults to PLAYPASS.
     */
    public enum WebPages {
        PLAYPASS, LEADERBOARD, MISSIONs
    }

    /**
     * Values for displayMode, which defaults to MAIN_LOBBY.
     */
    public enum DisplayMode {
        MAIN_LOBBY, SLIDER, BOTTOM_SHEET
    }

    private WebPages fromWebPage = WebPages.PLAYPASS;

    private DisplayMode displayMode = DisplayMode.MAIN_LOBBY;

    public void setPlayPassId(String playPassId) {
        // playPassId is declared further down, but every field initializer runs at construction. A
        // later call here therefore overwrites its empty-string default.
        this.playPassId = playPassId;
    }

    /**
     * Game filtering is off by default. Icons, rules, icon-click processing and storing
     * preferences are on; the select-game container, same-table start and leaderboard-footer
     * origin are off.
     */
    private boolean shouldFilterGames = false;
    private boolean shouldShowGameIcons = true;
    private boolean shouldGameRules = true;
    private boolean shouldGameIconClickProcessed = true;
    /**
     * Starts as an empty, mutable list. After setFilteredGameIds(null), the getter returns null.
     */
    private List<Integer> filteredGameIds = new ArrayList<>();
    private boolean isOpenedFromLeaderboardFooter = false;
    private boolean shouldShowSelectGameContainer = false;
    private boolean startGameInSameTable = false;
    /**
     * No method in this class assigns this field, so isStrictGameIds() always returns false.
     */
    private boolean isStrictGameIds = false;
    private boolean shouldStorePreferences = true;
    private GamePassModel gamePassModel;
    private CommunicationCenterModel communicationCenterModel;
    private int screenWidth = 0;
    /**
     * Ids start as empty strings, so an unset id reads as "" rather than null.
     */
    private String playPassId = "";
    private String leaderBoardId = "";
    private String missionId = "";
    private boolean isFromCommunicationCenter = false;
    /** Whether a lone level-1 tab shows its level-2 tabs as scrollable, expanded tabs. */
    private boolean isExpandedTabsEnabled = false;

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setShouldFilterGames(boolean shouldFilterGames) {
        this.shouldFilterGames = shouldFilterGames;
    }

    public void setShouldGameIconClickProcessed(boolean shouldGameIconClickProcessed) {
        this.shouldGameIconClickProcessed = shouldGameIconClickProcessed;
    }

    public void setShouldGameRules(boolean shouldGameRules) {
        this.shouldGameRules = shouldGameRules;
    }

    public void setShouldShowGameIcons(boolean shouldShowGameIcons) {
        this.shouldShowGameIcons = shouldShowGameIcons;
    }

    public void setShouldShowSelectGameContainer(boolean shouldShowSelectGameContainer) {
        this.shouldShowSelectGameContainer = shouldShowSelectGameContainer;
    }

    public void setShouldStorePreferences(boolean shouldStorePreferences) {
        this.shouldStorePreferences = shouldStorePreferences;
    }

    public void setStartGameInSameTable(boolean startGameInSameTable) {
        this.startGameInSameTable = startGameInSameTable;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public List<Integer> getFilteredGameIds() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it also change
        // this configuration.
        return filteredGameIds;
    }

    public WebPages getFromWebPage() {
        return fromWebPage;
    }

    public String getLeaderBoardId() {
        return leaderBoardId;
    }

    public String getMissionId() {
        return missionId;
    }

    public PlayPassConfirmationDialog.DialogCommunication getPlayPassDialogListener() {
        return playPassDialogListener;
    }

    public String getPlayPassId() {
        return playPassId;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public Table getTable() {
        return table;
    }

    public boolean getShouldFilterGames() {
        return shouldFilterGames;
    }

    public boolean getShouldGameIconClickProcessed() {
        return shouldGameIconClickProcessed;
    }

    public boolean getShouldGameRules() {
        return shouldGameRules;
    }

    public boolean getShouldShowSelectGameContainer() {
        return shouldShowSelectGameContainer;
    }

    public boolean getShouldStorePreferences() {
        return shouldStorePreferences;
    }

    public boolean getStartGameInSameTable() {
        return startGameInSameTable;
    }

    public boolean isStrictGameIds() {
        return isStrictGameIds;
    }

    public void setCommunicationCenterModel(CommunicationCenterModel communicationCenterModel) {
        this.communicationCenterModel = communicationCenterModel;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    public void setFilteredGameIds(List<Integer> filteredGameIds) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // seen here too.
        this.filteredGameIds = filteredGameIds;
    }

    /**
     * This flag is kept separately from communicationCenterModel. Setting the model does not set
     * it, and setting the flag does not require a model.
     */
    public void setFromCommunicationCenter(boolean fromCommunicationCenter) {
        isFromCommunicationCenter = fromCommunicationCenter;
    }

    public void setFromWebPage(WebPages fromWebPage) {
        this.fromWebPage = fromWebPage;
    }

    public void setGamePassModel(GamePassModel gamePassModel) {
        this.gamePassModel = gamePassModel;
    }

    public void setLeaderBoardId(String leaderBoardId) {
        this.leaderBoardId = leaderBoardId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public void setOpenedFromLeaderboardFooter(boolean openedFromLeaderboardFooter) {
        isOpenedFromLeaderboardFooter = openedFromLeaderboardFooter;
    }

    public void setPlayPassDialogListener(PlayPassConfirmationDialog.DialogCommunication playPassDialogListener) {
        this.playPassDialogListener = playPassDialogListener;
    }

    public boolean isExpandedTabsEnabled() {
        return isExpandedTabsEnabled;
    }

    public void setExpandedTabsEnabled(boolean expandedTabsEnabled) {
        isExpandedTabsEnabled = expandedTabsEnabled;
    }

    public CommunicationCenterModel getCommunicationCenterModel() {
        return communicationCenterModel;
    }

    public GamePassModel getGamePassModel() {
        return gamePassModel;
    }

    public boolean isFromCommunicationCenter() {
        return isFromCommunicationCenter;
    }

    public boolean getOpenedFromLeaderboardFooter() {
        return isOpenedFromLeaderboardFooter;
    }

    public boolean getShouldShowGameIcons() {
        return shouldShowGameIcons;
    }
}
