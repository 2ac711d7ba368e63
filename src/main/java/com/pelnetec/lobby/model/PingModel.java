package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** The server's ping: its date text (e.g. "Mon Jan 01 14:05:00 IST 2024") and the time shown. */
public class PingModel implements UIModel {
    private String pingData;
    private String serverDate;
    private String serverTime;

    public String getPingData() {
        return pingData;
    }

    public void setPingData(String pingData) {
        this.pingData = pingData;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

}
