/*
 * Gson-bound wrapper whose closeDefs array becomes a list of CloseGameModel; toString embeds each
 * entry's own toString output.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClosedefModel implements UIModel {

    @SerializedName("closeDefs")
    public List<CloseGameModel> gameModels;


    @Override
    public String toString() {
        return "ClosedefModel{" +
                "gameModels=" + gameModels +
                '}';
    }
}
