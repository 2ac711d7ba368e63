/*
 * Carries a batch of leaderboards to insert, with a free-form settings map and a targeted flag;
 * getLeaderboards returns the list itself, so changes to it change this object.
 */
package com.pelnetec.game.pojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaderboardInsertProtocol {

    private Map<String, Object> settings;
    private boolean targeted;
    /**
     * Initialised empty, so an instance with no leaderboards set returns an empty list rather than
     * null.
     */
    private List<LeaderboardModel> leaderboards = new ArrayList<>();

    public Map<String, Object> getSettings() {
        return settings;
    }

    public boolean isTargeted() {
        return targeted;
    }

    public List<LeaderboardModel> getLeaderboards() {
        return leaderboards;
    }
}
