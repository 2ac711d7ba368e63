/*
 * Holds one activity's progress for the player as a mutable bean whose fields are all strings.
 * Amounts, flags and levels are kept exactly as received, and any parsing or comparison is left to
 * the code that reads them.
 */
package com.pelnetec.lobby.model;

/** The player's progress in one Rummy School activity. */
public class RummySchoolUserDataModel {
    private String activityId;
    private String activityName;
    /**
     * Kept as text, so a caller that needs a number must parse it and handle a null or non-numeric
     * value itself.
     */
    private String bonusAmount;
    /**
     * A string rather than a boolean, so it holds whatever value was set and is not checked
     * against any fixed pair of values here.
     */
    private String bonusClaimed;
    private String bonusCode;
    private String completionFlag;
    private String difficulty;
    /**
     * Stored as text, so ordering or comparing levels needs a parse first.
     */
    private String playerLevel;
    private String userCode;
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getBonusClaimed() {
        return bonusClaimed;
    }

    public void setBonusClaimed(String bonusClaimed) {
        this.bonusClaimed = bonusClaimed;
    }

    public String getBonusCode() {
        return bonusCode;
    }

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }

    /** The completion flag ("Y" once done), as the Rummy School callers read it. */
    public String getCompletionStatus() {
        return completionFlag;
    }

    /**
     * Returns the same field as getCompletionStatus, so the two getters always agree, and
     * setCompletionFlag is the only method in this class that writes it.
     */
    public String getCompletionFlag() {
        return completionFlag;
    }

    public void setCompletionFlag(String completionFlag) {
        this.completionFlag = completionFlag;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
