/*
 * Holds one seated player's state for a game table as a mutable bean: name, seat, chips, status
 * code, choice, profile URL, tournament rank, wrong-show sets and flags such as waiting for the
 * next game. Almost every member is a plain getter or setter. The only logic is in the chip pair:
 * setChips keeps the text after the first dash and cuts decimals to two places, and getChips
 * reports "0" until chips are first set. Several fields start with non-null defaults (status 100,
 * choice "w", profile URL "NA", empty type and lost amount, a fresh AceLevel and empty lists), so
 * readers see those values before any setter runs.
 */
package com.pelnetec.game.domain;

import com.pelnetec.game.pojo.CFS;
import com.pelnetec.game.pojo.SaveBetInfo;
import com.pelnetec.game.pojo.SplitInfo;
import com.pelnetec.game.pojo.WrongShowHandlerSetModel;
import com.pelnetec.game.uiutils.QuickAction;
import com.pelnetec.lobby.domain.AceLevel;

import java.util.ArrayList;

public class GamePlayer {

    public void setLastLostAmount(String lastLostAmount) {
        this.lastLostAmount = lastLostAmount;
    }

    public String getLastLostAmount() {
        return lastLostAmount;
    }

    /**
     * Starts as an empty string rather than null; the setter stores whatever it is given, null
     * included.
     */
    private String lastLostAmount = "";

    private CFS cfs;
    private String playerChoice = "w";
    private SplitInfo splitInfo;
    private QuickAction droppedQuickAction;
    private String playerName;

    private int status = 100;
    private String playerProfileUrl = "NA";
    private String chips;
    private String seatPosition;
    private String playerType = "";
    private boolean isShowingExtraTimeToolTip;

    private ArrayList<Integer> wshowSetsList = new ArrayList<Integer>();// Used
    // in
    // case
    // of
    // wrong
    // show
    private boolean isWaitingForNextGame = false; // This field is used for the
    // player who waiting for the
    // next game
    private String gender; // This field is used for the player gender

    private ArrayList<WrongShowHandlerSetModel> WSnewListFromServer = new ArrayList<>();
    private SaveBetInfo saveBetInfo;
    private String tourneyRank;

    /**
     * Created up front so getAceLevel is non-null until setAceLevel replaces it, possibly with
     * null.
     */
    private AceLevel aceLevel = new AceLevel();
    private boolean amIPartOfGame;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public ArrayList<WrongShowHandlerSetModel> getWSnewListFromServer() {
        return WSnewListFromServer;
    }

    /**
     * Replaces the whole list reference, unlike wshowSetsList, which has no setter.
     */
    public void setWSnewListFromServer(
            ArrayList<WrongShowHandlerSetModel> wSnewListFromServer) {
        WSnewListFromServer = wSnewListFromServer;
    }

    public boolean isWaitingForNextGame() {
        return isWaitingForNextGame;
    }

    public void setWaitingForNextGame(boolean isWaitingForNextGame) {
        this.isWaitingForNextGame = isWaitingForNextGame;
    }

    public void setPlayerChoice(String playerChoice) {
        this.playerChoice = playerChoice;
    }

    public CFS getCfs() {
        return cfs;
    }

    public void setCfs(CFS cfs) {
        this.cfs = cfs;
    }

    /**
     * Returns the live list itself, and with no setter this same list stays on the player, so any
     * change a caller makes to it is kept here.
     */
    public ArrayList<Integer> getWshowSetsList() {
        return wshowSetsList;
    }

    public QuickAction getDroppedQuickAction() {
        return droppedQuickAction;
    }

    public String getPlayerName() {
        return playerName;
    }

    public SplitInfo getSplitInfo() {
        return splitInfo;
    }

    public String getPlayerChoice() {
        return playerChoice;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public SaveBetInfo getSaveBetInfo() {
        return saveBetInfo;
    }

    public void setSaveBetInfo(SaveBetInfo saveBetInfo) {
        this.saveBetInfo = saveBetInfo;
    }

    public void setDroppedQuickAction(QuickAction droppedQuickAction) {
        this.droppedQuickAction = droppedQuickAction;
    }

    public AceLevel getAceLevel() {
        return aceLevel;
    }

    public void setAceLevel(AceLevel aceLevel) {
        this.aceLevel = aceLevel;
    }

    /**
     * Null only before the first setChips call, because setChips never stores null; a null
     * argument fails on its first line.
     */
    public String getChips() {
        if (chips != null) {
            return chips;
        }
        return "0";
    }

    public String getPlayerProfileUrl() {
        return playerProfileUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getSeatPosition() {
        return seatPosition;
    }

    public boolean isShowingExtraTimeToolTip() {
        return isShowingExtraTimeToolTip;
    }

    public void setShowingExtraTimeToolTip(boolean _isShowingExtraTimeToolTip) {
        this.isShowingExtraTimeToolTip = _isShowingExtraTimeToolTip;
    }

    public String getTourneyRank() {
        return tourneyRank;
    }

    public void setTourneyRank(String tourneyRank) {
        this.tourneyRank = tourneyRank;
    }

    public String getPlayerType() {
        return playerType;
    }

    /**
     * Normalizes the chip text before storing it: traced, "-12.345" becomes "12.345" and then
     * "12.34", while "7.5" and "7.50" are stored unchanged.
     */
    public void setChips(String chips) {
        // split("-")[1] keeps only the segment between the first dash and any second dash, so
        // "5-10" is stored as "10".
        if (chips.indexOf("-") >= 0) {
            chips = chips.split("-")[1];
        }
        boolean containsDecimal = chips.contains(".");
        boolean processingRequired = false;
        if (containsDecimal) {
            int dotIndex = chips.indexOf(".");
            // The substring includes the dot, so ".5" has length 2 and needs no work, while ".50"
            // or longer has length 3 or more.
            String afterDecimal = chips.substring(dotIndex, chips.length());
            processingRequired = afterDecimal.length() > 2;
        }

        // Truncates rather than rounds: dotIndex + 3 keeps the dot and two digits, so "3.999"
        // becomes "3.99". For exactly two decimals the text is cut to its own length and so stays
        // the same.
        if (containsDecimal && processingRequired) {
            int dotIndex = chips.indexOf(".");
            chips = chips.substring(0, dotIndex + 3);
        }
        this.chips = chips;
    }

    public void setSeatPosition(String seatPosition) {
        this.seatPosition = seatPosition;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setSplitInfo(SplitInfo splitInfo) {
        this.splitInfo = splitInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPlayerProfileUrl(String playerProfileUrl) {
        this.playerProfileUrl = playerProfileUrl;
    }

    public boolean isAmIPartOfGame() {
        return amIPartOfGame;
    }

    public void setAmIPartOfGame(boolean _amIPartOfGame) {
        this.amIPartOfGame = _amIPartOfGame;
    }
}
