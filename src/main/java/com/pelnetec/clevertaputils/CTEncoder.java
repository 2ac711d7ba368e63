package com.pelnetec.clevertaputils;

import com.pelnetec.db.PlayerRepository;

import java.util.HashMap;

/** Builds the property maps of the rummy CleverTap events. */
public class CTEncoder {
    private static volatile CTEncoder instance;

    /** Where the current lobby visit started ("Landing_page", "Landing_page_from_game", ...). */
    private String currentTag = "Landing_page";

    public static CTEncoder getInstance() {
        if (instance == null) {
            synchronized (CTEncoder.class) {
                if (instance == null) instance = new CTEncoder();
            }
        }
        return instance;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public String getUserName() {
        return PlayerRepository.INSTANCE.getPlayerName();
    }

    public String getChannel() {
        return "Android";
    }

    public int getAceLevel() {
        return PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel();
    }

    /** Properties sent with every rummy event. */
    public HashMap<String, Object> getCommonParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("User_name", getUserName());
        map.put("Channel", getChannel());
        map.put("Ace_level", getAceLevel());
        map.put("Player_type", PlayerRepository.INSTANCE.getPlayerType().name());
        map.put("Tag", currentTag);
        return map;
    }

    /** Common properties plus an action and where it came from. */
    public HashMap<String, Object> buildParams(String action, String source) {
        HashMap<String, Object> map = getCommonParams();
        map.put("Action", action);
        map.put("Source", source);
        return map;
    }
}
