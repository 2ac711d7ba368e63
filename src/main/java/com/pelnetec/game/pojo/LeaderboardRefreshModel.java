/*
 * Maps string keys to long refresh times; unset, the map is null.
 */
package com.pelnetec.game.pojo;

import java.util.Map;

public class LeaderboardRefreshModel {

    private Map<String, Long> refreshTimes;

    public Map<String, Long> getRefreshTimes() {
        return refreshTimes;
    }
}
