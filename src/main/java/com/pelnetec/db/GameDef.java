/*
 * Holds one game definition as mutable fields with defaults, exposed through plain getters and
 * setters. Many aliases read or write the same fields under other names. The aliases share
 * storage: setBetAmount writes bet, which every bet getter reads, while setTableSize writes
 * playerCount, setActivePlayers writes runningCount, setPrizeAmount writes prizePool and
 * setEnabled rewrites gameStatus. Derived checks such as isPool, isPoints and isRealStakeType
 * match lowercase substrings of serverName and gameType. getAceLevel takes the lowest allowed
 * level, and copy returns a clone whose two level lists are separate from this instance's.
 */
package com.pelnetec.db;

import java.util.ArrayList;
import java.util.List;

/**
 * One game definition from the lobby's LD / game-update messages, as kept by GameDefDao.
 */
public class GameDef implements Cloneable {

    /**
     * Stays 0 until set. getId and getGameId return this same value, and isFavourite looks it up
     * as decimal text.
     */
    private int gameDefId = 0;
    /**
     * String fields start as empty text, not null, so their getters return non-null until a setter
     * is given null. isRunRummy and contains still accept null.
     */
    private String serverName = "";
    private boolean cashGame;
    private String gameType = "";
    /**
     * Read by every bet alias; betDisplay and getDiscount derive their results from it.
     */
    private float bet;
    private boolean jokerRummy;
    /**
     * The table size. getMaxPlayers, getNumberOfPlayers, totalPlayers, getTableSize and
     * getSelectionKey all return it.
     */
    private int playerCount;
    /**
     * Also read as getPlayingCount, playingCount and getActivePlayers.
     */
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
    /**
     * Returned by getMaxWinAmount as well.
     */
    private int winUpto;
    private boolean minScoreValidateEnabled;
    private boolean wrongShowValidateEnabled;
    private boolean practice;
    /**
     * Both level lists start empty rather than null. copy copies both lists and getAceLevel
     * iterates allowedLevels, so they must be non-null when those methods run.
     */
    private List<Integer> allowedLevels = new ArrayList<>();
    private List<Integer> visibleAceLevels = new ArrayList<>();
    private boolean ownJoker;
    private boolean initialDropEnabled;
    private boolean middleDropEnabled;
    private String matchMakingUrl = "";
    /**
     * -1 means no linked definition, which is what getLinkedGameDefId reports.
     */
    private int mappedGameDefId = -1;
    private boolean trusted;
    /**
     * A new definition is open, so isEnabled returns true until the status is set to anything
     * other than "open" in any case.
     */
    private String gameStatus = "open";
    /**
     * Returned by getNotifyOnText; closeTimeStamp below is returned by getOpenAtTime.
     */
    private String closeMessage = "";
    private String closeTimeStamp = "";
    private int gluPriority;
    private int gluGroupId;
    private int gluVersion;
    /**
     * Read both as isI20m40 and as is2040.
     */
    private boolean i20m40;
    private boolean restricted;
    private boolean betScheduled;
    // Sent by no decoder yet: kept as plain settings.
    private String gameSubType = "";
    private String gameFormat = "";
    /**
     * Defaults to 2, unlike the other counts, which start at 0.
     */
    private int minPlayers = 2;
    private int slotInGame;
    private int gameNo;
    private float minAmount;
    private float maxAmount;
    /**
     * Shared by getPrizePool and getPrizeAmount and by both of their setters.
     */
    private int prizePool;
    private float rakeRate;
    /**
     * A multiplier applied to bet by getDiscount.
     */
    private float discountRate;
    private String gameVoucherCode = "";
    private String segmentSuffix = "";
    private String buttonText = "";
    private String tagText = "";
    private String minimumBalanceText = "";
    private String expiry = "";
    /**
     * Even when this is false, isNotifyAvailable returns true for a closed game.
     */
    private boolean notifyAvailable;
    private boolean segmentedBet;
    private boolean turbo;
    private boolean happyHours;
    private boolean leaderboard;
    private boolean jackpot;
    private boolean bonus;
    private boolean ticketGame;
    private boolean luckyGame;
    private boolean hotGame;
    /**
     * True by default, the only boolean field here that starts true.
     */
    private boolean validationRequired = true;
    private boolean gamePassApplicable;
    private boolean showGamePass;
    private boolean singleGamePass;
    private boolean playPassEnabled;
    private boolean boosterRequired;
    private boolean highPress;
    private boolean showHighPress;
    private boolean planPress;
    private boolean homePress;
    private boolean needToJoinNoHighMore;
    private boolean gto;
    private boolean popular;
    private boolean recommended;
    private boolean newGame;
    private boolean tourney;
    /**
     * Named privateGame because private is a Java keyword; isPrivate and setPrivate expose it.
     */
    private boolean privateGame;
    private boolean flexi;
    private boolean locked;
    /**
     * Named defaultGame because default is a Java keyword; isDefault and setDefault expose it.
     */
    private boolean defaultGame;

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

    /**
     * Returns the stored list itself, so a caller's changes go straight into this definition. copy
     * is the way to get independent lists.
     */
    public List<Integer> getAllowedLevels() {
        return allowedLevels;
    }

    /**
     * Keeps the list as given, without copying. It must not be null, since copy and getAceLevel
     * iterate it.
     */
    public void setAllowedLevels(List<Integer> allowedLevels) {
        this.allowedLevels = allowedLevels;
    }

    public List<Integer> getVisibleAceLevels() {
        return visibleAceLevels;
    }

    /**
     * Also kept as given. copy copies this list, so it must not be null either.
     */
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

    /**
     * Pass -1 to mean no linked definition.
     */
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

    /**
     * Accepts any text. Ignoring case, only "open" counts as enabled and only "close" makes a game
     * notifiable.
     */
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
        // A case-insensitive substring match: "RunRummy" lowercases to "runrummy" and matches. A
        // null type gives false.
        return gameType != null && gameType.toLowerCase().contains("run");
    }

    /** A copy, so that stored rows are never changed by readers. */
    public GameDef copy() {
        try {
            // Object.clone copies every field shallowly. Strings and primitives can safely be
            // shared, but the lists would be the same objects, hence the two new ArrayLists below.
            GameDef c = (GameDef) super.clone();
            // Fresh lists let the copy's levels change without touching this instance, and the
            // other way round.
            c.allowedLevels = new ArrayList<>(allowedLevels);
            c.visibleAceLevels = new ArrayList<>(visibleAceLevels);
            return c;
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable. Wrapping the exception keeps
            // copy free of a checked exception.
            throw new AssertionError(e);
        }
    }

    // ---- the same data under the names the lobby, game and result screens read ----

    public int getId() {
        return gameDefId;
    }

    public int getGameId() {
        return gameDefId;
    }

    /** The game def that replaces this one for players who hold it (ref_gdid; -1 = none). */
    public int getLinkedGameDefId() {
        return mappedGameDefId;
    }

    /**
     * This and the other bet aliases all read the one bet field, so they always agree.
     */
    public float getEntryFee() {
        return bet;
    }

    public float getEntryAmount() {
        return bet;
    }

    public float getAmount() {
        return bet;
    }

    public float getBetValue() {
        return bet;
    }

    public float getBetAmount() {
        return bet;
    }

    /**
     * Writes bet, so every bet getter and betDisplay change with it.
     */
    public void setBetAmount(float betAmount) {
        this.bet = betAmount;
    }

    public float entryValue() {
        return bet;
    }

    /** The bet as shown on a lobby row: whole amounts without ".0", with the rupee sign for cash games. */
    public String betDisplay() {
        // The cast to long tests for a whole number. 50.0f equals 50L and prints "50"; 12.5f does
        // not, so it prints "12.5".
        String amount = bet == (long) bet ? String.valueOf((long) bet) : String.valueOf(bet);
        // Only cash games get the currency sign prefix. A fun game with bet 50 shows just "50".
        return cashGame ? "\u20b9" + amount : amount;
    }

    /**
     * This alias and the next two all return betDisplay's text, so a change to betDisplay shows in
     * all three.
     */
    public String getBetAmountText() {
        return betDisplay();
    }

    public String getBetForDisplay() {
        return betDisplay();
    }

    public String getBetRange() {
        return betDisplay();
    }

    public String getGameName() {
        return gameType;
    }

    public String getGameTypeName() {
        return gameType;
    }

    public int getMaxPlayers() {
        return playerCount;
    }

    public int getNumberOfPlayers() {
        return playerCount;
    }

    public int totalPlayers() {
        return playerCount;
    }

    public int getTableSize() {
        return playerCount;
    }

    /**
     * Writes playerCount, which every table-size getter reads.
     */
    public void setTableSize(int tableSize) {
        this.playerCount = tableSize;
    }

    /** The player count a row is selected by. */
    public int getSelectionKey() {
        return playerCount;
    }

    public int getPlayingCount() {
        return runningCount;
    }

    public int playingCount() {
        return runningCount;
    }

    public int getActivePlayers() {
        return runningCount;
    }

    /**
     * Writes runningCount, which the playing-count getters share.
     */
    public void setActivePlayers(int activePlayers) {
        this.runningCount = activePlayers;
    }

    public int getMaxWinAmount() {
        return winUpto;
    }

    public boolean isBeginnerBet() {
        return beginner;
    }

    public boolean is2040() {
        return i20m40;
    }

    public boolean isFunGame() {
        // Only the negation of cashGame. isRealStakeType can still be true for a fun game whose
        // names contain "real".
        return !cashGame;
    }

    /** Real-money games: cash games and the "Real" lobbies (RealStake, RealPool). */
    public boolean isRealStakeType() {
        // Either source suffices: a serverName of "RealPool" is real even with cashGame false. See
        // contains for how the match works.
        return cashGame || contains(serverName, "real") || contains(gameType, "real");
    }

    public boolean isPool() {
        // Matches "pool" in either name, so "RealPool" is both a pool game and a real game.
        return contains(serverName, "pool") || contains(gameType, "pool");
    }

    /** Points rummy is the "Stake" lobby (RealStake / PlayStake). */
    public boolean isPoints() {
        // Looks for "stake" in the server name but "point" in the game type. A type named "Points"
        // therefore counts whatever the server.
        return contains(serverName, "stake") || contains(gameType, "point");
    }

    /**
     * Only the game type is checked here.
     */
    public boolean isDeals() {
        return contains(gameType, "deal");
    }

    private static boolean contains(String text, String part) {
        // Only text is lowercased, so part must already be lowercase to match. Null text never
        // matches.
        return text != null && text.toLowerCase().contains(part);
    }

    /** Open games are enabled; closed ones ("close") are not. */
    public boolean isEnabled() {
        // Any status but "open" (ignoring case) counts as disabled, including null.
        return "open".equalsIgnoreCase(gameStatus);
    }

    public void setEnabled(boolean enabled) {
        // Writes the status text itself, so getEntryStatus and isNotifyAvailable see the change.
        this.gameStatus = enabled ? "open" : "close";
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public String getEntryStatus() {
        return gameStatus;
    }

    /** A closed game opens at the time its close message gave. */
    public String getOpenAtTime() {
        return closeTimeStamp;
    }

    public String getNotifyOnText() {
        return closeMessage;
    }

    /** "Notify me" is offered for closed games, or where it was set. */
    public boolean isNotifyAvailable() {
        // Matches "close" exactly, ignoring case; setEnabled(false) produces that value.
        return notifyAvailable || "close".equalsIgnoreCase(gameStatus);
    }

    public void setNotifyAvailable(boolean notifyAvailable) {
        this.notifyAvailable = notifyAvailable;
    }

    public boolean isNotifyMeAvailable() {
        return isNotifyAvailable();
    }

    /** The ace level the game is restricted to: the lowest allowed level, 0 when open to all. */
    public int getAceLevel() {
        int level = 0;
        // Trace for [3, 1, 2]: 3 is taken because level is still 0, then 1 is lower, and 2 is not,
        // giving 1. Null entries are skipped, and an empty list gives 0. A 0 entry leaves level at
        // 0, so the next entry replaces it: [0, 2] gives 2.
        for (Integer allowed : allowedLevels) {
            if (allowed != null && (level == 0 || allowed < level)) level = allowed;
        }
        return level;
    }

    public boolean isFavourite() {
        // Reads the favourites afresh on each call and compares the id's decimal text, so id 42 is
        // found as "42".
        return PlayerRepository.INSTANCE.getFavourites().getFavouriteIds().contains(String.valueOf(gameDefId));
    }

    /** The play-pass discount on the entry: bet times the discount rate. */
    public float getDiscount() {
        // Bet 100 with rate 0.2 gives 20. A rate of 0, the default, gives no discount.
        return bet * discountRate;
    }

    public int getPrizeAmount() {
        return prizePool;
    }

    /**
     * Writes prizePool, the same field that setPrizePool writes.
     */
    public void setPrizeAmount(int prizeAmount) {
        this.prizePool = prizeAmount;
    }

    // ---- plain settings ----

    public String getGameSubType() { return gameSubType; }
    public void setGameSubType(String gameSubType) { this.gameSubType = gameSubType; }
    public String getGameFormat() { return gameFormat; }
    public void setGameFormat(String gameFormat) { this.gameFormat = gameFormat; }
    public int getMinPlayers() { return minPlayers; }
    public void setMinPlayers(int minPlayers) { this.minPlayers = minPlayers; }
    public int getSlotInGame() { return slotInGame; }
    public void setSlotInGame(int slotInGame) { this.slotInGame = slotInGame; }
    public int getGameNo() { return gameNo; }
    public void setGameNo(int gameNo) { this.gameNo = gameNo; }
    public float getMinAmount() { return minAmount; }
    public void setMinAmount(float minAmount) { this.minAmount = minAmount; }
    public float getMaxAmount() { return maxAmount; }
    public void setMaxAmount(float maxAmount) { this.maxAmount = maxAmount; }
    public int getPrizePool() { return prizePool; }
    public void setPrizePool(int prizePool) { this.prizePool = prizePool; }
    public float getRakeRate() { return rakeRate; }
    public void setRakeRate(float rakeRate) { this.rakeRate = rakeRate; }
    /**
     * The rate that getDiscount multiplies by bet.
     */
    public float getDiscountRate() { return discountRate; }
    public void setDiscountRate(float discountRate) { this.discountRate = discountRate; }
    public String getGameVoucherCode() { return gameVoucherCode; }
    public void setGameVoucherCode(String gameVoucherCode) { this.gameVoucherCode = gameVoucherCode; }
    public String segmentSuffix() { return segmentSuffix; }
    public void setSegmentSuffix(String segmentSuffix) { this.segmentSuffix = segmentSuffix; }
    public String getButtonText() { return buttonText; }
    public void setButtonText(String buttonText) { this.buttonText = buttonText; }
    public String getTagText() { return tagText; }
    public void setTagText(String tagText) { this.tagText = tagText; }
    public String getMinimumBalanceText() { return minimumBalanceText; }
    public void setMinimumBalanceText(String minimumBalanceText) { this.minimumBalanceText = minimumBalanceText; }
    public String getExpiry() { return expiry; }
    public void setExpiry(String expiry) { this.expiry = expiry; }
    public boolean isSegmentedBet() { return segmentedBet; }
    public void setSegmentedBet(boolean segmentedBet) { this.segmentedBet = segmentedBet; }
    public boolean isTurbo() { return turbo; }
    public void setTurbo(boolean turbo) { this.turbo = turbo; }
    public boolean isHappyHours() { return happyHours; }
    public void setHappyHours(boolean happyHours) { this.happyHours = happyHours; }
    public boolean isLeaderboard() { return leaderboard; }
    public void setLeaderboard(boolean leaderboard) { this.leaderboard = leaderboard; }
    public boolean getHasJackpot() { return jackpot; }
    public void setHasJackpot(boolean jackpot) { this.jackpot = jackpot; }
    public boolean getHasBonus() { return bonus; }
    public void setHasBonus(boolean bonus) { this.bonus = bonus; }
    public boolean isTicketGame() { return ticketGame; }
    public void setTicketGame(boolean ticketGame) { this.ticketGame = ticketGame; }
    public boolean isLuckyGame() { return luckyGame; }
    public void setLuckyGame(boolean luckyGame) { this.luckyGame = luckyGame; }
    public boolean isHotGame() { return hotGame; }
    public void setHotGame(boolean hotGame) { this.hotGame = hotGame; }
    public boolean isValidationRequired() { return validationRequired; }
    public void setValidationRequired(boolean validationRequired) { this.validationRequired = validationRequired; }
    public boolean isGamePassApplicable() { return gamePassApplicable; }
    public void setGamePassApplicable(boolean gamePassApplicable) { this.gamePassApplicable = gamePassApplicable; }
    public boolean isShowGamePass() { return showGamePass; }
    public void setShowGamePass(boolean showGamePass) { this.showGamePass = showGamePass; }
    public boolean isSingleGamePass() { return singleGamePass; }
    public void setSingleGamePass(boolean singleGamePass) { this.singleGamePass = singleGamePass; }
    public boolean isPlayPassEnabled() { return playPassEnabled; }
    public void setPlayPassEnabled(boolean playPassEnabled) { this.playPassEnabled = playPassEnabled; }
    public boolean isBoosterRequired() { return boosterRequired; }
    public void setBoosterRequired(boolean boosterRequired) { this.boosterRequired = boosterRequired; }
    public boolean isHighPress() { return highPress; }
    public void setHighPress(boolean highPress) { this.highPress = highPress; }
    public boolean isShowHighPress() { return showHighPress; }
    public void setShowHighPress(boolean showHighPress) { this.showHighPress = showHighPress; }
    public boolean isPlanPress() { return planPress; }
    public void setPlanPress(boolean planPress) { this.planPress = planPress; }
    public boolean isHomePress() { return homePress; }
    public void setHomePress(boolean homePress) { this.homePress = homePress; }
    public boolean isNeedToJoinNoHighMore() { return needToJoinNoHighMore; }
    public void setNeedToJoinNoHighMore(boolean needToJoinNoHighMore) { this.needToJoinNoHighMore = needToJoinNoHighMore; }
    public boolean isGto() { return gto; }
    public void setGto(boolean gto) { this.gto = gto; }
    public boolean isPopular() { return popular; }
    public void setPopular(boolean popular) { this.popular = popular; }
    public boolean isRecommended() { return recommended; }
    public void setRecommended(boolean recommended) { this.recommended = recommended; }
    public boolean isNewGame() { return newGame; }
    public void setNewGame(boolean newGame) { this.newGame = newGame; }
    public boolean isTourney() { return tourney; }
    public void setTourney(boolean tourney) { this.tourney = tourney; }
    public boolean isPrivate() { return privateGame; }
    public void setPrivate(boolean privateGame) { this.privateGame = privateGame; }
    public boolean isFlexi() { return flexi; }
    public void setFlexi(boolean flexi) { this.flexi = flexi; }
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public boolean isDefault() { return defaultGame; }
    public void setDefault(boolean defaultGame) { this.defaultGame = defaultGame; }
}
