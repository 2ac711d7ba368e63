package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** Result of a game-list update: the tab and whether entries came. */
public class LobbyUpdateModel implements UIModel {
    private boolean hasUpdates;
    private String tabType;

    public boolean isHasUpdates() {
        return hasUpdates;
    }

    public void setHasUpdates(boolean hasUpdates) {
        this.hasUpdates = hasUpdates;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
