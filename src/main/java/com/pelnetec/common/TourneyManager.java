/*
 * Answers tourney-lobby questions by reading the player from the shared container on every call,
 * so the values follow whichever player the container holds at that moment. The full-access flag,
 * the exception list and the selected tab are stored here, not on the player.
 */
package com.pelnetec.common;

import com.pelnetec.lobby.domain.Player;
import com.pelnetec.lobby.model.TourneyBannerDetailsModel;
import com.pelnetec.lobby.utils.RegTourneyDataModel;

import java.util.ArrayList;
import java.util.List;

/** The tourney lobby's view of the signed-in player: user type, registrations, targeted tourneys, banners. */
public class TourneyManager {
    private final ApplicationContainer container;
    /**
     * The getter returns this list itself, so callers add and remove ids directly on it.
     */
    private final ArrayList<String> tourneyExceptionList = new ArrayList<>();
    private boolean fullAccessUser;
    /**
     * Starts as an empty string, not null.
     */
    private String selectedTourneyTab = "";

    TourneyManager(ApplicationContainer container) {
        this.container = container;
    }

    private Player player() {
        return container.getPlayer();
    }

    /** "Regular" or "premium", as the user details gave it. */
    public String getUserType() {
        Player player = player();
        String type = player == null ? null : player.getPType();
        // A null player or a null type gives an empty string.
        return type == null ? "" : type;
    }

    /** Full-access users see every tourney grid. */
    public boolean isFullAccessUser() {
        return fullAccessUser;
    }

    public void setFullAccessUser(boolean fullAccessUser) {
        this.fullAccessUser = fullAccessUser;
    }

    public ArrayList<RegTourneyDataModel> getRegisteredTourneyData() {
        Player player = player();
        ArrayList<RegTourneyDataModel> data = player == null ? null : player.getRegisteredTourneyData();
        // If there is no player or no data, a new empty list is returned; otherwise the player's
        // list is passed on as given.
        return data == null ? new ArrayList<>() : data;
    }

    public ArrayList<String> getTargetedTourneyId() {
        Player player = player();
        // Unlike getRegisteredTourneyData, this returns null when there is no player, so callers
        // must check for null.
        return player == null ? null : player.getTargetedTourneyId();
    }

    public List<TourneyBannerDetailsModel> getTourneyBannerDetails() {
        Player player = player();
        // Also returns null when there is no player; it is not replaced by an empty list.
        return player == null ? null : player.getTourneyBannerDetailsModelList();
    }

    /** Tourney ids the status filters always keep. */
    public ArrayList<String> getTourneyExceptionList() {
        return tourneyExceptionList;
    }

    public String getSelectedTourneyTab() {
        return selectedTourneyTab;
    }

    public void setSelectedTourneyTab(String selectedTourneyTab) {
        this.selectedTourneyTab = selectedTourneyTab;
    }
}
