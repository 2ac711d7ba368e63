/*
 * Gson-mapped rejoin status exposed as a UIModel: the prize pool, rejoin bet and rejoin score as
 * strings, plus a list of per-player statuses from the playerStatus key. toString prints only that
 * list.
 */
package com.pelnetec.game.pojo;

import com.ace2three.client.Handler.UIModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RejoinPlayerStatusModel implements UIModel {

    @SerializedName("prizePool")
    private String prizePool;
    @SerializedName("rejoinBet")
    private String rejoinBet;
    @SerializedName("rejoinScore")
    private String rejoinScore;

    /**
     * Starts null and stays null when the message omits playerStatus, so callers of
     * getUserStatusList must handle null.
     */
    @SerializedName("playerStatus")
    private List<RejoinPlayerStatus> userStatusList = null;

    public String getPrizePool() {
        return prizePool;
    }

    public String getRejoinBet() {
        return rejoinBet;
    }

    public String getRejoinScore() {
        return rejoinScore;
    }

    public List<RejoinPlayerStatus> getUserStatusList() {
        return userStatusList;
    }

    @Override
    public String toString() {
        return "" +
                "UserStatusList{" +
                "userStatusList=" + userStatusList +
                '}';
    }
}
