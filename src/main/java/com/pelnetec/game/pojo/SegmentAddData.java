/*
 * Describes one segment: its id, names and code, a start and end time, flags for active, seen,
 * selected, applied and expired, and the GameDataInfo entries it lists. Active, seen, expired and
 * both times have setters, so callers update them in place, while selected and applied are only
 * read. gameDataList starts as an empty list, and getGameDataList returns that list itself, so a
 * segment with no games yields an empty list and anything added through the getter changes this
 * segment.
 */
package com.pelnetec.game.pojo;

import java.util.ArrayList;
import java.util.List;

public class SegmentAddData {

    private String segmentName;
    private int segmentId;
    private String displayName;
    private boolean active;
    private boolean seen;
    private boolean selected;
    private boolean applied;
    private boolean expired;
    private String code;
    private long startTime;
    private long endTime;
    private List<GameDataInfo> gameDataList = new ArrayList<>();

    public String getSegmentName() {
        return segmentName;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isApplied() {
        return applied;
    }

    public String getCode() {
        return code;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<GameDataInfo> getGameDataList() {
        return gameDataList;
    }
}
