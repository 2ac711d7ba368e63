/*
 * Holds the happy-hours end notice as a mutable UIModel, with both end times kept as text exactly
 * as received; no parsing or comparison of the times happens here.
 */
package com.pelnetec.lobby.pojo.lobby;

import com.ace2three.client.Handler.UIModel;

/** End of a happy-hours bonus and the new end time. */
public class HappyHoursGameEnd implements UIModel {
    private String bonusEndTime;
    private String newEndTime;

    public String getBonusEndTime() {
        return bonusEndTime;
    }

    public void setBonusEndTime(String bonusEndTime) {
        this.bonusEndTime = bonusEndTime;
    }

    public String getNewEndTime() {
        return newEndTime;
    }

    public void setNewEndTime(String newEndTime) {
        this.newEndTime = newEndTime;
    }
}
