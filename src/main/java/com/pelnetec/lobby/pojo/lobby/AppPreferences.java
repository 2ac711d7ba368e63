/*
 * Holds the app's locally kept user settings and per-feature display counters as one object whose
 * fields the @SerializedName annotations map to JSON keys for Gson. The field initializers are the
 * values a new instance starts with: Gson calls the implicit no-argument constructor, so a key
 * missing from stored JSON leaves that initializer in place, while a key that is present
 * overwrites it. Almost every method is a plain getter or setter over one field. The one with
 * logic is the tourney filter map getter, which fills in default category filters the first time
 * it is called so that callers always get a non-null map.
 */
package com.pelnetec.lobby.pojo.lobby;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.pelnetec.lobby.filters.TourneyFilterModel;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AppPreferences {



    public void setShowAvailableNudgeShown(boolean showAvailableNudgeShown) {
        this.showAvailableNudgeShown = showAvailableNudgeShown;
    }

    /**
     * Gson reads this value from the key "userName" or from the alternate key "a", but it always
     * writes it under "userName", so data saved under "a" is moved to the new key on the next
     * save.
     */
    @SerializedName(alternate = "a", value = "userName")
    private String userName;
    /**
     * Sound and vibration start on; only a stored false turns them off.
     */
    @SerializedName("gameSound")
    private boolean gameSound = true;
    @SerializedName("gameVibration")
    private boolean gameVibration = true;
    /**
     * Starts as null, so getUcid returns null until stored JSON provides a value.
     */
    @SerializedName("ucid")
    private String ucid = null;
    @SerializedName("tourneyInfoAutoOpenCount")
    private int tourneyInfoAutoOpenCount = 0;
    /**
     * Starts at 1, not 0 like the other counters, so any check against it begins from one.
     */
    @SerializedName("turboTourneyCounter")
    private int turboTourneyCounter = 1;
    /**
     * The JSON key spells "Tooltip" with a lower-case t, unlike the field name; the key is what is
     * matched against stored data, and keys are case-sensitive.
     */
    @SerializedName("isTurboTourneyTooltipShown")
    private boolean isTurboTourneyToolTipShown;
    /**
     * Placeholder strings stand in for null here, so getLastLaunchDate and getServerVersion return
     * non-null text on a fresh instance.
     */
    @SerializedName("lastLaunchDate")
    private String lastLaunchDate = "nodate";
    @SerializedName("serverVersion")
    private String serverVersion = "noversion";
    @SerializedName("isShowLobbyConfirmation")
    private boolean isShowLobbyConfirmation;
    /**
     * This is a string holding "0", not an int; callers compare or parse it as text.
     */
    @SerializedName("addAnotherTableString")
    private String addAnotherTableString = "0";
    /**
     * The key "ActiveTurnToolTipCount" differs from the field name and starts with a capital
     * letter. You can rename the field safely, but changing the key means values already stored
     * under the old key are no longer read.
     */
    @SerializedName("ActiveTurnToolTipCount")
    private int activeTurnToolTip= 0;

    @SerializedName("PickCardAnimationCount")
    private int pickCardAnimationCount = 0;

    @SerializedName("pickCardGlowCount")
    private int pickCardGlowCount = 0;

    @SerializedName("groupButtonHighlightCount")
    private int groupButtonHighlightCount = 0;

    @SerializedName("bonusTimeCount")
    private int bonusTimeCount = 0;

    @SerializedName("disCardCTACount")
    private int disCardCTACount = 0;

    @SerializedName("disCardMessageCount")
    private int disCardMessageCount = 0;

    /**
     * Tooltips start on, unlike most flags in this class, which start off.
     */
    @SerializedName("isToolTipsOn")
    private boolean isToolTipsOn = true;

    @SerializedName("checkListIconCount")
    private int checkListIconCount = 0;

    @SerializedName("bgFtueStep2count")
    private int bgFtueStep2count = 0;

    @SerializedName("bgFtueStep3count")
    private int bgFtueStep3count = 0;

    /**
     * The step limits start at 1, while the matching step counts start at 0.
     */
    @SerializedName("bgFtueStep2limit")
    private int bgFtueStep2limit = 1;

    @SerializedName("bgFtueStep3limit")
    private int bgFtueStep3limit = 1;

    @SerializedName("discardExecutedCount")
    private int discardExecutedCount = 0;

    @SerializedName("tipsIconShownToUser")
    private boolean tipsIconShownToUser = false;

    @SerializedName("isPlayerProfileFeedbackGiven")
    private boolean isPlayerProfileFeedbackGiven = false;

    @SerializedName("playerProfileClickCount")
    private int playerProfileClickCount = 0;
    @SerializedName("rummyGameStartCfsCount")
    private int rummyGameStartCfsCount = 0;
    @SerializedName("showOwnJokerToolTipCount")
    private int showOwnJokerToolTipCount = 0;
    @SerializedName("showButtonHighlightCount")
    private int showButtonHighlightCount = 0;
    @SerializedName("submitButtonHighlightCount")
    private int submitButtonHighlightCount = 0;
    @SerializedName("tipIconNudgeCount")
    private int tipIconNudgeCount = 0;
    /**
     * Both session IDs start as null because they have no initializer.
     */
    @SerializedName("lastKnownOldSessionID")
    private String lastKnownOldSessionID;
    @SerializedName("missedTurnsFTUECount")
    private int missedTurnsFTUECount= 0;
    @SerializedName("lastKnownSessionID")
    private String lastKnownSessionID;
    @SerializedName("playerProfileFTUECount")
    private int playerProfileFTUECount= 0;
    @SerializedName("showAvailableNudgeShown")
    private boolean showAvailableNudgeShown = false;

    public boolean isShowAvailableNudgeShown() {
        return showAvailableNudgeShown;
    }

    /**
     * The default is the text "yes", not a boolean.
     */
    @SerializedName("videoToPlayForCarnival")
    private String videoToPlayForCarnival = "yes";

    public String getServerVersion() {
        return serverVersion;
    }

    public void setShowLobbyConfirmation(boolean showLobbyConfirmation) {
        isShowLobbyConfirmation = showLobbyConfirmation;
    }

    public int getShowButtonHighlightCount() {
        return showButtonHighlightCount;
    }

    public void setShowOwnJokerToolTipCount(int showOwnJokerToolTipCount) {
        this.showOwnJokerToolTipCount = showOwnJokerToolTipCount;
    }

    public int getShowOwnJokerToolTipCount() {
        return showOwnJokerToolTipCount;
    }

    public void setStringsVersion(HashMap<String, String> stringsVersion) {
        this.stringsVersion = stringsVersion;
    }

    public HashMap<String, String> getStringsVersion() {
        return stringsVersion;
    }

    public void setSubmitButtonHighlightCount(int submitButtonHighlightCount) {
        this.submitButtonHighlightCount = submitButtonHighlightCount;
    }

    public int getSubmitButtonHighlightCount() {
        return submitButtonHighlightCount;
    }

    public void setThemenumber(int themenumber) {
        this.themenumber = themenumber;
    }

    public int getThemenumber() {
        return themenumber;
    }

    public void setTipIconNudgeCount(int tipIconNudgeCount) {
        this.tipIconNudgeCount = tipIconNudgeCount;
    }

    public int getTipIconNudgeCount() {
        return tipIconNudgeCount;
    }

    public void setTipsIconShownToUser(boolean tipsIconShownToUser) {
        this.tipsIconShownToUser = tipsIconShownToUser;
    }

    /**
     * There is no initializer, so the theme number is 0 until it is set or read from JSON.
     */
    @SerializedName("themenumber")
    private int themenumber;

    @SerializedName("wrongShowAlertPopUpCount")
    private int wrongShowAlertPopUpCount;

    /**
     * Both tooltip counters are stored under keys that differ from their field names. One key
     * contains "&", which is only a key character here and has no special meaning.
     */
    @SerializedName("LateReg_Tooltip_Show_Count")
    private int lateRegisterToolTipShowCount;

    @SerializedName("Sit&Go_Tooltip_Show_Count")
    private int sitNGoToolTipShowCount;

    /**
     * A fresh instance starts with an empty map rather than null.
     */
    @SerializedName("stringsVersion")
    private HashMap<String,String> stringsVersion = new HashMap<>();

    /**
     * There is no initializer; getTourneyFilterModelHashMap builds this map when it is first
     * needed.
     */
    @SerializedName("tourneyFilterModelHashMap")
    private HashMap<String,TourneyFilterModel> tourneyFilterModelHashMap;

    // Builds the default per-category filters on first use; Sit&Go is checked separately so maps saved without it get it too
    public HashMap<String, TourneyFilterModel> getTourneyFilterModelHashMap() {
        // This branch runs only when neither stored JSON nor a setter has supplied a map, for
        // example on a first launch.
        if(tourneyFilterModelHashMap==null)
        {
            // The nine categories each get their own new TourneyFilterModel, so changing one
            // category's filter does not affect the others.
            tourneyFilterModelHashMap = new HashMap<>();
            tourneyFilterModelHashMap.put("Cash", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Freeroll", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Special", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Knockout", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Acepoint", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Beginner", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("MyTourneys", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Registering", new TourneyFilterModel());
            tourneyFilterModelHashMap.put("Rally", new TourneyFilterModel());
            // This log line appears only on the call that built the default map.
            DisplayUtils.getInstance().log("Filter Model Map a : " + tourneyFilterModelHashMap);
        }
        // get returns null both when the key is absent and when it is mapped to null; either way a
        // new Sit&Go filter is inserted. It starts selected and applied, unlike the nine defaults
        // above, which are left as constructed.
        if(tourneyFilterModelHashMap.get("Sit&Go") == null){
            TourneyFilterModel sitGoFilter = new TourneyFilterModel();
            sitGoFilter.setSelected(true);
            sitGoFilter.setApplied(true);
            tourneyFilterModelHashMap.put("Sit&Go", sitGoFilter);
        }

        // This runs on every call, so each read of the filters writes the whole map to the log.
        DisplayUtils.getInstance().log("Filter Model Map b : " + tourneyFilterModelHashMap);
        // The live map is returned, not a copy, so changes callers make to it or to its models
        // change this object's saved state.
        return tourneyFilterModelHashMap;
    }

    public void setToolTipsOn(boolean toolTipsOn) {
        isToolTipsOn = toolTipsOn;
    }

    public int getTourneyInfoAutoOpenCount() {
        return tourneyInfoAutoOpenCount;
    }

    public void setTourneyInfoAutoOpenCount(int tourneyInfoAutoOpenCount) {
        this.tourneyInfoAutoOpenCount = tourneyInfoAutoOpenCount;
    }

    public int getTurboTourneyCounter() {
        return turboTourneyCounter;
    }

    public void setTurboTourneyCounter(int turboTourneyCounter) {
        this.turboTourneyCounter = turboTourneyCounter;
    }

    public String getUcid() {
        return ucid;
    }

    public void setTurboTourneyToolTipShown(boolean turboTourneyToolTipShown) {
        isTurboTourneyToolTipShown = turboTourneyToolTipShown;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWrongShowAlertPopUpCount() {
        return wrongShowAlertPopUpCount;
    }

    public void setVideoToPlayForCarnival(String videoToPlayForCarnival) {
        this.videoToPlayForCarnival = videoToPlayForCarnival;
    }

    public boolean isGameSound() {
        return gameSound;
    }

    public void setWrongShowAlertPopUpCount(int wrongShowAlertPopUpCount) {
        this.wrongShowAlertPopUpCount = wrongShowAlertPopUpCount;
    }

    public boolean isGameVibration() {
        return gameVibration;
    }

    public boolean isPlayerProfileFeedbackGiven() {
        return isPlayerProfileFeedbackGiven;
    }

    public boolean isShowLobbyConfirmation() {
        return isShowLobbyConfirmation;
    }

    public boolean isTipsIconShownToUser() {
        return tipsIconShownToUser;
    }

    public boolean isToolTipsOn() {
        return isToolTipsOn;
    }

    public boolean isTurboTourneyToolTipShown() {
        return isTurboTourneyToolTipShown;
    }

    public String getVideoToPlayForCarnival() {
        return videoToPlayForCarnival;
    }

    /**
     * The key "CalendarEvents" differs from the field name. The list starts empty, and each entry
     * is a map of string pairs.
     */
    @SerializedName("CalendarEvents")

    private ArrayList<HashMap<String,String>> calendarEventsForTourneys=new ArrayList<HashMap<String,String>>();
    /**
     * The field starts as null, and getChangedStringsDataHM returns null until a map is set or
     * loaded.
     */
    @SerializedName("ChangedStringsDataHM")

    private HashMap<String,HashMap<String,String>> ChangedStringsDataHM=null;

    private boolean gameIconOverLapWithMyA23 = false;
    public void setBrandAnimationCount(int a23AnimationCount) {
        this.a23AnimationCount = a23AnimationCount;
    }

    public void setBrandAnimationShownTime(long a23AnimationShownTime) {
        this.a23AnimationShownTime = a23AnimationShownTime;
    }

    public void setActiveTurnToolTip(int activeTurnToolTip) {
        this.activeTurnToolTip = activeTurnToolTip;
    }

    public void setAddAnotherTableString(String addAnotherTableString) {
        this.addAnotherTableString = addAnotherTableString;
    }

    public int getBrandAnimationCount() {
        return a23AnimationCount;
    }

    public void setBgFtueStep2count(int bgFtueStep2count) {
        this.bgFtueStep2count = bgFtueStep2count;
    }

    public long getBrandAnimationShownTime() {
        return a23AnimationShownTime;
    }

    public void setBgFtueStep3count(int bgFtueStep3count) {
        this.bgFtueStep3count = bgFtueStep3count;
    }

    public int getActiveTurnToolTip() {
        return activeTurnToolTip;
    }

    /**
     * The list reference is stored directly, so later changes the caller makes to that list also
     * show up here.
     */
    public void setCalendarEventsForTourneys(ArrayList<HashMap<String, String>> calendarEventsForTourneys) {
        this.calendarEventsForTourneys = calendarEventsForTourneys;
    }

    public int getBgFtueStep2count() {
        return bgFtueStep2count;
    }

    /**
     * The nested map is stored by reference; passing null makes getChangedStringsDataHM return
     * null again.
     */
    public void setChangedStringsDataHM(HashMap<String, HashMap<String, String>> changedStringsDataHM) {
        ChangedStringsDataHM = changedStringsDataHM;
    }

    public int getBgFtueStep2limit() {
        return bgFtueStep2limit;
    }

    public void setCheckListIconCount(int checkListIconCount) {
        this.checkListIconCount = checkListIconCount;
    }

    public int getBgFtueStep3count() {
        return bgFtueStep3count;
    }

    public void setDeviceDetailsChangedInfo(ArrayList<String> deviceDetailsChangedInfo) {
        this.deviceDetailsChangedInfo = deviceDetailsChangedInfo;
    }

    public int getBgFtueStep3limit() {
        return bgFtueStep3limit;
    }

    public void setDisCardCTACount(int disCardCTACount) {
        this.disCardCTACount = disCardCTACount;
    }

    public int getBonusTimeCount() {
        return bonusTimeCount;
    }

    public void setDisCardMessageCount(int disCardMessageCount) {
        this.disCardMessageCount = disCardMessageCount;
    }

    public ArrayList<HashMap<String, String>> getCalendarEventsForTourneys() {
        return calendarEventsForTourneys;
    }

    public void setDiscardExecutedCount(int discardExecutedCount) {
        this.discardExecutedCount = discardExecutedCount;
    }

    public HashMap<String, HashMap<String, String>> getChangedStringsDataHM() {
        return ChangedStringsDataHM;
    }

    public void setGameSound(boolean gameSound) {
        this.gameSound = gameSound;
    }

    public int getCheckListIconCount() {
        return checkListIconCount;
    }

    public void setGameVibration(boolean gameVibration) {
        this.gameVibration = gameVibration;
    }

    public ArrayList<String> getDeviceDetailsChangedInfo() {
        return deviceDetailsChangedInfo;
    }

    public void setGroupButtonHighlightCount(int groupButtonHighlightCount) {
        this.groupButtonHighlightCount = groupButtonHighlightCount;
    }

    public int getDisCardCTACount() {
        return disCardCTACount;
    }

    public void setLastKnownOldSessionID(String lastKnownOldSessionID) {
        this.lastKnownOldSessionID = lastKnownOldSessionID;
    }

    public int getDisCardMessageCount() {
        return disCardMessageCount;
    }

    public void setLastKnownSessionID(String lastKnownSessionID) {
        this.lastKnownSessionID = lastKnownSessionID;
    }

    public int getDiscardExecutedCount() {
        return discardExecutedCount;
    }

    public void setLastLaunchDate(String lastLaunchDate) {
        this.lastLaunchDate = lastLaunchDate;
    }

    public int getGroupButtonHighlightCount() {
        return groupButtonHighlightCount;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share it.
     */
    public void setLrVideoAssetsList(ArrayList<Pair<String, Integer>> lr_videoAssetsList) {
        this.lr_videoAssetsList = lr_videoAssetsList;
    }

    public String getLastKnownOldSessionID() {
        return lastKnownOldSessionID;
    }

    public void setMissedTurnsFTUECount(int missedTurnsFTUECount) {
        this.missedTurnsFTUECount = missedTurnsFTUECount;
    }

    public String getLastKnownSessionID() {
        return lastKnownSessionID;
    }

    public void setPickCardAnimationCount(int pickCardAnimationCount) {
        this.pickCardAnimationCount = pickCardAnimationCount;
    }

    public String getLastLaunchDate() {
        return lastLaunchDate;
    }

    public void setPickCardGlowCount(int pickCardGlowCount) {
        this.pickCardGlowCount = pickCardGlowCount;
    }

    public ArrayList<Pair<String, Integer>> getLrVideoAssetsList() {
        return lr_videoAssetsList;
    }

    public void setPlayerProfileClickCount(int playerProfileClickCount) {
        this.playerProfileClickCount = playerProfileClickCount;
    }

    @Override
    public String toString() {
        // Only nine fields are printed, so counters, maps and lists do not appear in logs.
        // themenumber is printed inside quotes even though it is an int.
        return "AppPreferences{" +
                "userName='" + userName + '\'' +
                ", gameSound=" + gameSound +
                ", gameVibration=" + gameVibration +
                ", ucid='" + ucid + '\'' +
                ", lastLaunchDate='" + lastLaunchDate + '\'' +
                ", serverVersion='" + serverVersion + '\'' +
                ", isShowLobbyConfirmation=" + isShowLobbyConfirmation +
                ", addAnotherTableString='" + addAnotherTableString + '\'' +
                ", themenumber='" + themenumber + '\'' +

                '}';
    }

    public int getMissedTurnsFTUECount() {
        return missedTurnsFTUECount;
    }

    public void setPlayerProfileFTUECount(int playerProfileFTUECount) {
        this.playerProfileFTUECount = playerProfileFTUECount;
    }

    public int getPickCardAnimationCount() {
        return pickCardAnimationCount;
    }

    public void setPlayerProfileFeedbackGiven(boolean playerProfileFeedbackGiven) {
        isPlayerProfileFeedbackGiven = playerProfileFeedbackGiven;
    }

    public int getPickCardGlowCount() {
        return pickCardGlowCount;
    }

    public void setRummyGameStartCfsCount(int rummyGameStartCfsCount) {
        this.rummyGameStartCfsCount = rummyGameStartCfsCount;
    }

    public int getPlayerProfileClickCount() {
        return playerProfileClickCount;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public int getPlayerProfileFTUECount() {
        return playerProfileFTUECount;
    }

    public int getRummyGameStartCfsCount() {
        return rummyGameStartCfsCount;
    }

    public void setShowButtonHighlightCount(int showButtonHighlightCount) {
        this.showButtonHighlightCount = showButtonHighlightCount;
    }

    private long a23AnimationShownTime;
    private int a23AnimationCount = 0;
    /**
     * These two lists are public and start empty, so other code can change them directly without
     * going through their setters.
     */
    public ArrayList<String> deviceDetailsChangedInfo= new ArrayList<String>();
    @SerializedName("lr_videoAssetsList")
    public ArrayList<Pair<String,Integer>> lr_videoAssetsList = new ArrayList<Pair<String,Integer>>();

}
