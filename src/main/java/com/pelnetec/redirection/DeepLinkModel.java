/*
 * Holds one parsed deep link as mutable fields with getters and setters, plus alias getters that
 * return the same fields under other names. Most text fields start as empty strings. gid, the
 * lists, params and gameJoinParams start as null, so readers must check those for null.
 * isExternalRedirect decides routing from gid alone. GameJoinParams carries voucher and pass
 * details for a join started from the link, and GameDefValidations reads its applied amount when
 * pricing the entry.
 */
package com.pelnetec.redirection;

import java.util.HashMap;
import java.util.List;

/**
 * A parsed deep link; filled by RedirectionUtils.buildDeepLinkModel from the link's key/value map.
 */
public class DeepLinkModel {
    private String location = "";
    private String gameTabType = "";
    /**
     * Unlike its neighbours, gid has no default; isExternalRedirect treats null and "" alike.
     */
    private String gid;
    private String tourneyId = "";
    private String tabType = "";
    private String tourneyType = "";
    private String pageTitle = "";
    private String tourneyGv = "";
    private String isFun = "";
    /**
     * Both booleans are false until the parser sets them.
     */
    private boolean openGameTable;
    private boolean navigateToLobby;
    private String fromRummy = "";
    private String rummyWebpagesFrom = "";
    private String fromFloatingFooter = "";
    private String parentMissionId = "";
    private String playPassId = "";
    private String leaderboardId = "";
    private String missionId = "";
    /**
     * Both lists are null until set, not empty.
     */
    private List<String> missionTabs;
    private List<String> gameDefIds;
    private String url = "";
    private String backPage = "";
    /**
     * This is the link's raw key/value map. getDeepLinkParams and getDeepLinkMap return this same
     * map, so a change made through any of them shows in all three.
     */
    private HashMap<String, String> params;
    /**
     * Null when the link carries no join details. GameDefValidations.getValidationMessage checks
     * for null before it reads the applied amount.
     */
    private GameJoinParams gameJoinParams;

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public String getGameTabType() { return gameTabType; }
    public void setGameTabType(String gameTabType) { this.gameTabType = gameTabType; }

    public String getGid() { return gid; }
    public void setGid(String gid) { this.gid = gid; }

    public String getTourneyId() { return tourneyId; }
    public void setTourneyId(String tourneyId) { this.tourneyId = tourneyId; }

    public String getTabType() { return tabType; }
    public void setTabType(String tabType) { this.tabType = tabType; }

    public String getTourneyType() { return tourneyType; }
    public void setTourneyType(String tourneyType) { this.tourneyType = tourneyType; }

    public String getPageTitle() { return pageTitle; }
    public void setPageTitle(String pageTitle) { this.pageTitle = pageTitle; }

    public String getTourneyGv() { return tourneyGv; }
    public void setTourneyGv(String tourneyGv) { this.tourneyGv = tourneyGv; }

    public String getIsFun() { return isFun; }
    public void setIsFun(String isFun) { this.isFun = isFun; }

    public boolean isOpenGameTable() { return openGameTable; }
    public void setOpenGameTable(boolean openGameTable) { this.openGameTable = openGameTable; }

    public boolean isNavigateToLobby() { return navigateToLobby; }
    public void setNavigateToLobby(boolean navigateToLobby) { this.navigateToLobby = navigateToLobby; }

    public String getFromRummy() { return fromRummy; }
    public void setFromRummy(String fromRummy) { this.fromRummy = fromRummy; }

    public String getRummyWebpagesFrom() { return rummyWebpagesFrom; }
    public void setRummyWebpagesFrom(String rummyWebpagesFrom) { this.rummyWebpagesFrom = rummyWebpagesFrom; }

    public String getFromFloatingFooter() { return fromFloatingFooter; }
    public void setFromFloatingFooter(String fromFloatingFooter) { this.fromFloatingFooter = fromFloatingFooter; }

    public String getParentMissionId() { return parentMissionId; }
    public void setParentMissionId(String parentMissionId) { this.parentMissionId = parentMissionId; }

    public String getPlayPassId() { return playPassId; }
    public void setPlayPassId(String playPassId) { this.playPassId = playPassId; }

    public String getLeaderboardId() { return leaderboardId; }
    public void setLeaderboardId(String leaderboardId) { this.leaderboardId = leaderboardId; }

    public String getMissionId() { return missionId; }
    public void setMissionId(String missionId) { this.missionId = missionId; }

    public List<String> getMissionTabs() { return missionTabs; }
    public void setMissionTabs(List<String> missionTabs) { this.missionTabs = missionTabs; }

    public List<String> getGameDefIds() { return gameDefIds; }
    public void setGameDefIds(List<String> gameDefIds) { this.gameDefIds = gameDefIds; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public HashMap<String, String> getParams() { return params; }
    public void setParams(HashMap<String, String> params) { this.params = params; }

    public GameJoinParams getGameJoinParams() { return gameJoinParams; }
    public void setGameJoinParams(GameJoinParams gameJoinParams) { this.gameJoinParams = gameJoinParams; }

    public String getBackPage() { return backPage; }
    public void setBackPage(String backPage) { this.backPage = backPage; }

    // The same fields under the names other readers use.
    public String getToScreenLocation() { return location; }
    /**
     * This getter and the three below all return location, as getToScreenLocation does, so
     * setLocation changes all five.
     */
    public String getDeepLinkType() { return location; }
    public String getScreenName() { return location; }
    public String getRedirectionKey() { return location; }
    public String getLocationType() { return location; }
    /**
     * getGameID and getGameId both return gid, so either may be null.
     */
    public String getGameID() { return gid; }
    public String getGameId() { return gid; }
    public String getTourneyID() { return tourneyId; }
    public String getGameTab() { return gameTabType; }
    public String getTourneyTab() { return tabType; }
    public String getTourneyGiftVoucher() { return tourneyGv; }
    public boolean isOpenTable() { return openGameTable; }
    public String getClickURL() { return url; }
    public String getRummyWebPagesFrom() { return rummyWebpagesFrom; }
    /**
     * getTarget returns fromFloatingFooter. getSource, getSourcePage and getGameCode all return
     * fromRummy, so setFromRummy changes all three.
     */
    public String getTarget() { return fromFloatingFooter; }
    public String getSource() { return fromRummy; }
    public String getSourcePage() { return fromRummy; }
    public String getGameCode() { return fromRummy; }
    public HashMap<String, String> getDeepLinkParams() { return params; }
    public HashMap<String, String> getDeepLinkMap() { return params; }

    /**
     * A link the lobby routes itself rather than through a deep-link game join: it names no game
     * (gid), as the footer's Games tab and the templates' lobby links do.
     */
    public boolean isExternalRedirect() {
        // A null or "" gid gives true, and "101" gives false. Any non-empty text, even a single
        // space, counts as naming a game.
        return gid == null || gid.isEmpty();
    }

    /** Voucher and pass details for joining a game from the link. */
    public class GameJoinParams {
        /**
         * As a non-static inner class, GameJoinParams can only be created through an enclosing
         * DeepLinkModel (model.new GameJoinParams()). Its fields start null, and amounts are kept
         * as text for readers to parse.
         */
        private String voucherId;
        private String voucherCode;
        private String voucherType;
        private String amount;
        private String playFor;
        /**
         * GameDefValidations subtracts this from the entry and floors the result at 0. With an
         * entry of 100, "30" gives 70 and "150" gives 0; text that is not a number leaves 100.
         */
        private String appliedAmount;
        private String passId;

        public String getVoucherId() { return voucherId; }
        public void setVoucherId(String voucherId) { this.voucherId = voucherId; }

        public String getVoucherCode() { return voucherCode; }
        public void setVoucherCode(String voucherCode) { this.voucherCode = voucherCode; }

        public String getVoucherType() { return voucherType; }
        public void setVoucherType(String voucherType) { this.voucherType = voucherType; }

        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }

        public String getPlayFor() { return playFor; }
        public void setPlayFor(String playFor) { this.playFor = playFor; }

        public String getAppliedAmount() { return appliedAmount; }
        public void setAppliedAmount(String appliedAmount) { this.appliedAmount = appliedAmount; }

        public String getPassId() { return passId; }
        public void setPassId(String passId) { this.passId = passId; }
        /**
         * Writes the same passId field as setPassId, so whichever of the two is called last wins.
         */
        public void setGamePassId(String gamePassId) { this.passId = gamePassId; }
    }
}
