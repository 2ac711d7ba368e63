/*
 * Gson-bound record for one close-game entry that maps the closeMessage, gid, GT and timeStamp
 * keys to public fields; toString lists all four values, each wrapped in single quotes.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;
import com.google.gson.annotations.SerializedName;

public class CloseGameModel implements UIModel {


    @SerializedName("closeMessage")
    public String closeMessage;

    @SerializedName("gid")
    public String gid;

    @SerializedName("GT")
    public String GT;

    @SerializedName("timeStamp")
    public String timeStamp = "";

    @Override
    public String toString() {
        return "CloseGameModel{" +
                "closeMessage='" + closeMessage + '\'' +
                ", gid='" + gid + '\'' +
                ", GT='" + GT + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                '}';
    }
}
