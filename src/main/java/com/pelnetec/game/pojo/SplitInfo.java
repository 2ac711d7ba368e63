/*
 * Mutable holder for one split row: name, winnings, dropLeft, tds, score and splitStatus, all kept
 * as strings and read or written through plain accessors. The class does no parsing or formatting
 * of its own.
 */
package com.pelnetec.game.pojo;

public class SplitInfo {

    private String name;
    private String winnings;
    /**
     * dropLeft starts as "-" and splitStatus as an empty string, so their getters return null only
     * if a caller sets null; the other fields start null.
     */
    private String dropLeft = "-";
    private String tds;
    private String splitStatus ="";

    public String getDropLeft() {
        return dropLeft;
    }

    private String score;


    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }


    public String getSplitStatus() {
        return splitStatus;
    }

    public String getTds() {
        return tds;
    }

    public String getWinnings() {
        return winnings;
    }

    public void setDropLeft(String dropLeft) {
        this.dropLeft = dropLeft;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setWinnings(String winnings) {
        this.winnings = winnings;
    }

    /**
     * splitStatus is left out of this text, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "SplitInfo{" +
                "name='" + name + '\'' +
                ", winnings='" + winnings + "', dropLeft='"+dropLeft+ '\'' +
                ", tds='" + tds + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
