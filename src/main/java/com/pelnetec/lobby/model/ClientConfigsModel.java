/*
 * Holds client configuration that Gson parses from JSON. Each field is bound to a JSON key by
 * @SerializedName, and Gson builds the object through the implicit no-argument constructor before
 * it fills in the keys that are present, so each initializer is the value kept when its key is
 * absent. Fields without an initializer fall back to false, 0 or null. Most getters return the
 * field as stored, but a few derive a value: the warning thresholds parse strings with numeric
 * fallbacks, the practice-game position strings become top-or-not booleans, the shimmer count is
 * reduced by one, and the last-played array is exposed as a list.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientConfigsModel implements UIModel {

    /**
     * Kept as a String with no initializer, so it is null when the key is absent and is returned
     * without any parsing.
     */
    @SerializedName("channelOpenWaitTimeAtDrop")
    private String channelOpenWaitTimeAtDrop;

    public String getChannelOpenWaitTimeAtDrop() {
        return channelOpenWaitTimeAtDrop;
    }

    /**
     * Bound to the key open_discard_open_checks_enabled, whose name differs from the field's; with
     * no initializer it reads false when the key is missing.
     */
    @SerializedName("open_discard_open_checks_enabled")
    private boolean openDiscardOpenCollisionFlag;

    public boolean isOpenDiscardOpenCollisionFlag() {
        return openDiscardOpenCollisionFlag;
    }

    /**
     * Defaults to true, so it stays on unless the JSON sends false explicitly.
     */
    @SerializedName("enableCustomScroll")
    private boolean enableCustomScroll = true;

    public boolean isCustomScrollEnabled() {
        return enableCustomScroll;
    }

    @SerializedName("enableLandingPagePlotLineWidget")
    private boolean enableLandingPagePlotLineWidget = true;

    public boolean isLandingPagePlotLineWidgetEnabled() {
        return enableLandingPagePlotLineWidget;
    }

    @SerializedName("tourneyPageCount")
    private int tourneyPageCount = 1000;

    public int getTourneyPageCount() {
        return tourneyPageCount;
    }

    /**
     * The five lt_ values are separate ints with their own defaults (10, 4, 10, 4 and 3), and each
     * matching getLt getter below returns its value unchanged.
     */
    @SerializedName("lt_disable_pool_stime")
    private int lt_disable_pool_stime = 10;
    @SerializedName("lt_disable_pool_result")
    private int lt_disable_pool_result = 4;
    @SerializedName("lt_disable_stake_stime")
    private int lt_disable_stake_stime = 10;
    @SerializedName("lt_disable_stake_result")
    private int lt_disable_stake_result = 4;
    @SerializedName("lt_disable_practice_stime")
    private int lt_disable_practice_stime = 3;

    @SerializedName("playerProfileFeedbackTrigger")
    private int playerProfileFeedbackTrigger = 5;

    /**
     * None of the three booleans here has an initializer, so each one reads false unless its key
     * is present with true.
     */
    @SerializedName("show_Avatar_Animation")
    private boolean showAvatarAnimation;

    @SerializedName("hide_Reg_Count")
    private boolean isHideGridLobbyRegCount;

    @SerializedName("showProgressAnimation")
    private boolean showProgressAnimation;

    @SerializedName("shouldShowWonLabelOnPlayerProfile")
    private boolean shouldShowWonLabelOnPlayerProfile = true;

    public boolean shouldShowWonLabelOnPlayerProfile() {
        return this.shouldShowWonLabelOnPlayerProfile;
    }

    public int getLtDisablePoolStime() {
        return lt_disable_pool_stime;
    }


    public int getLtDisablePoolResult() {
        return lt_disable_pool_result;
    }


    public int getLtDisableStakeStime() {
        return lt_disable_stake_stime;
    }


    public int getLtDisableStakeResult() {
        return lt_disable_stake_result;
    }


    public int getLtDisablePracticeStime() {
        return lt_disable_practice_stime;
    }


    public int getPlayerProfileFeedbackTrigger() {
        return playerProfileFeedbackTrigger;
    }

    public boolean isShowAvatarAnimation() {
        return showAvatarAnimation;
    }

    public boolean isHideGridLobbyRegCount() {
        return isHideGridLobbyRegCount;
    }

    public boolean isShowProgressAnimation() {
        return showProgressAnimation;
    }

    /**
     * Both validator switches are Strings that default to "0" and are returned as text, so no
     * numeric parsing happens in this class.
     */
    @SerializedName("enableMinScoreValidatorForTourney")
    private String minScoreValidateEnabled = "0";
    @SerializedName("enableWrongShowValidatorForTourney")
    private String wrongShowValidateEnabled = "0";
    @SerializedName("sortConfigForRunRummy")
    private String sortConfigForRunRummy = "NA";
    /**
     * The key slideMessageTimer binds to a field named in seconds; its default is 10.
     */
    @SerializedName("slideMessageTimer")
    private int slideMessageTimerSeconds = 10;
    @SerializedName("enable_score")
    private boolean shouldShowScore = false;

    public int getSlideMessageTimerSeconds() {
        return slideMessageTimerSeconds;
    }

    public String getSortConfigForRunRummy() {
        return sortConfigForRunRummy;
    }

    public String getMinScoreValidateEnabled() {
        return minScoreValidateEnabled;
    }

    public String getWrongShowValidateEnabled() {
        return wrongShowValidateEnabled;
    }

    public boolean shouldShowScore() {
        return shouldShowScore;
    }

    @SerializedName("defaultGamesLobby")
    private String defaultGamesLobby = "Cash";

    /**
     * Both thresholds are stored as Strings that start empty and become ints only in their
     * getters, which substitute a fallback for null or empty text.
     */
    @SerializedName("gameWarningAutoDismissThreshold")
    private String gameWarningAutoDismissThreshold = "";
    @SerializedName("gameWarningDisplayThreshold")
    private String gameWarningDisplayThreshold = "";
    /**
     * Both defaultGameDef fields are public with no initializer, so each is null when its key is
     * absent; only the cash field has a getter.
     */
    @SerializedName("defaultGameDefCash")
    public String defaultGameDefCash;
    @SerializedName("defaultGameDefPractice")
    public String defaultGameDefPractice;

    public String getDefaultGameDefCash() {
        return defaultGameDefCash;
    }

    /**
     * The key playGamesValidInvalidFlag binds to a field named for group validation, and all four
     * flags in this block default to false.
     */
    @SerializedName("playGamesValidInvalidFlag")
    private boolean playGamesValidateGroupsFlag = false;
    @SerializedName("playGamesScoreFlag")
    private boolean playGamesScoreFlag = false;
    @SerializedName("playGamesJokerFlag")
    private boolean playGamesHighlightJokerFlag = false;
    @SerializedName("enableDropandGoSR")
    private boolean dropAndGoForSpinGames = false;

    public boolean isDropAndGoForSpinGames() {
        return dropAndGoForSpinGames;
    }

    private boolean showCardsTipOnTable = true;

    public boolean isShowCardsTipOnTable() {
        return showCardsTipOnTable;
    }

    public boolean isPlayGamesHighlightJokerFlag() {
        return playGamesHighlightJokerFlag;
    }

    public boolean isPlayGamesScoreFlag() {
        return playGamesScoreFlag;
    }

    /**
     * The key isMiddleDropEnabledForGunshot binds to a field and getter that are named with BO1
     * instead.
     */
    @SerializedName("isMiddleDropEnabledForGunshot")
    private boolean isMiddleDropEnabledForBO1 = false;

    public boolean isMiddleDropEnabledForBO1() {
        return isMiddleDropEnabledForBO1;
    }

    @SerializedName("isAddCutJokerToJokerGroup")
    private boolean isAddCutJokerToJokerGroup = false;

    public boolean isAddCutJokerToJokerGroup() {
        return isAddCutJokerToJokerGroup;
    }

    @SerializedName("isAllowedSixGroups")
    private boolean isSixGroupsAllowed = false;

    public boolean isSixGroupsAllowed() {
        return isSixGroupsAllowed;
    }

    @SerializedName("enableResetCardPositions")
    private boolean enableResetCardPositions = true;

    public boolean isResetCardPositionsEnabled() {
        return enableResetCardPositions;
    }

    @SerializedName("stopLoggingCardPositions")
    private boolean stopLoggingCardPositions = false;

    public boolean isStopLoggingCardPositions() {
        return stopLoggingCardPositions;
    }

    /**
     * Like the flags just above it, this one defaults to true, so it is on unless the JSON sends
     * false.
     */
    @SerializedName("isDropWrongShowOnAvatar")
    private boolean isDropWrongShowOnAvatar = true;

    public boolean isDropWrongShowOnAvatar() {
        return isDropWrongShowOnAvatar;
    }

    @SerializedName("showPlayerCount")
    private boolean showPlayerCount = true;

    public boolean isShowPlayerCount() {
        return showPlayerCount;
    }

    @SerializedName("isResultHeaderScrollable")
    private boolean isResultHeaderScrollable = true;

    public boolean isResultHeaderScrollable() {
        return isResultHeaderScrollable;
    }

    @SerializedName("playReshuffleFlag")
    private boolean shouldReshufflePlayGames = false;

    public boolean shouldReshufflePlayGames() {
        return shouldReshufflePlayGames;
    }

    // Missing or empty config values fall back to the default threshold
    public int getGameWarningDisplayThreshold() {
        // The fallback is "10", so null or empty text returns 10; "15" returns 15, and non-numeric
        // text such as "ten" makes Integer.parseInt throw NumberFormatException out of this
        // getter.
        String value = (this.gameWarningDisplayThreshold == null || this.gameWarningDisplayThreshold.isEmpty()) ? "10" : this.gameWarningDisplayThreshold;
        int threshold = Integer.parseInt(value);
        return threshold;
    }

    public int getGameWarningAutoDismissThreshold() {
        // Follows the same pattern with a fallback of "1": null or empty text returns 1, and "3"
        // returns 3.
        String value = (this.gameWarningAutoDismissThreshold == null || this.gameWarningAutoDismissThreshold.isEmpty()) ? "1" : this.gameWarningAutoDismissThreshold;
        int threshold = Integer.parseInt(value);
        return threshold;
    }

    @SerializedName("walletDeductionMsgPR")
    private boolean shouldShowWalletDeductionMsgForPR = true;

    public boolean shouldShowWalletDeductionMsgForPR() {
        return shouldShowWalletDeductionMsgForPR;
    }
    @SerializedName("walletDeductionMsgBO1")
    private boolean shouldShowWalletDeductionMsgForBO1 = true;

    public boolean shouldShowWalletDeductionMsgForBO1() {
        return shouldShowWalletDeductionMsgForBO1;
    }
    @SerializedName("walletDeductionMsgSpin")
    private boolean shouldShowWalletDeductionMsgForSpin = true;

    public boolean shouldShowWalletDeductionMsgForSpin() {
        return shouldShowWalletDeductionMsgForSpin;
    }
    /**
     * The key is spelled LobbyReconnectionTIme, and Gson matches key names case-sensitively, so
     * the JSON must use exactly that spelling; the default is 500.
     */
    @SerializedName("LobbyReconnectionTIme")
    private int  lobbyReconnectionTime =500;

    public int getLobbyReconnectionTime(){

        return lobbyReconnectionTime;
    }

    @SerializedName("walletDeductionMsgPool")
    private boolean shouldShowWalletDeductionMsgForPool = true;

    public boolean shouldShowWalletDeductionMsgForPool() {
        return shouldShowWalletDeductionMsgForPool;
    }
    @SerializedName("walletDeductionMsgBOX")
    private boolean shouldShowWalletDeductionMsgForBOX = true;

    public boolean shouldShowWalletDeductionMsgForBOX() {
        return shouldShowWalletDeductionMsgForBOX;
    }

    @SerializedName("toShowGPIconsAndStrip")
    private boolean toShowGPIconsAndStrip = false;

    /**
     * The field is public as well as exposed through isSendRowTapEvent, so code can read or write
     * it directly.
     */
    @SerializedName("sendRowTapEvent")
    public boolean sendRowTapEvent = false;

    public boolean isSendRowTapEvent() {
        return this.sendRowTapEvent;
    }

    @SerializedName("maxCTCountLimit")
    private int maxCTCountLimit = 20;
    public int getMaxCTCountLimit() {
        return maxCTCountLimit;
    }

    @SerializedName("runrummyCutJokertoolTip")
    private int runrummyCutJokertoolTipCount = 5;

    public int getRunrummyCutJokertoolTipCount() {
        return runrummyCutJokertoolTipCount;
    }

    /**
     * This is a public long with a default of 1000, and it is also returned by its getter below.
     */
    @SerializedName("lcaLogResponseThreshold")
    public long lcaLogResponseThreshold = 1000;

    public long getLcaLogResponseThreshold() {
        return lcaLogResponseThreshold;
    }

    @SerializedName("thresholdForSocketDNSErrors")
    public int thresholdForSocketDNSErrors = 3;

    public int getThresholdForSocketDNSErrors() {
        return this.thresholdForSocketDNSErrors;
    }


    /**
     * Holds the raw count from JSON; the getter below reports one fewer.
     */
    @SerializedName("RTCShimmerAnimationRepeatCount")
    public int RTCShimmerAnimationRepeatCount = 5;

    public int getRtcShimmerAnimationExtraRepeatCount() {
        // Subtracts one only from a positive count: the default 5 gives 4 and 1 gives 0, while 0
        // or any negative value is returned unchanged.
        return (RTCShimmerAnimationRepeatCount > 0) ? RTCShimmerAnimationRepeatCount -1 : RTCShimmerAnimationRepeatCount ;
    }

    @SerializedName("webViewInitTime")
    private long webViewInitTime = 100;
    public long getWebViewInitTime() {
        return webViewInitTime;
    }

    @SerializedName("shouldAutoRedirectToGameWindow")
    private boolean shouldAutoRedirectToGameWindow = true;
    public boolean shouldAutoRedirectToGameWindow() {
        return shouldAutoRedirectToGameWindow;
    }

    @SerializedName("nonPremiumPracticeGamePosition")
    private String nonPremiumPracticeGamePosition = "top";
    public boolean isNonPremiumPracticeGameAtTop(){
        // Compares with "top" ignoring case, so "TOP" or "Top" gives true and anything else,
        // including the "bottom" default, gives false; an explicit JSON null here would make
        // equalsIgnoreCase throw NullPointerException.
        return this.nonPremiumPracticeGamePosition.equalsIgnoreCase("top");
    }

    /**
     * Unlike the non-premium position, this field and both noGps positions default to "bottom", so
     * their getters return false when the keys are absent.
     */
    @SerializedName("premiumPracticeGamePosition")
    private String premiumPracticeGamePosition = "bottom";
    public boolean isPremiumPracticeGameAtTop(){
        return this.premiumPracticeGamePosition.equalsIgnoreCase("top");
    }

    @SerializedName("noGpsNonPremiumPracticeGamePosition")
    private String noGpsNonPremiumPracticeGamePosition = "bottom";
    public boolean isNoGpsNonPremiumPracticeGameAtTop() {
        return this.noGpsNonPremiumPracticeGamePosition.equalsIgnoreCase("top");
    }

    @SerializedName("noGpsPremiumPracticeGamePosition")
    private String noGpsPremiumPracticeGamePosition = "bottom";
    public boolean isNoGpsPremiumPracticeGameAtTop() {
        return this.noGpsPremiumPracticeGamePosition.equalsIgnoreCase("top");
    }

    /**
     * This is a public field that defaults to false and is read directly.
     */
    @SerializedName("showLoyaltyOnPlayerAvatar")
    public boolean showLoyaltyOnPlayerAvatar = false;

    /**
     * The key is spelled lastPlayedVisiblity while the field is spelled lastPlayedVisibility; the
     * zero-length array default gives an empty list when the key is absent.
     */
    @SerializedName("lastPlayedVisiblity")
    private Integer[] lastPlayedVisibility = new Integer[0];
    public List<Integer> getLastPlayedVisibility() {
        // Arrays.asList wraps the array rather than copying it, so set on the returned list writes
        // through to this field, and add or remove throw UnsupportedOperationException.
        return Arrays.asList(this.lastPlayedVisibility);
    }

    @SerializedName("gameAssistToggle")
    private boolean showGameAssistToggle = false;
    public boolean isShowGameAssistToggle() {
        return this.showGameAssistToggle;
    }


    /**
     * Each of the three lt_enable_ start values defaults to 10.
     */
    @SerializedName("lt_enable_stake_game_start")
    private int lt_enable_stake_game_start = 10;


    @SerializedName("lt_enable_pool_game_start")
    private int lt_enable_pool_game_start = 10;


    @SerializedName("lt_enable_tourney_start")
    private int lt_enable_tourney_start = 10;

    /**
     * Defaults to 15 and is returned unchanged by getTourneyHomeInfoUpdateTimer.
     */
    @SerializedName("tourneyHomeInfoUpdateTimer")
    private int tourneyHomeInfoUpdateTimer = 15;


    public int getTourneyHomeInfoUpdateTimer(){
        return tourneyHomeInfoUpdateTimer;
    }

    @SerializedName("enableSkipGameJoinConfirmationJourney")
    private boolean enableSkipGameJoinConfirmationJourney = false;

    public boolean isSkipGameJoinConfirmationJourneyEnabled() {
        return enableSkipGameJoinConfirmationJourney;
    }

    @SerializedName("rippleTime")
    private int rippleTime = 5;

    public int getRippleTime() {
        return rippleTime;
    }

    @SerializedName("rippleEnabledForOpponents")
    private boolean rippleEnabledForOpponents = false;

    public boolean isRippleEnabledForOpponents() {
        return rippleEnabledForOpponents;
    }

    @SerializedName("showDynamicLocationLoaderAlways")
    private boolean showDynamicLocationLoaderAlways = true;

    public boolean isShowDynamicLocationLoaderAlways() {
        return showDynamicLocationLoaderAlways;
    }

    @SerializedName("lazyComposeLazyColumnFeatureEnabled")
    private boolean lazyComposeLazyColumnFeatureEnabled = false;

    public boolean isLazyComposeLazyColumnFeatureEnabled() {
        return lazyComposeLazyColumnFeatureEnabled;
    }

    @SerializedName("appFastTabFeatureEnabled")
    private boolean appFastTabFeatureEnabled = false;

    public boolean isAppFastTabFeatureEnabled() {
        return appFastTabFeatureEnabled;
    }

    @SerializedName("containerFeatureEnabled")
    private boolean containerFeatureEnabled = false;

    public boolean isContainerFeatureEnabled() {
        return containerFeatureEnabled;
    }

    @SerializedName("lastGameOptionEnabled")
    private boolean lastGameOptionEnabled = false;

    public boolean isLastGameOptionEnabled() {
        return lastGameOptionEnabled;
    }

    @SerializedName("sendGSDPostShow")
    private boolean sendGSDPostShow = true;

    public boolean isSendGSDPostShow() {
        return sendGSDPostShow;
    }

    /**
     * This plain int defaults to 3 retries.
     */
    @SerializedName("matchMakingAPIRetryLimit")
    private int matchMakingAPIRetryLimit = 3;

    public int getMatchMakingAPIRetryLimit() {
        return matchMakingAPIRetryLimit;
    }

    @SerializedName("shouldTryOldConOnMMFail")
    private boolean shouldTryOldConOnMMFail = false;

    public boolean shouldTryOldConOnMMFail() {
        return shouldTryOldConOnMMFail;
    }

    @SerializedName("doContinuousMatchMakingAPIRetryOnNetworkException")
    private boolean doContinuousRetryOnNetworkException = true;

    public boolean isDoContinuousRetryOnNetworkException() {
        return doContinuousRetryOnNetworkException;
    }

    /**
     * This is a boxed Long defaulting to 5000, so an explicit JSON null stores null, which the
     * getter passes on, and unboxing that result would throw NullPointerException.
     */
    @SerializedName("matchMakingAPITimeOut")
    private Long matchMakingAPITimeOut = 5000L;

    public Long getMatchMakingAPITimeOut() {
        return matchMakingAPITimeOut;
    }

    @SerializedName("isTimerBankChangesDeployed")
    private boolean isTimerBankChangesDeployed = false;

    public boolean isTimerBankChangesDeployed() {
        return isTimerBankChangesDeployed;
    }

    @SerializedName("isPlayerProfileChangesEnabled")
    private boolean isPlayerProfileChangesEnabled = false;

    public boolean isPlayerProfileChangesEnabled() {
        return isPlayerProfileChangesEnabled;
    }

    @SerializedName("enableGameDropAlertExperiment")
    private boolean enableGameDropAlertExperiment = false;

    public boolean isGameDropAlertExperimentEnabled() {
        return enableGameDropAlertExperiment;
    }

    @SerializedName("showScoreWidget")
    private boolean showScoreWidget = false;

    public boolean isShowScoreWidget() {
        return showScoreWidget;
    }

    @SerializedName("cricketButtonDraggable")
    private boolean cricketButtonDraggable = false;

    public boolean isCricketButtonDraggable() {
        return cricketButtonDraggable;
    }

    /**
     * Also a boxed Long, defaulting to 10000, with the same null behaviour as the match-making
     * timeout.
     */
    @SerializedName("iplScoreApiPollingInternalTime")
    private Long iplScoreApiPollingInternalTime = 10000L;

    public Long getIplScoreApiPollingInternalTime() {
        return iplScoreApiPollingInternalTime;
    }

    @SerializedName("gameTableChangesFTUECount")
    private int gameTableChangesFTUECount = 3;

    public int getGameTableChangesFTUECount() { return gameTableChangesFTUECount; }

    /**
     * This double defaults to 4.0.
     */
    @SerializedName("practiceWinnerBalanceThreshold")
    private double practiceWinnerBalanceThreshold = 4.0;

    public double getPracticeWinnerBalanceThreshold(){ return practiceWinnerBalanceThreshold; }

    /**
     * Like the other Deployed and Enabled switches in this class, it defaults to false.
     */
    @SerializedName("hasAutoDropChangesDeployed")
    private boolean hasAutoDropChangesDeployed = false;

    public boolean hasAutoDropChangesDeployed() {
        return hasAutoDropChangesDeployed;
    }

    /**
     * This general log switch defaults to false, while the cash, fun and tourney log switches
     * below default to true.
     */
    @SerializedName("shouldWriteGameLogsToMLT")
    private boolean shouldWriteGameLogsToMLT = false;

    public boolean shouldWriteGameLogsToMLT() {
        return shouldWriteGameLogsToMLT;
    }

    /**
     * The long key autoCloseTourneyRegistrationStatusPopupTimer binds to a shorter field name; the
     * default is 5.
     */
    @SerializedName("autoCloseTourneyRegistrationStatusPopupTimer")
    private int autoCloseTourneyRegisterTimer = 5;


    public int getAutoCloseTourneyRegisterTimer() {
        return autoCloseTourneyRegisterTimer;
    }

    @SerializedName("shouldWriteCashGameLogsToMLT")
    private boolean shouldWriteCashGameLogsToMLT = true;

    public boolean shouldWriteCashGameLogsToMLT() {
        return shouldWriteCashGameLogsToMLT;
    }

    @SerializedName("shouldWriteFunGameLogsToMLT")
    private boolean shouldWriteFunGameLogsToMLT = true;

    public boolean shouldWriteFunGameLogsToMLT() {
        return shouldWriteFunGameLogsToMLT;
    }

    @SerializedName("shouldWriteTourneyLogsToMLT")
    private boolean shouldWriteTourneyLogsToMLT = true;

    public boolean shouldWriteTourneyLogsToMLT() {
        return shouldWriteTourneyLogsToMLT;
    }

    /**
     * Starts as an empty HashMap; when the key is present, Gson replaces it with the parsed map.
     */
    @SerializedName("stateNames")
    private Map<String,List<String>> stateNames = new HashMap<>();

    /**
     * Returns the field itself, so changes made through the returned map alter this model.
     */
    public Map<String, List<String>> getStateNames() {
        return stateNames;
    }

    /**
     * Both a23 animation counts are public longs defaulting to 6 and 7 and are read directly,
     * since neither has a getter.
     */
    @SerializedName("a23LogoAnimationLoopCount")
    public long a23LogoAnimationLoopCount = 6L;

    @SerializedName("a23LogoAnimationMaxDaysCount")
    public long a23LogoAnimationMaxDaysCount = 7L;

    @SerializedName("enableCountDownForTourneys")
    private boolean enableCountDownForTourneys = true;

    public boolean isCountDownForTourneysEnabled() {
        return enableCountDownForTourneys;
    }

    /**
     * Neither this field nor directJoinEnabled has an initializer, so they read 0 and false when
     * their keys are absent.
     */
    @SerializedName("defaultSlidePriority")
    private int defaultSlidePriority;

    public int getDefaultSlidePriority() {
        return defaultSlidePriority;
    }

    @SerializedName("directJoinEnabled")
    private boolean directJoinEnabled;

    public boolean isDirectJoinEnabled() {
        return directJoinEnabled;
    }

    /**
     * Milliseconds the lobby waits before its first data load.
     */
    @SerializedName("lobbyInitDelay")
    private long lobbyInitDelay;

    /**
     * Without the lobbyInitDelay key this returns 0.
     */
    public long getLobbyInitDelay() {
        return lobbyInitDelay;
    }

}
