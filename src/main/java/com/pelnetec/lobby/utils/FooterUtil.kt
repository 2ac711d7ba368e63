/*
 * Builds the lobby's bottom footer buttons and publishes them. refreshFooterItems takes the
 * configured FooterItems from DataRepository, or getDefaultFooterItems when there are none,
 * filters them by player type, keeps at most five, and turns each one into a FooterButton. Keys
 * found in staticItems go through createFooterButton and all other keys go through toFooterButton.
 * createFooterButton looks up the item's key in staticItems and uses that index into staticNames,
 * the icon lists and getLocationMap, so all four must keep the same order. The new list is posted
 * to DataRepository.footerButtons only when it differs from the current one.
 */
package com.pelnetec.lobby.utils

import com.ace2three.client.context.ApplicationContext
import com.hdw.footer.FooterButton
import com.hdw.footer.FooterButton.ButtonType
import com.pelnetec.R
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.PlayerType
import com.pelnetec.lobby.model.FooterItem
import com.pelnetec.logging.RummyLogger
import com.pelnetec.preferences.AppDataPref
import com.pelnetec.redirection.RedirectionUtils
import com.pelnetec.startup.ConfigRummy
import java.text.SimpleDateFormat

class FooterUtil {

    /**
     * Order is significant: a key's index here selects its fallback label in staticNames, its
     * icons in the lists built by refreshFooterItems and its default Location in getLocationMap.
     */
    private val staticItems = listOf("Home", "Games", "Tourneys", "Leaderboard", "Custom","Custom2", "Account", "More", "Carnival", "Missions", "Wallet")
    /**
     * Fallback labels, indexed like staticItems; the Custom slots, Account and Carnival have none
     * here.
     */
    private val staticNames = listOf("My A23", "Games", "Tourneys", "Leaderboard", "", "", "", "More", "", "Missions", "Wallet")

    /**
     * Formats both epoch-millisecond values as yyyyMMdd in the default time zone and compares the
     * strings, so 23:59 and 00:01 of the next day count as different days.
     */
    fun isSameDay(date1: Long, date2: Long): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd")
        return sdf.format(date1) == sdf.format(date2)
    }

    /**
     * Maps a staticItems index to its default Location redirect; 4 and 5 (the Custom slots) and
     * any other value, such as -1 when indexOf finds no key, give an empty map, and callers then
     * add Click_Name_CT to it.
     */
    fun getLocationMap(position: Int): HashMap<String, String> {
        val map = HashMap<String, String>()

        when (position) {
            0->{
                map["Location"]="Homepage"
            }
            1->{
                map["Location"] = "RummyGames"
            }
            2->{
                map["Location"] = "Tourney"
            }
            3->{
                map["Location"] = "Leaderboard"
            }
            6->{
                map["Location"] = "RummyWrench"
            }
            7->{
                map["Location"] = "Rummy_Footer_More"
            }
            8->{
                map["Location"] = "openCarnivalPage"
            }
            9->{
                map["Location"] = "openMissions"
            }
            10->{
                map["Location"] = "openMyWallet"
            }
        }

        return map
    }

    /**
     * Layout used when DataRepository holds no footer configuration; each branch returns exactly
     * five items, matching the cap in refreshFooterItems.
     */
    fun getDefaultFooterItems(): ArrayList<FooterItem> {
        val homeItem = FooterItem(
            key = "Home",
            name = "My A23",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "Homepage", "Click_Name_CT" to "Home")
        )

        val gamesItem = FooterItem(
            key = "Games",
            name = "Games",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "RummyGames", "Click_Name_CT" to "Games")
        )

        val tourneyItem = FooterItem(
            key = "Tourneys",
            name = "Tourneys",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "Tourney", "Click_Name_CT" to "Tourneys")
        )
        val leaderBoardItem = FooterItem(
            key = "Leaderboard",
            name = "Leaderboard",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "Leaderboard", "Click_Name_CT" to "Leaderboard")
        )

        val carnivalItem = FooterItem(
            key = "Carnival",
            name = "",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "openCarnivalPage", "Click_Name_CT" to "Carnival"),
            typeKey = "IMAGE_BIG_RES"
        )

        val missionsItem = FooterItem(
            key = "Missions",
            name = "Missions",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "openMissions", "Click_Name_CT" to "Missions")
        )
        // Together with premiumHomeItem, which is marked "Premium", this "Regular" item lets the
        // player-type filter in refreshFooterItems keep at most one of the two.
        val walletItem = FooterItem(
            key = "Wallet",
            name = "Wallet",
            isStaticIcon = true,
            redirectionMap = hashMapOf("Location" to "openMyWallet", "Click_Name_CT" to "Wallet"),
            playerType = "Regular"
        )

        // Custom slots carry only a key; createFooterButton fills in title, icons and redirect
        // from the dynamic footer models or built-in fallbacks.
        val slot1CustomItem = FooterItem(
            key = "Custom"
        )

        val slot2CustomItem = FooterItem(
            key = "Custom2"
        )
        val moreItem = if (ConfigRummy.getInstance().modelRummy.appType.isPlatform) {
            FooterItem(
                key = "More",
                name = "More",
                isStaticIcon = true,
                redirectionMap = hashMapOf("Location" to "Rummy_Footer_More", "Click_Name_CT" to "More")
            )
        } else {
            FooterItem(
                key = "Account",
                redirectionMap = hashMapOf("Location" to "RummyWrench", "Click_Name_CT" to "Account")
            )
        }

        // The OEM check comes first, so an app type with both flags set gets the OEM layout.
        return if (ConfigRummy.getInstance().modelRummy.appType.isOEM) {
            // copy keeps every field of homeItem and changes only playerType, so regular players
            // lose this tab through the filter.
            val premiumHomeItem = homeItem.copy(playerType = "Premium")
            arrayListOf(gamesItem, tourneyItem, premiumHomeItem, walletItem, slot1CustomItem)
        } else if (ConfigRummy.getInstance().modelRummy.appType.isPlatform) {
            arrayListOf(gamesItem, tourneyItem, leaderBoardItem, slot1CustomItem, moreItem)
        } else {
            arrayListOf(gamesItem, tourneyItem, homeItem, slot1CustomItem, slot2CustomItem)
        }
    }

    /**
     * Generic conversion for items that use icon URLs: a missing typeKey, or one that
     * ButtonType.fromKey does not resolve, gives IMAGE_URL, and a null name, map or URL becomes an
     * empty value.
     */
    fun toFooterButton(footerItem: FooterItem): FooterButton {
        val redirectionMap = footerItem.redirectionMap ?: hashMapOf()

        val typeEnum =if(footerItem.typeKey!=null){
            ButtonType.fromKey(footerItem.typeKey) ?: ButtonType.IMAGE_URL
        }else{
            ButtonType.IMAGE_URL
        }
        val button = FooterButton(
            key = footerItem.key,
            name = footerItem.name ?: "",
            redirectionMap = redirectionMap,
            type = typeEnum,
        )
        button.activeIconUrl =  footerItem.activeIconURL ?: ""
        button.inactiveIconUrl =  footerItem.inActiveIconURL ?: ""
        return button
    }

    /**
     * Chooses how to build a button from the item's key; the label and icon lookups use the key's
     * index in staticItems, and staticIconsActive and staticIconsInactive must follow that same
     * order.
     */
    fun createFooterButton(
        footerItem: FooterItem,
        staticIconsActive: List<Int>,
        staticIconsInactive: List<Int>
    ): FooterButton {
        // The container supplies the dynamic footer models and the client config used for the Home
        // animation below.
        val container = ApplicationContext.getInstance().getContainer() as ApplicationContainer
        val position = staticItems.indexOf(footerItem.key)
        val theme = DataRepository.footerTheme

        var footer: FooterButton

        // For a custom slot the first usable source wins: the model from
        // getCTNativeDisplayDynamicFooterModels, then the dynamicFooterModels entry, then a
        // built-in Refer & Earn or School button.
        if(footerItem.key == "Custom"||footerItem.key == "Custom2"){

            // Custom maps to Slot1 and Custom2 to Slot2; in both model lists the slot is matched
            // case-insensitively against typeKey and the first match is used.
            val typeKey = if (footerItem.key == "Custom") "Slot1" else if(footerItem.key == "Custom2") "Slot2" else "Slot1"
            val m = HashMap<String, String>()
            val cTNativeDynamicFooterModel = container.getCTNativeDisplayDynamicFooterModels().find { typeKey.equals(it.typeKey, true) }
            val cMSDynamicFooterModel = container.dynamicFooterModels.find { typeKey.equals(it.typeKey, true) }

            // A model counts only when its title and both icon URLs are present, so a partly
            // filled model falls through to the next source.
            if(cTNativeDynamicFooterModel!=null && cTNativeDynamicFooterModel.footerTitle !=null && cTNativeDynamicFooterModel.activeIconURL!=null && cTNativeDynamicFooterModel.inActiveIconURL!=null){
                footer = FooterButton(
                    footerItem.key ,
                    cTNativeDynamicFooterModel.footerTitle!!,
                    cTNativeDynamicFooterModel.redirectionMap?: HashMap(),
                    ButtonType.IMAGE_URL
                )
                footer.activeIconUrl = cTNativeDynamicFooterModel.activeIconURL!!
                footer.inactiveIconUrl = cTNativeDynamicFooterModel.inActiveIconURL!!
            }
            else if(cMSDynamicFooterModel!=null && cMSDynamicFooterModel.footerTitle !=null && cMSDynamicFooterModel.activeIconURL!=null && cMSDynamicFooterModel.inActiveIconURL!=null && cMSDynamicFooterModel.redirection!=null){
                // The redirection string is split on commas and trailing empty pieces are dropped,
                // so "a-1,b-2," yields ["a-1","b-2"], which is then parsed with "-" as the
                // separator into the button's redirect map.
                val deepLink = RedirectionUtils.getInstance().parseDeepLinkParams(cMSDynamicFooterModel.redirection!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray(),"-")
                footer = FooterButton(
                    footerItem.key ,
                    cMSDynamicFooterModel.footerTitle!!,
                    deepLink,
                    ButtonType.IMAGE_URL
                )
                footer.activeIconUrl = cMSDynamicFooterModel.activeIconURL!!
                footer.inactiveIconUrl = cMSDynamicFooterModel.inActiveIconURL!!
            }
            else if(typeKey =="Slot2"){
                m["Click_Name_CT"] = footerItem.key
                m["Location"] = "ReferNEarn"
                footer = FooterButton(
                    footerItem.key ,
                    "Refer & Earn",
                    m,
                    ButtonType.IMAGE_RES,
                )
                footer.activeIconRes = R.drawable.footer_rne
                footer.inactiveIconRes = R.drawable.footer_rne
            }
            else{
                m["Click_Name_CT"] = footerItem.key
                m["Location"] = "RummySchool"
                footer = FooterButton(
                    footerItem.key ,
                    "School",
                    m,
                    ButtonType.IMAGE_RES,
                )
                footer.activeIconRes = R.drawable.footer_rummy_school
                footer.inactiveIconRes = R.drawable.footer_rummy_school
            }
        }else if (footerItem.key == "Account") {
            // When the item has a map, that same map object receives Click_Name_CT, so the
            // FooterItem is changed as well; without a map, index 6 gives the RummyWrench
            // Location.
            val m = footerItem.redirectionMap ?: getLocationMap(position)
            m["Click_Name_CT"] = "Account"
            footer = FooterButton(
                footerItem.key ,
                name = PlayerRepository.getPlayerCode(),
                m,
                ButtonType.IMAGE_URL,
            )
            // The value from getAccountState is used as the icon URL for both states.
            footer.activeIconUrl = PlayerRepository.getAccountState()
            footer.inactiveIconUrl = PlayerRepository.getAccountState()

            footer.textColor = theme.textColor
            footer.textSize = theme.textSize
            footer.topMarginRes = R.dimen.margin1
            footer.backgroundColor = theme.backgroundColor
            footer.badgeColor = theme.badgeColor
            // Only this branch applies theme colours, text size and margin and pins the button.
            footer.isPinned = true
        } else if (footerItem.key == "More") {
            val m = footerItem.redirectionMap ?: getLocationMap(position)
            m["Click_Name_CT"] = "More"

            // A null or empty name falls back to the static label, which is "More" at index 7.
            val staticText = if (!footerItem.name.isNullOrEmpty()) {
                footerItem.name
            } else {
                staticNames[position]
            }
            footer = FooterButton(
                footerItem.key ,
                staticText,
                m,
                ButtonType.IMAGE_RES,
            )
            footer.activeIconRes = staticIconsActive[position]
            footer.inactiveIconRes = staticIconsInactive[position]
        } else if (footerItem.key == "Carnival") {
            // A static Carnival uses the bundled Lottie animation from res/raw; otherwise
            // toFooterButton builds it from the item's URLs and typeKey.
            if (footerItem.isStaticIcon == true) {
                val m = footerItem.redirectionMap ?: getLocationMap(position)
                m["Click_Name_CT"] = "Carnival"
                val staticText = if (!footerItem.name.isNullOrEmpty()) {
                    footerItem.name
                } else {
                    staticNames[position]
                }
                footer = FooterButton(
                    footerItem.key ,
                    staticText,
                    m,
                    ButtonType.ANIMATION_BIG_RES,
                )
                footer.activeIconRes = R.raw.carnival_footer_lottie
                footer.inactiveIconRes = R.raw.carnival_footer_lottie
            } else {
                footer = toFooterButton(footerItem)
            }
        }else if(footerItem.key == "Home"){
            val m = footerItem.redirectionMap ?: getLocationMap(position)
            m["Click_Name_CT"] = "Home"
            val staticText = if (!footerItem.name.isNullOrEmpty()) {
                footerItem.name
            } else {
                staticNames[position]
            }

            footer = FooterButton(
                key = footerItem.key,
                name = staticText,
                redirectionMap = m,
                type = ButtonType.ANIMATION_RES
            )
            footer.activeIconRes = R.raw.a23_footer_home_active
            footer.inactiveIconRes = R.raw.a23_footer_home_inactive
            // Animate the home logo at most once a day, for a limited number of days
            footer.isAnimationEnabled =
                AppDataPref.getInstance().getHomeAnimationShownDays()<container.clientConfigsModel.a23LogoAnimationMaxDaysCount &&
                        !isSameDay(AppDataPref.getInstance().getHomeAnimationShownAt(), System.currentTimeMillis())
            // The loop count comes from client config, and the zero delay starts the animation at
            // once.
            footer.animationLoopCount = container.clientConfigsModel.a23LogoAnimationLoopCount
            footer.animationDelay = 0L
            // Counts a day only when the first loop is reported and nothing has been recorded yet
            // today, so selecting the tab again on the same day adds nothing; with a max of 3, the
            // animation stops after the third counted day.
            footer.onTabSelected = { loopCount ->
                if (loopCount == 1 && !isSameDay(AppDataPref.getInstance().getHomeAnimationShownAt(), System.currentTimeMillis())) {
                    AppDataPref.getInstance().setHomeAnimationShownAt(System.currentTimeMillis())
                    AppDataPref.getInstance().setHomeAnimationShownDays(AppDataPref.getInstance().getHomeAnimationShownDays() + 1)
                }
            }
        } else {
            // Covers the remaining static keys, such as Games, Tourneys, Leaderboard, Missions and
            // Wallet; unlike the branches above, an empty but non-null name is kept rather than
            // replaced.
            val m = footerItem.redirectionMap ?: getLocationMap(position)
            m["Click_Name_CT"] = footerItem.key
            // Static icons come from the lists by index, so Wallet at index 10 gets
            // R.drawable.footer_wallet_icon; otherwise the URLs are used, or empty strings when
            // absent.
            if (footerItem.isStaticIcon == true) {
                footer = FooterButton(
                    footerItem.key ,
                    footerItem.name ?: staticNames[position],
                    m,
                    ButtonType.IMAGE_RES,
                )
                footer.activeIconRes = staticIconsActive[position]
                footer.inactiveIconRes = staticIconsInactive[position]
            } else {
                footer = FooterButton(
                    footerItem.key ,
                    footerItem.name ?: staticNames[position],
                    m,
                    ButtonType.IMAGE_URL,
                )
                footer.activeIconUrl = footerItem.activeIconURL ?: ""
                footer.inactiveIconUrl = footerItem.inActiveIconURL ?: ""
            }
        }

        return footer
    }

    /**
     * Recomputes the footer from the current configuration, player type and Carnival flag and
     * publishes it only if it changed.
     */
    fun refreshFooterItems() {
        val newFooterList = ArrayList<FooterButton>()
        var footerList = DataRepository.footerItems
        var index = 0
        val theme = DataRepository.footerTheme

        // Indexed like staticItems; the custom slots and account have no static icon
        val icons = listOf(
            theme.homeActiveIcon, theme.gamesActiveIcon, theme.tourneysActiveIcon,
            theme.leaderboardIcon, 0, 0,
            0, theme.moreIcon, theme.carnivalIcon, theme.missionsIcon, R.drawable.footer_wallet_icon
        )

        // Same order as icons; leaderboard, more, carnival, missions and wallet use the same
        // drawable in both states.
        val iconsInactive = listOf(
            theme.homeInactiveIcon, theme.gamesInactiveIcon, theme.tourneysInactiveIcon,
            theme.leaderboardIcon, 0, 0,
            0, theme.moreIcon, theme.carnivalIcon, theme.missionsIcon, R.drawable.footer_wallet_icon
        )
        if (footerList.isEmpty()) {
            RummyLogger.log("Using Default")
            footerList = getDefaultFooterItems()
        }

        // Premium players keep items marked "All" or "Premium" and everyone else keeps "All" or
        // "Regular", compared without case; any other playerType value is dropped for everyone.
        var filteredFooterList  = footerList.filter { fItem ->
            if(PlayerRepository.getPlayerType()== PlayerType.PREMIUM){
                fItem.playerType.equals("All", ignoreCase = true) || fItem.playerType.equals("Premium", ignoreCase = true)
            }else{
                fItem.playerType.equals("All", ignoreCase = true) || fItem.playerType.equals("Regular", ignoreCase = true)
            }
        }

        // Keeps the first five items in their configured order, so with seven items the last two
        // are never shown.
        if (filteredFooterList.size > 5) {
            RummyLogger.log("Size Overshoot")
            filteredFooterList = filteredFooterList.subList(0, 5)
        }
        for (fItem in filteredFooterList) {
            // Carnival is matched without case; when the login properties disable it, its slot is
            // filled by a new Custom item and so shows the Slot1 content.
            if (fItem.key.equals("Carnival", ignoreCase = true)) {
                if (PlayerRepository.getLoginProperties().isCarnivalEnabled()) {
                    newFooterList.add(index, createFooterButton(fItem, icons, iconsInactive))
                } else {
                    newFooterList.add(index, createFooterButton(
                        FooterItem(
                        key = "Custom"
                    ), icons, iconsInactive))
                }

            }
            else if (fItem.key in staticItems) {
                newFooterList.add(index, createFooterButton(fItem, icons, iconsInactive))
            }

            else {
                // Keys outside staticItems are built only from the item's own fields.
                newFooterList.add(index, toFooterButton(fItem))
            }
            RummyLogger.log("Footer Count - $index - $fItem")
            // index always equals the list size, so each add appends in filtered order.
            index++
        }

        val currentList = DataRepository.footerButtons.value
        // Comparing the lists element by element avoids posting an identical list to observers.
        if (currentList == newFooterList) {
            return
        }

        DataRepository.footerButtons.postValue(newFooterList)
    }

}
