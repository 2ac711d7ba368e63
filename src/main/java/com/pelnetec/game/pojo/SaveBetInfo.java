/*
 * Holds a score, which setScore can overwrite, and a read-only status, both kept as strings.
 */
package com.pelnetec.game.pojo;

public class SaveBetInfo {

    private String score;
    private String status;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }
}
