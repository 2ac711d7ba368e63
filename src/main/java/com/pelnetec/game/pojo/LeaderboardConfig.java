/*
 * Holds leaderboard state: an enabled flag, a nudge flag, leaderboard models keyed by string, slot
 * leaderboard details keyed by string, a list of game definition ids and a settings map. The
 * getters return the live collections, so callers that change them change this config. reset turns
 * both flags off and empties the two maps and the id list in place, while settings is left
 * unchanged.
 */
package com.pelnetec.game.pojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeaderboardConfig {

    private boolean isEnabled = false;
    private boolean showNudge = false;

    private HashMap<String , LeaderboardModel> leaderboards =new HashMap<>();

    private HashMap<String , SlotLeaderboardModel> slotLbDetailsMap = new HashMap<>();

    private ArrayList<Integer> gameDefIds = new ArrayList<>();

    private Map<String, Object> settings = new HashMap<>();

    public ArrayList<Integer> getGameDefIds() {
        return gameDefIds;
    }

    public HashMap<String, LeaderboardModel> getLeaderboards() {
        return leaderboards;
    }

    public HashMap<String, SlotLeaderboardModel> getSlotLbDetailsMap() {
        return slotLbDetailsMap;
    }

    /** Settings sent with the leaderboard insert message. */
    public Map<String, Object> getSettings() {
        return settings;
    }

    /**
     * Replaces the map reference; reset never touches settings, so a map set here survives reset.
     */
    public void setSettings(Map<String, Object> settings) {
        this.settings = settings;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Clears whichever collections are currently held, including ones passed in through setters,
     * so the callers' own maps and lists are emptied too.
     */
    public void reset(){
        isEnabled = false;
        leaderboards.clear();
        slotLbDetailsMap.clear();
        gameDefIds.clear();
        showNudge = false;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setGameDefIds(ArrayList<Integer> gameDefIds) {
        this.gameDefIds = gameDefIds;
    }

    public boolean isShowNudge() {
        return showNudge;
    }

    public void setShowNudge(boolean showNudge) {
        this.showNudge = showNudge;
    }

    public void setSlotLbDetailsMap(HashMap<String, SlotLeaderboardModel> slotLbDetailsMap) {
        this.slotLbDetailsMap = slotLbDetailsMap;
    }
}
