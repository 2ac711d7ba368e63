package com.pelnetec.common;

import com.pelnetec.lobby.domain.Player;

/** The player's access to Rummy School: the lobby server switches it on or off (RummySchoolPractice#true|false). */
public class RummySchoolSettings {
    private final Player player;

    public RummySchoolSettings(Player player) {
        this.player = player;
    }

    public boolean isRummySchoolAllowed() {
        return player != null && player.isRummySchoolEnabled();
    }
}
