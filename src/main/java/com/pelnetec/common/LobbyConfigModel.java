package com.pelnetec.common;

import java.util.ArrayList;
import java.util.List;

/** Lobby display settings: tourney pager offset, tourney countdown, flexi levels. */
public class LobbyConfigModel {
    private int tourneyPagerOffset;
    private boolean tourneyCountdownEnabled;
    private List<Integer> supportedFlexiLevels = new ArrayList<>();

    /** Tabs before the first tourney page, e.g. 1 when a banner page comes first. */
    public int getTourneyPagerOffset() {
        return tourneyPagerOffset;
    }

    public void setTourneyPagerOffset(int tourneyPagerOffset) {
        this.tourneyPagerOffset = tourneyPagerOffset;
    }

    public boolean isTourneyCountdownEnabled() {
        return tourneyCountdownEnabled;
    }

    public void setTourneyCountdownEnabled(boolean tourneyCountdownEnabled) {
        this.tourneyCountdownEnabled = tourneyCountdownEnabled;
    }

    /** Ace levels for which flexi games are offered. */
    public List<Integer> getSupportedFlexiLevels() {
        return supportedFlexiLevels;
    }

    public void setSupportedFlexiLevels(List<Integer> supportedFlexiLevels) {
        this.supportedFlexiLevels = supportedFlexiLevels;
    }
}
