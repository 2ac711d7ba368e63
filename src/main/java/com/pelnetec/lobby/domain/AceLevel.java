/*
 * Holds a player's ace level as four text values from the server. They are stored and returned
 * through plain getters and setters with no checks or conversion, so an unset value stays null.
 */
package com.pelnetec.lobby.domain;

/** A player's ace level as the server reports it: level number, name, points and hint, all as text. */
public class AceLevel {
    private String level;
    private String levelName;
    private String totalAcePoints;
    private String hintMessage;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTotalAcePoints() {
        return totalAcePoints;
    }

    public void setTotalAcePoints(String totalAcePoints) {
        this.totalAcePoints = totalAcePoints;
    }

    public String getHintMessage() {
        return hintMessage;
    }

    public void setHintMessage(String hintMessage) {
        this.hintMessage = hintMessage;
    }

    @Override
    public String toString() {
        // The text form shows level, name and points only; the hint message is left out, so it
        // never appears in a log of this object.
        return "AceLevel{level=" + level + ", levelName=" + levelName + ", totalAcePoints=" + totalAcePoints + "}";
    }
}
