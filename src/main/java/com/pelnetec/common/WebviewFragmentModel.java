/*
 * Holds the values a web page is loaded with, as a plain bean. Every getter returns its field as
 * stored, and every setter replaces it with no checks or copies. Reference fields start null and
 * homePage starts false. Fields typed Object accept any value, such as a number, string or map.
 * The raw HashMap fields accept any key and value types, so a reader must check the type before
 * casting.
 */
package com.pelnetec.common;

import java.util.HashMap;

/** What the home, carnival and help web pages are loaded with (sent to the page as JSON). */
@SuppressWarnings("rawtypes")
public class WebviewFragmentModel {
    private String userToken;
    private String deviceId;
    private String stateCode;
    private String cityName;
    private String themeName;
    private String from;
    private String userName;
    /**
     * Balance, tier and total balance are typed Object, so a number or a string is kept unchanged.
     * Code that reads them cannot assume one type.
     */
    private Object balance;
    private Object tier;
    private Object totalBalance;
    /**
     * Kept as a String, not a boolean, so whatever text the caller sets is passed through
     * unchanged.
     */
    private String kycVerified;
    private Object carnivalData;
    private String platformVersion;
    private String appVersion;
    /**
     * The only primitive field, so it reads false rather than null when it was never set.
     */
    private boolean homePage;
    private Object sessionDetails;
    private String loadType;
    private Object clickParams;
    /**
     * The setter keeps the map object it is given. Entries that the caller adds to that map later
     * also show up here.
     */
    private HashMap lobbyData;
    private HashMap homePageOrder;
    private HashMap dynamicUpdates;
    private HashMap tierCrossData;
    private Object carnivalParams;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getBalance() {
        return balance;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public Object getTier() {
        return tier;
    }

    public void setTier(Object tier) {
        this.tier = tier;
    }

    public Object getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Object totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getKycVerified() {
        return kycVerified;
    }

    public void setKycVerified(String kycVerified) {
        this.kycVerified = kycVerified;
    }

    public Object getCarnivalData() {
        return carnivalData;
    }

    public void setCarnivalData(Object carnivalData) {
        this.carnivalData = carnivalData;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isHomePage() {
        return homePage;
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }

    public Object getSessionDetails() {
        return sessionDetails;
    }

    public void setSessionDetails(Object sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public Object getClickParams() {
        return clickParams;
    }

    public void setClickParams(Object clickParams) {
        this.clickParams = clickParams;
    }

    public HashMap getLobbyData() {
        // Returns the stored map itself, so a caller that puts entries into it changes this model.
        return lobbyData;
    }

    public void setLobbyData(HashMap lobbyData) {
        this.lobbyData = lobbyData;
    }

    public HashMap getHomePageOrder() {
        return homePageOrder;
    }

    public void setHomePageOrder(HashMap homePageOrder) {
        this.homePageOrder = homePageOrder;
    }

    public HashMap getDynamicUpdates() {
        return dynamicUpdates;
    }

    public void setDynamicUpdates(HashMap dynamicUpdates) {
        this.dynamicUpdates = dynamicUpdates;
    }

    public HashMap getTierCrossData() {
        return tierCrossData;
    }

    public void setTierCrossData(HashMap tierCrossData) {
        this.tierCrossData = tierCrossData;
    }

    public Object getCarnivalParams() {
        return carnivalParams;
    }

    public void setCarnivalParams(Object carnivalParams) {
        // Like the other setters, this replaces the stored value, and passing null clears it.
        this.carnivalParams = carnivalParams;
    }

}
