/*
 * Describes one game entry: its id, name and label, a last-played time and a creation time, and a
 * segment id that is only written here. SegmentAddData keeps a list of these per segment.
 */
package com.pelnetec.game.pojo;

public class GameDataInfo {

    private String gameId;
    private String gameName;
    private long lastPlayedTime;
    private int segmentId;
    private String label;
    private long createdAt;

    public String getGameId() {
        return gameId;
    }

    /**
     * Returns the same gameId field as getGameId, so the two getters always agree.
     */
    public String getGameDefId() {
        return gameId;
    }

    public String getLabel() {
        return label;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getGameName() {
        return gameName;
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }
}
