/*
 * Keeps one game definition as a serializable mutable bean. Setters store values unchanged, and
 * many extra getters are other names for the same fields; for example, the bet, amount and entry
 * getters all return bet. A few values are derived on each read: the pool, run and gunshot checks
 * search gameType, the sub-type comes from cashGame, and beginner and panCheck become "1"/"0"
 * strings. Nothing is cached, so a setter's change shows in every derived getter at once.
 */
package com.pelnetec.lobby.pojo.lobby;

/**
 * A game definition as the join flow and the table see it (made from a GameDef by LobbyDecoder):
 * the def's values plus the flags that decide how the table is shown. The bet is kept as text.
 */
public class GameDefStatus implements java.io.Serializable {
    /**
     * Starts at 0 until set; getGameDefID returns it as text.
     */
    private int gameDefId = 0;
    private String serverId = "";
    /**
     * The single source for isCashGame, isRealMoney, isRealGame, isRupee, isCash and
     * getGameSubType.
     */
    private boolean cashGame;
    private String gameType = "";
    /**
     * Kept as text and defaults to "0"; every bet, amount and entry-fee getter returns this same
     * string without parsing it.
     */
    private String bet = "0";
    private boolean jokerRummy;
    private int playerCount;
    private int runningCount;
    private int registeredCount;
    private boolean rejoinAllowed;
    private boolean tieBreaker;
    private int status;
    private boolean beginner;
    private boolean sitAndGo;
    /**
     * Address and port are both strings that default to empty, so the port is neither parsed nor
     * range-checked here.
     */
    private String ip = "";
    private String port = "";
    /**
     * initialDrop and middleDrop are floats stored as given, and nothing in this class ties them
     * to dropEnabled.
     */
    private float initialDrop;
    private float middleDrop;
    private boolean dropEnabled;
    /**
     * Independent of cashGame: getGameSubType looks only at cashGame, so a definition can read as
     * "Practice" there while this flag is false.
     */
    private boolean practice;
    private boolean panCheck;
    /**
     * These start as empty mutable lists rather than null. The setters store whatever list they
     * are given, null included, and the getters return the stored list itself, so a caller that
     * adds to it changes this object.
     */
    private java.util.List<Integer> allowedLevels = new java.util.ArrayList<>();
    private java.util.List<Integer> visibleAceLevels = new java.util.ArrayList<>();
    /**
     * Empty by default, so a definition that was never filled has an empty string here rather than
     * null.
     */
    private String matchMakingUrl = "";
    /**
     * Defaults to -1 until set.
     */
    private int mappedGameDefId = -1;
    /**
     * Defaults to true, unlike every other boolean field here, which starts false.
     */
    private boolean enabled = true;
    private boolean jokerChoosingGame;
    private boolean turbo;
    private boolean d20;
    private boolean cutJokerEnabled;
    private boolean gamePassEnabled;
    /**
     * declarationTipEnabled and declarationTipHidden are separate flags, so both can be true at
     * once; isDeclarationTipsEnabled reads the first and isDeclarationTipsDisabled reads the
     * second.
     */
    private boolean declarationTipEnabled;
    private boolean declarationTipHidden;
    /**
     * category, subCategory and boTag default to empty strings, like every other text field except
     * bet.
     */
    private String category = "";
    private String subCategory = "";
    private String boTag = "";

    public int getGameDefId() {
        return gameDefId;
    }

    public void setGameDefId(int gameDefId) {
        this.gameDefId = gameDefId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public boolean isCashGame() {
        return cashGame;
    }

    /** The encoder variant of the game: "Cash" or "Practice" (EncoderLocator). */
    public String getGameSubType() {
        // Example: after setCashGame(true) this returns "Cash"; with the default false it returns
        // "Practice", whatever the practice flag says.
        return isCashGame() ? "Cash" : "Practice";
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

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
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

    public boolean isPractice() {
        return practice;
    }

    public void setPractice(boolean practice) {
        this.practice = practice;
    }

    public boolean isPanCheck() {
        return panCheck;
    }

    public void setPanCheck(boolean panCheck) {
        this.panCheck = panCheck;
    }

    public java.util.List<Integer> getAllowedLevels() {
        return allowedLevels;
    }

    public void setAllowedLevels(java.util.List<Integer> allowedLevels) {
        this.allowedLevels = allowedLevels;
    }

    public java.util.List<Integer> getVisibleAceLevels() {
        return visibleAceLevels;
    }

    public void setVisibleAceLevels(java.util.List<Integer> visibleAceLevels) {
        this.visibleAceLevels = visibleAceLevels;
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isJokerChoosingGame() {
        return jokerChoosingGame;
    }

    public void setJokerChoosingGame(boolean jokerChoosingGame) {
        this.jokerChoosingGame = jokerChoosingGame;
    }

    public boolean isTurbo() {
        return turbo;
    }

    public void setTurbo(boolean turbo) {
        this.turbo = turbo;
    }

    public boolean isD20() {
        return d20;
    }

    public void setD20(boolean d20) {
        this.d20 = d20;
    }

    public boolean isCutJokerEnabled() {
        return cutJokerEnabled;
    }

    public void setCutJokerEnabled(boolean cutJokerEnabled) {
        this.cutJokerEnabled = cutJokerEnabled;
    }

    public boolean isGamePassEnabled() {
        return gamePassEnabled;
    }

    public void setGamePassEnabled(boolean gamePassEnabled) {
        this.gamePassEnabled = gamePassEnabled;
    }

    public boolean isDeclarationTipEnabled() {
        return declarationTipEnabled;
    }

    public void setDeclarationTipEnabled(boolean declarationTipEnabled) {
        this.declarationTipEnabled = declarationTipEnabled;
    }

    public boolean isDeclarationTipHidden() {
        return declarationTipHidden;
    }

    public void setDeclarationTipHidden(boolean declarationTipHidden) {
        this.declarationTipHidden = declarationTipHidden;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getBoTag() {
        return boTag;
    }

    public void setBoTag(String boTag) {
        this.boTag = boTag;
    }

    /** Pool games: Pool Rummy types (101/201 pool, best-of, ...), told apart by the type name. */
    public boolean isPool() {
        // Matches any gameType that contains "pool" in any case, so "Pool101" and "BestOf3Pool"
        // both count; a null type gives false instead of throwing.
        return gameType != null && gameType.toLowerCase().contains("pool");
    }

    /** Run Rummy tables, told apart by the type name. */
    public boolean isRunPlay() {
        // Uses the same substring test with "run", so a type such as "RunPlay" gives true and a
        // null type gives false.
        return gameType != null && gameType.toLowerCase().contains("run");
    }

    public boolean isGunShot() {
        // True for any type that contains "gunshot" in any case. The three checks are independent,
        // so a type name that contains two of the substrings makes both checks true.
        return gameType != null && gameType.toLowerCase().contains("gunshot");
    }

    /** Callers' other forms of the members above. */
    public boolean isRealMoney() {
        return cashGame;
    }

    public boolean isRealGame() {
        return cashGame;
    }

    public boolean isRupee() {
        return cashGame;
    }

    public boolean isPoolGame() {
        // Delegates to isPool, so it follows the same substring rule and changes whenever gameType
        // does.
        return isPool();
    }

    public boolean isCash() {
        return cashGame;
    }

    public int getMaxPlayers() {
        // Reads playerCount directly, because no separate maximum is stored.
        return playerCount;
    }

    /** "1" for a beginner's table. */
    public String getBeginnerFlag() {
        // Derived on each call from beginner: setBeginner(true) makes this "1", and any other
        // state gives "0".
        return beginner ? "1" : "0";
    }

    public boolean isDeclarationTipsEnabled() {
        return declarationTipEnabled;
    }

    public boolean isDeclarationTipsDisabled() {
        return declarationTipHidden;
    }

    public String getGameDefID() {
        // Converted on each call; for example, gameDefId 4521 gives "4521" and the default 0 gives
        // "0".
        return String.valueOf(gameDefId);
    }

    public String getAmount() {
        // Returns bet unchanged, like getBetAmount, getEntryFee and getEntryAmount below.
        return bet;
    }

    public String getBetAmount() {
        return bet;
    }

    public String getEntryFee() {
        return bet;
    }

    public String getEntryAmount() {
        return bet;
    }

    public java.util.List<Integer> getLevels() {
        return allowedLevels;
    }

    /** "1" when the def asks for a PAN check. */
    public String getFlag() {
        // Computed on each call from panCheck, so it reflects the latest setPanCheck.
        return panCheck ? "1" : "0";
    }

    @Override
    public String toString() {
        // Prints only the id, type, bet and cash flag; the other fields are left out.
        return "GameDefStatus{gameDefId=" + gameDefId + ", gameType=" + gameType + ", bet=" + bet + ", cashGame=" + cashGame + "}";
    }
}
