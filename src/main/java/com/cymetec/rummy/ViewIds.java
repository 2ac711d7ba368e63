package com.cymetec.rummy;

/**
 * View resource IDs.
 */
public final class ViewIds {
  /**
   * Every value here shares the upper half 0x7f0a and the lower half counts up by one in
   * declaration order, starting at 0x0000 for this first entry. These are view IDs, so a value
   * must match the ID the resource table gives the same name. Changing one here alone would make
   * lookups with that constant find a different view or none. Each field is a static final int
   * with a constant initializer, so javac copies the number into every class that reads it. A
   * class compiled against an older value keeps that old number until it is rebuilt. Being
   * compile-time constants, these can also serve as switch case labels. No two of them share a
   * value, so such a switch never has duplicate labels.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Names are ordered by raw character code, not by word. That puts BOTTOM_START before
   * B_mission_item_parent, because 'O' (0x4F) sorts below '_' (0x5F). Because the values are dense
   * and follow that order, a name added in its sorted place would shift the value of everything
   * after it.
   */
  public static final int B_mission_item_parent = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  /**
   * Upper-case letters sort before lower-case ones, so CTRL (0x7f0a0004) comes before CalendarRl
   * (0x7f0a0005). 'T' is 0x54 and 'a' is 0x61.
   */
  public static final int CalendarRl = 0x7f0a0005;

  public static final int Checkbox_layout = 0x7f0a0006;

  public static final int DiscardsIv = 0x7f0a0007;

  public static final int ExitHeaderRL = 0x7f0a0008;

  public static final int ExitRL = 0x7f0a0009;

  public static final int ExitRLDivider = 0x7f0a000a;

  public static final int FILL = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int HKMainActivityContent = 0x7f0a000d;

  public static final int ImageViewIV = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  public static final int NO_DEBUG = 0x7f0a0010;

  public static final int ParentScoreLayout = 0x7f0a0011;

  public static final int RL = 0x7f0a0012;

  public static final int RL_player_status = 0x7f0a0013;

  public static final int RL_text_container = 0x7f0a0014;

  public static final int RemindMebutton = 0x7f0a0015;

  public static final int RvRedeems = 0x7f0a0016;

  public static final int SHIFT = 0x7f0a0017;

  public static final int SHOW_ALL = 0x7f0a0018;

  public static final int SHOW_PATH = 0x7f0a0019;

  public static final int SHOW_PROGRESS = 0x7f0a001a;

  public static final int STROKE = 0x7f0a001b;

  public static final int SYM = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  public static final int TVMessage = 0x7f0a001f;

  public static final int TVTimer = 0x7f0a0020;

  public static final int VerifymobRL = 0x7f0a0021;

  /**
   * From here on, all names start with a lower-case letter. This follows VerifymobRL, the last
   * upper-case name at 0x7f0a0021. The step from 0x21 to 0x22 shows the count carries straight
   * across that boundary with no gap.
   */
  public static final int a23_addcash_btn = 0x7f0a0022;

  public static final int a23_age_tv = 0x7f0a0023;

  public static final int a23_alert_amount_text = 0x7f0a0024;

  public static final int a23_alert_btn = 0x7f0a0025;

  public static final int a23_alert_msg_tv = 0x7f0a0026;

  public static final int a23_arrow_back_btn = 0x7f0a0027;

  public static final int a23_bonus_add_msg_tv = 0x7f0a0028;

  public static final int a23_bonus_coin_iv = 0x7f0a0029;

  public static final int a23_bonus_get_msg_tv = 0x7f0a002a;

  public static final int a23_bonus_iv = 0x7f0a002b;

  public static final int a23_close_tv = 0x7f0a002c;

  public static final int a23_headerView = 0x7f0a002d;

  public static final int a23_header_title_tv = 0x7f0a002e;

  public static final int a23_leave_btn = 0x7f0a002f;

  public static final int a23_limits_btn = 0x7f0a0030;

  public static final int a23_login_error_tv = 0x7f0a0031;

  public static final int a23_missions_parent_ll = 0x7f0a0032;

  public static final int a23_mobile_alert_tv = 0x7f0a0033;

  public static final int a23_name_tv = 0x7f0a0034;

  public static final int a23_not_registered_tv = 0x7f0a0035;

  public static final int a23_offers_parent_ll = 0x7f0a0036;

  public static final int a23_player_details_msg_tv = 0x7f0a0037;

  public static final int a23_proceed_btn = 0x7f0a0038;

  public static final int a23_profile_parent_ll = 0x7f0a0039;

  public static final int a23_rummygame_pass_parent_ll = 0x7f0a003a;

  public static final int a23_signup_error_tv = 0x7f0a003b;

  public static final int a23logo = 0x7f0a003c;

  public static final int aadhaar_back_reupload_tv = 0x7f0a003d;

  public static final int aadhaar_back_upload_content_rl = 0x7f0a003e;

  public static final int aadhaar_details_content_rl = 0x7f0a003f;

  public static final int aadhaar_details_heading_tv = 0x7f0a0040;

  public static final int aadhaar_edit_tv = 0x7f0a0041;

  public static final int aadhaar_front_upload_content_rl = 0x7f0a0042;

  public static final int aadhaar_header_rl = 0x7f0a0043;

  public static final int aadhaar_reupload_tv = 0x7f0a0044;

  public static final int aadhaar_view_divider = 0x7f0a0045;

  public static final int aadharView = 0x7f0a0046;

  public static final int aadhar_back_tv = 0x7f0a0047;

  public static final int aadhar_backviewimage_tv = 0x7f0a0048;

  public static final int aadhar_details_tl = 0x7f0a0049;

  public static final int aadhar_front_tv = 0x7f0a004a;

  public static final int aadhar_frontviewimage_tv = 0x7f0a004b;

  public static final int aadhardata_tr = 0x7f0a004c;

  public static final int ab_lower_bet_container = 0x7f0a004d;

  public static final int ab_testing_higher_bet_layout = 0x7f0a004e;

  public static final int above = 0x7f0a004f;

  public static final int acc_email_row = 0x7f0a0050;

  public static final int acc_identity_row = 0x7f0a0051;

  public static final int acc_mobile_row = 0x7f0a0052;

  public static final int acc_pic_progress_bar = 0x7f0a0053;

  public static final int accelerate = 0x7f0a0054;

  public static final int accessibility_action_clickable_span = 0x7f0a0055;

  public static final int accessibility_custom_action_0 = 0x7f0a0056;

  public static final int accessibility_custom_action_1 = 0x7f0a0057;

  /**
   * Numeric suffixes sort as text, so _10 (0x7f0a0058) follows _1 (0x7f0a0057) directly. Code that
   * builds one of these IDs as the _0 value plus n would get the wrong view for any n from 2
   * upward.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0058;

  public static final int accessibility_custom_action_11 = 0x7f0a0059;

  public static final int accessibility_custom_action_12 = 0x7f0a005a;

  public static final int accessibility_custom_action_13 = 0x7f0a005b;

  public static final int accessibility_custom_action_14 = 0x7f0a005c;

  public static final int accessibility_custom_action_15 = 0x7f0a005d;

  public static final int accessibility_custom_action_16 = 0x7f0a005e;

  public static final int accessibility_custom_action_17 = 0x7f0a005f;

  public static final int accessibility_custom_action_18 = 0x7f0a0060;

  public static final int accessibility_custom_action_19 = 0x7f0a0061;

  /**
   * _2 sits at 0x7f0a0062, after _19 (0x7f0a0061), not at _1 + 1. The 32 custom-action entries, _0
   * through _31, fill 0x56 to 0x75 together but not in numeric order.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0062;

  public static final int accessibility_custom_action_20 = 0x7f0a0063;

  public static final int accessibility_custom_action_21 = 0x7f0a0064;

  public static final int accessibility_custom_action_22 = 0x7f0a0065;

  public static final int accessibility_custom_action_23 = 0x7f0a0066;

  public static final int accessibility_custom_action_24 = 0x7f0a0067;

  public static final int accessibility_custom_action_25 = 0x7f0a0068;

  public static final int accessibility_custom_action_26 = 0x7f0a0069;

  public static final int accessibility_custom_action_27 = 0x7f0a006a;

  public static final int accessibility_custom_action_28 = 0x7f0a006b;

  public static final int accessibility_custom_action_29 = 0x7f0a006c;

  public static final int accessibility_custom_action_3 = 0x7f0a006d;

  /**
   * _30 and _31 fall between _3 (0x7f0a006d) and _4 (0x7f0a0070) for the same text-ordering
   * reason.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a006e;

  public static final int accessibility_custom_action_31 = 0x7f0a006f;

  public static final int accessibility_custom_action_4 = 0x7f0a0070;

  public static final int accessibility_custom_action_5 = 0x7f0a0071;

  public static final int accessibility_custom_action_6 = 0x7f0a0072;

  public static final int accessibility_custom_action_7 = 0x7f0a0073;

  public static final int accessibility_custom_action_8 = 0x7f0a0074;

  public static final int accessibility_custom_action_9 = 0x7f0a0075;

  public static final int ace_level_header = 0x7f0a0076;

  public static final int ace_level_ll = 0x7f0a0077;

  public static final int ace_points_header = 0x7f0a0078;

  public static final int acelevelImg = 0x7f0a0079;

  public static final int acelevel_badge = 0x7f0a007a;

  public static final int acelevel_badge_iv = 0x7f0a007b;

  public static final int acelevel_badge_iv_wreath = 0x7f0a007c;

  public static final int acelevel_badge_parent_layout = 0x7f0a007d;

  public static final int acelevel_badge_tv = 0x7f0a007e;

  public static final int acelevel_layout = 0x7f0a007f;

  public static final int acepoints_icon = 0x7f0a0080;

  public static final int acepoints_include_headerview = 0x7f0a0081;

  public static final int acepoints_rl = 0x7f0a0082;

  public static final int acepoints_rupee = 0x7f0a0083;

  public static final int action0 = 0x7f0a0084;

  public static final int actionDown = 0x7f0a0085;

  public static final int actionDownUp = 0x7f0a0086;

  public static final int actionUp = 0x7f0a0087;

  public static final int action_bar = 0x7f0a0088;

  public static final int action_bar_activity_content = 0x7f0a0089;

  public static final int action_bar_container = 0x7f0a008a;

  public static final int action_bar_root = 0x7f0a008b;

  public static final int action_bar_spinner = 0x7f0a008c;

  public static final int action_bar_subtitle = 0x7f0a008d;

  public static final int action_bar_title = 0x7f0a008e;

  public static final int action_container = 0x7f0a008f;

  public static final int action_context_bar = 0x7f0a0090;

  public static final int action_divider = 0x7f0a0091;

  public static final int action_image = 0x7f0a0092;

  public static final int action_menu_divider = 0x7f0a0093;

  public static final int action_menu_presenter = 0x7f0a0094;

  public static final int action_mode_bar = 0x7f0a0095;

  public static final int action_mode_bar_stub = 0x7f0a0096;

  public static final int action_mode_close_button = 0x7f0a0097;

  public static final int action_move_to_login = 0x7f0a0098;

  public static final int action_move_to_signup = 0x7f0a0099;

  public static final int action_text = 0x7f0a009a;

  public static final int actions = 0x7f0a009b;

  public static final int activeRL = 0x7f0a009c;

  public static final int activity_chooser_view_content = 0x7f0a009d;

  public static final int actual_rect_preview = 0x7f0a009e;

  public static final int actual_square_preview = 0x7f0a009f;

  public static final int actvDropdown = 0x7f0a00a0;

  public static final int ad_banner_progressBar = 0x7f0a00a1;

  public static final int add = 0x7f0a00a2;

  public static final int addCashLimitsRV = 0x7f0a00a3;

  public static final int addToCalendarBtn = 0x7f0a00a4;

  public static final int add_amt_txt = 0x7f0a00a5;

  public static final int add_cash_amount_rdm_tv = 0x7f0a00a6;

  public static final int add_cash_amount_tv = 0x7f0a00a7;

  public static final int add_cash_gst_rl_parent = 0x7f0a00a8;

  public static final int add_cash_header = 0x7f0a00a9;

  public static final int add_cash_not_allowed_child = 0x7f0a00aa;

  public static final int add_cash_not_allowed_parent = 0x7f0a00ab;

  public static final int add_cash_total_rel = 0x7f0a00ac;

  public static final int add_cash_total_rel_rdm = 0x7f0a00ad;

  public static final int add_cash_tv = 0x7f0a00ae;

  public static final int add_chips_iv = 0x7f0a00af;

  public static final int add_money_wallet = 0x7f0a00b0;

  public static final int addcashLimitsInfo = 0x7f0a00b1;

  public static final int addcash_arrow_iv = 0x7f0a00b2;

  public static final int addcash_cross_iv = 0x7f0a00b3;

  public static final int addcash_limit_tr = 0x7f0a00b4;

  public static final int addcash_option = 0x7f0a00b5;

  public static final int addcash_option_RL = 0x7f0a00b6;

  public static final int addcash_pending_msg_tv = 0x7f0a00b7;

  public static final int addcash_playnow_btn = 0x7f0a00b8;

  public static final int addcash_radio_btn = 0x7f0a00b9;

  public static final int addcash_status_iv = 0x7f0a00ba;

  public static final int addcash_status_msg = 0x7f0a00bb;

  public static final int addcash_totalPayable_amount_tv = 0x7f0a00bc;

  public static final int adjust_height = 0x7f0a00bd;

  public static final int adjust_width = 0x7f0a00be;

  public static final int age_arrow_iv = 0x7f0a00bf;

  public static final int age_heading_tv = 0x7f0a00c0;

  public static final int age_spinner = 0x7f0a00c1;

  public static final int alertTitle = 0x7f0a00c2;

  public static final int alert_bg = 0x7f0a00c3;

  public static final int alert_cancel_btn = 0x7f0a00c4;

  public static final int alert_close_iv = 0x7f0a00c5;

  public static final int alert_continue_btn = 0x7f0a00c6;

  public static final int alert_header_rl = 0x7f0a00c7;

  public static final int alert_ok_btn = 0x7f0a00c8;

  public static final int alert_title_tv = 0x7f0a00c9;

  public static final int alert_txt_msg = 0x7f0a00ca;

  public static final int alert_txt_msg_1 = 0x7f0a00cb;

  public static final int alert_txt_msg_2 = 0x7f0a00cc;

  public static final int alert_view = 0x7f0a00cd;

  public static final int algo_suggested_cards_layout = 0x7f0a00ce;

  public static final int aligned = 0x7f0a00cf;

  public static final int all = 0x7f0a00d0;

  public static final int allStates = 0x7f0a00d1;

  public static final int always = 0x7f0a00d2;

  public static final int amount_tv = 0x7f0a00d3;

  public static final int amountrl = 0x7f0a00d4;

  public static final int amznLogo = 0x7f0a00d5;

  public static final int amznProfileLogo = 0x7f0a00d6;

  public static final int android_pay = 0x7f0a00d7;

  public static final int android_pay_dark = 0x7f0a00d8;

  public static final int android_pay_light = 0x7f0a00d9;

  public static final int android_pay_light_with_border = 0x7f0a00da;

  /**
   * Names from different prefixes share the one running sequence. Their IDs say nothing about
   * which part of the program uses them, only where the name falls alphabetically.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a00db;

  public static final int androidx_window_activity_scope = 0x7f0a00dc;

  public static final int anim = 0x7f0a00dd;

  public static final int animView = 0x7f0a00de;

  public static final int anim_big = 0x7f0a00df;

  public static final int animateToEnd = 0x7f0a00e0;

  public static final int animateToStart = 0x7f0a00e1;

  public static final int animationView = 0x7f0a00e2;

  public static final int animation_placeholder = 0x7f0a00e3;

  public static final int animation_view = 0x7f0a00e4;

  public static final int announcements_horizontal_scrollview_parent = 0x7f0a00e5;

  public static final int announcments_horizontal_scrollview = 0x7f0a00e6;

  public static final int answer_tv = 0x7f0a00e7;

  public static final int antiClockwise = 0x7f0a00e8;

  public static final int anticipate = 0x7f0a00e9;

  public static final int app_name = 0x7f0a00ea;

  public static final int apply_btn = 0x7f0a00eb;

  public static final int applythemeBtn = 0x7f0a00ec;

  public static final int arc = 0x7f0a00ed;

  public static final int arrow = 0x7f0a00ee;

  public static final int arrow_down = 0x7f0a00ef;

  public static final int arrow_img = 0x7f0a00f0;

  public static final int arrow_img_reversed = 0x7f0a00f1;

  public static final int arrow_left = 0x7f0a00f2;

  public static final int arrow_middle = 0x7f0a00f3;

  public static final int arrow_pointer = 0x7f0a00f4;

  public static final int arrow_right = 0x7f0a00f5;

  public static final int arrow_up = 0x7f0a00f6;

  public static final int asConfigured = 0x7f0a00f7;

  public static final int async = 0x7f0a00f8;

  public static final int atTableChips = 0x7f0a00f9;

  public static final int attachedDocName = 0x7f0a00fa;

  public static final int auto = 0x7f0a00fb;

  public static final int autoComplete = 0x7f0a00fc;

  public static final int autoCompleteToEnd = 0x7f0a00fd;

  public static final int autoCompleteToStart = 0x7f0a00fe;

  public static final int autoDropMsgTv = 0x7f0a00ff;

  public static final int autoDropRL = 0x7f0a0100;

  public static final int autoDropView = 0x7f0a0101;

  public static final int autoDropView_dialog = 0x7f0a0102;

  public static final int auto_Drop_tv = 0x7f0a0103;

  public static final int auto_group = 0x7f0a0104;

  public static final int auto_optin_checkbox = 0x7f0a0105;

  public static final int auto_optin_container = 0x7f0a0106;

  public static final int auto_optin_text = 0x7f0a0107;

  public static final int auto_redirection_tv = 0x7f0a0108;

  public static final int autodrop_btn = 0x7f0a0109;

  public static final int autodrop_game_switch = 0x7f0a010a;

  public static final int autodrop_img = 0x7f0a010b;

  public static final int autodrop_mask = 0x7f0a010c;

  public static final int autodrop_parent = 0x7f0a010d;

  public static final int autodrop_tv = 0x7f0a010e;

  public static final int automatic = 0x7f0a010f;

  public static final int avatarAnimation_Anim = 0x7f0a0110;

  public static final int avatarAnimation_RL = 0x7f0a0111;

  public static final int avatarAnimation_TV = 0x7f0a0112;

  public static final int axisRelative = 0x7f0a0113;

  public static final int backTv = 0x7f0a0114;

  public static final int back_view_divider = 0x7f0a0115;

  public static final int backgroundImage = 0x7f0a0116;

  public static final int background_dimming = 0x7f0a0117;

  public static final int background_image = 0x7f0a0118;

  public static final int background_view = 0x7f0a0119;

  public static final int badge_layout = 0x7f0a011a;

  public static final int balanceInfoLayout = 0x7f0a011b;

  public static final int balanceRL = 0x7f0a011c;

  public static final int balance_update_message_tv = 0x7f0a011d;

  public static final int balancetv = 0x7f0a011e;

  public static final int balancevalue_tv = 0x7f0a011f;

  public static final int banner = 0x7f0a0120;

  public static final int bannerView = 0x7f0a0121;

  /**
   * bannerView2 directly follows bannerView, one value higher at 0x7f0a0122, because a longer name
   * that starts with a shorter one sorts right after it.
   */
  public static final int bannerView2 = 0x7f0a0122;

  public static final int banner_bg_rel = 0x7f0a0123;

  public static final int banner_divider = 0x7f0a0124;

  public static final int banner_ll = 0x7f0a0125;

  public static final int banner_lottie = 0x7f0a0126;

  public static final int banner_rel = 0x7f0a0127;

  public static final int banner_subtitle = 0x7f0a0128;

  public static final int banner_title = 0x7f0a0129;

  public static final int barrier = 0x7f0a012a;

  public static final int barrier_kyc_bottom_items = 0x7f0a012b;

  public static final int base = 0x7f0a012c;

  public static final int base_tabbed_title_container_scroller = 0x7f0a012d;

  public static final int baseline = 0x7f0a012e;

  public static final int beginOnFirstDraw = 0x7f0a012f;

  public static final int beginner_anim = 0x7f0a0130;

  public static final int beginning = 0x7f0a0131;

  public static final int below = 0x7f0a0132;

  public static final int benfitsTV = 0x7f0a0133;

  public static final int beside_bet_game_pass_icon = 0x7f0a0134;

  public static final int bestChoice = 0x7f0a0135;

  public static final int best_count_label = 0x7f0a0136;

  public static final int best_count_layout = 0x7f0a0137;

  public static final int best_count_value = 0x7f0a0138;

  public static final int best_group_glow_icon = 0x7f0a0139;

  public static final int best_group_icon = 0x7f0a013a;

  public static final int best_group_parent = 0x7f0a013b;

  public static final int best_grouping_status_parent_outer = 0x7f0a013c;

  public static final int betIV = 0x7f0a013d;

  public static final int betRL = 0x7f0a013e;

  public static final int bet_LL = 0x7f0a013f;

  public static final int better_grouping_header = 0x7f0a0140;

  public static final int bettv = 0x7f0a0141;

  public static final int betvalue_tv = 0x7f0a0142;

  public static final int bg_line = 0x7f0a0143;

  public static final int big_image = 0x7f0a0144;

  public static final int bitmap_load_references_tag = 0x7f0a0145;

  public static final int blackOverlayView = 0x7f0a0146;

  public static final int blocking = 0x7f0a0147;

  public static final int bnt_guidelines_close = 0x7f0a0148;

  public static final int bo1_text = 0x7f0a0149;

  public static final int body = 0x7f0a014a;

  public static final int body_frag_container = 0x7f0a014b;

  public static final int body_linear_layout = 0x7f0a014c;

  public static final int bonusAppiedTv = 0x7f0a014d;

  public static final int bonusCodeIV = 0x7f0a014e;

  public static final int bonusReleaseRatioLL = 0x7f0a014f;

  public static final int bonusReleaseRatioTV = 0x7f0a0150;

  public static final int bonusTxt = 0x7f0a0151;

  public static final int bonus_amount = 0x7f0a0152;

  public static final int bonus_amount_iv = 0x7f0a0153;

  public static final int bonus_apply_btn = 0x7f0a0154;

  public static final int bonus_cash_banner = 0x7f0a0155;

  public static final int bonus_cash_icon = 0x7f0a0156;

  public static final int bonus_cash_lock = 0x7f0a0157;

  public static final int bonus_cash_rl = 0x7f0a0158;

  public static final int bonus_cash_rupee = 0x7f0a0159;

  public static final int bonus_cash_view = 0x7f0a015a;

  public static final int bonus_error_tv = 0x7f0a015b;

  public static final int bonus_header = 0x7f0a015c;

  public static final int bonus_holder_bg = 0x7f0a015d;

  public static final int bonus_id = 0x7f0a015e;

  public static final int bonus_include_headerview = 0x7f0a015f;

  public static final int bonus_layout = 0x7f0a0160;

  public static final int bonus_ll = 0x7f0a0161;

  public static final int bonus_parent_layout = 0x7f0a0162;

  public static final int bonus_percent = 0x7f0a0163;

  public static final int bonus_ratio_info_itemName = 0x7f0a0164;

  public static final int bonus_ratio_info_itemRatio = 0x7f0a0165;

  public static final int bonus_txt = 0x7f0a0166;

  public static final int bonusbar_content = 0x7f0a0167;

  public static final int book_now = 0x7f0a0168;

  public static final int bottom = 0x7f0a0169;

  public static final int bottomConsentChecks = 0x7f0a016a;

  public static final int bottomContainer = 0x7f0a016b;

  public static final int bottom_layout = 0x7f0a016c;

  public static final int bottom_text_1 = 0x7f0a016d;

  public static final int bottom_text_2 = 0x7f0a016e;

  public static final int bounce = 0x7f0a016f;

  public static final int bounceBoth = 0x7f0a0170;

  public static final int bounceEnd = 0x7f0a0171;

  public static final int bounceStart = 0x7f0a0172;

  public static final int box_count = 0x7f0a0173;

  public static final int break_info_text = 0x7f0a0174;

  public static final int break_layout = 0x7f0a0175;

  public static final int browserContent = 0x7f0a0176;

  public static final int browserLoader = 0x7f0a0177;

  public static final int browser_actions_header_text = 0x7f0a0178;

  public static final int browser_actions_menu_item_icon = 0x7f0a0179;

  public static final int browser_actions_menu_item_text = 0x7f0a017a;

  public static final int browser_actions_menu_items = 0x7f0a017b;

  public static final int browser_actions_menu_view = 0x7f0a017c;

  public static final int bt_BMission_play = 0x7f0a017d;

  public static final int bt_aadhaar_upload_proceed = 0x7f0a017e;

  public static final int bt_cancelRedeem = 0x7f0a017f;

  public static final int bt_change_pwd = 0x7f0a0180;

  public static final int bt_claim = 0x7f0a0181;

  public static final int bt_edit_state = 0x7f0a0182;

  public static final int bt_email_verify = 0x7f0a0183;

  public static final int bt_kyc_aadhaar_submit = 0x7f0a0184;

  public static final int bt_kyc_aadhaar_upload = 0x7f0a0185;

  public static final int bt_learnRummy = 0x7f0a0186;

  public static final int bt_missions = 0x7f0a0187;

  public static final int bt_missions_Play = 0x7f0a0188;

  public static final int bt_mobile_verify = 0x7f0a0189;

  public static final int bt_play_challenge = 0x7f0a018a;

  public static final int bt_playpass = 0x7f0a018b;

  public static final int bt_pwd_submit = 0x7f0a018c;

  public static final int bt_rc_redirect = 0x7f0a018d;

  public static final int bt_social_disconn = 0x7f0a018e;

  public static final int bt_start_bMission = 0x7f0a018f;

  public static final int bt_trny_claim = 0x7f0a0190;

  public static final int bt_upload_aadhar = 0x7f0a0191;

  public static final int bt_upload_submit = 0x7f0a0192;

  public static final int btnAddCash = 0x7f0a0193;

  public static final int btnAllow = 0x7f0a0194;

  public static final int btnCancel = 0x7f0a0195;

  public static final int btnCaptureDoc = 0x7f0a0196;

  public static final int btnConfirm = 0x7f0a0197;

  public static final int btnContinue = 0x7f0a0198;

  public static final int btnCountry = 0x7f0a0199;

  public static final int btnDocument = 0x7f0a019a;

  public static final int btnJoinGame = 0x7f0a019b;

  public static final int btnNegative = 0x7f0a019c;

  /**
   * btnOption1 (0x7f0a019d) and btnOption2 (0x7f0a019e) happen to be adjacent only because nothing
   * sorts between them. Code should still look each one up by name, not by adding one to the
   * other.
   */
  public static final int btnOption1 = 0x7f0a019d;

  public static final int btnOption2 = 0x7f0a019e;

  public static final int btnPositive = 0x7f0a019f;

  public static final int btnPrimary = 0x7f0a01a0;

  public static final int btnProceed = 0x7f0a01a1;

  public static final int btnRetake = 0x7f0a01a2;

  public static final int btnRetry = 0x7f0a01a3;

  public static final int btnSecondary = 0x7f0a01a4;

  public static final int btnSkip = 0x7f0a01a5;

  public static final int btnUploadDoc = 0x7f0a01a6;

  public static final int btn_add_cash = 0x7f0a01a7;

  public static final int btn_cashlimit = 0x7f0a01a8;

  public static final int btn_enable = 0x7f0a01a9;

  public static final int btn_enable_text = 0x7f0a01aa;

  public static final int btn_footer_add_table = 0x7f0a01ab;

  /**
   * This is the last and highest value. The lower half 0x01ac is 428, so this is entry 429
   * counting from ALT at 0x0000. That leaves room below 0xffff for 65,107 more entries in this
   * range before the lower half would overflow into the shared 0x7f0a prefix.
   */
  public static final int btn_green = 0x7f0a01ac;

}
