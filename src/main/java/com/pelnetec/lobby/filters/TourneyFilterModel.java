/*
 * Keeps one tourney tab's filter state: three sort flags, the selected and applied flags, and
 * three lists of chosen status, entry-fee and prize keys. The list getters never return null; when
 * a setter has stored null, each call gets a new empty list that is not kept, so adding to that
 * list does not change the filter. Each of the three ...FilterApplied methods is true only when
 * its list holds at least one key.
 */
package com.pelnetec.lobby.filters;

import java.util.ArrayList;

/**
 * The saved filter of one tourney tab: the entry-fee sort and the chosen status, entry-fee and
 * prize keys. selected/applied tell whether the filter sheet has a choice and whether it is in use.
 */
public class TourneyFilterModel {
    private boolean sortAscending;
    private boolean sortDescending;
    private boolean sortApplied;
    private boolean selected;
    private boolean applied;
    /**
     * The lists start empty, but a setter may replace them with null, which the getters then
     * cover.
     */
    private ArrayList<String> statusFilters = new ArrayList<>();
    private ArrayList<String> entryFeeFilters = new ArrayList<>();
    private ArrayList<String> prizeFilters = new ArrayList<>();

    public boolean isSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public boolean isSortDescending() {
        return sortDescending;
    }

    public void setSortDescending(boolean sortDescending) {
        this.sortDescending = sortDescending;
    }

    public boolean isSortApplied() {
        return sortApplied;
    }

    public void setSortApplied(boolean sortApplied) {
        this.sortApplied = sortApplied;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    /**
     * When a list is stored, the getter returns that same list, so a caller's changes to it are
     * changes to the filter.
     */
    public ArrayList<String> getStatusFilters() {
        return statusFilters == null ? new ArrayList<>() : statusFilters;
    }

    public void setStatusFilters(ArrayList<String> statusFilters) {
        this.statusFilters = statusFilters;
    }

    public ArrayList<String> getEntryFeeFilters() {
        return entryFeeFilters == null ? new ArrayList<>() : entryFeeFilters;
    }

    public void setEntryFeeFilters(ArrayList<String> entryFeeFilters) {
        this.entryFeeFilters = entryFeeFilters;
    }

    public ArrayList<String> getPrizeFilters() {
        return prizeFilters == null ? new ArrayList<>() : prizeFilters;
    }

    public void setPrizeFilters(ArrayList<String> prizeFilters) {
        this.prizeFilters = prizeFilters;
    }

    /**
     * Goes through the getter, so a null list reads as not applied rather than throwing.
     */
    public boolean isStatusFilterApplied() {
        return !getStatusFilters().isEmpty();
    }

    public boolean isEntryFeeFilterApplied() {
        return !getEntryFeeFilters().isEmpty();
    }

    public boolean isPrizeFilterApplied() {
        return !getPrizeFilters().isEmpty();
    }
}
