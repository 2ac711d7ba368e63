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

    public String getCurrentDate() {
        return serverDate;
    }

    /** The server date as a Date, or null when the text cannot be read. */
    public java.util.Date getDate() {
        if (serverDate == null) {
            return null;
        }
        try {
            return new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).parse(serverDate.trim());
        } catch (java.text.ParseException e) {
            return null;
        }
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
