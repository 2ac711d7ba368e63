/*
 * Links this package's Android layout resources to their data-binding classes, so that an inflated
 * view can be turned into the right binding object. A static table gives each R.layout id a local
 * number from 1 to 44. getDataBinder switches on that number, then compares the view's root tag
 * with the tag strings of that layout's resource-folder variants to choose which binding class to
 * construct. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads the one-entry InnerBrLookup.
 * collectDependencies hands back the mappers of four other packages, and the tables are filled
 * once in static initializers, so the methods need no particular call order.
 */
package com.pelnetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.databinding.ActivityRummyLobbyBindingImpl;
import com.pelnetec.databinding.ActivityRummyLobbyBindingLandImpl;
import com.pelnetec.databinding.BundleLoaderBindingImpl;
import com.pelnetec.databinding.BundleMissionsItemBindingImpl;
import com.pelnetec.databinding.BundleStartMissionPrizeImageBindingImpl;
import com.pelnetec.databinding.BundleStartMissionPrizeImageBindingSw600dpLandImpl;
import com.pelnetec.databinding.BundleStartMissionPrizeImageBindingSw720dpLandImpl;
import com.pelnetec.databinding.BundlemissionCommunicationItemBindingImpl;
import com.pelnetec.databinding.CarnivalChallengeBannerBindingImpl;
import com.pelnetec.databinding.CarnivalChallengesChildItemBindingImpl;
import com.pelnetec.databinding.CarnivalChallengesParentItemBindingImpl;
import com.pelnetec.databinding.CommunicationCenterContainerBindingImpl;
import com.pelnetec.databinding.CommunicationCenterContainerBindingSw600dpImpl;
import com.pelnetec.databinding.CommunicationItemBindingImpl;
import com.pelnetec.databinding.CommunicationItemBindingSw600dpImpl;
import com.pelnetec.databinding.CommunicationParentLayoutBindingImpl;
import com.pelnetec.databinding.CommunicationParentLayoutBindingSw600dpImpl;
import com.pelnetec.databinding.DiscartLayoutDialogBindingImpl;
import com.pelnetec.databinding.FragmentIconDescriptionDialogBindingImpl;
import com.pelnetec.databinding.FragmentIconDescriptionDialogBindingLandImpl;
import com.pelnetec.databinding.FragmentVideoPlayerBindingImpl;
import com.pelnetec.databinding.GameConfirmationBottomSheetLayoutBindingImpl;
import com.pelnetec.databinding.GameConfirmationBottomSheetLayoutBindingLandImpl;
import com.pelnetec.databinding.GameConfirmationBottomSheetLayoutBindingSw600dpImpl;
import com.pelnetec.databinding.GamePaasItemLayoutBindingImpl;
import com.pelnetec.databinding.GamePaasItemLayoutBindingLandImpl;
import com.pelnetec.databinding.GamePaasItemLayoutBindingSw600dpImpl;
import com.pelnetec.databinding.GamePassAvailableHeaderBindingImpl;
import com.pelnetec.databinding.GameWarningsPopupBindingImpl;
import com.pelnetec.databinding.GamepassPopup1BindingImpl;
import com.pelnetec.databinding.GamerulesContainerBindingImpl;
import com.pelnetec.databinding.GamerulesParentLayoutBindingImpl;
import com.pelnetec.databinding.GamerulesParentLayoutBindingSw600dpLandImpl;
import com.pelnetec.databinding.HistoryHeaderBindingImpl;
import com.pelnetec.databinding.HistoryNewBindingImpl;
import com.pelnetec.databinding.HistoryRecyclerViewChildItemBindingImpl;
import com.pelnetec.databinding.LanguageSelectionItemBindingImpl;
import com.pelnetec.databinding.LastHandHeaderBindingImpl;
import com.pelnetec.databinding.LastHandRecyclerViewChildItemBindingImpl;
import com.pelnetec.databinding.LastHandRecyclerviewBindingImpl;
import com.pelnetec.databinding.LbPriceInfoTooltipDateItemBindingImpl;
import com.pelnetec.databinding.LbPriceInfoTooltipItemBindingImpl;
import com.pelnetec.databinding.LearnRummyCongratulationsScreenBindingImpl;
import com.pelnetec.databinding.LearnRummyStartLayoutBindingImpl;
import com.pelnetec.databinding.LevelupgradedialogBindingImpl;
import com.pelnetec.databinding.LevelupgradedialogBindingLandImpl;
import com.pelnetec.databinding.LocationLoadingClBindingImpl;
import com.pelnetec.databinding.LrLanguageOptionBlockBindingImpl;
import com.pelnetec.databinding.MiniLobbyPlayPassHeaderStripBindingImpl;
import com.pelnetec.databinding.MissionCommunicationItemBindingImpl;
import com.pelnetec.databinding.Mya23ItemBindingImpl;
import com.pelnetec.databinding.NewRummyGameRulesLayoutBindingImpl;
import com.pelnetec.databinding.NewRummyGameRulesLayoutBindingLandImpl;
import com.pelnetec.databinding.NewRummyGamesRulesItemLayoutBindingImpl;
import com.pelnetec.databinding.NewRummyGamesRulesItemLayoutBindingLandImpl;
import com.pelnetec.databinding.NewSwitchWindowBgBindingImpl;
import com.pelnetec.databinding.PlayPassDefaultItemBindingImpl;
import com.pelnetec.databinding.PlayPassDefaultItemBindingSw600dpImpl;
import com.pelnetec.databinding.ScoreboardTableBindingImpl;
import com.pelnetec.databinding.ScorecardRoundnumItemsBindingImpl;
import com.pelnetec.databinding.ScorecardRoundnumItemsBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for this package's 44 layouts. All three tables are static, so every
 * instance shares them, and an instance holds no state of its own. A layout id absent from
 * INTERNAL_LAYOUT_ID_LOOKUP makes both getDataBinder overloads return null rather than throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are the local numbers used as switch cases in getDataBinder. They run
   * from 1 to 44 with no gaps, and 0 is never used. That matters because SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean that a layout is not one of this
   * package's. Adding a layout takes a new constant here, a put in the static block, a case in the
   * switch and its tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYRUMMYLOBBY = 1;

  private static final int LAYOUT_BUNDLELOADER = 2;

  private static final int LAYOUT_BUNDLEMISSIONSITEM = 3;

  private static final int LAYOUT_BUNDLESTARTMISSIONPRIZEIMAGE = 4;

  private static final int LAYOUT_BUNDLEMISSIONCOMMUNICATIONITEM = 5;

  private static final int LAYOUT_CARNIVALCHALLENGEBANNER = 6;

  private static final int LAYOUT_CARNIVALCHALLENGESCHILDITEM = 7;

  private static final int LAYOUT_CARNIVALCHALLENGESPARENTITEM = 8;

  private static final int LAYOUT_COMMUNICATIONCENTERCONTAINER = 9;

  private static final int LAYOUT_COMMUNICATIONITEM = 10;

  private static final int LAYOUT_COMMUNICATIONPARENTLAYOUT = 11;

  private static final int LAYOUT_DISCARTLAYOUTDIALOG = 12;

  private static final int LAYOUT_FRAGMENTICONDESCRIPTIONDIALOG = 13;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 14;

  private static final int LAYOUT_GAMECONFIRMATIONBOTTOMSHEETLAYOUT = 15;

  private static final int LAYOUT_GAMEPAASITEMLAYOUT = 16;

  private static final int LAYOUT_GAMEPASSAVAILABLEHEADER = 17;

  private static final int LAYOUT_GAMEWARNINGSPOPUP = 18;

  private static final int LAYOUT_GAMEPASSPOPUP1 = 19;

  private static final int LAYOUT_GAMERULESCONTAINER = 20;

  private static final int LAYOUT_GAMERULESPARENTLAYOUT = 21;

  private static final int LAYOUT_HISTORYHEADER = 22;

  private static final int LAYOUT_HISTORYNEW = 23;

  private static final int LAYOUT_HISTORYRECYCLERVIEWCHILDITEM = 24;

  private static final int LAYOUT_LANGUAGESELECTIONITEM = 25;

  private static final int LAYOUT_LASTHANDHEADER = 26;

  private static final int LAYOUT_LASTHANDRECYCLERVIEWCHILDITEM = 27;

  private static final int LAYOUT_LASTHANDRECYCLERVIEW = 28;

  private static final int LAYOUT_LBPRICEINFOTOOLTIPDATEITEM = 29;

  private static final int LAYOUT_LBPRICEINFOTOOLTIPITEM = 30;

  private static final int LAYOUT_LEARNRUMMYCONGRATULATIONSSCREEN = 31;

  private static final int LAYOUT_LEARNRUMMYSTARTLAYOUT = 32;

  private static final int LAYOUT_LEVELUPGRADEDIALOG = 33;

  private static final int LAYOUT_LOCATIONLOADINGCL = 34;

  private static final int LAYOUT_LRLANGUAGEOPTIONBLOCK = 35;

  private static final int LAYOUT_MINILOBBYPLAYPASSHEADERSTRIP = 36;

  private static final int LAYOUT_MISSIONCOMMUNICATIONITEM = 37;

  private static final int LAYOUT_MYA23ITEM = 38;

  private static final int LAYOUT_NEWRUMMYGAMERULESLAYOUT = 39;

  private static final int LAYOUT_NEWRUMMYGAMESRULESITEMLAYOUT = 40;

  private static final int LAYOUT_NEWSWITCHWINDOWBG = 41;

  private static final int LAYOUT_PLAYPASSDEFAULTITEM = 42;

  private static final int LAYOUT_SCOREBOARDTABLE = 43;

  private static final int LAYOUT_SCORECARDROUNDNUMITEMS = 44;

  /**
   * Maps an R.layout resource id to its LAYOUT_ constant. The capacity of 44 matches the 44 puts
   * below, one per layout however many folder variants it has. For example, the three variants of
   * bundle_start_mission_prize_image share one entry here and are told apart only by their tag
   * inside the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Keys are R.layout fields whose numeric values are assigned outside this class. Only their
    // identity matters, because getDataBinder is called with those same fields. If two puts used
    // one resource id, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.activity_rummy_lobby, LAYOUT_ACTIVITYRUMMYLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.bundle_loader, LAYOUT_BUNDLELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.bundle_missions_item, LAYOUT_BUNDLEMISSIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.bundle_start_mission_prize_image, LAYOUT_BUNDLESTARTMISSIONPRIZEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.bundlemission_communication_item, LAYOUT_BUNDLEMISSIONCOMMUNICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.carnival_challenge_banner, LAYOUT_CARNIVALCHALLENGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.carnival_challenges_child_item, LAYOUT_CARNIVALCHALLENGESCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.carnival_challenges_parent_item, LAYOUT_CARNIVALCHALLENGESPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.communication_center_container, LAYOUT_COMMUNICATIONCENTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.communication_item, LAYOUT_COMMUNICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.communication_parent_layout, LAYOUT_COMMUNICATIONPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.discart_layout_dialog, LAYOUT_DISCARTLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.fragment_icon_description_dialog, LAYOUT_FRAGMENTICONDESCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.game_confirmation_bottom_sheet_layout, LAYOUT_GAMECONFIRMATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.game_paas_item_layout, LAYOUT_GAMEPAASITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.game_pass_available_header, LAYOUT_GAMEPASSAVAILABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.game_warnings_popup, LAYOUT_GAMEWARNINGSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.gamepass_popup1, LAYOUT_GAMEPASSPOPUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.gamerules_container, LAYOUT_GAMERULESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.gamerules_parent_layout, LAYOUT_GAMERULESPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.history_header, LAYOUT_HISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.history_new, LAYOUT_HISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.history_recycler_view_child_item, LAYOUT_HISTORYRECYCLERVIEWCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.language_selection_item, LAYOUT_LANGUAGESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.last_hand_header, LAYOUT_LASTHANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.last_hand_recycler_view_child_item, LAYOUT_LASTHANDRECYCLERVIEWCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.last_hand_recyclerview, LAYOUT_LASTHANDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.lb_price_info_tooltip_date_item, LAYOUT_LBPRICEINFOTOOLTIPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.lb_price_info_tooltip_item, LAYOUT_LBPRICEINFOTOOLTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.learn_rummy_congratulations_screen, LAYOUT_LEARNRUMMYCONGRATULATIONSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.learn_rummy_start_layout, LAYOUT_LEARNRUMMYSTARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.levelupgradedialog, LAYOUT_LEVELUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.location_loading_cl, LAYOUT_LOCATIONLOADINGCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.lr_language_option_block, LAYOUT_LRLANGUAGEOPTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.mini_lobby_play_pass_header_strip, LAYOUT_MINILOBBYPLAYPASSHEADERSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.mission_communication_item, LAYOUT_MISSIONCOMMUNICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.mya23_item, LAYOUT_MYA23ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.new_rummy_game_rules_layout, LAYOUT_NEWRUMMYGAMERULESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.new_rummy_games_rules_item_layout, LAYOUT_NEWRUMMYGAMESRULESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.new_switch_window_bg, LAYOUT_NEWSWITCHWINDOWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.play_pass_default_item, LAYOUT_PLAYPASSDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.scoreboard_table, LAYOUT_SCOREBOARDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetec.R.layout.scorecard_roundnum_items, LAYOUT_SCORECARDROUNDNUMITEMS);
  }

  /**
   * Returns the mappers of four other packages in a fixed order, so layouts and ids that this
   * class answers with null or 0 can be looked up in them. Each call builds a new list and new
   * mapper instances. The initial capacity of 4 equals the number of adds, so the list never
   * grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.a23.rsts.DataBinderMapperImpl());
    result.add(new com.hdw.footer.DataBinderMapperImpl());
    result.add(new com.hdw.header.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, through three checks.
   * layoutId must be in INTERNAL_LAYOUT_ID_LOOKUP, otherwise the result is null. The view must
   * carry a tag, otherwise a RuntimeException is thrown. The tag must equal one of the variant
   * strings listed for that layout, otherwise an IllegalArgumentException names the layout and the
   * tag received. The component argument is passed unchanged to the chosen binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating to a local number lets the switch use small compile-time constants instead of
    // R.layout ids. For a layout from another package the lookup yields 0, as SparseIntArray.get
    // does for any missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this package's layouts. A 0 skips the whole block and
    // reaches the null return at the end, so an unknown layout is not treated as an error here.
    if(localizedLayoutId > 0) {
      // The root tag tells which resource-folder variant of the layout was inflated, for example
      // 'layout-land/activity_rummy_lobby_0' rather than 'layout/activity_rummy_lobby_0'. Without
      // it no binding class can be chosen, hence the exception on null. The tag is read before the
      // switch, so even a known layout with no tag fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's variant strings using equals, so matching is
      // exact. A different folder qualifier, a missing _0 suffix or a tag that is not a String
      // matches nothing and reaches the throw at the end of the case. Every case either returns or
      // throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_rummy_lobby looks up to 1, which selects this case. A view
        // tagged 'layout-land/activity_rummy_lobby_0' fails the first test and passes the second,
        // giving ActivityRummyLobbyBindingLandImpl. A tag of 'layout-port/activity_rummy_lobby_0'
        // passes neither test and throws.
        case  LAYOUT_ACTIVITYRUMMYLOBBY: {
          if ("layout/activity_rummy_lobby_0".equals(tag)) {
            return new ActivityRummyLobbyBindingImpl(component, view);
          }
          if ("layout-land/activity_rummy_lobby_0".equals(tag)) {
            return new ActivityRummyLobbyBindingLandImpl(component, view);
          }
          // The message includes the tag received, so a failure shows which folder variant was
          // inflated. This exception means the layout id is known but the tag is not one of the
          // variants listed for it.
          throw new IllegalArgumentException("The tag for activity_rummy_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLELOADER: {
          // A layout with only a default variant accepts exactly one tag. Most of the cases below
          // follow this single-test pattern.
          if ("layout/bundle_loader_0".equals(tag)) {
            return new BundleLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEMISSIONSITEM: {
          if ("layout/bundle_missions_item_0".equals(tag)) {
            return new BundleMissionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_missions_item is invalid. Received: " + tag);
        }
        // This layout has three variants: default, sw600dp-land and sw720dp-land, each with its
        // own binding class. The strings are distinct, so the order of the tests does not change
        // which class is chosen.
        case  LAYOUT_BUNDLESTARTMISSIONPRIZEIMAGE: {
          if ("layout/bundle_start_mission_prize_image_0".equals(tag)) {
            return new BundleStartMissionPrizeImageBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/bundle_start_mission_prize_image_0".equals(tag)) {
            return new BundleStartMissionPrizeImageBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw720dp-land/bundle_start_mission_prize_image_0".equals(tag)) {
            return new BundleStartMissionPrizeImageBindingSw720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_start_mission_prize_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEMISSIONCOMMUNICATIONITEM: {
          if ("layout/bundlemission_communication_item_0".equals(tag)) {
            return new BundlemissionCommunicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bundlemission_communication_item is invalid. Received: " + tag);
        }
        // This layout is listed only under layout-land. A view tagged
        // 'layout/carnival_challenge_banner_0' is not accepted and throws, and the class built for
        // the land tag is CarnivalChallengeBannerBindingImpl.
        case  LAYOUT_CARNIVALCHALLENGEBANNER: {
          if ("layout-land/carnival_challenge_banner_0".equals(tag)) {
            return new CarnivalChallengeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carnival_challenge_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CARNIVALCHALLENGESCHILDITEM: {
          if ("layout/carnival_challenges_child_item_0".equals(tag)) {
            return new CarnivalChallengesChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carnival_challenges_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARNIVALCHALLENGESPARENTITEM: {
          if ("layout/carnival_challenges_parent_item_0".equals(tag)) {
            return new CarnivalChallengesParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carnival_challenges_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATIONCENTERCONTAINER: {
          if ("layout/communication_center_container_0".equals(tag)) {
            return new CommunicationCenterContainerBindingImpl(component, view);
          }
          if ("layout-sw600dp/communication_center_container_0".equals(tag)) {
            return new CommunicationCenterContainerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communication_center_container is invalid. Received: " + tag);
        }
        // Here the sw600dp string is tested before the default one. Because every test is an exact
        // string comparison, the order only affects how many comparisons run, not the result.
        case  LAYOUT_COMMUNICATIONITEM: {
          if ("layout-sw600dp/communication_item_0".equals(tag)) {
            return new CommunicationItemBindingSw600dpImpl(component, view);
          }
          if ("layout/communication_item_0".equals(tag)) {
            return new CommunicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communication_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATIONPARENTLAYOUT: {
          if ("layout/communication_parent_layout_0".equals(tag)) {
            return new CommunicationParentLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/communication_parent_layout_0".equals(tag)) {
            return new CommunicationParentLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communication_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCARTLAYOUTDIALOG: {
          if ("layout/discart_layout_dialog_0".equals(tag)) {
            return new DiscartLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discart_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICONDESCRIPTIONDIALOG: {
          if ("layout-land/fragment_icon_description_dialog_0".equals(tag)) {
            return new FragmentIconDescriptionDialogBindingLandImpl(component, view);
          }
          if ("layout/fragment_icon_description_dialog_0".equals(tag)) {
            return new FragmentIconDescriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon_description_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        // This bottom sheet layout has three variants: land, default and sw600dp. A tag naming a
        // folder combination that is not listed, such as sw600dp-land, throws instead of falling
        // back to the default class.
        case  LAYOUT_GAMECONFIRMATIONBOTTOMSHEETLAYOUT: {
          if ("layout-land/game_confirmation_bottom_sheet_layout_0".equals(tag)) {
            return new GameConfirmationBottomSheetLayoutBindingLandImpl(component, view);
          }
          if ("layout/game_confirmation_bottom_sheet_layout_0".equals(tag)) {
            return new GameConfirmationBottomSheetLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/game_confirmation_bottom_sheet_layout_0".equals(tag)) {
            return new GameConfirmationBottomSheetLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_confirmation_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEPAASITEMLAYOUT: {
          if ("layout-land/game_paas_item_layout_0".equals(tag)) {
            return new GamePaasItemLayoutBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/game_paas_item_layout_0".equals(tag)) {
            return new GamePaasItemLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/game_paas_item_layout_0".equals(tag)) {
            return new GamePaasItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_paas_item_layout is invalid. Received: " + tag);
        }
        // Like carnival_challenge_banner, this header and gamepass_popup1 below have only a
        // layout-land tag. A default-folder tag for either one throws.
        case  LAYOUT_GAMEPASSAVAILABLEHEADER: {
          if ("layout-land/game_pass_available_header_0".equals(tag)) {
            return new GamePassAvailableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_pass_available_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEWARNINGSPOPUP: {
          if ("layout/game_warnings_popup_0".equals(tag)) {
            return new GameWarningsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_warnings_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEPASSPOPUP1: {
          if ("layout-land/gamepass_popup1_0".equals(tag)) {
            return new GamepassPopup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamepass_popup1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMERULESCONTAINER: {
          if ("layout/gamerules_container_0".equals(tag)) {
            return new GamerulesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamerules_container is invalid. Received: " + tag);
        }
        // The wider variant here is sw600dp-land, not plain sw600dp. A
        // 'layout-sw600dp/gamerules_parent_layout_0' tag is therefore rejected.
        case  LAYOUT_GAMERULESPARENTLAYOUT: {
          if ("layout/gamerules_parent_layout_0".equals(tag)) {
            return new GamerulesParentLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/gamerules_parent_layout_0".equals(tag)) {
            return new GamerulesParentLayoutBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamerules_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYHEADER: {
          if ("layout/history_header_0".equals(tag)) {
            return new HistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYNEW: {
          if ("layout/history_new_0".equals(tag)) {
            return new HistoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYRECYCLERVIEWCHILDITEM: {
          if ("layout/history_recycler_view_child_item_0".equals(tag)) {
            return new HistoryRecyclerViewChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_recycler_view_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTIONITEM: {
          if ("layout/language_selection_item_0".equals(tag)) {
            return new LanguageSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTHANDHEADER: {
          if ("layout/last_hand_header_0".equals(tag)) {
            return new LastHandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_hand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTHANDRECYCLERVIEWCHILDITEM: {
          if ("layout/last_hand_recycler_view_child_item_0".equals(tag)) {
            return new LastHandRecyclerViewChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_hand_recycler_view_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTHANDRECYCLERVIEW: {
          if ("layout/last_hand_recyclerview_0".equals(tag)) {
            return new LastHandRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_hand_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LBPRICEINFOTOOLTIPDATEITEM: {
          if ("layout/lb_price_info_tooltip_date_item_0".equals(tag)) {
            return new LbPriceInfoTooltipDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_price_info_tooltip_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBPRICEINFOTOOLTIPITEM: {
          if ("layout/lb_price_info_tooltip_item_0".equals(tag)) {
            return new LbPriceInfoTooltipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_price_info_tooltip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNRUMMYCONGRATULATIONSSCREEN: {
          if ("layout/learn_rummy_congratulations_screen_0".equals(tag)) {
            return new LearnRummyCongratulationsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_rummy_congratulations_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNRUMMYSTARTLAYOUT: {
          if ("layout/learn_rummy_start_layout_0".equals(tag)) {
            return new LearnRummyStartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_rummy_start_layout is invalid. Received: " + tag);
        }
        // The land tag is tested first and builds LevelupgradedialogBindingLandImpl; the default
        // tag builds LevelupgradedialogBindingImpl. Any other folder throws.
        case  LAYOUT_LEVELUPGRADEDIALOG: {
          if ("layout-land/levelupgradedialog_0".equals(tag)) {
            return new LevelupgradedialogBindingLandImpl(component, view);
          }
          if ("layout/levelupgradedialog_0".equals(tag)) {
            return new LevelupgradedialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for levelupgradedialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLOADINGCL: {
          if ("layout/location_loading_cl_0".equals(tag)) {
            return new LocationLoadingClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_loading_cl is invalid. Received: " + tag);
        }
        case  LAYOUT_LRLANGUAGEOPTIONBLOCK: {
          if ("layout/lr_language_option_block_0".equals(tag)) {
            return new LrLanguageOptionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lr_language_option_block is invalid. Received: " + tag);
        }
        case  LAYOUT_MINILOBBYPLAYPASSHEADERSTRIP: {
          if ("layout/mini_lobby_play_pass_header_strip_0".equals(tag)) {
            return new MiniLobbyPlayPassHeaderStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_lobby_play_pass_header_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSIONCOMMUNICATIONITEM: {
          if ("layout/mission_communication_item_0".equals(tag)) {
            return new MissionCommunicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mission_communication_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYA23ITEM: {
          if ("layout/mya23_item_0".equals(tag)) {
            return new Mya23ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mya23_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRUMMYGAMERULESLAYOUT: {
          if ("layout-land/new_rummy_game_rules_layout_0".equals(tag)) {
            return new NewRummyGameRulesLayoutBindingLandImpl(component, view);
          }
          if ("layout/new_rummy_game_rules_layout_0".equals(tag)) {
            return new NewRummyGameRulesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_rummy_game_rules_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRUMMYGAMESRULESITEMLAYOUT: {
          if ("layout/new_rummy_games_rules_item_layout_0".equals(tag)) {
            return new NewRummyGamesRulesItemLayoutBindingImpl(component, view);
          }
          if ("layout-land/new_rummy_games_rules_item_layout_0".equals(tag)) {
            return new NewRummyGamesRulesItemLayoutBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_rummy_games_rules_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWITCHWINDOWBG: {
          if ("layout/new_switch_window_bg_0".equals(tag)) {
            return new NewSwitchWindowBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_switch_window_bg is invalid. Received: " + tag);
        }
        // This layout has default and sw600dp variants. On a device that inflated a folder other
        // than these two, the tag would match neither and the case throws.
        case  LAYOUT_PLAYPASSDEFAULTITEM: {
          if ("layout/play_pass_default_item_0".equals(tag)) {
            return new PlayPassDefaultItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/play_pass_default_item_0".equals(tag)) {
            return new PlayPassDefaultItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_pass_default_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREBOARDTABLE: {
          if ("layout/scoreboard_table_0".equals(tag)) {
            return new ScoreboardTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scoreboard_table is invalid. Received: " + tag);
        }
        case  LAYOUT_SCORECARDROUNDNUMITEMS: {
          if ("layout/scorecard_roundnum_items_0".equals(tag)) {
            return new ScorecardRoundnumItemsBindingImpl(component, view);
          }
          if ("layout-land/scorecard_roundnum_items_0".equals(tag)) {
            return new ScorecardRoundnumItemsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scorecard_roundnum_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not this package's, that is, when the lookup gave 0. Every
    // number from 1 to 44 has a case that returns or throws, so a positive lookup never gets here
    // unless a LAYOUT_ constant and its put are added without a matching case.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder, from a root tag string to its R.layout id.
   * Null and unknown tags both give 0, so callers get 0 rather than an exception. Example:
   * 'layout-sw600dp/communication_item_0' and 'layout/communication_item_0' both return
   * R.layout.communication_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not in the map. That null has to be checked
    // before unboxing, because unboxing null to int would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload of getDataBinder for a layout bound over an array of root views. Only the tag of
   * views[0] is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are not read. A missing
      // tag on a known layout still throws, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout with a tagged first view, the method still
      // reaches the final return null, so none of the 44 layouts is built here from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a BR field id into its name using InnerBrLookup. Only id 0 is present, and it gives
   * "_all". Any other id returns null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding-id names keyed by id. The table is static, so every mapper instance reads the
   * same array.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". With a capacity of 1 and one put, the array holds exactly this
      // entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a root tag string to its R.layout id for getLayoutId. It holds 61 tags for 44 layouts,
   * because each folder variant has its own tag while all variants of a layout share one resource
   * id. It mirrors the tag tests in getDataBinder, and both must list the same strings for a tag
   * to be both found here and accepted there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 61 equals the number of puts in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Tag strings have the form folder/name_0. The folder is 'layout', or 'layout-' followed by
      // qualifiers such as land, sw600dp or sw600dp-land. Both activity_rummy_lobby tags here map
      // to the same id.
      sKeys.put("layout/activity_rummy_lobby_0", com.pelnetec.R.layout.activity_rummy_lobby);
      sKeys.put("layout-land/activity_rummy_lobby_0", com.pelnetec.R.layout.activity_rummy_lobby);
      sKeys.put("layout/bundle_loader_0", com.pelnetec.R.layout.bundle_loader);
      sKeys.put("layout/bundle_missions_item_0", com.pelnetec.R.layout.bundle_missions_item);
      // Three tags map to one id: a view of any of these variants reports the same layout id.
      // getDataBinder then uses the tag again to choose among the three binding classes.
      sKeys.put("layout/bundle_start_mission_prize_image_0", com.pelnetec.R.layout.bundle_start_mission_prize_image);
      sKeys.put("layout-sw600dp-land/bundle_start_mission_prize_image_0", com.pelnetec.R.layout.bundle_start_mission_prize_image);
      sKeys.put("layout-sw720dp-land/bundle_start_mission_prize_image_0", com.pelnetec.R.layout.bundle_start_mission_prize_image);
      sKeys.put("layout/bundlemission_communication_item_0", com.pelnetec.R.layout.bundlemission_communication_item);
      sKeys.put("layout-land/carnival_challenge_banner_0", com.pelnetec.R.layout.carnival_challenge_banner);
      sKeys.put("layout/carnival_challenges_child_item_0", com.pelnetec.R.layout.carnival_challenges_child_item);
      sKeys.put("layout/carnival_challenges_parent_item_0", com.pelnetec.R.layout.carnival_challenges_parent_item);
      sKeys.put("layout/communication_center_container_0", com.pelnetec.R.layout.communication_center_container);
      sKeys.put("layout-sw600dp/communication_center_container_0", com.pelnetec.R.layout.communication_center_container);
      sKeys.put("layout-sw600dp/communication_item_0", com.pelnetec.R.layout.communication_item);
      sKeys.put("layout/communication_item_0", com.pelnetec.R.layout.communication_item);
      sKeys.put("layout/communication_parent_layout_0", com.pelnetec.R.layout.communication_parent_layout);
      sKeys.put("layout-sw600dp/communication_parent_layout_0", com.pelnetec.R.layout.communication_parent_layout);
      sKeys.put("layout/discart_layout_dialog_0", com.pelnetec.R.layout.discart_layout_dialog);
      sKeys.put("layout-land/fragment_icon_description_dialog_0", com.pelnetec.R.layout.fragment_icon_description_dialog);
      sKeys.put("layout/fragment_icon_description_dialog_0", com.pelnetec.R.layout.fragment_icon_description_dialog);
      sKeys.put("layout/fragment_video_player_0", com.pelnetec.R.layout.fragment_video_player);
      sKeys.put("layout-land/game_confirmation_bottom_sheet_layout_0", com.pelnetec.R.layout.game_confirmation_bottom_sheet_layout);
      sKeys.put("layout/game_confirmation_bottom_sheet_layout_0", com.pelnetec.R.layout.game_confirmation_bottom_sheet_layout);
      sKeys.put("layout-sw600dp/game_confirmation_bottom_sheet_layout_0", com.pelnetec.R.layout.game_confirmation_bottom_sheet_layout);
      sKeys.put("layout-land/game_paas_item_layout_0", com.pelnetec.R.layout.game_paas_item_layout);
      sKeys.put("layout-sw600dp/game_paas_item_layout_0", com.pelnetec.R.layout.game_paas_item_layout);
      sKeys.put("layout/game_paas_item_layout_0", com.pelnetec.R.layout.game_paas_item_layout);
      sKeys.put("layout-land/game_pass_available_header_0", com.pelnetec.R.layout.game_pass_available_header);
      sKeys.put("layout/game_warnings_popup_0", com.pelnetec.R.layout.game_warnings_popup);
      sKeys.put("layout-land/gamepass_popup1_0", com.pelnetec.R.layout.gamepass_popup1);
      sKeys.put("layout/gamerules_container_0", com.pelnetec.R.layout.gamerules_container);
      sKeys.put("layout/gamerules_parent_layout_0", com.pelnetec.R.layout.gamerules_parent_layout);
      sKeys.put("layout-sw600dp-land/gamerules_parent_layout_0", com.pelnetec.R.layout.gamerules_parent_layout);
      sKeys.put("layout/history_header_0", com.pelnetec.R.layout.history_header);
      sKeys.put("layout/history_new_0", com.pelnetec.R.layout.history_new);
      sKeys.put("layout/history_recycler_view_child_item_0", com.pelnetec.R.layout.history_recycler_view_child_item);
      sKeys.put("layout/language_selection_item_0", com.pelnetec.R.layout.language_selection_item);
      sKeys.put("layout/last_hand_header_0", com.pelnetec.R.layout.last_hand_header);
      sKeys.put("layout/last_hand_recycler_view_child_item_0", com.pelnetec.R.layout.last_hand_recycler_view_child_item);
      sKeys.put("layout/last_hand_recyclerview_0", com.pelnetec.R.layout.last_hand_recyclerview);
      sKeys.put("layout/lb_price_info_tooltip_date_item_0", com.pelnetec.R.layout.lb_price_info_tooltip_date_item);
      sKeys.put("layout/lb_price_info_tooltip_item_0", com.pelnetec.R.layout.lb_price_info_tooltip_item);
      sKeys.put("layout/learn_rummy_congratulations_screen_0", com.pelnetec.R.layout.learn_rummy_congratulations_screen);
      sKeys.put("layout/learn_rummy_start_layout_0", com.pelnetec.R.layout.learn_rummy_start_layout);
      sKeys.put("layout-land/levelupgradedialog_0", com.pelnetec.R.layout.levelupgradedialog);
      sKeys.put("layout/levelupgradedialog_0", com.pelnetec.R.layout.levelupgradedialog);
      sKeys.put("layout/location_loading_cl_0", com.pelnetec.R.layout.location_loading_cl);
      sKeys.put("layout/lr_language_option_block_0", com.pelnetec.R.layout.lr_language_option_block);
      sKeys.put("layout/mini_lobby_play_pass_header_strip_0", com.pelnetec.R.layout.mini_lobby_play_pass_header_strip);
      sKeys.put("layout/mission_communication_item_0", com.pelnetec.R.layout.mission_communication_item);
      sKeys.put("layout/mya23_item_0", com.pelnetec.R.layout.mya23_item);
      sKeys.put("layout-land/new_rummy_game_rules_layout_0", com.pelnetec.R.layout.new_rummy_game_rules_layout);
      sKeys.put("layout/new_rummy_game_rules_layout_0", com.pelnetec.R.layout.new_rummy_game_rules_layout);
      sKeys.put("layout/new_rummy_games_rules_item_layout_0", com.pelnetec.R.layout.new_rummy_games_rules_item_layout);
      sKeys.put("layout-land/new_rummy_games_rules_item_layout_0", com.pelnetec.R.layout.new_rummy_games_rules_item_layout);
      sKeys.put("layout/new_switch_window_bg_0", com.pelnetec.R.layout.new_switch_window_bg);
      sKeys.put("layout/play_pass_default_item_0", com.pelnetec.R.layout.play_pass_default_item);
      sKeys.put("layout-sw600dp/play_pass_default_item_0", com.pelnetec.R.layout.play_pass_default_item);
      sKeys.put("layout/scoreboard_table_0", com.pelnetec.R.layout.scoreboard_table);
      sKeys.put("layout/scorecard_roundnum_items_0", com.pelnetec.R.layout.scorecard_roundnum_items);
      // Adding a layout or variant needs a put here and a matching equals test in getDataBinder.
      // Without both, getLayoutId and getDataBinder disagree about which tags exist.
      sKeys.put("layout-land/scorecard_roundnum_items_0", com.pelnetec.R.layout.scorecard_roundnum_items);
    }
  }
}
