/*
 * Reads the open tables from the shared container and keeps a pending-redirection flag that
 * callers set and clear.
 */
package com.pelnetec.common;

import com.pelnetec.game.domain.Table;

import java.util.ArrayList;
import java.util.List;

/** The open game tables as the lobby sees them, and whether a deep-link redirection is pending. */
public class GameManager {
    private final ApplicationContainer container;
    private boolean redirectionPending;

    GameManager(ApplicationContainer container) {
        this.container = container;
    }

    public List<Table> getActiveTables() {
        // Builds a new list on each call, and an empty one when the container has no map. Callers
        // can change the list without changing the map.
        return container.getGameTablesMap() == null ? new ArrayList<>() : new ArrayList<>(container.getGameTablesMap().values());
    }

    public boolean isGameInProgress() {
        // A game counts as in progress when the map holds at least one table.
        return !getActiveTables().isEmpty();
    }

    public boolean isRedirectionPending() {
        return redirectionPending;
    }

    public void setRedirectionPending(boolean redirectionPending) {
        this.redirectionPending = redirectionPending;
    }
}
