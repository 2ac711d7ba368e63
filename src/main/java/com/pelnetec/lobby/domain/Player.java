/*
 * Holds the lobby-side state of one user: identity and session ids, balances kept as text,
 * verification and restriction flags, feature switches, tooltip flags, and the lists and maps of
 * games, tourneys and redeem requests. The constructor runs initializeMembers, which sets defaults
 * and creates most collections, so their getters start out empty rather than null. Values arrive
 * through plain setters. Collection getters hand back the stored object itself, so callers fill or
 * clear those lists and maps in place, and every holder of this Player sees the change.
 * isKycApproved and isLoggedOut are the only accessors that work out a result instead of returning
 * a field.
 */
package com.pelnetec.lobby.domain;

import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.lobby.listeners.CancelRedeemRequestResponseListener;
import com.pelnetec.lobby.model.RummySchoolUserDataModel;
import com.pelnetec.lobby.model.TourneyBannerDetailsModel;
import com.pelnetec.lobby.model.TourneyEndModel;
import com.pelnetec.lobby.pojo.lobby.UserRedeemRequests;
import com.pelnetec.lobby.utils.FlavorUtils;
import com.pelnetec.lobby.utils.RegTourneyDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Player
{
    private String playerName;
    private String playerBalance;
    private String pType;
    private String pUserCode;
    private String pGender;
    /**
     * Both ids start null. Only loginSessionID is checked by isLoggedOut, so a new Player reports
     * logged out until setLoginSessionID stores a non-null value, and storing null again returns
     * it to that state.
     */
    private String ldSessionID, loginSessionID;
    /**
     * isKycApproved compares this case-insensitively with "A". initializeMembers assigns "N"
     * again, and the value must stay non-null because that comparison is called on it.
     */
    private String kycStatus = "N";
    private boolean pMobileVerified;
    private boolean pPseudo;
    private String pPseudoBet;
    private String pConversionDate, pEligibleTime, pseudoBonusAmount;
    private boolean pseudoLockedWinningsStatus;
    private String playPlayerBalance;
    private String playerDeleteReason;
    private String loginBlockedMessage;
    private String referralCode;
    /**
     * This field is public, unlike its neighbours, so code can read or write it directly as well
     * as through its getter and setter.
     */
    public String rummySchoolBonusFlag;
    private String profileImageUrl;
    private String selectedTourneySubType;
    private boolean reportAProblemStatus;
    private AceLevel aceLevel;
    /**
     * Initializers like this one run before the constructor body, so where initializeMembers
     * assigns the same field again, its value is the one that holds.
     */
    private int LHBdays = 0;
    private boolean isRummySchoolEnabled;
    private boolean isShowValidatorEnabled;
    private HashMap<String, RummySchoolUserDataModel> rummySchoolDataModelHashMap;
    /**
     * Created in initializeMembers and never replaced, since the class has no setter for it;
     * entries appear only through the map returned by getShardingServerDetailsHashMap.
     */
    private HashMap<String, ServerDeatils> shardingServerDetailsHashMap;
    private boolean isPracticeGamesEnabled;
    private ArrayList<ActiveGame> activeGamesInfoFromServer;
    private String ahpStatus;
    private String isBeginnerAvailable;
    private ArrayList<Integer> alLockedBets;
    private boolean anyTDSExpiry;
    /**
     * These six flags get true only from their initializers; initializeMembers does not touch
     * them.
     */
    private boolean canShowSngFTUEEasyView = true, canShowSngFTUEGridView = true, canShowLBFTUEEasyView = true, canShowLBFTUEGridView = true;
    private boolean canShowFavGameJoinTT = true, canShowBonusBarTT = true;
    private boolean isLastScreenRummySchool = false;
    /**
     * Starts true, while isLackProcessed starts false in initializeMembers; the two flags are read
     * and written independently.
     */
    private boolean isLackProtocolProcessed = true;
    private boolean isUserAccountBlocked = false;
    private boolean isSelfExcluded = false;
    /**
     * These two have no initializer; they become true only in initializeMembers.
     */
    private boolean canShowSitAndGoTabToolTip, canShowLateRegisterToolTip;
    private ArrayList<String> regsiteredTourneysWithSngChecks;
    private ArrayList<String> registeredTourneys;
    private ArrayList<RegTourneyDataModel> registeredTourneyData;
    private boolean userWonLastGame;
    private ArrayList<ActiveGame> lackGames;
    private boolean isLackProcessed;
    private ArrayList<SimpleTooltip> simpleTooltipArrayList;
    private int currentTablePosition;
    private int gamesBanToastCounter = 0;
    private boolean panApprovedStatus = false;
    private ArrayList<UserRedeemRequests> userRedeemCancelReqData;
    private CancelRedeemRequestResponseListener cancelRedeemRequestResponseListener;
    private boolean isTableViewInfoToolTipShown;
    private HashMap<String, TourneyEndModel> tourneyEndHashMap;
    private ArrayList<String> targetedTourneyId;
    /**
     * Not created in initializeMembers, so getTourneyBannerDetailsModelList returns null until a
     * list is set.
     */
    private List<TourneyBannerDetailsModel> tourneyBannerDetailsModelList;

    private String userName;
    private String deviceId;
    private boolean paused;
    private String playerId;
    /**
     * Final and created at declaration, so the same list lasts as long as the Player. It has no
     * setter and initializeMembers never resets it.
     */
    private final ArrayList<String> cancelListener = new ArrayList<>();

    /** The player's id from the login reply (the key of the player's results at a table). */
    public String getPlayerId() {
        // Null on a new Player, because initializeMembers does not assign it.
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /** No login has completed for this player: the session id comes with the login reply. */
    public boolean isLoggedOut() {
        // Only null is tested here: ldSessionID and playerId do not affect the result, and any
        // non-null loginSessionID counts as logged in.
        return loginSessionID == null;
    }

    public String getIsBeginnerAvailable() {
        return isBeginnerAvailable;
    }

    /** Names of the tourneys the player unregistered from in this session. */
    public ArrayList<String> getCancelListener() {
        // Returns the live list, so names added or removed by one caller are seen by every later
        // caller.
        return cancelListener;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public Player()
    {
        // Every Player is built through this call, so the defaults in initializeMembers hold
        // before any setter runs.
        initializeMembers();
    }

    public String getPType()
    {
        return pType;
    }

    public void setPMobileVerified(boolean pMobileVerified)
    {
        this.pMobileVerified = pMobileVerified;
    }

    public String getPConversionDate()
    {
        return pConversionDate;
    }

    public void setPPseudo(boolean pPseudo)
    {
        this.pPseudo = pPseudo;
    }

    public String getPEligibleTime()
    {
        return pEligibleTime;
    }

    public void setPPseudoBet(String pPseudoBet)
    {
        this.pPseudoBet = pPseudoBet;
    }

    public String getPUserCode()
    {
        return pUserCode;
    }

    public void setPType(String pType)
    {
        this.pType = pType;
    }

    public boolean isLackProcessed()
    {
        return isLackProcessed;
    }

    public void setPUserCode(String pUserCode) {
        this.pUserCode = pUserCode;
    }

    public boolean isLackProtocolProcessed() {
        return isLackProtocolProcessed;
    }

    public boolean isLastScreenRummySchool() {
        return isLastScreenRummySchool;
    }

    public boolean isKycApproved()
    {
        // Some flavors rely on the PAN approval flag instead of the KYC status
        if (FlavorUtils.getInstance().isPanApprovalFlavor())
        {
            // In this branch kycStatus is ignored. For example, panApprovedStatus true gives true
            // even while kycStatus is still the default "N".
            return panApprovedStatus;
        }
        else
        {
            // Only "A" or "a" approves; "N" or any other text gives false, and a null kycStatus
            // would throw here instead of returning.
            return (kycStatus.equalsIgnoreCase("A"));
        }

    }

    public boolean isPracticeGamesEnabled() {
        return isPracticeGamesEnabled;
    }

    public boolean isRummySchoolEnabled()
    {
        return isRummySchoolEnabled;
    }

    public boolean isSelfExcluded() {
        return isSelfExcluded;
    }

    public boolean isShowValidatorEnabled()
    {
        return isShowValidatorEnabled;
    }

    public boolean isUserAccountBlocked() {
        return isUserAccountBlocked;
    }

    public boolean isPMobileVerified()
    {
        return pMobileVerified;
    }

    public boolean isPPseudo()
    {
        return pPseudo;
    }

    public void setAceLevel(AceLevel aceLevel) {
        this.aceLevel = aceLevel;
    }

    public void setActiveGamesInfoFromServer(ArrayList<ActiveGame> activeGamesInfoFromServer) {
        // Stores the caller's list itself, replacing the empty one made in initializeMembers, so
        // later changes the caller makes to that list show through the getter.
        this.activeGamesInfoFromServer = activeGamesInfoFromServer;
    }

    public void setAhpStatus(String ahpStatus) {
        this.ahpStatus = ahpStatus;
    }

    public void setAnyTDSExpiry(boolean anyTDSExpiry) {
        this.anyTDSExpiry = anyTDSExpiry;
    }

    public void setCurrentTablePosition(int currentTablePosition)
    {
        // Starts at 0, the int default, because initializeMembers does not set it.
        this.currentTablePosition = currentTablePosition;
    }

    public void setIsBeginnerAvailable(String isBeginnerAvailable) {
        this.isBeginnerAvailable = isBeginnerAvailable;
    }

    public void setKycStatus(String kycStatus) {
        // This is the value isKycApproved tests outside the PAN flavor, so pass a non-null string.
        this.kycStatus = kycStatus;
    }

    public void setLHBdays(int LHBdays) {
        this.LHBdays = LHBdays;
    }

    public void setLackGames(ArrayList<ActiveGame> lackGames) {
        // Keeps the given reference. Passing null makes getLackGames return null and toString
        // print null for lackGames.
        this.lackGames = lackGames;
    }

    public void setLackProcessed(boolean lackProcessed)
    {
        isLackProcessed = lackProcessed;
    }

    public void setLackProtocolProcessed(boolean lackProtocolProcessed) {
        isLackProtocolProcessed = lackProtocolProcessed;
    }

    public AceLevel getAceLevel() {
        return aceLevel;
    }

    public void setLastScreenRummySchool(boolean lastScreenRummySchool) {
        isLastScreenRummySchool = lastScreenRummySchool;
    }

    public ArrayList<ActiveGame> getActiveGamesInfoFromServer() {
        return activeGamesInfoFromServer;
    }

    public void setLdSessionID(String ldSessionID) {
        this.ldSessionID = ldSessionID;
    }

    public String getAhpStatus() {
        return ahpStatus;
    }

    public void setLoginSessionID(String loginSessionID) {
        this.loginSessionID = loginSessionID;
    }

    /**
     * There is no setter, so this list created at construction is the only one and callers change
     * it in place.
     */
    public ArrayList<Integer> getAlLockedBets() {
        return alLockedBets;
    }

    public void setPanApprovedStatus(boolean panApprovedStatus) {
        // Read only by isKycApproved, and only when the flavor uses PAN approval; otherwise it has
        // no effect on that result.
        this.panApprovedStatus = panApprovedStatus;
    }

    public int getCurrentTablePosition()
    {
        return currentTablePosition;
    }

    public void setPlayPlayerBalance(String playPlayerBalance) {
        this.playPlayerBalance = playPlayerBalance;
    }

    public int getLHBdays() {
        // Defaults to 0; both the field initializer and initializeMembers assign it.
        return LHBdays;
    }

    public void setPlayerBalance(String playerBalance) {
        this.playerBalance = playerBalance;
    }

    public ArrayList<ActiveGame> getLackGames() {
        return lackGames;
    }

    public void setPlayerDeleteReason(String playerDeleteReason) {
        this.playerDeleteReason = playerDeleteReason;
    }

    public String getLdSessionID() {
        return ldSessionID;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getLoginSessionID() {
        return loginSessionID;
    }

    public void setPracticeGamesEnabled(boolean practiceGamesEnabled) {
        isPracticeGamesEnabled = practiceGamesEnabled;
    }

    public String getPlayPlayerBalance() {
        return playPlayerBalance;
    }

    public void setPseudoBonusAmount(String pseudoBonusAmount) {
        this.pseudoBonusAmount = pseudoBonusAmount;
    }

    public String getPlayerBalance() {
        return playerBalance;
    }

    public void setPseudoLockedWinningsStatus(boolean pseudoLockedWinningsStatus) {
        this.pseudoLockedWinningsStatus = pseudoLockedWinningsStatus;
    }

    public String getPlayerDeleteReason() {
        return playerDeleteReason;
    }

    public void setLoginBlockedMessage(String loginBlockedMessage) {
        this.loginBlockedMessage = loginBlockedMessage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public boolean isPseudoLockedWinningsStatus() {
        return pseudoLockedWinningsStatus;
    }

    public void setReportAProblemStatus(boolean reportAProblemStatus) {
        this.reportAProblemStatus = reportAProblemStatus;
    }

    /**
     * A live list with no setter; tourney data is added and removed through this reference.
     */
    public ArrayList<RegTourneyDataModel> getRegisteredTourneyData() {
        return registeredTourneyData;
    }

    public void setRummySchoolBonusFlag(String rummySchoolBonusFlag) {
        this.rummySchoolBonusFlag = rummySchoolBonusFlag;
    }

    /**
     * A live list with no setter, created empty in initializeMembers.
     */
    public ArrayList<String> getRegisteredTourneys() {
        return registeredTourneys;
    }

    /**
     * Stores the given map as is, replacing the empty one made in initializeMembers.
     */
    public void setRummySchoolDataModelHashMap(HashMap<String, RummySchoolUserDataModel> rummySchoolDataModelHashMap) {
        this.rummySchoolDataModelHashMap = rummySchoolDataModelHashMap;
    }

    /**
     * A live list with no setter, kept apart from getRegisteredTourneys; neither list is
     * synchronised with the other here.
     */
    public ArrayList<String> getRegsiteredTourneysWithSngChecks() {
        return regsiteredTourneysWithSngChecks;
    }

    public void setRummySchoolEnabled(boolean rummySchoolEnabled) {
        isRummySchoolEnabled = rummySchoolEnabled;
    }

    public boolean isReportAProblemStatus() {
        return reportAProblemStatus;
    }

    public void setSelectedTourneySubType(String selectedTourneySubType) {
        this.selectedTourneySubType = selectedTourneySubType;
    }

    public String getRummySchoolBonusFlag() {
        return rummySchoolBonusFlag;
    }

    public void setSelfExcluded(boolean selfExcluded) {
        isSelfExcluded = selfExcluded;
    }

    public HashMap<String, RummySchoolUserDataModel> getRummySchoolDataModelHashMap() {
        return rummySchoolDataModelHashMap;
    }

    public void setShowValidatorEnabled(boolean showValidatorEnabled)
    {
        isShowValidatorEnabled = showValidatorEnabled;
    }

    /**
     * Runs inside the constructor after the field initializers. Where both assign a field, as with
     * kycStatus, LHBdays and gamesBanToastCounter, the value set here is the one that holds.
     */
    private void initializeMembers()
    {
        aceLevel = new AceLevel();
        shardingServerDetailsHashMap = new HashMap<String, ServerDeatils>();
        // Balances are text, and this one starts at "0"; playPlayerBalance is not set here and
        // starts null.
        this.playerBalance = "0";
        this.pMobileVerified = false;
        this.pPseudo = false;
        this.pseudoLockedWinningsStatus = false;
        this.playerDeleteReason = "";
        this.kycStatus = "N";
        this.profileImageUrl = "";
        this.reportAProblemStatus = false;
        this.isRummySchoolEnabled = false;
        this.isShowValidatorEnabled = false;
        this.rummySchoolDataModelHashMap = new HashMap<String, RummySchoolUserDataModel>();
        this.isPracticeGamesEnabled = false;
        // Creating these collections empty lets callers add to the result of each getter at once.
        // Those that have setters can still be replaced later.
        this.activeGamesInfoFromServer = new ArrayList<ActiveGame>();
        this.isBeginnerAvailable = "N";
        canShowSitAndGoTabToolTip = true;
        canShowLateRegisterToolTip = true;
        this.simpleTooltipArrayList = new ArrayList<SimpleTooltip>();
        this.alLockedBets = new ArrayList<Integer>();
        this.isUserAccountBlocked = false;
        this.lackGames = new ArrayList<ActiveGame>();
        this.isLackProcessed = false;
        regsiteredTourneysWithSngChecks = new ArrayList<>();
        registeredTourneys = new ArrayList<>();
        registeredTourneyData = new ArrayList<>();
        userWonLastGame = false;
        this.LHBdays = 0;
        this.gamesBanToastCounter = 0;
        this.userRedeemCancelReqData =new ArrayList<>();
        this.isTableViewInfoToolTipShown = false;
        this.tourneyEndHashMap = new HashMap<String, TourneyEndModel>();
        // tourneyBannerDetailsModelList is left out here and stays null until it is set.
        targetedTourneyId = new ArrayList<>();
    }

    @Override
    public String toString()
    {
        // Labels kycStatus as panStatus and prints only part of the state. Nested values such as
        // aceLevel, lackGames and registeredTourneys are rendered through their own toString, and
        // both session ids appear in full.
        return "Player{" +
                "playerName='" + playerName + '\'' +
                ", playerBalance='" + playerBalance + '\'' +
                ", pType='" + pType + '\'' +
                ", pUserCode='" + pUserCode + '\'' +
                ", pGender='" + pGender + '\'' +
                ", ldSessionID='" + ldSessionID + '\'' +
                ", loginSessionID='" + loginSessionID + '\'' +
                ", panStatus=" + kycStatus +
                ", pMobileVerified=" + pMobileVerified +
                ", pPseudo=" + pPseudo +
                ", pPseudoBet='" + pPseudoBet + '\'' +
                ", anyTDSExpiry='" + anyTDSExpiry + '\'' +
                ", pConversionDate='" + pConversionDate + '\'' +
                ", pEligibleTime='" + pEligibleTime + '\'' +
                ", pseudoBonusAmount='" + pseudoBonusAmount + '\'' +
                ", aceLevel=" + aceLevel +
                ", ahpStatus='" + ahpStatus + '\'' +
                ", isUserAccountBlocked=" + isUserAccountBlocked +
                ", lackGames=" + lackGames +
                ", registeredTourneys=" + registeredTourneys +
                ", userWonLastGame=" + userWonLastGame +
                ", LHBdays=" + LHBdays +
                '}';
    }

    public String getSelectedTourneySubType() {
        return selectedTourneySubType;
    }

    public void setTourneyBannerDetailsModelList(List<TourneyBannerDetailsModel> tourneyBannerDetailsModelList) {
        // Keeps the caller's list reference; until this runs, the getter returns null.
        this.tourneyBannerDetailsModelList = tourneyBannerDetailsModelList;
    }

    public HashMap<String, ServerDeatils> getShardingServerDetailsHashMap()
    {
        // There is no setter, so this map from construction is the only one; callers add server
        // details to it in place.
        return shardingServerDetailsHashMap;
    }

    public void setUserAccountBlocked(boolean userAccountBlocked) {
        isUserAccountBlocked = userAccountBlocked;
    }

    public ArrayList<SimpleTooltip> getSimpleTooltipArrayList() {
        // Live list created in initializeMembers with no setter; tooltips are added to it in
        // place.
        return simpleTooltipArrayList;
    }

    public void setUserWonLastGame(boolean userWonLastGameWithBet) {
        // The parameter name differs from the field. Within this class the value is read only by
        // toString.
        userWonLastGame = userWonLastGameWithBet;
    }

    public ArrayList<String> getTargetedTourneyId() {
        // Live list created empty in initializeMembers, with no setter.
        return targetedTourneyId;
    }

    public void setPConversionDate(String pConversionDate) {
        this.pConversionDate = pConversionDate;
    }

    public List<TourneyBannerDetailsModel> getTourneyBannerDetailsModelList() {
        return tourneyBannerDetailsModelList;
    }

    public void setPEligibleTime(String pEligibleTime) {
        this.pEligibleTime = pEligibleTime;
    }

    public HashMap<String, TourneyEndModel> getTourneyEndHashMap() {
        // Created empty in initializeMembers with no setter, so entries are put into and removed
        // from the returned map.
        return tourneyEndHashMap;
    }

    public void setPGender(String pGender) {
        // This class has no getter for pGender; only toString reads it.
        this.pGender = pGender;
    }
}
