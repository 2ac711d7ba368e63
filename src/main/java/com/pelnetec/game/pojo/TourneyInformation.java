/*
 * Holds a tourney's level data in a nested LevelInfo with the current and maximum level as
 * strings. levelInfo starts as a fresh LevelInfo, so getLevel returns null rather than throwing
 * when no level has been set.
 */
package com.pelnetec.game.pojo;

public class TourneyInformation {

    private LevelInfo levelInfo = new LevelInfo();

    public LevelInfo getLevelInfo() {
        return levelInfo;
    }

    /** The tourney level the table plays. */
    public String getLevel() {
        return levelInfo.getLevel();
    }

    public static class LevelInfo {
        private String level;
        private String maxLevel;

        public String getLevel() {
            return level;
        }

        public String getMaxLevel() {
            return maxLevel;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMaxLevel(String maxLevel) {
            this.maxLevel = maxLevel;
        }
    }
}
