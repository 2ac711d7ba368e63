/*
 * Gson-mapped model of one leaderboard as sent by the server, with several JSON keys mapped to
 * fields of different names. The type checks read the type string case-insensitively, and
 * isEligible and isOptInOpen derive enrolment state from enrollFlag and enrollEndTime. Equality
 * compares the whole object through its Gson JSON form. Rank, score, prize won, enrolment and
 * status fields have setters, so the client can update a model in place.
 */
package com.pelnetec.game.pojo;

import androidx.annotation.Nullable;

import com.ace2three.client.context.ApplicationContext;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.uimodel.LbRankTabsInfoModel;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardModel {

    @SerializedName("lbid")
    private String id;

    @SerializedName("lbName")
    private String name;

    @SerializedName("bufferTime")
    private long bufferTime;

    @SerializedName("gameType")
    private String gameType;

    @SerializedName("challengeFlag")
    private boolean challengeFlag;

    @SerializedName("type")
    private String type;

    /**
     * The JSON key optIn fills this field, which is read through getLeaderBoardType.
     */
    @SerializedName("optIn")
    private String leaderBoardType;

    @SerializedName("isFirstChildCompleted")
    private boolean isFirstChildCompleted;

    /**
     * The JSON key lbFlag holds the status that getLeaderBoardStatus returns.
     */
    @SerializedName("lbFlag")
    private String leaderBoardStatus;

    @SerializedName("rankUpdateStatus")
    private boolean rankUpdateStatus;

    @SerializedName("IsEliteLb")
    private boolean isEliteLb;

    @SerializedName("eliteLbEnable")
    private boolean eliteLbEnable;

    /**
     * lbStartTime and lbEndTime bound the whole board, while startTime and endTime below fill the
     * slot fields.
     */
    @SerializedName("lbEndTime")
    private long timeEnd;
    @SerializedName("lbStartTime")
    private long timeStart;
    @SerializedName("resetFrequency")
    private String resetFrequency;

    @SerializedName("startTime")
    private long timeSlotStart;

    @SerializedName("endTime")
    private long timeSlotEnd;

    @SerializedName("optInAmount")
    private int optInAmount;

    @SerializedName("maxPlayers")
    private String maxPlayers;

    @SerializedName("minBetAmount")
    private double minBetAmount;

    @SerializedName("maxBetAmount")
    private double maxBetAmount;

    /**
     * The key is spelled hightestBetAmount; a message that uses any other spelling leaves this at
     * 0.
     */
    @SerializedName("hightestBetAmount")
    private double highestBet;

    @SerializedName("nextRefresh")
    private long nextRefresh;

    @SerializedName("playerScore")
    private double score;

    @SerializedName("prizeWon")
    private String prizeWon;
    /**
     * Enrolment arrives as a string rather than a boolean, and getUserEnrolledToLb returns it
     * unconverted.
     */
    @SerializedName("isUserEnrolled")
    private String isUserEnrolledToLb;

    @SerializedName("playerRank")
    private int rank;

    @SerializedName("enrollEndTimer")
    private long enrollEndTime;

    @SerializedName("rakeFee")
    private float rakeFee = 0;

    @SerializedName("enrollFlag")
    private String enrollFlag;

    @SerializedName("expectedPrize")
    private String expectedPrize;

    /**
     * playerMegaRank, playerMegaScore and playerMegaExpectedPrize fill the parent fields, which
     * the getParent methods read.
     */
    @SerializedName("playerMegaRank")
    private int parentRank;

    @SerializedName("playerMegaScore")
    private double parentScore;

    @SerializedName("lbParentId")
    private String lbParentId;

    @SerializedName("prizeWorth")
    private long prize;

    @SerializedName("prizesWorthText")
    private String prizesWorthText;

    @SerializedName("resetFrequencyText")
    private String resetFrequencyText;

    @SerializedName("playerMegaExpectedPrize")
    private String parentExpectedPrize;

    @SerializedName("winnersExpected")
    private int winnersExpected;

    /**
     * Has no SerializedName, so Gson uses the field name; it still forms part of the JSON that
     * equals compares.
     */
    private boolean isWinningShown;

    @SerializedName("gameDefIds")
    private ArrayList<Integer> gameDefIDs;

    @SerializedName("winnerPopupEnabled")
    private boolean winnerPopupEnabled;

    @SerializedName("categoryWiseBetInfo")
    private List<LeaderboardGametype> allowedGametypes;

    /**
     * Starts empty rather than null, so getRankInfoList returns an empty list unless the JSON or
     * setRankInfoList supplies one.
     */
    private List<LbRankTabsInfoModel> rankInfoList = new ArrayList<>();

    public double getScore() {
        return score;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public long getTimeSlotEnd() {
        return timeSlotEnd;
    }

    public long getTimeSlotStart() {
        return timeSlotStart;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public int getWinnersExpected() {
        return winnersExpected;
    }

    public boolean isEliteLbEnable() {
        return eliteLbEnable;
    }

    public boolean isEliteLb() {
        return isEliteLb;
    }

    public boolean isFirstChildCompleted() {
        return isFirstChildCompleted;
    }

    public boolean isLinked(){
        // A null, empty or all-whitespace type gives false; otherwise "LINKED" and "linked" both
        // match.
        if (type != null && !type.isEmpty() && !type.isBlank()){
            return type.equalsIgnoreCase("linked");
        }else{
            return false;
        }
    }

    public boolean isRankUpdateStatus() {
        return rankUpdateStatus;
    }

    public boolean isSlot() {
        if (type != null && !type.isEmpty() && !type.isBlank()){
            return type.equalsIgnoreCase("slot");
        }else{
            return false;
        }
    }

    public boolean isLinkedOrSlot(){
        return isSlot() || isLinked();
    }

    public boolean isWinnerPopupEnabled() {
        return winnerPopupEnabled;
    }

    public boolean isWinningShown() {
        return isWinningShown;
    }

    public void setExpectedPrize(String expectedPrize) {
        this.expectedPrize = expectedPrize;
    }

    public void setUserEnrolledToLb(String userEnrolledToLb) {
        isUserEnrolledToLb = userEnrolledToLb;
    }

    public void setLeaderBoardStatus(String leaderBoardStatus) {
        this.leaderBoardStatus = leaderBoardStatus;
    }

    public void setNextRefresh(long nextRefresh) {
        this.nextRefresh = nextRefresh;
    }

    public void setParentExpectedPrize(String parentExpectedPrize) {
        this.parentExpectedPrize = parentExpectedPrize;
    }

    public void setParentRank(int parentRank) {
        this.parentRank = parentRank;
    }

    public void setParentScore(double parentScore) {
        this.parentScore = parentScore;
    }

    public void setPrizeWon(String prizeWon) {
        this.prizeWon = prizeWon;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankInfoList(List<LbRankTabsInfoModel> rankInfoList) {
        this.rankInfoList = rankInfoList;
    }

    public void setRankUpdateStatus(boolean rankUpdateStatus) {
        this.rankUpdateStatus = rankUpdateStatus;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<LeaderboardGametype> getAllowedGametypes() {
        return allowedGametypes;
    }

    public void setWinningShown(boolean winningShown) {
        isWinningShown = winningShown;
    }

    public long getBufferTime() {
        return bufferTime;
    }

    public long getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getExpectedPrize() {
        return expectedPrize;
    }

    public ArrayList<Integer> getGameDefIDs() {
        return gameDefIDs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Serializes both models with Gson and compares the strings ignoring case, so every
        // serialized field must match, including isWinningShown and rankInfoList. Any argument
        // that is not a LeaderboardModel, including null, gives false.
        if(obj instanceof LeaderboardModel){
            LeaderboardModel other = (LeaderboardModel) obj;
            Gson g1 = new Gson();
            Gson g2 = new Gson();
            String str1 = g1.toJson(this);
            String str2 = g2.toJson(other);
            return str1.equalsIgnoreCase(str2);
        }else{
            return false;
        }
    }

    public String getId() {
        return id;
    }

    public String getUserEnrolledToLb() {
        return isUserEnrolledToLb;
    }

    public String getLbParentId() {
        return lbParentId;
    }

    @Override
    public int hashCode() {
        // The cast binds before the multiplication, so the score is truncated first: rank 2 and
        // score 3.9 give the id hash + 602 + 3021. A null id throws NullPointerException.
        return this.getId().hashCode() + this.getRank() * 301 + (int) this.getScore() * 1007;
    }

    public String getLeaderBoardStatus() {
        return leaderBoardStatus;
    }

    public String getLeaderBoardType() {
        return leaderBoardType;
    }

    public double getMaxBetAmount() {
        return maxBetAmount;
    }

    public double getMinBetAmount() {
        return minBetAmount;
    }

    public String getName() {
        return name;
    }

    public long getNextRefresh() {
        return nextRefresh;
    }

    public int getOptInAmount() {
        return optInAmount;
    }

    public String getParentExpectedPrize() {
        return parentExpectedPrize;
    }

    public int getParentRank() {
        return parentRank;
    }

    public double getParentScore() {
        return parentScore;
    }

    public long getPrize() {
        return prize;
    }

    public String getPrizeWon() {
        return prizeWon;
    }

    public String getPrizesWorthText() {
        return prizesWorthText;
    }

    public float getRakeFee() {
        return rakeFee;
    }

    public int getRank() {
        return rank;
    }

    public List<LbRankTabsInfoModel> getRankInfoList() {
        return rankInfoList;
    }

    public String getResetFrequency() {
        return resetFrequency;
    }

    public String getResetFrequencyText() {
        return resetFrequencyText;
    }

    /** The player may enrol in this board (enrollFlag "Y"). */
    public boolean isEligible() {
        // Calling equalsIgnoreCase on the literal makes a null enrollFlag yield false.
        return "Y".equalsIgnoreCase(enrollFlag);
    }

    /** Enrolment is still open: the enrol end time is ahead of the server time. */
    public boolean isOptInOpen() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        // Falls back to the device clock when no container is available or the container reports
        // -1. For example, enrollEndTime 5000 against a server time of 4000 is open, but against
        // 5000 it is closed, because the test is strictly greater.
        long now = container == null ? -1 : container.getServerTimeMillis();
        return enrollEndTime > (now == -1 ? System.currentTimeMillis() : now);
    }
}
