package com.pelnetec.db;

import java.util.ArrayList;
import java.util.List;

/**
 * One game definition from the lobby's LD / game-update messages, as kept by GameDefDao.
 */
public class GameDef {

    private int gameDefId = 0;
    private String serverName = "";
    private boolean cashGame;
    private String gameType = "";
    private float bet;
    private boolean jokerRummy;
    private int playerCount;
    private int runningCount;
    private int registeredCount;
    private boolean rejoinAllowed;
    private boolean tieBreaker;
    private int status;
    private boolean beginner;
    private boolean sitAndGo;
    private String ip = "";
    private String port = "";
    private String rakeCategory = "";
    private String rakeValue = "";
    private float initialDrop;
    private float middleDrop;
    private boolean dropEnabled;
    private boolean doubleScore;
    private boolean panCheck;
    private boolean validInvalidSetsFlag;
    private boolean jokerFlag;
    private boolean scoreFlag;
    private int winUpto;
    private boolean minScoreValidateEnabled;
    private boolean wrongShowValidateEnabled;
    private boolean practice;
    private List<Integer> allowedLevels = new ArrayList<>();
    private List<Integer> visibleAceLevels = new ArrayList<>();
    private boolean ownJoker;
    private boolean initialDropEnabled;
    private boolean middleDropEnabled;
    private String matchMakingUrl = "";
    private int mappedGameDefId = -1;
    private boolean trusted;
    private String gameStatus = "open";
    private String closeMessage = "";
    private String closeTimeStamp = "";
    private int gluPriority;
    private int gluGroupId;
    private int gluVersion;
    private boolean i20m40;
    private boolean restricted;
    private boolean betScheduled;

    public int getGameDefId() {
        return gameDefId;
    }

    public void setGameDefId(int gameDefId) {
        this.gameDefId = gameDefId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public boolean isCashGame() {
        return cashGame;
    }

    public void setCashGame(boolean cashGame) {
        this.cashGame = cashGame;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public float getBet() {
        return bet;
    }

    public void setBet(float bet) {
        this.bet = bet;
    }

    public boolean isJokerRummy() {
        return jokerRummy;
    }

    public void setJokerRummy(boolean jokerRummy) {
        this.jokerRummy = jokerRummy;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public int getRunningCount() {
        return runningCount;
    }

    public void setRunningCount(int runningCount) {
        this.runningCount = runningCount;
    }

    public int getRegisteredCount() {
        return registeredCount;
    }

    public void setRegisteredCount(int registeredCount) {
        this.registeredCount = registeredCount;
    }

    public boolean isRejoinAllowed() {
        return rejoinAllowed;
    }

    public void setRejoinAllowed(boolean rejoinAllowed) {
        this.rejoinAllowed = rejoinAllowed;
    }

    public boolean isTieBreaker() {
        return tieBreaker;
    }

    public void setTieBreaker(boolean tieBreaker) {
        this.tieBreaker = tieBreaker;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isBeginner() {
        return beginner;
    }

    public void setBeginner(boolean beginner) {
        this.beginner = beginner;
    }

    public boolean isSitAndGo() {
        return sitAndGo;
    }

    public void setSitAndGo(boolean sitAndGo) {
        this.sitAndGo = sitAndGo;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getRakeCategory() {
        return rakeCategory;
    }

    public void setRakeCategory(String rakeCategory) {
        this.rakeCategory = rakeCategory;
    }

    public String getRakeValue() {
        return rakeValue;
    }

    public void setRakeValue(String rakeValue) {
        this.rakeValue = rakeValue;
    }

    public float getInitialDrop() {
        return initialDrop;
    }

    public void setInitialDrop(float initialDrop) {
        this.initialDrop = initialDrop;
    }

    public float getMiddleDrop() {
        return middleDrop;
    }

    public void setMiddleDrop(float middleDrop) {
        this.middleDrop = middleDrop;
    }

    public boolean isDropEnabled() {
        return dropEnabled;
    }

    public void setDropEnabled(boolean dropEnabled) {
        this.dropEnabled = dropEnabled;
    }

    public boolean isDoubleScore() {
        return doubleScore;
    }

    public void setDoubleScore(boolean doubleScore) {
        this.doubleScore = doubleScore;
    }

    public boolean isPanCheck() {
        return panCheck;
    }

    public void setPanCheck(boolean panCheck) {
        this.panCheck = panCheck;
    }

    public boolean isValidInvalidSetsFlag() {
        return validInvalidSetsFlag;
    }

    public void setValidInvalidSetsFlag(boolean validInvalidSetsFlag) {
        this.validInvalidSetsFlag = validInvalidSetsFlag;
    }

    public boolean isJokerFlag() {
        return jokerFlag;
    }

    public void setJokerFlag(boolean jokerFlag) {
        this.jokerFlag = jokerFlag;
    }

    public boolean isScoreFlag() {
        return scoreFlag;
    }

    public void setScoreFlag(boolean scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    public int getWinUpto() {
        return winUpto;
    }

    public void setWinUpto(int winUpto) {
        this.winUpto = winUpto;
    }

    public boolean isMinScoreValidateEnabled() {
        return minScoreValidateEnabled;
    }

    public void setMinScoreValidateEnabled(boolean minScoreValidateEnabled) {
        this.minScoreValidateEnabled = minScoreValidateEnabled;
    }

    public boolean isWrongShowValidateEnabled() {
        return wrongShowValidateEnabled;
    }

    public void setWrongShowValidateEnabled(boolean wrongShowValidateEnabled) {
        this.wrongShowValidateEnabled = wrongShowValidateEnabled;
    }

    public boolean isPractice() {
        return practice;
    }

    public void setPractice(boolean practice) {
        this.practice = practice;
    }

    public List<Integer> getAllowedLevels() {
        return allowedLevels;
    }

    public void setAllowedLevels(List<Integer> allowedLevels) {
        this.allowedLevels = allowedLevels;
    }

    public List<Integer> getVisibleAceLevels() {
        return visibleAceLevels;
    }

    public void setVisibleAceLevels(List<Integer> visibleAceLevels) {
        this.visibleAceLevels = visibleAceLevels;
    }

    public boolean isOwnJoker() {
        return ownJoker;
    }

    public void setOwnJoker(boolean ownJoker) {
        this.ownJoker = ownJoker;
    }

    public boolean isInitialDropEnabled() {
        return initialDropEnabled;
    }

    public void setInitialDropEnabled(boolean initialDropEnabled) {
        this.initialDropEnabled = initialDropEnabled;
    }

    public boolean isMiddleDropEnabled() {
        return middleDropEnabled;
    }

    public void setMiddleDropEnabled(boolean middleDropEnabled) {
        this.middleDropEnabled = middleDropEnabled;
    }

    public String getMatchMakingUrl() {
        return matchMakingUrl;
    }

    public void setMatchMakingUrl(String matchMakingUrl) {
        this.matchMakingUrl = matchMakingUrl;
    }

    public int getMappedGameDefId() {
        return mappedGameDefId;
    }

    public void setMappedGameDefId(int mappedGameDefId) {
        this.mappedGameDefId = mappedGameDefId;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getCloseMessage() {
        return closeMessage;
    }

    public void setCloseMessage(String closeMessage) {
        this.closeMessage = closeMessage;
    }

    public String getCloseTimeStamp() {
        return closeTimeStamp;
    }

    public void setCloseTimeStamp(String closeTimeStamp) {
        this.closeTimeStamp = closeTimeStamp;
    }

    public int getGluPriority() {
        return gluPriority;
    }

    public void setGluPriority(int gluPriority) {
        this.gluPriority = gluPriority;
    }

    public int getGluGroupId() {
        return gluGroupId;
    }

    public void setGluGroupId(int gluGroupId) {
        this.gluGroupId = gluGroupId;
    }

    public int getGluVersion() {
        return gluVersion;
    }

    public void setGluVersion(int gluVersion) {
        this.gluVersion = gluVersion;
    }

    public boolean isI20m40() {
        return i20m40;
    }

    public void setI20m40(boolean i20m40) {
        this.i20m40 = i20m40;
    }

    /** Restricted games need a verified player. */
    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    /** The player asked to be notified when this game opens. */
    public boolean isBetScheduled() {
        return betScheduled;
    }

    public void setBetScheduled(boolean betScheduled) {
        this.betScheduled = betScheduled;
    }

    /** Run Rummy tables are told apart by their game type name. */
    public boolean isRunRummy() {
        return gameType != null && gameType.toLowerCase().contains("run");
    }

    /** A copy, so that stored rows are never changed by readers. */
    public GameDef copy() {
        GameDef c = new GameDef();
        c.gameDefId = gameDefId;
        c.serverName = serverName;
        c.cashGame = cashGame;
        c.gameType = gameType;
        c.bet = bet;
        c.jokerRummy = jokerRummy;
        c.playerCount = playerCount;
        c.runningCount = runningCount;
        c.registeredCount = registeredCount;
        c.rejoinAllowed = rejoinAllowed;
        c.tieBreaker = tieBreaker;
        c.status = status;
        c.beginner = beginner;
        c.sitAndGo = sitAndGo;
        c.ip = ip;
        c.port = port;
        c.rakeCategory = rakeCategory;
        c.rakeValue = rakeValue;
        c.initialDrop = initialDrop;
        c.middleDrop = middleDrop;
        c.dropEnabled = dropEnabled;
        c.doubleScore = doubleScore;
        c.panCheck = panCheck;
        c.validInvalidSetsFlag = validInvalidSetsFlag;
        c.jokerFlag = jokerFlag;
        c.scoreFlag = scoreFlag;
        c.winUpto = winUpto;
        c.minScoreValidateEnabled = minScoreValidateEnabled;
        c.wrongShowValidateEnabled = wrongShowValidateEnabled;
        c.practice = practice;
        c.allowedLevels = new ArrayList<>(allowedLevels);
        c.visibleAceLevels = new ArrayList<>(visibleAceLevels);
        c.ownJoker = ownJoker;
        c.initialDropEnabled = initialDropEnabled;
        c.middleDropEnabled = middleDropEnabled;
        c.matchMakingUrl = matchMakingUrl;
        c.mappedGameDefId = mappedGameDefId;
        c.trusted = trusted;
        c.gameStatus = gameStatus;
        c.closeMessage = closeMessage;
        c.closeTimeStamp = closeTimeStamp;
        c.gluPriority = gluPriority;
        c.gluGroupId = gluGroupId;
        c.gluVersion = gluVersion;
        c.i20m40 = i20m40;
        c.restricted = restricted;
        c.betScheduled = betScheduled;
        return c;
    }
}
