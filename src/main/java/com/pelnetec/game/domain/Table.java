/*
 * Keeps the client-side state of one game table: its players, the logged-in player's cards and
 * groups, discards, results, timers, challenge and rematch flags, split data and tourney details.
 * Other game classes read and write these through getters and setters as messages arrive and
 * screens change. A few methods do more than store: setActivePlayer tells the table's game
 * activity when the turn reaches the logged-in player, disconnectGameIO closes the connection and
 * a type-4 alert, and calculateScore, clearThreadMonitor and GameState.checkState hand the table
 * to shared singletons. The inner classes TimerController, GameState and SplitDetails are
 * non-static, so each works on the fields of the Table that created it. The joker and gun-shot
 * queries read the game def status without a null check, so setGameDefStatus must run before them,
 * and clearGameData empties the per-game collections between games.
 */
package com.pelnetec.game.domain;

import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.a23.feature.player_profile.presentation.PlayerProfileDialogFragment;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.db.GameDef;
import com.pelnetec.game.components.BaseTourneyDetailsPopupWindow;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchInt;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.io.GameIOClient;
import com.pelnetec.game.pojo.AchievementsQuickView;
import com.pelnetec.game.pojo.AlgoUiStateModel;
import com.pelnetec.game.pojo.Challenge;
import com.pelnetec.game.pojo.ChallengeRejectAck;
import com.pelnetec.game.pojo.ChallengeRequest;
import com.pelnetec.game.pojo.ChallengeRequestAck;
import com.pelnetec.game.pojo.Discards;
import com.pelnetec.game.pojo.GameEndBanner;
import com.pelnetec.game.pojo.GameEndInfoModel;
import com.pelnetec.game.pojo.GameResult;
import com.pelnetec.game.pojo.HHStatusModel;
import com.pelnetec.game.pojo.PlayerRankBadgeModel;
import com.pelnetec.game.pojo.RejoinPlayerStatusModel;
import com.pelnetec.game.pojo.ResultMessages;
import com.pelnetec.game.pojo.SaveBetDetails;
import com.pelnetec.game.pojo.SpinRummyPrizeModel;
import com.pelnetec.game.pojo.TimersModel;
import com.pelnetec.game.pojo.TourneyInformation;
import com.pelnetec.game.pojo.TourneyRebuyModel;
import com.pelnetec.game.pojo.WrongShowTipModel;
import com.pelnetec.game.result.ResultHeaderSource;
import com.pelnetec.game.timers.CFSTimer;
import com.pelnetec.game.tootip.SaveBetTooltipWindow;
import com.pelnetec.game.uimodel.LastHandModel;
import com.pelnetec.game.utils.ScoreCalculator;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.model.WalletBalance;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.pojo.lobby.HappyHoursGameEnd;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance per open table. Most access is unsynchronized field reads and writes; the only
 * locking is setRequest, which synchronizes on this instance, and the two card lists, which are
 * wrapped by Collections.synchronizedList. Collections are handed out as live references, so
 * whatever a caller does to them changes the table's state directly.
 */
public class Table {

    /**
     * Public with no accessor, so other classes read and assign it directly; nothing in this class
     * sets or reads it.
     */
    public AlgoUiStateModel algoUiStateModel;
    private String tableName;
    private RelativeLayout dropTransparentLayout;
    private View happyHourView;
    private GameIOClient gameIOClient;
    /**
     * Replaced, not emptied, by clearGamePlayers. SplitDetails.getOwnPlayer walks whichever list
     * is current when it is called.
     */
    private ArrayList<GamePlayer> gamePlayers = new ArrayList<GamePlayer>();
    private String atTableAmount;
    /**
     * Written only through setActivePlayer, which can also notify the game screen; writing the
     * field any other way would skip that turn notification.
     */
    private String activePlayer;
    private String activePlayerTime;
    /**
     * Starts as an empty string rather than null, so getDealerName returns "" before any dealer
     * has been set.
     */
    private String dealerName = "";
    private String validationCards = "";
    /**
     * The synchronizedList wrapper makes single calls such as add or clear atomic. Under the
     * java.util.Collections contract, iterating it still needs a synchronized block on the list
     * itself, or a concurrent add can fail the iteration.
     */
    private List<String> userCards = Collections.synchronizedList(new ArrayList<String>());
    private ArrayList<String> openCardSources = new ArrayList<String>();
    private boolean request;
    private ArrayList<GameSwitchInt> gameSwitchStack = new ArrayList<GameSwitchInt>();
    private boolean isAutoSubmit;
    private boolean isCurrentPlayerWinner;
    private String onDiscardsPlayer;
    /**
     * clearGameData swaps in a fresh Discards instead of emptying this one, so a reference
     * obtained from getDiscards before the reset still holds the old game's discards.
     */
    private Discards discards = new Discards();
    private boolean isResultExecuted;
    private boolean isResultProtocolReceived;
    private boolean shouldPassdealtoResultEnd;
    private boolean needToShowResultDialog = false;
    /**
     * Only the outer list is synchronized. Each inner ArrayList is a plain list, so edits inside a
     * group get no locking from the wrapper.
     */
    private List<ArrayList<String>> userGroupCards = Collections.synchronizedList(new ArrayList<ArrayList<String>>());
    private ArrayList<Integer> recentCardSelections = new ArrayList<Integer>();
    private boolean isShowExecuted;
    private boolean isShowInitiator;
    private SaveBetDetails saveBetDetails = new SaveBetDetails();
    private SaveBetTooltipWindow saveBetTooltipWindow;
    private boolean isSaveBetSuccess;
    private boolean executedEvaluateAck;
    /**
     * A LinkedHashMap, so iterating it yields results in the order they were put in.
     * setGameResultHashMap can swap in a caller's map, and clearGameData then empties that map in
     * place.
     */
    private LinkedHashMap<String, GameResult> gameResultHashMap = new LinkedHashMap<>();
    private boolean sentChallengeRequest;
    private boolean receivedOpponentChallengeRequest;
    private String opponentChallengePlayerName;
    private ChallengeRequest challengeRequest;
    private ChallengeRequestAck challengeRequestAck;
    private ChallengeRejectAck challengeRejectAck;
    private boolean sentChallengeRequestFromDialog;
    private boolean isChallengeRequestAckReceieved;
    private Challenge challenge;
    private boolean isChipsDeducted;
    private String GameType;
    private String openCardSource;
    private String queueID;
    private boolean isShowPractice;
    private String showPracticeClickLocation;
    /**
     * Groups keyed by an Integer and kept in insertion order. countShowDialogCards totals the
     * sizes of the groups, and clearGameData empties the map.
     */
    private LinkedHashMap<Integer, List<String>> showDialogCards = new LinkedHashMap<Integer, List<String>>();
    private WrongShowTipModel wrongShowTipModel;
    private WrongShowTipModel bestGroupingModel;
    private WrongShowTipModel breakingSetAndSeqModel;
    private String gameID;
    private String signalstatus;

    private HashMap<String, PlayerRankBadgeModel> playerRankBadgeModelHashMap;

    private int index;
    private boolean createRejoinDialog;

    private String gameVoucherCode;
    private String gameVoucherCodeForPRGames;
    private ResultMessages resultWindowMessages;
    private boolean lackGame;
    /**
     * Held as text and starts at "1", as does previousRoundNumber below, so a table reports round
     * "1" before any round number arrives.
     */
    private String roundNumber = "1";
    private String previousRoundNumber = "1";
    private String previousGameID;
    private String previousOpenCard;
    private GameEndBanner gameEndBanner;
    private String currentText = "";
    private ActiveGame activeGame;
    private String fromLocation = "";

    private boolean isJokersGroupToolTipShown;

    private int transactionCount = 0;
    private boolean showdiscardsOnWS = false;
    private boolean isSplitAutoOpenSkipped;
    private boolean isAutoSplitDialogSkipped;

    private PlayerProfileDialogFragment playerProfileDialogFragment;
    private boolean isGameStarted = false;
    private DialogFragment blankHoursDialogFragment;
    /**
     * Default limits until the setters run: maxTime is 45 and maxTurnTimer is 30, while
     * maxShowTimer has no initializer and starts at 0.
     */
    private int maxTime = 45;
    private int maxShowTimer;
    private int maxTurnTimer = 30;
    private TimersModel timersModel;
    private int countDownTime;
    /**
     * The java.util.Timer and TimerTask of the countdown. cancelCountDownTimers cancels both but
     * keeps the references.
     */
    private Timer countDownTimer;
    private TimerTask countDownTimerTask;
    private boolean isPlayerPlacedWrongShow = false;
    private boolean isGamePassApplied = false;
    private boolean canChallengeForNextGame = false;

    private String ownJokerDeclaredCard = "";
    private String ownJokerShowCard;
    private int ownJokerShowCardIndex;
    private boolean isJokerChoosingActive = false;
    private String showCardSource;
    private String discardCardSource = "";
    private boolean isDiscardTipShown;
    private String discardJokerCardSource = "";
    /**
     * Starts as null, unlike the neighbouring card-source strings that start as "", so readers of
     * getLastDiscardCommand get null before the first discard command is stored.
     */
    private String lastDiscardCommand = null;
    private int userDiscardedCardSourceIndex = 0;
    private int userDiscardedCardGroupIndex = 0;
    private boolean isFromWrongShow = false;

    private boolean isNewConnectionOpenedOnSpinRummy = false;
    private HashMap<String, PlayerRankBadgeModel> resultPlayerRankHashMap = new HashMap<>();
    private String resultPlayerWinnings = "";
    private String resultRejoinStatusPoints = "";
    private String resultRebuyAmount = "";
    private SpinRummyPrizeModel spinRummyPrizeModel;
    private String prizePoolRejoin="";
    private boolean spinNextGameContinueFlag;

    private String resultSplitWinnings = "";
    private String resultStatusType = "";
    private double lastReBuyAmount;

    private ArrayList<String> selectedCardSources;

    private boolean isResultUIProcessing = false;
    private boolean isRejoinUIProcessing = false;
    private boolean isSufficientBalanceToContinueGame = true;

    /**
     * Starts at -1 and keeps that value until setCountDownTimerLeftSeconds is called; nothing in
     * this class changes it on its own.
     */
    private int countDownTimerLeftSeconds = -1;

    private boolean isNewConnectionOpenedonStakegames = false;

    /**
     * The counter starts at 0, the grace time at 10 and the rejoin timer at 20. The setters
     * overwrite them, and this class does not count any of them down itself.
     */
    private int graceTimeCounter = 0;
    private int graceTime = 10;
    private int rejoinTimer = 20;
    private boolean isActiveTimeRunning = true;
    private boolean isTourney;
    private boolean isTourneyDetailsPopupNeedToAutoOpen;
    private TourneyInformation tourneyInformation = new TourneyInformation();
    private TourneyRebuyModel tourneyRebuyModel;
    private String reportaProblemText = "";
    private boolean isPickUpRequestBeingProcessed = false;
    private int dialogTypeForResult = 0;
    private GameDefStatus gameDefStatus;
    private String dialogMessage = "";
    private HappyHoursGameEnd happyHoursGameEnd;
    private String rejoinDialogMessage;
    private GameAlertDialog alertAfterResult = null;
    private boolean autoSplitAlertShown;
    /**
     * Starts as the literal "NJ", the same text that hasJokerCardSource and isNoJokerSource
     * compare jokerCardSource against. Those two methods read jokerCardSource, not this field.
     */
    private String temporaryJoker = "NJ";
    private boolean rummySchoolGame = false;
    private boolean isPlayerSeatedOnGameTable = false;
    private int splitTimer;
    public ArrayList<String> splitData;
    private String tempTableName;
    private ArrayList<GroupStatusInfo> groupStatusInfoArray = new ArrayList<GroupStatusInfo>();
    private boolean doNotDeal = false;
    private boolean doOpponentHasRejoinRequest;
    private RejoinPlayerStatusModel rejoinPlayerStatusModel;
    private int loggedInPlayerTransCount = 0;
    private boolean segmentOverride = false;
    private String totalPrize;
    /**
     * Public and mutable, with a setter as well, so it can be changed through either path.
     */
    public float validInvalidPercentageHeight = 0.22F;
    private boolean shouldUserPoolReshuffle = false;
    /**
     * Public, defaulting to ConnectionType.Normal; setConType and direct assignment both change
     * it.
     */
    public GameConstants.ConnectionType conType = GameConstants.ConnectionType.Normal;
    public boolean isFromAutoDrop = false;

    private String matchMakingApiResponseTableId;
    private String matchMakingApiResponseGameId;

    private boolean showAddAnotherTableToolTip;

    //Progress bar update
    private int tempMaxTime = 0;
    private int tempCurrentTime = 0;
    private GameConstants.ProgressBarUpdateType updateProgressUI = GameConstants.ProgressBarUpdateType.RESET_PROGRESS;
    private int currentTextTimerValue;
    private boolean sentRejoinRequest;

    private boolean isAutoPlayAnimationRunning;

    private boolean isSelfPlayerSeatedOut;

    private HashMap<String, Object> simpleTooltipHashMap = new HashMap<String, Object>();
    private boolean isAutoDropSelected = false;
    private boolean showHHAlert = true;

    private SitoutDetails sitoutDetails;
    private String hhStatusSplitdata = "";
    private HHStatusModel hhStatusModel;
    private boolean isUserIntiatedDrop = false;
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private boolean isFullResult = false;
    private GameEndInfoModel gameEndInfoModel = null;
    private boolean isShouldValidateGroups;
    private GameSwitchSource gameSwitchSource = new GameSwitchSource.GSSDefault();
    private ResultHeaderSource resultHeaderSource = new ResultHeaderSource.RHSDefault();
    private boolean updateFooterAfterResultCreation;
    private boolean isResultReceived = false;

    /**
     * android.util.Pair has final fields, so changing the player or the count means building a new
     * Pair and passing it to setActivePlayerTimerIterations.
     */
    private Pair<String, Integer> activePlayerTimerIterations = new Pair<String, Integer>("", 0);

    private LastHandModel lastHandModel;

    private boolean awaitingMM;
    private int configuredDownSellingBetIndex = 0;
    private BaseTourneyDetailsPopupWindow tourneyDetailsPopUpWindow;
    private String lastSavedGSDProtocol = "";
    private WalletBalance walletBalance;
    private boolean isProcessingNGC = false;
    private String bonusReleasedAmount;
    private boolean isCardPickedByLoggedInUser;
    /**
     * Has no initializer, so it is null until setJokerCardSource runs. hasJokerCardSource and
     * isNoJokerSource call equalsIgnoreCase on it once the game is a joker-choosing game, so it
     * must be set before they are used on such a table.
     */
    private String jokerCardSource;
    private boolean showUsingDraggedCard;
    private HashMap<String, AchievementsQuickView> achievementsQuickViewMap = new HashMap<>();
    private int playerCount = 0;
    private CFSTimer cfsTimer = null;

    public int getCurrentTextTimerValue() {
        return currentTextTimerValue;
    }

    public ArrayList<Integer> getRecentCardSelections() {
        // Returns the live list, so selections a caller adds or removes become the table's own
        // state; clearGameData empties the same list.
        return recentCardSelections;
    }

    public boolean isCanChallengeForNextGame()
    {
        return canChallengeForNextGame;
    }
    public void setActiveGame(ActiveGame activeGame) {
        this.activeGame = activeGame;
    }

    public void setGamePassApplied(boolean gamePassApplied) {
        isGamePassApplied = gamePassApplied;
    }

    public void setReportaProblemText(String reportaProblemText) {
        this.reportaProblemText = reportaProblemText;
    }

    public void setTourneyDetailsPopupNeedToAutoOpen(boolean tourneyDetailsPopupNeedToAutoOpen) {
        isTourneyDetailsPopupNeedToAutoOpen = tourneyDetailsPopupNeedToAutoOpen;
    }

    public boolean isCardPickedByLoggedInUser() {
        return isCardPickedByLoggedInUser;
    }

    public void setActivePlayer(String activePlayer) {
        // Assigned before any check, so the new active player is stored even when the notification
        // below is skipped or throws.
        this.activePlayer = activePlayer;
        if (activePlayer != null) {
            try {
                // The container lookup, the cast and the lookups of the activity and player all
                // run inside the try block. A failure in any of them is printed, and the turn
                // notification is not sent.
                ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                // notify the game screen when the turn belongs to the logged-in player
                if (container != null && container.getGameActivityForTable(this) != null && container.getPlayer() != null && activePlayer.equalsIgnoreCase(container.getPlayer().getUserName())) {
                    // Reached only when the container, the activity for this table and the
                    // logged-in player all exist and the names match ignoring case. For example,
                    // "PLAYER1" matches a user name of "player1".
                    DisplayUtils.getInstance().logDebug("Table", "setActivePlayer:" + activePlayer);
                    // The activity is fetched a second time instead of reusing the value from the
                    // check above. onSelfPlayerTurn receives this table.
                    container.getGameActivityForTable(this).onSelfPlayerTurn(this);
                }
            } catch (Exception e) {
                // The exception is printed and otherwise swallowed, so callers of setActivePlayer
                // never see a failure.
                e.printStackTrace();
            }
        }
    }

    public void setGameResultHashMap(LinkedHashMap<String, GameResult> gameResultHashMap) {
        // Replaces the reference instead of copying entries. The caller's map becomes the table's
        // map, and later writes through either reference are shared.
        this.gameResultHashMap = gameResultHashMap;
    }

    public synchronized void setRequest(boolean request) {
        // Synchronizes on this Table instance, the same monitor any other synchronized method of
        // the class would use; isRequest reads the field without taking it.
        this.request = request;
    }

    public void setTourneyRebuyModel(TourneyRebuyModel tourneyRebuyModel) {
        this.tourneyRebuyModel = tourneyRebuyModel;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public RejoinPlayerStatusModel getRejoinPlayerStatusModel() {
        return rejoinPlayerStatusModel;
    }


    public boolean isChallengeRequestAckReceieved() {
        return isChallengeRequestAckReceieved;
    }

    public boolean isShowUsingDraggedCard() {
        return showUsingDraggedCard;
    }

    public void setActivePlayerTime(String activePlayerTime) {
        this.activePlayerTime = activePlayerTime;
    }

    public void setGameStarted(boolean isGameStarted) {
        this.isGameStarted = isGameStarted;
    }

    public void setResultExecuted(boolean resultExecuted) {
        this.isResultExecuted = resultExecuted;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public int getDialogTypeForResult() {
        return dialogTypeForResult;
    }

    public int getRejoinTimer() {
        return rejoinTimer;
    }

    public boolean isChipsDeducted() {
        return isChipsDeducted;
    }

    public void setActivePlayerTimerIterations(Pair<String, Integer> activePlayerTimerIterations) {
        this.activePlayerTimerIterations = activePlayerTimerIterations;
    }

    public void setGameSwitchSource(GameSwitchSource gameSwitchSource) {
        this.gameSwitchSource = gameSwitchSource;
    }

    public void setResultHeaderSource(ResultHeaderSource resultHeaderSource) {
        this.resultHeaderSource = resultHeaderSource;
    }

    public void setUpdateFooterAfterResultCreation(boolean updateFooterAfterResultCreation) {
        this.updateFooterAfterResultCreation = updateFooterAfterResultCreation;
    }

    public String getDiscardCardSource() {
        return discardCardSource;
    }

    public String getReportaProblemText() {
        return reportaProblemText;
    }

    public boolean isCreateRejoinDialog() {
        return createRejoinDialog;
    }

    public void setActiveTimeRunning(boolean activeTimeRunning) {
        isActiveTimeRunning = activeTimeRunning;
    }

    public void setGameType(String gameType) {
        GameType = gameType;
    }

    public void setResultPlayerRankHashMap(HashMap<String, PlayerRankBadgeModel> resultPlayerRankHashMap) {
        this.resultPlayerRankHashMap = resultPlayerRankHashMap;
    }

    public void setUpdateProgressUI(GameConstants.ProgressBarUpdateType updateProgressUI) {
        this.updateProgressUI = updateProgressUI;
    }

    public String getDiscardJokerCardSource() {
        return discardJokerCardSource;
    }

    public ResultHeaderSource getResultHeaderSource() {
        return resultHeaderSource;
    }

    public boolean isCurrentPlayerWinner() {
        return isCurrentPlayerWinner;
    }

    public void setAlertAfterResult(GameAlertDialog alertAfterResult) {
        this.alertAfterResult = alertAfterResult;
    }

    public void setGameVoucherCode(String gameVoucherCode) {
        // Stored whether null or not.
        this.gameVoucherCode = gameVoucherCode;
        // Only a non-null code is copied into the PR-games field. With "ABC" both fields hold
        // "ABC"; a later null clears gameVoucherCode but leaves gameVoucherCodeForPRGames at
        // "ABC".
        if (gameVoucherCode != null) {
            this.setGameVoucherCodeForPRGames(gameVoucherCode);
        }
    }

    public void setResultPlayerWinnings(String resultPlayerWinnings) {
        this.resultPlayerWinnings = resultPlayerWinnings;
    }

    public void setUserDiscardedCardGroupIndex(int userDiscardedCardGroupIndex) {
        this.userDiscardedCardGroupIndex = userDiscardedCardGroupIndex;
    }

    public Discards getDiscards() {
        return discards;
    }

    public HashMap<String, PlayerRankBadgeModel> getResultPlayerRankHashMap() {
        return resultPlayerRankHashMap;
    }

    public boolean isShouldPassdealtoResultEnd() {
        return shouldPassdealtoResultEnd;
    }

    public void setAtTableAmount(String atTableAmount) {
        this.atTableAmount = atTableAmount;
    }

    public void setGameVoucherCodeForPRGames(String gameVoucherCodeForPRGames) {
        this.gameVoucherCodeForPRGames = gameVoucherCodeForPRGames;
    }

    public void setResultProtocolReceived(boolean isResultProtocolReceived) {
        this.isResultProtocolReceived = isResultProtocolReceived;
    }

    public void setUserDiscardedCardSourceIndex(int userDiscardedCardSourceIndex) {
        this.userDiscardedCardSourceIndex = userDiscardedCardSourceIndex;
    }

    public RelativeLayout getDropTransparentLayout() {
        return dropTransparentLayout;
    }

    public String getResultPlayerWinnings() {
        return resultPlayerWinnings;
    }


    public boolean isDiscardTipShown() {
        return isDiscardTipShown;
    }

    public void setAutoDropSelected(boolean isAutoDropSelected) {
        this.isAutoDropSelected = isAutoDropSelected;
    }

    public void setGraceTime(int graceTime) {
        this.graceTime = graceTime;
    }

    public void setResultRebuyAmount(String resultRebuyAmount) {
        this.resultRebuyAmount = resultRebuyAmount;
    }

    public void setUserIntiatedDrop(boolean isUserIntiatedDrop) {
        this.isUserIntiatedDrop = isUserIntiatedDrop;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getResultRebuyAmount() {
        return resultRebuyAmount;
    }

    public boolean isDoNotDeal() {
        return doNotDeal;
    }

    public void setAutoPlayAnimationRunning(boolean autoPlayAnimationRunning) {
        isAutoPlayAnimationRunning = autoPlayAnimationRunning;
    }

    public void setGraceTimeCounter(int graceTimeCounter) {
        this.graceTimeCounter = graceTimeCounter;
    }

    public void setResultReceived(boolean resultReceived) {
        isResultReceived = resultReceived;
    }

    public void setValidInvalidPercentageHeight(float validInvalidPercentageHeight) {
        this.validInvalidPercentageHeight = validInvalidPercentageHeight;
    }

    public GameDefStatus getGameDefStatus() {
        return gameDefStatus;
    }

    public String getResultRejoinStatusPoints() {
        return resultRejoinStatusPoints;
    }

    public boolean isFromWrongShow() {
        return isFromWrongShow;
    }

    public void setAutoSplitAlertShown(boolean autoSplitAlertShown) {
        this.autoSplitAlertShown = autoSplitAlertShown;
    }

    public void setHappyHoursGameEnd(HappyHoursGameEnd happyHoursGameEnd) {
        this.happyHoursGameEnd = happyHoursGameEnd;
    }


    public void setResultRejoinStatusPoints(String resultRejoinStatusPoints) {
        this.resultRejoinStatusPoints = resultRejoinStatusPoints;
    }

    public void setValidationCards(String validationCards) {
        this.validationCards = validationCards;
    }


    public GameEndBanner getGameEndBanner() {
        return gameEndBanner;
    }




    public String getResultSplitWinnings() {
        return resultSplitWinnings;
    }


    public boolean isGamePassApplied() {
        return isGamePassApplied;
    }

    public void setAutoSplitDialogSkipped(boolean autoSplitDialogSkipped) {
        isAutoSplitDialogSkipped = autoSplitDialogSkipped;
    }

    public void setHhStatusModel(HHStatusModel hhStatusModel) {
        this.hhStatusModel = hhStatusModel;
    }

    public void setResultSplitWinnings(String resultSplitWinnings) {
        this.resultSplitWinnings = resultSplitWinnings;
    }


    public void setWalletBalance(WalletBalance walletBalance) {
        this.walletBalance = walletBalance;
    }

    public GameEndInfoModel getGameEndInfoModel() {
        return gameEndInfoModel;
    }

    public String getResultStatusType() {
        return resultStatusType;
    }

    public boolean isGameStarted() {
        return isGameStarted;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        isAutoSubmit = autoSubmit;
    }

    public void setHhStatusSplitdata(String hhStatusSplitdata) {
        this.hhStatusSplitdata = hhStatusSplitdata;
    }



    public void setResultStatusType(String resultStatusType) {
        this.resultStatusType = resultStatusType;
    }


    public void setWrongShowTipModel(WrongShowTipModel wrongShowTipModel) {
        this.wrongShowTipModel = wrongShowTipModel;
    }

    public String getGameID() {
        return gameID;
    }

    public ResultMessages getResultWindowMessages() {
        return resultWindowMessages;
    }

    public boolean isLackGame() {
        return lackGame;
    }
    public void setAwaitingMM(boolean awaitingMM) {
        this.awaitingMM = awaitingMM;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public void setResultUIProcessing(boolean resultUIProcessing) {
        isResultUIProcessing = resultUIProcessing;
    }
    public void calculateScore(boolean isSaveBetSuccess) {
        // The whole computation is in the ScoreCalculator singleton, which receives this table and
        // the save-bet outcome; this class does not store the result.
        ScoreCalculator.getInstance().calculateScore(this, isSaveBetSuccess);
    }

    public GameIOClient getGameIOClient() {
        return gameIOClient;
    }

    public String getRoundNumber() {
        return this.roundNumber;
    }

    public boolean isNeedToShowResultDialog() {
        return needToShowResultDialog;
    }

    public void setBestGroupingModel(WrongShowTipModel bestGroupingModel) {
        this.bestGroupingModel = bestGroupingModel;
    }

    public void setNewConnectionOpenedOnSpinRummy(boolean newConnectionOpenedOnSpinRummy) {
        isNewConnectionOpenedOnSpinRummy = newConnectionOpenedOnSpinRummy;
    }

    public void setResultWindowMessages(ResultMessages resultWindowMessages) {
        this.resultWindowMessages = resultWindowMessages;
    }

    public ArrayList<GamePlayer> getGamePlayers() {
        // The live list. A reference kept by a caller goes stale after clearGamePlayers, because
        // that method installs a new list instead of emptying this one.
        return gamePlayers;
    }

    public SaveBetDetails getSaveBetDetails() {
        return saveBetDetails;
    }

    public boolean isNewConnectionOpenedonStakegames() {
        return isNewConnectionOpenedonStakegames;
    }

    public void setBlankHoursDialogFragment(DialogFragment blankHoursDialogFragment) {
        this.blankHoursDialogFragment = blankHoursDialogFragment;
    }

    public void setJokerCardSource(String jokerCardSource) {
        this.jokerCardSource = jokerCardSource;
    }

    public void setRoundNumber(String roundNumber) {
        this.roundNumber = roundNumber;
    }

    public LinkedHashMap<String, GameResult> getGameResultHashMap() {
        // Returns the live map that clearGameData empties, so a caller holding this reference will
        // see it become empty when the next reset runs.
        return gameResultHashMap;
    }

    public SaveBetTooltipWindow getSaveBetTooltipWindow() {
        return saveBetTooltipWindow;
    }

    public boolean isJokerChoosingAllowed() {
        // Both conditions must hold: the game definition allows choosing a joker, and
        // setJokerChoosingActive(true) has been called. With either false the answer is false.
        // getGameDefStatus() being null throws here.
        if (getGameDefStatus().isJokerChoosingGame() && isJokerChoosingActive) {
            return true;
        } else {
            return false;
        }
    }

    public void setBreakingSetAndSeqModel(WrongShowTipModel breakingSetAndSeqModel) {
        this.breakingSetAndSeqModel = breakingSetAndSeqModel;
    }


    public void setJokerChoosingActive(boolean jokerChoosingActive) {
        isJokerChoosingActive = jokerChoosingActive;
    }
    public void setRummySchoolGame(boolean rummySchoolGame) {
        this.rummySchoolGame = rummySchoolGame;
    }

    public GameSwitchSource getGameSwitchSource() {
        return gameSwitchSource;
    }

    public ArrayList<String> getSelectedCardSources() {
        return selectedCardSources;
    }

    public boolean hasJokerCardSource() {
        // True only for a joker-choosing game whose jokerCardSource is not "NJ", compared ignoring
        // case. For a game that is not joker-choosing this and isNoJokerSource both return false.
        if(getGameDefStatus().isJokerChoosingGame() && !jokerCardSource.equalsIgnoreCase("NJ"))
            return true;
        else
            return false;
    }

    public void setCanChallengeForNextGame(boolean canChallengeForNextGame) {
        this.canChallengeForNextGame = canChallengeForNextGame;
    }

    public void setLackGame(boolean lackGame) {
        this.lackGame = lackGame;
    }

    public void setSaveBetSuccess(boolean saveBetSuccess) {
        isSaveBetSuccess = saveBetSuccess;
    }

    public ArrayList<GameSwitchInt> getGameSwitchStack() {
        return gameSwitchStack;
    }

    public LinkedHashMap<Integer, List<String>> getShowDialogCards() {
        // Live map; countShowDialogCards counts its contents and clearGameData empties it.
        return showDialogCards;
    }

    public boolean isNoJokerSource() {
        // The reverse of hasJokerCardSource within joker-choosing games: true only when
        // jokerCardSource equals "NJ" ignoring case. For any game definition that does not choose
        // jokers it returns false.
        if(getGameDefStatus().isJokerChoosingGame() && jokerCardSource.equalsIgnoreCase("NJ"))
            return true;
        else
            return false;
    }

    public void setCardPickedByLoggedInUser(boolean cardPickedByLoggedInUser) {
        isCardPickedByLoggedInUser = cardPickedByLoggedInUser;
    }

    public void setLastDiscardCommand(String lastDiscardCommand) {
        this.lastDiscardCommand = lastDiscardCommand;
    }

    public void setSaveBetTooltipWindow(SaveBetTooltipWindow saveBetTooltipWindow) {
        this.saveBetTooltipWindow = saveBetTooltipWindow;
    }
    public String getGameType() {
        return GameType;
    }

    public int countShowDialogCards(){
        // Adds up the sizes of every group in the map's values. Groups of 3, 4 and 6 cards give
        // 13; an empty map gives 0. A null group value would throw.
        int totalCount = 0 ;
        for(List<String> group : showDialogCards.values()){
            totalCount += group.size();
        }
        return totalCount;
    }

    public boolean isPickUpRequestBeingProcessed() {
        return isPickUpRequestBeingProcessed;
    }

    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
    }

    public void setLastHandModel(LastHandModel lastHandModel) {
        this.lastHandModel = lastHandModel;
    }

    public void setSegmentOverride(boolean segmentOverride) {
        this.segmentOverride = segmentOverride;
    }
    public String getGameVoucherCode() {
        return gameVoucherCode;
    }

    public String getSignalstatus() {
        return signalstatus;
    }

    public boolean isPlayerPlacedWrongShow() {
        return isPlayerPlacedWrongShow;
    }
    public void setChallengeRejectAck(ChallengeRejectAck challengeRejectAck) {
        this.challengeRejectAck = challengeRejectAck;
    }

    public void setLastReBuyAmount(double lastReBuyAmount) {
        this.lastReBuyAmount = lastReBuyAmount;
    }

    public void setSelectedCardSources(ArrayList<String> selectedCardSources) {
        this.selectedCardSources = selectedCardSources;
    }


    public String getGameVoucherCodeForPRGames() {
        return gameVoucherCodeForPRGames;
    }

    public HashMap<String, Object> getSimpleTooltipHashMap() {
        // Live map of arbitrary objects, keyed by String; callers store and remove entries
        // directly.
        return simpleTooltipHashMap;
    }

    public boolean isPlayerSeatedOnGameTable() {
        return isPlayerSeatedOnGameTable;
    }

    public void setChallengeRequest(ChallengeRequest challengeRequest) {
        this.challengeRequest = challengeRequest;
    }
    public void setLastSavedGSDProtocol(String lastSavedGSDProtocol) {
        this.lastSavedGSDProtocol = lastSavedGSDProtocol;
    }
    public void setSelfPlayerSeatedOut(boolean isSitOutNGCRequest) {
        // The parameter is stored into isSelfPlayerSeatedOut, which isSelfPlayerSeatedOut()
        // returns.
        this.isSelfPlayerSeatedOut = isSitOutNGCRequest;
    }

    public int getGraceTime() {
        return graceTime;
    }

    public SitoutDetails getSitoutDetails() {
        return sitoutDetails;
    }

    public boolean isGunShotGame()
    {
        // The game definition's flag is checked first. When it is true, GameType is never read;
        // otherwise GameType is compared with "GunShot" ignoring case, and both gameDefStatus and
        // GameType must be non-null.
        return gameDefStatus.isGunShot() || GameType.equalsIgnoreCase("GunShot");
    }

    public void setChallengeRequestAck(ChallengeRequestAck challengeRequestAck) {
        this.challengeRequestAck = challengeRequestAck;
    }



    public void setLoggedInPlayerTransCount(int loggedInPlayerTransCount) {
        this.loggedInPlayerTransCount = loggedInPlayerTransCount;
    }

    public void setSentChallengeRequest(boolean sentChallengeRequest) {
        this.sentChallengeRequest = sentChallengeRequest;
    }

    public int getGraceTimeCounter() {
        return graceTimeCounter;
    }

    public SpinRummyPrizeModel getSpinRummyPrizeModel() {
        return spinRummyPrizeModel;
    }

    public boolean isProcessingNGC() {
        return isProcessingNGC;
    }

    public void setChallengeRequestAckReceieved (boolean isChallengeRequestAckReceieved) {
        this.isChallengeRequestAckReceieved = isChallengeRequestAckReceieved;
    }

    public void setMatchMakingApiResponseGameId(String matchMakingApiResponseGameId) {
        this.matchMakingApiResponseGameId = matchMakingApiResponseGameId;
    }

    public void setSentChallengeRequestFromDialog(boolean sentChallengeRequestFromDialog) {
        this.sentChallengeRequestFromDialog = sentChallengeRequestFromDialog;
    }

    public ArrayList<GroupStatusInfo> getGroupStatusInfoArray() {
        // Live list of group status entries; nothing in this class resets it.
        return groupStatusInfoArray;
    }

    public ArrayList<String> getSplitData() {
        // The same list is also reachable through the public splitData field.
        // SplitDetails.getInitiatorId reads its first entry.
        return splitData;
    }

    public boolean isReceivedOpponentChallengeRequest() {
        return receivedOpponentChallengeRequest;
    }

    public void setChipsDeducted(boolean chipsDeducted) {
        isChipsDeducted = chipsDeducted;
    }
    public void setMatchMakingApiResponseTableId(String matchMakingApiResponseTableId) {
        this.matchMakingApiResponseTableId = matchMakingApiResponseTableId;
    }

    public void setSentRejoinRequest(boolean sentRejoinRequest) {
        this.sentRejoinRequest = sentRejoinRequest;
    }

    public View getHappyHourView() {
        return happyHourView;
    }

    public void setHappyHourView(View happyHourView) {
        this.happyHourView = happyHourView;
    }

    public String getTableName() {
        return tableName;
    }
    public boolean isRejoinUIProcessing() {
        return isRejoinUIProcessing;
    }

    public void setConType(GameConstants.ConnectionType conType) {
        this.conType = conType;
    }

    public void setMaxShowTimer(int maxShowTimer) {
        this.maxShowTimer = maxShowTimer;
    }

    public void setShouldUserPoolReshuffle(boolean shouldUserPoolReshuffle) {
        this.shouldUserPoolReshuffle = shouldUserPoolReshuffle;
    }

    public HappyHoursGameEnd getHappyHoursGameEnd() {
        return happyHoursGameEnd;
    }

    public int getTempCurrentTime() {
        return tempCurrentTime;
    }

    public boolean isRequest() {
        return request;
    }

    public void setConfiguredDownSellingBetIndex(int configuredDownSellingBetIndex) {
        this.configuredDownSellingBetIndex = configuredDownSellingBetIndex;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setShouldValidateGroups(boolean shouldValidateGroups) {
        isShouldValidateGroups = shouldValidateGroups;
    }

    public void cancelCountDownTimers() {
        // Each object is cancelled independently and only if present, so a table with only a task
        // or only a timer is handled.
        if(countDownTimer != null){
            // A java.util.Timer that has been cancelled cannot schedule new tasks, so a fresh
            // Timer has to be installed through setCountDownTimer before the countdown runs again.
            countDownTimer.cancel();
        }

        if(countDownTimerTask != null){
            // A cancelled TimerTask cannot be scheduled again, so a restarted countdown needs a
            // new task through setCountDownTimerTask. Both references are left in place rather
            // than nulled.
            countDownTimerTask.cancel();
        }
    }

    public HHStatusModel getHhStatusModel() {
        return hhStatusModel;
    }



    public int getTempMaxTime() {
        return tempMaxTime;
    }

    public boolean isResultExecuted() {
        return isResultExecuted;
    }
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }
    public void setMaxTurnTimer(int maxTurnTimer) {
        this.maxTurnTimer = maxTurnTimer;
    }
    public void setShowAddAnotherTableToolTip(boolean showAddAnotherTableToolTip) {
        this.showAddAnotherTableToolTip = showAddAnotherTableToolTip;
    }

    public void clearGamePlayers(){
        // A new list instead of clear(), so any list previously returned by getGamePlayers keeps
        // its players while the table starts empty.
        gamePlayers = new ArrayList<>();
    }

    public int getIndex() {
        return index;
    }
    public String getTempTableName() {
        return tempTableName;
    }

    public boolean isResultProtocolReceived() {
        return isResultProtocolReceived;
    }

    public void setCountDownTimer(Timer countDownTimer) {
        // See cancelCountDownTimers: once that has run on this timer it has to be replaced, not
        // reused.
        this.countDownTimer = countDownTimer;
    }
    public void setNeedToShowResultDialog(boolean needToShowResultDialog) {
        this.needToShowResultDialog = needToShowResultDialog;
    }
    public void setShowCardSource(String showCardSource) {
        this.showCardSource = showCardSource;
    }

    public void disconnectGameIO() {
        // With no client set the method does nothing, and the alert below is not touched either.
        if (this.gameIOClient != null) {
            // Only the connection is closed. The gameIOClient reference stays set, so a later call
            // disconnects the same client again.
            this.gameIOClient.disconnect();
            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
            // The table is looked up by tableName in the container's map rather than using this,
            // so the alert is searched on whichever Table is registered under this name.
            Table table = (Table) container.getGameTablesMap().get(this.tableName);
            // close the dialog of type 4 still open for this table
            GameAlertDialog gameAlertDialog = TableUtil.getInstance().getAlertDialog(table, 4);
            // TableUtil may return no dialog of that type, in which case there is nothing to
            // dismiss.
            if(gameAlertDialog!=null){
                gameAlertDialog.dismiss();
            }
        }
    }

    public boolean isNewConnectionOpenedOnSpinRummy() {
        return isNewConnectionOpenedOnSpinRummy;
    }

    public String getTemporaryJoker() {
        return temporaryJoker;
    }

    public boolean isResultReceived() {
        return isResultReceived;
    }
    public void setCountDownTimerLeftSeconds(int countDownTimerLeftSeconds) {
        this.countDownTimerLeftSeconds = countDownTimerLeftSeconds;
    }

    public void setNewConnectionOpenedonStakegames(boolean newConnectionOpenedonStakegames) {
        isNewConnectionOpenedonStakegames = newConnectionOpenedonStakegames;
    }

    public void setShowExecuted(boolean isShowExecuted) {
        this.isShowExecuted = isShowExecuted;
    }

    public boolean isDoOpponentHasRejoinRequest() {
        return doOpponentHasRejoinRequest;
    }


    public String getJokerCardSource() {
        return jokerCardSource;
    }

    public TimersModel getTimersModel() {
        return timersModel;
    }

    public boolean isResultUIProcessing() {
        return isResultUIProcessing;
    }

    public void setCountDownTimerTask(TimerTask countDownTimerTask) {
        // A TimerTask can be scheduled only once, so each new countdown needs its own task set
        // here.
        this.countDownTimerTask = countDownTimerTask;
    }

    public void setOpenCardSource(String openCardSource) {
        this.openCardSource = openCardSource;
    }

    public void setShowHHAlert(boolean showHHAlert) {
        this.showHHAlert = showHHAlert;
    }

    public Pair<GameDef, GameDef> getAbTestingNextGamePair() {
        return ab_testing_nextGame_pair;
    }

    public String getLastDiscardCommand() {
        return lastDiscardCommand;
    }

    public String getTotalPrize() {
        return totalPrize;
    }

    public boolean isRummySchoolGame() {
        return rummySchoolGame;
    }

    /** The rummy-school and show-practice tables have no table details to drop down from the header. */
    public boolean isHeaderDropDownDisabled() {
        return rummySchoolGame || isShowPractice;
    }

    /** The player's table settings (held by the container for every table). */
    public com.pelnetec.common.GameSettings getGameSettings() {
        // Settings are not stored on the table; each call goes through the application container,
        // so every table reads the same settings object.
        return ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getGameSettings();
    }

    public void setCreateRejoinDialog(boolean createRejoinDialog) {
        this.createRejoinDialog = createRejoinDialog;
    }

    public void setOpponentChallengePlayerName(String opponentChallengePlayerName) {
        this.opponentChallengePlayerName = opponentChallengePlayerName;
    }

    public void setShowInitiator(boolean showInitiator) {
        isShowInitiator = showInitiator;
    }

    public HashMap<String, AchievementsQuickView> getAchievementsQuickViewMap() {
        return achievementsQuickViewMap;
    }

    public LastHandModel getLastHandModel() {
        return lastHandModel;
    }

    public BaseTourneyDetailsPopupWindow getTourneyDetailsPopUpWindow() {
        return tourneyDetailsPopUpWindow;
    }


    public boolean isSaveBetSuccess() {
        return isSaveBetSuccess;
    }




    public boolean isSentRejoinRequest() {
        return sentRejoinRequest;
    }

    public void setCurrentPlayerWinner(boolean currentPlayerWinner) {
        isCurrentPlayerWinner = currentPlayerWinner;
    }

    public void setDoOpponentHasRejoinRequest(boolean doOpponentHasRejoinRequest) {
        this.doOpponentHasRejoinRequest = doOpponentHasRejoinRequest;
    }

    public void setShowPractice(boolean showPractice) {
        isShowPractice = showPractice;
    }

    public ActiveGame getActiveGame() {
        return activeGame;
    }

    public String getLastSavedGSDProtocol() {
        return lastSavedGSDProtocol;
    }

    public TourneyInformation getTourneyInformation() {
        return tourneyInformation;
    }

    public boolean isSegmentOverride() {
        return segmentOverride;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    public void setOwnJokerDeclaredCard(String ownJokerDeclaredCard) {
        this.ownJokerDeclaredCard = ownJokerDeclaredCard;
    }

    public void setShowPracticeClickLocation(String showPracticeClickLocation) {
        this.showPracticeClickLocation = showPracticeClickLocation;
    }

    public String getActivePlayer() {
        return activePlayer;
    }

    public int getLoggedInPlayerTransCount() {
        return loggedInPlayerTransCount;
    }

    public TourneyRebuyModel getTourneyRebuyModel() {
        return tourneyRebuyModel;
    }


    public boolean isSelfPlayerSeatedOut() {
        return isSelfPlayerSeatedOut;
    }


    public void setCurrentTextTimerValue(int currentTextTimerValue) {
        this.currentTextTimerValue = currentTextTimerValue;
    }


    public void setOwnJokerShowCard(String ownJokerShowCard) {
        this.ownJokerShowCard = ownJokerShowCard;
    }

    public void setShowUsingDraggedCard(boolean showUsingDraggedCard) {
        this.showUsingDraggedCard = showUsingDraggedCard;
    }

    public String getActivePlayerTime() {
        return activePlayerTime;
    }



    public String getMatchMakingApiResponseGameId() {
        return matchMakingApiResponseGameId;
    }

    public int getTransactionCount() {
        return transactionCount;
    }


    public boolean isSentChallengeRequest() {
        return sentChallengeRequest;
    }

    public void setShouldPassdealtoResultEnd(boolean shouldPassdealtoResultEnd) {
        this.shouldPassdealtoResultEnd = shouldPassdealtoResultEnd;
    }

    public void setOwnJokerShowCardIndex(int ownJokerShowCardIndex) {
        this.ownJokerShowCardIndex = ownJokerShowCardIndex;
    }

    public void setShowdiscardsOnWS(boolean showdiscardsOnWS) {
        this.showdiscardsOnWS = showdiscardsOnWS;
    }

    public Pair<String, Integer> getActivePlayerTimerIterations() {
        return activePlayerTimerIterations;
    }

    public String getMatchMakingApiResponseTableId() {
        return matchMakingApiResponseTableId;
    }


    public boolean isUpdateFooterAfterResultCreation() {
        return updateFooterAfterResultCreation;
    }




    public boolean isSentChallengeRequestFromDialog() {
        return sentChallengeRequestFromDialog;
    }


    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }
	
	public void setPickUpRequestBeingProcessed(boolean pickUpRequestBeingProcessed) {
        isPickUpRequestBeingProcessed = pickUpRequestBeingProcessed;
    }

    public void setSignalstatus(String signalstatus) {
        this.signalstatus = signalstatus;
    }

    public GameAlertDialog getAlertAfterResult() {
        return alertAfterResult;
    }

    public int getMaxShowTimer() {
        return maxShowTimer;
    }

    public List<ArrayList<String>> getUserGroupCards() {
        // The synchronized outer list; groups inside it are plain ArrayLists shared with the
        // caller.
        return userGroupCards;
    }

    public GameConstants.ProgressBarUpdateType getUpdateProgressUI() {
        return updateProgressUI;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }
    public void setSitoutDetails(SitoutDetails sitoutDetails) {
        this.sitoutDetails = sitoutDetails;
    }

    public String getAtTableAmount() {
        return atTableAmount;
    }

    public int getMaxTime() {
        return maxTime;
    }
    public List<String> getUserCards() {
        // The synchronized wrapper itself, not a copy. Iterating it calls for
        // synchronized(getUserCards()) around the loop.
        return userCards;
    }

    public boolean isShouldUserPoolReshuffle() {
        return shouldUserPoolReshuffle;
    }

    public void setDialogTypeForResult(int dialogTypeForResult) {
        this.dialogTypeForResult = dialogTypeForResult;
    }

    public void setPlayerPlacedWrongShow(boolean playerPlacedWrongShow) {
        isPlayerPlacedWrongShow = playerPlacedWrongShow;
    }

    public void setSpinNextGameContinueFlag(boolean spinNextGameContinueFlag) {
        this.spinNextGameContinueFlag = spinNextGameContinueFlag;
    }
    public WrongShowTipModel getBestGroupingModel() {
        return bestGroupingModel;
    }



    public int getMaxTurnTimer() {
        return maxTurnTimer;
    }

    public int getUserDiscardedCardGroupIndex() {
        return userDiscardedCardGroupIndex;
    }

    public boolean isShowAddAnotherTableToolTip() {
        return showAddAnotherTableToolTip;
    }

    public void setDiscardCardSource(String discardCardSource) {
        this.discardCardSource = discardCardSource;
    }

    public void setPlayerProfileDialogFragment(PlayerProfileDialogFragment playerProfileDialogFragment) {
        this.playerProfileDialogFragment = playerProfileDialogFragment;
    }

    public void setSpinRummyPrizeModel(SpinRummyPrizeModel spinRummyPrizeModel) {
        this.spinRummyPrizeModel = spinRummyPrizeModel;
    }

    public DialogFragment getBlankHoursDialogFragment() {
        return blankHoursDialogFragment;
    }

    public String getOpenCardSource() {
        return openCardSource;
    }



    public int getUserDiscardedCardSourceIndex() {
        return userDiscardedCardSourceIndex;
    }

    public boolean isShowExecuted() {
        return isShowExecuted;
    }

    public void setDiscardJokerCardSource(String discardJokerCardSource) {
        this.discardJokerCardSource = discardJokerCardSource;
    }

    public void setPlayerRankBadgeModelHashMap(HashMap<String, PlayerRankBadgeModel> playerRankBadgeModelHashMap) {
        this.playerRankBadgeModelHashMap = playerRankBadgeModelHashMap;
    }

    public boolean isSplitAutoOpenSkipped() {
        return isSplitAutoOpenSkipped;
    }

    public void setSplitAutoOpenSkipped(boolean splitAutoOpenSkipped) {
        isSplitAutoOpenSkipped = splitAutoOpenSkipped;
    }


    public WrongShowTipModel getBreakingSetAndSeqModel() {
        return breakingSetAndSeqModel;
    }

    public ArrayList<String> getOpenCardSources() {
        // Live list of open-card sources, emptied by clearGameData.
        return openCardSources;
    }


    public boolean isShowHHAlert() {
        return showHHAlert;
    }


    public void setDiscardTipShown(boolean discardTipShown) {
        isDiscardTipShown = discardTipShown;
    }

    public void setPlayerSeatedOnGameTable(boolean playerSeatedOnGameTable) {
        isPlayerSeatedOnGameTable = playerSeatedOnGameTable;
    }

    public void setSplitData(ArrayList<String> splitData) {
        this.splitData = splitData;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public String getOpponentChallengePlayerName() {
        return opponentChallengePlayerName;
    }

    public String getValidationCards() {
        return validationCards;
    }

    public boolean isShowInitiator() {
        return isShowInitiator;
    }


    public void setDoNotDeal(boolean doNotDeal) {
        this.doNotDeal = doNotDeal;
    }

    public void setPreviousGameID(String previousGameID) {
        this.previousGameID = previousGameID;
    }

    public void setSplitTimer(int splitTimer) {
        this.splitTimer = splitTimer;
    }

    public ChallengeRejectAck getChallengeRejectAck() {
        return challengeRejectAck;
    }

    public String getOwnJokerDeclaredCard() {
        return ownJokerDeclaredCard;
    }

    public WalletBalance getWalletBalance() {
        return walletBalance;
    }

    public boolean isShowPractice() {
        return isShowPractice;
    }

    public void setDropTransparentLayout(RelativeLayout dropTransparentLayout) {
        this.dropTransparentLayout = dropTransparentLayout;
    }

    public void setPreviousOpenCard(String previousOpenCard) {
        this.previousOpenCard = previousOpenCard;
    }

    public void setSufficientBalanceToContinueGame(boolean sufficientBalanceToContinueGame) {
        isSufficientBalanceToContinueGame = sufficientBalanceToContinueGame;
    }

    public ChallengeRequest getChallengeRequest() {
        return challengeRequest;
    }

    public String getOwnJokerShowCard() {
        return ownJokerShowCard;
    }


    public WrongShowTipModel getWrongShowTipModel() {
        return wrongShowTipModel;
    }

    public void setExecutedEvaluateAck(boolean executedEvaluateAck) {
        this.executedEvaluateAck = executedEvaluateAck;
    }

    public void setPreviousRoundNumber(String previousRoundNumber) {
        this.previousRoundNumber = previousRoundNumber;
    }

    public void setTableName(String tableName) {
        // The name is the key used by clearThreadMonitor and by disconnectGameIO's lookup in the
        // container's table map, so it should be set before either runs.
        this.tableName = tableName;
    }

    public ChallengeRequestAck getChallengeRequestAck() {
        return challengeRequestAck;
    }

    public int getOwnJokerShowCardIndex() {
        return ownJokerShowCardIndex;
    }

    public boolean isFullResult() {
        return isFullResult;
    }

    public boolean isShowdiscardsOnWS() {
        return showdiscardsOnWS;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setPrizePoolRejoin(String prizePoolRejoin) {
        this.prizePoolRejoin = prizePoolRejoin;
    }

    public void setTempCurrentTime(int tempCurrentTime) {
        this.tempCurrentTime = tempCurrentTime;
    }

    public GameConstants.ConnectionType getConType() {
        return conType;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public boolean isActiveTimeRunning() {
        return isActiveTimeRunning;
    }

    public boolean isSpinNextGameContinueFlag() {
        return spinNextGameContinueFlag;
    }

    public void setFromWrongShow(boolean fromWrongShow) {
        isFromWrongShow = fromWrongShow;
    }
    public void setProcessingNGC(boolean processingNGC) {
        isProcessingNGC = processingNGC;
    }

    public void setTempMaxTime(int tempMaxTime) {
        this.tempMaxTime = tempMaxTime;
    }

    public int getConfiguredDownSellingBetIndex() {
        return configuredDownSellingBetIndex;
    }

    public PlayerProfileDialogFragment getPlayerProfileDialogFragment() {
        return playerProfileDialogFragment;
    }

    public boolean isAutoDropSelected() {
        return isAutoDropSelected;
    }

    public void setFullResult(boolean fullResult) {
        isFullResult = fullResult;
    }

    public String getQueueID() {
        return queueID;
    }

    public void setQueueID(String queueID) {
        this.queueID = queueID;
    }

    public void setTempTableName(String tempTableName) {
        this.tempTableName = tempTableName;
    }
    
    public int getCountDownTime() {
        return countDownTime;
    }

    public HashMap<String, PlayerRankBadgeModel> getPlayerRankBadgeModelHashMap() {
        return playerRankBadgeModelHashMap;
    }

    public boolean isAutoPlayAnimationRunning() {
        return isAutoPlayAnimationRunning;
    }

    public boolean isSufficientBalanceToContinueGame() {
        return isSufficientBalanceToContinueGame;
    }

    public void setGameDefStatus(GameDefStatus gameDefStatus) {
        // Must be set before isJokerChoosingAllowed, hasJokerCardSource, isNoJokerSource or
        // isGunShotGame, which dereference it; getGameDef returns null while it is null.
        this.gameDefStatus = gameDefStatus;
    }

    public void setReceivedOpponentChallengeRequest(boolean receivedOpponentChallengeRequest) {
        this.receivedOpponentChallengeRequest = receivedOpponentChallengeRequest;
    }

    public void setTemporaryJoker(String temporaryJoker) {
        this.temporaryJoker = temporaryJoker;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getRejoinDialogMessage() {
        return rejoinDialogMessage;
    }

    public Timer getCountDownTimer() {
        return countDownTimer;
    }

    public String getPreviousGameID() {
        return previousGameID;
    }

    public boolean isAutoSplitAlertShown() {
        return autoSplitAlertShown;
    }

    public boolean isTourney() {
        return isTourney;
    }

    public void setGameEndBanner(GameEndBanner gameEndBanner) {
        this.gameEndBanner = gameEndBanner;
    }

    public void setRejoinDialogMessage(String rejoinDialogMessage) {
        this.rejoinDialogMessage = rejoinDialogMessage;
    }

    public void setTimersModel(TimersModel timersModel) {
        this.timersModel = timersModel;
    }

    public int getCountDownTimerLeftSeconds() {
        return countDownTimerLeftSeconds;
    }

    public String getPreviousOpenCard() {
        return previousOpenCard;
    }

    public boolean isAutoSplitDialogSkipped() {
        return isAutoSplitDialogSkipped;
    }

    public boolean isTourneyDetailsPopupNeedToAutoOpen() {
        return isTourneyDetailsPopupNeedToAutoOpen;
    }

    public void setGameEndInfoModel(GameEndInfoModel gameEndInfoModel) {
        this.gameEndInfoModel = gameEndInfoModel;
    }

    public void setRejoinPlayerStatusModel(RejoinPlayerStatusModel rejoinPlayerStatusModel) {
        this.rejoinPlayerStatusModel = rejoinPlayerStatusModel;
    }

    public void setTotalPrize(String totalPrize) {
        this.totalPrize = totalPrize;
    }

    public TimerTask getCountDownTimerTask() {
        return countDownTimerTask;
    }

    public String getPrizePoolRejoin() {
        return prizePoolRejoin;
    }

    public boolean isAutoSubmit() {
        return isAutoSubmit;
    }

    // releases the thread monitor registered for this table
    public void clearThreadMonitor() {
        // Removes the monitor registered under tableName; a table whose name is still null passes
        // null as the key.
        ThreadMonitors.getInstance().removeTableMonitor(tableName);
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public void setRejoinTimer(int rejoinTimer) {
        this.rejoinTimer = rejoinTimer;
    }

    public void setTourney(boolean isTourney) {
        this.isTourney = isTourney;
    }

    public String getCurrentText() {
        return currentText;
    }

    public boolean isAwaitingMM() {
        return awaitingMM;
    }

    public void setAbTestingNextGamePair(Pair<GameDef, GameDef> ab_testing_nextGame_pair) {
        this.ab_testing_nextGame_pair = ab_testing_nextGame_pair;
    }

    public void setGameIOClient(GameIOClient gameIOClient) {
        this.gameIOClient = gameIOClient;
    }

    public void setRejoinUIProcessing(boolean isRejoinUIProcessing) {
        this.isRejoinUIProcessing = isRejoinUIProcessing;
    }

    public void setTourneyDetailsPopUpWindow(BaseTourneyDetailsPopupWindow tourneyDetailsPopUpWindow) {
        this.tourneyDetailsPopUpWindow = tourneyDetailsPopUpWindow;
    }

    /**
     * Join and identity details of the table, all unset (null) until their setters run.
     */
    private String tableId;
    private String entryAmount;
    private String gameServiceId;
    private String joinSource;
    private String joinReference;
    private String joinPassId;
    private String gamePassId;
    private String ownerId;
    /**
     * Starts as "" so getStatusMessage returns an empty string rather than null before any message
     * is set.
     */
    private String statusMessage = "";
    /**
     * -1 until setSeatNo runs; nothing here assigns a seat on its own.
     */
    private int seatNo = -1;
    /**
     * These flags all start false. clearGameData resets only rematchAccepted among them, and
     * TimerController changes countdownRunning.
     */
    private boolean matchMakingInProgress;
    private boolean practiceTourney;
    private boolean realMoney;
    private boolean walletDeductionPending;
    private boolean challengeGame;
    private boolean rematchAccepted;
    private boolean countdownRunning;
    private boolean switchingTable;
    private boolean joinConfirmationNeeded;
    private boolean sentRematchRequest;
    private ChallengeRequest rematchInfo;
    /**
     * Created once with the table and final, so getTimerController and getGameState return the
     * same objects for the table's whole life.
     */
    private final TimerController timerController = new TimerController();
    private final GameState gameState = new GameState();
    private ArrayList<BaseGameFragment> gameFragments = new ArrayList<>();
    /**
     * Live list of popups; this class only holds it, and callers add, close and remove entries.
     */
    private ArrayList<PopupWindow> floatingPopups = new ArrayList<>();

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getEntryAmount() {
        return entryAmount;
    }

    public void setEntryAmount(String entryAmount) {
        this.entryAmount = entryAmount;
    }

    public String getGameServiceId() {
        return gameServiceId;
    }

    public void setGameServiceId(String gameServiceId) {
        this.gameServiceId = gameServiceId;
    }

    public String getJoinSource() {
        return joinSource;
    }

    public void setJoinSource(String joinSource) {
        this.joinSource = joinSource;
    }

    public String getJoinReference() {
        return joinReference;
    }

    public void setJoinReference(String joinReference) {
        this.joinReference = joinReference;
    }

    public String getJoinPassId() {
        return joinPassId;
    }

    public void setJoinPassId(String joinPassId) {
        this.joinPassId = joinPassId;
    }

    public String getGamePassId() {
        return gamePassId;
    }

    public void setGamePassId(String gamePassId) {
        this.gamePassId = gamePassId;
    }

    /** Id of the player whose show the table is evaluating. */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public boolean isMatchMakingInProgress() {
        return matchMakingInProgress;
    }

    public void setMatchMakingInProgress(boolean matchMakingInProgress) {
        this.matchMakingInProgress = matchMakingInProgress;
    }

    public boolean isPracticeTourney() {
        return practiceTourney;
    }

    public void setPracticeTourney(boolean practiceTourney) {
        this.practiceTourney = practiceTourney;
    }

    public boolean isRealMoney() {
        return realMoney;
    }

    public void setRealMoney(boolean realMoney) {
        this.realMoney = realMoney;
    }

    public boolean isWalletDeductionPending() {
        return walletDeductionPending;
    }

    public void setWalletDeductionPending(boolean walletDeductionPending) {
        this.walletDeductionPending = walletDeductionPending;
    }

    /** True when this game was started by a challenge (rematch) between the players. */
    public boolean isChallengeGame() {
        return challengeGame;
    }

    public void setChallengeGame(boolean challengeGame) {
        this.challengeGame = challengeGame;
    }

    public boolean isRematchAccepted() {
        return rematchAccepted;
    }

    public void setRematchAccepted(boolean rematchAccepted) {
        this.rematchAccepted = rematchAccepted;
    }

    /** A rematch is under way once this player accepted it or sent the challenge or rematch request. */
    public boolean isRematchInProgress() {
        // True if any of the three flags is set. For example, after setSentRematchRequest(true) it
        // returns true even with rematchAccepted false. clearGameData resets only rematchAccepted,
        // so a sent request keeps this true after a reset.
        return rematchAccepted || sentChallengeRequest || sentRematchRequest;
    }

    public boolean isSentRematchRequest() {
        return sentRematchRequest;
    }

    public void setSentRematchRequest(boolean sentRematchRequest) {
        this.sentRematchRequest = sentRematchRequest;
    }

    /** The table's game definition as the lobby stores it (made from its game def status). */
    public GameDef getGameDef() {
        // Built on every call by the lobby decoder from the current gameDefStatus. Nothing is
        // cached, so a later setGameDefStatus is reflected at once.
        return gameDefStatus == null ? null : com.pelnetec.lobby.decoder.LobbyDecoder.getInstance().getGameDef(gameDefStatus);
    }

    public TimerController getTimerController() {
        return timerController;
    }

    public GameState getGameState() {
        return gameState;
    }

    public SplitDetails getSplitDetails() {
        // A new SplitDetails each call. It holds no state of its own and reads splitData and
        // gamePlayers when its methods run, so it always reflects the table's current values.
        return new SplitDetails();
    }

    /** The table's timers as one: the countdown timer and the threads registered for the table. */
    public class TimerController {
        public void stopTimers() {
            // The countdown timer and task are cancelled first, then the thread monitor registered
            // under tableName is removed.
            cancelCountDownTimers();
            clearThreadMonitor();
            // The flag is cleared last, after both cancellations, so isCountdownRunning reads
            // false only once they have been issued.
            countdownRunning = false;
        }

        /** The table's countdown (rematch offer) reached 0. */
        public void onCountdownFinished() {
            // Cleared before the game-switch update, so anything that reacts to that update
            // already sees the countdown as stopped.
            countdownRunning = false;
            // Passes this outer table and a value of 0 to the game-switch utility.
            com.pelnetec.game.gameswitch.GameSwitchUtil.INSTANCE.updateGameSwitchTimer(Table.this, 0);
        }
    }

    /** Checks the table after a countdown ran out: the table screen is redrawn for its current state. */
    public class GameState {
        public void checkState() {
            // All the work is done by TableUtil.refreshTableState, which receives the outer table.
            TableUtil.getInstance().refreshTableState(Table.this);
        }
    }

    /** The split of this table: who asked for it first (the first name of the split data) and this player's seat. */
    public class SplitDetails {
        public String getInitiatorId() {
            // Returns "" when the split data is null or empty, otherwise its first entry. For
            // ["p1", "p2"] the result is "p1".
            return splitData == null || splitData.isEmpty() ? "" : splitData.get(0);
        }

        public GamePlayer getOwnPlayer() {
            // The container and its player are dereferenced without checks, so this needs a
            // logged-in player.
            String me = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getPlayer().getUserName();
            for (GamePlayer player : gamePlayers) {
                // Players with a null name are skipped. The first whose name equals the logged-in
                // user name ignoring case is returned, so "Player1" matches "player1".
                if (player.getPlayerName() != null && player.getPlayerName().equalsIgnoreCase(me)) return player;
            }
            // No seat at the table matches the logged-in user.
            return null;
        }
    }

    public boolean isCountdownRunning() {
        return countdownRunning;
    }

    public void setCountdownRunning(boolean countdownRunning) {
        this.countdownRunning = countdownRunning;
    }

    public boolean isSwitchingTable() {
        return switchingTable;
    }

    public void setSwitchingTable(boolean switchingTable) {
        this.switchingTable = switchingTable;
    }

    public boolean isJoinConfirmationNeeded() {
        return joinConfirmationNeeded;
    }

    public void setJoinConfirmationNeeded(boolean joinConfirmationNeeded) {
        this.joinConfirmationNeeded = joinConfirmationNeeded;
    }

    /** Countdown of the rematch offer shown in the result footer. */
    public ChallengeRequest getRematchInfo() {
        return rematchInfo;
    }

    public void setRematchInfo(ChallengeRequest rematchInfo) {
        this.rematchInfo = rematchInfo;
    }

    public ArrayList<BaseGameFragment> getGameFragments() {
        return gameFragments;
    }

    /** Popups floating over the table, closed together when the table changes. */
    public ArrayList<PopupWindow> getFloatingPopups() {
        return floatingPopups;
    }

    /** Forgets the cards, discards, selections and results of the game just played. */
    public void clearGameData() {
        // These collections are emptied in place, so references callers already hold see them
        // empty as well.
        userCards.clear();
        userGroupCards.clear();
        openCardSources.clear();
        recentCardSelections.clear();
        showDialogCards.clear();
        gameResultHashMap.clear();
        // Discards is replaced rather than emptied, so an old reference keeps the previous game's
        // discards.
        discards = new Discards();
        // Only the rematch offer and acceptance are reset. sentRematchRequest,
        // sentChallengeRequest, players, timers and the other flags keep their values.
        rematchInfo = null;
        rematchAccepted = false;
    }
}
