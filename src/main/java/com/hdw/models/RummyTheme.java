/*
 * An immutable value object: the constructor copies each argument into a final field of the same
 * name, and the class then only hands those values back. Each field has one get-prefixed getter,
 * and a final block returns many of the same fields again under shorter, property-style names, so
 * one constructor argument can reach several readers. Only textSize and badgeColor can change
 * after construction, through their setters. No value is checked, so 0 or any other int comes back
 * exactly as it was passed.
 */
package com.hdw.models;

/**
 * Resource ids (drawable, color, dimen) that theme the rummy module: footer, confirmation sheet,
 * alert dialogs, games lobby, table and upgrade dialogs. Built positionally by the host app.
 */
public class RummyTheme {
    // footer
    private final int homeActiveIcon;
    /**
     * Home, games, tourneys and account have an active and an inactive id; leaderboard, more,
     * carnival and missions each have a single id here. No footer field has a second accessor
     * name.
     */
    private final int homeInactiveIcon;
    private final int gamesActiveIcon;
    private final int gamesInactiveIcon;
    private final int tourneysActiveIcon;
    private final int tourneysInactiveIcon;
    private final int leaderboardIcon;
    private final int moreIcon;
    private final int carnivalIcon;
    private final int missionsIcon;
    private final int accountActiveIcon;
    private final int accountInactiveIcon;
    /**
     * The account entry is the only footer entry with border colours, one for each state.
     */
    private final int accountActiveBorderColor;
    private final int accountInactiveBorderColor;
    // game confirmation bottom sheet
    private final int bottomSheetBackgroundColor;
    /**
     * The confirmation bottom-sheet values are returned only by their own get-prefixed getters.
     */
    private final int bottomSheetBodyTextColor;
    private final int bottomSheetHeaderTextColor;
    private final int bottomSheetCloseIcon;
    private final int bottomSheetHeaderBackground;
    private final int bottomSheetYesButtonBackground;
    private final int bottomSheetYesButtonTextColor;
    // general alert dialog
    private final int generalAlertHeaderTextColor;
    /**
     * Of the general alert values, only the yes-button background and yes-button text colour have
     * second names below (getButtonBackground, getButtonTextColor); header and body colours, close
     * icon and avatar do not.
     */
    private final int generalAlertBodyTextColor;
    private final int generalAlertCloseIcon;
    private final int generalAlertYesButtonBackground;
    private final int generalAlertAvatar;
    private final int generalAlertYesButtonTextColor;
    // game details popup
    private final int gameDetailsPopupBackground;
    /**
     * The game details popup values have no alias accessors.
     */
    private final int gameDetailsPopupCloseIcon;
    private final int gameDetailsPopupHeaderTextColor;
    private final int gameDetailsPopupBodyBackground;
    /**
     * lobbyAlertPopupBackground and generalAlertPopupBackground are separate arguments; only the
     * general one is also returned by getDialogBackground.
     */
    private final int lobbyAlertPopupBackground;
    private final int generalAlertPopupBackground;
    /**
     * A separate field from generalAlertHeaderTextColor; getHeaderTextColor returns this one, not
     * the alert header colour.
     */
    private final int generalHeaderTextColor;
    /**
     * messageTextColor, cautionIcon and logoIcon are returned only by their get-prefixed getters.
     */
    private final int messageTextColor;
    private final int cautionIcon;
    private final int logoIcon;
    // games lobby
    private final int backgroundColor;
    /**
     * topBarColor has no alias, unlike backgroundColor and l1BackgroundColor on either side of it.
     */
    private final int topBarColor;
    private final int l1BackgroundColor;
    /**
     * This Color-suffixed pair and selectedTabGradientStart/End further down are four distinct
     * fields; the aliases gradientStart and gradientEnd read the pair without the suffix.
     */
    private final int selectedTabGradientStartColor;
    private final int selectedTabGradientEndColor;
    private final int unselectedTabColor;
    /**
     * Returned only by getL2TabBackgroundColor.
     */
    private final int l2TabBackgroundColor;
    private final int selectedTabGradientStart;
    private final int selectedTabGradientEnd;
    /**
     * The L2 text colours have no alias; the L2 selected text gradient getters read
     * selectedTabGradientStart/End instead of these.
     */
    private final int l2SelectedTextColor;
    private final int l2UnselectedTextColor;
    private final int pointsTabIcon;
    private final int poolTabIcon;
    private final int dealsTabIcon;
    private final int defaultTabIcon;
    private final int dividerColor;
    private final int rulesIconColor;
    private final int primaryTextColor;
    /**
     * Returned only by getL2ContainerLineColor.
     */
    private final int l2ContainerLineColor;
    private final int gridGradientColor1;
    private final int gridGradientColor2;
    private final int gridGradientColor3;
    private final int gridBorderColor;
    private final int regularGradientColor1;
    private final int regularGradientColor2;
    private final int regularBorderColor;
    private final int lastPlayedGradientColor1;
    private final int lastPlayedGradientColor2;
    private final int lastPlayedGradientColor3;
    private final int lastPlayedBorderColor;
    private final int beginnerGradientColor1;
    private final int beginnerGradientColor2;
    private final int beginnerGradientColor3;
    private final int beginnerBorderColor;
    private final int customButtonGradient1;
    private final int customButtonGradient2;
    private final int textColor;
    private final int lockTextColor;
    private final int labelTextColor;
    private final int betAmountGradientColor1;
    private final int betAmountGradientColor2;
    private final int entryTextColor;
    private final int playingTextColor;
    private final int toggleEnabledDrawable;
    /**
     * The sort icons are returned only by their get-prefixed getters.
     */
    private final int highToLowIcon;
    private final int lowToHighIcon;
    private final int sortArrowIcon;
    private final int sortIcon;
    /**
     * Each tag icon also has a same-named accessor without the get prefix; the last-played and
     * beginner icons have a Drawable-suffixed name as well.
     */
    private final int lastPlayedTagIcon;
    private final int beginnerTagIcon;
    private final int twentyFortyTagIcon;
    private final int turboTagIcon;
    private final int sngTagIcon;
    private final int verticalDividerColor;
    private final int customPadding;
    private final int l1TopPadding;
    /**
     * Distinct from the regular gradient fields that the practiceGradient accessors read; only the
     * practiceText accessors return these.
     */
    private final int practiceTextGradientStart;
    private final int practiceTextGradientEnd;
    /**
     * The game rules header values are returned only by their get-prefixed getters.
     */
    private final int gameRulesHeaderBgColor;
    private final int gameRulesHeaderTextColor;
    // game table
    private final int addTableIcon;
    /**
     * The game table values (add-table icon, cards-assist background, footer background) have no
     * alias accessors.
     */
    private final int tableCardsAssistBgColor;
    private final int tableFooterBackground;
    // upgrade alert, version info, download task and force upgrade dialogs
    private final int upgradAlertDrawableId;
    private final int upgradAlertIconDrawableId;
    private final int upgradAlertHeaderTxtColor;
    private final int upgradAlertBodyTxtColor;
    private final int upgradAlertAvatarDrawableId;
    private final int upgradAlertPositiveBtnDrawableId;
    private final int upgradAlertNegativeBtnDrawableId;
    private final int upgradAlertPositiveBtnTxtColor;
    private final int upgradAlertNegativeBtnTxtColor;
    /**
     * The app version and version info dialog values have no alias accessors.
     */
    private final int upgradeAppVersionDialogDrawableId;
    private final int upgradeAppVersionDialogHeaderTxtColor;
    private final int upgradeAppVersionDialogBodyTxtColor;
    private final int versionInfoDialogAvatarDrawableId;
    private final int versionInfoDialogBGDrawableId;
    /**
     * Of the download task values, the body text colour, progress bar drawable, progress drawable
     * and progress text colour also have the shorter names getStatusTextColor,
     * getProgressBackground, getProgressDrawable and getProgressTextColor.
     */
    private final int downloadTaskHeaderTxtColor;
    private final int downloadTaskBodyTextColor;
    private final int downloadTaskPositiveBtnDrawableId;
    private final int downloadTaskPositveBtnTextColor;
    private final int downloadTaskProgressBarDrawableId;
    private final int downloadTaskProgressDrawableId;
    private final int downloadTaskProgressTextColor;
    /**
     * The force upgrade dialog values are returned only by their get-prefixed getters.
     */
    private final int forceUpgradeDialogDrawableId;
    private final int forceUpgradeDialogAvatarId;
    private final int forceUpgradeDialogHeaderTxtColor;
    private final int forceUpgradeDialogBodyTxtColor;
    private final int forceUpgradeDialogPositveBtnBgDrawableId;
    private final int forceUpgradeDialogPositveBtnTxtColor;

    /**
     * Arguments are taken strictly by position and every one is an int, so two swapped arguments
     * still compile and land in each other's fields. The parameter order follows the field
     * declarations group by group, and adding a value means inserting a parameter at its place and
     * changing every call.
     */
    public RummyTheme(
            int homeActiveIcon,
            int homeInactiveIcon,
            int gamesActiveIcon,
            int gamesInactiveIcon,
            int tourneysActiveIcon,
            int tourneysInactiveIcon,
            int leaderboardIcon,
            int moreIcon,
            int carnivalIcon,
            int missionsIcon,
            int accountActiveIcon,
            int accountInactiveIcon,
            int accountActiveBorderColor,
            int accountInactiveBorderColor,
            int bottomSheetBackgroundColor,
            int bottomSheetBodyTextColor,
            int bottomSheetHeaderTextColor,
            int bottomSheetCloseIcon,
            int bottomSheetHeaderBackground,
            int bottomSheetYesButtonBackground,
            int bottomSheetYesButtonTextColor,
            int generalAlertHeaderTextColor,
            int generalAlertBodyTextColor,
            int generalAlertCloseIcon,
            int generalAlertYesButtonBackground,
            int generalAlertAvatar,
            int generalAlertYesButtonTextColor,
            int gameDetailsPopupBackground,
            int gameDetailsPopupCloseIcon,
            int gameDetailsPopupHeaderTextColor,
            int gameDetailsPopupBodyBackground,
            int lobbyAlertPopupBackground,
            int generalAlertPopupBackground,
            int generalHeaderTextColor,
            int messageTextColor,
            int cautionIcon,
            int logoIcon,
            int backgroundColor,
            int topBarColor,
            int l1BackgroundColor,
            int selectedTabGradientStartColor,
            int selectedTabGradientEndColor,
            int unselectedTabColor,
            int l2TabBackgroundColor,
            int selectedTabGradientStart,
            int selectedTabGradientEnd,
            int l2SelectedTextColor,
            int l2UnselectedTextColor,
            int pointsTabIcon,
            int poolTabIcon,
            int dealsTabIcon,
            int defaultTabIcon,
            int dividerColor,
            int rulesIconColor,
            int primaryTextColor,
            int l2ContainerLineColor,
            int gridGradientColor1,
            int gridGradientColor2,
            int gridGradientColor3,
            int gridBorderColor,
            int regularGradientColor1,
            int regularGradientColor2,
            int regularBorderColor,
            int lastPlayedGradientColor1,
            int lastPlayedGradientColor2,
            int lastPlayedGradientColor3,
            int lastPlayedBorderColor,
            int beginnerGradientColor1,
            int beginnerGradientColor2,
            int beginnerGradientColor3,
            int beginnerBorderColor,
            int customButtonGradient1,
            int customButtonGradient2,
            int textColor,
            int lockTextColor,
            int labelTextColor,
            int betAmountGradientColor1,
            int betAmountGradientColor2,
            int entryTextColor,
            int playingTextColor,
            int toggleEnabledDrawable,
            int highToLowIcon,
            int lowToHighIcon,
            int sortArrowIcon,
            int sortIcon,
            int lastPlayedTagIcon,
            int beginnerTagIcon,
            int twentyFortyTagIcon,
            int turboTagIcon,
            int sngTagIcon,
            int verticalDividerColor,
            int customPadding,
            int l1TopPadding,
            int practiceTextGradientStart,
            int practiceTextGradientEnd,
            int gameRulesHeaderBgColor,
            int gameRulesHeaderTextColor,
            int addTableIcon,
            int tableCardsAssistBgColor,
            int tableFooterBackground,
            int upgradAlertDrawableId,
            int upgradAlertIconDrawableId,
            int upgradAlertHeaderTxtColor,
            int upgradAlertBodyTxtColor,
            int upgradAlertAvatarDrawableId,
            int upgradAlertPositiveBtnDrawableId,
            int upgradAlertNegativeBtnDrawableId,
            int upgradAlertPositiveBtnTxtColor,
            int upgradAlertNegativeBtnTxtColor,
            int upgradeAppVersionDialogDrawableId,
            int upgradeAppVersionDialogHeaderTxtColor,
            int upgradeAppVersionDialogBodyTxtColor,
            int versionInfoDialogAvatarDrawableId,
            int versionInfoDialogBGDrawableId,
            int downloadTaskHeaderTxtColor,
            int downloadTaskBodyTextColor,
            int downloadTaskPositiveBtnDrawableId,
            int downloadTaskPositveBtnTextColor,
            int downloadTaskProgressBarDrawableId,
            int downloadTaskProgressDrawableId,
            int downloadTaskProgressTextColor,
            int forceUpgradeDialogDrawableId,
            int forceUpgradeDialogAvatarId,
            int forceUpgradeDialogHeaderTxtColor,
            int forceUpgradeDialogBodyTxtColor,
            int forceUpgradeDialogPositveBtnBgDrawableId,
            int forceUpgradeDialogPositveBtnTxtColor) {
        // A straight copy with no checks or defaults; since all targets are final, these are the
        // only writes to them.
        this.homeActiveIcon = homeActiveIcon;
        this.homeInactiveIcon = homeInactiveIcon;
        this.gamesActiveIcon = gamesActiveIcon;
        this.gamesInactiveIcon = gamesInactiveIcon;
        this.tourneysActiveIcon = tourneysActiveIcon;
        this.tourneysInactiveIcon = tourneysInactiveIcon;
        this.leaderboardIcon = leaderboardIcon;
        this.moreIcon = moreIcon;
        this.carnivalIcon = carnivalIcon;
        this.missionsIcon = missionsIcon;
        this.accountActiveIcon = accountActiveIcon;
        this.accountInactiveIcon = accountInactiveIcon;
        this.accountActiveBorderColor = accountActiveBorderColor;
        this.accountInactiveBorderColor = accountInactiveBorderColor;
        this.bottomSheetBackgroundColor = bottomSheetBackgroundColor;
        this.bottomSheetBodyTextColor = bottomSheetBodyTextColor;
        this.bottomSheetHeaderTextColor = bottomSheetHeaderTextColor;
        this.bottomSheetCloseIcon = bottomSheetCloseIcon;
        this.bottomSheetHeaderBackground = bottomSheetHeaderBackground;
        this.bottomSheetYesButtonBackground = bottomSheetYesButtonBackground;
        this.bottomSheetYesButtonTextColor = bottomSheetYesButtonTextColor;
        this.generalAlertHeaderTextColor = generalAlertHeaderTextColor;
        this.generalAlertBodyTextColor = generalAlertBodyTextColor;
        this.generalAlertCloseIcon = generalAlertCloseIcon;
        this.generalAlertYesButtonBackground = generalAlertYesButtonBackground;
        this.generalAlertAvatar = generalAlertAvatar;
        this.generalAlertYesButtonTextColor = generalAlertYesButtonTextColor;
        this.gameDetailsPopupBackground = gameDetailsPopupBackground;
        this.gameDetailsPopupCloseIcon = gameDetailsPopupCloseIcon;
        this.gameDetailsPopupHeaderTextColor = gameDetailsPopupHeaderTextColor;
        this.gameDetailsPopupBodyBackground = gameDetailsPopupBodyBackground;
        this.lobbyAlertPopupBackground = lobbyAlertPopupBackground;
        this.generalAlertPopupBackground = generalAlertPopupBackground;
        this.generalHeaderTextColor = generalHeaderTextColor;
        this.messageTextColor = messageTextColor;
        this.cautionIcon = cautionIcon;
        this.logoIcon = logoIcon;
        this.backgroundColor = backgroundColor;
        this.topBarColor = topBarColor;
        this.l1BackgroundColor = l1BackgroundColor;
        this.selectedTabGradientStartColor = selectedTabGradientStartColor;
        this.selectedTabGradientEndColor = selectedTabGradientEndColor;
        this.unselectedTabColor = unselectedTabColor;
        this.l2TabBackgroundColor = l2TabBackgroundColor;
        this.selectedTabGradientStart = selectedTabGradientStart;
        this.selectedTabGradientEnd = selectedTabGradientEnd;
        this.l2SelectedTextColor = l2SelectedTextColor;
        this.l2UnselectedTextColor = l2UnselectedTextColor;
        this.pointsTabIcon = pointsTabIcon;
        this.poolTabIcon = poolTabIcon;
        this.dealsTabIcon = dealsTabIcon;
        this.defaultTabIcon = defaultTabIcon;
        this.dividerColor = dividerColor;
        this.rulesIconColor = rulesIconColor;
        this.primaryTextColor = primaryTextColor;
        this.l2ContainerLineColor = l2ContainerLineColor;
        this.gridGradientColor1 = gridGradientColor1;
        this.gridGradientColor2 = gridGradientColor2;
        this.gridGradientColor3 = gridGradientColor3;
        this.gridBorderColor = gridBorderColor;
        this.regularGradientColor1 = regularGradientColor1;
        this.regularGradientColor2 = regularGradientColor2;
        this.regularBorderColor = regularBorderColor;
        this.lastPlayedGradientColor1 = lastPlayedGradientColor1;
        this.lastPlayedGradientColor2 = lastPlayedGradientColor2;
        this.lastPlayedGradientColor3 = lastPlayedGradientColor3;
        this.lastPlayedBorderColor = lastPlayedBorderColor;
        this.beginnerGradientColor1 = beginnerGradientColor1;
        this.beginnerGradientColor2 = beginnerGradientColor2;
        this.beginnerGradientColor3 = beginnerGradientColor3;
        this.beginnerBorderColor = beginnerBorderColor;
        this.customButtonGradient1 = customButtonGradient1;
        this.customButtonGradient2 = customButtonGradient2;
        this.textColor = textColor;
        this.lockTextColor = lockTextColor;
        this.labelTextColor = labelTextColor;
        this.betAmountGradientColor1 = betAmountGradientColor1;
        this.betAmountGradientColor2 = betAmountGradientColor2;
        this.entryTextColor = entryTextColor;
        this.playingTextColor = playingTextColor;
        this.toggleEnabledDrawable = toggleEnabledDrawable;
        this.highToLowIcon = highToLowIcon;
        this.lowToHighIcon = lowToHighIcon;
        this.sortArrowIcon = sortArrowIcon;
        this.sortIcon = sortIcon;
        this.lastPlayedTagIcon = lastPlayedTagIcon;
        this.beginnerTagIcon = beginnerTagIcon;
        this.twentyFortyTagIcon = twentyFortyTagIcon;
        this.turboTagIcon = turboTagIcon;
        this.sngTagIcon = sngTagIcon;
        this.verticalDividerColor = verticalDividerColor;
        this.customPadding = customPadding;
        this.l1TopPadding = l1TopPadding;
        this.practiceTextGradientStart = practiceTextGradientStart;
        this.practiceTextGradientEnd = practiceTextGradientEnd;
        this.gameRulesHeaderBgColor = gameRulesHeaderBgColor;
        this.gameRulesHeaderTextColor = gameRulesHeaderTextColor;
        this.addTableIcon = addTableIcon;
        this.tableCardsAssistBgColor = tableCardsAssistBgColor;
        this.tableFooterBackground = tableFooterBackground;
        this.upgradAlertDrawableId = upgradAlertDrawableId;
        this.upgradAlertIconDrawableId = upgradAlertIconDrawableId;
        this.upgradAlertHeaderTxtColor = upgradAlertHeaderTxtColor;
        this.upgradAlertBodyTxtColor = upgradAlertBodyTxtColor;
        this.upgradAlertAvatarDrawableId = upgradAlertAvatarDrawableId;
        this.upgradAlertPositiveBtnDrawableId = upgradAlertPositiveBtnDrawableId;
        this.upgradAlertNegativeBtnDrawableId = upgradAlertNegativeBtnDrawableId;
        this.upgradAlertPositiveBtnTxtColor = upgradAlertPositiveBtnTxtColor;
        this.upgradAlertNegativeBtnTxtColor = upgradAlertNegativeBtnTxtColor;
        this.upgradeAppVersionDialogDrawableId = upgradeAppVersionDialogDrawableId;
        this.upgradeAppVersionDialogHeaderTxtColor = upgradeAppVersionDialogHeaderTxtColor;
        this.upgradeAppVersionDialogBodyTxtColor = upgradeAppVersionDialogBodyTxtColor;
        this.versionInfoDialogAvatarDrawableId = versionInfoDialogAvatarDrawableId;
        this.versionInfoDialogBGDrawableId = versionInfoDialogBGDrawableId;
        this.downloadTaskHeaderTxtColor = downloadTaskHeaderTxtColor;
        this.downloadTaskBodyTextColor = downloadTaskBodyTextColor;
        this.downloadTaskPositiveBtnDrawableId = downloadTaskPositiveBtnDrawableId;
        this.downloadTaskPositveBtnTextColor = downloadTaskPositveBtnTextColor;
        this.downloadTaskProgressBarDrawableId = downloadTaskProgressBarDrawableId;
        this.downloadTaskProgressDrawableId = downloadTaskProgressDrawableId;
        this.downloadTaskProgressTextColor = downloadTaskProgressTextColor;
        this.forceUpgradeDialogDrawableId = forceUpgradeDialogDrawableId;
        this.forceUpgradeDialogAvatarId = forceUpgradeDialogAvatarId;
        this.forceUpgradeDialogHeaderTxtColor = forceUpgradeDialogHeaderTxtColor;
        this.forceUpgradeDialogBodyTxtColor = forceUpgradeDialogBodyTxtColor;
        this.forceUpgradeDialogPositveBtnBgDrawableId = forceUpgradeDialogPositveBtnBgDrawableId;
        this.forceUpgradeDialogPositveBtnTxtColor = forceUpgradeDialogPositveBtnTxtColor;
    }

    /**
     * Getters in declaration order; many of the same fields are returned again by the shorter
     * names at the end of the class.
     */
    public int getHomeActiveIcon() { return homeActiveIcon; }
    public int getHomeInactiveIcon() { return homeInactiveIcon; }
    public int getGamesActiveIcon() { return gamesActiveIcon; }
    public int getGamesInactiveIcon() { return gamesInactiveIcon; }
    public int getTourneysActiveIcon() { return tourneysActiveIcon; }
    public int getTourneysInactiveIcon() { return tourneysInactiveIcon; }
    public int getLeaderboardIcon() { return leaderboardIcon; }
    public int getMoreIcon() { return moreIcon; }
    public int getCarnivalIcon() { return carnivalIcon; }
    public int getMissionsIcon() { return missionsIcon; }
    public int getAccountActiveIcon() { return accountActiveIcon; }
    public int getAccountInactiveIcon() { return accountInactiveIcon; }
    public int getAccountActiveBorderColor() { return accountActiveBorderColor; }
    public int getAccountInactiveBorderColor() { return accountInactiveBorderColor; }
    public int getBottomSheetBackgroundColor() { return bottomSheetBackgroundColor; }
    public int getBottomSheetBodyTextColor() { return bottomSheetBodyTextColor; }
    public int getBottomSheetHeaderTextColor() { return bottomSheetHeaderTextColor; }
    public int getBottomSheetCloseIcon() { return bottomSheetCloseIcon; }
    public int getBottomSheetHeaderBackground() { return bottomSheetHeaderBackground; }
    public int getBottomSheetYesButtonBackground() { return bottomSheetYesButtonBackground; }
    public int getBottomSheetYesButtonTextColor() { return bottomSheetYesButtonTextColor; }
    public int getGeneralAlertHeaderTextColor() { return generalAlertHeaderTextColor; }
    public int getGeneralAlertBodyTextColor() { return generalAlertBodyTextColor; }
    public int getGeneralAlertCloseIcon() { return generalAlertCloseIcon; }
    public int getGeneralAlertYesButtonBackground() { return generalAlertYesButtonBackground; }
    public int getGeneralAlertAvatar() { return generalAlertAvatar; }
    public int getGeneralAlertYesButtonTextColor() { return generalAlertYesButtonTextColor; }
    public int getGameDetailsPopupBackground() { return gameDetailsPopupBackground; }
    public int getGameDetailsPopupCloseIcon() { return gameDetailsPopupCloseIcon; }
    public int getGameDetailsPopupHeaderTextColor() { return gameDetailsPopupHeaderTextColor; }
    public int getGameDetailsPopupBodyBackground() { return gameDetailsPopupBodyBackground; }
    public int getLobbyAlertPopupBackground() { return lobbyAlertPopupBackground; }
    public int getGeneralAlertPopupBackground() { return generalAlertPopupBackground; }
    public int getGeneralHeaderTextColor() { return generalHeaderTextColor; }
    public int getMessageTextColor() { return messageTextColor; }
    public int getCautionIcon() { return cautionIcon; }
    public int getLogoIcon() { return logoIcon; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getTopBarColor() { return topBarColor; }
    public int getL1BackgroundColor() { return l1BackgroundColor; }
    public int getSelectedTabGradientStartColor() { return selectedTabGradientStartColor; }
    public int getSelectedTabGradientEndColor() { return selectedTabGradientEndColor; }
    public int getUnselectedTabColor() { return unselectedTabColor; }
    public int getL2TabBackgroundColor() { return l2TabBackgroundColor; }
    public int getSelectedTabGradientStart() { return selectedTabGradientStart; }
    public int getSelectedTabGradientEnd() { return selectedTabGradientEnd; }
    public int getL2SelectedTextColor() { return l2SelectedTextColor; }
    public int getL2UnselectedTextColor() { return l2UnselectedTextColor; }
    public int getPointsTabIcon() { return pointsTabIcon; }
    public int getPoolTabIcon() { return poolTabIcon; }
    public int getDealsTabIcon() { return dealsTabIcon; }
    public int getDefaultTabIcon() { return defaultTabIcon; }
    public int getDividerColor() { return dividerColor; }
    public int getRulesIconColor() { return rulesIconColor; }
    public int getPrimaryTextColor() { return primaryTextColor; }
    public int getL2ContainerLineColor() { return l2ContainerLineColor; }
    public int getGridGradientColor1() { return gridGradientColor1; }
    public int getGridGradientColor2() { return gridGradientColor2; }
    public int getGridGradientColor3() { return gridGradientColor3; }
    public int getGridBorderColor() { return gridBorderColor; }
    public int getRegularGradientColor1() { return regularGradientColor1; }
    public int getRegularGradientColor2() { return regularGradientColor2; }
    public int getRegularBorderColor() { return regularBorderColor; }
    public int getLastPlayedGradientColor1() { return lastPlayedGradientColor1; }
    public int getLastPlayedGradientColor2() { return lastPlayedGradientColor2; }
    public int getLastPlayedGradientColor3() { return lastPlayedGradientColor3; }
    public int getLastPlayedBorderColor() { return lastPlayedBorderColor; }
    public int getBeginnerGradientColor1() { return beginnerGradientColor1; }
    public int getBeginnerGradientColor2() { return beginnerGradientColor2; }
    public int getBeginnerGradientColor3() { return beginnerGradientColor3; }
    public int getBeginnerBorderColor() { return beginnerBorderColor; }
    public int getCustomButtonGradient1() { return customButtonGradient1; }
    public int getCustomButtonGradient2() { return customButtonGradient2; }
    public int getTextColor() { return textColor; }
    // The footer's text size and badge colour are not among the constructor's ids: 0, the footer's default, until set.
    private int textSize;
    private int badgeColor;
    public int getTextSize() { return textSize; }
    /**
     * Stored without checks; as every other field is final, these two are the only values that can
     * change on a built theme, and the change is seen by every holder of the same instance.
     */
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getBadgeColor() { return badgeColor; }
    public void setBadgeColor(int badgeColor) { this.badgeColor = badgeColor; }
    public int getLockTextColor() { return lockTextColor; }
    public int getLabelTextColor() { return labelTextColor; }
    public int getBetAmountGradientColor1() { return betAmountGradientColor1; }
    public int getBetAmountGradientColor2() { return betAmountGradientColor2; }
    public int getEntryTextColor() { return entryTextColor; }
    public int getPlayingTextColor() { return playingTextColor; }
    public int getToggleEnabledDrawable() { return toggleEnabledDrawable; }
    public int getHighToLowIcon() { return highToLowIcon; }
    public int getLowToHighIcon() { return lowToHighIcon; }
    public int getSortArrowIcon() { return sortArrowIcon; }
    public int getSortIcon() { return sortIcon; }
    public int getLastPlayedTagIcon() { return lastPlayedTagIcon; }
    public int getBeginnerTagIcon() { return beginnerTagIcon; }
    public int getTwentyFortyTagIcon() { return twentyFortyTagIcon; }
    public int getTurboTagIcon() { return turboTagIcon; }
    public int getSngTagIcon() { return sngTagIcon; }
    public int getVerticalDividerColor() { return verticalDividerColor; }
    public int getCustomPadding() { return customPadding; }
    public int getL1TopPadding() { return l1TopPadding; }
    public int getPracticeTextGradientStart() { return practiceTextGradientStart; }
    public int getPracticeTextGradientEnd() { return practiceTextGradientEnd; }
    public int getGameRulesHeaderBgColor() { return gameRulesHeaderBgColor; }
    public int getGameRulesHeaderTextColor() { return gameRulesHeaderTextColor; }
    public int getAddTableIcon() { return addTableIcon; }
    public int getTableCardsAssistBgColor() { return tableCardsAssistBgColor; }
    public int getTableFooterBackground() { return tableFooterBackground; }
    public int getUpgradAlertDrawableId() { return upgradAlertDrawableId; }
    public int getUpgradAlertIconDrawableId() { return upgradAlertIconDrawableId; }
    public int getUpgradAlertHeaderTxtColor() { return upgradAlertHeaderTxtColor; }
    public int getUpgradAlertBodyTxtColor() { return upgradAlertBodyTxtColor; }
    public int getUpgradAlertAvatarDrawableId() { return upgradAlertAvatarDrawableId; }
    public int getUpgradAlertPositiveBtnDrawableId() { return upgradAlertPositiveBtnDrawableId; }
    public int getUpgradAlertNegativeBtnDrawableId() { return upgradAlertNegativeBtnDrawableId; }
    public int getUpgradAlertPositiveBtnTxtColor() { return upgradAlertPositiveBtnTxtColor; }
    public int getUpgradAlertNegativeBtnTxtColor() { return upgradAlertNegativeBtnTxtColor; }
    public int getUpgradeAppVersionDialogDrawableId() { return upgradeAppVersionDialogDrawableId; }
    public int getUpgradeAppVersionDialogHeaderTxtColor() { return upgradeAppVersionDialogHeaderTxtColor; }
    public int getUpgradeAppVersionDialogBodyTxtColor() { return upgradeAppVersionDialogBodyTxtColor; }
    public int getVersionInfoDialogAvatarDrawableId() { return versionInfoDialogAvatarDrawableId; }
    public int getVersionInfoDialogBGDrawableId() { return versionInfoDialogBGDrawableId; }
    public int getDownloadTaskHeaderTxtColor() { return downloadTaskHeaderTxtColor; }
    public int getDownloadTaskBodyTextColor() { return downloadTaskBodyTextColor; }
    public int getDownloadTaskPositiveBtnDrawableId() { return downloadTaskPositiveBtnDrawableId; }
    public int getDownloadTaskPositveBtnTextColor() { return downloadTaskPositveBtnTextColor; }
    public int getDownloadTaskProgressBarDrawableId() { return downloadTaskProgressBarDrawableId; }
    public int getDownloadTaskProgressDrawableId() { return downloadTaskProgressDrawableId; }
    public int getDownloadTaskProgressTextColor() { return downloadTaskProgressTextColor; }
    public int getForceUpgradeDialogDrawableId() { return forceUpgradeDialogDrawableId; }
    public int getForceUpgradeDialogAvatarId() { return forceUpgradeDialogAvatarId; }
    public int getForceUpgradeDialogHeaderTxtColor() { return forceUpgradeDialogHeaderTxtColor; }
    public int getForceUpgradeDialogBodyTxtColor() { return forceUpgradeDialogBodyTxtColor; }
    public int getForceUpgradeDialogPositveBtnBgDrawableId() { return forceUpgradeDialogPositveBtnBgDrawableId; }
    public int getForceUpgradeDialogPositveBtnTxtColor() { return forceUpgradeDialogPositveBtnTxtColor; }

    // The same ids under the names that the dialogs and the lobby composables read them by.
    public int getHeaderTextColor() { return generalHeaderTextColor; }
    /**
     * Returns generalAlertPopupBackground, not lobbyAlertPopupBackground or
     * gameDetailsPopupBackground.
     */
    public int getDialogBackground() { return generalAlertPopupBackground; }
    /**
     * Both button names read the general alert yes-button fields; there is no alias for any
     * negative button.
     */
    public int getButtonBackground() { return generalAlertYesButtonBackground; }
    public int getButtonTextColor() { return generalAlertYesButtonTextColor; }
    /**
     * The status text colour is the download task body text colour.
     */
    public int getStatusTextColor() { return downloadTaskBodyTextColor; }
    public int getProgressTextColor() { return downloadTaskProgressTextColor; }
    /**
     * Note the pairing: getProgressDrawable reads downloadTaskProgressDrawableId, while
     * getProgressBackground reads downloadTaskProgressBarDrawableId.
     */
    public int getProgressDrawable() { return downloadTaskProgressDrawableId; }
    public int getProgressBackground() { return downloadTaskProgressBarDrawableId; }
    /**
     * Example: passing X as selectedTabGradientStart gives X from getSelectedTabGradientStart,
     * getL2SelectedTextStartColor, selectedTabGradientStart() and gradientStart(), while
     * l2SelectedTextColor plays no part.
     */
    public int getL2SelectedTextStartColor() { return selectedTabGradientStart; }
    public int getL2SelectedTextEndColor() { return selectedTabGradientEnd; }
    /**
     * With this, entryTextColor is reachable under four names: getEntryTextColor,
     * getValueTextColor, entryColor and entryTextColor().
     */
    public int getValueTextColor() { return entryTextColor; }

    /**
     * backgroundColor() and plotlineColor() both return backgroundColor, so the Plotline colour
     * always equals the lobby background.
     */
    public int backgroundColor() { return backgroundColor; }
    /**
     * tabHeaderColor, shimmerColor, controlsBackgroundColor and l1BackgroundColor() all return
     * l1BackgroundColor; with getL1BackgroundColor, one constructor argument feeds five accessors.
     */
    public int tabHeaderColor() { return l1BackgroundColor; }
    public int shimmerColor() { return l1BackgroundColor; }
    public int controlsBackgroundColor() { return l1BackgroundColor; }
    public int l1BackgroundColor() { return l1BackgroundColor; }
    public int plotlineColor() { return backgroundColor; }
    /**
     * lobbyTopPadding and l1TopPadding() both return l1TopPadding; customPadding is a separate
     * field.
     */
    public int lobbyTopPadding() { return l1TopPadding; }
    public int l1TopPadding() { return l1TopPadding; }
    public int primaryTextColor() { return primaryTextColor; }
    /**
     * accentTextColor has no field of its own: it returns primaryTextColor, so primary and accent
     * text always match.
     */
    public int accentTextColor() { return primaryTextColor; }
    public int rulesIconColor() { return rulesIconColor; }
    public int dividerColor() { return dividerColor; }
    public int unselectedTabColor() { return unselectedTabColor; }
    /**
     * unselectedColor is a second name for unselectedTabColor.
     */
    public int unselectedColor() { return unselectedTabColor; }
    /**
     * The Color-suffixed methods read the Color-suffixed fields; the plain ones just below read
     * the other pair.
     */
    public int selectedTabGradientStartColor() { return selectedTabGradientStartColor; }
    public int selectedTabGradientEndColor() { return selectedTabGradientEndColor; }
    public int selectedTabGradientStart() { return selectedTabGradientStart; }
    public int selectedTabGradientEnd() { return selectedTabGradientEnd; }
    /**
     * gradientStart and gradientEnd follow the pair without the Color suffix.
     */
    public int gradientStart() { return selectedTabGradientStart; }
    public int gradientEnd() { return selectedTabGradientEnd; }
    /**
     * Each tab icon has three names: the getter, the same-named method and a shorter form such as
     * pointsIcon.
     */
    public int pointsTabIcon() { return pointsTabIcon; }
    public int poolTabIcon() { return poolTabIcon; }
    public int dealsTabIcon() { return dealsTabIcon; }
    public int defaultTabIcon() { return defaultTabIcon; }
    public int pointsIcon() { return pointsTabIcon; }
    public int poolIcon() { return poolTabIcon; }
    public int dealsIcon() { return dealsTabIcon; }
    public int defaultIcon() { return defaultTabIcon; }

    /**
     * gridSolid returns the border colour, not a fourth gradient stop.
     */
    public int gridGradient1() { return gridGradientColor1; }
    public int gridGradient2() { return gridGradientColor2; }
    public int gridGradient3() { return gridGradientColor3; }
    public int gridSolid() { return gridBorderColor; }
    /**
     * The segment gradient names also read the grid fields, so grid and segment share one set of
     * three stops and one border; segmentBrush below reads a different field pair.
     */
    public int segmentGradientStart() { return gridGradientColor1; }
    public int segmentGradientMiddle() { return gridGradientColor2; }
    public int segmentGradientEnd() { return gridGradientColor3; }
    public int segmentBorder() { return gridBorderColor; }
    /**
     * The practice gradient reads regularGradientColor1 and 2: two stops, with no middle.
     */
    public int practiceGradient1() { return regularGradientColor1; }
    public int practiceGradient2() { return regularGradientColor2; }
    public int practiceGradientStart() { return regularGradientColor1; }
    public int practiceGradientEnd() { return regularGradientColor2; }
    /**
     * practiceBorder returns regularBorderColor.
     */
    public int practiceBorder() { return regularBorderColor; }
    /**
     * Both name sets read the practiceText fields, separate from the practiceGradient stops above.
     */
    public int practiceTextGradient1() { return practiceTextGradientStart; }
    public int practiceTextGradient2() { return practiceTextGradientEnd; }
    public int practiceTextGradientStart() { return practiceTextGradientStart; }
    public int practiceTextGradientEnd() { return practiceTextGradientEnd; }
    /**
     * Numbered and positional names map 1 to Start, 2 to Middle and 3 to End.
     */
    public int lastPlayedGradient1() { return lastPlayedGradientColor1; }
    public int lastPlayedGradient2() { return lastPlayedGradientColor2; }
    public int lastPlayedGradient3() { return lastPlayedGradientColor3; }
    public int lastPlayedGradientStart() { return lastPlayedGradientColor1; }
    public int lastPlayedGradientMiddle() { return lastPlayedGradientColor2; }
    public int lastPlayedGradientEnd() { return lastPlayedGradientColor3; }
    public int lastPlayedBorder() { return lastPlayedBorderColor; }
    /**
     * lastPlayedDrawable returns the tag icon, not a gradient.
     */
    public int lastPlayedTagIcon() { return lastPlayedTagIcon; }
    public int lastPlayedDrawable() { return lastPlayedTagIcon; }
    /**
     * The beginner names map the same way as the last-played ones: 1 to Start, 2 to Middle, 3 to
     * End.
     */
    public int beginnerGradient1() { return beginnerGradientColor1; }
    public int beginnerGradient2() { return beginnerGradientColor2; }
    public int beginnerGradient3() { return beginnerGradientColor3; }
    public int beginnerGradientStart() { return beginnerGradientColor1; }
    public int beginnerGradientMiddle() { return beginnerGradientColor2; }
    public int beginnerGradientEnd() { return beginnerGradientColor3; }
    public int beginnerBorder() { return beginnerBorderColor; }
    public int beginnerTagIcon() { return beginnerTagIcon; }
    /**
     * beginnerTagDrawable returns the tag icon.
     */
    public int beginnerTagDrawable() { return beginnerTagIcon; }
    /**
     * These three tag icons have only one name each besides their getter.
     */
    public int twentyFortyTagIcon() { return twentyFortyTagIcon; }
    public int turboTagIcon() { return turboTagIcon; }
    public int sngTagIcon() { return sngTagIcon; }
    /**
     * segmentBrush1/2 and realStakeGradientStart/End all read the bet amount colours, not the grid
     * fields that segmentGradientStart and its neighbours return.
     */
    public int segmentBrush1() { return betAmountGradientColor1; }
    public int segmentBrush2() { return betAmountGradientColor2; }
    public int realStakeGradientStart() { return betAmountGradientColor1; }
    public int realStakeGradientEnd() { return betAmountGradientColor2; }
    /**
     * Same-named accessors for the custom button gradient and padding.
     */
    public int customButtonGradient1() { return customButtonGradient1; }
    public int customButtonGradient2() { return customButtonGradient2; }
    public int customPadding() { return customPadding; }
    /**
     * centerColor returns verticalDividerColor.
     */
    public int centerColor() { return verticalDividerColor; }
    /**
     * ptValueColor returns labelTextColor.
     */
    public int ptValueColor() { return labelTextColor; }
    /**
     * entryColor and entryTextColor() both return entryTextColor.
     */
    public int entryColor() { return entryTextColor; }
    public int entryTextColor() { return entryTextColor; }
    /**
     * playingColor and playingTextColor() both return playingTextColor.
     */
    public int playingColor() { return playingTextColor; }
    public int playingTextColor() { return playingTextColor; }
    /**
     * Property-style names for text, lock text and toggle values that match their field names.
     */
    public int textColor() { return textColor; }
    public int lockTextColor() { return lockTextColor; }
    public int toggleEnabledDrawable() { return toggleEnabledDrawable; }
}
